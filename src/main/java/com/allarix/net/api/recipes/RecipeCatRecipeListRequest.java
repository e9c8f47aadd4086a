/*
 * Loads recipe categories, each carrying its own list of recipe summaries, from one GET endpoint.
 * parseResponse hands the data array to parseNewCats, which calls parseNewCat per entry, and that
 * fills each category's recipes through parseCatItems and parseCatItem. When the signed-in user
 * has role ids, they are sent comma-joined as a parameter. Results are read through getNewCats
 * after parsing.
 */
package com.allarix.net.api.recipes;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.NewRecipeCat;
import com.allarix.models.recipes.RecipeCatItem;
import com.allarix.models.recipes.RecipeCatStats;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateTimeUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeCatRecipeListRequest extends LocalizedApiCall {

    private List<NewRecipeCat> newCats;

    public RecipeCatRecipeListRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public RecipeCatRecipeListRequest(Context context) {
        super(context);
    }

    /**
     * Always returns a stats object, even for null input; a missing total_recipes key gives 0
     * through optInt.
     */
    public static RecipeCatStats parseCatStats(JSONObject jsonObjStats) {
        RecipeCatStats stats = new RecipeCatStats();

        if (jsonObjStats != null) {
            stats.realmSet$totalRecipes(jsonObjStats.optInt("total_recipes"));
        }

        return stats;
    }

    /**
     * Returns null for a null object. Otherwise missing keys fall back to optInt and optString
     * defaults (0 and empty string), and payment type and media go through their own converters.
     */
    public static RecipeCatItem parseCatItem(JSONObject jsonObject) {
        RecipeCatItem obj = null;

        if (jsonObject != null) {
            obj = new RecipeCatItem();

            obj.realmSet$id(jsonObject.optInt("id"));
            obj.realmSet$title(jsonObject.optString("title"));
            obj.realmSet$totalCalories(jsonObject.optInt("total_calories_serving"));
            obj.realmSet$modifiedDate(DateTimeUtils.parseDate(jsonObject.optString("modified_date")));
            obj.realmSet$totalCalories(jsonObject.optInt("total_calories_serving"));
            obj.realmSet$paymentType(new RealmContentPaymentType(
                    ContentPaymentType.getFromAPIString(jsonObject.optString("payment_type"))
            ));
            obj.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));
        }
        return obj;
    }

    public static RealmList<RecipeCatItem> parseCatItems(JSONArray jsonArrayItems) {
        RealmList<RecipeCatItem> items = new RealmList<>();

        // A null array gives an empty list. A non-object entry reaches parseCatItem as null and
        // comes back null, and that null is still added, so the list keeps one slot per array
        // index.
        if (jsonArrayItems != null && jsonArrayItems.length() > 0) {
            for (int i = 0; i < jsonArrayItems.length(); i++) {
                RecipeCatItem item = parseCatItem(jsonArrayItems.optJSONObject(i));
                items.add(item);
            }
        }
        return items;
    }

    public static NewRecipeCat parseNewCat(@NonNull JSONObject jsonObject) throws JSONException {
        NewRecipeCat obj = null;

        obj = new NewRecipeCat();

        // getInt throws when id is missing or not a number, which parseNewCats catches. An id
        // below 1, such as 0, is flagged through assertSilently, and the category is dropped by
        // returning null.
        obj.realmSet$id(jsonObject.getInt("id"));

        if (obj.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        obj.realmSet$position(jsonObject.optInt("position"));

        obj.realmSet$title(jsonObject.optString("title"));

        // A missing recipes key still yields an empty list from parseCatItems, never null.
        obj.realmSet$recipes(parseCatItems(jsonObject.optJSONArray("recipes")));

        return obj;
    }


    public List<NewRecipeCat> parseNewCats(JSONArray jsonArray) {
        List<NewRecipeCat> items = new ArrayList<>();

        if (jsonArray != null) {
            // Each entry that throws is logged and skipped, and null results are left out, so ids
            // 4, 0 and 7 produce two categories.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    NewRecipeCat obj = parseNewCat(jsonArray.getJSONObject(i));

                    if (obj != null) {
                        items.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return items;
    }


    @Override
    protected boolean parseResponse(@NonNull JSONObject resData) {
        boolean success = false;

        JSONArray jsonResponse = resData.optJSONArray("data");

        // Both branches report success. When data is missing, newCats keeps whatever it held,
        // which is null on a fresh request.
        if (jsonResponse != null) {
            newCats = parseNewCats(jsonResponse);
            success = true;
        } else {
            success = true;
        }

        return success;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // The session manager comes from the outer request's context, because plain this
            // inside this block is the RequestParams.
            UserSessionManager userSessionManager = UserSessionManager.getInstance(RecipeCatRecipeListRequest.this.context);
            // roleid is sent only when a user is present with at least one role id; roles 2 and 5
            // go out as "2,5".
            if (userSessionManager.getUser() != null &&
                    userSessionManager.getUser().realmGet$roleIds() != null &&
                    !userSessionManager.getUser().realmGet$roleIds().isEmpty()) {
                putString("roleid", TextUtils.join(",", userSessionManager.getUser().realmGet$roleIds()));
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/recipe/cat-recipe-list";
    }

    public List<NewRecipeCat> getNewCats() {
        return newCats;
    }
}
