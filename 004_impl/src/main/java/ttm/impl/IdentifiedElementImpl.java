/*
 * Adds an identifier string, a short description and a contained list of Text objects to the
 * attribute-owning base. These are features 2, 3 and 4, and the Text list is two-way with feature
 * 2 on Text. The reflective methods handle those IDs and pass the rest up to AttributeOwnerImpl,
 * while subclasses continue the numbering above 4. toString reports both strings.
 */
package ttm.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.IdentifiedElement;
import ttm.Text;
import ttm.TtmPackage;

public abstract class IdentifiedElementImpl extends AttributeOwnerImpl
		implements IdentifiedElement {
	/**
	 * Both string defaults are null, so eIsSet counts any non-null value as set and eUnset
	 * restores null.
	 */
	protected static final String IDENT_EDEFAULT = null;

	protected String ident = IDENT_EDEFAULT;

	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	protected EList texts = null;

	protected IdentifiedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.IDENTIFIED_ELEMENT;
	}

	public String getIdent() {
		return ident;
	}

	/**
	 * Any string, null included, is stored as given; the SET notification carries the old and new
	 * values.
	 */
	public void setIdent(String newIdent) {
		String oldIdent = ident;
		ident = newIdent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldIdent, ident));
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldShortDescription, shortDescription));
	}

	public EList getTexts() {
		if (texts == null) {
			// Adding a Text here makes this element its container through Text's feature 2;
			// removing it clears that.
			texts = new EObjectContainmentWithInverseEList(Text.class, this,
					4, 2);
		}
		return texts;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 4:
			// Reached from the Text side; basicAdd does not call back into the Text.
			return ((InternalEList) getTexts()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return ((InternalEList) getTexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getIdent();
		case 3:
			return getShortDescription();
		case 4:
			return getTexts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			// A value that is not a String fails the cast with ClassCastException.
			setIdent((String) newValue);
			return;
		case 3:
			setShortDescription((String) newValue);
			return;
		case 4:
			// Replacement clears every current text, detaching each one, then adds the elements of
			// the new collection.
			getTexts().clear();
			getTexts().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			setIdent(IDENT_EDEFAULT);
			return;
		case 3:
			setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
			return;
		case 4:
			getTexts().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			// With a null default this reduces to ident != null; the other branch matters only for
			// a non-null default.
			return IDENT_EDEFAULT == null ? ident != null : !IDENT_EDEFAULT
					.equals(ident);
		case 3:
			return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null
					: !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
		case 4:
			return texts != null && !texts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// A null ident or description prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ident: ");
		result.append(ident);
		result.append(", shortDescription: ");
		result.append(shortDescription);
		result.append(')');
		return result.toString();
	}

} // IdentifiedElementImpl
