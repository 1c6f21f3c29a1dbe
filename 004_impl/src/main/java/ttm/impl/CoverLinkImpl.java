/*
 * Models a link whose source is the HierarchicalElement that contains it and whose target is a
 * Requirement held by a two-way reference that resolves proxies. The source is feature 4 and
 * exists only as the EMF container, paired with the owner's cover-link list, feature 7 there. The
 * target is feature 5, paired with feature 10 on Requirement. The public setters update the other
 * end first, collect every notification in one chain and dispatch them together, while the basic
 * setters change only this side. Reflective calls route IDs 4 and 5 here and send all others to
 * AbstractLinkImpl.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.CoverLink;
import ttm.HierarchicalElement;
import ttm.Requirement;
import ttm.TtmPackage;

public class CoverLinkImpl extends AbstractLinkImpl implements CoverLink {
	/**
	 * Holds the resolved requirement, a proxy not yet resolved, or null.
	 */
	protected Requirement to = null;

	protected CoverLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.COVER_LINK;
	}

	public HierarchicalElement getFrom() {
		// The container counts as the source only when it holds this link through feature 4; held
		// by any other feature, the link has no source.
		if (eContainerFeatureID != 4)
			return null;
		return (HierarchicalElement) eContainer();
	}

	public NotificationChain basicSetFrom(HierarchicalElement newFrom,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newFrom, 4, msgs);
		return msgs;
	}

	public void setFrom(HierarchicalElement newFrom) {
		// Work is needed when the container changes, or when it stays the same but holds this link
		// through another feature; otherwise only a touch notification with equal old and new
		// values goes out.
		if (newFrom != eInternalContainer()
				|| (eContainerFeatureID != 4 && newFrom != null)) {
			// Refuses to place this link under one of its own descendants, which would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newFrom))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: leave the old container first, then join the new owner's cover-link
			// list, and only then record the new container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newFrom != null)
				msgs = ((InternalEObject) newFrom).eInverseAdd(this, 7,
						HierarchicalElement.class, msgs);
			msgs = basicSetFrom(newFrom, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					newFrom, newFrom));
	}

	public Requirement getTo() {
		// A proxy is resolved on first read and the result is stored, so later reads skip
		// resolution; a RESOLVE notification is sent only if resolution gave a different object.
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject) to;
			to = (Requirement) eResolveProxy(oldTo);
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							5, oldTo, to));
			}
		}
		return to;
	}

	public Requirement basicGetTo() {
		return to;
	}

	public NotificationChain basicSetTo(Requirement newTo, NotificationChain msgs) {
		Requirement oldTo = to;
		to = newTo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5, oldTo, newTo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For example, moving from requirement A to B removes this link from A's feature 10, adds it
	 * to B's feature 10, then stores B, and dispatches all the notifications at once.
	 */
	public void setTo(Requirement newTo) {
		if (newTo != to) {
			NotificationChain msgs = null;
			if (to != null)
				msgs = ((InternalEObject) to).eInverseRemove(this, 10,
						Requirement.class, msgs);
			if (newTo != null)
				msgs = ((InternalEObject) newTo).eInverseAdd(this, 10,
						Requirement.class, msgs);
			msgs = basicSetTo(newTo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newTo,
					newTo));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 4:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetFrom((HierarchicalElement) otherEnd, msgs);
		// Reached when the Requirement side adds this link; the previous requirement is told to
		// drop it first, so it no longer lists this link.
		case 5:
			if (to != null)
				msgs = ((InternalEObject) to).eInverseRemove(this, 10,
						Requirement.class, msgs);
			return basicSetTo((Requirement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return basicSetFrom(null, msgs);
		case 5:
			return basicSetTo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		// Leaves the container through its cover-link list, feature 7, so both sides change
		// together.
		case 4:
			return eInternalContainer().eInverseRemove(this, 7,
					HierarchicalElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getFrom();
		case 5:
			// With resolve false, the stored value is returned as it is, possibly still a proxy.
			if (resolve)
				return getTo();
			return basicGetTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setFrom((HierarchicalElement) newValue);
			return;
		case 5:
			setTo((Requirement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			setFrom((HierarchicalElement) null);
			return;
		case 5:
			setTo((Requirement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return getFrom() != null;
		case 5:
			// Tests the field directly, without resolving a proxy.
			return to != null;
		}
		return super.eIsSet(featureID);
	}

} // CoverLinkImpl
