/*
 * Creates the model's concrete objects. create maps an EClass classifier ID to the matching
 * createX method, and each createX instantiates an implementation class. In the classes shown,
 * those constructors are protected and so reachable from this package. init returns the factory
 * registered for the package namespace URI, or else a new instance.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import ttm.Attribute;
import ttm.AttributeOwner;
import ttm.CoverLink;
import ttm.CoverPoint;
import ttm.CoverageResult;
import ttm.Document;
import ttm.NavigationLink;
import ttm.Project;
import ttm.Requirement;
import ttm.Rule;
import ttm.RuleInstance;
import ttm.Section;
import ttm.Text;
import ttm.TtmFactory;
import ttm.TtmPackage;

public class TtmFactoryImpl extends EFactoryImpl implements TtmFactory {

	public static TtmFactory init() {
		try {
			// The registry lookup may return null when nothing is registered, or it may throw;
			// both lead to a new, unregistered TtmFactoryImpl, and an exception is logged first.
			TtmFactory theTtmFactory = (TtmFactory) EPackage.Registry.INSTANCE
					.getEFactory(TtmPackage.eNS_URI);
			if (theTtmFactory != null) {
				return theTtmFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TtmFactoryImpl();
	}

	public TtmFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the listed IDs can be created; for example ID 8 yields a new NavigationLinkImpl,
		// while any other ID, such as 2, 3, 9 or 11, throws IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createDocument();
		case 1:
			return createSection();
		case 4:
			return createText();
		case 5:
			return createAttribute();
		case 6:
			return createRequirement();
		case 7:
			return createCoverLink();
		case 8:
			return createNavigationLink();
		case 10:
			return createProject();
		case 12:
			return createRuleInstance();
		case 13:
			return createAttributeOwner();
		case 14:
			return createRule();
		case 15:
			return createCoverageResult();
		case 16:
			return createCoverPoint();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public Document createDocument() {
		DocumentImpl document = new DocumentImpl();
		return document;
	}

	public Section createSection() {
		SectionImpl section = new SectionImpl();
		return section;
	}

	public Text createText() {
		TextImpl text = new TextImpl();
		return text;
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public Requirement createRequirement() {
		RequirementImpl requirement = new RequirementImpl();
		return requirement;
	}

	public CoverLink createCoverLink() {
		CoverLinkImpl coverLink = new CoverLinkImpl();
		return coverLink;
	}

	public NavigationLink createNavigationLink() {
		// Returns a fresh link with no container and a null target, so 'from' and 'to' are both
		// unset.
		NavigationLinkImpl navigationLink = new NavigationLinkImpl();
		return navigationLink;
	}

	public Project createProject() {
		// A new project has no lists allocated and an empty element cache; each list appears on
		// first access.
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	public RuleInstance createRuleInstance() {
		RuleInstanceImpl ruleInstance = new RuleInstanceImpl();
		return ruleInstance;
	}

	public AttributeOwner createAttributeOwner() {
		AttributeOwnerImpl attributeOwner = new AttributeOwnerImpl();
		return attributeOwner;
	}

	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	public CoverageResult createCoverageResult() {
		CoverageResultImpl coverageResult = new CoverageResultImpl();
		return coverageResult;
	}

	public CoverPoint createCoverPoint() {
		CoverPointImpl coverPoint = new CoverPointImpl();
		return coverPoint;
	}

	public TtmPackage getTtmPackage() {
		// Casts the package this factory is attached to.
		return (TtmPackage) getEPackage();
	}

} // TtmFactoryImpl
