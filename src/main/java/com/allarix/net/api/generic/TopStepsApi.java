/*
 * Fetches a combined step count and the users behind it with a parameterless GET to
 * /generic/top-steps. parseResponse passes the reply's "data" object to parseTotal, which reads
 * "total_steps" and builds one User per entry of the "users" array through parseUserEntry. Each
 * user's media object becomes an IngredientMedia holding a thumb and a default Media, built by
 * parseIngredientMedia and parseMedia. getTotal returns the resulting CommunityUserTotal, or null
 * until a reply with a "data" object has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.CommunityUserTotal;
import com.allarix.models.generic.Media;
import com.allarix.models.recipes.IngredientMedia;
import com.allarix.models.user.User;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopStepsApi extends LocalizedApiCall {

    private CommunityUserTotal total;

    public TopStepsApi(@NonNull Context context,
                       ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public TopStepsApi(@NonNull Context context) {
        super(context);
    }

    /**
     * Fields are set through the realmSet$ accessors. A missing id becomes 0, a missing username
     * becomes an empty string, and a missing media object becomes a null IngredientMedia.
     */
    private static User parseUserEntry(JSONObject json) {

        User user = new User();

        user.realmSet$id(json.optInt("id", 0));
        user.realmSet$username(json.optString("username"));
        user.realmSet$ingredientMedia(parseIngredientMedia(json.optJSONObject("media")));

        return user;
    }

    private static CommunityUserTotal parseTotal(JSONObject json) {
        CommunityUserTotal total = new CommunityUserTotal();

        // Users are gathered in a plain list first and copied into a RealmList at the end. Because
        // of this, total.users is set to a list even when json is null or "users" is absent.
        final ArrayList<User> users = new ArrayList<>();

        if (json != null) {

            // has() guards the strict getDouble, so a missing key leaves totalSteps untouched. A
            // value that is present but not numeric throws, is printed, and also leaves it
            // unchanged.
            if (json.has("total_steps")) {
                try {
                    total.totalSteps = json.getDouble("total_steps");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (json.has("users")) {
                JSONArray users_array = json.optJSONArray("users");

                if (users_array != null) {
                    for (int i = 0; i < users_array.length(); i++) {
                        // A bad entry is printed, logged to Crashlytics and skipped, and the
                        // remaining users are still collected.
                        try {
                            User user = parseUserEntry(users_array.getJSONObject(i));
                            if (user != null) {
                                users.add(user);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log("E/" + TopStepsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                        }
                    }
                }
            }
        }

        // Replaces any list the new object started with. An input with two valid user entries ends
        // up as a two-element RealmList.
        total.users = new RealmList<>();
        total.users.addAll(users);

        return total;
    }

    private static IngredientMedia parseIngredientMedia(JSONObject json) {
        if (json != null) {
            // Both sub-objects are optional, and a missing "thumb" or "default" key gives a null
            // Media for that slot.
            IngredientMedia im = new IngredientMedia();
            im.setThumb(parseMedia(json.optJSONObject("thumb")));
            im.setDefaultMedia(parseMedia(json.optJSONObject("default")));

            return im;
        } else {
            return null;
        }
    }

    private static Media parseMedia(JSONObject json) {
        if (json != null) {
            Media m = new Media();

            // The three keys are read strictly and in order, so the first missing or mistyped one
            // stops the rest. With "url" and "size" present but no "filesize", url and size are
            // set and filesize keeps its starting value. The partly filled Media is still
            // returned.
            try {
                m.setUrl(json.getString("url"));
                m.setSize(json.getString("size"));
                m.setFilesize(json.getInt("filesize"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return m;
        }

        return null;
    }

    @Override
    protected String getPath() {
        return "/generic/top-steps";
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONObject data = json.optJSONObject("data");

        if (data != null) {
            this.total = parseTotal(data);
        }

        return true;
    }

    public CommunityUserTotal getTotal() {
        return total;
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }
}
