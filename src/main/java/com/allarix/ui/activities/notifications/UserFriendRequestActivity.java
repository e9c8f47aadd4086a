/*
 * Supplies the friend-request version of the shared request list. It builds the paged
 * GetFriendRequests call and reads its notifications back. Each accept, decline or cancel becomes
 * an UpdateFriendRequest or a DeleteFriendRequest, which is handed to answerRequest. Once a
 * request is answered, onAnswered sends a local broadcast so that friend lists reload.
 */
package com.allarix.ui.activities.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.models.app_notifications.AppNotification;
import com.allarix.net.api.friends.DeleteFriendRequest;
import com.allarix.net.api.friends.UpdateFriendRequest;
import com.allarix.net.api.notifications.GetFriendRequests;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.List;

/**
 * The user's friend requests: an incoming request is accepted or declined, a sent one can be
 * cancelled.
 */
public class UserFriendRequestActivity extends RequestListActivity {

    /**
     * Sent as the action type of UpdateFriendRequest; accepting and declining build the same call
     * and differ only in this value.
     */
    private static final String ACTION_ACCEPT = "accept";
    private static final String ACTION_REJECT = "reject";

    @Override
    protected String getScreenName() {
        return "Friend Requests";
    }

    @Override
    protected String getTrackingScreenName() {
        return "friend_requests";
    }

    @Override
    String getTitleText() {
        return getString(R.string.profile_friend_requests);
    }

    @Override
    ApiCallBase createListCall(int startingAfter) {
        return new GetFriendRequests(getApplicationContext())
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter);
    }

    @Override
    List<AppNotification> readRequests(ApiCallBase call) {
        // The cast holds only for calls built by createListCall above.
        return ((GetFriendRequests) call).getNotifications();
    }

    @Override
    public void onAcceptRequest(AppNotification item) {
        answerRequest(item, new UpdateFriendRequest(getApplicationContext())
                .setRequestId(item.realmGet$id())
                .setActionType(ACTION_ACCEPT));
    }

    @Override
    public void onDeclineRequest(AppNotification item) {
        answerRequest(item, new UpdateFriendRequest(getApplicationContext())
                .setRequestId(item.realmGet$id())
                .setActionType(ACTION_REJECT));
    }

    @Override
    public void onCancelRequest(AppNotification item) {
        // Cancelling deletes the request instead of updating it, so it carries no action type.
        answerRequest(item, new DeleteFriendRequest(getApplicationContext())
                .setRequestId(item.realmGet$id()));
    }

    @Override
    void onAnswered(AppNotification request) {
        // The friend lists reload, whichever way the request was answered.
        Intent intent = new Intent("refresh_user_friends");

        // When the request has no user, the broadcast still goes out but carries no "user_id"
        // extra.
        if (request.realmGet$user() != null) {
            intent.putExtra("user_id", request.realmGet$user().realmGet$id());
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
