/*
 * Base of model elements: the rule instances activated on it and its containing document.
 */
package ttm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {
	EList getActivatedRules();

	Document getDocument();
}
