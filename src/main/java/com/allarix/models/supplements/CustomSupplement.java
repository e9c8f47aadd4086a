/*
 * Maps one JSON object to a custom supplement kept in Realm, with an id, a title, media and a sort
 * position. parseSupplement builds an unmanaged instance through the realmSet$ accessors, and only
 * "id" is mandatory.
 */
package com.allarix.models.supplements;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_CustomSupplementRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomSupplement extends RealmObject implements com_allarix_models_supplements_CustomSupplementRealmProxyInterface {
    /**
     * Realm primary key: at most one row per id, so storing a second object with an existing id
     * has to go through an update call rather than a plain insert.
     */
    @PrimaryKey
    public int id;
    public String title;
    public MediaList media;
    @Index
    public int position;

    public CustomSupplement() {
        // When Realm creates this class as a proxy, its object context is attached before any
        // value is read or written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static CustomSupplement parseSupplement(JSONObject jsonObject) throws JSONException {
        final CustomSupplement c = new CustomSupplement();
        // getInt throws JSONException when "id" is missing or not numeric, which aborts the whole
        // parse. The other keys use opt* calls, so a missing position becomes 0 and a missing
        // title becomes an empty string.
        c.realmSet$id(jsonObject.getInt("id"));
        c.realmSet$position(jsonObject.optInt("position"));
        c.realmSet$title(jsonObject.optString("title"));
        c.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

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
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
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
