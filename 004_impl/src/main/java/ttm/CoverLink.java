/*
 * Cover link from a hierarchical element to the requirement it covers.
 */
package ttm;

public interface CoverLink extends AbstractLink {
	HierarchicalElement getFrom();

	void setFrom(HierarchicalElement value);

	Requirement getTo();

	void setTo(Requirement value);
}
