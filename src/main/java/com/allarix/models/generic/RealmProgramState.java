/*
 * Stores a ProgramState in Realm as its string form. Constructing with a value, or calling
 * setEnum, writes the value's toString text, or null when there is no value. getEnum reads the
 * string and returns valueOf of it, or null when nothing is stored.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmProgramStateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmProgramState extends RealmObject implements com_allarix_models_generic_RealmProgramStateRealmProxyInterface
{
	
	private String enumDescription;

	public RealmProgramState() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmProgramState(ProgramState model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setEnum(model);
	}

	public ProgramState getEnum() {
		if (realmGet$enumDescription() != null){
			// The stored text must match a name that valueOf accepts; otherwise this call throws
			// instead of returning null.
			return ProgramState.valueOf(realmGet$enumDescription());
		}else{
			return null;
		}
	}

	public RealmProgramState setEnum(ProgramState model) {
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
