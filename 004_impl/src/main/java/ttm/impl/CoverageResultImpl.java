package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.CoverPoint;
import ttm.CoverageResult;
import ttm.Document;
import ttm.Project;
import ttm.TtmPackage;

public class CoverageResultImpl extends EObjectImpl implements CoverageResult {
	/**
	 * 0.0F is the default; eIsSet treats a coverage equal to it as unset.
	 */
	protected static final float COVERAGE_EDEFAULT = 0.0F;

	protected float coverage = COVERAGE_EDEFAULT;

	/**
	 * Plain reference with no inverse; it may hold a proxy until getFromDocument resolves it.
	 */
	protected Document fromDocument = null;

	protected Document toDocument = null;

	protected CoverPoint fromCoverPoint = null;

	protected CoverageResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.COVERAGE_RESULT;
	}

	public float getCoverage() {
		return coverage;
	}

	/**
	 * Any float is accepted, with no range check here, and a notification is sent even when the
	 * value does not change.
	 */
	public void setCoverage(float newCoverage) {
		float oldCoverage = coverage;
		coverage = newCoverage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldCoverage, coverage));
	}

	public Project getProject() {
		// Returns a project only when this result is contained through feature 1.
		if (eContainerFeatureID != 1)
			return null;
		return (Project) eContainer();
	}

	public NotificationChain basicSetProject(Project newProject,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newProject, 1, msgs);
		return msgs;
	}

	public void setProject(Project newProject) {
		// Moves the result only when the project differs, or when the same project holds it
		// through another feature.
		if (newProject != eInternalContainer()
				|| (eContainerFeatureID != 1 && newProject != null)) {
			// Rejects placing the result inside its own contents.
			if (EcoreUtil.isAncestor(this, newProject))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leave the old project, join the new project's feature 7 list, then record the
			// container; dispatch sends the notifications from all three steps together.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newProject != null)
				msgs = ((InternalEObject) newProject).eInverseAdd(this, 7,
						Project.class, msgs);
			msgs = basicSetProject(newProject, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					newProject, newProject));
	}

	public Document getFromDocument() {
		// Replaces a proxy in the field with the resolved object, so resolution happens once;
		// RESOLVE is reported only when the object changed.
		if (fromDocument != null && fromDocument.eIsProxy()) {
			InternalEObject oldFromDocument = (InternalEObject) fromDocument;
			fromDocument = (Document) eResolveProxy(oldFromDocument);
			if (fromDocument != oldFromDocument) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2, oldFromDocument, fromDocument));
			}
		}
		return fromDocument;
	}

	public Document basicGetFromDocument() {
		return fromDocument;
	}

	/**
	 * Unlike setProject, this changes only this object: the document is not told that it is
	 * referenced.
	 */
	public void setFromDocument(Document newFromDocument) {
		Document oldFromDocument = fromDocument;
		fromDocument = newFromDocument;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldFromDocument, fromDocument));
	}

	public Document getToDocument() {
		if (toDocument != null && toDocument.eIsProxy()) {
			InternalEObject oldToDocument = (InternalEObject) toDocument;
			toDocument = (Document) eResolveProxy(oldToDocument);
			if (toDocument != oldToDocument) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							3, oldToDocument, toDocument));
			}
		}
		return toDocument;
	}

	public Document basicGetToDocument() {
		return toDocument;
	}

	public void setToDocument(Document newToDocument) {
		Document oldToDocument = toDocument;
		toDocument = newToDocument;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldToDocument, toDocument));
	}

	public CoverPoint getFromCoverPoint() {
		// Resolves the same way as the document getters, with notification feature 4.
		if (fromCoverPoint != null && fromCoverPoint.eIsProxy()) {
			InternalEObject oldFromCoverPoint = (InternalEObject) fromCoverPoint;
			fromCoverPoint = (CoverPoint) eResolveProxy(oldFromCoverPoint);
			if (fromCoverPoint != oldFromCoverPoint) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4, oldFromCoverPoint, fromCoverPoint));
			}
		}
		return fromCoverPoint;
	}

	public CoverPoint basicGetFromCoverPoint() {
		return fromCoverPoint;
	}

	public void setFromCoverPoint(CoverPoint newFromCoverPoint) {
		CoverPoint oldFromCoverPoint = fromCoverPoint;
		fromCoverPoint = newFromCoverPoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldFromCoverPoint, fromCoverPoint));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// Reached when the project adds this result; leaving any current container first keeps
			// the result in a single container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetProject((Project) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetProject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 1:
			// Removal goes through the project's feature 7 list, so the project also drops this
			// result.
			return eInternalContainer().eInverseRemove(this, 7,
					Project.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Boxes the value as a new Float object on every call.
			return new Float(getCoverage());
		case 1:
			return getProject();
		case 2:
			// With resolve false, the stored reference is returned as it is and may still be a
			// proxy.
			if (resolve)
				return getFromDocument();
			return basicGetFromDocument();
		case 3:
			if (resolve)
				return getToDocument();
			return basicGetToDocument();
		case 4:
			if (resolve)
				return getFromCoverPoint();
			return basicGetFromCoverPoint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// newValue must be a non-null Float, or unboxing throws NullPointerException.
			setCoverage(((Float) newValue).floatValue());
			return;
		case 1:
			setProject((Project) newValue);
			return;
		case 2:
			setFromDocument((Document) newValue);
			return;
		case 3:
			setToDocument((Document) newValue);
			return;
		case 4:
			setFromCoverPoint((CoverPoint) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setCoverage(COVERAGE_EDEFAULT);
			return;
		case 1:
			setProject((Project) null);
			return;
		case 2:
			setFromDocument((Document) null);
			return;
		case 3:
			setToDocument((Document) null);
			return;
		case 4:
			setFromCoverPoint((CoverPoint) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// The comparison uses !=, so -0.0F also reads as unset because it equals 0.0F, while
			// NaN reads as set because NaN differs from every value.
			return coverage != COVERAGE_EDEFAULT;
		case 1:
			return getProject() != null;
		case 2:
			// Checks the raw field; a proxy counts as set without being resolved.
			return fromDocument != null;
		case 3:
			return toDocument != null;
		case 4:
			return fromCoverPoint != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Only the coverage figure is printed; the references are left out of the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (coverage: ");
		result.append(coverage);
		result.append(')');
		return result.toString();
	}

} // CoverageResultImpl
