/*
 * Records one supplement reference with custom and active flags, parsed from JSON and kept in
 * Realm. Each flag arrives as a string and is true only when that text is exactly "1".
 */
package com.allarix.models.supplements;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_TakenSupplementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class TakenSupplement extends RealmObject implements com_allarix_models_supplements_TakenSupplementRealmProxyInterface {

    /**
     * Not a primary key, so Realm allows several rows with the same id.
     */
    public int id;
    public boolean isCustom;
    public boolean isActive;

    public TakenSupplement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static TakenSupplement parseSupplement(JSONObject jsonObject) throws JSONException {
        final TakenSupplement s = new TakenSupplement();
        // getInt makes "id" mandatory: a missing or non-numeric id throws JSONException. For the
        // flags, the number 1 also counts as true, because optString converts it to "1", but
        // "true" or "01" give false.
        s.realmSet$id(jsonObject.getInt("id"));
        s.realmSet$isCustom("1".equals(jsonObject.optString("is_custom")));
        s.realmSet$isActive("1".equals(jsonObject.optString("is_active")));

        return s;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public boolean realmGet$isCustom() {
        return isCustom;
    }

    @Override
    public void realmSet$isCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }
}
