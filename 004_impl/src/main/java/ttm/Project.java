/*
 * Root of a project file: its documents, rule definitions, coverage results and a cache of
 * elements by classifier id, plus a call that records one coverage result.
 */
package ttm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Project extends IdentifiedElement {
	EList<Document> getDocuments();

	EList getRules();

	EList<CoverageResult> getCoverageResults();

	boolean isAnyDocumentCovered();

	void setAnyDocumentCovered(boolean value);

	void cleanCachedElements();

	void addCachedElement(int classifierId, EObject element);

	void addCoverageResult(Document fromDocument, CoverPoint fromCoverPoint,
			Document toDocument, float coverage);
}
