/*
 * Fetches the supplement categories with a GET and no parameters. Each element of the reply's data
 * array becomes a SupplementCategory. Parsing happens per item, so a bad element is dropped while
 * the rest still load, and the call reports success whatever the body holds.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.SupplementCategory;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupplementCategoryListCall extends PagedApiCall {
    /**
     * Null until a reply is parsed. After that, each parse replaces it with a fresh list, which is
     * empty when data is missing or is not an array.
     */
    private List<SupplementCategory> categories;

    public SupplementCategoryListCall(Context context) {
        super(context);
    }

    public SupplementCategoryListCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/supplements/category-list";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        JSONArray responseArray = responseJson.optJSONArray("data");
        categories = new ArrayList<>();

        if (responseArray != null) {
            // Runs once per element, from index 0 to length-1. An empty array leaves the list
            // empty.
            for (int i = 0; i <= responseArray.length() - 1; i++) {
                try {
                    SupplementCategory category = null;

                    // A parse failure is logged and the element is skipped. With three elements
                    // where the second fails, the list ends with two, in reply order.
                    try {
                        category = SupplementCategory.parseSupplementCategory(responseArray.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    // Null results are skipped as well, so they are never added.
                    if (category != null) {
                        categories.add(category);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<SupplementCategory> getCategories() {
        return categories;
    }
}
