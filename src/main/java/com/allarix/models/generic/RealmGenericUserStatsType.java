/*
 * Stores a GenericUserStatsType value in Realm as one string field. setEnum writes the value's
 * toString text, or null for a null value, and getEnum turns that text back through valueOf, so
 * reading works only while toString returns a name that valueOf accepts.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_RealmGenericUserStatsTypeRealmProxyInterface;

public class RealmGenericUserStatsType extends RealmObject implements com_allarix_models_generic_RealmGenericUserStatsTypeRealmProxyInterface
{
	
	private String enumDescription;

	public RealmGenericUserStatsType() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmGenericUserStatsType(GenericUserStatsType model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Runs after any proxy context has been injected; a null model leaves the stored text
		// null, and getEnum then returns null.
		setEnum(model);
	}

	public GenericUserStatsType getEnum() {
		if (realmGet$enumDescription() != null){
			return GenericUserStatsType.valueOf(realmGet$enumDescription());
		}else{
			return null;
		}
	}

	public RealmGenericUserStatsType setEnum(GenericUserStatsType model) {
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
