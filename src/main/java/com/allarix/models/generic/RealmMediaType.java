/*
 * Keeps a MediaType in Realm as a string in one field. setEnum writes the value's toString text,
 * and null stays null; getEnum parses the text back with valueOf.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmMediaTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmMediaType extends RealmObject implements com_allarix_models_generic_RealmMediaTypeRealmProxyInterface
{
	
	private String enumDescription;

	public RealmMediaType() {
		// This no-argument constructor is the form Realm can instantiate. It injects the proxy
		// context only when this instance is a Realm proxy subclass and sets no field.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmMediaType(MediaType model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(model);
	}

	public MediaType getEnum() {
		if (realmGet$enumDescription() != null){
			return MediaType.valueOf(realmGet$enumDescription());
		}else{
			return null;
		}
	}

	public RealmMediaType setEnum(MediaType model) {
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
