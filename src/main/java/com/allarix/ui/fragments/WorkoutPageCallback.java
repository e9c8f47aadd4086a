/*
 * Handles one page of community users for CommunityChefsFragment, posting an update of its chefs
 * list to the UI thread on success and only logging on error. Either way the task queue step is
 * completed. The fragment's paging flags are set from the page size and from empty replies.
 */
package com.allarix.ui.fragments;

import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import java.util.List;

class WorkoutPageCallback implements ApiCallback {
    final CommunityChefsFragment fragment;
    final boolean append;
    final TaskQueue.Completion completion;

    WorkoutPageCallback(final CommunityChefsFragment fragment, final boolean append,
                        final TaskQueue.Completion completion) {
        this.fragment = fragment;
        this.append = append;
        this.completion = completion;
    }

    private void appendWorkouts(final boolean b, final List list) {
        if (!b) {
            this.fragment.chefs.clear();
        }
        this.fragment.chefs.addAll(list);
        this.fragment.adapter.notifyDataSetChanged();
        // A page shorter than itemsPerPage counts as the last one; with a page size of 10, 7 users
        // set canLoadMore to false while exactly 10 keep it true.
        this.fragment.canLoadMore = (list.size() == this.fragment.itemsPerPage);
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            this.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
            final List users = ((CommunityUsersRequest) apiCallBase).getUsers();
            if (users == null || users.size() == 0) {
                this.fragment.hasMoreItems = false;
            }
            this.fragment.runInAppContext(() -> this.appendWorkouts(this.append, users));
        } finally {
            // The step completes right after the update is posted, so the queue can move on before
            // appendWorkouts has run on the UI thread.
            this.completion.complete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, final int n, final String s, final ApiError apiError) {
        AppUtils.assertSilently(false);
        this.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + s);
        this.completion.complete(null);
        // canLoadMore goes back to true after a failure, so a later scroll can request the same
        // page again.
        this.fragment.canLoadMore = true;
    }
}
