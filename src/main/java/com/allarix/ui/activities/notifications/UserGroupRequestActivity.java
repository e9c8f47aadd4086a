/*
 * Supplies the group-request version of the shared request list. It pages through GetGroupRequests
 * and can narrow the result to one group through isShown. Accepting or denying sends an
 * UpdateGroupInvite with a state, and cancelling sends a DeleteGroupInvite. Every call and the
 * group screen are addressed by the group id from groupIdOf. After an answer, a "GroupChanged"
 * broadcast carries that id so screens showing the group reload.
 */
package com.allarix.ui.activities.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.models.app_notifications.AppNotification;
import com.allarix.net.api.notifications.DeleteGroupInvite;
import com.allarix.net.api.notifications.GetGroupRequests;
import com.allarix.net.api.notifications.UpdateGroupInvite;
import com.allarix.ui.activities.group.GroupInfoActivity;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.List;

/**
 * The user's group invites and join requests: an invite is accepted or denied, a sent request can
 * be cancelled. Opened with a "group_id" extra it lists only the requests of that group.
 */
public class UserGroupRequestActivity extends RequestListActivity {

    public static final String EXTRA_GROUP_ID = "group_id";

    @Override
    protected String getScreenName() {
        return "Group Requests";
    }

    @Override
    protected String getTrackingScreenName() {
        return "group_requests";
    }

    @Override
    String getTitleText() {
        return getString(R.string.profile_group_requests);
    }

    @Override
    ApiCallBase createListCall(int startingAfter) {
        return new GetGroupRequests(getApplicationContext())
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter);
    }

    @Override
    List<AppNotification> readRequests(ApiCallBase call) {
        return ((GetGroupRequests) call).getNotifications();
    }

    @Override
    boolean isShown(AppNotification request) {
        // A missing extra reads as 0, and any value of 0 or below shows every request; with
        // group_id 7, only requests whose groupIdOf gives 7 are kept.
        int groupId = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);

        return groupId <= 0 || groupIdOf(request) == groupId;
    }

    private static int groupIdOf(AppNotification request) {
        // The id comes from the attached group when there is one; otherwise it falls back to
        // relatedItemId, so requests without a group object can still be filtered and answered.
        return request.realmGet$group() != null ? request.realmGet$group().realmGet$id()
                : request.realmGet$relatedItemId();
    }

    /**
     * Accept and deny share this builder and differ only in the state passed in.
     */
    private UpdateGroupInvite updateInvite(AppNotification item, String state) {
        return new UpdateGroupInvite(getApplicationContext())
                .setGroupId(groupIdOf(item))
                .setInviteId(item.realmGet$id())
                .setState(state);
    }

    @Override
    public void onAcceptRequest(AppNotification item) {
        answerRequest(item, updateInvite(item, UpdateGroupInvite.ACCEPT));
    }

    @Override
    public void onDeclineRequest(AppNotification item) {
        answerRequest(item, updateInvite(item, UpdateGroupInvite.DENY));
    }

    @Override
    public void onCancelRequest(AppNotification item) {
        answerRequest(item, new DeleteGroupInvite(getApplicationContext())
                .setGroupId(groupIdOf(item))
                .setInviteId(item.realmGet$id()));
    }

    @Override
    public void onGroupClicked(AppNotification item) {
        // Opens the same group id that the filter and the API calls use.
        GroupInfoActivity.start(this, groupIdOf(item));
    }

    @Override
    void onAnswered(AppNotification request) {
        // Screens showing this group reload it.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("GroupChanged")
                .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, groupIdOf(request)));
    }
}
