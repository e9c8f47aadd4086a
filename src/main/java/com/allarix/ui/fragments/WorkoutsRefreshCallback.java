package com.allarix.ui.fragments;

import android.view.View;

import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.List;

/**
 * Completion callback for a full refresh of the workouts list; whatever the outcome, the task
 * callback is signalled exactly once so the runner can move on.
 */
final class WorkoutsRefreshCallback implements ApiCallback {
    private final WorkoutsFragmentHolder holder;
    private final TaskRunner.TaskCallback callback;

    WorkoutsRefreshCallback(final WorkoutsFragmentHolder holder,
                            final TaskRunner.TaskCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    private void hideRefreshing() {
        holder.fragment.swipeRefresh.setRefreshing(false);
        holder.fragment.hideProgress();
        holder.fragment.emptyView.setVisibility(View.GONE);
    }

    /**
     * Replaces the list contents rather than appending, so a refresh never leaves stale rows; must
     * run on the UI context because it touches the adapter.
     */
    private void showWorkouts(final List communityUsers) {
        holder.fragment.hideProgress();
        holder.fragment.workouts.clear();
        holder.fragment.workouts.addAll(communityUsers);
        holder.fragment.workoutsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        // The finally block guarantees onDone even if the cast or the logging throws, so the task
        // runner is never left waiting.
        try {
            holder.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
            final CommunityUsersRequest fcr = (CommunityUsersRequest) apiCallBase;

            final List communityUsers = fcr.getUsers();

            holder.fragment.runInAppContext(() -> showWorkouts(communityUsers));
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        holder.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        // Failure only clears the refresh indicator and empty view; the list keeps whatever it
        // showed before.
        holder.fragment.runInAppContext(this::hideRefreshing);
        callback.onDone(null);
    }
}
