/*
 * Persists an Android RectF as four float fields in Realm. setRect copies left, top, right and
 * bottom out of a RectF and returns this. getRect builds a new RectF from the stored fields, so
 * changing the returned rect does not change what is stored.
 */
package com.allarix.models.generic;

import android.graphics.RectF;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_RealmRectFRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmRectF extends RealmObject implements com_allarix_models_generic_RealmRectFRealmProxyInterface {
	
	private float left;

	private float top;

	private float right;

	private float bottom;

	public RealmRectF() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmRectF(RectF model) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setRect(model);
	}

	public RectF getRect() {
		// The RectF constructor takes left, top, right and bottom in that order, which matches the
		// order of the reads here.
		return new RectF(realmGet$left(), realmGet$top(), realmGet$right(), realmGet$bottom());
	}

	public RealmRectF setRect(RectF model) {
		// Each setter copies one independent field, so the order of these four calls does not
		// matter. A null model throws on the first field access.
		this.realmSet$bottom(model.bottom);
		this.realmSet$left(model.left);
		this.realmSet$right(model.right);
		this.realmSet$top(model.top);
		return this;
	}

	@Override
	public float realmGet$bottom() {
		return bottom;
	}

	@Override
	public float realmGet$left() {
		return left;
	}

	@Override
	public float realmGet$right() {
		return right;
	}

	@Override
	public float realmGet$top() {
		return top;
	}

	@Override
	public void realmSet$bottom(float bottom) {
		this.bottom = bottom;
	}

	@Override
	public void realmSet$left(float left) {
		this.left = left;
	}

	@Override
	public void realmSet$right(float right) {
		this.right = right;
	}

	@Override
	public void realmSet$top(float top) {
		this.top = top;
	}
}
