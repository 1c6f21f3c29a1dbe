/*
 * Named value held in an AttributeOwner, which is its parent.
 */
package ttm;

public interface Attribute extends Element {
	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

	AttributeOwner getParent();

	void setParent(AttributeOwner value);
}
