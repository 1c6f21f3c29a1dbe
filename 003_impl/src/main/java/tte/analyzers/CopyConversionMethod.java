package tte.analyzers;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

import tte.exceptions.ConversionException;
import tte.impl.Engine;
import ttm.Document;

/**
 * Conversion method "copy" of the analyzer "ttm": the source already is a ttm Document, copied to
 * dest with the analyzer id, conversion method id and analyzer arguments of the project document.
 */
public class CopyConversionMethod extends ExtendedAnalyzerConversionMethod {

	public CopyConversionMethod() {
		super("copy");
	}

	public void executeConversion(File source, File dest, ExtendedAnalyzer analyzer, Document doc)
			throws ConversionException {
		Resource resource;
		try {
			resource = new ResourceSetImpl().getResource(URI.createFileURI(source.getAbsolutePath()), true);
		} catch (RuntimeException e) {
			throw new ConversionException("not a ttm document: " + e.getMessage());
		}
		if (resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof Document)) {
			throw new ConversionException("not a ttm document");
		}
		Document copy = (Document)resource.getContents().get(0);
		copy.setAnalyzerID(doc.getAnalyzerID());
		copy.setConversionMethodID(doc.getConversionMethodID());
		copy.setAnalyzerArguments(doc.getAnalyzerArguments());
		copy.setLastModifiedDate(source.lastModified());
		resource.setURI(URI.createFileURI(dest.getAbsolutePath()));
		try {
			resource.save(Engine.ttmMap());
		} catch (IOException e) {
			throw new ConversionException("cannot write " + dest + ": " + e.getMessage());
		}
	}
}
