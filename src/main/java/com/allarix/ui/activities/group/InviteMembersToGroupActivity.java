/*
 * Lets the user pick users and invite them to one group, whose id comes from saved state or the
 * starting intent. onCreate builds the views and five filter chips, reads the filter choices from
 * Realm, then calls loadUsers. loadUsers pages through the GroupMembers API using the search text
 * and the filter ids, and fills friendsList, the list shared with the user adapter. Ticking rows
 * adds users to selectedFriends, which the picture strip and the Done button reflect; Done sends
 * their ids in one GroupInvite call. On success a local "GroupChanged" broadcast carries the group
 * id and the screen finishes with RESULT_OK.
 */
package com.allarix.ui.activities.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.CommonModel;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.AgeGroup;
import com.allarix.models.generic.Country;
import com.allarix.models.generic.UserActivityLevel;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.group.GroupInvite;
import com.allarix.net.api.group.GroupMembers;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.generic.SelectCountryActivity;
import com.allarix.ui.adapters.friends.InviteFriendPictureAdapter;
import com.allarix.ui.adapters.friends.InviteFriendsAdapter2;
import com.allarix.ui.adapters.users.CategoryAdapter;
import com.allarix.ui.dialogs.StringPickerDialog2;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interfaces of both adapters, so selection changes, removals and profile
 * requests from either list arrive at the overrides below.
 */
public class InviteMembersToGroupActivity extends BaseActivity implements InviteFriendsAdapter2.InviteFriendsListener,
        InviteFriendPictureAdapter.InviteFriendPictureListener {

    /**
     * Key shared by the intent extra read in onCreate, the saved-instance bundle and the
     * "GroupChanged" broadcast extra, so all three carry the group id under the same name.
     */
    public static final String GROUP_ID_KEY = "group_id";

    private ClearableEditText searchView;
    private RecyclerView selectedPicturesRecycler;
    private RelativeLayout picturesContainer;
    private TextView doneButton;
    private RecyclerView usersRecycler;
    private LinearLayoutManager usersLayoutManager;
    private InviteFriendsAdapter2 friendsAdapter;
    /**
     * Backing list handed to InviteFriendsAdapter2. loadUsers clears and appends to it in place,
     * so the adapter keeps the same object and only needs notifyDataSetChanged. Its size is also
     * the paging offset.
     */
    private RealmList<UserFriend> friendsList = new RealmList<>();
    private AVLoadingIndicatorView loadingIndicator;
    private String searchQuery;
    /**
     * Users ticked for invitation, in tick order. The same list is passed to each new
     * InviteFriendPictureAdapter and supplies the ids sent by onDoneClicked.
     */
    private ArrayList<UserFriend> selectedFriends;
    /**
     * Set while a GroupInvite call is in flight so repeated Done taps do not start a second call.
     * It is cleared only on failure, because success finishes the screen.
     */
    private boolean isSendingInvites;
    /**
     * Holds the five filter chips in fixed order: 0 friends only, 1 country, 2 age group, 3
     * activity level, 4 goal. Code throughout indexes it by these positions, and an id of 0 means
     * the filter is unset.
     */
    private List<CommonModel> filters = new ArrayList<>();
    /**
     * Decides the result code that finish sets.
     */
    private boolean resultChanged = false;

    private RecyclerView filterRecycler;
    private CategoryAdapter filterAdapter;
    /**
     * The latest GroupMembers call, kept so a new search or a cleared search can cancel it before
     * starting another.
     */
    private ApiCallBase apiCall;

    /**
     * When false, load-more requests in loadUsers return at once; every fresh first-page response
     * sets it back to true.
     */
    private boolean hasMoreUsers;
    /**
     * Page size read from the remote config key listings.items_per_page. It is used as the API
     * limit and is also passed to InfiniteScrollListener.
     */
    private int itemsPerPage;
    /**
     * Fallback page size when the remote value is zero or negative.
     */
    private final int defaultPageSize = 10;

    /**
     * Filter choices read from the default Realm and sorted by position. The pickers map picker
     * index i+1 to element i of these results, so the dialogs rely on this order.
     */
    private RealmResults<Country> countries;
    private RealmResults<WorkoutGoal> workoutGoals;
    private RealmResults<UserActivityLevel> activityLevels;
    private RealmResults<AgeGroup> ageGroups;

    /**
     * Target group; it is 0 when neither saved state nor the intent provides one.
     */
    private int groupId;

    /**
     * Removes only the first entry whose id equals the friend's id. It matches by id rather than
     * by object identity, so a UserFriend coming from either list finds the same user.
     */
    private void removeSelectedFriend(UserFriend friend) {
        if (selectedFriends.size() > 0) {
            for (int i = 0; i < selectedFriends.size(); i++) {
                UserFriend uf = selectedFriends.get(i);

                if (uf.realmGet$id() == friend.realmGet$id()) {
                    selectedFriends.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Builds the paging listener for the user list. It is created with usersLayoutManager, so that
     * field must already be set. It skips a request while loadingIndicator is visible, which is
     * how loadUsers marks a load-more call in flight.
     */
    private InfiniteScrollListener createScrollListener() {
        return new InfiniteScrollListener(itemsPerPage, usersLayoutManager) {
            @Override
            public void loadMore(int page) {
                if (!shouldLoadMore()) {
                    return;
                }

                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    // we are already loading,
                    // we'll not execute another API call
                    return;
                }

                loadUsers(true);
            }
        };
    }

    /**
     * Creates a fresh adapter over friendsList with this activity as listener, then installs a new
     * LinearLayoutManager and attaches a paging listener. The manager is assigned before
     * createScrollListener runs, so the listener tracks the manager in use.
     */
    private void setupUsersRecycler() {
        friendsAdapter = new InviteFriendsAdapter2(friendsList);
        friendsAdapter.setContext(getApplicationContext());
        friendsAdapter.setListener(this);
        usersRecycler.setAdapter(friendsAdapter);
        usersRecycler.setHasFixedSize(true);
        usersLayoutManager = new LinearLayoutManager(getApplicationContext());
        usersRecycler.setLayoutManager(usersLayoutManager);
        usersRecycler.addOnScrollListener(createScrollListener());
    }

    /**
     * Rebuilds the picture strip from selectedFriends. It hides the container when nothing is
     * selected, scrolls to the newest pick at the end, and switches the Done text from text_gray
     * to the highlight colour once at least one user is chosen, matching the check in
     * onDoneClicked.
     */
    private void updateSelectedPictures() {
        picturesContainer.setVisibility(((selectedFriends != null) && (selectedFriends.size() > 0)) ? View.VISIBLE : View.GONE);
        InviteFriendPictureAdapter adapter = new InviteFriendPictureAdapter(selectedFriends);
        adapter.setContext(getApplicationContext());
        adapter.setListener(this);
        selectedPicturesRecycler.setAdapter(adapter);
        selectedPicturesRecycler.setHasFixedSize(true);
        selectedPicturesRecycler.scrollToPosition(selectedFriends.size() - 1);

        if (selectedFriends.size() > 0) {
            doneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getApplicationContext().getResources(), R.color.color_splash_grastart, null));
        } else {
            doneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getApplicationContext().getResources(), R.color.text_gray, null));
        }
    }

    /**
     * Shows the activity-level picker for filter slot 3. Entry 0 is "none selected" and level i
     * appears at index i+1, so the current filter is preselected by matching ids. For example,
     * with levels whose ids are 7, 9 and 12 and a filter id of 9, selectedOption becomes 2.
     */
    private void showActivityLevelDialog() {
        StringPickerDialog2 stringPickerDialog2 = new StringPickerDialog2();

        // Setup the dialog
        String[] activityLevelItems = new String[activityLevels.size() + 1];
        activityLevelItems[0] = getString(R.string.none_selected);
        int selectedOption = 0;

        for (int i = 0; i < activityLevels.size(); i++) {
            UserActivityLevel userActivityLevel = activityLevels.get(i);

            // Null, invalid or untitled levels leave their array slot null but still occupy it, so
            // array indexes stay aligned with activityLevels.
            if ((userActivityLevel != null) && userActivityLevel.isValid() && (!StringUtils2.isEmpty(userActivityLevel.realmGet$title()))) {
                activityLevelItems[i + 1] = userActivityLevel.realmGet$title();
            }

            if (filters.get(3).id == userActivityLevel.realmGet$id()) {
                // found it
                selectedOption = i + 1;
            }
        }

        stringPickerDialog2.show(this, selectedOption, activityLevelItems,
                getString(R.string.activity_level),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int selectedIndex) {
                        // Remembering the old id lets the reload below run only when the choice
                        // actually changed.
                        int oldSelectedFId = filters.get(3).id;

                        // Index 0 clears the filter back to id 0 and the chip's default title; any
                        // other index n takes activityLevels element n-1.
                        if (selectedIndex == 0) {
                            filters.get(3).id = 0;
                            filters.get(3).isSelected = false;
                            filters.get(3).title = getString(R.string.activity_level);
                        } else {
                            UserActivityLevel userActivityLevel = activityLevels.get(selectedIndex - 1);
                            filters.get(3).id = userActivityLevel.realmGet$id();
                            filters.get(3).isSelected = true;
                            filters.get(3).title = userActivityLevel.realmGet$title();
                        }

                        // Refreshes the chip titles and selected states before any reload starts.
                        filterAdapter.notifyDataSetChanged();

                        if (oldSelectedFId != filters.get(3).id) {
                            loadUsers(false);
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Uses the same picker pattern for filter slot 2 (age group). Here every title is copied as
     * is, without the validity or empty checks the other pickers apply.
     */
    private void showAgeGroupDialog() {
        StringPickerDialog2 stringPickerDialog2 = new StringPickerDialog2();

        // Setup the dialog
        String[] ageGroupItems = new String[ageGroups.size() + 1];
        ageGroupItems[0] = getString(R.string.none_selected);
        int selectedOption = 0;

        for (int i = 0; i < ageGroups.size(); i++) {
            AgeGroup ageGroup = ageGroups.get(i);

            ageGroupItems[i + 1] = ageGroup.realmGet$title();

            // Preselects entry i+1 when its id matches the current filter. With no match,
            // selectedOption stays 0, the "none selected" entry.
            if (filters.get(2).id == ageGroup.realmGet$id()) {
                // found it
                selectedOption = i + 1;
            }
        }

        stringPickerDialog2.show(this, selectedOption, ageGroupItems,
                getString(R.string.age_group),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int selectedIndex) {
                        int oldSelectedFId = filters.get(2).id;

                        if (selectedIndex == 0) {
                            filters.get(2).id = 0;
                            filters.get(2).isSelected = false;
                            filters.get(2).title = getString(R.string.age_group);
                        } else {
                            // Picker index n maps back to ageGroups element n-1, because entry 0
                            // is the "none selected" row.
                            AgeGroup ageGroup = ageGroups.get(selectedIndex - 1);
                            filters.get(2).id = ageGroup.realmGet$id();
                            filters.get(2).isSelected = true;
                            filters.get(2).title = ageGroup.realmGet$title();
                        }

                        filterAdapter.notifyDataSetChanged();

                        if (oldSelectedFId != filters.get(2).id) {
                            loadUsers(false);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Uses the same picker pattern for filter slot 1 (country), built from the countries results.
     */
    private void showCountryDialog() {
        StringPickerDialog2 stringPickerDialog2 = new StringPickerDialog2();

        // Setup the dialog
        String[] countryItems = new String[countries.size() + 1];
        countryItems[0] = getString(R.string.none_selected);
        int selectedOption = 0;

        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);

            if ((country != null) && country.isValid() && (!StringUtils2.isEmpty(country.realmGet$title()))) {
                countryItems[i + 1] = country.realmGet$title();
            }

            if (filters.get(1).id == country.realmGet$id()) {
                // found it
                selectedOption = i + 1;
            }
        }

        stringPickerDialog2.show(this, selectedOption, countryItems,
                getString(R.string.country),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int selectedIndex) {
                        int oldSelectedFId = filters.get(1).id;

                        if (selectedIndex == 0) {
                            filters.get(1).id = 0;
                            filters.get(1).isSelected = false;
                            filters.get(1).title = getString(R.string.country);
                        } else {
                            Country country = countries.get(selectedIndex - 1);
                            filters.get(1).id = country.realmGet$id();
                            filters.get(1).isSelected = true;
                            filters.get(1).title = country.realmGet$title();
                        }

                        filterAdapter.notifyDataSetChanged();

                        if (oldSelectedFId != filters.get(1).id) {
                            loadUsers(false);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Uses the same picker pattern for filter slot 4 (workout goal), built from the workoutGoals
     * results.
     */
    private void showGoalDialog() {
        StringPickerDialog2 stringPickerDialog2 = new StringPickerDialog2();

        // Setup the dialog
        String[] goalItems = new String[workoutGoals.size() + 1];
        goalItems[0] = getString(R.string.none_selected);
        int selectedOption = 0;

        for (int i = 0; i < workoutGoals.size(); i++) {
            WorkoutGoal workoutGoal = workoutGoals.get(i);

            if ((workoutGoal != null) && workoutGoal.isValid() && (!StringUtils2.isEmpty(workoutGoal.realmGet$title()))) {
                goalItems[i + 1] = workoutGoal.realmGet$title();
            }

            if (filters.get(4).id == workoutGoal.realmGet$id()) {
                // found it
                selectedOption = i + 1;
            }
        }

        stringPickerDialog2.show(this, selectedOption, goalItems,
                getString(R.string.goal),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int selectedIndex) {
                        int oldSelectedFId = filters.get(4).id;

                        if (selectedIndex == 0) {
                            filters.get(4).id = 0;
                            filters.get(4).isSelected = false;
                            filters.get(4).title = getString(R.string.goal);
                        } else {
                            WorkoutGoal workoutGoal = workoutGoals.get(selectedIndex - 1);
                            filters.get(4).id = workoutGoal.realmGet$id();
                            filters.get(4).isSelected = true;
                            filters.get(4).title = workoutGoal.realmGet$title();
                        }

                        filterAdapter.notifyDataSetChanged();

                        if (oldSelectedFId != filters.get(4).id) {
                            loadUsers(false);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Turns the selection into string ids, skipping null entries, and sends them. With nothing
     * selected the tap does nothing, which matches the grey Done text.
     */
    private void onDoneClicked(View view) {
        if ((selectedFriends != null) && (selectedFriends.size() > 0)) {

            ArrayList<String> userIds = new ArrayList<>();

            for (UserFriend friend : selectedFriends) {
                if (friend != null) {
                    userIds.add(String.valueOf(friend.realmGet$id()));
                }
            }

            sendInvites(userIds);
        }
    }

    /**
     * On the keyboard search action, stores the field text as the query and cancels the pending
     * list call before reloading from the first page. It returns true for every action, so the
     * editor never handles one itself.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            searchQuery = searchView.getText().toString();

            if (apiCall != null)
                apiCall.cancel(true);

            loadUsers(false);
            AppUtils.hideKeyboardOnUiThread(this);
        }

        return true;
    }

    /**
     * Routes a chip tap by its position in filters. Friends only toggles in place and reloads at
     * once. Country opens SelectCountryActivity with request code 10, which onActivityResult
     * handles. The other chips open in-screen pickers whose confirm handlers reload.
     */
    private void onFilterSelected(CommonModel movieCategoryItem, int position) {
        switch (position) {
            case 0: // friends only
                movieCategoryItem.isSelected = !movieCategoryItem.isSelected;
                filterAdapter.notifyDataSetChanged();
                loadUsers(false);
                break;
            case 1: { // country
                SelectCountryActivity.startForResult(this, filters.get(1).id, true, 10);
                break;
            }
            case 2: {
                // age group
                showAgeGroupDialog();
                break;
            }
            case 3:
                showActivityLevelDialog();
                break;
            case 4: {
                // goal
                showGoalDialog();
                break;
            }
        }
    }

    /**
     * Queries the four filter option tables from the default Realm, each sorted by its position
     * field. These results back the pickers and the country lookup in onActivityResult.
     */
    private void loadFilterOptions() {
        countries = Realm.getDefaultInstance()
                .where(Country.class)
                .sort("position").findAll();

        workoutGoals = Realm.getDefaultInstance()
                .where(WorkoutGoal.class)
                .sort("position").findAll();

        activityLevels = Realm.getDefaultInstance()
                .where(UserActivityLevel.class)
                .sort("position").findAll();

        ageGroups = Realm.getDefaultInstance()
                .where(AgeGroup.class)
                .sort("position").findAll();
    }

    private void setupFriendsList() {
        setupUsersRecycler();
    }

    /**
     * Sends one GroupInvite for all ids. Null or empty input and a call already in flight both
     * return early, so the progress view is shown only for a real request.
     */
    private void sendInvites(ArrayList<String> userIds) {

        if ((userIds == null) || (userIds.size() <= 0)) {
            return;
        }

        if (isSendingInvites) {
            return;
        }

        isSendingInvites = true;
        showProgress();

        ApiClient client = ApiClient.getInstance(getApplicationContext());
        GroupInvite groupInvite = new GroupInvite(getApplicationContext())
                .setGroupId(groupId)
                .setUserIds(userIds);
        client.executeCall(groupInvite, new ApiCallback() {

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                runOnUiThread(this::onSendSuccess);
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int responseCode, String responseBody, ApiError error) {
                // A failure is logged and the flag is reset so the user can tap Done again; the
                // screen stays open.
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + responseBody);
                runOnUiThread(this::onSendFailure);
                isSendingInvites = false;
            }

            private void onSendSuccess() {

                // Tells receivers listening for "GroupChanged" that this group changed, before the
                // screen closes.
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("GroupChanged")
                        .putExtra(GROUP_ID_KEY, groupId));

                // finish() sets the result from resultChanged: OK once the invites went out.
                resultChanged = true;
                hideProgress();
                finish();
            }

            private void onSendFailure() {
                hideProgress();
            }
        });

    }

    /**
     * Requests one page of users. With loadMore false, it shows the full progress view and asks
     * from offset 0, and the response replaces friendsList. With loadMore true, it returns at once
     * if hasMoreUsers is false; otherwise it shows the bottom indicator and asks from offset
     * friendsList.size(). For example, with 10 per page and 20 rows loaded, the next request
     * starts after 20.
     */
    private void loadUsers(boolean loadMore) {
        if (!loadMore)
            showProgress();

        int startingAfter = 0;

        if (loadMore) {
            if (hasMoreUsers) {
                loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                // no more users to load
                return;
            }
            startingAfter = friendsList.size();
        }

        // Results are handed over with runOnUiThread because they change views and the adapter's
        // list.
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                List<UserFriend> friends = ((GroupMembers) apiCall).getUsers();
                runOnUiThread(() -> onUsersLoaded(loadMore, friends));
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int responseCode, String responseBody, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + responseBody);
                runOnUiThread(() -> onUsersFailed());
            }

            private void onUsersLoaded(boolean loadMore, List<UserFriend> friends) {

                // A fresh load replaces the rows rather than appending to them, and resets
                // hasMoreUsers for the new query.
                if (!loadMore) {
                    hasMoreUsers = true;
                    friendsList.clear();
                }

                if (friendsList != null) {
                    friendsList.addAll(friends);
                }

                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
                friendsAdapter.notifyDataSetChanged();
            }

            private void onUsersFailed() {
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
            }
        };

        ApiClient client = ApiClient.getInstance(getApplicationContext());

        // Every request carries the current search text and all five filter values by slot. A
        // load-more page therefore uses the same criteria as the page before it, since any
        // criteria change triggers a fresh load.
        GroupMembers groupMembers = new GroupMembers(getApplicationContext())
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter)
                .setGroupId(groupId)
                .setKeywords(searchQuery)
                .setFriendsOnly(filters.get(0).isSelected)
                .setHomeCountryId(filters.get(1).id)
                .setAgeGroupId(filters.get(2).id)
                .setActivityLevel(filters.get(3).id)
                .setWorkoutGoalId(filters.get(4).id);

        // Only this list call is stored in apiCall; the invite call is not, so search cancellation
        // never reaches it.
        apiCall = client.executeCall(groupMembers, callback);
    }

    /**
     * Stores the selection on the UserFriend itself so its row keeps the state. It then adds the
     * user, or removes it by id, and redraws the picture strip.
     */
    @Override
    public void onFriendSelectionChanged(UserFriend friend, final boolean isSelected) {
        if (selectedFriends != null) {

            // update this friend's selection state
            friend.isSelected = isSelected;

            if (isSelected) {
                selectedFriends.add(friend);
            } else {
                removeSelectedFriend(friend);
            }

            updateSelectedPictures();
        }
    }

    /**
     * Handles a picture removed from the strip. It drops the user from selectedFriends, clears
     * isSelected on the matching friendsList row by id, and then rebuilds the user list adapter so
     * the row shows as unticked.
     */
    @Override
    public void onFriendRemoved(UserFriend friend) {
        removeSelectedFriend(friend);
        updateSelectedPictures();

        if ((friendsList != null) && (friendsList.size() > 0)) {
            for (UserFriend fr : friendsList) {
                if (fr.realmGet$id() == friend.realmGet$id()) {
                    fr.isSelected = false;
                    break;
                }
            }
        }

        setupUsersRecycler();
    }

    @Override
    public void onFriendInfoRequested(UserFriend friend) {
        ProfileActivity.start(this, friend.realmGet$id());
    }

    /**
     * Sets the result before super.finish() so it reaches the caller. It then hides the keyboard
     * and applies the exit slide animation.
     */
    @Override
    public void finish() {

        if (resultChanged) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

        AppUtils.hideKeyboardOnUiThread(this);
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Handles the country picker started with request code 10. A country_id of 0 clears the
     * filter. A non-zero id is applied only if it is found in countries, so an unknown id leaves
     * the filter unchanged. The list reloads only when the id changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {

                int countryId = data.getIntExtra("country_id", 0);
                int oldCountryId = filters.get(1).id;

                if (countryId != 0) {
                    // find the selected country
                    for (int i = 0; i < countries.size(); i++) {
                        Country country = countries.get(i);

                        if (country.realmGet$id() == countryId) {
                            filters.get(1).id = countryId;
                            filters.get(1).isSelected = true;
                            filters.get(1).title = country.realmGet$title();
                            break;
                        }
                    }
                } else {
                    filters.get(1).id = countryId;
                    filters.get(1).isSelected = false;
                    filters.get(1).title = getString(R.string.country);
                }

                if (oldCountryId != filters.get(1).id) {
                    loadUsers(false);
                }
                filterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_member_to_group;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Order matters here. groupId and itemsPerPage are set before any load, the filters list
     * exists before loadUsers reads its five slots, and the filter options are loaded before any
     * picker can open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A recreated activity takes the id from saved state rather than from the intent.
            groupId = savedInstanceState.getInt(GROUP_ID_KEY);
        } else {
            groupId = getIntent().getIntExtra(GROUP_ID_KEY, 0);
        }

        hasMoreUsers = true;
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        // Replaces a missing or non-positive remote value, so the limit sent to the API is always
        // positive.
        if (itemsPerPage <= 0)
            itemsPerPage = defaultPageSize;

        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClicked);
        selectedFriends = new ArrayList<>();
        picturesContainer = (RelativeLayout) findViewById(R.id.rl_user_pictures);
        picturesContainer.setVisibility(View.GONE);

        doneButton = (TextView) findViewById(R.id.btn_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getApplicationContext().getResources(), R.color.text_gray, null));
        doneButton.setText(getString(R.string.invite_friends));
        doneButton.setOnClickListener(this::onDoneClicked);

        searchView = (ClearableEditText) findViewById(R.id.sv_users);
        searchView.setOnEditorActionListener(this::onSearchEditorAction);
        // Clearing the field resets the query to empty, cancels the pending list call and reloads
        // from the first page, as the search action does.
        searchView.setClearTextListener(new ClearableEditText.ClearTextListener() {
            @Override
            public void onClearText() {
                searchQuery = "";
                if (apiCall != null)
                    apiCall.cancel(true);
                loadUsers(false);
                AppUtils.hideKeyboardOnUiThread(InviteMembersToGroupActivity.this);
            }
        });

        selectedPicturesRecycler = (RecyclerView) findViewById(R.id.rv_users_pictures);
        // For Arabic, the picture strip is reversed so it runs right to left; the filter strip
        // below applies the same flag.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            selectedPicturesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, true));
        } else {
            selectedPicturesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        usersRecycler = (RecyclerView) findViewById(R.id.rv_users);
        // This manager is replaced when setupFriendsList calls setupUsersRecycler below.
        usersLayoutManager = new LinearLayoutManager(getApplicationContext());
        usersRecycler.setLayoutManager(usersLayoutManager);

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.progress_bar_infinite_scroll);

        // Filters
        filterRecycler = (RecyclerView) findViewById(R.id.rv_filter);
        filterRecycler.addItemDecoration(new SpacingItemDecoration2(0, (int) AppUtils.dpToPx(this, 15.0F)));
        filterRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, LanguageContext.getInstance(getApplicationContext()).isArabic()));

        // The order of slots here defines the indexes used by onFilterSelected, the pickers and
        // loadUsers. Each chip starts with id 0, meaning unset.
        filters = new ArrayList<CommonModel>() {{
            add(new CommonModel(0, getString(R.string.friends3)));
            add(new CommonModel(0, getString(R.string.country)));
            add(new CommonModel(0, getString(R.string.age_group)));
            add(new CommonModel(0, getString(R.string.activity_level)));
            add(new CommonModel(0, getString(R.string.goal)));
        }
        };

        filterAdapter = new CategoryAdapter(filters, new CategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(CommonModel movieCategoryItem, int position) {
                onFilterSelected(movieCategoryItem, position);
            }
        });
        filterRecycler.setAdapter(filterAdapter);

        // countries, etc
        loadFilterOptions();

        setupFriendsList();
        loadUsers(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back; every item returns true, so no menu item is passed on.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the group id so onCreate can restore it after recreation.
        outState.putInt(GROUP_ID_KEY, groupId);
    }

    @Override
    protected String getScreenName() {
        return "Add UserFriends";
    }

    @Override
    protected String getSourceIdentifier() {
        return "group-info";
    }

    /**
     * Opens the screen for a group. The argument named resultCode is the request code given to
     * startActivityForResult. The caller receives RESULT_OK only after invites were sent.
     */
    public static void startForResult(Activity activity, int groupId, int resultCode) {

        Intent intent = new Intent(activity, InviteMembersToGroupActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        activity.startActivityForResult(intent, resultCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }
}
