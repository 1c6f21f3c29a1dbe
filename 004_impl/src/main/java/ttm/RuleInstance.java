/*
 * One raised occurrence of a base rule on an element, with its rendered message.
 */
package ttm;

import org.eclipse.emf.ecore.EObject;

public interface RuleInstance extends EObject {
	Element getElement();

	void setElement(Element value);

	Rule getBaseRule();

	void setBaseRule(Rule value);

	String getDisplayMessage();

	void setDisplayMessage(String value);
}
