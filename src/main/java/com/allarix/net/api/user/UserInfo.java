/*
 * Fetches profile data for a list of user ids with a POST to "/userinfo" and turns the returned
 * "data" array into UserFriend objects. setUserIds must supply a non-empty list, or isValidRequest
 * is false. buildParams sends each id as an indexed field, and parseResponse swaps in a new
 * friends list. Both constructors start the list empty and nothing assigns null to it, so
 * getFriends does not return null, even before a response arrives.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.friends.UserFriend;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserInfo extends PagedApiCall {

    private List<UserFriend> friends;
    private List<String> userIds;

    public UserInfo(Context m, ApiCallback delegate) {
        super(m, delegate);

        this.friends = new ArrayList<UserFriend>();
    }

    public UserInfo(Context m) {
        super(m);

        this.friends = new ArrayList<UserFriend>();
    }

    @Override
    protected String getPath() {
        return "/userinfo";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValidRequest() {
        return (this.userIds != null && this.userIds.size() > 0);
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams rp = new RequestParams() {{

            if (userIds != null && userIds.size() > 0) {
                for (int i = 0; i < userIds.size(); i++) {
                    // Ids are sent in list order as indexed keys; for example ["a","b"] gives
                    // userId[0]=a and userId[1]=b.
                    putString("userId[" + i + "]", userIds.get(i));
                }
            }
        }};

        return rp;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONArray users_json = json.optJSONArray("data");

        if (users_json != null) {
            // Results go into a fresh list that is swapped in only after the loop, so a reply
            // without a "data" array keeps the previous list.
            ArrayList<UserFriend> _friends = new ArrayList<UserFriend>();

            for (int i = 0; i <= users_json.length() - 1; i++) {
                try {
                    UserFriend f = UserFriend.parseUserFriends(users_json.getJSONObject(i));
                    if (f != null) {
                        _friends.add(f);
                    }
                } catch (Exception e) {
                    try {
                        AppUtils.assertSilently((false));
                        e.printStackTrace();
                    } catch (Exception e_) {
                        e_.printStackTrace();
                    }
                }
            }

            this.friends = _friends;
        }

        return true;
    }

    public UserInfo setUserIds(List<String> userIds) {
        this.userIds = userIds;
        return this;
    }

    public List<UserFriend> getFriends() {
        return friends;
    }
}
