/*
 * Adds a string value and a parent to an element. The parent is the IdentifiedElement that
 * contains this text through container feature 2, and it pairs with feature 4 on that parent.
 * setParent leaves the old container, lets the new parent record this in feature 4, stores the
 * container and then dispatches the gathered notifications once. The parent side calls eInverseAdd
 * or eInverseRemove here when its feature 4 changes. Reflective access maps features 1 and 2 and
 * defers the rest to ElementImpl.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.IdentifiedElement;
import ttm.Text;
import ttm.TtmPackage;

public class TextImpl extends ElementImpl implements Text {
	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected TextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.TEXT;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		// Sends SET even when the value is unchanged; null is the default and means unset.
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldValue, value));
	}

	public IdentifiedElement getParent() {
		// Null unless the text is contained through feature 2; a text held by another feature of
		// its container reports no parent.
		if (eContainerFeatureID != 2)
			return null;
		return (IdentifiedElement) eContainer();
	}

	public NotificationChain basicSetParent(IdentifiedElement newParent,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, 2, msgs);
		return msgs;
	}

	public void setParent(IdentifiedElement newParent) {
		// Setting the current parent again through feature 2 only sends a touch notification with
		// equal old and new values.
		if (newParent != eInternalContainer()
				|| (eContainerFeatureID != 2 && newParent != null)) {
			// Throws IllegalArgumentException if the new parent is this text or lies inside it.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 4,
						IdentifiedElement.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					newParent, newParent));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			// The new parent is already adding this; leaving the old container here keeps the text
			// in a single container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((IdentifiedElement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 2:
			return eInternalContainer().eInverseRemove(this, 4,
					IdentifiedElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getValue();
		case 2:
			return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setValue((String) newValue);
			return;
		case 2:
			setParent((IdentifiedElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setValue(VALUE_EDEFAULT);
			return;
		case 2:
			setParent((IdentifiedElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// Because the default is null, any non-null value, an empty string included, counts as
			// set.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		case 2:
			return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// A null value prints as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // TextImpl
