/*
 * Shows a paged feed of posts for one group in a RecyclerView inside a NestedScrollView, and
 * caches each fetched page in Realm. Every fetch goes through loadFeeds: the first load,
 * pull-to-refresh, broadcast-triggered reloads and scroll-triggered paging all call it. Its
 * callback either rebuilds or extends the shared feeds list that the adapter reads. hasMore is
 * cleared when each request starts and set again only when a full page comes back, so it also
 * blocks overlapping page requests. Taps on feed items are debounced through the shared
 * clickEnabled flag and routed to profile, recipe, blog, workout or program screens. A program tap
 * first downloads and stores the program, then opens its start day.
 */
package com.allarix.ui.fragments.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.group.GroupFeed;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.group.GroupFeedList;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.blog.PostDetailActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.activities.training.TrainningProgramStartDayActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.adapters.group.GroupFeedAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GroupFeedFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_feed, container, false);
    }

    private NestedScrollView scrollContainer;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Read from saved state when the fragment is recreated, otherwise from the "group_id" argument
     * that newInstance sets.
     */
    private int groupId;
    /**
     * While false, neither the scroll listener nor checkScrollFill asks for another page.
     */
    private boolean hasMore;
    /**
     * Sent as the request limit. A response of exactly this many items is taken to mean another
     * page may exist.
     */
    private int pageSize;
    private GroupFeedAdapter adapter;
    private final int maxItems = 100;
    private boolean pendingLoad;
    /**
     * Handed to the adapter by reference. handleFeedsLoaded changes it in place and then notifies
     * the adapter, so it must never be replaced by a new list.
     */
    private ArrayList<GroupFeed> feeds = new ArrayList<>();
    private View progressBar;
    /**
     * One flag covers every item kind, so a tap of any kind blocks all other taps until its 1000
     * ms re-enable callback runs.
     */
    private boolean clickEnabled = true;

    @Override
    public void onDestroyView() {
        // The single receiver was registered for six actions in onViewCreated. One unregister
        // removes it from all of them.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(refreshReceiver);

        super.onDestroyView();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onViewCreated reads back on recreation.
        outState.putInt("group_id", groupId);

        super.onSaveInstanceState(outState);
    }

    private int getGroupId() {
        return this.groupId;
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saved state takes priority over arguments. On a fresh start getArguments is dereferenced
        // directly, so the fragment needs a "group_id" argument, as newInstance provides.
        if (savedInstanceState != null) {
            // restore saved instance state

            this.groupId = savedInstanceState.getInt("group_id");
        } else {
            // newly created

            Bundle arguments = getArguments();
            this.groupId = arguments.getInt("group_id");
        }

        RemoteConfigContext rc = RemoteConfigContext.getInstance(getAppContext());
        this.pageSize = rc.getConfigOrDefault("listings.items_per_page").getIntValue();

        // A positive fallback keeps both setLimit and the full-page test in handleFeedsLoaded
        // meaningful when the remote value is missing or zero.
        if (this.pageSize <= 0) {
            this.pageSize = 10; // can not page!
        }

        progressBar = view.findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Pull-to-refresh reloads from offset 0 and replaces the list. It skips the full progress
        // view because the refresh indicator is already showing.
        refreshLayout.setOnRefreshListener(this::refreshFeeds);

        emptyView = view.findViewById(R.id.tv_no_data);

        recyclerView = view.findViewById(R.id.rc_feeds);
        adapter = new GroupFeedAdapter(this.feeds, new GroupFeedAdapter.FeedActionListener() {
            @Override
            public void onProgramClicked(GroupFeed groupFeed) {
                // The debounce window starts even when the item carries no program.
                if (clickEnabled) {
                    if (groupFeed.realmGet$workoutProgram() != null) {
                        startWorkoutProgram(groupFeed.realmGet$workoutProgram().realmGet$id());
                    }

                    clickEnabled = false;
                    recyclerView.postDelayed(this::enableProgramClick, 1000);
                }
            }

            @Override
            public void onRecipeClicked(GroupFeed groupFeed) {
                if (clickEnabled) {
                    if (groupFeed.realmGet$customRecipe() != null) {

                        // If the recipe owner is not connected and the poster is someone else, the
                        // poster's profile opens instead. Otherwise, a private recipe from someone
                        // else only shows a message. In every remaining case, including the user's
                        // own recipes, the recipe details open.
                        if (!groupFeed.realmGet$customRecipe().realmGet$ownerUserConnected() &&
                                groupFeed.realmGet$user().realmGet$userId() != UserSessionManager.getInstance(getAppContext()).getUserId()) {
                            ProfileActivity.startWithOptions(getActivity(),
                                    groupFeed.realmGet$user().realmGet$userId(), false, true, false);
                        } else if (!groupFeed.realmGet$customRecipe().realmGet$isPublic() &&
                                groupFeed.realmGet$user().realmGet$userId() != UserSessionManager.getInstance(getAppContext()).getUserId()) {

                            final String msg = getString(R.string.msg_private_recipe);

                            new AlertDialogBuilder(getActivity(), "", msg, null).setCancelVisible(
                                    false).show();
                        } else {
                            CustomRecipeDetailsActivity.startFromFeedback(getActivity(), groupFeed.realmGet$customRecipe().realmGet$id(), false, false);
                        }
                    }

                    clickEnabled = false;
                    recyclerView.postDelayed(this::enableRecipeClick, 1000);
                }
            }

            @Override
            public void onWorkoutClicked(final GroupFeed groupFeed) {
                if (clickEnabled) {
                    if (groupFeed.realmGet$workout() != null) {

                        final Activity activity = getActivity();
                        // Subscription state is read from BaseActivity, so nothing opens under any
                        // other host.
                        if (activity instanceof BaseActivity) {

                            BaseActivity ba = (BaseActivity) activity;

                            // A paid workout for a non-subscriber goes through the subscription
                            // flow first. The workout opens only if that flow reports success; a
                            // cancel leaves the user on the feed.
                            if (groupFeed.realmGet$workout().isPaid() && !ba.isSubscribed()) {
                                ba.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                                    @Override
                                    public void onComplete(boolean success) {
                                        if (success) {
                                            Intent intent = new Intent(activity, WorkoutActivity.class);
                                            intent.putExtra("workout_id", groupFeed.realmGet$workout().realmGet$id());
                                            startActivity(intent);
                                            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else {
                                Intent intent = new Intent(activity, WorkoutActivity.class);
                                intent.putExtra("workout_id", groupFeed.realmGet$workout().realmGet$id());
                                startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
                            }
                        }
                    }

                    clickEnabled = false;
                    recyclerView.postDelayed(this::enableWorkoutClick, 1000);
                }
            }

            @Override
            public void onBlogClicked(GroupFeed groupFeed) {
                if (clickEnabled) {

                    // Uses the same routing as recipes, minus the privacy check. If the blog owner
                    // is not connected and the poster is another user, the poster's profile opens;
                    // otherwise the post itself opens.
                    if (!groupFeed.realmGet$blog().realmGet$ownerUserConnected() &&
                            groupFeed.realmGet$user().realmGet$userId() != UserSessionManager.getInstance(getAppContext()).getUserId()) {
                        ProfileActivity.startWithOptions(getActivity(), groupFeed.realmGet$user().realmGet$userId(), true, false, false);

                    } else {
                        PostDetailActivity.start(getActivity(), groupFeed.realmGet$blog().realmGet$id());
                    }

                    clickEnabled = false;
                    recyclerView.postDelayed(this::enableBlogClick, 1000);
                }
            }

            @Override
            public void onUserClicked(GroupFeed groupFeed) {
                if (clickEnabled) {

                    // Unlike the other handlers, this one clears the flag before the session
                    // lookup. Tapping one's own name opens nothing but still starts the 1000 ms
                    // lockout.
                    clickEnabled = false;

                    int userId = UserSessionManager.getInstance(getAppContext()).getUserId();
                    if (userId != groupFeed.realmGet$user().realmGet$userId()) {
                        ProfileActivity.start(getActivity(), groupFeed.realmGet$user().realmGet$userId());
                    }

                    recyclerView.postDelayed(this::enableProfileClick, 1000);

                }
            }

            private void enableWorkoutClick() {
                clickEnabled = true;
            }


            private void enableBlogClick() {
                clickEnabled = true;
            }

            private void enableProgramClick() {
                clickEnabled = true;
            }

            private void enableProfileClick() {
                clickEnabled = true;
            }

            private void enableRecipeClick() {
                clickEnabled = true;
            }
        });
        recyclerView.setAdapter(adapter);

        scrollContainer = view.findViewById(R.id.scroll_container);
        scrollContainer.setOnScrollChangeListener(this::onScrollChanged);

        // The first load shows the full progress view and fills the list from offset 0.
        loadFeeds(false, false);

        // All six actions trigger the same full reload from offset 0, which replaces the current
        // list.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("GroupChanged"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("WorkoutRefreshAfterCompleted"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("RefreshCustomRecipeData"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("BlogCreated"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("BlogDeleted"));

    }

    private void refreshFeeds() {
        // refresh feeds
        loadFeeds(true, false);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The null check only guards against an empty container. The height measured below is
        // always that of the first child.
        View view = v.getChildAt(v.getChildCount() - 1);

        // Defines the threshold to trigger load more
        int threshold = 50;

        if (view != null) {
            // Calculate the scroll Difference
            int diff = (v.getChildAt(0).getMeasuredHeight() - (v.getMeasuredHeight() + scrollY));

            if (diff <= threshold) {
                // hasMore is false both while a request is in flight and after the last page, so
                // repeated scroll events during loading do not stack requests.
                if (!hasMore) {
                    // no more pages left
                    return;
                }

                loadFeeds(false, true);
            }
        }
    }

    /**
     * Each broadcast it receives reloads the feed from scratch with the full progress view.
     */
    private final BroadcastReceiver refreshReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // re-load feeds

                    loadFeeds(false, false);
                }
            };

    /**
     * Skips navigation when the fragment is detached or its activity is finishing, because the
     * program fetch may finish late.
     */
    private void openProgramStartDay(int workoutProgramId) {
        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            TrainningProgramStartDayActivity.start(activity, workoutProgramId);
        }
    }

    public static GroupFeedFragment newInstance(int groupId) {
        Bundle args = new Bundle();
        args.putInt("group_id", groupId);

        GroupFeedFragment fragment = new GroupFeedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The flags choose the indicator and the offset. With neither set, the full progress view
     * shows; loadMore shows the bottom bar; refresh shows neither. Only loadMore requests items
     * after the current list size. For example, with 30 items loaded and pageSize 10 it asks for
     * 10 items starting after 30, and every other mode starts at 0 and replaces the list.
     */
    private void loadFeeds(boolean refresh, boolean loadMore) {
        if (!loadMore && !refresh) {
            showProgress();
        } else if (loadMore) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

        // Cleared before the request so scrolling cannot start a second page load until this
        // response sets it again.
        this.hasMore = false;

        // Without an activity no request is sent, and hasMore stays false.
        if (getActivity() == null) {
            return;
        }

        ApiClient.getInstance(getAppContext()).executeCall(new GroupFeedList(getAppContext())
                .setGroupId(getGroupId())
                .setStartingAfter(loadMore ? this.feeds.size() : 0)
                .setLimit(pageSize)
                , new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");

                        GroupFeedList r = (GroupFeedList) call;
                        List<GroupFeed> items = r.getFeeds();

                        // A removed-user response shows the dialog only on pull-to-refresh. It
                        // always takes the error path, which hides the indicators and keeps the
                        // current list.
                        if (r.isUserRemoved()) {
                            // user removed from group -> show error

                            if (refresh) {
                                // only show if refreshed

                                runInAppContext(this::showRemovedDialog);
                            }

                            runInAppContext(this::handleFeedsError);
                        } else {
                            // save

                            if (getActivity() != null) {

                                // try-with-resources closes the Realm instance. The finally block
                                // queues the UI update even if the transaction throws, so the
                                // indicators still get hidden.
                                try (Realm realm = Realm.getDefaultInstance()) {
                                    if (items != null) {
                                        realm.executeTransaction(r1 -> saveFeedsToRealm(items, r1));
                                    }
                                } finally {
                                    runInAppContext(() -> this.handleFeedsLoaded(loadMore, items));
                                }
                            }
                        }
                    }

                    // insertOrUpdate replaces cached rows that share a primary key with an
                    // incoming item, so reloading a page does not duplicate entries.
                    private static void saveFeedsToRealm(List<GroupFeed> items, Realm realm) {
                        realm.insertOrUpdate(items);
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + call.getClass() +
                                "Error: " + errorMessage + " (" + errorCode + ")");

                        runInAppContext(this::handleFeedsError);
                    }

                    private void onDialogResult(int result) {
                        // A result of 0 from the removal dialog closes the host activity, taking
                        // the user out of the group screens.
                        if (result == 0) {
                            getActivity().finish();
                        }
                    }

                    private void showRemovedDialog() {
                        final String err_msg = getString(R.string.msg_removed_from_group);

                        // Neither the back button nor the Cancel button is available, so the
                        // dialog ends only through OK and onDialogResult.
                        new AlertDialogBuilder(getActivity(), null, err_msg, resInt -> {
                            onDialogResult(resInt);
                        }).setCancelVisible(false)
                                .setCancelable(false)
                                .setOkText(
                                        getString(R.string.ok))
                                .setMessageTypeface(AppUtils.getBoldTypeface(getAppContext()))
                                .show();
                    }

                    // A list shorter than the viewport never produces the scroll events that
                    // trigger paging. This check keeps fetching while the content is no taller
                    // than the container. Each extra load schedules another check, so the chain
                    // stops at the first short page or once the content overflows the screen.
                    private void checkScrollFill() {
                        if (hasMore) {
                            // check if we need more to fill
                            if (scrollContainer.getChildAt(0).getMeasuredHeight() <= scrollContainer.getHeight()) {
                                // load more again
                                loadFeeds(false, true);
                            }
                        }
                    }

                    private void handleFeedsError() {
                        hideProgress();
                        refreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);

                        // The empty view appears only when nothing is shown at all. A failed page
                        // load keeps the items already loaded visible.
                        if (adapter.getItemCount() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }

                    // A non-paged load clears the list before appending, so refresh and broadcast
                    // reloads replace everything; a paged load only appends.
                    private void handleFeedsLoaded(boolean loadMore, List<GroupFeed> items) {
                        if (!loadMore) {
                            feeds.clear();
                        }

                        if (items != null) {
                            // has more
                            feeds.addAll(items);

                            // A full page means more may exist. For example, 10 items with
                            // pageSize 10 sets hasMore, while 7 items ends paging. A null list
                            // leaves hasMore false from the start of loadFeeds.
                            if (items.size() == pageSize) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                        }

                        // The whole list is rebound because a load may have both cleared and
                        // refilled it.
                        adapter.notifyDataSetChanged();

                        if (adapter.getItemCount() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                        hideProgress();
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);

                        // Waits 500 ms so the new rows have been laid out before content height is
                        // compared with the container.
                        recyclerView.postDelayed(this::checkScrollFill, 500);
                    }
                });
    }

    private void startWorkoutProgram(int workoutProgramId) {
        // Ids of zero or less are ignored without showing progress.
        if (workoutProgramId <= 0) {
            return;
        }

        showProgressCentered(true);

        ApiClient client = ApiClient.getInstance(getAppContext());
        client.executeCallAsync(new UserWorkoutProgram2(getAppContext())
                .setProgramId(workoutProgramId), new ApiCallback() {

            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");

                UserWorkoutProgram2 r = (UserWorkoutProgram2) call;

                UserProgram userProgram = r.getUserProgram();
                WorkoutProgramDetail workoutProgram = r.getWorkoutDetail();

                // save to realm
                if (userProgram != null && workoutProgram != null) {
                    // Only when both parts are present are they stored, together in one
                    // transaction.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r1 -> saveWorkoutProgram(realm, workoutProgramId, workoutProgram, userProgram, r1));
                    }
                }

                // Runs even when nothing was stored, so the start-day screen opens whenever the
                // call succeeds.
                runInAppContext(() -> onProgramReady(workoutProgramId));
            }

            // Inside executeTransaction, realm and r1 refer to the same instance. Existing
            // workout-type UserProgram rows for this program id are deleted before the new detail
            // and user program are inserted, so one row per program remains.
            private static void saveWorkoutProgram(Realm realm, int workoutProgramId, WorkoutProgramDetail workoutProgram, UserProgram userProgram, Realm r1) {
                realm.where(UserProgram.class)
                        .equalTo("programTypeInt",
                                ProgramType.Workout.getValue())
                        .equalTo("programId", workoutProgramId)
                        .findAll()
                        .deleteAllFromRealm();

                r1.insertOrUpdate(workoutProgram);

                // remove old program, if any exists
                realm.where(UserProgram.class)
                        .equalTo("programTypeInt",
                                ProgramType.Workout.getValue())
                        .equalTo("programId", workoutProgramId)
                        .findAll()
                        .deleteAllFromRealm();

                r1.insertOrUpdate(userProgram);
            }

            private void onProgramReady(int someId) {
                Activity activity = getActivity();

                // When the activity is gone or finishing, the start-day screen does not open and
                // the centered progress is not hidden here.
                if (activity != null && !activity.isFinishing()) {
                    openProgramStartDay(someId);
                    hideProgress();
                }
            }

            @Override
            public void onError(ApiCallBase call, int errorCode,
                                String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() +
                        "Error: " + errorMessage + " (" + errorCode + ")");

                // On failure only the progress is hidden; no message is shown and nothing opens.
                runInAppContext(() -> hideProgress());
            }
        });
    }


}
