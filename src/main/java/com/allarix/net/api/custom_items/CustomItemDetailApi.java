/*
 * Fetches one custom item by id with a GET that puts the id in the path and sends no parameters,
 * then keeps the parsed item for getItem.
 */
package com.allarix.net.api.custom_items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CustomItemDetailApi extends PagedApiCall {
    private int itemId;
    private CustomItem item;

    public CustomItemDetailApi(final Context context) {
        super(context);
    }

    public CustomItemDetailApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-item/detail/" + itemId;
    }

    @Override
    protected boolean isValid() {
        // Rejects ids of zero or below; zero is also the field's value until setItemId is called.
        return itemId > 0;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");
        item = data != null ? CustomItem.parse(data) : null;

        return true;
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public CustomItem getItem() {
        return item;
    }

    public CustomItemDetailApi setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }
}
