/*
 * Groups connected documents that cover one document; isAndCover chooses whether their coverage
 * combines as AND or OR.
 */
package ttm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CoverPoint extends EObject {
	boolean isAndCover();

	void setAndCover(boolean value);

	Document getCoveredDocument();

	void setCoveredDocument(Document value);

	EList getConnectedDocuments();
}
