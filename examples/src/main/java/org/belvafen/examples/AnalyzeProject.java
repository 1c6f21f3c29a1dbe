package org.belvafen.examples;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import tte.exceptions.AnalysisException;
import tte.impl.ProjectAnalyzer;
import ttm.Document;
import ttm.Project;
import ttm.RuleInstance;
import ttm.TtmPackage;

/**
 * AnalyzeProject PROJECT_FILE: registers the ttm package and an XMI factory, as Eclipse would,
 * analyzes the project, then prints each document's coverage and each rule instance's message.
 */
public class AnalyzeProject {

	public static void main(String[] args) {
		TtmPackage.eINSTANCE.eClass();
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		Resource resource;
		try {
			resource = new ProjectAnalyzer(args[0]).runAnalysis(new ResourceSetImpl());
		} catch (AnalysisException e) {
			System.err.println(e.getMessage() + " (code " + e.getCode() + ")");
			System.exit(1);
			return;
		}
		Project project = (Project)resource.getContents().get(0);
		// printCoverageResultsOn goes on with the documents that cover doc, so it starts from the
		// documents that cover no other one.
		for (Document doc : project.getDocuments()) {
			if (doc.getCoveredDocuments().isEmpty()) {
				doc.printCoverageResultsOn(System.out);
			}
		}
		for (Iterator<EObject> i = project.eAllContents(); i.hasNext();) {
			EObject obj = i.next();
			if (obj instanceof RuleInstance) {
				System.out.println(((RuleInstance)obj).getDisplayMessage());
			}
		}
	}
}
