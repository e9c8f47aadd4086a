/*
 * Deletes one custom item through an authenticated DELETE that puts the item id in the path, sends
 * no body parameters and ignores the reply content.
 */
package com.allarix.net.api.custom_items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class RemoveCustomItemApi extends LocalizedApiCall {
    private int itemId;

    public RemoveCustomItemApi(final Context context) {
        super(context);
    }

    public RemoveCustomItemApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-item/remove/" + itemId;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // Rejects the default id of 0 and any negative id; with 0 the path would end in /remove/0.
        return itemId > 0;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        // Any reply that reaches parsing counts as success, since nothing is read from it.
        return true;
    }

    @Override
    protected RequestParams getParams() {
        // No parameters are needed because the id travels in the path.
        return null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }

    public RemoveCustomItemApi setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }
}
