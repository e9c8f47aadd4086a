/*
 * Fetches the supplement collections with a GET and no parameters. It builds one
 * SupplementCollection per element of the reply's data array. Each element is parsed on its own,
 * so a failing one is logged and skipped, and the call reports success whatever the body holds.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.SupplementCollection;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupplementCollectionListCall extends PagedApiCall {
    private List<SupplementCollection> collections;

    public SupplementCollectionListCall(Context context) {
        super(context);
    }

    public SupplementCollectionListCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/supplements/collection-list";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        // The list is recreated on every parse, so a second reply replaces the first rather than
        // adding to it. It stays empty when data is missing or is not an array.
        collections = new ArrayList<>();
        JSONArray dataJson = responseJson.optJSONArray("data");
        if (dataJson != null) {
            for (int i = 0; i < dataJson.length(); i++) {
                try {
                    // A throw here skips this element and moves to the next. That includes a throw
                    // from getJSONObject when the element is not an object.
                    SupplementCollection supplementCollection = SupplementCollection.parseSupplementCategory(dataJson.getJSONObject(i));
                    collections.add(supplementCollection);
                } catch (Exception e) {
                    // The reporting is wrapped in its own try, so a throw from the reporting
                    // cannot escape the loop either.
                    try {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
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

    public List<SupplementCollection> getCollections() {
        return collections;
    }
}
