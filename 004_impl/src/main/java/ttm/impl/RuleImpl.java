/*
 * Describes a rule with a name, a level and a message, and keeps the list of rule instances that
 * refer to it. That list is non-containment and created on first access. It pairs with feature 1
 * of RuleInstance, which RuleInstanceImpl exposes as baseRule. Setting an instance's base rule
 * adds the instance here through eInverseAdd, and clearing it removes the instance through
 * eInverseRemove. Each setter stores the value and sends a SET notification with old and new
 * values when listeners exist.
 */
package ttm.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.Rule;
import ttm.RuleInstance;
import ttm.TtmPackage;

public class RuleImpl extends EObjectImpl implements Rule {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int LEVEL_EDEFAULT = 0;

	protected int level = LEVEL_EDEFAULT;

	protected EList ruleInstances = null;

	protected static final String MESSAGE_EDEFAULT = null;

	protected String message = MESSAGE_EDEFAULT;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.RULE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldName, name));
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int newLevel) {
		int oldLevel = level;
		level = newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldLevel, level));
	}

	public EList getRuleInstances() {
		if (ruleInstances == null) {
			// Resolving list: reading an element resolves it if it is a proxy, and adding or
			// removing an instance also updates that instance's feature 1.
			ruleInstances = new EObjectWithInverseResolvingEList(
					RuleInstance.class, this, 2, 1);
		}
		return ruleInstances;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldMessage, message));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList) getRuleInstances()).basicAdd(otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList) getRuleInstances()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getName();
		case 1:
			// Boxes the primitive level because the reflective API returns Object.
			return new Integer(getLevel());
		case 2:
			return getRuleInstances();
		case 3:
			return getMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			// Throws ClassCastException if the value is not an Integer, and NullPointerException
			// if it is null.
			setLevel(((Integer) newValue).intValue());
			return;
		case 2:
			// Clearing first removes every current instance, whose baseRule becomes null through
			// its eInverseRemove case 1, before the new ones are added.
			getRuleInstances().clear();
			getRuleInstances().addAll((Collection) newValue);
			return;
		case 3:
			setMessage((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			setLevel(LEVEL_EDEFAULT);
			return;
		case 2:
			getRuleInstances().clear();
			return;
		case 3:
			setMessage(MESSAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// The default is null, so name counts as set exactly when it is non-null; an empty
			// string counts as set.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 1:
			return level != LEVEL_EDEFAULT;
		case 2:
			return ruleInstances != null && !ruleInstances.isEmpty();
		case 3:
			return MESSAGE_EDEFAULT == null ? message != null
					: !MESSAGE_EDEFAULT.equals(message);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// A null name or message prints as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", level: ");
		result.append(level);
		result.append(", message: ");
		result.append(message);
		result.append(')');
		return result.toString();
	}

} // RuleImpl
