/*
 * Fetches the rating of one piece of content from "/ratings" and keeps the result on the object. S
 * sends the content type and id given to the constructor. D0 reads rating and rating_count from
 * the reply's "data" object, and the getters return them once D0 has run.
 */
package com.allarix.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.network.ApiCallBase;

import org.json.JSONObject;

public class RatingsApi extends LocalizedApiCall {

    //region Const

    public static final String WORKOUT_TYPE = "workout";
    public static final String RECIPE_TYPE = "recipe";
    public static final String CUSTOM_RECIPE_TYPE = "custom_recipe";

    //endregion

    //region Members

    private String contentType;
    private int contentId;

    /**
     * Both stay 0 until D0 runs.
     */
    private double rating;
    private int ratingCount;

    //endregion

    //region Constructors

    public RatingsApi(Context context, String contentType, int contentId) {
        super(context);

        this.contentType = contentType;
        this.contentId = contentId;
    }

    /**
     * Leaves contentType null and contentId 0, and v1 accepts that, so S sends those values.
     */
    public RatingsApi(Context context, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
    }

    //endregion

    //region Getters & Setters

    public double getRating() {
        return rating;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    //endregion

    //region Public Methods

    @Override
    protected String V() {
        return "/ratings";
    }

    @NonNull
    @Override
    protected ApiCallBase.i_2 W() {
        return ApiCallBase.i_2.Get;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return new com.nimasystems.lightcast.network.i_2() {
            {
                r("type", contentType);
                h("id", contentId);
            }
        };
    }

    @Override
    protected boolean D0(@NonNull JSONObject jsonObject) {
        JSONObject dataJ = jsonObject.optJSONObject("data");

        // -1 marks a missing value: no "data" object sets both fields to -1, and a missing key
        // sets only that field, e.g. {"data":{"rating":4.5}} gives rating 4.5 and ratingCount -1.
        rating = dataJ != null ? dataJ.optDouble("rating", -1) : -1;
        ratingCount = dataJ != null ? dataJ.optInt("rating_count", -1) : -1;

        // Returns true even without "data", so callers detect a missing rating by the -1.
        return true;
    }

    @Override
    protected boolean v1() {
        // No input is checked before the call.
        return true;
    }

    //endregion

}
