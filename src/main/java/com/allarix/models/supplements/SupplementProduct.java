/*
 * Describes a product that can be chosen for a supplement, with a brand, media, position and
 * selection flag, stored in Realm. parseSupplementProducts walks a JSON array, calls parseProduct
 * on each element and collects the results; Supplement.parseSupplement uses it to fill its product
 * list. parseProduct does not set isSelected, so parsed products start with false.
 */
package com.allarix.models.supplements;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_SupplementProductRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupplementProduct extends RealmObject implements com_allarix_models_supplements_SupplementProductRealmProxyInterface {

    /**
     * Primary key; see parseProduct for how a missing id becomes 0.
     */
    @PrimaryKey
    public int id;
    public String title;
    public MediaList media;
    @Index
    public int position;
    public String brandTitle;
    public boolean isSelected;

    public SupplementProduct() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unlike the other parsers shown, this one reads id with optInt. An element without "id"
     * therefore becomes a product with id 0 rather than an error, and several such products would
     * share that primary key.
     */
    private static SupplementProduct parseProduct(@NonNull final JSONObject jsonObject) {
        SupplementProduct sp = new SupplementProduct();
        sp.realmSet$id(jsonObject.optInt("id"));
        sp.realmSet$position(jsonObject.optInt("position"));
        sp.realmSet$title(jsonObject.optString("title"));
        sp.realmSet$brandTitle(jsonObject.optString("brand_title"));
        sp.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        return sp;
    }

    @NonNull
    public static ArrayList<SupplementProduct> parseSupplementProducts(final JSONArray array) {
        final ArrayList<SupplementProduct> products = new ArrayList<>();

        if (array != null) {
            // Runs from 0 to length() - 1 inclusive, which means no iterations for an empty array.
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    SupplementProduct product = parseProduct(array.getJSONObject(i));
                    if (product != null) {
                        products.add(product);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    // Sends the stack trace to the Crashlytics log as well as printing it, so the
                    // skipped element is visible in crash reports.
                    FirebaseCrashlytics.getInstance().log("E/" + SupplementProduct.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return products;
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

    @Override
    public String realmGet$brandTitle() {
        return brandTitle;
    }

    @Override
    public void realmSet$brandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }
}
