/*
 * A Realm object holding two integer counts, total and remains, with the get and set pair that the
 * Realm proxy interface requires for each.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_SupplementsRealmProxyInterface;

public class Supplements extends RealmObject implements com_allarix_models_generic_SupplementsRealmProxyInterface
{
	/**
	 * Nothing here keeps remains within total; any pair of int values is accepted and stored as
	 * given.
	 */
	public int total;
	public int remains;

	public Supplements() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public int realmGet$remains() {
		return remains;
	}

	@Override
	public int realmGet$total() {
		return total;
	}

	@Override
	public void realmSet$remains(int remains) {
		this.remains = remains;
	}

	@Override
	public void realmSet$total(int total) {
		this.total = total;
	}
}
