/*
 * Sends an authenticated POST that changes the measure and amount of one meal diary item.
 * setItemId builds the target path, and setMeasureId and setAmount fill the two body fields that
 * buildParams sends. Each setter returns this, so the three can be chained before the call runs.
 * The reply is logged and then handed to the inherited parser.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;
import com.thin.downloadmanager.util.Log;

import org.json.JSONObject;

public class EditMealDiaryItemRequest extends LocalizedApiCall {

    private String path;
    /**
     * Sent as ingredientMeasureId. If setMeasureId is never called, buildParams still sends the
     * key, with the default value 0.
     */
    private int measureId;
    /**
     * Sent as amount. It defaults to 0.0 when setAmount is skipped.
     */
    private double amount;

    public EditMealDiaryItemRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // Writes the whole raw reply to the log before the base class handles it.
        Log.i("Response", response.toString());
        return super.parseResponse(response);
    }

    @Override
    protected String getPath() {
        return path;
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                putInt("ingredientMeasureId", measureId);
                putDouble("amount", amount);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    public EditMealDiaryItemRequest setMeasureId(int id) {
        this.measureId = id;
        return this;
    }

    public EditMealDiaryItemRequest setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public EditMealDiaryItemRequest setItemId(int id) {
        // The path exists only after this call. For example, id 12 gives
        // "/user/meal-diary/edit-item/12".
        path = "/user/meal-diary/edit-item/" + id;
        return this;
    }
}
