/*
 * Persists a Goal in Realm as its text form in one string field. The one-argument constructor and
 * setEnum store the value's toString text, or null for a null Goal, and getEnum rebuilds the value
 * with valueOf.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_RealmGoalRealmProxyInterface;

public class RealmGoal extends RealmObject implements com_allarix_models_generic_RealmGoalRealmProxyInterface
{
	
	private String enumDescription;

	public RealmGoal() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmGoal(Goal model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(model);
	}

	public Goal getEnum() {
		if (realmGet$enumDescription() != null){
			// Throws if the stored text is not a name that valueOf recognizes; only null is
			// treated as no value.
			return Goal.valueOf(realmGet$enumDescription());
		}else{
			return null;
		}
	}

	public RealmGoal setEnum(Goal model) {
		this.realmSet$enumDescription(model != null? model.toString() : null);
		return this;
	}

	@Override
	public String realmGet$enumDescription() {
		return enumDescription;
	}

	@Override
	public void realmSet$enumDescription(String enumDescription) {
		this.enumDescription = enumDescription;
	}
}
