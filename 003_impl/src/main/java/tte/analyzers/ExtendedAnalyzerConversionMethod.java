package tte.analyzers;

import java.io.File;

import tte.exceptions.AnalyzerMethodException;
import tte.exceptions.ConversionException;
import ttm.Document;

public abstract class ExtendedAnalyzerConversionMethod {

	private String id;

	protected ExtendedAnalyzerConversionMethod(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * Converts source into dest, a file holding ttm Document roots for the project document doc.
	 */
	public abstract void executeConversion(File source, File dest, ExtendedAnalyzer analyzer, Document doc)
			throws AnalyzerMethodException, ConversionException;
}
