/*
 * Hierarchical element that cover links point at; it lists its incoming cover links and all its
 * parent requirements.
 */
package ttm;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface Requirement extends HierarchicalElement {
	EList getIncomingCoverLinks();

	float getSubCoveringRequirementsRatio();

	void setSubCoveringRequirementsRatio(float value);

	List<Requirement> getAllParentRequirements();
}
