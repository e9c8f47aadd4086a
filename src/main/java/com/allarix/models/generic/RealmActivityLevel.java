/*
 * Lets Realm persist an ActivityLevel by storing the constant's text in one string field. setEnum
 * writes enumValue.toString() and getEnum reads it back with ActivityLevel.valueOf, so the round
 * trip holds only while toString returns the constant's name.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmActivityLevelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmActivityLevel extends RealmObject implements com_allarix_models_generic_RealmActivityLevelRealmProxyInterface {
	private String enumDescription;

	@Override
	public String realmGet$enumDescription() {
		return enumDescription;
	}

	@Override
	public void realmSet$enumDescription(String enumDescription) {
		this.enumDescription = enumDescription;
	}

	public ActivityLevel getEnum() {
		// Stored null gives null. Text that names no constant makes valueOf throw
		// IllegalArgumentException.
		return (realmGet$enumDescription() != null) ? ActivityLevel.valueOf(realmGet$enumDescription()) : null;
	}

	public RealmActivityLevel setEnum(ActivityLevel enumValue) {
		realmSet$enumDescription((enumValue != null) ? enumValue.toString() : null);
		return this;
	}

	public RealmActivityLevel() {
		super();
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * setEnum runs after the context injection; passing null stores null.
	 */
	public RealmActivityLevel(ActivityLevel enumValue) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(enumValue);
	}
}
