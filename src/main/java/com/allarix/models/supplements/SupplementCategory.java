/*
 * Holds one supplement category for Realm: an id, a title and a sort position. Instances come
 * either from the two-argument constructor, which leaves position at 0, or from
 * parseSupplementCategory. That parser requires "id" and defaults position to 0 and title to an
 * empty string when they are absent.
 */
package com.allarix.models.supplements;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_SupplementCategoryRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplementCategory extends RealmObject implements com_allarix_models_supplements_SupplementCategoryRealmProxyInterface {
    @PrimaryKey
    public int id;

    public String title;
    @Index
    public int position;

    /**
     * Builds a category without JSON. The proxy context is injected first, so the realmSet$ calls
     * that follow act on a prepared object.
     */
    public SupplementCategory(int id, String title) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
    }
    /**
     * No-argument constructor, which Realm needs in order to create instances itself.
     */
    public SupplementCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * getInt makes "id" mandatory, so a missing id throws JSONException instead of producing a
     * category with id 0.
     */
    public static SupplementCategory parseSupplementCategory(JSONObject jsonObject) throws JSONException {
        final SupplementCategory c = new SupplementCategory();
        c.realmSet$id(jsonObject.getInt("id"));
        c.realmSet$position(jsonObject.optInt("position"));
        c.realmSet$title(jsonObject.optString("title"));

        return c;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }
}
