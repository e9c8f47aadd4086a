/*
 * Sends a new custom item's title, description and nutrients string as a POST to the create
 * endpoint, then reads the item back from the reply. Callers set the item and nutrients through
 * the chained setters. The overrides supply the path, method and parameters, and parseResponse
 * stores the parsed item for getCreatedItem.
 */
package com.allarix.net.api.custom_items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class CreateCustomItemApi extends LocalizedApiCall {
    private CustomItem item;
    private String nutrients;
    private CustomItem createdItem;

    public CreateCustomItemApi(final Context context) {
        super(context);
    }

    public CreateCustomItemApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-item/create";
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public CustomItem getCreatedItem() {
        return createdItem;
    }

    public CreateCustomItemApi setItem(CustomItem item) {
        this.item = item;
        return this;
    }

    public CreateCustomItemApi setNutrients(String nutrients) {
        this.nutrients = nutrients;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");
        if (data != null) {
            JSONObject recipe = data.optJSONObject("recipe");

            if (recipe != null) {
                createdItem = CustomItem.parse(recipe);
            }
        }

        return createdItem != null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {

        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected RequestParams getParams() {
        // A null or empty title, description or nutrients value is sent as an empty string, so all
        // three keys are always present.
        return new RequestParams() {{
            putString("title", !StringUtils2.isNullOrEmpty(item.realmGet$title()) ? item.realmGet$title() : "");
            putString("descr", !StringUtils2.isNullOrEmpty(item.realmGet$description()) ? item.realmGet$description() : "");
            putString("nutrients", !StringUtils2.isNullOrEmpty(nutrients) ? nutrients : "");
        }};
    }
}
