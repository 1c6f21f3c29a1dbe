/*
 * Holds one analyzer id with the conversion methods it offers; callers ask it for a method by that
 * method's id.
 */
package tte.analyzers;

public class ExtendedAnalyzer {

	private String id;
	private ExtendedAnalyzerConversionMethod[] conversionMethods;

	public ExtendedAnalyzer(String id, ExtendedAnalyzerConversionMethod... conversionMethods) {
		this.id = id;
		this.conversionMethods = conversionMethods;
	}

	public String getId() {
		return id;
	}

	/**
	 * Scans in constructor order and returns the first method whose id equals methodID, or null
	 * when none matches.
	 */
	public ExtendedAnalyzerConversionMethod getConversionMethodWithID(String methodID) {
		for (ExtendedAnalyzerConversionMethod method : conversionMethods) {
			if (method.getId().equals(methodID)) {
				return method;
			}
		}
		return null;
	}
}
