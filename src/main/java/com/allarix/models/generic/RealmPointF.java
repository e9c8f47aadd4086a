/*
 * Persists an Android PointF as two float fields, x and y. setPoint copies both coordinates out of
 * a PointF and returns this. getPoint builds a new PointF from the stored pair, so changing the
 * returned point does not change what is stored.
 */
package com.allarix.models.generic;

import android.graphics.PointF;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmPointFRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPointF extends RealmObject implements com_allarix_models_generic_RealmPointFRealmProxyInterface {
	
	private float x;

	private float y;

	public RealmPointF() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmPointF(PointF model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setPoint(model);
	}

	public PointF getPoint() {
		return new PointF(realmGet$x(), realmGet$y());
	}

	public RealmPointF setPoint(PointF model) {
		// A null model throws a NullPointerException here, because there is no null check.
		this.realmSet$x(model.x);
		this.realmSet$y(model.y);
		return this;
	}

	@Override
	public float realmGet$x() {
		return x;
	}

	@Override
	public float realmGet$y() {
		return y;
	}

	@Override
	public void realmSet$x(float x) {
		this.x = x;
	}

	@Override
	public void realmSet$y(float y) {
		this.y = y;
	}
}
