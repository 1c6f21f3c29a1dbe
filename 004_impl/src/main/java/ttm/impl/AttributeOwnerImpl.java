/*
 * Keeps a list of Attribute objects that this element contains, and exposes that list through
 * EMF's reflective feature calls under feature ID 1. The list is created on first access. Changes
 * to it update the Attribute side as well, so an added attribute gets this owner as its container.
 * Each reflective method handles ID 1 itself and passes every other ID to ElementImpl, so
 * subclasses number their own features above it.
 */
package ttm.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.Attribute;
import ttm.AttributeOwner;
import ttm.TtmPackage;

public class AttributeOwnerImpl extends ElementImpl implements AttributeOwner {
	/**
	 * Stays null until getAttributes is first called, so eIsSet can test it without creating an
	 * empty list.
	 */
	protected EList attributes = null;

	protected AttributeOwnerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ATTRIBUTE_OWNER;
	}

	public EList getAttributes() {
		if (attributes == null) {
			// Feature 1 on this side pairs with feature 3 on Attribute; the list updates that end
			// whenever an element is added or removed.
			attributes = new EObjectContainmentWithInverseEList(
					Attribute.class, this, 1, 3);
		}
		return attributes;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// Reached from the attribute's side of the link; basicAdd changes only this list and
			// does not call back, which would otherwise loop.
			return ((InternalEList) getAttributes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return ((InternalEList) getAttributes()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			// Replaces the whole content: clear detaches every current attribute, then each
			// element of newValue, which must be a Collection, is added and contained here.
			getAttributes().clear();
			getAttributes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			getAttributes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// An empty list counts as unset, the same as a list never created.
			return attributes != null && !attributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // AttributeOwnerImpl
