/*
 * Fetches one page of video guides with an HTTP GET and turns the response's "data" array into
 * VideoGuide models. Callers set the category, page size and cursor through the chained setters
 * before the call runs. getParams reads those fields when the request is built, and parseResponse
 * stores the parsed list for getVideoGuides to return afterwards.
 */
package com.allarix.net.api.videoguide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.guide.VideoGuide;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoGuideListApi extends PagedApiCall {

    private int categoryId;
    private int limit;
    private int startingAfter;
    /**
     * Stays null until a response carrying a "data" array is parsed; after that it holds only the
     * entries that parsed to a non-null guide.
     */
    private List<VideoGuide> videoGuides;

    public VideoGuideListApi(Context ctx) {
        super(ctx);
    }

    public VideoGuideListApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    public List<VideoGuide> getVideoGuides() {
        return videoGuides;
    }

    public VideoGuideListApi setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        // optJSONArray yields null when "data" is missing or is not an array; videoGuides then
        // keeps its previous value and the call still reports success.
        final JSONArray a = responseObject.optJSONArray("data");
        List<VideoGuide> out = new ArrayList<>();

        if (a != null) {
            VideoGuide g;

            for (int i = 0; i <= a.length() - 1; ++i) {
                try {
                    g = null;

                    // Each element is parsed in its own try, so one bad entry is logged and
                    // skipped while the rest of the page is kept; a three-item array whose second
                    // item throws yields a two-item list.
                    try {
                        g = VideoGuide.parseVideoGuide(a.getJSONObject(i));
                    } catch (Exception exApi) {
                        AppUtils.assertSilently(false);
                        exApi.printStackTrace();
                    }

                    if (g != null) {
                        out.add(g);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The field is replaced as a whole, so guides from an earlier page are never merged
            // with this one.
            this.videoGuides = out;
        }

        return true;
    }

    public VideoGuideListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public VideoGuideListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // The "cats" parameter is added only for a positive id, so 0 (the field's default)
            // leaves it out entirely.
            if (categoryId > 0) {
                putInt("cats", categoryId);
            }

            // limit and starting_after go out on every request, as 0 when their setters were never
            // called.
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @Override
    protected String getPath() {
        return "/guide/list";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
