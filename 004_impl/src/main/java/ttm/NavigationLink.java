/*
 * Navigation link between two hierarchical elements, named by id until resolved.
 */
package ttm;

public interface NavigationLink extends AbstractLink {
	HierarchicalElement getTo();

	void setTo(HierarchicalElement value);

	HierarchicalElement getFrom();

	void setFrom(HierarchicalElement value);
}
