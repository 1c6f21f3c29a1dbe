package org.belvafen.examples;

import java.util.HashMap;
import java.util.Map;

import org.belvafen.bus.core.ServicesManager;
import org.eclipse.core.runtime.Path;

/**
 * RunService SERVICE_ID IN OUT PATH: calls the bus service with IN, OUT and Path, as a plug-in
 * of the host would.
 */
public class RunService {

	public static void main(String[] args) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("IN", args[1]);
		parameters.put("OUT", args[2]);
		parameters.put("Path", new Path(args[3]));
		Object result = ServicesManager.getInstance().getService(args[0]).serviceRun(parameters);
		System.out.println(args[0] + " returned " + result);
	}
}
