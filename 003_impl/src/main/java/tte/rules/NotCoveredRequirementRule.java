/*
 * Rule that applies only to requirements and is raised when no incoming cover link of the
 * requirement is resolved.
 */
package tte.rules;

import ttm.CoverLink;
import ttm.Element;
import ttm.Project;
import ttm.Requirement;

/**
 * Raised for a requirement that no resolved cover link reaches.
 */
public class NotCoveredRequirementRule extends ExtendedRule {

	public NotCoveredRequirementRule() {
		super("Requirement not covered", 1, "Requirement {0} is not covered");
	}

	public boolean basicIsAppliedToElement(Element elt) {
		return elt instanceof Requirement;
	}

	/**
	 * Returns false at the first resolved link; a requirement with no incoming links skips the
	 * loop and so raises the rule.
	 */
	public boolean basicIsRaisedForElement(Element elt, Project project) {
		for (Object obj : ((Requirement)elt).getIncomingCoverLinks()) {
			if (!((CoverLink)obj).isUnresolved()) {
				return false;
			}
		}
		return true;
	}
}
