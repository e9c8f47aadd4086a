/*
 * Screen that passes group leadership to another member. onCreate reads the group id from the
 * intent, loads the group from Realm once and lists every member except the signed-in user. A tap
 * asks for confirmation, and a yes sends UpdateGroupLeader. On success onLeaderAssigned rewrites
 * leaderId and the member types in one Realm write transaction, returns RESULT_OK and closes; on
 * failure the progress is hidden and the API error is shown.
 */
package com.allarix.ui.activities.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.GroupMember;
import com.allarix.net.api.group.UpdateGroupLeader;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.group.GroupMembersAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import errors.ApiErrorHandler;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the leadership of the user's group to another member. The members come from the group's
 * local copy; after the server accepts the new leader, the local copy is updated and the caller
 * gets RESULT_OK.
 */
public class AssignLeaderActivity extends BaseActivity {

    private int groupId;
    /**
     * Filled once in onCreate and handed to the adapter; it is not reloaded while the screen is
     * open.
     */
    private final List<GroupMember> members = new ArrayList<>();

    /**
     * The id travels under MyGroupInfoActivity.GROUP_ID_EXTRA, the same key onCreate reads, and
     * the result returns to the activity under requestCode.
     */
    public static void start(Activity activity, int groupId, int requestCode) {
        Intent intent = new Intent(activity, AssignLeaderActivity.class);
        intent.putExtra(MyGroupInfoActivity.GROUP_ID_EXTRA, groupId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_assign_leader;
    }

    @Override
    protected String getScreenName() {
        return "Assign Leader";
    }

    @Override
    protected String getTrackingScreenName() {
        return "group_assign_leader";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0; when no stored group has the id, findFirst returns null and the
        // list stays empty.
        groupId = getIntent().getIntExtra(MyGroupInfoActivity.GROUP_ID_EXTRA, 0);

        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());

        int currentUserId = UserSessionManager.getInstance(getApplicationContext()).getUserId();
        GroupDetail groupDetail = Realm.getDefaultInstance().where(GroupDetail.class)
                .equalTo("id", groupId)
                .findFirst();

        // Every member but the current leader can take over.
        if (groupDetail != null) {
            for (GroupMember member : groupDetail.realmGet$members()) {
                if (member.realmGet$userId() != currentUserId) {
                    members.add(member);
                }
            }
        }

        TextView emptyText = findViewById(R.id.tv_no_data);
        // The empty text shows when the group has no member besides the signed-in user.
        emptyText.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView membersRecycler = findViewById(R.id.rc_members);
        membersRecycler.setLayoutManager(new LinearLayoutManager(this));
        membersRecycler.setAdapter(new GroupMembersAdapter(members, (member, position) -> confirmLeader(member)));
    }

    private void confirmLeader(GroupMember member) {
        // The prompt names the member by name, falling back to the username when the name is null
        // or empty.
        new AlertDialogBuilder(this, null,
                getString(R.string.msg_confirm_assign_leader,
                        TextUtils.isEmpty(member.realmGet$name()) ? member.realmGet$username() : member.realmGet$name()),
                which -> {
                    // 0 is the "yes" button.
                    if (which == 0) {
                        assignLeader(member.realmGet$userId());
                    }
                })
                .setOkText(getString(R.string.button_yes))
                .setCancelText(getString(R.string.dia_cancel))
                .setCancelVisible(true)
                .show();
    }

    private void assignLeader(final int userId) {
        showProgress();

        // The server gets the group id and the new leader's user id; local data changes only after
        // it accepts them.
        ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateGroupLeader(getApplicationContext())
                        .setGroupId(groupId)
                        .setUserId(userId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");

                        // The change goes through runOnUiThread, because onLeaderAssigned touches
                        // views and finishes the activity.
                        runOnUiThread(() -> onLeaderAssigned(userId));
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCall.getClass() +
                                "Error: " + errorMessage + " (" + errorCode + ")");

                        runOnUiThread(() -> {
                            hideProgress();
                            ApiErrorHandler.showError(AssignLeaderActivity.this, apiError);
                        });
                    }
                });
    }

    /**
     * The new leader becomes the group's admin and the old leader takes the new leader's former
     * member type.
     */
    private void onLeaderAssigned(final int userId) {
        hideProgress();

        // The group is looked up again inside the transaction, because Realm lets managed objects
        // change only in a write transaction.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            GroupDetail groupDetail = realm.where(GroupDetail.class).equalTo("id", groupId).findFirst();

            if (groupDetail != null) {
                groupDetail.realmSet$leaderId(userId);

                GroupMember newLeader = null;
                GroupMember oldLeader = null;

                // One pass finds the new leader by user id and takes as the old leader a member
                // typed "admin"; if several members are, the last one found is used.
                for (GroupMember member : groupDetail.realmGet$members()) {
                    if (member.realmGet$userId() == userId) {
                        newLeader = member;
                    } else if ("admin".equals(member.realmGet$type())) {
                        oldLeader = member;
                    }
                }

                if (newLeader != null) {
                    // Example: new leader of type "member" and old leader "admin" end as old
                    // "member" and new "admin"; if the new leader is not among the members, only
                    // leaderId changes.
                    if (oldLeader != null) {
                        oldLeader.realmSet$type(newLeader.realmGet$type());
                    }
                    newLeader.realmSet$type("admin");
                }
            }
        });

        // executeTransaction has already committed by now, so the caller reads the updated group
        // when it handles RESULT_OK.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_exit_in, R.anim.exit_to_right);
    }
}
