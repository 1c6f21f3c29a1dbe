/*
 * Builds small ttm models in memory and checks three behaviours. First, a project with documents,
 * nested elements, links, cover points, coverage results and rule instances must survive an XMI
 * save and reload with both ends of its references rebuilt. Second, a document's coverage queries
 * and printed report must match a hand-built coverage graph. Third, a requirement must find its
 * parent requirements, its document and its cover link IDs. The static registration runs before
 * any resource is created, and doc and add shorten tree building.
 */
package ttm;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TtmModelTest {
	private static final TtmFactory F = TtmFactory.eINSTANCE;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void register() {
		// Mapping every extension to the XMI factory lets the temporary p.ttm file be saved and
		// loaded; touching the package instance initializes and registers it so loading can
		// resolve the model's classes.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*",
				new XMIResourceFactoryImpl());
		TtmPackage.eINSTANCE.eClass();
	}

	private static Document doc(Project p, String ident) {
		Document d = F.createDocument();
		d.setIdent(ident);
		d.setFilename(ident + ".txt");
		// The reload test reads documents back by index and expects D1 first, so the order of doc
		// calls matters.
		d.setProject(p);
		return d;
	}

	/**
	 * Returns the element with its own type, so a node can be made, named and hung under a parent
	 * in one expression.
	 */
	private static <T extends HierarchicalElement> T add(T e, String ident,
			HierarchicalElement parent) {
		e.setIdent(ident);
		e.setParent(parent);
		return e;
	}

	@Test
	public void projectSavesToXmiAndLoadsBack() throws Exception {
		Project p = F.createProject();
		p.setIdent("P");
		Document d1 = doc(p, "D1"), d2 = doc(p, "D2");
		Section s = add(F.createSection(), "S", d1);
		Requirement r1 = add(F.createRequirement(), "R1", s);
		Requirement r2 = add(F.createRequirement(), "R2", r1);
		Text t = F.createText();
		t.setValue("text");
		t.setParent(r2);
		Attribute a = F.createAttribute();
		a.setName("n");
		a.setValue("v");
		a.setParent(r2);
		Section s2 = add(F.createSection(), "S2", d2);
		CoverLink resolved = F.createCoverLink();
		resolved.setReferencedID("R2");
		resolved.setFrom(s2);
		resolved.setTo(r2);
		resolved.setUnresolved(false);
		// This link gets no target and no setUnresolved call, yet after reload it is expected to
		// report itself unresolved.
		CoverLink unresolved = F.createCoverLink();
		unresolved.setReferencedID("missing");
		unresolved.setFrom(s2);
		NavigationLink nav = F.createNavigationLink();
		nav.setReferencedID("R1");
		nav.setFrom(s2);
		nav.setTo(r1);
		CoverPoint cp = F.createCoverPoint();
		cp.setCoveredDocument(d1);
		cp.getConnectedDocuments().add(d2);
		p.addCoverageResult(d2, null, d1, 50f);
		ttm.Rule rule = F.createRule();
		rule.setName("rule");
		p.getRules().add(rule);
		RuleInstance ri = F.createRuleInstance();
		ri.setBaseRule(rule);
		ri.setElement(r2);

		URI uri = URI.createFileURI(tmp.newFile("p.ttm").getAbsolutePath());
		Resource res = new ResourceSetImpl().createResource(uri);
		res.getContents().add(p);
		res.save(null);

		// A new resource set keeps the loaded objects apart from the in-memory ones, so every
		// assertion below checks what the file holds.
		Project lp = (Project) new ResourceSetImpl().getResource(uri, true)
				.getContents().get(0);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(lp)
				.getSeverity());
		assertEquals("P", lp.getIdent());
		Document l1 = lp.getDocuments().get(0), l2 = lp.getDocuments().get(1);
		assertEquals("D1.txt", l1.getFilename());
		HierarchicalElement ls2 = (HierarchicalElement) l2.getChildren().get(0);
		CoverLink lres = ls2.getCoverLinks().get(0);
		assertFalse(lres.isUnresolved());
		assertTrue(ls2.getCoverLinks().get(1).isUnresolved());
		Requirement lr2 = lres.getTo();
		assertEquals("R2", lr2.getIdent());
		// Incoming lists are only ever filled from the source side, so these checks show both ends
		// come back on load.
		assertTrue(lr2.getIncomingCoverLinks().contains(lres));
		Requirement lr1 = (Requirement) lr2.getParent();
		assertTrue(lr1.getChildren().contains(lr2));
		NavigationLink lnav = (NavigationLink) ls2.getNavigationLinks().get(0);
		assertTrue(lr1.getIncomingNavigationLinks().contains(lnav));
		assertEquals("text", ((Text) lr2.getTexts().get(0)).getValue());
		assertEquals("v", ((Attribute) lr2.getAttributes().get(0)).getValue());
		CoverPoint lcp = (CoverPoint) l1.getCoverPoints().get(0);
		assertTrue(l2.getIncomingCoverPoints().contains(lcp));
		CoverageResult lcr = lp.getCoverageResults().get(0);
		assertSame(l2, lcr.getFromDocument());
		assertSame(l1, lcr.getToDocument());
		RuleInstance lri = (RuleInstance) lr2.getActivatedRules().get(0);
		assertTrue(lri.getBaseRule().getRuleInstances().contains(lri));
	}

	@Test
	public void documentReportsItsCoverage() {
		Project p = F.createProject();
		Document a = doc(p, "A"), b = doc(p, "B"), c = doc(p, "C");
		CoverPoint cp = F.createCoverPoint();
		cp.setCoveredDocument(a);
		cp.getConnectedDocuments().addAll(Arrays.asList(b, a));
		p.addCoverageResult(b, null, a, 50f);
		p.addCoverageResult(a, null, a, 100f);
		p.addCoverageResult(null, cp, a, 50f);
		p.addCoverageResult(a, null, b, 10f);
		// A and B cover each other.
		CoverPoint cpB = F.createCoverPoint();
		cpB.setCoveredDocument(b);
		cpB.getConnectedDocuments().addAll(Arrays.asList(a, c));
		p.addCoverageResult(c, null, b, 0f);
		p.addCoverageResult(null, cpB, b, 10f);

		// Only the three entries aimed at A count: B's 50, A's own 100 and cp's 50; A's 10 toward
		// B belongs to B.
		Map<Object, Float> results = a.getCoverageResults();
		assertEquals(3, results.size());
		assertEquals(50f, results.get(cp), 0f);
		// A covering itself is left out of this list and reported by isCoversItself instead.
		assertEquals(Arrays.asList(b), a.getCoveringDocuments());
		assertTrue(a.isCoversItself());
		assertEquals(Arrays.asList(a), b.getCoveredDocuments());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		a.printCoverageResultsOn(new PrintStream(out, true));
		// The report starts at A, then goes on to B because B covers A, and to C because C covers
		// B. Each line lists a cover point's connected documents in order with their pair results,
		// and the global ratio is the cover point's own result, such as 50.00% for cp.
		assertEquals("Document A is covered by :\n"
				+ " - {B(50.0%), A(100.0%)}; covering mode is  OR; Global ratio is 50.00%\n"
				+ "Document B is covered by :\n - {A(10.0%), C(0.0%)}; covering mode is  OR; Global ratio is 10.00%\n"
				+ "Document C is not covered\n", out.toString().replace(
				System.lineSeparator(), "\n"));
	}

	@Test
	public void requirementKnowsItsParentsDocumentAndCoverLinks() {
		Document d = doc(F.createProject(), "D");
		Requirement r0 = add(F.createRequirement(), "R0", d);
		Section s = add(F.createSection(), "S", r0);
		Requirement r1 = add(F.createRequirement(), "R1", s);
		Requirement r2 = add(F.createRequirement(), "R2", r1);
		Requirement r3 = add(F.createRequirement(), "R3", r2);
		// Parents are collected nearest first and stop at section S, so R0 is left out, while
		// getDocument climbs all levels to D.
		assertEquals(Arrays.asList(r2, r1), r3.getAllParentRequirements());
		assertSame(d, r3.getDocument());

		CoverLink link = F.createCoverLink();
		link.setReferencedID("X");
		link.setFrom(r3);
		// Only the referenced ID of the element's cover links matches, here X.
		assertTrue(r3.isCoveringElementID("X"));
		assertFalse(r3.isCoveringElementID("Y"));
	}
}
