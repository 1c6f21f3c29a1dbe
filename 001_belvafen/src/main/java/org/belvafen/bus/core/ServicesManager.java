package org.belvafen.bus.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.IStatus;

/***
 * Gives the services of the bus by id. The ids and classes come from services.properties
 * (id=class); each service is created once.
 */
public class ServicesManager {

	private static ServicesManager instance;

	private final Properties serviceClasses = new Properties();

	private final Map<String, IService> services = new HashMap<String, IService>();

	private ServicesManager() {
		try (InputStream in = ServicesManager.class.getResourceAsStream("services.properties")) {
			serviceClasses.load(in);
		} catch (IOException e) {
			CorePlugin.log(e);
		}
	}

	public static synchronized ServicesManager getInstance() {
		if (instance == null) {
			instance = new ServicesManager();
		}
		return instance;
	}

	/**
	 * @return the service registered under id, or null when no service has that id
	 */
	public synchronized IService getService(String id) {
		IService service = services.get(id);
		String className = serviceClasses.getProperty(id);
		if (service == null && className != null) {
			try {
				service = (IService) Class.forName(className).getDeclaredConstructor().newInstance();
				services.put(id, service);
			} catch (ReflectiveOperationException e) {
				CorePlugin.log("Cannot create the service " + id + ": " + e, IStatus.ERROR);
			}
		}
		return service;
	}

}
