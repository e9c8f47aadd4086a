/*
 * Represents an ingredient category of a meal program, with a title and position, parsed from
 * server JSON the same way as UserMealProgramIngredient. parseUserMealProgramIngCatsItems hands
 * each array element to parseIngredientItem, keeps the non-null results in array order, and logs
 * and skips any element that throws.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserMealProgramIngredientCatRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMealProgramIngredientCat extends RealmObject implements com_allarix_models_user_UserMealProgramIngredientCatRealmProxyInterface {

    /**
     * Primary key; the parser only returns categories whose id is 1 or more.
     */
    @PrimaryKey
    public int id;

    public String title;

    /**
     * Indexed position copied from "position"; 0 when absent.
     */
    @Index
    public int position;

    public UserMealProgramIngredientCat() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Named like the ingredient parser but returns a category. "id" is required through getInt,
     * which throws JSONException if it is absent; ids below 1 go through AppUtils.assertSilently
     * and yield null.
     */
    public static UserMealProgramIngredientCat parseIngredientItem(
            @NonNull JSONObject json) throws JSONException {
        UserMealProgramIngredientCat item = new UserMealProgramIngredientCat();

        item.realmSet$id(json.getInt("id"));
        if (item.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }
        item.realmSet$title(json.optString("title"));
        item.realmSet$position(json.optInt("position"));

        return item;
    }

    /**
     * Returns an empty list for a null array and never returns null.
     */
    @NonNull
    public static ArrayList<UserMealProgramIngredientCat> parseUserMealProgramIngCatsItems(
            JSONArray json) {
        ArrayList<UserMealProgramIngredientCat> items = new ArrayList<>();
        if (json != null) {
            int x;

            for (x = 0; x <= (json.length() - 1); x++) {
                try {
                    // A non-object element makes getJSONObject throw; the exception is caught
                    // below and the loop continues with the next index.
                    UserMealProgramIngredientCat item = parseIngredientItem(
                            json.getJSONObject(x)
                    );

                    // Null marks an id below 1 and is dropped.
                    if (item != null) {
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Logs the class name and stack frames to Crashlytics; the element is left out
                    // of the result.
                    FirebaseCrashlytics.getInstance().log("E/" +
                            UserMealProgramIngredientCat.class.getSimpleName() + ": " +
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
