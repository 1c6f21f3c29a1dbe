/*
 * Gives tree-shaped model elements a parent/children containment pair, plus navigation and cover
 * links, on top of the identity, text and attribute features of their superclasses. Features 5 to
 * 9 are handled here: incoming navigation links (5), owned navigation links (6), owned cover links
 * (7), children (8) and parent (9). Children and parent are the two ends of one containment. Each
 * list is created on first access and keeps its inverse end up to date, and IDs below 5 go to
 * IdentifiedElementImpl. getDocument climbs the parent chain, and isCoveringElementID searches the
 * owned cover links.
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
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.CoverLink;
import ttm.Document;
import ttm.HierarchicalElement;
import ttm.NavigationLink;
import ttm.TtmPackage;

public abstract class HierarchicalElementImpl extends IdentifiedElementImpl
		implements HierarchicalElement {
	/**
	 * Non-containment list of links that point at this element; its inverse is feature 4 on
	 * NavigationLink.
	 */
	protected EList incomingNavigationLinks = null;

	/**
	 * Contained navigation links, with inverse feature 5 on NavigationLink.
	 */
	protected EList navigationLinks = null;

	/**
	 * Contained cover links; the inverse feature 4 is the source feature of CoverLinkImpl, so
	 * adding a link here makes this element its source.
	 */
	protected EList<CoverLink> coverLinks = null;

	/**
	 * Child elements; each child's parent, feature 9, points back here.
	 */
	protected EList children = null;

	protected HierarchicalElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.HIERARCHICAL_ELEMENT;
	}

	public EList getIncomingNavigationLinks() {
		if (incomingNavigationLinks == null) {
			// Proxy entries are resolved when read; adding a link here also sets the link's
			// feature 4 to this element.
			incomingNavigationLinks = new EObjectWithInverseResolvingEList(
					NavigationLink.class, this, 5, 4);
		}
		return incomingNavigationLinks;
	}

	public EList getNavigationLinks() {
		if (navigationLinks == null) {
			navigationLinks = new EObjectContainmentWithInverseEList(
					NavigationLink.class, this, 6, 5);
		}
		return navigationLinks;
	}

	public EList<CoverLink> getCoverLinks() {
		if (coverLinks == null) {
			coverLinks = new EObjectContainmentWithInverseEList<CoverLink>(
					CoverLink.class, this, 7, 4);
		}
		return coverLinks;
	}

	public EList getChildren() {
		if (children == null) {
			children = new EObjectContainmentWithInverseEList(
					HierarchicalElement.class, this, 8, 9);
		}
		return children;
	}

	public HierarchicalElement getParent() {
		// An element contained through any feature other than 9, or not contained at all, has no
		// parent.
		if (eContainerFeatureID != 9)
			return null;
		return (HierarchicalElement) eContainer();
	}

	public NotificationChain basicSetParent(HierarchicalElement newParent,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, 9, msgs);
		return msgs;
	}

	public void setParent(HierarchicalElement newParent) {
		// Setting the same parent again through feature 9 only sends a touch notification; every
		// other case moves the element.
		if (newParent != eInternalContainer()
				|| (eContainerFeatureID != 9 && newParent != null)) {
			// Prevents making an element a child of itself or of one of its descendants.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detach from the old container, join the new parent's children list (feature 8), then
			// store the container, dispatching all notifications at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 8,
						HierarchicalElement.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9,
					newParent, newParent));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// basicAdd changes only this side; the caller has already updated the link.
			return ((InternalEList) getIncomingNavigationLinks()).basicAdd(
					otherEnd, msgs);
		case 6:
			return ((InternalEList) getNavigationLinks()).basicAdd(otherEnd,
					msgs);
		case 7:
			return ((InternalEList) getCoverLinks()).basicAdd(otherEnd, msgs);
		case 8:
			return ((InternalEList) getChildren()).basicAdd(otherEnd, msgs);
		case 9:
			// A child accepted by a new parent first leaves its current container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((HierarchicalElement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return ((InternalEList) getIncomingNavigationLinks()).basicRemove(
					otherEnd, msgs);
		case 6:
			return ((InternalEList) getNavigationLinks()).basicRemove(
					otherEnd, msgs);
		case 7:
			return ((InternalEList) getCoverLinks()).basicRemove(otherEnd,
					msgs);
		case 8:
			return ((InternalEList) getChildren()).basicRemove(otherEnd, msgs);
		case 9:
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		// Leaving the parent goes through its children list, so both ends change.
		case 9:
			return eInternalContainer().eInverseRemove(this, 8,
					HierarchicalElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getIncomingNavigationLinks();
		case 6:
			return getNavigationLinks();
		case 7:
			return getCoverLinks();
		case 8:
			return getChildren();
		case 9:
			return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			// Replaces the list: clear detaches every current entry, then each element of
			// newValue, which must be a Collection, is added with its inverse set.
			getIncomingNavigationLinks().clear();
			getIncomingNavigationLinks().addAll((Collection) newValue);
			return;
		case 6:
			getNavigationLinks().clear();
			getNavigationLinks().addAll((Collection) newValue);
			return;
		case 7:
			getCoverLinks().clear();
			getCoverLinks().addAll((Collection) newValue);
			return;
		case 8:
			getChildren().clear();
			getChildren().addAll((Collection) newValue);
			return;
		case 9:
			setParent((HierarchicalElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			getIncomingNavigationLinks().clear();
			return;
		case 6:
			getNavigationLinks().clear();
			return;
		case 7:
			getCoverLinks().clear();
			return;
		case 8:
			getChildren().clear();
			return;
		case 9:
			setParent((HierarchicalElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return incomingNavigationLinks != null
					&& !incomingNavigationLinks.isEmpty();
		case 6:
			return navigationLinks != null && !navigationLinks.isEmpty();
		case 7:
			return coverLinks != null && !coverLinks.isEmpty();
		case 8:
			return children != null && !children.isEmpty();
		case 9:
			// Derived from the container rather than from a field.
			return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns true as soon as one owned cover link's referenced ID equals id, and false when there
	 * are no cover links; id must not be null, since equals is called on it.
	 */
	public boolean isCoveringElementID(String id) {
		for (CoverLink coverLink : getCoverLinks()) {
			if (id.equals(coverLink.getReferencedID()))
				return true;
		}
		return false;
	}

	@Override
	public Document getDocument() {
		// Asks the parent, which runs its own getDocument, so the call climbs one level per step;
		// an element without a parent returns null here.
		HierarchicalElement parent = getParent();
		if (parent == null)
			return null;
		return parent.getDocument();
	}

} // HierarchicalElementImpl
