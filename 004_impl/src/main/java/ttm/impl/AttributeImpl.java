/*
 * Attribute stores a name and a value and sits in its owner's attributes list through containment
 * feature 3, parent. setParent and the inverse add and remove methods keep both ends in step:
 * moving an attribute first takes it out of its old container's list, then puts it into the new
 * one. The reflective eGet, eSet, eUnset and eIsSet switch on 1 for name, 2 for value and 3 for
 * parent, and pass any other number to ElementImpl.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.Attribute;
import ttm.AttributeOwner;
import ttm.TtmPackage;

public class AttributeImpl extends ElementImpl implements Attribute {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ATTRIBUTE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldValue, value));
	}

	/**
	 * Returns the container only when it holds this attribute through feature 3; inside a
	 * container that holds it through any other feature the parent reads as null.
	 */
	public AttributeOwner getParent() {
		if (eContainerFeatureID != 3)
			return null;
		return (AttributeOwner) eContainer();
	}

	/**
	 * Changes only the container pointer and gathers its notifications into msgs; the owner's list
	 * is untouched, so callers must do the inverse add or remove themselves.
	 */
	public NotificationChain basicSetParent(AttributeOwner newParent,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, 3, msgs);
		return msgs;
	}

	public void setParent(AttributeOwner newParent) {
		// Work is needed when the owner changes or when the same container holds this attribute
		// through another feature; otherwise only a SET notification with equal old and new values
		// goes out.
		if (newParent != eInternalContainer()
				|| (eContainerFeatureID != 3 && newParent != null)) {
			// Refuses to place the attribute under itself or under one of its own descendants,
			// which would make a containment cycle.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the old container first, so the attribute is never in two lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Puts this into the new owner's attributes list, feature 1 counted against
			// AttributeOwner, without touching this end.
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 1,
						AttributeOwner.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			// Notifications from the removal, the insertion and the container change go out
			// together once every step is done.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					newParent, newParent));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			// Reached when an owner adds this to its list directly: leave the previous container
			// before recording the new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((AttributeOwner) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			// The owner has already taken this out of its list, so only the container pointer is
			// cleared.
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 3:
			// On leaving a parent, asks that owner to drop this from its attributes list.
			return eInternalContainer().eInverseRemove(this, 1,
					AttributeOwner.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getName();
		case 2:
			return getValue();
		case 3:
			return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setName((String) newValue);
			return;
		case 2:
			setValue((String) newValue);
			return;
		case 3:
			setParent((AttributeOwner) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setName(NAME_EDEFAULT);
			return;
		case 2:
			setValue(VALUE_EDEFAULT);
			return;
		case 3:
			// Unsetting the parent takes the attribute out of its owner.
			setParent((AttributeOwner) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 2:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		case 3:
			// The parent counts as set whenever getParent is non-null.
			return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // AttributeImpl
