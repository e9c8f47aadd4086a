/*
 * Lists another user's friends on the FriendListActivity base, with no remove buttons; tapping a
 * row's profile opens that friend's profile. The user comes from the "user_id" extra, and every
 * page request is built for that user.
 */
package com.allarix.ui.activities.friends;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.friends.UserFriend;
import com.allarix.net.api.friends.OtherUserFriendsListRequest;
import com.allarix.ui.adapters.friends.FriendsListAdapter;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.List;

/**
 * Another user's friends, opened from that user's profile with "user_id" (and "is_friend", whether
 * the viewer is that user's friend). Each row opens the friend's profile.
 */
public class UserFriendsActivity extends FriendListActivity implements FriendsListAdapter.FriendsListAdapterListener {

    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that userId is already set if the base class builds a list
        // call while it is created; a missing extra gives 0.
        userId = getIntent().getIntExtra("user_id", 0);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getScreenName() {
        return "User Friends";
    }

    @Override
    protected String getTrackingScreenName() {
        return "user_friends";
    }

    @Override
    String getTitleText() {
        return getString(R.string.friends3);
    }

    @Override
    ApiCallBase createListCall(int startingAfter) {
        // Each page is for userId, sized by itemsPerPage, and starts after the items already
        // loaded.
        return new OtherUserFriendsListRequest(getApplicationContext(), userId)
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter);
    }

    @Override
    List<UserFriend> readFriends(ApiCallBase call) {
        return ((OtherUserFriendsListRequest) call).getFriends();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        FriendsListAdapter adapter = new FriendsListAdapter(this, friends);
        // Without remove buttons the viewer can only open profiles from this list, so
        // onRemoveFriend is never reached from a button.
        adapter.setShowRemoveButtons(false);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void onRemoveFriend(UserFriend friend) {
    }

    @Override
    public void onClickProfile(UserFriend friend) {
        openProfile(friend);
    }

    @Override
    public void onFriendClick(UserFriend friend) {
    }
}
