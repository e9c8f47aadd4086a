/*
 * Groups supplements into a titled, ordered collection stored in Realm. parseSupplementCategory
 * reads the collection's id, title and position, then turns its "supplements" array into
 * Supplement objects through parseSupplements. Because parseSupplements calls
 * Supplement.parseSupplement for each element, every supplement's products are parsed as well. A
 * malformed element is logged and dropped without failing the collection, while a missing
 * collection "id" throws.
 */
package com.allarix.models.supplements;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_SupplementCollectionRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplementCollection extends RealmObject implements com_allarix_models_supplements_SupplementCollectionRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String title;
    @Index
    public int position;
    public int supplementTypeId;
    /**
     * Holds Supplement objects, filled from the JSON key "supplements".
     */
    public RealmList<Supplement> products;

    public SupplementCollection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a SupplementCollection. supplementTypeId is not read from the JSON here, so a parsed
     * collection keeps 0 in that field.
     */
    public static SupplementCollection parseSupplementCategory(
            JSONObject jsonObject) throws JSONException {
        final SupplementCollection sc = new SupplementCollection();
        sc.realmSet$id(jsonObject.getInt("id"));
        sc.realmSet$position(jsonObject.optInt("position"));
        sc.realmSet$title(jsonObject.optString("title"));

        sc.realmSet$products(new RealmList<Supplement>());
        sc.realmGet$products().addAll(parseSupplements(jsonObject.optJSONArray("supplements")));

        return sc;
    }

    /**
     * Returns a new list in array order. The list is empty when jsonArray is null or has no
     * elements.
     */
    public static ArrayList<Supplement> parseSupplements(
            JSONArray jsonArray) {
        final ArrayList<Supplement> supplements = new ArrayList<>();

        if (jsonArray != null) {
            // For an empty array the bound length() - 1 is -1, so the loop body never runs.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    Supplement supplement = Supplement.parseSupplement(jsonArray.getJSONObject(i));

                    supplements.add(supplement);
                } catch (final Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + SupplementProduct.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return supplements;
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
    public RealmList<Supplement> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList<Supplement> products) {
        this.products = products;
    }

    @Override
    public void realmSet$supplementTypeId(int supplementTypeId) {
        this.supplementTypeId = supplementTypeId;
    }

    @Override
    public int realmGet$supplementTypeId() {
        return supplementTypeId;
    }
}
