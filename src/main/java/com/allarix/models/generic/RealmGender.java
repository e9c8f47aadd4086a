/*
 * Lets Realm persist a Gender as the constant's text in one string field. setEnum writes
 * toString() and getEnum parses it back with Gender.valueOf, which works only while toString
 * returns the constant's name.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmGenderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmGender extends RealmObject implements com_allarix_models_generic_RealmGenderRealmProxyInterface {
	private String enumDescription;

	@Override
	public String realmGet$enumDescription() {
		return enumDescription;
	}

	@Override
	public void realmSet$enumDescription(String enumDescription) {
		this.enumDescription = enumDescription;
	}

	public Gender getEnum() {
		// Stored null gives null. Unmatched text makes valueOf throw IllegalArgumentException.
		return (realmGet$enumDescription() != null) ? Gender.valueOf(realmGet$enumDescription()) : null;
	}

	public RealmGender setEnum(Gender enumValue) {
		realmSet$enumDescription((enumValue != null) ? enumValue.toString() : null);
		return this;
	}

	public RealmGender() {
		super();
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * setEnum runs after the context injection; null is stored as null.
	 */
	public RealmGender(Gender enumValue) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(enumValue);
	}
}
