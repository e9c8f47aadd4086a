/*
 * Represents a catalogue supplement stored in Realm, with its category, type id, link, media and
 * the products offered for it. parseSupplement reads one JSON object and hands its "products"
 * array to SupplementProduct.parseSupplementProducts, so each supplement carries its own product
 * children. Only "id" is required; the other scalar keys fall back to 0 or an empty string. The
 * constructor gives products an empty list on every new instance.
 */
package com.allarix.models.supplements;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_SupplementRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class Supplement extends RealmObject implements com_allarix_models_supplements_SupplementRealmProxyInterface {

    /**
     * Primary key, so Realm keeps at most one supplement row per id.
     */
    @PrimaryKey
    public int id;
    public String title;
    public String description;
    public String categoryName;
    public int categoryId;
    public MediaList media;
    @Index
    public int position;
    /**
     * A RealmList, so Realm stores this as a to-many link from the supplement to its products.
     */
    public RealmList<SupplementProduct> products;

    public int supplementTypeId;
    public String url;

    public Supplement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty list so callers can add products without a null check.
        realmSet$products(new RealmList<>());
    }

    public static Supplement parseSupplement(JSONObject jsonObject) throws JSONException {
        final Supplement s = new Supplement();
        // This key is mandatory: a missing or non-numeric "id" throws JSONException to the caller.
        // By contrast, a missing "cat_id" only yields 0.
        s.realmSet$id(jsonObject.getInt("id"));
        s.realmSet$position(jsonObject.optInt("position"));
        s.realmSet$title(jsonObject.optString("title"));
        // The JSON keys differ from the field names here: "cat_name" feeds categoryName and
        // "cat_id" feeds categoryId.
        s.realmSet$categoryName(jsonObject.optString("cat_name"));
        s.realmSet$categoryId(jsonObject.optInt("cat_id"));
        s.realmSet$description(jsonObject.optString("description"));
        s.realmSet$url(jsonObject.optString("url"));
        s.realmSet$supplementTypeId(jsonObject.optInt("supplement_type_id"));
        s.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        // The list is replaced with a fresh one before filling, so the products come only from
        // this JSON. A null or absent "products" array leaves the list empty. Product elements
        // that fail to parse are dropped and do not fail the supplement; for example, products
        // [obj, 5, obj] give two entries.
        s.realmSet$products(new RealmList<SupplementProduct>());
        s.realmGet$products().addAll(SupplementProduct.parseSupplementProducts(
                jsonObject.optJSONArray("products")));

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
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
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

    @Override
    public RealmList<SupplementProduct> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList<SupplementProduct> products) {
        this.products = products;
    }

    @Override
    public void realmSet$supplementTypeId(int supplementTypeId) {
        this.supplementTypeId = supplementTypeId;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public int realmGet$supplementTypeId() {
        return supplementTypeId;
    }
}
