/*
 * Represents one ingredient entry of a meal program, with category id, titles, display kind,
 * measure and position, parsed from server JSON. parseUserMealProgramIngItems walks a JSON array,
 * calls parseIngredientItem for each element and keeps only non-null results, in array order. An
 * element is dropped when its id is below 1 or when reading it throws. A thrown exception is
 * printed and logged to Crashlytics before the loop moves on, so one bad entry does not stop the
 * rest.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.recipes.RealmRecipeItemDisplayType;
import com.allarix.models.recipes.RecipeItemDisplayType;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserMealProgramIngredientRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMealProgramIngredient extends RealmObject implements com_allarix_models_user_UserMealProgramIngredientRealmProxyInterface {

    /**
     * Not a primary key here, so the same ingredient id can be stored more than once.
     */
    public int id;

    /**
     * Read from "cat_id"; an absent key gives 0, and nothing here checks that such a category
     * exists.
     */
    public int catId;
    public String title;
    public String titleFormatted;
    /**
     * Wrapped enum so the display kind can be persisted; its value comes from
     * RecipeItemDisplayType.getFromAPIString.
     */
    public RealmRecipeItemDisplayType displayKind;
    public String measureTitle;
    public int position;

    public int measurementId;

    public UserMealProgramIngredient() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unlike the meal program parsers, "id" is required: getInt throws JSONException when it is
     * absent or not a number, and the list parser catches that. An id of 0 or below is passed to
     * AppUtils.assertSilently and the method returns null, so callers must handle null.
     */
    public static UserMealProgramIngredient parseIngredientItem(
            @NonNull JSONObject json) throws JSONException {
        UserMealProgramIngredient item = new UserMealProgramIngredient();

        item.realmSet$id(json.getInt("id"));
        // Example: "id": 0 or -5 returns null here, while "id": 1 carries on to the remaining
        // fields.
        if (item.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }
        item.realmSet$catId(json.optInt("cat_id"));
        item.realmSet$title(json.optString("title"));
        item.realmSet$titleFormatted(json.optString("title_formatted"));

        String displayKindValueStr = json.optString("display_kind");
        RecipeItemDisplayType displayKindValue = RecipeItemDisplayType.getFromAPIString(
                displayKindValueStr
        );

        item.realmSet$displayKind(new RealmRecipeItemDisplayType(displayKindValue));
        item.realmSet$measureTitle(json.optString("measure_title"));
        item.realmSet$position(json.optInt("position"));
        item.realmSet$measurementId(json.optInt("measurement_id"));

        return item;
    }

    /**
     * Never returns null: a null array gives an empty list, and each element is parsed on its own.
     */
    @NonNull
    public static ArrayList<UserMealProgramIngredient> parseUserMealProgramIngItems(
            JSONArray json) {
        ArrayList<UserMealProgramIngredient> items = new ArrayList<>();
        if (json != null) {
            int x;

            // x runs from 0 to length - 1; for an empty array the body never runs.
            for (x = 0; x <= (json.length() - 1); x++) {
                try {
                    // getJSONObject throws for an element that is not an object; the catch below
                    // then skips only that element.
                    UserMealProgramIngredient item = parseIngredientItem(
                            json.getJSONObject(x)
                    );

                    // A null result means the id was below 1; such entries are dropped without a
                    // log line here.
                    if (item != null) {
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The Crashlytics log line carries the class name and the stack frames, not
                    // the exception message.
                    FirebaseCrashlytics.getInstance().log("E/" +
                            UserMealProgramIngredient.class.getSimpleName() + ": " +
                            Arrays.toString(e.getStackTrace()));
                }

            }
        }
        return items;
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
    public int realmGet$catId() {
        return catId;
    }

    @Override
    public void realmSet$catId(int catId) {
        this.catId = catId;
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
    public String realmGet$titleFormatted() {
        return titleFormatted;
    }

    @Override
    public void realmSet$titleFormatted(String titleFormatted) {
        this.titleFormatted = titleFormatted;
    }

    @Override
    public RealmRecipeItemDisplayType realmGet$displayKind() {
        return displayKind;
    }

    @Override
    public void realmSet$displayKind(RealmRecipeItemDisplayType displayKind) {
        this.displayKind = displayKind;
    }

    @Override
    public String realmGet$measureTitle() {
        return measureTitle;
    }

    @Override
    public void realmSet$measureTitle(String measureTitle) {
        this.measureTitle = measureTitle;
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
    public int realmGet$measurementId() {
        return measurementId;
    }

    @Override
    public void realmSet$measurementId(int measurementId) {
        this.measurementId = measurementId;
    }
}
