/*
 * Factory for every ttm model object; eINSTANCE comes from TtmFactoryImpl.init when the interface
 * is initialized, and models built in code get their objects through it.
 */
package ttm;

import org.eclipse.emf.ecore.EFactory;

public interface TtmFactory extends EFactory {
	TtmFactory eINSTANCE = ttm.impl.TtmFactoryImpl.init();

	Document createDocument();

	Section createSection();

	Text createText();

	Attribute createAttribute();

	Requirement createRequirement();

	CoverLink createCoverLink();

	NavigationLink createNavigationLink();

	Project createProject();

	RuleInstance createRuleInstance();

	AttributeOwner createAttributeOwner();

	Rule createRule();

	CoverageResult createCoverageResult();

	CoverPoint createCoverPoint();

	TtmPackage getTtmPackage();
}
