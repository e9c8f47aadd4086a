/*
 * Fetches the user's shopping list for a date range with an authenticated GET and parses it into a
 * ShoppingList. Call setDateRange before sending. Afterwards getShoppingList returns the parsed
 * list, or null when the reply held no data object.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.ShoppingList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class ShoppingListRequest extends LocalizedApiCall {

    String dateFrom;
    String dateTo;
    ShoppingList shoppingList;

    public ShoppingListRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public ShoppingListRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        JSONObject data = response.optJSONObject("data");

        // Unlike the recipe requests, a reply without a data object resets the result to null
        // instead of keeping the earlier value.
        shoppingList = data != null ? ShoppingList.getShoppingListData(data) : null;

        return true;
    }

    @Override
    protected String getPath() {
        return "/user/shopping-list-v2";
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                // Both dates are sent exactly as the caller passed them and are null if
                // setDateRange was never called.
                putString("date_from", dateFrom);
                putString("date_to", dateTo);
            }
        };
    }

    public ShoppingList getShoppingList() {
        return shoppingList;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    /**
     * Sets both ends of the range in one call, and the values are stored unchanged.
     */
    public ShoppingListRequest setDateRange(String from, String to) {
        dateFrom = from;
        dateTo = to;
        return this;
    }
}
