/*
 * Opens the server preference page in a real preference dialog, finds its widgets by walking the
 * shell's control tree, and drives them by setting text and firing SWT events. It then reads the
 * saved preferences file back from disk. The workspace, and so the file's location, is a temporary
 * folder fixed once for the whole class.
 */
package org.belvafen.web.server.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The page as the workbench shows it: in a preference dialog, init(null) first. Runs under Xvfb.
 */
public class BelvafenServerPreferencePageTest {

	private static File prefs;

	private final List<Control> controls = new ArrayList<Control>();

	private PreferenceDialog dialog;

	@BeforeClass
	public static void useTemporaryWorkspace() throws Exception {
		File workspace = Files.createTempDirectory("workspace").toFile();
		// The prefs path below matches where ServerPlugin keeps its store, under .metadata in the
		// workspace.
		System.setProperty("osgi.instance.area", workspace.getPath());
		prefs = new File(workspace, ".metadata/org.belvafen.web.server.prefs");
	}

	private void open() {
		BelvafenServerPreferencePage page = new BelvafenServerPreferencePage();
		page.init(null);
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode("server", page));
		dialog = new PreferenceDialog(null, manager);
		// Without blocking, open returns at once and the test can reach the widgets; the control
		// list is rebuilt for each new dialog.
		dialog.setBlockOnOpen(false);
		dialog.open();
		controls.clear();
		collect(dialog.getShell());
	}

	/**
	 * The walk is depth-first with each parent before its children, so lists follow the widget
	 * tree's order, and the four address fields come back in order.
	 */
	private void collect(Control control) {
		controls.add(control);
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child);
			}
		}
	}

	private <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Control control : controls) {
			if (type.isInstance(control)) {
				found.add(type.cast(control));
			}
		}
		return found;
	}

	/**
	 * Fires Selection on the first button whose label matches exactly; a missing label fails the
	 * test.
	 */
	private void press(String label) {
		for (Button button : all(Button.class)) {
			if (button.getText().equals(label)) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new AssertionError("No button " + label);
	}

	/** The port field takes four characters, each address field three. */
	private List<Text> fields(int limit) {
		List<Text> found = new ArrayList<Text>();
		for (Text text : all(Text.class)) {
			if (text.getTextLimit() == limit) {
				found.add(text);
			}
		}
		return found;
	}

	private String[] rows() {
		List<String> rows = new ArrayList<String>();
		// Only the first table in the dialog is read.
		for (TableItem item : all(Table.class).get(0).getItems()) {
			rows.add(item.getText());
		}
		return rows.toArray(new String[0]);
	}

	/**
	 * A new store is loaded from the file, so assertions see what reached the disk, not the page's
	 * memory.
	 */
	private PreferenceStore storedFile() throws Exception {
		PreferenceStore store = new PreferenceStore(prefs.getPath());
		store.load();
		return store;
	}

	@Test
	public void showsAddsDeletesAndSaves() throws Exception {
		// Creates the display before any widget is built.
		Display.getDefault();
		open();
		Text port = fields(4).get(0);
		List<Text> address = fields(3);
		// No port has been saved yet, so the field must show 8080, the default that ServerPlugin
		// sets.
		assertEquals("8080", port.getText());
		assertEquals(0, rows().length);

		port.setText("9090");
		for (String[] parts : new String[][] { { "10", "0", "0", "1" }, { "192", "168", "1", "20" } }) {
			for (int i = 0; i < 4; i++) {
				address.get(i).setText(parts[i]);
			}
			press("Add");
		}
		assertArrayEquals(new String[] { "10.0.0.1", "192.168.1.20" }, rows());
		press("Apply and Close");
		PreferenceStore stored = storedFile();
		// Two rows give urlNumber 2 with indexes 0 and 1, so the second address is stored as
		// urlValue1.
		assertEquals(9090, stored.getInt("portValue"));
		assertEquals(2, stored.getInt("urlNumber"));
		assertEquals("192.168.1.20", stored.getString("urlValue1"));

		open();
		assertEquals("9090", fields(4).get(0).getText());
		assertArrayEquals(new String[] { "10.0.0.1", "192.168.1.20" }, rows());
		// Deleting row 0 must renumber the rest: the remaining address moves to urlValue0, and
		// urlValue1 disappears.
		all(Table.class).get(0).select(0);
		press("delete");
		press("Apply and Close");
		stored = storedFile();
		assertEquals(1, stored.getInt("urlNumber"));
		assertEquals("192.168.1.20", stored.getString("urlValue0"));
		assertFalse(stored.contains("urlValue1"));
	}

	@Test
	public void portFieldTakesBackLetters() {
		Display.getDefault();
		open();
		Text port = fields(4).get(0);
		port.setText("80");
		// The digit must stay and the letter must be taken back, leaving 801.
		type(port, '1');
		type(port, 'a');
		assertEquals("801", port.getText());
		dialog.close();
	}

	/**
	 * Mimics a keystroke as KeyDown, the appended character, then KeyUp, so a KeyUp listener sees
	 * the text with the new character already in it.
	 */
	private void type(Text field, char key) {
		Event event = new Event();
		event.character = key;
		field.notifyListeners(SWT.KeyDown, event);
		field.setText(field.getText() + key);
		field.notifyListeners(SWT.KeyUp, event);
	}
}
