/*
 * Lists meal programs from "/meal-program/list" with a GET, paging through "limit" and
 * "starting_after" parameters that are set with chained setters. Each element of the response's
 * "data" array is parsed with MealProgramDetailApi.parseMealProgram, so list entries get exactly
 * the same fields and checks as a single program's detail.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.meal_programs.MealProgram;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MealProgramListApi extends PagedApiCall {

    private ArrayList<MealProgram> programs;

    private int startingAfter;
    private int limit;

    public MealProgramListApi(Context context) {
        super(context);
    }

    public MealProgramListApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected String getApiPath() {
        return "/meal-program/list";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public ArrayList<MealProgram> getPrograms() {
        return programs;
    }

    public MealProgramListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public MealProgramListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getRequestParams() {
        // Both values are always sent; if their setters were not called they go out as 0.
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONArray arr = response.optJSONArray("data");
        ArrayList<MealProgram> tmpPrograms = new ArrayList<>();

        if (arr != null) {
            // Entries whose parse throws, for example for lacking an integer "id", are flagged,
            // printed and skipped. Entries that return null for an id below 1 are also skipped, so
            // programs can be shorter than the array.
            for (int i = 0; i <= arr.length() - 1; i++) {
                MealProgram program;

                try {
                    try {
                        program = MealProgramDetailApi.parseMealProgram(arr.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                        program = null;
                    }

                    if (program != null) {
                        tmpPrograms.add(program);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The parsed list replaces programs only when "data" is an array; otherwise the
            // earlier value stays and the method still returns true.
            this.programs = tmpPrograms;
        }

        return true;
    }
}
