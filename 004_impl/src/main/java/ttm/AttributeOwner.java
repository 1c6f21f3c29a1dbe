/*
 * Element that holds a list of Attribute children.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface AttributeOwner extends Element {
	EList getAttributes();
}
