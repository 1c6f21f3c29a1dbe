/*
 * Rule definition: a name, a level, a message template, and the instances raised from it.
 */
package ttm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Rule extends EObject {
	String getName();

	void setName(String value);

	int getLevel();

	void setLevel(int value);

	EList getRuleInstances();

	String getMessage();

	void setMessage(String value);
}
