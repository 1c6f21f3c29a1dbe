/*
 * Imports a Sildex model as an AADL/COTRE model with one call to the generic transformation
 * service. serviceRun validates IN, OUT and Path, gives OUT an .aaxl extension and hands IN, the
 * extended OUT and Path to the sildexaadlcotre transformation; invalid parameters are logged and
 * end the call with null.
 */
package org.belvafen.service.transformation.sildexaadlcotre.services;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;

/***
 * Used to transform a Sildex model into an AADL/COTRE model.
 */
public class SildexToAADLCotreImportService implements IService {

	// ===================================================================================================================
	// PUBLIC METHODS

	public Object serviceRun(final Map<String, Object> parameters) {
		// Checking parameters
		if (!parameters.containsKey("IN")) {
			// Each check logs and returns null, so a bad parameter map writes nothing.
			CorePlugin.log("The parameter IN must be set.", IStatus.ERROR);
			return null;
		}
		if (!parameters.containsKey("OUT")) {
			CorePlugin.log("The parameter OUT must be set.", IStatus.ERROR);
			return null;
		}
		if (!parameters.containsKey("Path")) {
		  CorePlugin.log("The parameter Path must be set.", IStatus.ERROR);
		  return null;
		}
		if (!(parameters.get("IN") instanceof String)) {
			CorePlugin.log("The parameter IN must be a String.", IStatus.ERROR);
			return null;
		}
		if (!(parameters.get("OUT") instanceof String)) {
			CorePlugin.log("The parameter OUT must be a String.", IStatus.ERROR);
			return null;
		}
		if (!(parameters.get("Path") instanceof IPath)) {
			CorePlugin.log("The parameter Path must be a IPath.", IStatus.ERROR);
			return null;
		}
		String beginTime = new SimpleDateFormat("yyyy-MM-dd HH'h'mm")
					.format(new Date());
		CorePlugin.log("Entering Sildex to AADL/COTRE import service at " + beginTime,
					IStatus.INFO);

		String inpath = (String) parameters.get("IN");		
		IPath outpath = new Path((String) parameters.get("OUT"));
		// For example OUT system becomes system.aaxl; an existing extension is kept, so system.xml
		// becomes system.xml.aaxl.
		outpath = outpath.addFileExtension("aaxl");
		IPath path = (IPath) parameters.get("Path");
		
		// Do transformation
		HashMap<String, String> models = new HashMap<String, String>();
		models.put("IN", inpath);
		models.put("OUT", outpath.toOSString());
		HashMap<String, Object> serviceParameters = new HashMap<String, Object>();
		serviceParameters.put("Id", "org.belvafen.import.sildexaadlcotre.transformation");
		serviceParameters.put("Models", models);
		// IsXml is true here, unlike the copy-model and mapping-to-ATL imports, which pass false.
		serviceParameters.put("IsXml", Boolean.TRUE);
		// OUT goes into the models map without Path in front; Path travels separately as
		// ProjectPath.
		serviceParameters.put("ProjectPath", path);
		IService transformation = ServicesManager
					.getInstance().getService(
								"org.belvafen.service.transformation");
		// The transformation's return value is discarded and nothing checks that the .aaxl file
		// exists, so this method returns null on success and failure alike.
		transformation.serviceRun(serviceParameters);

		
		String endTime = new SimpleDateFormat("yyyy-MM-dd HH'h'mm")
					.format(new Date());
		CorePlugin.log("Leaving Sildex to AADL/COTRE import service at " + endTime,
					IStatus.INFO);
		return null;
	}

}
