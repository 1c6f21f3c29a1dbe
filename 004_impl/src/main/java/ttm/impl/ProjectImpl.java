/*
 * Holds a project's documents, rules and coverage results as EMF containment lists. It also holds
 * a flag for whether any document is covered and a per-classifier cache of elements that is not
 * one of the reflective features. Each list is created on first access. Documents and coverage
 * results are kept bidirectional with a feature on the contained object, while rules are contained
 * one-way. eGet, eSet, eUnset and eIsSet map feature IDs 5 to 8 onto these members and defer the
 * rest to IdentifiedElementImpl.
 */
package ttm.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.CoverPoint;
import ttm.CoverageResult;
import ttm.Document;
import ttm.Project;
import ttm.Rule;
import ttm.TtmFactory;
import ttm.TtmPackage;

public class ProjectImpl extends IdentifiedElementImpl implements Project {
	protected EList<Document> documents = null;

	protected EList rules = null;

	protected EList<CoverageResult> coverageResults = null;

	protected static final boolean ANY_DOCUMENT_COVERED_EDEFAULT = false;

	protected boolean anyDocumentCovered = ANY_DOCUMENT_COVERED_EDEFAULT;

	/**
	 * Maps a classifier ID to the elements gathered for it; it sends no notifications and keeps
	 * its entries until cleanCachedElements empties it.
	 */
	protected Map<Integer, List<EObject>> cachedElements = new HashMap<Integer, List<EObject>>();

	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.PROJECT;
	}

	public EList<Document> getDocuments() {
		if (documents == null) {
			// Containment list whose inverse is feature 14 of Document, so adding or removing a
			// document also updates that document's side.
			documents = new EObjectContainmentWithInverseEList<Document>(
					Document.class, this, 5, 14);
		}
		return documents;
	}

	public EList getRules() {
		if (rules == null) {
			// Containment without an opposite feature on Rule, unlike the documents and coverage
			// results lists.
			rules = new EObjectContainmentEList(Rule.class, this, 6);
		}
		return rules;
	}

	public EList<CoverageResult> getCoverageResults() {
		if (coverageResults == null) {
			coverageResults = new EObjectContainmentWithInverseEList<CoverageResult>(
					CoverageResult.class, this, 7, 1);
		}
		return coverageResults;
	}

	public boolean isAnyDocumentCovered() {
		return anyDocumentCovered;
	}

	/**
	 * Sends SET for feature 8 even when the value does not change; listeners compare old and new
	 * themselves.
	 */
	public void setAnyDocumentCovered(boolean newAnyDocumentCovered) {
		boolean oldAnyDocumentCovered = anyDocumentCovered;
		anyDocumentCovered = newAnyDocumentCovered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldAnyDocumentCovered, anyDocumentCovered));
	}

	public void cleanCachedElements() {
		cachedElements.clear();
	}

	public void addCachedElement(int classifierId, EObject element) {
		// Creates the list for a classifier ID the first time that ID is used; adding the same
		// element twice stores it twice.
		List<EObject> elements = cachedElements.get(classifierId);
		if (elements == null) {
			elements = new ArrayList<EObject>();
			cachedElements.put(classifierId, elements);
		}
		elements.add(element);
	}

	public void addCoverageResult(Document fromDocument,
			CoverPoint fromCoverPoint, Document toDocument, float coverage) {
		// The result is filled in before it is added, so listeners on the coverage results list
		// see all four values set; adding it makes this project its container.
		CoverageResult result = TtmFactory.eINSTANCE.createCoverageResult();
		result.setFromDocument(fromDocument);
		result.setFromCoverPoint(fromCoverPoint);
		result.setToDocument(toDocument);
		result.setCoverage(coverage);
		getCoverageResults().add(result);
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Reached when the other end sets its container to this project; basicAdd inserts
			// without calling back to that end, which has already updated itself.
			return ((InternalEList) getDocuments()).basicAdd(otherEnd, msgs);
		case 7:
			return ((InternalEList) getCoverageResults()).basicAdd(otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return ((InternalEList) getDocuments()).basicRemove(otherEnd, msgs);
		case 6:
			return ((InternalEList) getRules()).basicRemove(otherEnd, msgs);
		case 7:
			return ((InternalEList) getCoverageResults()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getDocuments();
		case 6:
			return getRules();
		case 7:
			return getCoverageResults();
		case 8:
			return isAnyDocumentCovered() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			// Replaces the contents with clear then addAll; elements removed by clear lose this
			// project as container.
			getDocuments().clear();
			getDocuments().addAll((Collection) newValue);
			return;
		case 6:
			getRules().clear();
			getRules().addAll((Collection) newValue);
			return;
		case 7:
			getCoverageResults().clear();
			getCoverageResults().addAll((Collection) newValue);
			return;
		case 8:
			setAnyDocumentCovered(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			getDocuments().clear();
			return;
		case 6:
			getRules().clear();
			return;
		case 7:
			getCoverageResults().clear();
			return;
		case 8:
			setAnyDocumentCovered(ANY_DOCUMENT_COVERED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// A list that was never created and an empty list both count as unset.
			return documents != null && !documents.isEmpty();
		case 6:
			return rules != null && !rules.isEmpty();
		case 7:
			return coverageResults != null && !coverageResults.isEmpty();
		case 8:
			return anyDocumentCovered != ANY_DOCUMENT_COVERED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without the flag.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (anyDocumentCovered: ");
		result.append(anyDocumentCovered);
		result.append(')');
		return result.toString();
	}

} // ProjectImpl
