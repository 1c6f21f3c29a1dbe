/*
 * Loads a project model file through an EMF resource set and converts each of its documents into
 * model elements. It then links those elements, computes requirement coverage ratios, raises rules
 * and saves the whole resource. runAnalysis loads the file and runs analyzeCurrentProject for each
 * root Project. That method validates the project, converts every document, resolves pending links
 * and computes coverage document by document, applies the engine's rules to every element,
 * validates again and writes the results file. Two maps carry state between phases: links still
 * waiting for a target, keyed by the ID they reference, and each document's requirements, keyed by
 * document ident.
 */
package tte.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;

import tte.analyzers.ExtendedAnalyzer;
import tte.analyzers.ExtendedAnalyzerConversionMethod;
import tte.exceptions.AnalysisException;
import tte.exceptions.AnalyzerMethodException;
import tte.exceptions.ConversionException;
import tte.rules.ExtendedRule;

import ttm.AbstractLink;
import ttm.Attribute;
import ttm.CoverLink;
import ttm.CoverPoint;
import ttm.Document;
import ttm.Element;
import ttm.HierarchicalElement;
import ttm.NavigationLink;
import ttm.Project;
import ttm.Requirement;
import ttm.RuleInstance;
import ttm.Text;
import ttm.TtmFactory;

public class ProjectAnalyzer {

	/**
	 * Set once by the constructor; runAnalysis checks that it names an existing regular file
	 * before loading it.
	 */
	private File projectFile;
	private Project currentProject = null;
	private List<Document> projectDocuments;
	private ResourceSet currentResourceSet = null;
	private Resource currentResource = null;
	
	/**
	 * Pending links keyed by the ident of the element they should point to; a set per ID lets
	 * several links await the same element. Only unresolved links are added, and entries are never
	 * removed here, so they stay for the life of this analyzer.
	 */
	private HashMap<String,Set<AbstractLink>> unresolvedAbstractLinks = new HashMap<String,Set<AbstractLink>>();
	/**
	 * Requirements collected per document ident during conversion; coverage computation reads
	 * these sets and later shrinks them in place.
	 */
	private HashMap<String,Set<Requirement>> reqsByDocName = new HashMap<String,Set<Requirement>>();
	
	public ProjectAnalyzer(String projectFnString) {
		projectFile=new File(projectFnString);
	}
	
	/**
	 * Writes each diagnostic message to standard output and to buff, then recurses into its
	 * children with two more spaces of indent; a root "A" with a child "B" yields "A\n  B\n".
	 */
	protected static void printDiagnostic(Diagnostic diagnostic,String indent, StringBuffer buff) throws AnalysisException {
		System.out.print(indent);
		String mess= diagnostic.getMessage();
		System.out.println(mess);
		
		buff.append(indent+mess+"\n");
		for (Diagnostic child : diagnostic.getChildren()) {
			printDiagnostic(child, indent + "  ",buff);
		}
	}
	
	public final Resource runAnalysis(ResourceSet resourceSet) throws AnalysisException {
		currentResourceSet=resourceSet;

		if (projectFile==null) throw new AnalysisException("ProjectAnalyzer: instance variable 'projectFile' is null",1);
		if (!projectFile.isFile()) throw new AnalysisException("ProjectAnalyzer: project file does not exists",1);
		URI uri = URI.createFileURI(projectFile.getAbsolutePath());
		// The second argument makes EMF load the resource if the set does not hold it yet.
		currentResource=currentResourceSet.getResource(uri, true);
		// Every root object that is a Project is analyzed in turn, and each analysis saves the
		// whole resource; currentProject is left on the last one.
		for (Object  obj : currentResource.getContents()) {
			if (obj instanceof Project) {
				currentProject=(Project)obj;
				analyzeCurrentProject();
			}
		}
		return currentResource;
	}

	private void analyzeCurrentProject() throws AnalysisException {
		currentProject.cleanCachedElements();
		String projectName = currentProject.getIdent();
	
		
		if (projectName==null || "".equals(projectName)) {
			currentProject.setIdent("defaultIdent");
		}
		
		// Validation runs before any conversion, so a malformed project fails fast with every
		// diagnostic message in the exception.
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(currentProject);
		if (diagnostic.getSeverity() != Diagnostic.OK) {
			StringBuffer buff = new StringBuffer();
			printDiagnostic(diagnostic, "",buff);
			throw new AnalysisException(buff.toString(), 1);
		}
		
		// Caches are cleared and old coverage results removed so that a repeated analysis does not
		// mix in results from an earlier run.
		Engine.cleanCachedElements();
		currentProject.getCoverageResults().clear();
		projectDocuments=currentProject.getDocuments();
		
		// All documents must be converted first, because resolveDocument fills
		// unresolvedAbstractLinks and reqsByDocName, which the loop below reads.
		resolveDocuments();
		
		for (Document document : currentProject.getDocuments()) {
			resolveAbstractLinks(document);
			affectCoverageRatiosForDoc(document);
		}
		
		// eAllContents walks the full containment tree, so nested requirements and links are
		// rule-checked as well as top-level elements.
		Iterator<EObject> elts=currentProject.eAllContents();
		while (elts.hasNext()) {
			EObject elt= elts.next();
			if (elt instanceof Element) {
				checkRulesFor((Element)elt);
			}
		}
		
		diagnostic = Diagnostician.INSTANCE.validate(currentProject);
		if (diagnostic.getSeverity() != Diagnostic.OK) {
			StringBuffer buff = new StringBuffer();
			printDiagnostic(diagnostic, "",buff);
			throw new AnalysisException(buff.toString(), 1);
		}
		
		saveAsResults();
	}
	
	private void resolveDocuments() throws AnalysisException {
		StringBuffer buf=new StringBuffer();
		// Each document's previous children are dropped before reconversion. Errors are gathered
		// instead of stopping the loop, so every document is tried; buf.insert(0, ...) puts the
		// last failure first, and one exception with code 2 reports them all.
		for (Document doc : projectDocuments) {
			if (!doc.getChildren().isEmpty()) {
				doc.getChildren().clear();
			}
			String currentFilename=doc.getFilename();
			try {
				resolveDocument(doc);
			} catch (AnalyzerMethodException e) {
				buf.insert(0,currentFilename+": "+e.getMessage()+"\n");
			} catch (ConversionException e) {
				buf.insert(0,currentFilename+": "+e.getMessage()+"\n");
			} catch (AnalysisException e) {
				buf.insert(0,currentFilename+": "+e.getMessage()+"\n");
			}
		}
		if (buf.length() > 0) {
			throw new AnalysisException(buf.toString(), 2);
		}
	}
	
	private void resolveAbstractLinks(Document doc) {
		// Caches every object of the document under its classifier ID, and resolves all links
		// waiting for the ident of each hierarchical element met.
		Iterator<EObject> elts = doc.eAllContents();
		while (elts.hasNext()) {
			EObject obj = elts.next();
			currentProject.addCachedElement(obj.eClass().getClassifierID(),obj);
			if (obj instanceof HierarchicalElement) {
				HierarchicalElement element=(HierarchicalElement)obj;
				Set<AbstractLink> abstrlnks = unresolvedAbstractLinks.get(element.getIdent());
				if (abstrlnks != null) {
					for (AbstractLink abstrlnk : abstrlnks) {
						resolveAbstractLinkToElement(abstrlnk,element);
					}
				}
			}
		}
	}

	private void resolveAbstractLinkToElement(
			AbstractLink abstrlnk, HierarchicalElement element) {
		// A link resolves only once. A cover link resolves only to a Requirement and otherwise
		// stays pending; a navigation link resolves to any hierarchical element.
		if (abstrlnk.isUnresolved()) {
			if (abstrlnk instanceof CoverLink) {
				CoverLink covlnk=(CoverLink)abstrlnk;
				if (element instanceof Requirement) {
					Requirement req = (Requirement)element;
					covlnk.setUnresolved(false);
					covlnk.setTo(req);
					// Covering a requirement also covers its direct child requirements, through
					// new resolved links from the same source element.
					completeChildRequirementsWithCoverLink(req, covlnk);
				}
			}		
			if (abstrlnk instanceof NavigationLink) {
				NavigationLink lnk=(NavigationLink)abstrlnk;
				lnk.setUnresolved(false);
				lnk.setTo(element);
			}		
		}
	}

	private void addCoverLinkIfNecessaryBetween(HierarchicalElement fromElt, Requirement toReq, String searchedID, Boolean unresolved) {
		// Skips the link when fromElt already covers searchedID, so the same ID is never covered
		// twice from one element; only unresolved new links are registered for later resolution.
		if (!fromElt.isCoveringElementID(searchedID)) {
			
			CoverLink newCvLnk=TtmFactory.eINSTANCE.createCoverLink();
			newCvLnk.setFrom(fromElt);
			newCvLnk.setTo(toReq);
			newCvLnk.setReferencedID(searchedID);
			newCvLnk.setUnresolved(unresolved);
			addAbstractLink(newCvLnk);
		}
	}

	private void completeChildRequirementsWithCoverLink(Requirement parentReq, CoverLink cvLnk) {
		for (Object obj : parentReq.getChildren()) {
			// Every child is cast to HierarchicalElement, so any other child type throws
			// ClassCastException.
			HierarchicalElement elt=(HierarchicalElement)obj;
			if (elt instanceof Requirement) {
				addCoverLinkIfNecessaryBetween(cvLnk.getFrom(),(Requirement)elt,elt.getIdent(),false);
			}
		}
	}

	private void resolveDocument(Document aDoc) 
	throws AnalyzerMethodException, ConversionException, AnalysisException {
		String docFilename=aDoc.getFilename();
		URL url=null;
		File sourceFile=new File(docFilename);
		// A name that is not an existing file is tried as a URL resolved by the Eclipse
		// FileLocator; if that fails, the error is only printed and the unresolved file is used.
		if ( !(sourceFile.exists())) {
			try {
				url=FileLocator.resolve(new URL(docFilename));		
				sourceFile=new File(url.getFile());
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		String sourceFileName = sourceFile.getName();
		File destFile = null;
		try {
			// The file name must contain a dot and keep at least three characters before it, as
			// File.createTempFile requires for its prefix; else the document fails to convert.
			String fn=sourceFileName.substring(0, sourceFileName.lastIndexOf("."));
			destFile=File.createTempFile(fn, ".xml");
			// Failure paths below delete the temp file at once; else, a conversion that throws
			// included, it lives until the JVM exits.
			destFile.deleteOnExit();
		} catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
			throw new AnalysisException("Cannot create intermediate file for document "+aDoc.getIdent()+". Conversion failed.");
		}
		
		// The temp file is deleted on each failure path below, since the exception ends the
		// conversion of this document.
		ExtendedAnalyzer analyzer = Engine.getAnalyzerWithID(aDoc.getAnalyzerID());
		if (analyzer == null) {
			destFile.delete();
			throw new AnalysisException("No available analyzer for document "+aDoc.getIdent()+". Conversion failed.");
		}
		
		ExtendedAnalyzerConversionMethod conversionMethod = analyzer.getConversionMethodWithID(aDoc.getConversionMethodID());
		if (conversionMethod == null) {
			destFile.delete();
			throw new AnalysisException("Conversion method has not been found for "+aDoc.getIdent()+". Conversion failed.");
		}
		
		// The conversion writes its XML into destFile, which is then loaded as an EMF resource in
		// the same resource set.
		conversionMethod.executeConversion(sourceFile,destFile,analyzer,aDoc);
		
		//Now load the destFile and copy its documents elements into aDoc
		try {
			URI docURI = URI.createFileURI(destFile.getAbsolutePath());
			Resource resource=currentResourceSet.getResource(docURI, true);
			// This date is overwritten by the converted document's own date in
			// completeDocumentWithExternalDocContents.
			aDoc.setLastModifiedDate(sourceFile.lastModified());
			for (Object element : resource.getContents()) {
				// Each root of the converted resource must be a Document, else the cast throws.
				Document externalDoc=(Document)element;
				
				completeDocumentWithExternalDocContents(aDoc, externalDoc);
			}
		} catch(WrappedException e) {
			destFile.delete();
			throw new AnalysisException("Document "+aDoc.getIdent()+" has not been converted due to the following error: "+e.getMessage(),1);
		}
	}

	private void completeDocumentWithExternalDocContents(Document aDoc,
			Document externalDoc) {
		// Settings and date are taken from the converted document, then its children are moved
		// into aDoc.
		aDoc.setAnalyzerArguments(externalDoc.getAnalyzerArguments());
		aDoc.setAnalyzerID(externalDoc.getAnalyzerID());
		aDoc.setConversionMethodID(externalDoc.getConversionMethodID());
		aDoc.setLastModifiedDate(externalDoc.getLastModifiedDate());

		affectExternalDocElementToDocument(externalDoc,aDoc);
		
		Set<Requirement> docReqs=new HashSet<Requirement>();

		//Collect requirements and register the links to be resolved
		Iterator<EObject> iter=aDoc.eAllContents();
		while (iter.hasNext()) {
			Object obj=iter.next();
			if (obj instanceof Element) {
				Element element=(Element)obj;

				// Classifier IDs 7 and 8 are handed to addAbstractLink, which casts them to
				// AbstractLink. Parents are visited before their children, so inherited content
				// cascades down the tree.
				switch (element.eClass().getClassifierID()) {
				case 6: //Requirement
					docReqs.add((Requirement)element);
					completeRequirementFromParent((Requirement)element);
					break;
				case 7:
					addAbstractLink(element);
					break;
				case 8:
					addAbstractLink(element);
					break;
				default:
					break;
				}

			}
		}
		// A later document with the same ident replaces this entry.
		reqsByDocName.put(aDoc.getIdent(), docReqs);
	}
	
	private void affectExternalDocElementToDocument(Document externalDoc,
			Document aDoc) {
		// Children are gathered into a separate list first so the loop does not walk externalDoc's
		// children list while setParent reparents them.
		LinkedList<HierarchicalElement> toAddElts=new LinkedList<HierarchicalElement>();
		for (Object docChild : externalDoc.getChildren()) {
			HierarchicalElement child=(HierarchicalElement)docChild;
			toAddElts.addLast(child);
		}		
		for (HierarchicalElement child : toAddElts) {
			child.setParent(aDoc);
		}
	}

	private void completeRequirementFromParent(Requirement req) {
		if (req.getParent() instanceof Requirement) {
			// Only nested requirements inherit; attributes, texts and cover links are copied from
			// the parent requirement, which eAllContents completed first with those of its ancestors.
			for (Requirement parentReq:req.getAllParentRequirements().subList(0, 1)) {
				// Attributes and texts become new objects owned by req, with names and values
				// copied, so the parent's own elements stay in place.
				for (Object attrIter : parentReq.getAttributes()) {
					Attribute attr=(Attribute)attrIter;
					Attribute newAttr=TtmFactory.eINSTANCE.createAttribute();
					newAttr.setParent(req);
					newAttr.setName(attr.getName());
					newAttr.setValue(attr.getValue());
				}

				for (Object textIter : parentReq.getTexts()) {
					Text txt=(Text)textIter;
					Text newTxt=TtmFactory.eINSTANCE.createText();
					newTxt.setParent(req);
					newTxt.setValue(txt.getValue());
				}

				for (CoverLink cvLnk : parentReq.getCoverLinks()) {
					// Each inherited cover link keeps the parent's target, referenced ID and
					// resolved state; an unresolved copy is queued, so it resolves with the
					// parent's link.
					addCoverLinkIfNecessaryBetween(req,cvLnk.getTo(),cvLnk.getReferencedID(),cvLnk.isUnresolved());
				}

			}
		}
	}
		
	

	private void addAbstractLink(Element element) {
		AbstractLink cvlnk=(AbstractLink)element;
		
		// Resolved links need no lookup and are ignored; a link already in the set for its ID is
		// not added twice.
		if (cvlnk.isUnresolved()) {
			String cvRefID = cvlnk.getReferencedID();
			Set<AbstractLink> currentAbstrLinks = unresolvedAbstractLinks.get(cvRefID);
			if (currentAbstrLinks==null) {
				currentAbstrLinks=new HashSet<AbstractLink>();
			}
			currentAbstrLinks.add(cvlnk);
			unresolvedAbstractLinks.put(cvRefID, currentAbstrLinks);
		}
	}
	
	private void saveAsResults() throws AnalysisException {
		// Save the contents of the resource to the file system.
		// Results go next to the project file, with "results" appended to its full name; an
		// unopenable file is only reported, other I/O errors abort.
		try (FileOutputStream fno=new FileOutputStream(new File(projectFile.getAbsolutePath()+"results"))) {
			// Saved with the engine's options map; the try-with-resources closes the stream on
			// every path.
			currentResource.save(fno,Engine.ttmMap());
		} catch (FileNotFoundException e) {
			System.err.println("Cannot open \""+projectFile.getAbsolutePath()+"results"+"\" to save results. Please check its rights");
		} catch (IOException e) {
			throw new AnalysisException("Cannot save the resuls. "+e.getMessage(), 1);
		}
	}

	private void affectCoverageRatiosForDoc(Document aDoc) {
		//Count the number of requirements in aDoc
		Set<Requirement> docReqs=reqsByDocName.get(aDoc.getIdent());
		int docNbReqs=docReqs.size();
		
		//Determine which documents must be searched for cover links to requirements
		//in aDoc
		Map<Document,Set<Requirement>> coveredReqsByCovDoc=new HashMap<Document,Set<Requirement>>();
		// Coverage is searched in every project document when any document may cover, otherwise
		// only in the declared covering documents plus aDoc itself when it covers itself.
		if (currentProject.isAnyDocumentCovered()) {
			for (Document doc : projectDocuments) {
				coveredReqsByCovDoc.put(doc,null);
			}
		} else {
			for (Document coveringDoc : aDoc.getCoveringDocuments()) {
				coveredReqsByCovDoc.put(coveringDoc,null);
			}
			if (aDoc.isCoversItself()) {
				coveredReqsByCovDoc.put(aDoc,null);
			}
		}
		
		//Store, for each of these documents, the requirements of aDoc it covers
		fillCoveredReqsByCovDocForDoc(coveredReqsByCovDoc,aDoc);
		//Intermediary results for aDoc
		for (Document coveringDoc : coveredReqsByCovDoc.keySet()) {
			// Ratio is a percentage: 3 of 8 requirements covered gives 37.5; a document with no
			// requirements gets 0 rather than a division by zero.
			float ratio = 0;
			if (docNbReqs != 0) {
				ratio=((float)coveredReqsByCovDoc.get(coveringDoc).size()/docNbReqs)*100;
			}
			// A null cover point marks this as a per-document result.
			aDoc.getProject().addCoverageResult(coveringDoc, null, aDoc, ratio);
		}
		
		//Now, compute the end result from the cover points connected to aDoc
		affectCoverageRatiosFromCoverPoints(docReqs, coveredReqsByCovDoc, aDoc);
	}
	
	private void fillCoveredReqsByCovDocForDoc (Map<Document,Set<Requirement>> coveredReqsByCovDoc,
			Document aDoc) {
		for (Document doc : coveredReqsByCovDoc.keySet()) {
			Set<Requirement> coveredReqs=new HashSet<Requirement>();
			Iterator<EObject> i=doc.eAllContents();
			while (i.hasNext()) {
				Object obj=i.next();
				if (obj instanceof HierarchicalElement) {
					HierarchicalElement htElt=(HierarchicalElement)obj;
					// Only resolved links count, and only those whose target lies in aDoc; the set
					// counts a requirement once however many links reach it.
					for (CoverLink cvLnk : htElt.getCoverLinks()) {
						if (!cvLnk.isUnresolved()) {
							Requirement req=cvLnk.getTo();
							if (req.getDocument().equals(aDoc)) {
								coveredReqs.add(req);
							}
						}
					}
				}
			}
			coveredReqsByCovDoc.put(doc,coveredReqs);
		}
	}
	
	private void affectCoverageRatiosFromCoverPoints(Set<Requirement> docReqs,
			Map<Document,Set<Requirement>> coveredReqsByCovDoc,
			Document aDoc) {
		int docNbReqs=docReqs.size();
		// globalCoveredReqs is the same set object as docReqs, held in reqsByDocName, so retainAll
		// below shrinks that stored set as well; docNbReqs is read before that.
		Set<Requirement> globalCoveredReqs=docReqs;
		int nbCoveredReqs=0;
		for (Object cvPointIter: aDoc.getCoverPoints()) {
			CoverPoint cvPoint=(CoverPoint)cvPointIter;
			Set<Requirement> coveredReqs=new HashSet<Requirement>();
			boolean seeded=false;
			for (Object docIter : cvPoint.getConnectedDocuments()) {
				Document doc=(Document)docIter;
				Set<Requirement> reqs=coveredReqsByCovDoc.get(doc);
				if (reqs!=null) { //Connected document not among the searched covering documents
					// For an AND point the first searched document seeds the set and each later
					// one intersects it: coverages {r1,r2} and {r2,r3} give {r2}, while OR gives
					// {r1,r2,r3}.
					if (cvPoint.isAndCover() && seeded) {
						//AND = intersection of the coverages
						coveredReqs.retainAll(reqs);
					} else {
						//OR = union of the coverages
						coveredReqs.addAll(reqs);
					}
					seeded=true;
				}
			}
			float ratio = 0;
			if (docNbReqs != 0) {
				ratio=(float)coveredReqs.size()/docNbReqs*100;
			}
			aDoc.getProject().addCoverageResult(null, cvPoint, aDoc, ratio);
			// The global set keeps only requirements covered by every cover point: with 4
			// requirements, points covering {r1,r2,r3} and {r2,r3} leave {r2,r3}, a global ratio
			// of 50.
			globalCoveredReqs.retainAll(coveredReqs);
			nbCoveredReqs=globalCoveredReqs.size();
			
		}
		
		// With no cover points nbCoveredReqs stays 0; with no requirements the global ratio is
		// left unchanged.
		float ratio = 0;
		if (docNbReqs != 0) {
			ratio=(float)nbCoveredReqs/docNbReqs*100;
			//Affect the global coverage ratio to aDoc
			aDoc.setGlobalCoverageRatio(ratio);
		}
		
	}
		
	private void checkRulesFor(Element elt) {
		// Previous activations are cleared so each analysis reflects only the current rules.
		elt.getActivatedRules().clear();
		ExtendedRule[] currentRules=Engine.getRules(currentProject);
		for (int i=0;i<currentRules.length;i++) {
			ExtendedRule rule=currentRules[i];
			if ( rule.basicIsAppliedToElement(elt) ) {
				if (rule.basicIsRaisedForElement(elt,currentProject)) {
					// The new instance is tied to the project only through setBaseRule and
					// setElement.
					RuleInstance inst=TtmFactory.eINSTANCE.createRuleInstance();
					inst.setBaseRule(rule);
					inst.setElement(elt);
					inst.setDisplayMessage(rule.getMessageForElement(elt));
				}
			}
		}
	}		
	
}
