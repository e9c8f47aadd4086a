/*
 * Shows the groups the session user has joined, with the most recent chat activity first, and
 * keeps that list in step with the server, the local Realm store and the chat library. fetchGroups
 * pulls a page from the GroupList API and writes it into the user's single UserGroups record.
 * bindUserGroups watches that record with an async query, and its change listener rebuilds the
 * member name cache, sorts the groups and hands them to the adapter. Conversation, group and
 * contact callbacks update conversationsById and chatUsersById, which are the same map instances
 * given to the adapter, and then re-sort or redraw rows. onViewCreated must wire the chat handlers
 * and the adapter before binding data, and onDestroyView removes those listeners and the broadcast
 * receiver.
 */
package com.allarix.ui.fragments.group;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupMember;
import com.allarix.models.group.GroupsSearchFilter;
import com.allarix.models.group.GroupsSortType;
import com.allarix.models.group.UserGroup;
import com.allarix.models.group.UserGroups;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.net.api.group.GroupList;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.group.AddGroupActivity;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.ui.activities.group.SearchGroupActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;
import com.allarix.ui.adapters.group.UserGroupAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.chat_groups.listeners.ChatGroupsListener;
import org.chat21.android.core.chat_groups.models.ChatGroup;
import org.chat21.android.core.chat_groups.syncronizers.GroupsSyncronizer;
import org.chat21.android.core.contacts.listeners.ContactListener;
import org.chat21.android.core.contacts.synchronizers.ContactsSynchronizer;
import org.chat21.android.core.conversations.GroupConversationsHandler;
import org.chat21.android.core.conversations.listeners.ConversationsListener;
import org.chat21.android.core.conversations.models.Conversation;
import org.chat21.android.core.exception.ChatRuntimeException;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;

import android.annotation.SuppressLint;

/**
 * Adds itself to the group conversations handler and the contacts synchronizer in onViewCreated
 * and removes itself from both in onDestroyView; the ChatGroupsListener callbacks only redraw the
 * adapter.
 */
public class GroupsFragment
        extends BaseFragment
        implements ConversationsListener, ChatGroupsListener, ContactListener {

    public static GroupsSearchFilter searchFilter = new GroupsSearchFilter();
    public static GroupsSortType sortType = null;
    public static int dataRefreshInterval = 300;
    /**
     * Request code passed to AddGroupActivity; onActivityResult matches it together with RESULT_OK
     * to reload the first page after a group is created.
     */
    private final int requestCodeAddGroup = 100;
    /**
     * Page size sent as the API limit; a reply with exactly this many groups is taken to mean
     * another page may exist.
     */
    private int pageLength = 20;
    /**
     * Cleared at the start of every fetch and set again only when a full page arrives, so scroll
     * events during a load cannot start a second page request.
     */
    private boolean hasMorePages;
    /**
     * Starts true so the first onResume loads groups; the refresh receiver sets it to defer a
     * reload until refreshIfNeeded next runs.
     */
    private boolean shouldRefresh = true;
    private RecyclerView groupsList;
    private SpacingItemDecoration spacingDecoration;
    private View progressBar;
    private View noDataView;
    private RefreshLayout refreshLayout;
    private NestedScrollView scrollContainer;
    private UserGroupAdapter groupsAdapter;
    /**
     * Async query over the session user's UserGroups record, kept so its change listener can be
     * removed on rebind and in onDestroyView.
     */
    private RealmResults<UserGroups> userGroupsResults;
    private GroupConversationsHandler conversationsHandler;
    private GroupsSyncronizer groupsSynchronizer;
    private ContactsSynchronizer contactsSynchronizer;
    /**
     * Chat conversations keyed by conversation id; the comparator and row lookups match these keys
     * against AppUtils.toKeyName of a group id. This map instance is handed to the adapter.
     */
    private Map<String, Conversation> conversationsById = new HashMap<>();
    /**
     * Orders groups by the timestamp of their chat conversation, latest first, and a group with no
     * conversation counts as 0 and so sorts last. The two timestamps are read crosswise, with this
     * group's variable holding the other group's time, and that is what reverses the order: this
     * at 100 and other at 200 gives 200 > 100, which returns 1 and puts this after other.
     */
    private Comparator<UserGroup> groupComparator = new Comparator<UserGroup>() {
        @Override
        public int compare(UserGroup thisGroup, UserGroup otherGroup) {
            String chatGroupName1 = AppUtils.toKeyName(thisGroup.realmGet$id());
            String chatGroupName2 = AppUtils.toKeyName(otherGroup.realmGet$id());
            // -------------------------------------------
            // descending sorting
            long thisTimeStamp =
                    conversationsById.containsKey(chatGroupName2) ?
                            conversationsById.get(chatGroupName2).getTimestampLong() :
                            0;
            long otherTimeStamp =
                    conversationsById.containsKey(chatGroupName1) ?
                            conversationsById.get(chatGroupName1).getTimestampLong() :
                            0;

            if (thisTimeStamp > otherTimeStamp) {
                return 1;
            } else if (thisTimeStamp < otherTimeStamp) {
                return -1;
            } else {
                // same time
                long otherLatestFeedTime = otherGroup.realmGet$latestFeed() != null
                        ? Math.max(0L, otherGroup.realmGet$latestFeed().realmGet$createdAt().getTime())
                        : 0L;

                long thisLatestFeedTime = thisGroup.realmGet$latestFeed() != null
                        ? Math.max(0L, thisGroup.realmGet$latestFeed().realmGet$createdAt().getTime())
                        : 0L;

                // On equal conversation times, falls back to the creation time of each group's
                // latest feed, where a missing feed or a negative time counts as 0. Long.compare
                // here puts the smaller feed time first, so feeds at 5000 and 9000 keep the 5000
                // group ahead.
                return Long.compare(thisLatestFeedTime, otherLatestFeedTime);
            }
        }
    };
    /**
     * Display data for chat users keyed by user id string, filled from group members and the
     * contacts synchronizer and handed to the adapter.
     */
    private HashMap<String, IChatUser> chatUsersById = new HashMap<>();
    private Set<String> requestedUserIds = new HashSet<>();
    /**
     * Handles the six local broadcasts registered in onViewCreated. It assumes the host activity
     * is a HomeActivity and ignores every broadcast while that activity reports the profile tab.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final boolean refreshData = intent.getBooleanExtra("refresh_data", false);
            // if we are on the profile tab - don't consume
            boolean isOnProfileTab = ((HomeActivity) getActivity()).isOnProfileTab();

            if (isOnProfileTab) {
                return;
            }

            // With refresh_data set, reloads at once with the full progress overlay and clears the
            // pending flag; otherwise it only marks a reload for the next refreshIfNeeded.
            if (refreshData) {
                shouldRefresh = false;
                fetchGroups(false, false);
            } else {
                shouldRefresh = true;
            }
        }
    };

    /**
     * Runs from the Realm change listener. Only the first UserGroups record is used, since
     * fetchGroups keeps one record per user id.
     */
    private void applyUserGroups(RealmResults<UserGroups> userGroupsResults) {
        if (this.userGroupsResults.size() > 0) {
            for (UserGroup userGroup : this.userGroupsResults.get(0).realmGet$groups()) {
                for (GroupMember groupMember : userGroup.realmGet$members()) {
                    // Caches a ChatUser per member, named by the member's name or, when that is
                    // empty, by '@' plus the username, with the media thumbnail URL. A later
                    // member with the same user id replaces the earlier entry.
                    chatUsersById.put(String.valueOf(groupMember.realmGet$userId()),
                            new ChatUser(String.valueOf(groupMember.realmGet$userId()),
                                    TextUtils.isEmpty(groupMember.realmGet$name()) ? "@" + groupMember.realmGet$username() : groupMember.realmGet$name(),
                                    "",
                                    MediaList.getMediaListSafe(groupMember.realmGet$media()).getThumbnailUrl()));
                }
            }

            RealmList<UserGroup> realmList = this.userGroupsResults.get(0).realmGet$groups();
            // Sorts a plain ArrayList copy, so the managed Realm list itself is never reordered.
            ArrayList userGroups = new ArrayList<>(realmList);
            Collections.sort(userGroups, groupComparator);
            groupsAdapter.setData(userGroups);
        }

        // Runs even when there is no record, so an empty query shows the no-data view.
        updateEmptyState();
    }

    private void reloadGroups() {
        fetchGroups(true, false);
    }

    private void openSearchGroup(View view) {
        Intent intent = new Intent(getActivity(), SearchGroupActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Allows group creation based on workout points from the stored daily summary and the remotely
     * configured minimum. Nothing happens when no summary is stored, and users whose preferences
     * allow unlimited groups go straight to AddGroupActivity.
     */
    private void onAddGroupClick(View view) {
        RemoteConfigContext settings = RemoteConfigContext.getInstance(getAppContext());
        int minPointsRequested = settings.getMinPointsRequired();

        Realm realm = Realm.getDefaultInstance();
        UserDailySummary uds = realm.where(UserDailySummary.class).findFirst();

        UserSessionManager userSessionManager = UserSessionManager.getInstance(getAppContext());
        User sessionUser = userSessionManager.getUser();

        if (uds != null) {
            if (sessionUser != null && sessionUser.realmGet$preferences().realmGet$unlimitedGroups()) {
                AddGroupActivity.start(this, requestCodeAddGroup);
            } else if (uds.realmGet$workoutPoints() != null) {
                // Each further group needs another multiple of the minimum: pointsDiff = (created
                // + 1) * min - allPoints. With min 100, one group created and 150 points,
                // pointsDiff is 50 and the second message shows; with 250 points it is -50 and the
                // screen opens. A missing session user counts as one group created.
                int userGroupsCreated = sessionUser == null ? 1 : sessionUser.realmGet$groupsCreated();
                int pointsDiff = (userGroupsCreated + 1) * minPointsRequested
                        - uds.realmGet$workoutPoints().realmGet$allPoints();

                // A user with no groups yet who lacks points gets the first required-points
                // message; the same message is used when the summary has no workout points.
                if (userGroupsCreated == 0 && pointsDiff > 0) {
                    // daily summary points
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                            getActivity(),
                            null,
                            getString(R.string.msg_add_group_required_points,
                                    String.valueOf(minPointsRequested)),
                            null
                    );

                    alertDialogBuilder
                            .setCancelVisible(false)
                            .setOkText(getString(R.string.ok))
                            .setMessageTypeface(AppUtils.getBoldTypeface(getAppContext()))
                            .show();
                } else if (pointsDiff <= 0) {
                    AddGroupActivity.start(this, requestCodeAddGroup);
                } else {
                    // daily summary points
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                            getActivity(),
                            null,
                            getString(R.string.msg_add_group_required_points2,
                                    String.valueOf(minPointsRequested)),
                            null
                    );

                    alertDialogBuilder
                            .setCancelVisible(false)
                            .setOkText(getString(R.string.ok))
                            .setMessageTypeface(AppUtils.getBoldTypeface(getAppContext()))
                            .show();
                }
            } else {
                // daily summary points
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                        getActivity(),
                        null,
                        getString(R.string.msg_add_group_required_points,
                                String.valueOf(minPointsRequested)),
                        null
                );

                alertDialogBuilder
                        .setCancelVisible(false)
                        .setOkText(getString(R.string.ok))
                        .setMessageTypeface(AppUtils.getBoldTypeface(getAppContext()))
                        .show();
            }
        }
    }

    /**
     * Loads the next page when the scroll position comes within 50 pixels of the bottom. For
     * example, a 2000 px content child in an 800 px container triggers at scrollY 1150 or more.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // is scrolled to the bottom
        View lastChild = v.getChildAt(v.getChildCount() - 1);

        // An empty container has no child to measure.
        if (lastChild == null) {
            return;
        }
        if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 50)) {
            // hasMorePages is false both after a short page and while a fetch is in flight, so
            // this check also blocks duplicate requests.
            if (!hasMorePages) {
                return;
            }

            fetchGroups(false, true);
        }
    }

    /**
     * Seeds conversationsById from the handler's current conversations and requests user details
     * for each numeric sender and for each chat group's latest feed author, then redraws all rows.
     */
    private void loadConversations() {
        List<Conversation> allConversations = conversationsHandler.getConversations();

        for (Conversation conv : allConversations) {
            conversationsById.put(conv.getConversationId(), conv);

            try {
                // Passes the sender through int, so "007" becomes "7". A non-numeric sender throws
                // and is skipped without a lookup.
                int sender = Integer.parseInt(conv.getSender());
                if (!chatUsersById.containsKey(String.valueOf(sender))) {
                    loadContactIfMissing(String.valueOf(sender));
                }
            } catch (NumberFormatException e) {
            }
        }

        for (ChatGroup grp : groupsSynchronizer.getChatGroups()) {
            if (grp.getLatestFeed() != null) {
                loadContactIfMissing(grp.getLatestFeed().userId);
            }
        }

        groupsAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the listeners on any previous query before creating a new one, so repeated binds do
     * not stack callbacks.
     */
    private void bindUserGroups() {
        if (userGroupsResults != null) {
            userGroupsResults.removeAllChangeListeners();
        }

        Realm realm = Realm.getDefaultInstance();

        int userId = UserSessionManager.getInstance(getAppContext()).getUserId();
        // Results from findAllAsync stay empty until the query finishes, so the block below may
        // find nothing, and the change listener fills the list once the data loads.
        userGroupsResults = realm.where(UserGroups.class)
                .equalTo("userId", userId)
                .findAllAsync();

        userGroupsResults.addChangeListener((userGroupsResults) ->
                applyUserGroups(userGroupsResults));

        if (userGroupsResults.size() > 0) {
            for (UserGroup userGroup : userGroupsResults.get(0).realmGet$groups()) {
                for (GroupMember groupMember : userGroup.realmGet$members()) {
                    chatUsersById.put(String.valueOf(groupMember.realmGet$userId()),
                            new ChatUser(String.valueOf(groupMember.realmGet$userId()),
                                    TextUtils.isEmpty(groupMember.realmGet$name()) ? "@" + groupMember.realmGet$username() : groupMember.realmGet$name(),
                                    "",
                                    MediaList.getMediaListSafe(groupMember.realmGet$media()).getThumbnailUrl()));
                }
            }

            RealmList<UserGroup> realmList = userGroupsResults.get(0).realmGet$groups();
            ArrayList userGroups = new ArrayList<>(realmList);
            Collections.sort(userGroups, groupComparator);
            groupsAdapter.setData(userGroups);
        }

        updateEmptyState();
    }

    /**
     * Returns at once for cached ids. A contact the synchronizer already knows is cached, and
     * every row whose conversation sender has that id is redrawn. Otherwise a detail request is
     * sent and the cache stays unchanged, so the next call for that id requests it again.
     */
    private void loadContactIfMissing(String id) {
        if (chatUsersById.containsKey(id)) {
            return;
        }

        IChatUser user = contactsSynchronizer.findById(id);

        if (user == null) {
            contactsSynchronizer.getContactDetail(id);
        } else {
            chatUsersById.put(id, user);

            if (groupsAdapter != null) {
                for (int i = 0; i < groupsAdapter.getData().size(); i++) {
                    String convId = AppUtils.toKeyName(groupsAdapter.getData().get(i).realmGet$id());

                    if (conversationsById.containsKey(convId)) {
                        String userId = conversationsById.get(convId).getSender();

                        if (id.equals(userId)) {
                            groupsAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param reset   - true for a pull-to-refresh, no progress overlay is shown
     * @param fromEnd - true to load the next page and append it to the stored groups
     */
    private void fetchGroups(boolean reset, boolean fromEnd) {
        // A plain load shows the full overlay and a next-page load shows the bottom spinner. A
        // reset-only pull-to-refresh relies on the refresh layout's own indicator.
        if (!fromEnd && !reset) {
            showProgress();
        } else if (fromEnd) {
            progressBar.setVisibility(View.VISIBLE);
        }

        hasMorePages = false;

        // Appending continues after the rows already shown, so with 40 groups in the adapter the
        // request starts after 40; other loads start from 0.
        GroupList apiCall = new GroupList(getAppContext())
                .setStartingAfter(fromEnd ? groupsAdapter.getItemCount() : 0)
                .setLimit(pageLength)
                .setState("joined");

        ApiClient.getInstance(getAppContext()).executeCall(apiCall, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");
                GroupList castedCall = (GroupList) apiCall;

                // Get groups list
                final List<UserGroup> userGroups = castedCall.getGroups();

                try (Realm realm = Realm.getDefaultInstance()) {

                    if (userGroups != null) {
                        // A null group list writes nothing and leaves hasMorePages false. A reply
                        // of 20 out of 20 keeps paging on, while 13 turns it off.
                        hasMorePages = userGroups.size() == pageLength;

                        // Upserts the single UserGroups record for the session user and creates it
                        // if it is absent. A first-page load clears its list before adding, so
                        // groups missing from the reply disappear, while an append keeps the
                        // existing entries. The commit triggers the change listener from
                        // bindUserGroups, which redraws the list.
                        realm.executeTransaction(r -> {
                            UserGroups userGroups1 = r.where(UserGroups.class)
                                    .equalTo("userId",
                                            UserSessionManager.getInstance(getAppContext()).getUserId())
                                    .findFirst();

                            if (userGroups1 == null) {
                                userGroups1 = new UserGroups();

                                userGroups1.realmSet$userId(UserSessionManager.getInstance(getAppContext()).getUserId());
                            }

                            if (!fromEnd) {
                                userGroups1.realmGet$groups().clear();
                            }

                            userGroups1.realmGet$groups().addAll(userGroups);

                            // save them to storage
                            r.copyToRealmOrUpdate(userGroups1);
                        });
                    }
                } finally {
                    // Runs after both a successful and a failed write: it restores the progress
                    // views and rescans the handler's conversations the same way loadConversations
                    // does.
                    runInAppContext(() -> {
                        // complete UI render
                        hideProgress();
                        progressBar.setVisibility(View.GONE);

                        refreshLayout.setRefreshing(false);

                        for (Conversation conv : conversationsHandler.getConversations()) {
                            conversationsById.put(conv.getConversationId(), conv);

                            try {
                                int sender = Integer.parseInt(conv.getSender());
                                if (!chatUsersById.containsKey(String.valueOf(sender))) {
                                    loadContactIfMissing(String.valueOf(sender));
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    });
                }
            }

            // Only restores the progress and refresh indicators. Stored groups stay as they were,
            // and hasMorePages stays false, so infinite scroll is off until another fetch returns
            // a full page.
            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                // complete UI render
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " +
                        apiCall.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                runInAppContext(() -> {
                    hideProgress();
                    progressBar.setVisibility(View.GONE);

                    refreshLayout.setRefreshing(false);
                });
            }
        });
    }

    /**
     * Reads the adapter count, so it must run after setData.
     */
    private void updateEmptyState() {
        if (groupsAdapter.getItemCount() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            groupsList.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            groupsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        if (scrollContainer != null) {
            scrollContainer.smoothScrollTo(0, 0);
        }
    }

    /**
     * Consumes the pending flag before fetching, so a reload requested by several broadcasts runs
     * only once.
     */
    public void refreshIfNeeded() {
        if (shouldRefresh) {
            shouldRefresh = false;
            fetchGroups(true, false);
        }
    }

    /**
     * Shared by the conversation add, change and remove callbacks. For ids starting with 'g' it
     * looks up the sender's details. For every conversation it then re-sorts the adapter's list in
     * place, since a new timestamp can move a group.
     */
    public void onConversationUpdated(Conversation conversation) {
        if (conversation.getConversationId().startsWith("g")) {
            String groupId = conversation.getConversationId().substring(1);
            int id = -1;
            try {
                id = Integer.parseInt(groupId);
            } catch (NumberFormatException e) {
            }

            try {
                loadContactIfMissing(String.valueOf(Integer.parseInt(conversation.getSender())));
            } catch (NumberFormatException e) {
            }
        }

        Collections.sort(groupsAdapter.getData(), groupComparator);
        groupsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeAddGroup && resultCode == Activity.RESULT_OK) {
            fetchGroups(false, false);
        }
    }

    @Override
    public void onContactChanged(IChatUser iChatUser, ChatRuntimeException e) {
        if (groupsAdapter != null && iChatUser != null) {
            for (int i = 0; i < groupsAdapter.getData().size(); i++) {
                String convId = AppUtils.toKeyName(groupsAdapter.getData().get(i).realmGet$id());

                if (conversationsById.containsKey(convId)) {
                    String userId = conversationsById.get(convId).getSender();

                    if (iChatUser.getId().equals(userId)) {
                        groupsAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onContactReceived(IChatUser iChatUser, ChatRuntimeException e) {
        if (groupsAdapter != null && iChatUser != null) {
            for (int i = 0; i < groupsAdapter.getData().size(); i++) {
                String convId = AppUtils.toKeyName(groupsAdapter.getData().get(i).realmGet$id());

                if (conversationsById.containsKey(convId)) {
                    String userId = conversationsById.get(convId).getSender();

                    if (iChatUser.getId().equals(userId)) {
                        groupsAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onConversationAdded(Conversation conversation, ChatRuntimeException e) {
        if (conversation != null) {
            conversationsById.put(conversation.getConversationId(), conversation);
            onConversationUpdated(conversation);
        }
    }

    @Override
    public void onConversationChanged(Conversation conversation, ChatRuntimeException e) {
        if (conversation != null) {
            conversationsById.put(conversation.getConversationId(), conversation);
            onConversationUpdated(conversation);
        }
    }

    @Override
    public void onConversationRemoved(Conversation conversation, ChatRuntimeException e) {
        if (conversation != null) {
            // Removing the entry drops the group's conversation time to 0, so the re-sort moves
            // the group to the end.
            conversationsById.remove(conversation.getConversationId());
            onConversationUpdated(conversation);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_groups, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops Realm callbacks that would otherwise touch views after they are destroyed.
        if (userGroupsResults != null) {
            userGroupsResults.removeAllChangeListeners();
        }

        contactsSynchronizer.removeContactsListener(this);
        conversationsHandler.removeConversationsListener(this);

        // LocalBroadcastManager.unregisterReceiver removes every filter registered for the
        // receiver, so one call undoes all six registrations.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onGroupAdded(ChatGroup group, ChatRuntimeException e) {
        // Group changes only redraw rows; the adapter was given groupsSynchronizer.getChatGroups()
        // when it was built.
        if (groupsAdapter != null) {
            groupsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGroupChanged(ChatGroup group, ChatRuntimeException e) {
        if (groupsAdapter != null) {
            groupsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGroupRemoved(ChatRuntimeException e) {
        if (groupsAdapter != null) {
            groupsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws rows with any chat or contact data that changed while paused, since the
        // listeners stay registered, and then runs a deferred reload if one is pending.
        groupsAdapter.notifyDataSetChanged();

        refreshIfNeeded();
    }

    /**
     * Method class used to build the UI
     */
    @SuppressLint("UseSparseArrays")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters here. The chat handlers are obtained first because the adapter is
        // built from their group list and the shared maps, and the adapter must exist before
        // bindUserGroups and loadConversations use it.
        super.onViewCreated(view, savedInstanceState);

        conversationsHandler = ChatManager.getInstance(getAppContext()).getGroupConversationsHandler();
        groupsSynchronizer = ChatManager.getInstance(getAppContext()).getGroupsSyncronizer();
        conversationsHandler.addConversationsListener(this);
        conversationsHandler.connect();

        contactsSynchronizer = ChatManager.getInstance(getAppContext()).getContactsSynchronizer();
        contactsSynchronizer.addContactsListener(this);

        refreshLayout = view.findViewById(R.id.refresh_groups);
        refreshLayout.setOnRefreshListener(this::reloadGroups);

        // Get scrollview container
        scrollContainer = view.findViewById(R.id.scroll_container);

        progressBar = view.findViewById(R.id.progress_bar_infinite_scroll);

        // Get the ui rc
        groupsList = view.findViewById(R.id.rc_groups);

        noDataView = view.findViewById(R.id.layout_group_no_data);

        // Configure the adapter
        groupsAdapter = new UserGroupAdapter(new ArrayList<>(),
                groupsSynchronizer.getChatGroups(),
                conversationsById, chatUsersById, new UserGroupAdapter.GroupActionListener() {
            @Override
            public void onGroupClick(UserGroup userGroup) {
                // The last argument tells apart a group click (0), a feed click (1) and a stats
                // click (2).
                GroupDetailActivity.launch(getActivity(), userGroup.realmGet$id(), 0);
            }

            @Override
            public void onFeedClick(UserGroup userGroup) {
                GroupDetailActivity.launch(getActivity(), userGroup.realmGet$id(), 1);
            }

            @Override
            public void onStatsClick(UserGroup userGroup) {
                GroupDetailActivity.launch(getActivity(), userGroup.realmGet$id(), 2);
            }

            @Override
            public void onJoinRequestsClick(UserGroup userGroup) {
                Intent intent = new Intent(getActivity(), UserGroupRequestActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
        });
        groupsList.setAdapter(groupsAdapter);

        if (spacingDecoration == null) {
            // Negative 16 dp spacing. The decoration is created once per fragment instance and
            // removed before it is added, so this list never holds it twice.
            spacingDecoration = new SpacingItemDecoration(-(int) AppUtils.dpToPx(getAppContext(), 16.0F));
        }
        groupsList.removeItemDecoration(spacingDecoration);
        groupsList.addItemDecoration(spacingDecoration);

        view.findViewById(R.id.rl_search).setOnClickListener(this::openSearchGroup);
        view.findViewById(R.id.btn_add_group).setOnClickListener(this::onAddGroupClick);

        scrollContainer.setOnScrollChangeListener(this::onScrollChanged);

        bindUserGroups();

        loadConversations();

        // The same receiver is registered for six actions, and each action is handled only
        // according to its refresh_data extra.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("GroupChanged")
        );
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("WorkoutRefreshAfterCompleted")
        );
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("WorkoutProgramRefreshAfterCompletedDay")
        );
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("RefreshCustomRecipeData")
        );
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("BlogCreated")
        );
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("BlogDeleted")
        );
    }

    @Override
    public void onContactRemoved(IChatUser iChatUser, ChatRuntimeException e) {
    }
}
