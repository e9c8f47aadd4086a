/*
 * Searches users by keyword page by page and sends friend requests, reusing the shared list screen
 * for paging, refresh and search. Each page request carries the current keywords and page size. An
 * invite click posts that one user's id. Only after the post succeeds is the user marked invited,
 * the rows redrawn and RESULT_OK set for the caller.
 */
package com.allarix.ui.activities.friends;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.friends.UserFriend;
import com.allarix.net.api.friends.PostFriendIds;
import com.allarix.net.api.friends.UserFriendsListRequest;
import com.allarix.ui.adapters.friends.InviteFriendsAdapter;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds users by keyword and sends them friend requests. A user already asked shows as invited;
 * once a request went out the caller gets RESULT_OK.
 */
public class AddFriendsActivity extends FriendListActivity implements InviteFriendsAdapter.InviteActionListener {

    /**
     * Kept so the invite callback can redraw rows; it is set in createAdapter, which the base
     * onCreate calls before any row can be clicked.
     */
    private InviteFriendsAdapter adapter;

    @Override
    protected String getScreenName() {
        return "Add Friends";
    }

    @Override
    protected String getTrackingScreenName() {
        return "add_friends";
    }

    @Override
    String getTitleText() {
        return getString(R.string.add_friends);
    }

    @Override
    boolean isSearchable() {
        return true;
    }

    @Override
    ApiCallBase createListCall(int startingAfter) {
        // keywords is null after the search is cleared; startingAfter is the number of rows
        // already shown, 0 for a fresh list.
        return new UserFriendsListRequest(getApplicationContext())
                .setAction("search_for_users")
                .setKeywords(keywords)
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter);
    }

    @Override
    List<UserFriend> readFriends(ApiCallBase call) {
        return ((UserFriendsListRequest) call).getFriends();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        adapter = new InviteFriendsAdapter(this, friends, this);
        return adapter;
    }

    @Override
    public void onInviteClicked(final UserFriend friend) {
        ArrayList<String> ids = new ArrayList<>();
        // The API takes ids as strings in a list, so a one-element list is built for this single
        // user.
        ids.add(String.valueOf(friend.realmGet$id()));

        runFriendCall(new PostFriendIds(getApplicationContext()).setFriendIds(ids), () -> {
            // Runs only on success; on failure the flag stays unchanged and runFriendCall shows
            // the error alert.
            friend.realmSet$isInvited(true);
            adapter.notifyDataSetChanged();
            setResult(RESULT_OK);
        });
    }

    @Override
    public void onFriendClicked(UserFriend friend) {
        openProfile(friend);
    }
}
