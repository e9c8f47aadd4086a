/*
 * Lists playlists with a GET to "/user/playlists", filtered by the values given to the chained
 * setters, and parses the reply into a list of WorkoutPlaylist. buildParams turns the fields into
 * request parameters: with_friends and starting_after are sent every time, and limit, user_id and
 * keywords only when set. parseResponse replaces the list on every response and skips entries that
 * fail to parse, so one bad item does not fail the call. The call reports success even when "data"
 * is missing, leaving an empty list.
 */
package com.allarix.net.api.playlist;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserPlaylistsCall extends PagedApiCall {
    /**
     * null until a response is parsed, and non-null after any parse.
     */
    private List<WorkoutPlaylist> playlists;
    private int userId;
    private boolean withFriends;
    private String keywords;
    private int limit;
    private int startingAfter;

    public GetUserPlaylistsCall(Context context) {
        super(context);
    }

    public GetUserPlaylistsCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // A new list on each parse, so results from an earlier response are not kept.
        playlists = new ArrayList<>();

        final JSONArray itemsArr = response.optJSONArray("data");

        if (itemsArr != null) {
            int len = itemsArr.length();
            // Same as i < len, so three items visit indexes 0, 1 and 2.
            for (int i = 0; i <= len - 1; i++) {
                try {
                    WorkoutPlaylist n = null;

                    try {
                        // getJSONObject throws if element i is not a JSON object. The exception is
                        // caught just below, so n stays null and the item is skipped.
                        n = WorkoutPlaylist.parsePlaylist(itemsArr.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    // Items whose parse left n null are dropped rather than added as null entries.
                    if (n != null) {
                        playlists.add(n);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    public List<WorkoutPlaylist> getPlaylists() {
        return playlists;
    }

    public GetUserPlaylistsCall setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public GetUserPlaylistsCall setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GetUserPlaylistsCall setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public GetUserPlaylistsCall setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public GetUserPlaylistsCall setWithFriends(boolean withFriends) {
        this.withFriends = withFriends;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            // Sent every time, so a flag that was never set goes out as false.
            putBoolean("with_friends", withFriends);

            // 0 stands for unset here, and no limit parameter is sent.
            if (limit != 0) {
                putInt("limit", limit);
            }

            if (userId != 0) {
                putInt("user_id", userId);
            }

            // Sent every time, as 0 when no starting point was set.
            putInt("starting_after", startingAfter);

            // TextUtils.isEmpty covers both null and "", so neither is sent.
            if (!TextUtils.isEmpty(keywords)) {
                putString("keywords", keywords);
            }
        }};

        return params;
    }

    @Override
    protected String getPath() {
        return "/user/playlists";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
