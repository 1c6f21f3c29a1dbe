/*
 * A lazily created singleton hands out one preference store, built on the first getPreferenceStore
 * call and reused afterwards; both accessors synchronize, so concurrent first calls still create a
 * single instance.
 */
package org.belvafen.web.server;

import java.io.File;
import java.io.IOException;

import org.belvafen.bus.core.CorePlugin;
import org.belvafen.web.server.preferences.BelvafenServerPreferencePage;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/***
 * The web server plug-in: its preferences are kept in the workspace, in
 * .metadata/org.belvafen.web.server.prefs.
 */
public class ServerPlugin {

	private static ServerPlugin plugin;

	private PreferenceStore preferenceStore;

	public static synchronized ServerPlugin getDefault() {
		if (plugin == null) {
			plugin = new ServerPlugin();
		}
		return plugin;
	}

	public synchronized IPreferenceStore getPreferenceStore() {
		if (preferenceStore == null) {
			File file = ResourcesPlugin.getWorkspace().getRoot().getLocation().append(".metadata")
					.append("org.belvafen.web.server.prefs").toFile();
			// The folder is created up front so that a later save of the store has somewhere to
			// write the file.
			file.getParentFile().mkdirs();
			preferenceStore = new PreferenceStore(file.getPath());
			// The default is set before load, so a saved port overrides 8080, and a missing file
			// or key falls back to it.
			preferenceStore.setDefault(BelvafenServerPreferencePage.PORT_VALUE, 8080);
			// On first run there is no file yet, so load is skipped and only the defaults apply.
			if (file.exists()) {
				try {
					preferenceStore.load();
				} catch (IOException e) {
					CorePlugin.log(e);
				}
			}
		}
		return preferenceStore;
	}

}
