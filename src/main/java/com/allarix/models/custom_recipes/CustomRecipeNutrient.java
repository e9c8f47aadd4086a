/*
 * Stores one named nutrient value of a custom recipe as a Realm object and parses it from JSON,
 * either singly or from an array. parseCustomRecipeNutrients walks the array by index and hands
 * each element to parseCustomRecipeNutrient. Any element that fails is skipped and the rest are
 * still collected.
 */
package com.allarix.models.custom_recipes;

import androidx.annotation.NonNull;

import com.allarix.utils.AppUtils;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_custom_recipes_CustomRecipeNutrientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomRecipeNutrient extends RealmObject implements com_allarix_models_custom_recipes_CustomRecipeNutrientRealmProxyInterface {

    /**
     * Realm primary key from "id"; a missing key parses as 0.
     */
    @PrimaryKey
    public int id;

    @Index
    public int position;

    /**
     * Both title and value are kept as text, and each is "" when its key is missing, so numeric
     * values arrive as strings.
     */
    public String title;
    public String value;

    public CustomRecipeNutrient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Requires a non-null object and always returns a new instance, with opt defaults for missing
     * keys.
     */
    public static CustomRecipeNutrient parseCustomRecipeNutrient(@NonNull JSONObject obj) {

        CustomRecipeNutrient out = new CustomRecipeNutrient();
        out.realmSet$id(obj.optInt("id"));
        out.realmSet$position(obj.optInt("position"));
        out.realmSet$title(obj.optString("title"));
        out.realmSet$value(obj.optString("value"));

        return out;
    }

    /**
     * Returns a new list, empty for a null array, in the array's order. When an element is not a
     * JSON object, getJSONObject throws. The catch reports it through AppUtils.assertSilently and
     * a stack trace, then continues, so a bad element drops only itself.
     */
    protected static ArrayList<CustomRecipeNutrient> parseCustomRecipeNutrients(JSONArray array) {
        ArrayList<CustomRecipeNutrient> out = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    final CustomRecipeNutrient recipeNutrient = CustomRecipeNutrient.parseCustomRecipeNutrient(array.getJSONObject(i));
                    if (recipeNutrient != null) {
                        out.add(recipeNutrient);
                    }
                } catch (Exception e) {
                    AppUtils.assertSilently(false);
                    e.printStackTrace();
                }
            }
        }

        return out;
    }

    /**
     * Realm proxy accessors, used by parseCustomRecipeNutrient in place of direct field writes.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
