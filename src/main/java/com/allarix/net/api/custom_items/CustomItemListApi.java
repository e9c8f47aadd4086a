/*
 * Lists custom items with a GET carrying limit, starting_after and keywords, and turns the reply's
 * data array into CustomItem objects for getItems. Each entry is parsed on its own, so one bad
 * entry does not discard the rest of the page.
 */
package com.allarix.net.api.custom_items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomItemListApi extends PagedApiCall {
    private List<CustomItem> items;

    private String keywords;
    /**
     * Both are 0 unless set, and getParams sends them even then because it adds them
     * unconditionally.
     */
    private int limit, startingAfter;

    public CustomItemListApi(final Context context) {
        super(context);
    }

    public CustomItemListApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-item/list";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        // Data must be an array here, unlike the detail call, which expects an object; any other
        // shape leaves items as it was, which is null on a fresh call.
        JSONArray data = root.optJSONArray("data");

        if (data != null) {
            CustomItem item;
            ArrayList<CustomItem> list = new ArrayList<>();

            // Runs once per entry, and an empty array yields an empty list rather than null. For
            // example, three entries where the second throws give a two-item list.
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    try {
                        item = CustomItem.parse(data.getJSONObject(i));
                    } catch (Exception ex) {
                        item = null;

                        AppUtils.assertSilently(false);

                        ex.printStackTrace();
                    }

                    // A null parse result is dropped the same way as one that throws.
                    if (item != null) {
                        list.add(item);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            items = list;
        }

        // Always reports success, so a missing data array or bad entries show up only as a null or
        // shorter list.
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
            putString("keywords", keywords);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {

        return ApiCallBase.HttpMethod.Get;
    }

    public List<CustomItem> getItems() {
        return items;
    }

    public CustomItemListApi setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public CustomItemListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CustomItemListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }
}
