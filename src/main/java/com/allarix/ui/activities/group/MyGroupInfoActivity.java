/*
 * Shows one fitness group's details and, for its admin, lets them be edited. The group is read
 * from the local Realm cache first and fetched from the API only when no cached copy exists, on
 * pull-to-refresh, or on a matching "GroupChanged" broadcast. Fetched data is written to Realm,
 * and a change listener on the cached GroupDetail redraws the screen through bindGroupDetail. Edit
 * mode is tracked by the members adapter's editable flag: it blocks redraws and broadcast reloads,
 * drops the admin from the list, and ends through saveGroup, which either sends text and goal
 * changes, uploads a picked image, or just leaves edit mode. Removing a member or leaving calls
 * the delete API, updates Realm and the chat group, then broadcasts "GroupChanged".
 */
package com.allarix.ui.activities.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.GroupMember;
import com.allarix.models.group.UserGroup;
import com.allarix.models.user.User;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.group.GroupInfo;
import com.allarix.net.api.group.UpdateGroup;
import com.allarix.net.api.group.UploadGroupImage;
import com.allarix.net.api.notifications.DeleteGroupMember;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;
import com.allarix.ui.adapters.group.GroupMembersAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.StringPickerDialog2;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.chat_groups.syncronizers.GroupsSyncronizer;

/**
 * Implements the Alerter show listener so the activity can pass itself to showAlert; its onShow
 * callback does nothing.
 */
public class MyGroupInfoActivity extends BaseActivity implements com.tapadoo.alerter.OnShowAlertListener {

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on PICK_IMAGE_REQUEST,
     * so assign-leader and invite results go only to the superclass.
     */
    public static final int PICK_IMAGE_REQUEST = 10;
    public static final int ASSIGN_LEADER_REQUEST = 11;
    public static final int INVITE_MEMBERS_REQUEST = 12;
    public static final String GROUP_ID_EXTRA = "group_id";
    private GroupsSyncronizer groupsSyncronizer;
    /**
     * Id of the shown group, taken from the launch intent or saved state; 0 when neither has it.
     */
    int groupId;
    /**
     * Managed Realm copy of the group, null until a cached row exists; loadLocalGroup attaches its
     * change listener and onDestroy removes it.
     */
    GroupDetail groupDetail;
    EditText groupNameEdit;
    TextView groupNameText;
    private ImageView groupImage;
    EditText descriptionEdit;
    private TextView ageText;
    private TextView goalText;
    private TextView requestsText;
    private TextView membersCountText;
    private View leaveGroupButton;
    private View assignLeaderButton;
    private TextView inviteText;
    private View addMemberLayout;
    private RecyclerView membersRecycler;
    private GroupMembersAdapter membersAdapter;
    /**
     * Local path of an image picked in edit mode, waiting to be uploaded by saveGroup.
     */
    String imagePath;
    /**
     * Goal chosen in the picker during the current edit and not yet saved; exitEditMode resets it
     * to null so the stored goal is used again.
     */
    WorkoutGoal selectedGoal;
    private RealmResults<WorkoutGoal> goals;
    private TextView maxDescriptionText;
    /**
     * Description length limit from remote config, used both by the input filter and by the
     * "n/limit" counter text.
     */
    private int maxDescriptionLength;
    private NestedScrollView scrollContainer;
    private RefreshLayout refreshLayout;
    private TextView editButton;
    private boolean editing = false;
    /**
     * Kept by the keyboard listener so a focus change on the description scrolls the counter into
     * view only while the keyboard is up.
     */
    private boolean keyboardOpen = false;
    /**
     * Reloads from the API when another screen, or this one after a removal, broadcasts
     * "GroupChanged" for this group.
     */
    private final BroadcastReceiver groupChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int groupId = intent.getIntExtra(MyGroupInfoActivity.GROUP_ID_EXTRA, 0);
            // The reload is skipped during edit mode so a redraw cannot overwrite the fields being
            // edited; a broadcast without an id reads as 0 and matches no group.
            if (groupId == MyGroupInfoActivity.this.groupId && !membersAdapter.isEditable()) {
                loadGroup(false);
            }
        }
    };

    /**
     * Starts the screen for a result with the group id as an extra and a slide-in transition.
     */
    public static void launch(Activity activity, int groupId, int requestCode) {
        Intent intent = new Intent(activity, MyGroupInfoActivity.class);
        intent.putExtra(GROUP_ID_EXTRA, groupId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Fetches the group detail and stores it in Realm; refreshing is true for pull-to-refresh,
     * whose own spinner already shows, so the progress dialog is skipped then.
     */
    private void loadGroup(boolean refreshing) {
        if (!refreshing) {
            showProgress();
        }
        ApiClient.getInstance(getApplicationContext())
                .executeCall(
                        new GroupInfo(getApplicationContext())
                                .setGroupId(groupId), new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase apiCall) {
                                logInfo("API call: " + apiCall.getClass() + " completed");
                                GroupInfo inf = (GroupInfo) apiCall;

                                GroupDetail detail = inf.getGroupDetail();

                                // Returning here skips both the Realm write and the UI step, so a
                                // closing screen gets no updates.
                                if (isFinishing()) {
                                    return;
                                }

                                // When a cached copy already exists, its change listener reacts to
                                // this write and redraws, so onLoaded needs to bind only on a
                                // first load.
                                try (var realm = Realm.getDefaultInstance()) {
                                    if (detail != null) {
                                        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(detail));
                                    }
                                } finally {
                                    // In finally so progress is hidden even when the Realm write
                                    // throws.
                                    MyGroupInfoActivity.this.runOnUiThread(this::onLoaded);
                                }
                            }

                            private void onLoaded() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }

                                // With no earlier cache, the row written above is queried now,
                                // which also attaches the change listener, and then drawn.
                                if (groupDetail == null) {
                                    loadLocalGroup();
                                    bindGroupDetail();
                                }

                                hideProgress();
                                refreshLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                                // Flags the failure through the app's silent assertion before
                                // logging; the screen then shows whatever it already had.
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + apiCall.getClass() +
                                        "Error: " + errorMessage + " (" + errorCode + ")");

                                MyGroupInfoActivity.this.runOnUiThread(this::onLoadFailed);
                            }

                            private void onLoadFailed() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }

                                hideProgress();
                                refreshLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setRefreshing(false);
                            }
                        });
    }

    @SuppressLint("SetTextI18n")
    final void bindGroupDetail() {
        // Nothing is drawn until a cached group exists.
        if (groupDetail == null) {
            return;
        }

        // The server's canInvite flag picks the invite row state; when false the row is disabled
        // and reads as group full in black.
        if (groupDetail.realmGet$canInvite()) {
            addMemberLayout.setEnabled(true);
            inviteText.setText(R.string.invite_members);
            inviteText.setTextColor(getResources().getColor(R.color.color_splash_grastart));
        } else {
            addMemberLayout.setEnabled(false);
            inviteText.setText(R.string.group_is_full);
            inviteText.setTextColor(Color.BLACK);
        }

        groupNameEdit.setText(groupDetail.realmGet$title());
        groupNameText.setText(groupDetail.realmGet$title());

        String url = null;

        // The thumbnail URL is loaded only when media exists; otherwise a plain grey circle is
        // set, which is also Glide's placeholder while loading.
        if (groupDetail.realmGet$media() != null) {
            url = groupDetail.realmGet$media().getThumbnailUrl();
        }

        if (groupDetail.realmGet$media() == null) {
            groupImage.setImageResource(R.drawable.bg_circle_light_grey);
        } else {
            Glide.with(groupImage)
                    .load(url)
                    .placeholder(R.drawable.bg_circle_light_grey)
                    .into(groupImage);
        }

        descriptionEdit.setText(groupDetail.realmGet$description());

        // Both ages zero or equal show "-", e.g. 25 and 25; otherwise min 18 and max 30 show
        // "18-30", or "30-18" when the app language is Arabic.
        if ((groupDetail.realmGet$minAge() == 0 && groupDetail.realmGet$maxAge() == 0) || groupDetail.realmGet$minAge() == groupDetail.realmGet$maxAge()) {
            ageText.setText("-");
        } else {
            if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                ageText.setText(groupDetail.realmGet$maxAge() + "-" + groupDetail.realmGet$minAge());
            } else {
                ageText.setText(groupDetail.realmGet$minAge() + "-" + groupDetail.realmGet$maxAge());
            }
        }

        // The goal title is looked up by id among cached WorkoutGoal rows; an unknown id shows an
        // empty label.
        var goal = Realm.getDefaultInstance().where(WorkoutGoal.class)
                .equalTo("id", groupDetail.realmGet$workoutGoalId())
                .findFirst();
        goalText.setText((goal == null) ? "" : goal.realmGet$title());

        // Plural is chosen from the count, e.g. 1 gives "1 MEMBER" and 3 gives "3 MEMBERS".
        membersCountText.setText(groupDetail.realmGet$members().size() + " " + getString((groupDetail.realmGet$members().size() > 1) ? R.string.members : R.string.member).toUpperCase());

        final ArrayList<GroupMember> nnList = new ArrayList<>();

        GroupMember rmAdmin = null;

        // Copies the Realm list into a plain list so it can be reordered, remembering the last
        // member whose type is "admin".
        for (GroupMember member : groupDetail.realmGet$members()) {
            nnList.add(member);

            if ("admin".equals(member.realmGet$type())) {
                rmAdmin = member;
            }
        }

        // The admin is moved to the top, e.g. [A, B(admin), C] becomes [B, A, C]; without an admin
        // the order is unchanged.
        if (rmAdmin != null) {
            nnList.remove(rmAdmin);
            nnList.add(0, rmAdmin);
        }

        membersAdapter.setMembers(nnList);

        // Only an admin gets edit, assign leader and invite; every member can leave.
        if (isCurrentUserAdmin()) {
            editButton.setVisibility(View.VISIBLE);
            leaveGroupButton.setVisibility(View.VISIBLE);
            assignLeaderButton.setVisibility(View.VISIBLE);
            addMemberLayout.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
            assignLeaderButton.setVisibility(View.GONE);
            addMemberLayout.setVisibility(View.GONE);
            leaveGroupButton.setVisibility(View.VISIBLE);
        }

        // The requests row shows only for a positive count, e.g. 1 gives the singular label and 2
        // the plural.
        requestsText.setVisibility(groupDetail.realmGet$totalRequests() > 0 ? View.VISIBLE : View.GONE);
        requestsText.setText(AppUtils.formatNumber(groupDetail.realmGet$totalRequests()) + " " + getString(groupDetail.realmGet$totalRequests() > 1 ? R.string.join_requests : R.string.join_request));

        // Checks whether the signed-in user is still in the member list, which a refresh after
        // removal by the admin would change.
        boolean inGroup = false;
        for (GroupMember m :
                groupDetail.realmGet$members()) {
            if (m.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                inGroup = true;
                break;
            }
        }

        // A removed user gets a dialog that cannot be dismissed without its button, which then
        // closes the screen.
        if (!inGroup) {
            new com.allarix.ui.dialogs.AlertDialogBuilder(this, null,
                    getString(R.string.msg_removed_from_group),
                    this::onRemovedDialogResult)
                    .setCancelVisible(false)
                    .setCancelable(false)
                    .setOkText(getString(R.string.ok))
                    .setMessageTypeface(AppUtils.getBoldTypeface(getApplicationContext()))
                    .show();
        }
    }

    /**
     * Finishes only when the dialog reports 0.
     */
    private void onRemovedDialogResult(int which) {
        if (which == 0) {
            finish();
        }
    }

    /**
     * Removes a user from the group, used both for the admin removing a member and for the current
     * user leaving.
     */
    private void removeMember(int userId) {
        showProgress();

        // Both flags are taken before the call because the Realm update in onSuccess changes the
        // member list and with it the admin check; lastMember tells the chat sync that the group
        // is emptied.
        final boolean lastMember = groupDetail.realmGet$members().size() == 1;
        final boolean currentUserAdmin = isCurrentUserAdmin();

        ApiClient.getInstance(getApplicationContext())
                .executeCall(
                        new DeleteGroupMember(getApplicationContext())
                                .setGroupId(groupId)
                                .setUserId(userId), new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase apiCall) {
                                logInfo("API call: " + apiCall.getClass() + " completed");

                                // The Realm update, chat-group removal and UI step are chained
                                // with finally so the chat sync and UI run even when the
                                // transaction throws.
                                try (Realm realm = Realm.getDefaultInstance()) {
                                    realm.executeTransaction(r -> removeMemberLocally(userId, r));
                                } finally {
                                    // The chat group is keyed by the converted group id and the
                                    // user id as a string.
                                    groupsSyncronizer.removeMemberFromChatGroup(AppUtils.toKeyName(groupId), String.valueOf(userId), lastMember);
                                    MyGroupInfoActivity.this.runOnUiThread(() -> onMemberRemoved(userId, currentUserAdmin));
                                }
                            }

                            @Override
                            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + apiCall.getClass() +
                                        "Error: " + errorMessage + " (" + errorCode + ")");

                                MyGroupInfoActivity.this.runOnUiThread(this::onRemoveFailed);
                            }

                            // Drops the member from the cached GroupDetail. It also deletes the
                            // UserGroup row for this group id when the current user was removed.
                            private void removeMemberLocally(int userId, Realm realm) {
                                GroupDetail local = realm.where(GroupDetail.class)
                                        .equalTo("id", groupId)
                                        .findFirst();

                                if (local != null) {
                                    GroupMember toDel = null;
                                    for (GroupMember gm : local.realmGet$members()) {
                                        if (gm.realmGet$userId() == userId) {
                                            toDel = gm;
                                            break;
                                        }
                                    }

                                    if (toDel != null) {
                                        local.realmGet$members().remove(toDel);
                                        realm.insertOrUpdate(local);
                                    }
                                }

                                UserGroup localGroup = realm.where(UserGroup.class)
                                        .equalTo("id", groupId)
                                        .findFirst();

                                // The UserGroup row is deleted only when the removed user is the
                                // signed-in one, so the group leaves that user's own list.
                                if (localGroup != null && userId == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                                    localGroup.deleteFromRealm();
                                }
                            }

                            private void onRemoveFailed() {
                                hideProgress();
                            }

                            private void onMemberRemoved(int userId, boolean currentUserAdmin) {
                                membersAdapter.removeMember(userId);
                                // In edit mode the adapter holds every member but the admin, so
                                // one is added back, e.g. 5 members show 4 rows, one removal
                                // leaves 3 rows and the label reads 4.
                                membersCountText.setText((membersAdapter.getItemCount() + 1) + " " + getString(membersAdapter.getItemCount() + 1 > 1 ? R.string.members : R.string.member).toUpperCase());

                                // Tells other screens, and this screen's own receiver, that the
                                // group changed; the receiver reloads only when not editing.
                                LocalBroadcastManager.getInstance(getApplicationContext())
                                        .sendBroadcast(new Intent("GroupChanged")
                                                .putExtra("refresh_data", true)
                                                .putExtra(GROUP_ID_EXTRA, groupId));

                                // When the signed-in user left, an admin's created-group count is
                                // lowered by one, the result is RESULT_OK and the screen closes.
                                if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
                                    if (currentUserAdmin) {
                                        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();
                                        user.realmSet$groupsCreated(user.realmGet$groupsCreated() - 1);
                                    }

                                    hideProgress();
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    hideProgress();
                                }
                            }
                        });
    }

    /**
     * Every close hides the keyboard and slides out to the right.
     */
    @Override
    public void finish() {
        super.finish();
        AppUtils.hideKeyboardOnUiThread(this);
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    final void showGroupUpdated() {
        showAlert(getString(R.string.group_updated), this);
    }

    /**
     * Restores the read-only layout; only an admin can reach edit mode, since the edit button is
     * shown only to them, so assign and leave are shown without a check.
     */
    final void exitEditMode() {
        refreshLayout.setEnabled(true);
        editButton.setText(R.string.dia_edit);
        groupNameText.setVisibility(View.VISIBLE);
        groupNameEdit.setVisibility(View.GONE);
        descriptionEdit.setEnabled(false);
        descriptionEdit.setFocusable(false);
        descriptionEdit.setFocusableInTouchMode(false);
        membersAdapter.setEditable(false);
        selectedGoal = null;

        assignLeaderButton.setVisibility(View.VISIBLE);
        leaveGroupButton.setVisibility(View.VISIBLE);

        if (isCurrentUserAdmin()) {
            addMemberLayout.setVisibility(View.VISIBLE);
        }

        maxDescriptionText.setVisibility(View.GONE);

        // A fresh adapter is built and filled from the stored member list, which here keeps the
        // stored order rather than the admin-first order bindGroupDetail uses.
        membersAdapter.setEditable(false);
        setupMembersAdapter();
        membersAdapter.setMembers(groupDetail.realmGet$members());
    }

    /**
     * Scrolls only when the view's bottom edge lies outside the visible area, bringing that edge
     * to the bottom of the viewport; with height 800 and scroll 0, a view at top 900 and height 40
     * ends at 940, so the scroll goes to 140.
     */
    private void scrollToView(View view) {
        if (scrollContainer.getScrollY() > view.getTop() + view.getHeight() ||
                scrollContainer.getHeight() + scrollContainer.getScrollY() < view.getTop() + view.getHeight()) {
            scrollContainer.smoothScrollTo(0, view.getTop() +
                    view.getHeight() - scrollContainer.getHeight());
        }
    }

    /**
     * Builds the members adapter with a tap handler and a remove handler and attaches it to the
     * list.
     */
    private void setupMembersAdapter() {
        membersAdapter = new GroupMembersAdapter(new ArrayList<>(),
                (member, position) -> {
                    // Tapping any member but the signed-in user opens that user's profile.
                    if (UserSessionManager.getInstance(getApplicationContext()).getUserId() != member.realmGet$userId()) {
                        ProfileActivity.start(MyGroupInfoActivity.this, member.realmGet$userId());
                    }
                },
                (member, position) -> {
                    // The admin can never be offered for removal; other members get a yes or
                    // cancel confirmation.
                    if (member.realmGet$type().equals("admin")) return;

                    var alert = new com.allarix.ui.dialogs.AlertDialogBuilder(MyGroupInfoActivity.this, null,
                            getString(R.string.msg_confirm_remove_member,
                                    (TextUtils.isEmpty(member.realmGet$name()) ? member.realmGet$username() : member.realmGet$name())),
                            which -> confirmRemove(member, which))
                            .setOkText(getString(R.string.button_yes))
                            .setMessageTypeface(AppUtils.getBoldTypeface(getApplicationContext()))
                            .setCancelText(getString(R.string.dia_cancel))
                            .setCancelVisible(true);
                    alert.show();
                });

        membersRecycler.setAdapter(membersAdapter);
    }

    /**
     * A dialog result of 0 starts the removal; any other value does nothing.
     */
    private void confirmRemove(GroupMember member, int which) {
        if (which == 0) {
            removeMember(member.realmGet$userId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the composed image path from the picker's result; a missing path or a file that
        // does not exist leaves the image unchanged.
        if (requestCode == PICK_IMAGE_REQUEST) {
            Bundle extras = data != null ? data.getExtras() : null;

            if (resultCode == RESULT_OK) {
                String composedImgPath = "";

                if (extras != null) {
                    composedImgPath = extras.getString("composed_image_path");
                }

                if (composedImgPath != null) {
                    File f = new File(composedImgPath);

                    if (f.exists()) {
                        setGroupImage(composedImgPath);
                    }
                }
            }
        }
    }

    /**
     * Shows the picked file and keeps its path for upload; memory and disk caching are off so
     * Glide reads the file each time instead of a cached image for the same path.
     */
    private void setGroupImage(final String imgPath) {
        imagePath = imgPath;
        Glide.with(getApplicationContext())
                .load(new File(imagePath))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(groupImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved id takes priority over the intent so a recreated screen keeps its group.
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt(GROUP_ID_EXTRA);
        } else {
            groupId = getIntent().getIntExtra(GROUP_ID_EXTRA, 0);
        }

        // Connects the chat groups syncer, which removeMember later uses to update the chat group.
        groupsSyncronizer = ChatManager.getInstance(this).getGroupsSyncronizer();
        groupsSyncronizer.connect();

        editButton = findViewById(R.id.nav_btn_edit);
        editButton.setVisibility(View.GONE);
        inviteText = findViewById(R.id.tv_invite_member);
        groupNameEdit = findViewById(R.id.edt_group_name);
        groupNameText = findViewById(R.id.tv_group_name);
        groupImage = findViewById(R.id.imv_group_image);
        descriptionEdit = findViewById(R.id.edt_description);
        ageText = findViewById(R.id.tv_age);
        goalText = findViewById(R.id.tv_goal);
        membersCountText = findViewById(R.id.tv_members_count);
        leaveGroupButton = findViewById(R.id.btn_leave_group);
        assignLeaderButton = findViewById(R.id.btn_assign_new_leader);
        addMemberLayout = findViewById(R.id.layout_add_member);
        requestsText = findViewById(R.id.tv_group_request);
        scrollContainer = findViewById(R.id.scroll_container);

        groupNameEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        requestsText.setOnClickListener(this::onRequestsClick);
        assignLeaderButton.setOnClickListener(this::onAssignLeaderClick);
        leaveGroupButton.setOnClickListener(this::onLeaveClick);

        groupNameEdit.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        membersRecycler = findViewById(R.id.rc_members);
        setupMembersAdapter();

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        editButton.setOnClickListener(this::onEditClick);
        groupImage.setOnClickListener(this::onImageClick);

        goalText.setOnClickListener(this::onGoalClick);

        // Group names are capped at 50 characters.
        InputFilter[] fArray1 = new InputFilter[1];
        fArray1[0] = new InputFilter.LengthFilter(50);
        groupNameEdit.setFilters(fArray1);

        maxDescriptionText = findViewById(R.id.tv_max_description);

        // The description cap comes from remote config with 1000 as default, and the counter
        // starts at "0/1000" in that default case.
        maxDescriptionLength =
                RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("group.description.max_char_length", 1000);
        maxDescriptionText.setText("0/" + maxDescriptionLength);

        InputFilter[] fArray2 = new InputFilter[1];
        fArray2[0] = new InputFilter.LengthFilter(maxDescriptionLength);
        descriptionEdit.setFilters(fArray2);
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after each change, e.g. 12 typed characters with the
                // default cap read "12/1000".
                maxDescriptionText.setText(descriptionEdit.getText().length() + "/" + maxDescriptionLength);
            }
        });
        descriptionEdit.setOnFocusChangeListener(this::onDescriptionFocusChange);

        // Tracks keyboard visibility so the description counter stays visible while typing.
        KeyboardVisibilityEvent.setEventListener(
                this,
                this::onKeyboardVisibilityChanged);

        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClick);
        addMemberLayout.setOnClickListener(this::onInviteClick);

        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(groupChangedReceiver,
                        new IntentFilter("GroupChanged"));

        // Cache first: a stored group is drawn at once and the API is called only when nothing is
        // cached.
        loadLocalGroup();
        if (groupDetail == null) {
            loadGroup(false);
        } else {
            bindGroupDetail();
        }

        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent(
                "generic",
                "group_info",
                String.valueOf(groupId));

        Bundle params = new Bundle();
        params.putInt("id", groupId);
        // The analytics name is empty when the group was not cached at creation.
        params.putString("name", groupDetail != null ? groupDetail.realmGet$title() : "");

        FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                .logEventWithParams("group_info", params);
        FacebookEventLogger.getInstance(getApplicationContext())
                .logEvent2("group_info", params);

        sendScreenView("group_info");

        FacebookEventLogger.getInstance(getApplicationContext()).logSimpleEvent("group_info");
    }

    /**
     * Stores the keyboard state and, while the description has focus, scrolls its counter into
     * view.
     */
    private void onKeyboardVisibilityChanged(boolean isOpen) {
        keyboardOpen = isOpen;
        if (descriptionEdit.isFocused()) {
            scrollToView(maxDescriptionText);
        }
    }

    /**
     * Focusing the description with the keyboard already open scrolls the counter into view.
     */
    private void onDescriptionFocusChange(View v, boolean focused) {
        if (focused && keyboardOpen) {
            scrollToView(maxDescriptionText);
        }
    }

    /**
     * Goal picking is possible only in edit mode.
     */
    private void onGoalClick(View v) {
        if (membersAdapter.isEditable()) showGoalPicker();
    }

    /**
     * In edit mode, opens the image picker for a square crop; the result arrives in
     * onActivityResult.
     */
    private void onImageClick(View v) {
        if (membersAdapter.isEditable()) {
            Intent intent = new Intent(getApplicationContext(), ImageCustomMealPickerActivity.class);
            intent.putExtra("is_create", false);
            intent.putExtra("aspect_ratio", 1.0F);
            intent.putExtra("title", getString(R.string.story_details_edit));
            intent.putExtra("config_key", "blog");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        }
    }

    /**
     * Shows the cached goals in a picker; an empty goal list shows nothing.
     */
    private void showGoalPicker() {
        if (goals.size() == 0) {
            return;
        }

        final StringPickerDialog2 valuesDialog = new StringPickerDialog2();

        String[] displayValues = new String[goals.size()];
        int selectedIndex = 0;

        for (int i = 0; i < goals.size(); i++) {
            WorkoutGoal item = goals.get(i);
            // Invalid rows or blank titles leave a null entry, so picker positions still match
            // positions in goals.
            if (item != null && item.isValid() && !StringUtils2.isBlank(item.realmGet$title())) {
                displayValues[i] = item.realmGet$title();
            }

            // The preselected row is the goal picked in this edit if any, else the group's stored
            // goal; with no match, row 0 is used.
            if (selectedGoal != null ? selectedGoal.realmGet$id() == item.realmGet$id() : groupDetail.realmGet$workoutGoalId() == item.realmGet$id()) {
                selectedIndex = i;
            }
        }

        valuesDialog.show(this, selectedIndex, displayValues, getString(R.string.settings_goal), new StringPickerDialog2.StringPickerListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onConfirmed(StringPickerDialog2 dialog, final int index) {
                // The choice is only held in selectedGoal and the label; it is sent when the edit
                // is saved.
                selectedGoal = goals.get(index);
                goalText.setText(selectedGoal.realmGet$title());

                dialog.dismiss();
            }

            @Override
            public void onCancelled(StringPickerDialog2 dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The same button enters edit mode and, when pressed again, validates and saves.
     */
    private void onEditClick(View v) {
        if (membersAdapter.isEditable()) {
            AppUtils.hideKeyboardOnUiThread(this);

            List<String> requiredFields = new ArrayList<>();

            // Name and description are required after trimming, so text of only spaces counts as
            // empty.
            if (groupNameEdit.getText().toString().trim().length() == 0) {
                requiredFields.add(getString(R.string.settings_name));
            }

            if (descriptionEdit.getText().toString().trim().length() == 0) {
                requiredFields.add(getString(R.string.custom_meal_description));
            }

            // Missing fields are listed in one message, joined by "\n- ", e.g. both empty gives
            // the name label, a new line, "- " and the description label.
            if (!requiredFields.isEmpty()) {
                ErrorDialogs.showTitledMessage(this,
                        getString(
                                R.string.water_update_error,
                                StringUtils2.join(requiredFields, "\n- ")),
                        getString(R.string.missing_data));
            } else {
                saveGroup();
            }
        } else {
            // Enters edit mode: the adapter's editable flag is the state that the receiver, change
            // listener and click handlers check.
            membersAdapter.setEditable(true);
            maxDescriptionText.setVisibility(View.VISIBLE);
            assignLeaderButton.setVisibility(View.GONE);
            leaveGroupButton.setVisibility(View.GONE);
            addMemberLayout.setVisibility(View.GONE);
            // Pull-to-refresh is off while editing.
            refreshLayout.setEnabled(false);
            groupNameEdit.setVisibility(View.VISIBLE);
            groupNameText.setVisibility(View.GONE);
            descriptionEdit.setEnabled(true);
            descriptionEdit.setFocusable(true);
            descriptionEdit.setFocusableInTouchMode(true);
            editButton.setText(R.string.story_done);

            List<GroupMember> members = new ArrayList<>();

            // The admin is left out of the editable list so only other members show.
            for (GroupMember member : groupDetail.realmGet$members()) {
                if (!member.realmGet$type().equals("admin")) {
                    members.add(member);
                }
            }

            membersAdapter.setMembers(members);
        }
    }

    /**
     * Saves the edit: text and goal changes go to UpdateGroup with GroupUpdateCallback; with no
     * such changes, a picked image is uploaded; with neither, edit mode simply ends.
     */
    private void saveGroup() {
        showProgress();

        // The trimmed name and description are sent, and the stored goal id is kept when no new
        // goal was picked.
        if (hasChanges()) {
            ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateGroup(getApplicationContext())
                            .setGroupId(groupId)
                            .setTitle(groupNameEdit.getText().toString().trim())
                            .setDescription(descriptionEdit.getText().toString().trim())
                            .setWorkoutGoalId((selectedGoal == null ? groupDetail.realmGet$workoutGoalId() : selectedGoal.realmGet$id())),
                    new GroupUpdateCallback(this));
        } else if (imagePath != null) {
            if (imagePath != null) {
                ApiClient.getInstance(getApplicationContext()).executeCall(
                        new UploadGroupImage(getApplicationContext())
                                .setGroupId(groupId)
                                .setFilePath(imagePath), new ApiCallback() {
                            @Override
                            public void onSuccess(final ApiCallBase apiCall) {
                                logInfo("API call: " + apiCall.getClass() + " completed");

                                final UploadGroupImage inf = (UploadGroupImage) apiCall;

                                if (inf.getMedia() != null && inf.getMedia().size() > 0) {
                                    final Media m = inf.getMedia().get(0);

                                    m.realmGet$url();
                                }

                                MyGroupInfoActivity.this.runOnUiThread(() -> onImageSaved(inf));
                            }

                            @Override
                            public void onError(ApiCallBase apiCall, final int errorCode, final String errorMessage, ApiError apiError) {
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + apiCall.getClass() +
                                        "Error: " + errorMessage + " (" + errorCode + ")");

                                MyGroupInfoActivity.this.runOnUiThread(() -> onImageFailed(errorMessage));
                            }

                            // Stores the returned media in Realm, then leaves edit mode and shows
                            // the updated alert unless the screen is closing.
                            private void onImageSaved(UploadGroupImage inf) {
                                try (var realm = Realm.getDefaultInstance()) {
                                    realm.executeTransaction(r -> saveImage(inf, r));
                                } finally {

                                    if (!isFinishing()) {
                                        exitEditMode();
                                        hideProgress();
                                        showGroupUpdated();
                                    }
                                }
                            }

                            // Replaces the cached media with the uploaded media on both the group
                            // detail and the user's group row.
                            private void saveImage(UploadGroupImage inf, Realm realm) {
                                GroupDetail detail = realm.where(GroupDetail.class)
                                        .equalTo("id", groupId)
                                        .findFirst();

                                // The managed objects are copied out, changed, and written back
                                // with insertOrUpdate, which also triggers the detail's change
                                // listener.
                                detail = realm.copyFromRealm(detail);

                                detail.realmGet$media().realmGet$media().clear();
                                detail.realmGet$media().realmGet$media().addAll(inf.getMedia());

                                UserGroup userGroup = realm.where(UserGroup.class)
                                        .equalTo("id", groupId)
                                        .findFirst();

                                if (userGroup != null) {
                                    userGroup = realm.copyFromRealm(userGroup);
                                    userGroup.realmSet$media(new MediaList(inf.getMedia()));
                                    realm.insertOrUpdate(userGroup);
                                }

                                realm.insertOrUpdate(detail);
                            }

                            // A failed upload stays in edit mode, keeps the picked image and
                            // shows the error message.
                            private void onImageFailed(String errorMessage) {
                                if (!isFinishing()) {
                                    hideProgress();
                                    showAlert(errorMessage, MyGroupInfoActivity.this);
                                }
                            }
                        });
            }
        } else {
            // Nothing changed and no image was picked, so edit mode ends without a call.
            hideProgress();
            exitEditMode();
        }
    }

    /**
     * True when a different goal was picked, or the trimmed name or description differs from the
     * stored value; e.g. stored "Runners" and typed " Runners " count as unchanged, and a picked
     * image alone does not count.
     */
    private boolean hasChanges() {
        return (selectedGoal != null && selectedGoal.realmGet$id() != groupDetail.realmGet$workoutGoalId()) ||
                !(groupNameEdit.getText().toString().trim().equals(groupDetail.realmGet$title())) ||
                !(descriptionEdit.getText().toString().trim().equals(groupDetail.realmGet$description()));
    }

    /**
     * Pull-to-refresh reloads without the progress dialog.
     */
    private void onRefresh() {
        loadGroup(true);
    }

    /**
     * Asks for confirmation before the current user leaves.
     */
    private void onLeaveClick(View v) {
        new AlertDialogBuilder(this, null,
                getString(R.string.msg_confirm_leave_group),
                this::onLeaveConfirmed)
                .setOkText(getString(R.string.button_yes))
                .setMessageTypeface(AppUtils.getBoldTypeface(getApplicationContext()))
                .setCancelText(getString(R.string.dia_cancel))
                .setCancelVisible(true)
                .show();
    }

    /**
     * A result of 0 removes the signed-in user through the same path as removing any member.
     */
    private void onLeaveConfirmed(int which) {
        if (which == 0) {
            removeMember(UserSessionManager.getInstance(getApplicationContext()).getUserId());
        }
    }

    /**
     * Queries the cached group and goals from the activity's realm field, creating that instance
     * on first use.
     */
    private void loadLocalGroup() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // The old object's listeners are removed before requerying so repeated calls do not leave
        // extra redraw callbacks behind.
        if (groupDetail != null) {
            groupDetail.removeAllChangeListeners();
        }

        groupDetail = realm.where(GroupDetail.class)
                .equalTo("id", groupId)
                .findFirst();

        if (groupDetail != null) {
            groupDetail.addChangeListener(this::onGroupChanged);
        }

        // Goals are kept as live Realm results sorted by position for the goal picker.
        goals = realm.where(WorkoutGoal.class)
                .sort("position")
                .findAll();
    }

    /**
     * Redraws on each Realm change to the group, except in edit mode, where bindGroupDetail would
     * overwrite the name and description being typed.
     */
    private void onGroupChanged(RealmModel realmModel) {
        if (!membersAdapter.isEditable()) {
            bindGroupDetail();
        }
    }

    /**
     * Opens the invite screen for a result with the invite request code.
     */
    private void onInviteClick(View v) {
        InviteMembersToGroupActivity.startForResult(this, groupId, INVITE_MEMBERS_REQUEST);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Opens the join requests screen for this group with a slide-in transition.
     */
    private void onRequestsClick(View v) {
        startActivity(new Intent(MyGroupInfoActivity.this, UserGroupRequestActivity.class)
                .putExtra(GROUP_ID_EXTRA, groupId));
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Detaches the Realm listener and the broadcast receiver before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (groupDetail != null) {
            groupDetail.removeAllChangeListeners();
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(groupChangedReceiver);

        super.onDestroy();
    }

    private void onAssignLeaderClick(View v) {
        AssignLeaderActivity.start(MyGroupInfoActivity.this, groupId, ASSIGN_LEADER_REQUEST);
    }

    /**
     * True only when the signed-in user is in the member list with type "admin"; false when no
     * group is cached.
     */
    private boolean isCurrentUserAdmin() {
        if (groupDetail != null) {
            for (GroupMember m : groupDetail.realmGet$members()) {
                if (m.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId()
                        && "admin".equals(m.realmGet$type())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onShow() {

    }

    /**
     * Saves the group id so onCreate can restore it after recreation.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(GROUP_ID_EXTRA, groupId);
    }

    @Override
    protected String getSourceIdentifier() {
        return "group-info";
    }

    @Override
    protected String getScreenName() {
        return "group-info";
    }

    /**
     * Tells the base activity that this screen uses Realm.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_group_info;
    }
}
