/*
 * Holds a WeekDays value in Realm as text in one string field. setEnum stores the value's toString
 * text, or null, and getEnum turns the text back into the value with valueOf, returning null when
 * nothing is stored.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_RealmWeekDaysRealmProxyInterface;

public class RealmWeekDays extends RealmObject implements com_allarix_models_generic_RealmWeekDaysRealmProxyInterface
{
	
	private String enumDescription;

	public RealmWeekDays() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmWeekDays(WeekDays model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(model);
	}

	public WeekDays getEnum() {
		if (realmGet$enumDescription() != null){
			return WeekDays.valueOf(realmGet$enumDescription());
		}else{
			return null;
		}
	}

	public RealmWeekDays setEnum(WeekDays model) {
		// Stores null instead of throwing when model is null, so getEnum later returns null.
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
