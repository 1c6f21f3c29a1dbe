/*
 * Base for rules built from a name, a level and a message template; each subclass decides which
 * elements it applies to and when it is raised.
 */
package tte.rules;

import ttm.Element;
import ttm.IdentifiedElement;
import ttm.Project;
import ttm.impl.RuleImpl;

public abstract class ExtendedRule extends RuleImpl {

	protected ExtendedRule(String name, int level, String message) {
		setName(name);
		setLevel(level);
		setMessage(message);
	}

	public abstract boolean basicIsAppliedToElement(Element elt);

	public abstract boolean basicIsRaisedForElement(Element elt, Project project);

	/**
	 * Puts the element's ident in place of every {0}; elt must be an IdentifiedElement or the cast
	 * throws.
	 */
	public String getMessageForElement(Element elt) {
		return getMessage().replace("{0}", ((IdentifiedElement)elt).getIdent());
	}
}
