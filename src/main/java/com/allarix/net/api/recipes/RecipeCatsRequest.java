/*
 * Fetches one page of recipe categories using the limit and starting_after values set through the
 * chained setters, and parses the data array into RecipeCat objects with their stats and media.
 * parseResponse delegates to parseCats, which calls parseCat per entry, and parseCat uses
 * parseCatStats for the nested stats object. Results are read through getCats after parsing.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.models.recipes.RecipeCatStats;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeCatsRequest extends LocalizedApiCall {

    public static final String CATS_ENDPOINT = "/recipe/cats-v2";

    private List<RecipeCat> cats;

    /**
     * Both paging fields default to 0 and are always sent, so an unset limit goes out as limit=0.
     */
    private int limit;
    private int startingAfter;

    public RecipeCatsRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public RecipeCatsRequest(Context context) {
        super(context);
    }


    /**
     * getInt throws for a missing or non-numeric id, which parseCats catches. An id below 1
     * triggers assertSilently and a null return, which parseCats filters out. All other keys are
     * optional and fall back to optX defaults; for example, state is false when absent.
     */
    public static RecipeCat parseCat(@NonNull JSONObject jsonObject) throws JSONException {
        RecipeCat obj = null;

        obj = new RecipeCat();

        obj.realmSet$id(jsonObject.getInt("id"));

        if (obj.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        obj.realmSet$position(jsonObject.optInt("position"));
        obj.realmSet$state(jsonObject.optBoolean("state"));
        obj.realmSet$title(jsonObject.optString("title"));
        obj.realmSet$modifidedAt(DateTimeUtils.parseDate(jsonObject.optString("modified_date")));
        obj.realmSet$categoryDescription(jsonObject.optString("description"));

        // stats
        obj.realmSet$stats(parseCatStats(jsonObject.optJSONObject("stats")));

        // media
        obj.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        return obj;
    }

    /**
     * Always returns an object, so a category without a stats key still gets stats whose total
     * recipes is 0.
     */
    public static RecipeCatStats parseCatStats(JSONObject jsonObjStats) {
        RecipeCatStats stats = new RecipeCatStats();

        if (jsonObjStats != null) {
            stats.realmSet$totalRecipes(jsonObjStats.optInt("total_recipes"));
        }

        return stats;
    }

    public List<RecipeCat> parseCats(JSONArray jsonArray) {
        List<RecipeCat> items = new ArrayList<>();

        if (jsonArray != null) {
            // An exception from one entry is logged and only that entry is lost; the loop
            // continues to the last index.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    RecipeCat obj = parseCat(jsonArray.getJSONObject(i));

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

        // Success is reported whether or not data exists. Without data, cats stays null on a fresh
        // request.
        if (jsonResponse != null) {
            cats = parseCats(jsonResponse);
            success = true;
        } else {
            success = true;
        }

        return success;
    }

    public RecipeCatsRequest setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RecipeCatsRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        // Plain this inside this block is the RequestParams, so the paging fields are read through
        // RecipeCatsRequest.this.
        return new RequestParams() {{
            putInt("limit", RecipeCatsRequest.this.limit);
            putInt("starting_after", RecipeCatsRequest.this.startingAfter);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return CATS_ENDPOINT;
    }

    public List<RecipeCat> getCats() {
        return cats;
    }
}
