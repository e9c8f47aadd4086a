/*
 * Lists the signed-in user's friends, with search and a remove button on each row, on top of the
 * FriendListActivity base, which takes its list call, page reader and adapter from this class. A
 * removal goes through runFriendCall with onFriendRemoved as its follow-up. That step drops the
 * friend from the local list, sets RESULT_OK and broadcasts the change.
 */
package com.allarix.ui.activities.friends;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.friends.UserFriend;
import com.allarix.net.api.friends.DeleteFriends;
import com.allarix.net.api.friends.UserFriendsListRequest;
import com.allarix.ui.adapters.friends.FriendsListAdapter;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.List;

/**
 * The user's own friends: each row opens the friend's profile, and a friend can be removed. Once a
 * friend was removed the caller gets RESULT_OK, so the profile reloads its counters.
 */
public class MyFriendsActivity extends FriendListActivity implements FriendsListAdapter.FriendsListAdapterListener {

    @Override
    protected String getScreenName() {
        return "My Friends";
    }

    @Override
    protected String getTrackingScreenName() {
        return "my_friends";
    }

    @Override
    String getTitleText() {
        return getString(R.string.my_friends);
    }

    @Override
    boolean isSearchable() {
        return true;
    }

    @Override
    ApiCallBase createListCall(int startingAfter) {
        return new UserFriendsListRequest(getApplicationContext())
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
        FriendsListAdapter adapter = new FriendsListAdapter(this, friends);
        // Remove buttons appear only on this screen, and the listener routes their taps to
        // onRemoveFriend.
        adapter.setShowRemoveButtons(true);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void onRemoveFriend(final UserFriend friend) {
        // The delete call takes friend ids as a string, so one id, for example 42, is sent as
        // "42".
        runFriendCall(new DeleteFriends(getApplicationContext())
                .setFriendIds(String.valueOf(friend.realmGet$id())), () -> onFriendRemoved(friend));
    }

    /**
     * The adapter is only told that its data changed, so every row is redrawn after the friend
     * leaves the shared list.
     */
    private void onFriendRemoved(UserFriend friend) {
        friends.remove(friend);
        updateEmptyState();
        ((RecyclerView) findViewById(R.id.rc_friends)).getAdapter().notifyDataSetChanged();

        setResult(RESULT_OK);

        // Screens listening for "refresh_user_friends" get the removed friend's id under
        // "user_id".
        Intent intent = new Intent("refresh_user_friends");
        intent.putExtra("user_id", friend.realmGet$id());
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onClickProfile(UserFriend friend) {
        openProfile(friend);
    }

    @Override
    public void onFriendClick(UserFriend friend) {
    }
}
