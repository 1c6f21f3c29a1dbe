/*
 * Represents one occurrence of a rule on an element. It lives inside an Element through container
 * feature 0, points at its Rule through baseRule (feature 1) and carries a display message
 * (feature 2). baseRule is bidirectional with feature 2 of Rule, the ruleInstances list.
 * setBaseRule therefore leaves the old rule's list and joins the new one, and RuleImpl calls
 * eInverseAdd or eInverseRemove here when its list changes. setElement gathers the removal from
 * the old element, the addition to the new one and the local update into one NotificationChain
 * that it then dispatches.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.Element;
import ttm.Rule;
import ttm.RuleInstance;
import ttm.TtmPackage;

public class RuleInstanceImpl extends EObjectImpl implements RuleInstance {
	/**
	 * May hold an unresolved proxy; getBaseRule resolves it, basicGetBaseRule does not.
	 */
	protected Rule baseRule = null;

	protected static final String DISPLAY_MESSAGE_EDEFAULT = null;

	protected String displayMessage = DISPLAY_MESSAGE_EDEFAULT;

	protected RuleInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.RULE_INSTANCE;
	}

	public Element getElement() {
		// Returns null when the container holds this through a feature other than 0, even though
		// eContainer is non-null.
		if (eContainerFeatureID != 0)
			return null;
		return (Element) eContainer();
	}

	public NotificationChain basicSetElement(Element newElement,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newElement, 0, msgs);
		return msgs;
	}

	public void setElement(Element newElement) {
		// Acts when the container object changes, or when the same object holds this through
		// another feature; setting the current element again only sends a touch notification.
		if (newElement != eInternalContainer()
				|| (eContainerFeatureID != 0 && newElement != null)) {
			// Throws if newElement is this instance or lies inside it, which would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newElement))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order is: leave the old container, let the new element record this in its
			// feature 0, then store the container, and only then dispatch all queued
			// notifications.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newElement != null)
				msgs = ((InternalEObject) newElement).eInverseAdd(this, 0,
						Element.class, msgs);
			msgs = basicSetElement(newElement, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newElement, newElement));
	}

	public Rule getBaseRule() {
		// Resolves a proxy on first read and stores the result; RESOLVE is sent only when a
		// different object came back.
		if (baseRule != null && baseRule.eIsProxy()) {
			InternalEObject oldBaseRule = (InternalEObject) baseRule;
			baseRule = (Rule) eResolveProxy(oldBaseRule);
			if (baseRule != oldBaseRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldBaseRule, baseRule));
			}
		}
		return baseRule;
	}

	public Rule basicGetBaseRule() {
		return baseRule;
	}

	public NotificationChain basicSetBaseRule(Rule newBaseRule,
			NotificationChain msgs) {
		Rule oldBaseRule = baseRule;
		baseRule = newBaseRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 1, oldBaseRule, newBaseRule);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBaseRule(Rule newBaseRule) {
		// The old rule drops this from its list before the new rule adds it; setting the same rule
		// again only sends a touch notification.
		if (newBaseRule != baseRule) {
			NotificationChain msgs = null;
			if (baseRule != null)
				msgs = ((InternalEObject) baseRule).eInverseRemove(this, 2,
						Rule.class, msgs);
			if (newBaseRule != null)
				msgs = ((InternalEObject) newBaseRule).eInverseAdd(this, 2,
						Rule.class, msgs);
			msgs = basicSetBaseRule(newBaseRule, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					newBaseRule, newBaseRule));
	}

	public String getDisplayMessage() {
		return displayMessage;
	}

	public void setDisplayMessage(String newDisplayMessage) {
		String oldDisplayMessage = displayMessage;
		displayMessage = newDisplayMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldDisplayMessage, displayMessage));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// The new element calls this while adding the instance to its own list; leaving the
			// old container here keeps the instance in only one element.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetElement((Element) otherEnd, msgs);
		case 1:
			// The rule calling in has already added this; only the previous rule still needs to
			// drop it.
			if (baseRule != null)
				msgs = ((InternalEObject) baseRule).eInverseRemove(this, 2,
						Rule.class, msgs);
			return basicSetBaseRule((Rule) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetElement(null, msgs);
		case 1:
			return basicSetBaseRule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 0:
			return eInternalContainer().eInverseRemove(this, 0,
					Element.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getElement();
		case 1:
			// With resolve false a proxy is returned as is, without loading or notifying.
			if (resolve)
				return getBaseRule();
			return basicGetBaseRule();
		case 2:
			return getDisplayMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setElement((Element) newValue);
			return;
		case 1:
			setBaseRule((Rule) newValue);
			return;
		case 2:
			setDisplayMessage((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setElement((Element) null);
			return;
		case 1:
			setBaseRule((Rule) null);
			return;
		case 2:
			setDisplayMessage(DISPLAY_MESSAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return getElement() != null;
		case 1:
			return baseRule != null;
		case 2:
			return DISPLAY_MESSAGE_EDEFAULT == null ? displayMessage != null
					: !DISPLAY_MESSAGE_EDEFAULT.equals(displayMessage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayMessage: ");
		result.append(displayMessage);
		result.append(')');
		return result.toString();
	}

} // RuleInstanceImpl
