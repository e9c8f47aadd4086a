/*
 * When a full refresh completes, replaces fragment.trainers with the users from a
 * CommunityUsersRequest. On failure it turns off the pull-to-refresh spinner, the progress display
 * and the loading indicator. All view work is handed to the fragment's runInAppContext, while
 * onDone(null) is called directly from the callback.
 */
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
 * Completion callback for a full refresh of the official users list; whatever the outcome, the task
 * callback is signalled exactly once so the runner can move on.
 */
final class WorkoutsRefreshCallback implements ApiCallback {
    private final CommunitySocialFragment fragment;
    private final TaskRunner.TaskCallback callback;

    WorkoutsRefreshCallback(final CommunitySocialFragment fragment,
                            final TaskRunner.TaskCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * Used only on the failure path. It stops the refreshLayout spinner, hides progress and
     * removes loadingIndicator from the layout with GONE.
     */
    private void hideRefreshing() {
        fragment.refreshLayout.setRefreshing(false);
        fragment.hideProgress();
        fragment.loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Clearing before addAll makes trainers hold exactly the latest response, and
     * notifyDataSetChanged makes trainersAdapter redraw every row. This path hides progress but
     * leaves the refresh spinner and loadingIndicator as they are.
     */
    private void showWorkouts(final List communityUsers) {
        fragment.hideProgress();
        fragment.trainers.clear();
        fragment.trainers.addAll(communityUsers);
        fragment.trainersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        try {
            fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
            // A response of another request type throws ClassCastException here; the finally still
            // calls onDone.
            final CommunityUsersRequest fcr = (CommunityUsersRequest) apiCallBase;

            final List communityUsers = fcr.getUsers();

            fragment.runInAppContext(() -> showWorkouts(communityUsers));
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        // Failure only clears the refresh and loading indicators; the list keeps whatever it
        // showed before.
        fragment.runInAppContext(this::hideRefreshing);
        callback.onDone(null);
    }
}
