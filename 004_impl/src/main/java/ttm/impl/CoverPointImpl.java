/*
 * Represents a point contained in a Document. It carries an and-cover flag and a many-to-many set
 * of connected documents whose proxies are resolved on read. The flag is feature 0; the containing
 * document is feature 1, paired with feature 15 on Document; the connected documents are feature
 * 2, paired with feature 16 on Document. setCoveredDocument takes the point out of its old
 * document, adds it to the new one and records the container, then dispatches all notifications in
 * one batch. Because the class extends EObjectImpl directly, IDs outside 0 to 2 go to EMF's base
 * handling.
 */
package ttm.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.CoverPoint;
import ttm.Document;
import ttm.TtmPackage;

public class CoverPointImpl extends EObjectImpl implements CoverPoint {
	/**
	 * Default for the flag; eIsSet and eUnset compare against it, so a point whose flag is false
	 * reports it as unset.
	 */
	protected static final boolean AND_COVER_EDEFAULT = false;

	protected boolean andCover = AND_COVER_EDEFAULT;

	/**
	 * Created on first access; eIsSet reads the field without creating it.
	 */
	protected EList connectedDocuments = null;

	protected CoverPointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.COVER_POINT;
	}

	public boolean isAndCover() {
		return andCover;
	}

	/**
	 * Sends a SET notification with old and new values even when they are equal.
	 */
	public void setAndCover(boolean newAndCover) {
		boolean oldAndCover = andCover;
		andCover = newAndCover;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldAndCover, andCover));
	}

	public Document getCoveredDocument() {
		// The container counts as the covered document only when it holds the point through
		// feature 1; held any other way, this returns null.
		if (eContainerFeatureID != 1)
			return null;
		return (Document) eContainer();
	}

	public NotificationChain basicSetCoveredDocument(
			Document newCoveredDocument, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newCoveredDocument, 1,
				msgs);
		return msgs;
	}

	public void setCoveredDocument(Document newCoveredDocument) {
		// Goes ahead when the document changes, or when the same document holds the point through
		// a different feature; setting the current document again through feature 1 only sends a
		// touch notification.
		if (newCoveredDocument != eInternalContainer()
				|| (eContainerFeatureID != 1 && newCoveredDocument != null)) {
			// Throws IllegalArgumentException if the new document lies inside this point, since
			// containment cannot form a cycle.
			if (EcoreUtil.isAncestor(this, newCoveredDocument))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCoveredDocument != null)
				msgs = ((InternalEObject) newCoveredDocument).eInverseAdd(
						this, 15, Document.class, msgs);
			msgs = basicSetCoveredDocument(newCoveredDocument, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					newCoveredDocument, newCoveredDocument));
	}

	public EList getConnectedDocuments() {
		if (connectedDocuments == null) {
			// ManyInverse keeps a list on each side: adding document D here also adds this point
			// to D's feature 16 list, and removal does the same in reverse; proxy entries are
			// resolved when read.
			connectedDocuments = new EObjectWithInverseResolvingEList.ManyInverse(
					Document.class, this, 2, 16);
		}
		return connectedDocuments;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// Reached from the document side; the point first leaves any current container, so it
			// never has two.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetCoveredDocument((Document) otherEnd, msgs);
		case 2:
			return ((InternalEList) getConnectedDocuments()).basicAdd(
					otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetCoveredDocument(null, msgs);
		case 2:
			return ((InternalEList) getConnectedDocuments()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 1:
			return eInternalContainer().eInverseRemove(this, 15,
					Document.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Boxes the primitive flag for reflective callers.
			return isAndCover() ? Boolean.TRUE : Boolean.FALSE;
		case 1:
			return getCoveredDocument();
		case 2:
			return getConnectedDocuments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// newValue must be a non-null Boolean; unboxing a null throws NullPointerException.
			setAndCover(((Boolean) newValue).booleanValue());
			return;
		case 1:
			setCoveredDocument((Document) newValue);
			return;
		case 2:
			// Replaces the list: clearing removes this point from each old document's feature 16
			// list before the new documents are linked.
			getConnectedDocuments().clear();
			getConnectedDocuments().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAndCover(AND_COVER_EDEFAULT);
			return;
		case 1:
			setCoveredDocument((Document) null);
			return;
		case 2:
			getConnectedDocuments().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return andCover != AND_COVER_EDEFAULT;
		case 1:
			return getCoveredDocument() != null;
		case 2:
			return connectedDocuments != null && !connectedDocuments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, with no field values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (andCover: ");
		result.append(andCover);
		result.append(')');
		return result.toString();
	}

} // CoverPointImpl
