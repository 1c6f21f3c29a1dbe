/*
 * Runs ProjectAnalyzer.runAnalysis end to end on models saved in a temporary folder. The main test
 * saves three ttm documents as .ttmdoc files and a project that lists them with the ttm analyzer,
 * the copy method and two cover points, analyzes it, then checks coverage percentages, propagated
 * and resolved cover links, copied attributes and texts, raised rule messages, and the results
 * file written beside the project. The other two tests check the error codes: 1 for a missing
 * project file, and 2 for documents that cannot be converted, each reported with its file path.
 */
package tte.impl;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tte.exceptions.AnalysisException;
import ttm.*;

public class ProjectAnalyzerTest {
	private static final TtmFactory F = TtmFactory.eINSTANCE;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void register() {
		// Touching eINSTANCE makes the ttm package initialize before any file is loaded.
		TtmPackage.eINSTANCE.eClass();
		// The * key maps every file extension to XMI, so .ttm, .ttmdoc and .txt files all load and
		// save as XMI.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
	}

	/**
	 * Saves root as the only content of file with default options and returns the same file so
	 * calls can be chained.
	 */
	private static File save(File file, EObject root) throws Exception {
		Resource r = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		r.getContents().add(root);
		r.save(null);
		return file;
	}

	/**
	 * setProject puts the document into p's document list, so creation order gives the indices
	 * read back later.
	 */
	private static Document doc(Project p, String ident, String filename, String analyzer, String method) {
		Document d = F.createDocument();
		d.setIdent(ident);
		d.setFilename(filename);
		d.setAnalyzerID(analyzer);
		d.setConversionMethodID(method);
		d.setProject(p);
		return d;
	}

	/** A requirement under parent covering the given idents. */
	private static Requirement req(HierarchicalElement parent, String ident, String... covered) {
		Requirement r = F.createRequirement();
		r.setIdent(ident);
		r.setParent(parent);
		// Each covered ident becomes a cover link owned by r that holds only that id and starts
		// unresolved.
		for (String id : covered) {
			CoverLink l = F.createCoverLink();
			l.setReferencedID(id);
			l.setFrom(r);
		}
		return r;
	}

	/** A document file of the ttm model, for the analyzer ttm and its method copy. */
	private Document ttmDoc(Project p, String ident, Document content) throws Exception {
		// The content root gets the same ident as its project entry.
		content.setIdent(ident);
		// Analyzer ttm with method copy selects CopyConversionMethod, which copies the saved
		// document as it is.
		return doc(p, ident, save(tmp.newFile(ident + ".ttmdoc"), content).getPath(), "ttm", "copy");
	}

	private static CoverPoint point(Document covered, boolean and, Document... connected) {
		CoverPoint cp = F.createCoverPoint();
		cp.setAndCover(and);
		cp.setCoveredDocument(covered);
		for (Document d : connected) {
			cp.getConnectedDocuments().add(d);
		}
		return cp;
	}

	/**
	 * Depth-first search of everything under root, root itself excluded; returns the first element
	 * with that ident, cast unchecked to the caller's type, or null.
	 */
	private static <T extends IdentifiedElement> T find(EObject root, String ident) {
		for (Iterator<EObject> i = root.eAllContents(); i.hasNext();) {
			EObject o = i.next();
			if (o instanceof IdentifiedElement && ident.equals(((IdentifiedElement)o).getIdent())) {
				return (T)o;
			}
		}
		return null;
	}

	private static String ids(HierarchicalElement e) {
		// The sorted set makes the result order-free and merges duplicates; a ? marks a link still
		// unresolved, as in [S1, S11?].
		TreeSet<String> ids = new TreeSet<String>();
		for (CoverLink l : e.getCoverLinks()) {
			ids.add(l.getReferencedID() + (l.isUnresolved() ? "?" : ""));
		}
		return ids.toString();
	}

	@Test
	public void analysisResolvesLinksComputesCoverageAndRaisesRules() throws Exception {
		Document spec = F.createDocument(), design = F.createDocument(), tests = F.createDocument();
		Requirement s1 = req(spec, "S1");
		Attribute a = F.createAttribute();
		a.setName("prio");
		a.setValue("high");
		a.setParent(s1);
		Text t = F.createText();
		t.setValue("S1 text");
		t.setParent(s1);
		req(s1, "S11");
		req(spec, "S2");
		req(spec, "S3");
		req(spec, "S4");
		req(req(design, "D1", "S1"), "D11");
		req(design, "D2", "S2");
		req(design, "D3", "D2");
		Requirement t1 = req(tests, "T1", "D1");
		Attribute level = F.createAttribute();
		level.setName("level");
		level.setValue("1");
		level.setParent(t1);
		req(req(t1, "T11"), "T111");
		req(tests, "T2", "S2", "S3");
		Project p = F.createProject();
		p.setIdent("P");
		Document specD = ttmDoc(p, "spec", spec), designD = ttmDoc(p, "design", design);
		ttmDoc(p, "tests", tests);
		// Checked later in the results file, where the copy must keep the project entry's analyzer
		// arguments.
		specD.setAnalyzerArguments("-v");
		// spec covers itself first: nothing, so AND leaves nothing.
		point(specD, true, specD, designD, p.getDocuments().get(2));
		// OR point: design's coverage is the union of what tests and design itself cover.
		point(designD, false, p.getDocuments().get(2), designD);
		File pf = save(tmp.newFile("sample.ttm"), p);

		// Later checks read the documents from the project in the returned resource, in the order
		// they were added.
		p = (Project)new ProjectAnalyzer(pf.getPath()).runAnalysis(new ResourceSetImpl()).getContents().get(0);
		specD = p.getDocuments().get(0);
		designD = p.getDocuments().get(1);
		Document testsD = p.getDocuments().get(2);
		// spec has 5 requirements: design covers S1, S11 (through S1) and S2, tests S2 and S3.
		Map<Object, Float> res = specD.getCoverageResults();
		// Keys are the three documents and spec's one cover point.
		assertEquals(4, res.size());
		assertEquals(0f, res.get(specD), 0.01);
		// 3 of 5 gives 60 and 2 of 5 gives 40.
		assertEquals(60f, res.get(designD), 0.01);
		assertEquals(40f, res.get(testsD), 0.01);
		assertEquals(0f, res.get(specD.getCoverPoints().get(0)), 0.01); // AND
		// Spec's global ratio matches its cover point, 0.
		assertEquals(0f, specD.getGlobalCoverageRatio(), 0.01);
		// design has 4: tests cover D1 and D11 (through D1), design covers its own D2.
		res = designD.getCoverageResults();
		assertEquals(3, res.size());
		// D1 and D11 of 4 give 50, D2 alone gives 25, and their OR union D1, D11, D2 gives 75.
		assertEquals(50f, res.get(testsD), 0.01);
		assertEquals(25f, res.get(designD), 0.01);
		assertEquals(75f, res.get(designD.getCoverPoints().get(0)), 0.01); // OR
		assertEquals(75f, designD.getGlobalCoverageRatio(), 0.01);
		// Tests has no cover point and no document covers it, so it has no results and a ratio of
		// 0.
		assertTrue(testsD.getCoverageResults().isEmpty());
		assertEquals(0f, testsD.getGlobalCoverageRatio(), 0.01);

		// S11 is expected to carry the attribute and the text of its parent S1, exactly one of
		// each.
		Requirement s11 = find(specD, "S11");
		assertEquals("prio", ((Attribute)s11.getAttributes().get(0)).getName());
		assertEquals("high", ((Attribute)s11.getAttributes().get(0)).getValue());
		assertEquals(1, s11.getAttributes().size());
		assertEquals("S1 text", ((Text)s11.getTexts().get(0)).getValue());
		assertEquals(1, s11.getTexts().size());
		// D11 had no links of its own: it is expected to take D1's link to S1, and both gain S11,
		// the child of S1, all resolved.
		assertEquals("[S1, S11]", ids(find(designD, "D11")));
		assertEquals("[S1, S11]", ids(find(designD, "D1")));
		assertEquals("[D1, D11]", ids(find(testsD, "T1")));
		// T111 is expected to carry one attribute, the level set on T1 two levels up.
		assertEquals(1, ((Requirement)find(testsD, "T111")).getAttributes().size());

		TreeSet<String> raised = new TreeSet<String>();
		for (Iterator<EObject> i = p.eAllContents(); i.hasNext();) {
			EObject o = i.next();
			if (o instanceof RuleInstance) {
				raised.add(((RuleInstance)o).getDisplayMessage());
			}
		}
		// Raised for each requirement without a resolved incoming link: S4, D3, and every tests
		// requirement, since nothing covers tests.
		assertEquals("[Requirement D3 is not covered, Requirement S4 is not covered, "
				+ "Requirement T1 is not covered, Requirement T11 is not covered, Requirement T111 is not covered, "
				+ "Requirement T2 is not covered]", raised.toString());

		// The analysis also saves its result under the project path with results appended.
		Project back = (Project)new ResourceSetImpl().getResource(
				URI.createFileURI(pf.getAbsolutePath() + "results"), true).getContents().get(0);
		Document specBack = back.getDocuments().get(0);
		assertEquals("ttm", specBack.getAnalyzerID());
		assertEquals("copy", specBack.getConversionMethodID());
		assertEquals("-v", specBack.getAnalyzerArguments());
		assertEquals(75f, back.getDocuments().get(1).getGlobalCoverageRatio(), 0.01);
		Requirement s4 = find(specBack, "S4");
		// Rule instances keep their base rule through saving and reloading.
		assertEquals("Requirement not covered", ((RuleInstance)s4.getActivatedRules().get(0)).getBaseRule().getName());
		// The results, rules and rule instances included, can be analyzed again.
		back = (Project)new ProjectAnalyzer(pf.getPath() + "results").runAnalysis(new ResourceSetImpl())
				.getContents().get(0);
		// Analyzing the results again still leaves a single rule in the project.
		assertEquals(1, back.getRules().size());
		assertEquals(75f, back.getDocuments().get(1).getGlobalCoverageRatio(), 0.01);
	}

	@Test
	public void missingProjectFileFails() {
		try {
			new ProjectAnalyzer(new File(tmp.getRoot(), "none.ttm").getPath()).runAnalysis(new ResourceSetImpl());
			fail();
		} catch (AnalysisException e) {
			// A project file that does not exist gives code 1.
			assertEquals(1, e.getCode());
		}
	}

	@Test
	public void everyDocumentThatCannotBeConvertedIsReported() throws Exception {
		// junk.txt holds plain text, so loading it as XMI fails.
		File junk = tmp.newFile("junk.txt");
		Files.write(junk.toPath(), "junk".getBytes());
		File pf = tmp.newFile("proj.ttm");
		// Two empty files, one with no extension and one with a two-letter base name; both are
		// expected to fail with Cannot create intermediate file.
		File noDot = tmp.newFile("junk"), shortName = tmp.newFile("ab.txt");
		Project p = F.createProject();
		p.setIdent("P");
		doc(p, "noAnalyzer", junk.getPath(), "other", "copy");
		doc(p, "noMethod", junk.getPath(), "ttm", "other");
		doc(p, "notXml", junk.getPath(), "ttm", "copy");
		// Points at the project file itself: valid XMI, but its root is a Project, not a Document.
		doc(p, "notDocument", pf.getPath(), "ttm", "copy");
		doc(p, "noDot", noDot.getPath(), "ttm", "copy");
		doc(p, "shortName", shortName.getPath(), "ttm", "copy");
		save(pf, p);
		try {
			new ProjectAnalyzer(pf.getPath()).runAnalysis(new ResourceSetImpl());
			fail();
		} catch (AnalysisException e) {
			// All six failures come back in one exception with code 2, each message prefixed by
			// its file path.
			assertEquals(2, e.getCode());
			String m = e.getMessage();
			assertTrue(m, m.contains(junk.getPath() + ": No available analyzer for document noAnalyzer"));
			assertTrue(m, m.contains(junk.getPath() + ": Conversion method has not been found for noMethod"));
			// A load failure keeps the underlying message after the colon, while a loaded root
			// that is not a Document gives the bare message, hence the newline right after it.
			assertTrue(m, m.contains(junk.getPath() + ": not a ttm document: "));
			assertTrue(m, m.contains(pf.getPath() + ": not a ttm document\n"));
			assertTrue(m, m.contains(noDot.getPath() + ": Cannot create intermediate file for document noDot."));
			assertTrue(m, m.contains(shortName.getPath() + ": Cannot create intermediate file for document shortName."));
		}
	}
}
