/*
 * Drives services end to end through ServicesManager, with a temporary folder as the workspace:
 * input models are written to the workspace root, results are read back from its proj folder, and
 * standard error is captured so the messages CorePlugin.log prints can be asserted. The tests turn
 * a BNF model into a SableCC grammar that must compile, an Ecore package into a mapping and then
 * an ATL module, and a Sildex model into AADL, and they check the errors logged for bad
 * parameters.
 */
package org.belvafen.bus.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.sablecc.sablecc.SableCC;

/**
 * The services run through the bus as RunService calls them, in a workspace folder /proj.
 */
public class ServicesTest {

	/**
	 * Shared by all tests; it is replaced only while the other-file-system test runs and is
	 * restored afterwards.
	 */
	private static File workspace;

	private File proj;

	/**
	 * JUnit builds a new instance for each test, so this buffer holds only the current test's log.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();

	private PrintStream stderr;

	@BeforeClass
	public static void useTemporaryWorkspace() throws Exception {
		workspace = Files.createTempDirectory("workspace").toFile();
		// The tests rely on the workspace root, which CorePlugin.getFile and the output paths use,
		// being taken from this property.
		System.setProperty("osgi.instance.area", workspace.toURI().toString());
	}

	@Before
	public void setUp() throws Exception {
		proj = new File(workspace, "proj");
		// mkdir does nothing when proj already exists, so files left by an earlier test are
		// deleted, and each test starts with an empty proj whose entries it can count.
		proj.mkdir();
		for (File file : proj.listFiles()) {
			file.delete();
		}
		stderr = System.err;
		// CorePlugin.log prints to System.err, so the redirect lets tests read the log; tearDown
		// puts the original stream back.
		System.setErr(new PrintStream(log, true));
	}

	@After
	public void tearDown() {
		System.setErr(stderr);
	}

	private File write(String name, String content) throws Exception {
		// Inputs go to the workspace root, outside proj, so they never count among the outputs.
		File file = new File(workspace, name);
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return file;
	}

	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(proj, name).toPath()), "UTF-8");
	}

	/**
	 * Builds the map the services read: IN, OUT only when one is given, and Path; passing null for
	 * out produces the missing-OUT case.
	 */
	private Object run(String id, Object in, Object out, Object path) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("IN", in);
		if (out != null) {
			parameters.put("OUT", out);
		}
		parameters.put("Path", path);
		return ServicesManager.getInstance().getService(id).serviceRun(parameters);
	}

	@Test
	public void bnfModelBecomesCompilableGrammar() throws Exception {
		File bnf = write("calc.bnf", "<BNF:Grammar xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:BNF=\"urn:any\" name=\"calc\"><terminals name=\"plus\" value=\"+\"/>"
				+ "<terminals name=\"one\" value=\"1\"/><rules name=\"expr\"><alternatives name=\"sum\">"
				+ "<elements name=\"one\"/><elements name=\"plus\"/><elements name=\"expr\"/></alternatives>"
				+ "<alternatives><elements name=\"one\"/></alternatives></rules></BNF:Grammar>");
		// A null return means success, and the grammar is expected at proj/calc.sab because Path
		// is /proj.
		assertNull(run("org.belvafen.export.bnftosablecc", bnf.getPath(), "calc.sab", new Path("/proj")));

		assertEquals("Package calc;\n\nTokens\n  plus = '+';\n  one = '1';\n\nProductions\n"
				+ "  expr = {sum} one plus expr | one;\n", read("calc.sab"));
		File parser = new File(workspace, "parser");
		parser.mkdir();
		// Compiling the grammar with SableCC checks that it is valid, not only that its text
		// matches.
		SableCC.processGrammar(new File(proj, "calc.sab"), parser);
		assertTrue(new File(workspace, "parser/calc/parser/Parser.java").exists());
		// proj must hold calc.sab alone, and the grammar.sab made in the working directory must
		// not remain there.
		assertEquals(1, proj.list().length);
		assertFalse(new File(System.getProperty("user.dir"), "grammar.sab").exists());
	}

	/** grammar.sab is made in the working directory, here on another file system than the workspace. */
	@Test
	public void grammarReachesWorkspaceOnAnotherFileSystem() throws Exception {
		File shm = new File("/dev/shm"), saved = workspace;
		// Skips the test unless /dev/shm exists and lies on a different file store from the
		// working directory.
		assumeTrue(shm.isDirectory() && !Files.getFileStore(shm.toPath())
				.equals(Files.getFileStore(Paths.get(System.getProperty("user.dir")))));
		workspace = Files.createTempDirectory(shm.toPath(), "workspace").toFile();
		// Here the property gets a plain path rather than a URI; the finally block restores the
		// URI form and the shared field.
		System.setProperty("osgi.instance.area", workspace.getPath());
		try {
			proj = new File(workspace, "proj");
			proj.mkdir();
			// Reuses the first test's steps and assertions against the relocated workspace.
			bnfModelBecomesCompilableGrammar();
		} finally {
			workspace = saved;
			System.setProperty("osgi.instance.area", workspace.toURI().toString());
		}
	}

	@Test
	public void missingOrMistypedParameterStopsService() {
		// Each id runs twice, once without OUT and once with Path given as a String instead of an
		// IPath, and every call must return null.
		for (String id : new String[] { "org.belvafen.export.bnftosablecc", "org.belvafen.service.importcopymodel",
				"org.belvafen.service.importmappingatl", "org.belvafen.service.transformation.sildexaadlcotre" }) {
			assertNull(run(id, "in.xml", null, new Path("/proj")));
			assertNull(run(id, "in.xml", "out", "/proj"));
		}
		// Each message must appear at least once over the eight calls, and nothing may be written
		// to proj.
		assertTrue(log.toString().contains("ERROR: The parameter OUT must be set."));
		assertTrue(log.toString().contains("ERROR: The parameter Path must be a IPath."));
		assertTrue(log.toString().contains("ERROR: The parameter WorkingDir must be a String."));
		assertEquals(0, proj.list().length);
	}

	/** The read model has no metamodel: EMF keeps each XML attribute in the anyAttribute map. */
	private static Object attribute(EObject object, String name) {
		// The first entry with a matching name wins; null means the object has no such attribute.
		for (FeatureMap.Entry entry : (FeatureMap) object.eGet(object.eClass().getEStructuralFeature("anyAttribute"))) {
			if (entry.getEStructuralFeature().getName().equals(name)) {
				return entry.getValue();
			}
		}
		return null;
	}

	@Test
	public void ecoreBecomesMappingThenAtl() throws Exception {
		File ecore = write("library.ecore", "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
				+ " name=\"library\" nsURI=\"http://library\" nsPrefix=\"library\">"
				+ "<eClassifiers xsi:type=\"ecore:EClass\" name=\"Item\" abstract=\"true\">"
				+ "<eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"id\"/></eClassifiers>"
				+ "<eClassifiers xsi:type=\"ecore:EClass\" name=\"Book\" eSuperTypes=\"#//Item\">"
				+ "<eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"title\"/>"
				+ "<eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"author\" eType=\"#//Writer\"/></eClassifiers>"
				+ "<eClassifiers xsi:type=\"ecore:EClass\" name=\"Writer\">"
				+ "<eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"name\"/></eClassifiers></ecore:EPackage>");
		// This service returns the mapping it builds, read here as a plain EObject with no
		// generated class.
		EObject mapping = (EObject) run("org.belvafen.service.importcopymodel", ecore.getPath(), "library", new Path("/proj"));

		assertEquals("Mapping", mapping.eClass().getName());
		// Item is abstract and gets no entry, so only Book and Writer are expected; Book then
		// holds two children, title and author, without the inherited id.
		assertEquals(2, mapping.eContents().size());
		EObject book = mapping.eContents().get(0);
		assertEquals("library", attribute(mapping, "source"));
		assertEquals("Book", attribute(book, "source"));
		assertEquals(2, book.eContents().size());
		assertEquals("author", attribute(book.eContents().get(1), "target"));
		assertEquals("Writer", attribute(mapping.eContents().get(1), "target"));
		// The mapping is also saved to proj, and that file is the next service's input.
		assertTrue(new File(proj, "library.mapping").exists());

		assertNull(run("org.belvafen.service.importmappingatl", new File(proj, "library.mapping").getPath(), "library",
				new Path("/proj")));
		assertEquals("module library;\ncreate OUT : library from IN : library;\n\nrule Book {\n\tfrom\n"
				+ "\t\ts : library!Book\n\tto\n\t\tt : library!Book (\n\t\t\ttitle <- s.title,\n"
				+ "\t\t\tauthor <- s.author\n\t\t)\n}\n\nrule Writer {\n\tfrom\n\t\ts : library!Writer\n\tto\n"
				+ "\t\tt : library!Writer (\n\t\t\tname <- s.name\n\t\t)\n}\n", read("library.atl"));
		// The ATL text must match exactly, and no tempfile.atl may remain in the working
		// directory.
		assertFalse(new File(System.getProperty("user.dir"), "tempfile.atl").exists());
	}

	@Test
	public void sildexBecomesAadl() throws Exception {
		File sildex = write("cruise.sildex", "<sildex name=\"cruise\"><process name=\"Regulator\">"
				+ "<input name=\"speed\" type=\"integer\"/><output name=\"throttle\" type=\"integer\"/></process>"
				+ "<process name=\"Sensor\"><output name=\"speed\" type=\"integer\"/></process></sildex>");
		assertNull(run("org.belvafen.service.transformation.sildexaadlcotre", sildex.getPath(), "cruise", new Path("/proj")));

		// Whitespace between tags is removed so the check ignores indentation; on failure the
		// whole text is shown as the assertion message.
		String aadl = read("cruise.aaxl").replaceAll(">\\s+<", "><");
		assertTrue(aadl, aadl.contains("<aadl:AadlSpec name=\"cruise\" xmlns:aadl=\"http://aadl.info/AADL/1.0\">"
				+ "<systemType name=\"Regulator\"><features>"
				+ "<dataPort name=\"speed\" direction=\"in\" dataType=\"integer\"/>"
				+ "<dataPort name=\"throttle\" direction=\"out\" dataType=\"integer\"/></features></systemType>"
				+ "<systemType name=\"Sensor\"><features>"
				+ "<dataPort name=\"speed\" direction=\"out\" dataType=\"integer\"/></features></systemType>"
				+ "</aadl:AadlSpec>"));
	}
}
