/*
 * One coverage value from a document, or from one of its cover points, to another document, owned
 * by a project.
 */
package ttm;

import org.eclipse.emf.ecore.EObject;

public interface CoverageResult extends EObject {
	float getCoverage();

	void setCoverage(float value);

	Project getProject();

	void setProject(Project value);

	Document getFromDocument();

	void setFromDocument(Document value);

	Document getToDocument();

	void setToDocument(Document value);

	CoverPoint getFromCoverPoint();

	void setFromCoverPoint(CoverPoint value);
}
