/*
 * Text value held in an identified element, its parent.
 */
package ttm;

public interface Text extends Element {
	String getValue();

	void setValue(String value);

	IdentifiedElement getParent();

	void setParent(IdentifiedElement value);
}
