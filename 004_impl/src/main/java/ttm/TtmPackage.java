/*
 * Metadata of the ttm model: the package name, namespace URI and prefix, and an accessor for the
 * EClass of each model class and for each of its EAttributes and EReferences. EMF's reflective
 * calls and XMI loading and saving read the model through these. eINSTANCE sets up the package
 * through TtmPackageImpl.init, and Literals reads its classes from eINSTANCE, so touching either
 * one initializes the package; the test does this with eINSTANCE.eClass() before loading any file.
 * The impl classes read and write each feature under a fixed number in their switches, such as 2
 * and 3 for the two link features.
 */
package ttm;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TtmPackage extends EPackage {
	String eNAME = "ttm";

	/**
	 * Saved files declare this URI as the ttm namespace, and loading looks the package up by it.
	 */
	String eNS_URI = "http://org.belvafen.traceability.model";

	String eNS_PREFIX = "ttm";

	/**
	 * Must be set before Literals is read, since every constant there is taken from it.
	 */
	TtmPackage eINSTANCE = ttm.impl.TtmPackageImpl.init();

	EClass getHierarchicalElement();

	EReference getHierarchicalElement_IncomingNavigationLinks();

	EReference getHierarchicalElement_NavigationLinks();

	EReference getHierarchicalElement_CoverLinks();

	EReference getHierarchicalElement_Children();

	EReference getHierarchicalElement_Parent();

	EClass getDocument();

	EAttribute getDocument_AnalyzerID();

	EAttribute getDocument_LastModifiedDate();

	EAttribute getDocument_Filename();

	EAttribute getDocument_CoversItself();

	EReference getDocument_Project();

	EReference getDocument_CoverPoints();

	EReference getDocument_IncomingCoverPoints();

	EAttribute getDocument_ConversionMethodID();

	EAttribute getDocument_AnalyzerArguments();

	EAttribute getDocument_GlobalCoverageRatio();

	EAttribute getDocument_EditionMethodID();

	EClass getSection();

	EClass getIdentifiedElement();

	EAttribute getIdentifiedElement_Ident();

	EAttribute getIdentifiedElement_ShortDescription();

	EReference getIdentifiedElement_Texts();

	EClass getText();

	EAttribute getText_Value();

	EReference getText_Parent();

	EClass getAttribute();

	EAttribute getAttribute_Name();

	EAttribute getAttribute_Value();

	EReference getAttribute_Parent();

	EClass getRequirement();

	EReference getRequirement_IncomingCoverLinks();

	EAttribute getRequirement_SubCoveringRequirementsRatio();

	EClass getCoverLink();

	EReference getCoverLink_From();

	EReference getCoverLink_To();

	EClass getNavigationLink();

	EReference getNavigationLink_To();

	EReference getNavigationLink_From();

	EClass getAbstractLink();

	/**
	 * Boolean feature that AbstractLinkImpl handles under number 2 and whose default there is
	 * true.
	 */
	EAttribute getAbstractLink_Unresolved();

	EAttribute getAbstractLink_ReferencedID();

	EClass getProject();

	EReference getProject_Documents();

	EReference getProject_Rules();

	EReference getProject_CoverageResults();

	EAttribute getProject_AnyDocumentCovered();

	EClass getElement();

	EReference getElement_ActivatedRules();

	EClass getRuleInstance();

	EReference getRuleInstance_Element();

	EReference getRuleInstance_BaseRule();

	EAttribute getRuleInstance_DisplayMessage();

	EClass getAttributeOwner();

	EReference getAttributeOwner_Attributes();

	EClass getRule();

	EAttribute getRule_Name();

	EAttribute getRule_Level();

	EReference getRule_RuleInstances();

	EAttribute getRule_Message();

	EClass getCoverageResult();

	EAttribute getCoverageResult_Coverage();

	EReference getCoverageResult_Project();

	EReference getCoverageResult_FromDocument();

	EReference getCoverageResult_ToDocument();

	EReference getCoverageResult_FromCoverPoint();

	EClass getCoverPoint();

	EAttribute getCoverPoint_AndCover();

	EReference getCoverPoint_CoveredDocument();

	EReference getCoverPoint_ConnectedDocuments();

	/**
	 * Returns the factory that goes with this package.
	 */
	TtmFactory getTtmFactory();

	/**
	 * One EClass constant per model class, read from eINSTANCE when Literals is first used;
	 * eStaticClass in the impl classes returns these directly.
	 */
	interface Literals {
		EClass HIERARCHICAL_ELEMENT = eINSTANCE.getHierarchicalElement();

		EClass DOCUMENT = eINSTANCE.getDocument();

		EClass SECTION = eINSTANCE.getSection();

		EClass IDENTIFIED_ELEMENT = eINSTANCE.getIdentifiedElement();

		EClass TEXT = eINSTANCE.getText();

		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		EClass REQUIREMENT = eINSTANCE.getRequirement();

		EClass COVER_LINK = eINSTANCE.getCoverLink();

		EClass NAVIGATION_LINK = eINSTANCE.getNavigationLink();

		EClass ABSTRACT_LINK = eINSTANCE.getAbstractLink();

		EClass PROJECT = eINSTANCE.getProject();

		EClass ELEMENT = eINSTANCE.getElement();

		EClass RULE_INSTANCE = eINSTANCE.getRuleInstance();

		EClass ATTRIBUTE_OWNER = eINSTANCE.getAttributeOwner();

		EClass RULE = eINSTANCE.getRule();

		EClass COVERAGE_RESULT = eINSTANCE.getCoverageResult();

		EClass COVER_POINT = eINSTANCE.getCoverPoint();
	}
}
