/*
 * Adds three things to a hierarchical element: a list of cover links, a float ratio, and a walk up
 * the parent chain that collects enclosing requirements. The link list is non-containment, created
 * on first access and kept in step with feature 5 of CoverLink. A cover link that changes that
 * feature adds or removes itself here through eInverseAdd and eInverseRemove. Reflective access
 * maps features 10 and 11 and defers the others to HierarchicalElementImpl.
 */
package ttm.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.CoverLink;
import ttm.HierarchicalElement;
import ttm.Requirement;
import ttm.TtmPackage;

public class RequirementImpl extends HierarchicalElementImpl implements
		Requirement {
	protected EList incomingCoverLinks = null;

	protected static final float SUB_COVERING_REQUIREMENTS_RATIO_EDEFAULT = 0.0F;

	protected float subCoveringRequirementsRatio = SUB_COVERING_REQUIREMENTS_RATIO_EDEFAULT;

	protected RequirementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.REQUIREMENT;
	}

	public EList getIncomingCoverLinks() {
		if (incomingCoverLinks == null) {
			// Resolving list: proxies among the links are resolved when read through it.
			incomingCoverLinks = new EObjectWithInverseResolvingEList(
					CoverLink.class, this, 10, 5);
		}
		return incomingCoverLinks;
	}

	public float getSubCoveringRequirementsRatio() {
		return subCoveringRequirementsRatio;
	}

	public void setSubCoveringRequirementsRatio(
			float newSubCoveringRequirementsRatio) {
		float oldSubCoveringRequirementsRatio = subCoveringRequirementsRatio;
		subCoveringRequirementsRatio = newSubCoveringRequirementsRatio;
		// A SET notification is sent even when the new ratio equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11,
					oldSubCoveringRequirementsRatio,
					subCoveringRequirementsRatio));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 10:
			return ((InternalEList) getIncomingCoverLinks()).basicAdd(
					otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 10:
			return ((InternalEList) getIncomingCoverLinks()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 10:
			return getIncomingCoverLinks();
		case 11:
			return new Float(getSubCoveringRequirementsRatio());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 10:
			getIncomingCoverLinks().clear();
			// Replaces the link list; removing each current link also informs that link through
			// its feature 5.
			getIncomingCoverLinks().addAll((Collection) newValue);
			return;
		case 11:
			setSubCoveringRequirementsRatio(((Float) newValue).floatValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 10:
			getIncomingCoverLinks().clear();
			return;
		case 11:
			setSubCoveringRequirementsRatio(SUB_COVERING_REQUIREMENTS_RATIO_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 10:
			return incomingCoverLinks != null && !incomingCoverLinks.isEmpty();
		case 11:
			// Plain float comparison: 0.0F and -0.0F both count as unset, while NaN counts as set.
			return subCoveringRequirementsRatio != SUB_COVERING_REQUIREMENTS_RATIO_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (subCoveringRequirementsRatio: ");
		result.append(subCoveringRequirementsRatio);
		result.append(')');
		return result.toString();
	}

	/**
	 * Starts at the direct parent and stops at the first ancestor that is not a Requirement, or at
	 * a null parent, so requirements above a section in between are not collected. For example, R3
	 * inside R2 inside R1 inside section S gives [R2, R1], nearest first. A requirement with no
	 * parent gives an empty list.
	 */
	public List<Requirement> getAllParentRequirements() {
		List<Requirement> parentRequirements = new ArrayList<Requirement>();
		HierarchicalElement parent = getParent();
		while (parent instanceof Requirement) {
			parentRequirements.add((Requirement) parent);
			parent = parent.getParent();
		}
		return parentRequirements;
	}

} // RequirementImpl
