/*
 * Updates an existing custom item with an authenticated PUT to a path built from the item's own
 * id, carrying its title, description and a nutrients string. The server's copy of the item is
 * parsed back into updatedItem. setItem must be called before the path or parameters are built,
 * since both read the item directly.
 */
package com.allarix.net.api.custom_items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.Media;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

import org.json.JSONObject;

public class UpdateCustomItemApi extends LocalizedApiCall {
    private CustomItem item;
    private String nutrients;
    private ArrayList<Media> media;
    private CustomItem updatedItem;

    public UpdateCustomItemApi(final Context context) {
        super(context);
    }

    public UpdateCustomItemApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-item/update/" + item.realmGet$id();
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // Requires an item with a positive id, because getPath appends that id to the endpoint.
        return item != null && item.realmGet$id() > 0;
    }

    public UpdateCustomItemApi setItem(CustomItem item) {
        this.item = item;
        return this;
    }

    public UpdateCustomItemApi setNutrients(String nutrients) {
        this.nutrients = nutrients;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");

        if (data != null) {
            JSONObject recipe = data.optJSONObject("recipe");

            if (recipe != null) {
                updatedItem = CustomItem.parse(recipe);
            }
        }

        return updatedItem != null;
    }

    @Override
    protected RequestParams getParams() {
        // A null or empty value becomes an empty string, so each update sends all three fields
        // even when one is missing.
        return new RequestParams() {{
            putString("title", !StringUtils2.isNullOrEmpty(item.realmGet$title()) ? item.realmGet$title() : "");
            putString("descr", !StringUtils2.isNullOrEmpty(item.realmGet$description()) ? item.realmGet$description() : "");
            putString("nutrients", !StringUtils2.isNullOrEmpty(nutrients) ? nutrients : "");
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    public CustomItem getUpdatedItem() {
        return updatedItem;
    }
}
