/*
 * Loads meal plans from "/meal-plans" with a GET and parses each element of the response's "data"
 * array with MealPlan.parseMealPlan into the list that getPlans returns. Entries that throw or
 * come back null are dropped one at a time, so one bad record does not lose the rest.
 */
package com.allarix.net.api.meal_plans;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.meal_plans.MealPlan;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MealPlansApi extends PagedApiCall {

    private ArrayList<MealPlan> plans;

    private int startingAfter;
    private int limit;

    public MealPlansApi(Context context) {
        super(context);
    }

    public MealPlansApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected String getApiPath() {
        return "/meal-plans";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected RequestParams getRequestParams() {
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONArray arr = response.optJSONArray("data");
        // Plans are collected in a temporary list that is assigned only when "data" is an array.
        // Otherwise plans keeps its earlier value (null on a fresh instance) and the method still
        // returns true.
        ArrayList<MealPlan> tmpPlans = new ArrayList<>();

        if (arr != null) {
            // Index runs from 0 to length - 1 inclusive; for an empty array the bound is -1, so
            // the body never runs.
            for (int i = 0; i <= arr.length() - 1; i++) {
                MealPlan plan;

                try {
                    try {
                        plan = MealPlan.parseMealPlan(arr.getJSONObject(i));
                    } catch (Exception e) {
                        // A parse failure is flagged through AppUtils.assertSilently and printed,
                        // then the entry becomes null and the check below skips it.
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                        plan = null;
                    }

                    if (plan != null) {
                        tmpPlans.add(plan);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.plans = tmpPlans;
        }

        return true;
    }

    public ArrayList<MealPlan> getPlans() {
        return plans;
    }
}
