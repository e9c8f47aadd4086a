/*
 * Fetches video guide categories with a GET to /guide/cats. parseResponse passes the reply's
 * "data" array to parseCats, which builds one VideoGuideCat per element through parseCat. getCats
 * returns the list, or null until a reply with a "data" array has been parsed. parseCats and
 * parseCat are public and static, so they work without a request object.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.VideoGuideCat;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGuideCatsApi extends LocalizedApiCall {

    public static final String ENDPOINT = "/guide/cats";

    private List<VideoGuideCat> cats;

    public VideoGuideCatsApi(@NonNull Context context,
                             ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public VideoGuideCatsApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return ENDPOINT;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {

        JSONArray data = json.optJSONArray("data");

        if (data != null) {
            this.cats = parseCats(data);
        }

        return true;
    }

    public List<VideoGuideCat> getCats() {
        return cats;
    }

    public static ArrayList<VideoGuideCat> parseCats(JSONArray json) {

        ArrayList<VideoGuideCat> cats = new ArrayList<>();

        if (json != null) {
            // parseCat never returns null, so every element that parses is added. An element that
            // is not an object, or whose parsing throws, is printed and skipped, with no
            // Crashlytics log.
            for (int i = 0; i < json.length(); i++) {
                try {
                    cats.add(parseCat(json.getJSONObject(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return cats;
    }

    /**
     * A missing numeric key gives 0 and a missing title gives an empty string. "total_programs" is
     * stored as the item total, and the modified-at field is filled from the "created_at" key
     * through DateUtils2.parseDate.
     */
    public static VideoGuideCat parseCat(JSONObject json) throws JSONException {
        VideoGuideCat cat = new VideoGuideCat();

        cat.realmSet$id(json.optInt("id", 0));
        cat.realmSet$position(json.optInt("position", 0));
        cat.realmSet$title(json.optString("title"));
        cat.realmSet$totalItem(json.optInt("total_programs", 0));
        cat.realmSet$modifidedAt(DateUtils2.parseDate(json.optString("created_at")));

        return cat;
    }
}
