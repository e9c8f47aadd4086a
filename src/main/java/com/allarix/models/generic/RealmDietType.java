/*
 * Lets Realm persist a DietType as the constant's text in one string field. setEnum writes
 * toString() and getEnum parses it back with DietType.valueOf, which works only while toString
 * returns the constant's name.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmDietTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmDietType extends RealmObject implements com_allarix_models_generic_RealmDietTypeRealmProxyInterface {
	private String enumDescription;

	@Override
	public String realmGet$enumDescription() {
		return enumDescription;
	}

	@Override
	public void realmSet$enumDescription(String enumDescription) {
		this.enumDescription = enumDescription;
	}

	public DietType getEnum() {
		// Stored null gives null. Unmatched text makes valueOf throw IllegalArgumentException.
		return (realmGet$enumDescription() != null) ? DietType.valueOf(realmGet$enumDescription()) : null;
	}

	public RealmDietType setEnum(DietType enumValue) {
		realmSet$enumDescription((enumValue != null) ? enumValue.toString() : null);
		return this;
	}

	public RealmDietType() {
		super();
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * setEnum runs after the context injection; null is stored as null.
	 */
	public RealmDietType(DietType enumValue) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(enumValue);
	}
}
