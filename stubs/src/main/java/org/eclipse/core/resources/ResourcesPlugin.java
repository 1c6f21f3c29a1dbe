// Stand-in for the Eclipse workspace (org.eclipse.core.resources), which runs only inside Eclipse.
package org.eclipse.core.resources;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

/**
 * The workspace root is the folder named by the system property osgi.instance.area (what
 * Eclipse's -data sets; a plain path or a file: URL), else the working directory.
 */
public final class ResourcesPlugin {

	private static final IWorkspaceRoot ROOT = new IWorkspaceRoot() {

		public IPath getLocation() {
			String area = System.getProperty("osgi.instance.area", System.getProperty("user.dir"));
			if (area.startsWith("file:")) {
				try {
					area = new URL(area).getPath();
				} catch (MalformedURLException e) {
					throw new IllegalArgumentException("Bad workspace location " + area, e);
				}
			}
			return new Path(new File(area).getAbsolutePath());
		}

		public IResource findMember(IPath path) {
			return getLocation().append(path).toFile().exists() ? this : null;
		}

		public void refreshLocal(int depth, IProgressMonitor monitor) {
		}
	};

	private ResourcesPlugin() {
	}

	public static IWorkspace getWorkspace() {
		return () -> ROOT;
	}
}
