/*
 * Holds a supplement type for Realm: an id, title, description and sort position.
 * parseSupplementType reads every key with opt* calls, so a missing number becomes 0, a missing
 * string becomes empty, and missing keys never cause an exception.
 */
package com.allarix.models.supplements;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_SupplementTypeRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class SupplementType extends RealmObject implements com_allarix_models_supplements_SupplementTypeRealmProxyInterface {
    /**
     * Primary key. Parsing turns a missing id into 0, so two types without ids would collide on
     * that one key.
     */
    @PrimaryKey
    public int id;
    public String title;
    public String description;
    /**
     * Indexed so that sorting and filtering by position in Realm queries use the index.
     */
    @Index
    public int position;

    public SupplementType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * obj must be non-null, because optInt on a null reference throws NullPointerException.
     * Example: {"id":3,"title":"X"} gives id 3, position 0, title "X" and an empty description.
     */
    public static SupplementType parseSupplementType(@NonNull final JSONObject obj) {
        SupplementType supplementType = new SupplementType();
        supplementType.realmSet$id(obj.optInt("id"));
        supplementType.realmSet$position(obj.optInt("position"));
        supplementType.realmSet$title(obj.optString("title"));
        supplementType.realmSet$description(obj.optString("description"));

        return supplementType;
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
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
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
