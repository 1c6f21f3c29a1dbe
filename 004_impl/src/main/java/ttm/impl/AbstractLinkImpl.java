/*
 * Stores the two link fields, the resolved flag and the referenced id, and routes EMF's reflective
 * get, set, unset and is-set calls for them by feature number, 2 for unresolved and 3 for
 * referencedID, passing any other number to AttributeOwnerImpl. Each setter sends a SET
 * notification with the old and new values only when eNotificationRequired reports listeners.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import ttm.AbstractLink;
import ttm.TtmPackage;

public abstract class AbstractLinkImpl extends AttributeOwnerImpl implements
		AbstractLink {
	/**
	 * New links start unresolved and stay so until setUnresolved(false) is called.
	 */
	protected static final boolean UNRESOLVED_EDEFAULT = true;

	protected boolean unresolved = UNRESOLVED_EDEFAULT;

	protected static final String REFERENCED_ID_EDEFAULT = null;

	protected String referencedID = REFERENCED_ID_EDEFAULT;

	protected AbstractLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ABSTRACT_LINK;
	}

	public boolean isUnresolved() {
		return unresolved;
	}

	public void setUnresolved(boolean newUnresolved) {
		boolean oldUnresolved = unresolved;
		unresolved = newUnresolved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldUnresolved, unresolved));
	}

	public String getReferencedID() {
		return referencedID;
	}

	public void setReferencedID(String newReferencedID) {
		String oldReferencedID = referencedID;
		referencedID = newReferencedID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldReferencedID, referencedID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return isUnresolved() ? Boolean.TRUE : Boolean.FALSE;
		case 3:
			return getReferencedID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			setUnresolved(((Boolean) newValue).booleanValue());
			return;
		case 3:
			setReferencedID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			// Unsetting brings back the defaults: unresolved true and a null id.
			setUnresolved(UNRESOLVED_EDEFAULT);
			return;
		case 3:
			setReferencedID(REFERENCED_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			// Counts as set only when false, so a saved file records the flag just for resolved
			// links.
			return unresolved != UNRESOLVED_EDEFAULT;
		case 3:
			// The default is null, so any non-null id counts as set.
			return REFERENCED_ID_EDEFAULT == null ? referencedID != null
					: !REFERENCED_ID_EDEFAULT.equals(referencedID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without field values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unresolved: ");
		result.append(unresolved);
		result.append(", referencedID: ");
		result.append(referencedID);
		result.append(')');
		return result.toString();
	}

} // AbstractLinkImpl
