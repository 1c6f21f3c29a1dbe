package org.belvafen.bus.core;

import java.io.File;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;

/***
 * The bus's log, written to standard error with the severity's name, and the files that the
 * services are handed.
 */
public class CorePlugin {

	public static void log(String message, int severity) {
		String name;
		switch (severity) {
		case IStatus.OK:
			name = "OK";
			break;
		case IStatus.INFO:
			name = "INFO";
			break;
		case IStatus.WARNING:
			name = "WARNING";
			break;
		case IStatus.CANCEL:
			name = "CANCEL";
			break;
		default:
			name = "ERROR";
		}
		System.err.println(name + ": " + message);
	}

	public static void log(Throwable e) {
		log(e.toString(), IStatus.ERROR);
		e.printStackTrace();
	}

	/**
	 * @return the file on disk when path names one as given, else the file inside the workspace
	 */
	public static File getFile(String path) {
		File file = new File(path);
		if (file.exists()) {
			return file;
		}
		return ResourcesPlugin.getWorkspace().getRoot().getLocation().append(path).toFile();
	}

}
