/*
 * Fetches the user's favourite recipes with a GET that passes the last known modified_at value. It
 * turns the response into a UserFavourite holding that timestamp and a list of UserRecipe entries.
 * parseResponse hands the data object to parseFavourite, which uses parseRecipes to walk the
 * favorites array and parseRecipe to build each entry. When the response only reports success, no
 * favourite is built and getFavourite keeps its previous value.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.user.UserFavourite;
import com.allarix.models.user.UserRecipe;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserFavouritesApi extends LocalizedApiCall {

    private String modifiedAt;

    private UserFavourite favourite;

    public UserFavouritesApi(Context context) {
        super(context);
    }

    public UserFavouritesApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * getInt throws JSONException when id is missing or not numeric. An id below 1 gives null
     * instead of a recipe, and a missing type falls back to an empty string.
     */
    public static UserRecipe parseRecipe(@NonNull JSONObject j) throws JSONException {
        UserRecipe recipe = new UserRecipe();
        recipe.realmSet$id(j.getInt("id"));
        recipe.realmSet$type(j.optString("type"));

        if (recipe.realmGet$id() < 1) {
            AppUtils.assertSilently(false);

            recipe = null;
        }
        return recipe;
    }

    private UserFavourite parseFavourite(JSONObject j) {
        UserFavourite ret = new UserFavourite();
        ret.realmSet$modifiedAt(j.optString("modified_at"));
        // A missing favorites array yields an empty list, so nothing is appended.
        ret.realmGet$favouritesItem().addAll(parseRecipes(j.optJSONArray("favorites")));

        return ret;
    }

    @Override
    protected String getEndpoint() {
        return "/user/favorites";
    }

    public List<UserRecipe> parseRecipes(JSONArray j) {
        final List<UserRecipe> recipes = new ArrayList<>();
        if (j != null) {
            // Each element is parsed on its own: a null result or an exception skips only that
            // entry, e.g. ids [3, 0, 7] give two recipes.
            for (int i = 0; i <= j.length() - 1; i++) {
                try {
                    final UserRecipe recipe = parseRecipe(j.getJSONObject(i));
                    if (recipe != null) {
                        recipes.add(recipe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return recipes;
    }

    public UserFavouritesApi setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        final JSONObject jFavourites = response.optJSONObject("data");
        if (jFavourites == null) {
            return false;
        }

        // A data object with success true ends parsing here without building a favourite.
        final boolean success = jFavourites.optBoolean("success", false);
        if (success) {
            return true;
        }

        this.favourite = parseFavourite(jFavourites);
        return true;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                putString("modified_at", modifiedAt);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getHttpMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public UserFavourite getFavourite() {
        return this.favourite;
    }
}
