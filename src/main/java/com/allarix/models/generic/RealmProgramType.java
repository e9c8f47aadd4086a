/*
 * Wraps a ProgramType for Realm storage as one string field. setEnum stores the value's toString
 * text, or null, and returns this so calls can be chained. getEnum maps the string back with
 * valueOf.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmProgramTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmProgramType extends RealmObject implements com_allarix_models_generic_RealmProgramTypeRealmProxyInterface
{
	
	private String enumDescription;

	public RealmProgramType() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmProgramType(ProgramType model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(model);
	}

	public ProgramType getEnum() {
		if (realmGet$enumDescription() != null){
			// Only a null string is treated as absent. Any other stored string goes to valueOf,
			// which throws when the string is not a known name.
			return ProgramType.valueOf(realmGet$enumDescription());
		}else{
			return null;
		}
	}

	public RealmProgramType setEnum(ProgramType model) {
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
