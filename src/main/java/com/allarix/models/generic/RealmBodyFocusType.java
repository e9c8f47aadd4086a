/*
 * Lets Realm persist a BodyFocusType by storing the constant's text in one string field. setEnum
 * writes toString() and getEnum parses it with BodyFocusType.valueOf, so the two agree only while
 * toString returns the constant's name.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmBodyFocusTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmBodyFocusType extends RealmObject implements com_allarix_models_generic_RealmBodyFocusTypeRealmProxyInterface {
	private String enumDescription;

	@Override
	public String realmGet$enumDescription() {
		return enumDescription;
	}

	@Override
	public void realmSet$enumDescription(String enumDescription) {
		this.enumDescription = enumDescription;
	}

	public BodyFocusType getEnum() {
		// Stored null gives null. Text matching no constant makes valueOf throw
		// IllegalArgumentException.
		return (realmGet$enumDescription() != null) ? BodyFocusType.valueOf(realmGet$enumDescription()) : null;
	}

	public RealmBodyFocusType setEnum(BodyFocusType enumValue) {
		realmSet$enumDescription((enumValue != null) ? enumValue.toString() : null);
		return this;
	}

	public RealmBodyFocusType() {
		super();
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * setEnum runs after the context injection; a null argument stores null.
	 */
	public RealmBodyFocusType(BodyFocusType enumValue) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(enumValue);
	}
}
