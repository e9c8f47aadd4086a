/*
 * Stores a notification type's identifier and display text as a Realm object keyed on the
 * identifier, built from JSON by fromJSON.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_generic_NotificationTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class NotificationType extends RealmObject implements com_allarix_models_generic_NotificationTypeRealmProxyInterface {
	/**
	 * Primary key, so identifiers must be unique among stored objects.
	 */
	@PrimaryKey
	public String identifier;
	public String text;

	public NotificationType() {
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * A null object gives null. Missing fields come back as "" from optString, so an object
	 * without "identifier" gets an empty identifier as its key.
	 */
	public static NotificationType fromJSON(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		String identifier = jsonObject.optString("identifier");
		String text = jsonObject.optString("text");

		NotificationType item = new NotificationType();
		item.setIdentifier(identifier);
		item.setText(text);

		return item;
	}

	@Override
	public String realmGet$text() {
		return text;
	}

	@Override
	public void realmSet$text(String text) {
		this.text = text;
	}

	@Override
	public String realmGet$identifier() {
		return identifier;
	}

	@Override
	public void realmSet$identifier(String identifier) {
		this.identifier = identifier;
	}

	public void setIdentifier(String identifier) {
		this.realmSet$identifier(identifier);
	}

	public void setText(String text) {
		this.realmSet$text(text);
	}
}
