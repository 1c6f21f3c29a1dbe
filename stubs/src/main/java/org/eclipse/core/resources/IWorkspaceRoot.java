// Stand-in for the Eclipse workspace (org.eclipse.core.resources), which runs only inside Eclipse.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IWorkspaceRoot extends IResource {

	/** The folder on disk that holds the workspace. */
	IPath getLocation();

	/** A resource for a path that exists under the root, else null. */
	IResource findMember(IPath path);
}
