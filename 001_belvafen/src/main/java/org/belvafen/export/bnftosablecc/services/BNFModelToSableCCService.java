/*
 * Turns a BNF model into a SableCC grammar file by chaining steps through the service bus.
 * serviceRun checks that IN and OUT are strings and Path an IPath, then has the changeuri service
 * write a copy of the input to bnfmodified.tmp in the working directory, runs the BNF-to-SableCC
 * transformation on that copy, and moves the grammar.sab found in the process working directory to
 * the OUT name. Temporary files are then deleted and the working folder refreshed; the method
 * returns null on every path.
 */
package org.belvafen.export.bnftosablecc.services;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;
import org.belvafen.service.transformation.Transformation;

/***
 * Class implementing IService.
 * It creates a SableCC grammar from a BNF model.
 */
public class BNFModelToSableCCService implements IService {

	/**
	 * Namespace URI handed to the changeuri service under the key BNF.
	 */
	private static final String BNF_MM_URI = "http://www.belvafen.org/BNF/1.0";

	// ===================================================================================================================
	// PUBLIC METHODS

	public Object serviceRun(final Map<String, Object> parameters) {
		// Checking parameters
		if (!parameters.containsKey("IN")) {
			CorePlugin.log("The parameter InFile must be set.", IStatus.ERROR);
			return null;
		}

		if (!parameters.containsKey("OUT")) {
			CorePlugin.log("The parameter OutFile must be set.", IStatus.ERROR);
			return null;
		}

		if (!parameters.containsKey("Path")) {
			CorePlugin.log("The parameter WorkingDir must be set.", IStatus.ERROR);
			return null;
		}

		// Type checks run only after all three keys are known to be present, so a missing key is
		// reported as missing rather than as the wrong type.
		if (!(parameters.get("IN") instanceof String)) {
			CorePlugin.log("The parameter InFile must be a String.", IStatus.ERROR);
			return null;
		}
		if (!(parameters.get("OUT") instanceof String)) {
			CorePlugin.log("The parameter OutFile must be a String.", IStatus.ERROR);
			return null;
		}
		if (!(parameters.get("Path") instanceof IPath)) {
			CorePlugin.log("The parameter WorkingDir must be a String.", IStatus.ERROR);
			return null;
		}

		String beginTime = new SimpleDateFormat("yyyy-MM-dd HH'h'mm").format(new Date());
		CorePlugin.log("Entering BNF Model to SableCC service at " + beginTime, IStatus.INFO);

		String inputFile = (String) parameters.get("IN");
		IPath workingDir = (IPath) parameters.get("Path");
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

		// Change instance namespace uri
		IService changeUriService = ServicesManager.getInstance().getService("org.belvafen.service.changeuri");
		Map<String, Object> serviceParameters = new HashMap<String, Object>();
		serviceParameters.put("InFilePath", inputFile);
		serviceParameters.put("OutFilePath", workingDir.append("bnfmodified.tmp").toString());
		Map<String, String> nsuri = new HashMap<String, String>();
		nsuri.put("BNF", BNF_MM_URI);
		serviceParameters.put("NSURI", nsuri);
		changeUriService.serviceRun(serviceParameters);

		Map<String, String> models = new HashMap<String, String>();
		// A file-system path built by string concatenation: with the workspace at /ws and
		// workingDir /proj/gen this gives /ws/proj/gen/bnfmodified.tmp, the file the changeuri
		// step was asked to write.
		models.put("IN", root.getLocation().toOSString() + workingDir.append("bnfmodified.tmp").toString());
		// OUT is the literal text null, and a file of that name may then appear in the working
		// directory, which is why nullFile is removed below.
		models.put("OUT", "null");
		// The new Transformation object is not kept; the code afterwards looks for its result only
		// as grammar.sab in the process working directory.
		new Transformation("org.belvafen.export.bnftosablecc.transformation", models, workingDir, false, null);

		File temp = new File(System.getProperty("user.dir") + File.separator + "grammar.sab");
		// The workspace-relative working directory and OUT are appended to the workspace location
		// on disk, e.g. /ws with /proj/gen and out.sab gives /ws/proj/gen/out.sab.
		File target = root.getLocation().append(workingDir.append((String) parameters.get("OUT"))).toFile();
		File nullFile = root.getLocation().append(workingDir.append("null")).toFile();
		// The existing target is removed first; the move copies the grammar when the workspace lies
		// on another file system, and a move that fails is logged.
		if (target.exists()) {
			target.delete();
		}
		try {
			Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// A failed move is only logged; cleanup still runs and the method still returns null.
			CorePlugin.log(e);
		}
		// Clean working directory
		new File(root.getLocation().toOSString() + workingDir.append("bnfmodified.tmp").toString()).delete();
		// Removes grammar.sab if the move failed.
		new File(System.getProperty("user.dir") + File.separator + "grammar.sab").delete();
		if (nullFile.exists()) {
			nullFile.delete();
		}

		// Refresh parent folder
		try {
			// DEPTH_ONE refreshes the working folder and its direct children, so the workspace
			// sees the new grammar and the removed temporary files.
			root.findMember(workingDir).refreshLocal(IResource.DEPTH_ONE, null);
		} catch (CoreException e) {
			CorePlugin.log(e);
		}

		String endTime = new SimpleDateFormat("yyyy-MM-dd HH'h'mm").format(new Date());
		CorePlugin.log("Leaving BNF Model to SableCC service at " + endTime, IStatus.INFO);
		return null;

	}

}
