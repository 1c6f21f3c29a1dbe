// Stand-in for the Eclipse workspace (org.eclipse.core.resources), which runs only inside Eclipse.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A file or folder of the workspace. Files are read from disk directly, so a refresh has nothing
 * to do.
 */
public interface IResource {

	int DEPTH_ONE = 1;

	void refreshLocal(int depth, IProgressMonitor monitor) throws CoreException;
}
