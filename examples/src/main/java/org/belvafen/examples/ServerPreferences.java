package org.belvafen.examples;

import org.belvafen.web.server.preferences.BelvafenServerPreferencePage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Display;

/**
 * ServerPreferences: opens the web server preference page in a preference dialog, as the
 * workbench would.
 */
public class ServerPreferences {

	public static void main(String[] args) {
		Display display = new Display();
		BelvafenServerPreferencePage page = new BelvafenServerPreferencePage();
		page.init(null);
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode("org.belvafen.web.server", page));
		new PreferenceDialog(null, manager).open();
		display.dispose();
	}
}
