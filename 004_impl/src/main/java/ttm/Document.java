/*
 * Project entry and converted content in one: the source filename and its last modified time, the
 * analyzer, conversion method and arguments used to convert it, its cover points, and the coverage
 * it receives, both as a global ratio and as results per covering source.
 */
package ttm;

import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public interface Document extends HierarchicalElement {
	String getAnalyzerID();

	void setAnalyzerID(String value);

	long getLastModifiedDate();

	void setLastModifiedDate(long value);

	String getFilename();

	void setFilename(String value);

	boolean isCoversItself();

	void setCoversItself(boolean value);

	Project getProject();

	void setProject(Project value);

	EList getCoverPoints();

	EList getIncomingCoverPoints();

	String getConversionMethodID();

	void setConversionMethodID(String value);

	String getAnalyzerArguments();

	void setAnalyzerArguments(String value);

	float getGlobalCoverageRatio();

	void setGlobalCoverageRatio(float value);

	String getEditionMethodID();

	void setEditionMethodID(String value);

	/**
	 * Keys are covering documents or cover points; values are percentages, for example 60 for
	 * three of five requirements.
	 */
	Map<Object, Float> getCoverageResults();

	void printCoverageResultsOn(PrintStream ptstr);

	List<Document> getCoveringDocuments();

	List<Document> getCoveredDocuments();
}
