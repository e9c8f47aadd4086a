package com.allarix.ui.fragments;

import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import java.util.List;

/**
 * Handles one page of the community users list. completion is always completed, on success and on
 * error alike, so the task queue can continue.
 */
class WorkoutPageCallback implements ApiCallback {
    final CommunityUsersFragment.LoadPageTask task;
    final boolean append;
    final TaskQueue.Completion completion;

    WorkoutPageCallback(final CommunityUsersFragment.LoadPageTask task, final boolean append,
                        final TaskQueue.Completion completion) {
        this.task = task;
        this.append = append;
        this.completion = completion;
    }

    /**
     * Replaces the items when not appending. More pages are allowed only when a full page arrived.
     * For example, 10 users with a page size of 10 allow another load.
     */
    private void appendWorkouts(final boolean b, final List list) {
        if (!b) {
            this.task.this$0.items.clear();
        }
        this.task.this$0.items.addAll(list);
        this.task.this$0.adapter.notifyDataSetChanged();
        this.task.this$0.canLoadMore = (list.size() == this.task.this$0.itemsPerPage);
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            this.task.this$0.logInfo("API call: " + apiCallBase.getClass() + " completed");
            final List users = ((CommunityUsersRequest) apiCallBase).getUsers();
            // An empty result clears hasMoreItems, but the list is still updated. A non-append
            // empty page therefore clears the items.
            if (users == null || users.size() == 0) {
                this.task.this$0.hasMoreItems = false;
            }
            this.task.this$0.runInAppContext(() -> this.appendWorkouts(this.append, users));
        } finally {
            this.completion.complete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, final int n, final String s, final ApiError apiError) {
        AppUtils.assertSilently(false);
        this.task.this$0.logError("API call failed (" + apiCallBase.getClass() + "): " + s);
        this.completion.complete(null);
        // After a failure, loading more stays allowed so that a retry is possible.
        this.task.this$0.canLoadMore = true;
    }
}
