/*
 * Fetches age groups with a GET to a fixed path and converts the response's "data" array into
 * AgeGroup objects that getGroups returns. parseResponse delegates to the static parseGroups,
 * which loops over the array, builds each entry with parseGroup and drops elements that fail.
 * Because both parsers are static and public, other code can use them without an instance.
 * getGroups stays null until a response with a "data" array is parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.AgeGroup;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgeGroupsApi extends LocalizedApiCall {

    private int startingAfter;
    private int limit;
    private boolean enabled;

    private boolean selectable;

    public static String ageGroupsPath = "/generic/age-groups";

    private AgeGroup selectedGroup;

    private List<AgeGroup> groups;

    public AgeGroupsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public AgeGroupsApi(Context context) {
        super(context);
    }

    @Override
    protected String endpoint() {
        return ageGroupsPath;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // A missing or non-array "data" key gives null here; the method still returns true and
        // groups keeps its previous value.
        JSONArray dataArray = jsonObject.optJSONArray("data");

        if (dataArray != null) {
            this.groups = parseGroups(dataArray);
        }

        return true;
    }

    public List<AgeGroup> getGroups() {
        return groups;
    }

    /**
     * Reads only optional keys, so a missing "id" or "position" becomes 0 rather than an error.
     */
    public static AgeGroup parseGroup(JSONObject jsonObject) throws JSONException {
        AgeGroup group = new AgeGroup();
        group.id = jsonObject.optInt("id");
        group.position = jsonObject.optInt("position");
        group.title = jsonObject.optString("title");
        return group;
    }

    public static ArrayList<AgeGroup> parseGroups(JSONArray jsonArray) {
        ArrayList<AgeGroup> categories = new ArrayList<>();

        // Guards against a null argument, since this public static method can be called with any
        // array.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is handled on its own: a non-object entry makes getJSONObject
                // throw, the trace is logged to Crashlytics, and the loop moves on to the next
                // index.
                try {
                    JSONObject jsonItem = jsonArray.getJSONObject(i);
                    AgeGroup group = parseGroup(jsonItem);

                    if (group != null) {
                        categories.add(group);
                    }
                } catch (Exception e) {
                    // ignore
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(
                            "E/" + AgeGroupsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return categories;
    }
}
