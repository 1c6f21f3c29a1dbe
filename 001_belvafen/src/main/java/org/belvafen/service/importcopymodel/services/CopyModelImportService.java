/*
 * Imports a model as a mapping model in two bus calls. serviceRun validates IN, OUT and Path,
 * gives OUT a .mapping extension, asks the generic transformation service to run the
 * importcopymodel transformation from IN to that path, then asks the XMI read service to load the
 * resulting file and returns what it gives back. On invalid parameters it logs an error and
 * returns null without calling either service.
 */
package org.belvafen.service.importcopymodel.services;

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
 * Used to transform a model into a mapping model.
 */
public class CopyModelImportService implements IService {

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
		CorePlugin.log("Entering Copy Model import service at " + beginTime,
					IStatus.INFO);

		String inpath = (String) parameters.get("IN");
		IPath outpath = new Path((String) parameters.get("OUT"));
		// addFileExtension appends rather than replaces, so OUT models/out becomes
		// models/out.mapping and an OUT of out.xmi becomes out.xmi.mapping.
		outpath = outpath.addFileExtension("mapping");
		IPath path = (IPath) parameters.get("Path");
		
		// Transforming input models
		Map<String, String> models = new HashMap<String, String>();
		models.put("IN", inpath);
		// The output path goes to the transformation without Path in front; Path travels
		// separately as ProjectPath, and the read step below adds it itself.
		models.put("OUT", outpath.toOSString());
		Map<String, Object> serviceParameters = new HashMap<String, Object>();
		serviceParameters.put("Id", "org.belvafen.service.importcopymodel.transformation");
		serviceParameters.put("Models", models);
		// IsXml is false here, as in the mapping-to-ATL import; the Sildex import passes true.
		serviceParameters.put("IsXml", Boolean.FALSE);
		serviceParameters.put("ProjectPath", path);
		IService transformation = ServicesManager.getInstance().getService("org.belvafen.service.transformation");
		transformation.serviceRun(serviceParameters);

		// Loading output model
		IService readService = ServicesManager.getInstance().getService("org.belvafen.service.readxmiemf.read");
		serviceParameters = new HashMap<String, Object>();
		// With Path /proj and OUT models/out the file read is /proj/models/out.mapping.
		serviceParameters.put("XMIFile", path.append(outpath).toString());
		Object result = readService.serviceRun(serviceParameters);

		String endTime = new SimpleDateFormat("yyyy-MM-dd HH'h'mm")
					.format(new Date());
		CorePlugin.log("Leaving Copy Model import service at " + endTime,
					IStatus.INFO);
		// Returned unchanged, so the caller receives whatever the read service produced from the
		// new file.
		return result;
	}

}
