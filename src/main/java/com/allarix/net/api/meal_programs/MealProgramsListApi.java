/*
 * Fetches one page of meal programs with a GET carrying limit, starting_after and, when the
 * signed-in user has roles, their comma-joined role ids. parseResponse turns each element of the
 * "data" array into a MealProgram through parseMealProgram, drops entries that fail, and stores
 * the list for getMealPrograms. parseMealProgram is public and static, so it can build a
 * MealProgram from a single item object without an instance.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealProgramsListApi extends PagedApiCall {

    public static final String MEAL_PROGRAMS_PATH = "/meal-programs";

    /**
     * Both paging values default to 0 and are sent as they are even when never set.
     */
    private int limit;
    private int startingAfter;
    private ArrayList<MealProgram> mealPrograms;

    public MealProgramsListApi(Context context) {
        super(context);
    }

    public MealProgramsListApi(Context context, ApiCallback caller) {
        super(context, caller);
    }

    @Override
    protected String getPath() {
        return MEAL_PROGRAMS_PATH;
    }

    /**
     * Copies fields from one JSON item onto a new MealProgram. getInt throws JSONException when
     * "id" is missing or not numeric, while the remaining fields use opt getters, so absent keys
     * give org.json defaults such as 0 or an empty string.
     */
    public static MealProgram parseMealProgram(@NonNull JSONObject item) throws JSONException {
        MealProgram mealProgram = new MealProgram();

        mealProgram.realmSet$id(item.getInt("id"));

        // An id below 1 is treated as no program: a silent assertion fires and null is returned so
        // the caller skips the item.
        if (mealProgram.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        mealProgram.realmSet$position(item.optInt("position"));

        mealProgram.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(item.optString("payment_type"))));

        mealProgram.realmSet$title(item.optString("title"));
        mealProgram.realmSet$days(item.optInt("days"));
        mealProgram.realmSet$programDescription(item.optString("content"));
        mealProgram.realmSet$media(new MediaList(Media.parseMedia(item.optJSONObject("media"))));

        mealProgram.realmSet$modifiedAt(DateUtils.parseDateTime(item.optString("modified_at")));

        return mealProgram;
    }

    public ArrayList<MealProgram> getMealPrograms() {
        return mealPrograms;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        // mealPrograms is replaced only when "data" is an array; otherwise it keeps its previous
        // value, which is null on a fresh instance, and the method still reports success.
        final JSONArray data = json.optJSONArray("data");

        ArrayList<MealProgram> list = new ArrayList<>();

        if (data != null) {
            int i = 0;

            while (i <= (data.length() - 1)) {
                try {
                    MealProgram mealProgram = null;

                    // A malformed item only logs and leaves mealProgram null, so one bad entry
                    // does not stop the rest of the page.
                    try {
                        mealProgram = parseMealProgram(data.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (mealProgram != null) {
                        // Fall back to the list order when the server sends no position
                        if (mealProgram.realmGet$position() == 0) {
                            // Positions are 1-based: the item at index 2 with no position becomes
                            // position 3.
                            mealProgram.realmSet$position(i + 1);
                        }

                        list.add(mealProgram);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++i;
            }

            mealPrograms = list;
        }

        return true;
    }

    public MealProgramsListApi setLimit(final int limit) {
        this.limit = limit;
        return this;
    }

    public MealProgramsListApi setStartingAfter(final int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);

            UserSessionManager userSessionManager = UserSessionManager.getInstance(MealProgramsListApi.this.context);
            // Role ids are joined with commas, so ids 3 and 7 become "3,7". With no user or an
            // empty role list the roleid key is left out.
            if (userSessionManager.getUser() != null && userSessionManager.getUser().realmGet$roleIds() != null && !userSessionManager.getUser().realmGet$roleIds().isEmpty()) {
                putString("roleid", TextUtils.join(",", userSessionManager.getUser().realmGet$roleIds()));
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }
}
