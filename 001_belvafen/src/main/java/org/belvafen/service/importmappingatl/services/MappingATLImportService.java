/*
 * Converts a mapping model into an ATL rule file. serviceRun validates IN, OUT and Path, adds .atl
 * to OUT, runs the importmappingatl transformation through the generic transformation service,
 * then moves the tempfile.atl found in the process working directory to OUT under Path inside the
 * workspace. Invalid parameters are logged and end the call with null before any transformation;
 * the method returns null in every case.
 */
package org.belvafen.service.importmappingatl.services;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;

/***
 * Used to transform a mapping model into an atl model.
 */
public class MappingATLImportService implements IService {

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
		CorePlugin.log("Entering Mapping to ATL import service at " + beginTime,
					IStatus.INFO);

		String inpath = (String) parameters.get("IN");
		IPath outpath = new Path((String) parameters.get("OUT"));
		// For example OUT rules/gen becomes rules/gen.atl; an existing extension is kept and .atl
		// is added after it.
		outpath = outpath.addFileExtension("atl");
		IPath path = (IPath) parameters.get("Path");

		// Transform input models
		HashMap<String, String> models = new HashMap<String, String>();
		models.put("IN", inpath);
		models.put("OUT", outpath.toOSString());
		HashMap<String, Object> serviceParameters = new HashMap<String, Object>();
		serviceParameters.put("Id", "org.belvafen.service.importmappingatl.transformation");
		serviceParameters.put("Models", models);
		serviceParameters.put("IsXml", Boolean.FALSE);
		serviceParameters.put("ProjectPath", path);
		IService transformation = ServicesManager
					.getInstance().getService(
								"org.belvafen.service.transformation");
		transformation.serviceRun(serviceParameters);

		// Rename output file
		File temp = new File(System.getProperty("user.dir"), "tempfile.atl");
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// With the workspace at /ws, Path /proj and OUT rules/gen.atl, the target is
		// /ws/proj/rules/gen.atl.
		File target = root.getLocation().append(path.append(outpath))
					.toFile();
		// An existing target is removed first because File.renameTo may refuse to overwrite an
		// existing file.
		if (target.exists()) {
		  target.delete();
		}
		// renameTo reports failure by returning false rather than throwing; it can also fail when
		// the working directory and the workspace lie on different file systems, and tempfile.atl
		// then stays where it was.
		if (!temp.renameTo(target)) {
		  CorePlugin.log("Problem during saving rule file.",
					IStatus.ERROR);
		}

		
		String endTime = new SimpleDateFormat("yyyy-MM-dd HH'h'mm")
					.format(new Date());
		CorePlugin.log("Leaving Mapping to ATL import service at " + endTime,
					IStatus.INFO);
		// Null even after a failed rename, so callers learn of a failure only from the log.
		return null;
	}

}
