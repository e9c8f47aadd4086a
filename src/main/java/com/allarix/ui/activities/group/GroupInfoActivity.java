/*
 * Shows one group's details and lets the user ask to join it. On create it reads the group id and
 * the notification flag, binds any copy already stored in Realm at once, then fetches fresh
 * details from the API, silently when a copy was already shown. Fetched details are written to
 * Realm, and a change listener on the held Realm object re-binds the views when that record
 * changes. A local broadcast carrying the same group id triggers another fetch. A join request
 * marks the stored group as requested and announces the change by local broadcast.
 */
package com.allarix.ui.activities.group;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.GroupMember;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.group.GroupJoin;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;
import com.allarix.ui.adapters.group.GroupMembersAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.PositionCallback;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.network.ApiCallback;
import com.allarix.net.api.group.GroupInfo;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;

import android.annotation.SuppressLint;

public class GroupInfoActivity extends BaseActivity {

    /**
     * Key for the group id, used both as the intent extra and as the saved-state key in
     * onSaveInstanceState.
     */
    public static final String EXTRA_GROUP_ID = "group_id";
    /**
     * Key for the opened-from-notification flag, used both as the intent extra and as the
     * saved-state key.
     */
    public static final String EXTRA_FROM_NOTIFICATION = "from_notificaton";
    private TextView groupNameText;
    private ImageView groupImage;
    private TextView descriptionText;
    private TextView ageText;
    private TextView goalText;
    private TextView requestButton;
    private TextView membersCountText;
    private RecyclerView membersList;
    private GroupMembersAdapter membersAdapter;
    /**
     * Id of the group shown; it is 0 when neither the intent nor the saved state supplied one.
     */
    private int groupId;
    /**
     * Live Realm object for this group, or null until a copy is stored; its change listener drives
     * re-binding, and onDestroy removes that listener.
     */
    private GroupDetail groupDetail;
    private boolean fromNotification;
    private RefreshLayout refreshLayout;
    /**
     * Registered for the local "GroupChanged" broadcast in onCreate and unregistered in onDestroy;
     * only broadcasts whose group id matches this screen's id cause a refresh.
     */
    private final BroadcastReceiver groupChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra(GroupInfoActivity.EXTRA_GROUP_ID, 0) == GroupInfoActivity.this
                    .groupId) {

                // Not silent, so the progress indicator shows while the group is fetched again.
                fetchGroupDetails(false);
            }
        }
    };

    /**
     * The changed model passed in is ignored because bindGroupDetails reads the groupDetail field,
     * which is the same live object the listener was added to.
     */
    private void onGroupChanged(RealmModel realmModel) {
        bindGroupDetails();
    }

    /**
     * Pull-to-refresh fetches silently; the fetch callbacks stop the refresh spinner when they
     * finish.
     */
    private void onRefreshRequested() {
        fetchGroupDetails(true);
    }

    private void onBackArrowClicked(View view) {
        onBackPressed();
    }

    /**
     * Picks the action from the join state. An empty state on a joinable group sends a join
     * request. "invited" or "requested" opens the request screen, or just closes this screen when
     * it was opened from a notification. A "joined" state matches no branch.
     */
    private void onJoinButtonClicked(View view) {

        if (groupDetail != null && TextUtils.isEmpty(groupDetail.realmGet$joinState())
                && groupDetail.realmGet$canJoin()) {

            requestJoinGroup();
        } else if (groupDetail.realmGet$joinState().equals("invited")) {

            if (!fromNotification) {

                // Only the invited case passes this group's id on to the request screen.
                startActivity(new Intent(this, UserGroupRequestActivity.class)
                        .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, groupId));

                // Uses the same slide-in animation as start().
                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            } else {

                // Closing returns to the screen behind, and the finish() override plays the
                // slide-out animation.
                finish();
            }
        } else if (groupDetail.realmGet$joinState().equals(
                "requested")) {

            if (!fromNotification) {

                startActivity(new Intent(this, UserGroupRequestActivity.class));

                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            } else {

                finish();
            }
        }
    }

    /**
     * Looks up the stored group by id and keeps the result in the field. When a record is found, a
     * change listener is attached, so later writes to that record re-bind the views, whether they
     * come from a fetch or a join request. Callers check the groupDetail field afterwards.
     */
    private void loadGroupFromRealm() {
        GroupDetail groupDetail = Realm.getDefaultInstance().where(
                GroupDetail.class).equalTo("id", groupId).findFirst();

        this.groupDetail = groupDetail;

        if (groupDetail != null) {
            groupDetail.addChangeListener(realmModel -> this.onGroupChanged(realmModel));
        }
    }

    /**
     * Sends the join request while the progress indicator shows. Both callbacks move to the UI
     * thread before touching views or Realm.
     */
    private void requestJoinGroup() {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new GroupJoin(getApplicationContext()).setGroupId(groupId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        // A finishing screen skips the follow-up entirely, including the local
                        // update.
                        if (!isFinishing()) {
                            GroupInfoActivity.this.runOnUiThread(() -> this.onJoinRequestSent());
                        }
                    }

                    // Records the request locally, then tells other screens with a
                    // "GroupStateChanged" broadcast and re-binds, so the button switches to
                    // "access requested".
                    private void onJoinRequestSent() {
                        try (Realm realm = Realm.getDefaultInstance()) {
                            if (groupDetail != null) {
                                realm.executeTransaction(transactionRealm ->
                                        markJoinRequested(transactionRealm));
                            }
                        }

                        GroupInfoActivity.this.hideProgress();

                        LocalBroadcastManager.getInstance(
                                GroupInfoActivity.this.getApplicationContext()).sendBroadcast(
                                new Intent("GroupStateChanged"));

                        GroupInfoActivity.this.bindGroupDetails();
                    }

                    // The held object is managed, so it is changed inside the transaction and then
                    // written back with insertOrUpdate.
                    private void markJoinRequested(Realm realm) {
                        groupDetail.realmSet$joinState("requested");
                        realm.insertOrUpdate(groupDetail);
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int i, String str,
                                        ApiError apiError) {

                        AppUtils.assertSilently(false);

                        GroupInfoActivity.this.logError("Could not complete API call: "
                                + apiCallBase.getClass() + "Error: " + str + " (" + i + ")");

                        // On failure only the progress indicator is cleared; no message is shown
                        // and the button keeps its previous state.
                        GroupInfoActivity.this.runOnUiThread(() -> this.onJoinRequestFailed());
                    }

                    private void onJoinRequestFailed() {
                        GroupInfoActivity.this.hideProgress();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void bindGroupDetails() {
        // Nothing is bound without a stored group. A finishing or destroyed screen is not touched,
        // which also covers change-listener calls that arrive late.
        if (groupDetail == null || isDestroyed() || isFinishing()) {
            return;
        }

        // Made visible once data exists; the join-state rules below may hide requestButton again.
        refreshLayout.setVisibility(View.VISIBLE);
        requestButton.setVisibility(View.VISIBLE);

        // Group Title
        groupNameText.setText(groupDetail.realmGet$title());

        // Media
        MediaList mediaList = groupDetail.realmGet$media();
        String url = mediaList != null ? groupDetail.realmGet$media().getThumbnailUrl() : null;
        // Without media a grey circle drawable is shown. Otherwise Glide loads the thumbnail URL,
        // with the same circle as placeholder.
        if (groupDetail.realmGet$media() == null) {
            groupImage.setImageResource(R.drawable.bg_circle_light_grey);
        } else {

            Glide
                    .with(groupImage)
                    .load(url)
                    .placeholder(R.drawable.bg_circle_light_grey)
                    .into(groupImage);
        }

        // Group Description
        descriptionText.setText(groupDetail.realmGet$description());

        // Age
        if (groupDetail.realmGet$minAge() == 0 && groupDetail.realmGet$maxAge() == 0
                || groupDetail.realmGet$minAge() == groupDetail.realmGet$maxAge()) {
            // A dash stands for no usable range: both bounds 0, or equal bounds such as 18 and 18.
            ageText.setText("-");
        } else {
            // In Arabic the bounds are written max first, so min 18 and max 30 gives "30-18"
            // instead of "18-30".
            if (LanguageContext.getInstance(
                            getApplicationContext())

                    .isArabic()) {

                ageText.setText(groupDetail.realmGet$maxAge() + "-" + groupDetail.realmGet$minAge());
            } else {

                ageText.setText(groupDetail.realmGet$minAge() + "-" + groupDetail.realmGet$maxAge());
            }
        }

        // Workout goal
        WorkoutGoal goal = Realm
                .getDefaultInstance()
                .where(WorkoutGoal.class)
                .equalTo("id", groupDetail.realmGet$workoutGoalId())
                .findFirst();

        // The goal title comes from the stored WorkoutGoal matching the group's goal id; the text
        // is empty when no such goal is stored.
        if (goal == null) {
            goalText.setText("");
        } else {
            goalText.setText(goal.realmGet$title());
        }

        // Members
        membersCountText.setText(groupDetail.realmGet$members().size() + " " + getString(groupDetail.realmGet$members().size() > 1 ? R.string.members :
                R.string.member).toUpperCase());

        // Members info, with the group admin moved to the top
        ArrayList<GroupMember> groupMembers = new ArrayList<>();

        // Builds a copy of the members with the admin moved first, so A, B(admin), C becomes B, A,
        // C. If several members have type "admin", the last one found is moved and the others keep
        // their places.
        GroupMember adminMember = null;

        for (GroupMember m : groupDetail.realmGet$members()) {
            groupMembers.add(m);

            if ("admin".equals(m.realmGet$type())) {
                adminMember = m;
            }
        }

        if (adminMember != null) {

            // remove() followed by add(0) keeps the remaining members in their original order.
            groupMembers.remove(adminMember);

            groupMembers.add(0, adminMember);
        }

        // The adapter receives a plain ArrayList rather than the Realm list itself.
        this.membersAdapter.setMembers(groupMembers);

        // Join button state
        if (fromNotification) {
            // Screens opened from a notification never show the join button, even though it was
            // made visible above.
            requestButton.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(groupDetail.realmGet$joinState())) {

            // With an empty join state, canJoin chooses between a disabled "group is full" label
            // and an enabled request button.
            if (!groupDetail.realmGet$canJoin()) {

                requestButton.setVisibility(View.VISIBLE);
                requestButton.setText(R.string.this_group_is_full);
                requestButton.setEnabled(false);
                requestButton.setSelected(false);
            } else {

                requestButton.setVisibility(View.VISIBLE);
                requestButton.setText(getString(R.string.request_access).toUpperCase());
                requestButton.setEnabled(true);
                requestButton.setSelected(false);
            }
        } else if (groupDetail.realmGet$joinState().equals("joined")) {

            // "Joined" hides the button, but its text and flags are still set.
            requestButton.setVisibility(View.GONE);
            requestButton.setText(R.string.joined);
            requestButton.setEnabled(true);
            requestButton.setSelected(true);
        } else if (groupDetail.realmGet$joinState().equals("invited")) {

            // Invited and requested stay enabled, so a tap reaches the request-screen branch in
            // onJoinButtonClicked.
            requestButton.setVisibility(View.VISIBLE);
            requestButton.setText(R.string.invited_to_join);
            requestButton.setEnabled(true);
            requestButton.setSelected(true);
        } else if (groupDetail.realmGet$joinState().equals(
                "requested")) {

            requestButton.setVisibility(View.VISIBLE);
            requestButton.setText(R.string.access_requested);
            requestButton.setEnabled(true);
            requestButton.setSelected(true);
        } else {

            // Any other join state hides the button.
            requestButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the screen for group id n as ordinary navigation, with the notification flag false.
     */
    public static void start(Activity activity, int n) {
        startWithNotificationFlag(activity, n, false);
    }

    /**
     * Sets both extras and plays the slide-in animation; the finish() override plays the matching
     * exit.
     */
    public static void startWithNotificationFlag(Activity activity, int n,
                                                 boolean fromNotificaton) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, n);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, fromNotificaton);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Fetches the group from the API and stores it in Realm. When silent is true the progress
     * dialog is skipped. Both the success and error paths end on the UI thread by hiding progress
     * and stopping the refresh spinner, provided the screen is still alive.
     */
    private void fetchGroupDetails(boolean silent) {

        if (!silent) {
            showProgress();
        }

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new GroupInfo(getApplicationContext()).setGroupId(groupId),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        GroupInfoActivity.this.logInfo("API call: "
                                + apiCallBase.getClass() + " completed");

                        // The result is read on the callback's thread; the Realm write happens
                        // later, on the UI thread.
                        GroupDetail groupDetail = ((
                                GroupInfo) apiCallBase).getGroupDetail();

                        // Results arriving for a finishing screen are dropped without being
                        // written to Realm.
                        if (!isFinishing()) {
                            GroupInfoActivity.this.runOnUiThread(() -> this.onGroupDetailLoaded(groupDetail));
                        }
                    }

                    // Writes the fetched group, then binds directly only when no live object was
                    // held yet. An object already held is refreshed by its change listener once
                    // the write commits.
                    private void onGroupDetailLoaded(GroupDetail groupDetail) {
                        try (Realm realm = Realm.getDefaultInstance()) {
                            if (groupDetail != null) {
                                realm.executeTransaction((transactionRealm) -> saveGroupDetail(groupDetail, transactionRealm));
                            }
                        } finally {

                            // Because this runs in finally, progress and the spinner are cleared
                            // even if the write throws, unless the screen is going away.
                            if (!isFinishing() && !isDestroyed()) {

                                // On first load this attaches to the newly stored record, which
                                // also adds the change listener, and binds it.
                                if (GroupInfoActivity.this.groupDetail == null) {
                                    loadGroupFromRealm();
                                    bindGroupDetails();
                                }
                                hideProgress();
                                refreshLayout.setRefreshing(false);
                            }
                        }
                    }

                    private static void saveGroupDetail(GroupDetail groupDetail, Realm realm) {
                        realm.insertOrUpdate(groupDetail);
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int i, String str,
                                        ApiError apiError) {

                        AppUtils.assertSilently(false);

                        GroupInfoActivity
                                .this
                                .logError(
                                        "Could not complete API call: "
                                                + apiCallBase.getClass() + "Error: "
                                                + str + " (" + i + ")");

                        // On failure only the progress and refresh indicators are cleared; no
                        // message is shown.
                        GroupInfoActivity.this.runOnUiThread(() -> this.onGroupDetailFailed());
                    }

                    private void onGroupDetailFailed() {
                        if (!isFinishing() && !isDestroyed()) {
                            hideProgress();
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void finish() {
        // Every finish slides out to the right, including the notification cases in
        // onJoinButtonClicked.
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any fetch, so a matching "GroupChanged" broadcast triggers a refresh
        // while the screen exists.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                this.groupChangedReceiver,

                new IntentFilter("GroupChanged"));

        // After recreation the saved state is used instead of the intent; a missing id reads as 0.
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt(EXTRA_GROUP_ID);
            fromNotification = savedInstanceState.getBoolean(EXTRA_FROM_NOTIFICATION);
        } else {
            groupId = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
            fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
        }

        groupNameText = (TextView) findViewById(R.id.tv_group_name);
        groupNameText.setSelected(true);
        groupImage = (ImageView) findViewById(R.id.imv_group_image);
        descriptionText = (TextView) findViewById(R.id.tv_description);
        ageText = (TextView) findViewById(R.id.tv_age);
        goalText = (TextView) findViewById(R.id.tv_goal);
        requestButton = (TextView) findViewById(R.id.btn_request);
        membersCountText = (TextView) findViewById(R.id.tv_members_count);
        membersList = (RecyclerView) findViewById(R.id.rc_members);
        this.membersAdapter = new GroupMembersAdapter(new ArrayList<>(),
                new PositionCallback<GroupMember>() {

                    @Override
                    public void accept(GroupMember groupMember, int n) {
                        // A tap on any member except the signed-in user opens that member's
                        // profile; the user's own row does nothing.
                        if (UserSessionManager
                                .getInstance(
                                        getApplicationContext())
                                .getUserId() != groupMember
                                .realmGet$userId()) {

                            ProfileActivity.start(GroupInfoActivity.this, groupMember.realmGet$userId());
                        }
                    }
                });

        membersList.setAdapter(this.membersAdapter);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh starts disabled, although the refresh listener is still attached.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(() -> onRefreshRequested());
        findViewById(R.id.iv_back_arrow).setOnClickListener(view -> onBackArrowClicked(view));
        requestButton.setOnClickListener(view -> onJoinButtonClicked(view));

        // Cached data is shown first. With a stored copy the views bind at once and the fetch runs
        // silently; without one the fetch shows progress and binds when data arrives.
        loadGroupFromRealm();

        if (groupDetail == null) {
            fetchGroupDetails(false);
        } else {
            bindGroupDetails();

            fetchGroupDetails(true);
        }

        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "group_search_info", String.valueOf(groupId));

        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        // This runs before the fetch finishes, so the name sent to analytics is the cached title,
        // or empty when nothing is stored.
        bundle.putString("name", groupDetail != null ? groupDetail
                .realmGet$title() : "");
        FirebaseAnalyticsTracker.getInstance(
                this.getApplicationContext()).logEventWithParams("group_search_info", bundle);

        FacebookEventLogger.getInstance(getApplicationContext())

                .logEvent2("group_search_info", bundle);

        sendScreenView("group_search_info");
        FacebookEventLogger.getInstance(getApplicationContext())

                .logSimpleEvent("group_search_info");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and removes the Realm listener, so neither calls into the
        // destroyed screen.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(
                this.groupChangedReceiver);

        if (groupDetail != null) {

            groupDetail.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the two values read in onCreate under the extra keys, so recreation can restore
        // them without the intent.
        outState.putInt(EXTRA_GROUP_ID, groupId);
        outState.putBoolean(EXTRA_FROM_NOTIFICATION, fromNotification);
    }

    /**
     * These overrides give BaseActivity its screen name, layout, Realm use and source identifier.
     */
    @Override
    protected String getScreenName() {
        return "group-info";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getSourceIdentifier() {
        return "group-info-other";
    }
}
