/*
 * A hierarchical element kind with no features of its own; only its reported EClass distinguishes
 * it.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EClass;

import ttm.Section;
import ttm.TtmPackage;

public class SectionImpl extends HierarchicalElementImpl implements Section {
	protected SectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.SECTION;
	}

} // SectionImpl
