/*
 * Link naming its target by an id string, with a flag for whether that id was resolved.
 */
package ttm;

public interface AbstractLink extends AttributeOwner {
	boolean isUnresolved();

	void setUnresolved(boolean value);

	String getReferencedID();

	void setReferencedID(String value);
}
