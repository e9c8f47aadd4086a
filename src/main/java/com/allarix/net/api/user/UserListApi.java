/*
 * Searches or lists users page by page with an HTTP GET and turns the reply into UserFriend
 * objects. The caller sets the keywords, limit and starting-after cursor through chained setters,
 * and getParams sends them. parseResponse stores the total count and the parsed users, read back
 * through getTotalUsers and getFriends.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListApi extends PagedApiCall {
    private String keywords;
    /**
     * Sent as-is, so both limit and startingAfter go out as 0 when never set.
     */
    private int startingAfter;
    private int limit;

    private int totalUsers;

    /**
     * Stays null when the reply has no "users" array, so callers must handle null as well as an
     * empty list.
     */
    private List<UserFriend> friends;

    public UserListApi(Context context) {
        super(context);
    }

    public UserListApi(Context context, ApiCallBack callback) {
        super(context, callback);
    }

    /**
     * Returns null only for a null input. Both name and username come from "username"; the
     * nickname prefers "title" when that key exists, else "name". Media is always set, from a
     * possibly null "media" object.
     */
    public static UserFriend parseUserFriend(JSONObject d) {
        UserFriend friend = null;
        if (d != null) {
            friend = new UserFriend();
            friend.realmSet$id(d.optInt("id"));
            friend.realmSet$name(d.optString("username"));
            friend.realmSet$username(d.optString("username"));
            if (d.has("title")) {
                friend.realmSet$nickname(d.optString("title"));
            } else {
                friend.realmSet$nickname(d.optString("name"));
            }

            JSONObject media = d.optJSONObject("media");
            friend.realmSet$media(new MediaList(Media.parseMedia(media)));
        }
        return friend;
    }

    public List<UserFriend> getFriends() {
        return friends;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject o) {
        boolean result = true;

        JSONObject data = o.optJSONObject("data");

        if (data != null) {
            // A missing totalUsers reads as 0.
            this.totalUsers = data.optInt("totalUsers");

            JSONArray items = data.optJSONArray("users");
            if (items != null) {
                List<UserFriend> listItems = new ArrayList<>();

                final int length = items.length();
                // An element that is not a JSON object or fails to parse is reported through
                // assertSilently, logged and skipped. So the list can be shorter than the array,
                // and totalUsers is not tied to its size.
                for (int i = 0; i <= length - 1; i++) {
                    try {
                        UserFriend item;

                        try {
                            item = parseUserFriend(items.getJSONObject(i));
                        } catch (Exception e) {
                            AppUtils.assertSilently(false);
                            e.printStackTrace();
                            item = null;
                        }

                        if (item != null) {
                            listItems.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                this.friends = listItems;
            }
        }

        return result;
    }

    @Override
    protected String getEndpoint() {
        return "/users";
    }

    public UserListApi setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public UserListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public UserListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
                // An empty keyword string is sent as null, the same as never setting keywords.
                putString("keywords", !StringUtils2.isNullOrEmpty(keywords) ? keywords : null);
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
