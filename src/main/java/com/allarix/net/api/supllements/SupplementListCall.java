/*
 * Searches the supplement catalogue with a GET. The setters collect paging, filter, keyword and
 * sort options, getParams turns them into query parameters, and parseResponse turns the data array
 * into Supplement objects. Zero ids and empty strings mean "not set" and are left out of the
 * request, while the paging values are always sent. Elements that fail to parse are skipped, and
 * the call reports success whatever the body holds.
 */
package com.allarix.net.api.supllements;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.Supplement;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupplementListCall extends PagedApiCall {
    /**
     * Null until a reply is parsed, then replaced by a new list for each reply.
     */
    private List<Supplement> supplements;
    private String keywords;
    private String sortType;
    /**
     * Page size, sent as it is, so a value of 0 goes out as limit=0.
     */
    private int limit;
    /**
     * Paging value, sent on every request, including when it is 0.
     */
    private int startingAfter;
    private int collectionId;
    private int categoryId;

    public SupplementListCall(Context context) {
        super(context);
    }

    public SupplementListCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/supplements/list-v2";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        supplements = new ArrayList<>();
        JSONArray dataJson = responseJson.optJSONArray("data");

        if (dataJson != null) {
            // Walks index 0 to length-1. Each element is parsed alone, so one bad element does not
            // lose the rest.
            for (int i = 0; i <= dataJson.length() - 1; i++) {
                try {
                    Supplement supplement = null;

                    // A failed parse is logged and the element is skipped. A null result is also
                    // skipped.
                    try {
                        supplement = Supplement.parseSupplement(dataJson.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (supplement != null) {
                        supplements.add(supplement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    public List<Supplement> getSupplements() {
        return supplements;
    }

    public SupplementListCall setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public SupplementListCall setCollectionId(int collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public SupplementListCall setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public SupplementListCall setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public SupplementListCall setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    public SupplementListCall setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
            // A filter is added only when its id is non-zero. For example, setCategoryId(5) with
            // limit 20 and no other options sends limit=20, starting_after=0 and cat_id=5, and
            // nothing else.
            if (categoryId != 0) {
                putInt("cat_id", categoryId);
            }
            if (collectionId != 0) {
                putInt("collection_id", collectionId);
            }
            // TextUtils.isEmpty is true for both null and "", so an unset keyword or sort type is
            // simply left out.
            if (!TextUtils.isEmpty(keywords)) {
                putString("keywords", keywords);
            }
            if (!TextUtils.isEmpty(sortType)) {
                putString("sort_type", sortType);
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
