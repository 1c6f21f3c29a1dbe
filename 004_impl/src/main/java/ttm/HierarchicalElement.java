/*
 * Identified element in a parent and children tree that owns outgoing navigation and cover links
 * and receives incoming navigation links.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface HierarchicalElement extends IdentifiedElement {
	EList getIncomingNavigationLinks();

	EList getNavigationLinks();

	EList<CoverLink> getCoverLinks();

	EList getChildren();

	HierarchicalElement getParent();

	void setParent(HierarchicalElement value);

	boolean isCoveringElementID(String id);
}
