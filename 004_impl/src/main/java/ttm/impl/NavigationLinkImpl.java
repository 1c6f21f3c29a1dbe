/*
 * Implements a link between two hierarchical elements. The 'from' end is this link's container
 * through feature 5. 'to' (feature 4) is a reference kept in step with feature 5 on the target and
 * resolved from a proxy on read. Setters gather the old-end removal, the new-end addition and the
 * local update into one NotificationChain that is dispatched at the end. eInverseAdd and
 * eInverseRemove are called from the other end and update only this side.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.HierarchicalElement;
import ttm.NavigationLink;
import ttm.TtmPackage;

public class NavigationLinkImpl extends AbstractLinkImpl implements
		NavigationLink {
	/**
	 * Target end; may hold an unresolved proxy until getTo resolves it, and null means unset.
	 */
	protected HierarchicalElement to = null;

	protected NavigationLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.NAVIGATION_LINK;
	}

	public HierarchicalElement getFrom() {
		// A container alone is not enough: the link has a 'from' only when it is held through
		// feature 5, otherwise null is returned.
		if (eContainerFeatureID != 5)
			return null;
		return (HierarchicalElement) eContainer();
	}

	public NotificationChain basicSetFrom(HierarchicalElement newFrom,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newFrom, 5, msgs);
		return msgs;
	}

	public void setFrom(HierarchicalElement newFrom) {
		// Does real work when the container object changes, or when the same object holds this
		// through another feature; otherwise only a touch notification with equal old and new
		// values is sent.
		if (newFrom != eInternalContainer()
				|| (eContainerFeatureID != 5 && newFrom != null)) {
			// Rejects a new container that is this link or lies inside it, which would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newFrom))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order is detach from the old container, let the new one add this through its
			// feature 6, then store the container, so both sides agree before any queued
			// notification is dispatched.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newFrom != null)
				msgs = ((InternalEObject) newFrom).eInverseAdd(this, 6,
						HierarchicalElement.class, msgs);
			msgs = basicSetFrom(newFrom, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					newFrom, newFrom));
	}

	public HierarchicalElement getTo() {
		// A proxy target is replaced by the resolved object on first read; RESOLVE fires only if
		// resolution produced a different object.
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject) to;
			to = (HierarchicalElement) eResolveProxy(oldTo);
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4, oldTo, to));
			}
		}
		return to;
	}

	public HierarchicalElement basicGetTo() {
		return to;
	}

	/**
	 * Chains its SET notification onto msgs instead of firing it, so the caller dispatches all
	 * changes of one operation together.
	 */
	public NotificationChain basicSetTo(HierarchicalElement newTo, NotificationChain msgs) {
		HierarchicalElement oldTo = to;
		to = newTo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 4, oldTo, newTo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTo(HierarchicalElement newTo) {
		// The old target drops this from its feature 5 before the new target adds it, so the link
		// is never left registered at the old target.
		if (newTo != to) {
			NotificationChain msgs = null;
			if (to != null)
				msgs = ((InternalEObject) to).eInverseRemove(this, 5,
						HierarchicalElement.class, msgs);
			if (newTo != null)
				msgs = ((InternalEObject) newTo).eInverseAdd(this, 5,
						HierarchicalElement.class, msgs);
			msgs = basicSetTo(newTo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newTo,
					newTo));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Called by a new container that is already adding this link; leaving the old
			// container here keeps the link in only one container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetFrom((HierarchicalElement) otherEnd, msgs);
		case 4:
			if (to != null)
				msgs = ((InternalEObject) to).eInverseRemove(this, 5,
						HierarchicalElement.class, msgs);
			return basicSetTo((HierarchicalElement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return basicSetFrom(null, msgs);
		case 4:
			return basicSetTo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 5:
			return eInternalContainer().eInverseRemove(this, 6,
					HierarchicalElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			// With resolve false the stored value is returned as is, possibly a proxy, without
			// resolving or notifying.
			if (resolve)
				return getTo();
			return basicGetTo();
		case 5:
			return getFrom();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setTo((HierarchicalElement) newValue);
			return;
		case 5:
			setFrom((HierarchicalElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			setTo((HierarchicalElement) null);
			return;
		case 5:
			setFrom((HierarchicalElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			// Reads the raw field so asking whether 'to' is set never resolves a proxy.
			return to != null;
		case 5:
			return getFrom() != null;
		}
		return super.eIsSet(featureID);
	}

} // NavigationLinkImpl
