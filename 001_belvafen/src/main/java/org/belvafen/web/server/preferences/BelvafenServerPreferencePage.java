/*
 * Lets the user edit a listening port and a list of allowed IP addresses, kept in the plugin's
 * preference store. init loads the port text and the address list before createContents builds the
 * widgets from them, so init must run first. The list is stored as a count under one key plus one
 * string per index, with keys built from URL_VALUE followed by the index. After the page opens,
 * the table rows are what performOk writes back. performOk also resets indexed keys left over from
 * a longer earlier list.
 */
package org.belvafen.web.server.preferences;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.belvafen.web.server.ServerPlugin;

public class BelvafenServerPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	private Composite parentComposite;

	private Text portToListen;

	/**
	 * Set by init and read once by createContents as the port field's initial text.
	 */
	private String portString;

	/**
	 * Snapshot of the stored addresses, used only to fill the table in createContents.
	 */
	private List<String> urlList;

	private Table urlTable;

	private Text urlText1;

	private Text urlText2;

	private Text urlText3;

	private Text urlText4;

	/**
	 * Stored entry count seen by init, used by performOk to clear stale keys: with 5 stored and 3
	 * rows left, urlValue3 and urlValue4 are reset.
	 */
	private int oldSize;

	public static final String PORT_VALUE = "portValue";

	private static final String URL_NUMBER = "urlNumber";

	/**
	 * Prefix of the per-entry keys, so entry 0 is stored under "urlValue0".
	 */
	private static final String URL_VALUE = "urlValue";

	public BelvafenServerPreferencePage() {
		super("Belvafen Web Server Preferences");
		setDescription("Belvafen Web Server preference page");
		// Set the preference store for this preference page.
		setPreferenceStore(ServerPlugin.getDefault().getPreferenceStore());
		// With the Apply and Restore Defaults buttons hidden, performOk is the only place this
		// page writes to the store.
		noDefaultAndApplyButton();
	}

	/**
	 * @see PreferencePage#createContents(Composite)
	 */
	protected Control createContents(Composite parent) {

		// 1. Create a main composite
		parentComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		parentComposite.setLayout(layout);
		parentComposite.setFont(parent.getFont());

		// 2. Create a group with a grid layout
		Group newPortGroup = new Group(parentComposite, SWT.NONE);
		newPortGroup.setText("Port to listen to :");

		GridLayout groupPortLayout = new GridLayout();
		groupPortLayout.marginHeight = 0;
		groupPortLayout.marginWidth = 0;
		newPortGroup.setLayout(groupPortLayout);
		newPortGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE,
				true, false));

		portToListen = new Text(newPortGroup, SWT.BORDER);
		GridData portGridData = new GridData();
		portGridData.widthHint = 30;

		portToListen.setLayoutData(portGridData);
		// Four characters caps the port text at four digits.
		portToListen.setTextLimit(4);
		portToListen.setText(portString);

		// keyPressed keeps a snapshot of the text while the previous snapshot still parses as an
		// int, and falls back to "8080" otherwise. keyReleased puts the snapshot back when the key
		// was a letter, so a typed letter is undone.
		portToListen.addKeyListener(new KeyListener() {
			String temp = "80";

			public void keyPressed(KeyEvent e) {
				try {
					Integer.parseInt(temp);
					temp = portToListen.getText();
				} catch (NumberFormatException e1) {
					temp = "8080";
				}
			}

			public void keyReleased(KeyEvent e) {
				if (Character.isLetter(e.character)) {
					portToListen.setText(temp);
				} else {
					temp = portToListen.getText();
				}
			}
		});

		// 3. Create a second group with a grid layout
		Group newIPGroup = new Group(parentComposite, SWT.NONE);
		newIPGroup.setText("Allowed IP addresses");

		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 5;
		groupLayout.marginHeight = 0;
		groupLayout.marginWidth = 0;
		newIPGroup.setLayout(groupLayout);
		newIPGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE,
				true, false));

		urlText1 = new Text(newIPGroup, SWT.BORDER);
		GridData urlTextData1 = new GridData();
		urlTextData1.widthHint = 20;
		urlText1.setLayoutData(urlTextData1);
		urlText1.setTextLimit(3);

		// Undoes a typed letter in the first octet field by restoring the text saved after the
		// last non-letter key.
		urlText1.addKeyListener(new KeyAdapter() {
			String temp = "";

			public void keyReleased(KeyEvent e) {
				if (Character.isLetter(e.character)) {
					urlText1.setText(temp);
				} else {
					temp = urlText1.getText();
				}
			}
		});

		urlText2 = new Text(newIPGroup, SWT.BORDER);
		GridData urlTextData2 = new GridData();
		urlTextData2.widthHint = 20;
		urlText2.setLayoutData(urlTextData2);
		urlText2.setTextLimit(3);

		urlText3 = new Text(newIPGroup, SWT.BORDER);
		GridData urlTextData3 = new GridData();
		urlTextData3.widthHint = 20;
		urlText3.setLayoutData(urlTextData3);
		urlText3.setTextLimit(3);

		urlText4 = new Text(newIPGroup, SWT.BORDER);
		GridData urlTextData4 = new GridData();
		urlTextData4.widthHint = 20;
		urlText4.setLayoutData(urlTextData4);
		urlText4.setTextLimit(3);

		Button addButton = new Button(newIPGroup, SWT.PUSH);
		addButton.setText("Add");
		addButton.setSize(100, 25);

		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TableItem url = new TableItem(urlTable, SWT.NONE);
				url.setText(urlText1.getText() + "." + urlText2.getText()
						+ "." + urlText3.getText() + "." + urlText4.getText());
			}
		});

		// 4. Create a table for the list of allowed IP addresses
		urlTable = new Table(parentComposite, SWT.BORDER | SWT.MULTI);
		urlTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));
		TableColumn column = new TableColumn(urlTable, SWT.NONE);
		column.setText("Allowed Ip address");
		column.setWidth(200);

		// urlList is filled by init, so this loop depends on init having run before
		// createContents.
		for (String url : urlList) {
			TableItem urlItem = new TableItem(urlTable, SWT.NONE);
			urlItem.setText(url);
		}

		Button deleteButton = new Button(parentComposite, SWT.PUSH);
		deleteButton.setText("delete");

		deleteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT.MULTI allows several rows to be selected, and all of them are removed at
				// once.
				urlTable.remove(urlTable.getSelectionIndices());
			}
		});

		return parentComposite;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		IPreferenceStore store = getPreferenceStore();

		portString = String.valueOf(store.getInt(PORT_VALUE));

		urlList = new ArrayList<String>();
		// The count tells how many indexed keys, from 0 to count minus one, hold addresses.
		int urlListSize = store.getInt(URL_NUMBER);
		oldSize = urlListSize;
		for (int i = 0; i < urlListSize; i++)
			urlList.add(store.getString(URL_VALUE + i));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	public boolean performOk() {
		IPreferenceStore store = getPreferenceStore();
		TableItem[] listItem = urlTable.getItems();

		// Writes the port field's text as it stands.
		store.setValue(PORT_VALUE, portToListen.getText());
		store.setValue(URL_NUMBER, listItem.length);
		// Rewrites every entry in table order, so deleted rows shift later entries down to lower
		// indexes.
		for (int i = 0; i < listItem.length; i++)
			store.setValue(URL_VALUE + i, listItem[i].getText());
		// Resets indexes from the new count up to the count seen at init, so none of the old
		// values stay in the store.
		for (int i = listItem.length; i < oldSize; i++)
			store.setToDefault(URL_VALUE + i);
		return super.performOk();
	}
}
