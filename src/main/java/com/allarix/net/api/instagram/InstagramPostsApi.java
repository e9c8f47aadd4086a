/*
 * Fetches posts from the "/instagram/posts" path with a GET and turns the response's "data" array
 * into InstagramItem objects. parseResponse passes the whole response to the static parseItems and
 * stores the result, which getItems then returns. getItems is therefore null until a response has
 * been parsed. parseItems can also be called on its own with any JSON object that holds a "data"
 * array.
 */
package com.allarix.net.api.instagram;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.InstagramItem;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstagramPostsApi extends LocalizedApiCall {

    private List<InstagramItem> items;

    public InstagramPostsApi(Context context) {
        super(context);
    }

    public InstagramPostsApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected String getApiPath() {
        return "/instagram/posts";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // parseItems returns null when the response has no "data" array, yet this method still
        // reports success, so callers of getItems must handle a null list.
        this.items = parseItems(response);

        return true;
    }

    @Override
    protected RequestParams getRequestParams() {
        return null;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<InstagramItem> getItems() {
        return items;
    }

    public static List<InstagramItem> parseItems(@NonNull JSONObject jsonObject) {
        List<InstagramItem> items = new ArrayList<>();

        // optJSONArray yields null when "data" is missing or is not an array. That case skips the
        // loop and reaches the null return at the end rather than returning an empty list.
        JSONArray jsonArray = jsonObject.optJSONArray("data");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObj = jsonArray.optJSONObject(i);
                String type = itemObj.optString("type");

                InstagramItem item = new InstagramItem();

                // Only the exact type "video" takes this branch. A missing type becomes the empty
                // string from optString, so such entries are treated as images.
                if (type.equals("video")) {
                    String videoUrl = itemObj.optString("link");
                    JSONObject thumbs = itemObj.optJSONObject("images");

                    // The thumbnail stays null unless both "images" and its "standard_resolution"
                    // object are present.
                    String thumb = null;
                    if (thumbs != null) {
                        JSONObject stdRes = thumbs.optJSONObject("standard_resolution");

                        if (stdRes != null) {
                            thumb = stdRes.optString("url");
                        }
                    }

                    item.realmSet$imageUrl(thumb);
                    item.realmSet$isVideo(true);
                    item.realmSet$linkUrl(videoUrl);
                } else {
                    JSONObject images = itemObj.optJSONObject("images");

                    String imageUrl = null;
                    if (images != null) {
                        JSONObject stdRes = images.optJSONObject("standard_resolution");

                        if (stdRes != null) {
                            imageUrl = stdRes.optString("url");
                        }
                    }

                    // For images, "link" becomes the link URL and the picture comes from
                    // images.standard_resolution.url; isVideo is not set in this branch.
                    String permaLink = itemObj.optString("link");

                    item.realmSet$imageUrl(imageUrl);
                    item.realmSet$linkUrl(permaLink);
                }

                items.add(item);
            }

            return items;
        }

        return null;
    }
}
