/*
 * Handles one page of CommunityUsersRequest results for the paged fragment.workouts list.
 * onCompleted reads the users on the calling thread and hands the list update to the fragment's
 * runInAppContext. The appendMode value fixed at construction decides whether the list is cleared
 * first. Both paths call onDone(null).
 */
package com.allarix.ui.fragments;

import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.List;

final class WorkoutsPageCallback implements ApiCallback {
    private final CommunitySocialFragment fragment;
    private final boolean appendMode;
    private final TaskRunner.TaskCallback callback;

    WorkoutsPageCallback(final CommunitySocialFragment fragment,
                         final boolean appendMode,
                         final TaskRunner.TaskCallback callback) {
        this.fragment = fragment;
        this.appendMode = appendMode;
        this.callback = callback;
    }


    /**
     * With appendMode false the page replaces the list; with true it follows the existing items.
     * For example, with itemsPerPage 20, a 20-item page leaves hasMore true and a 7-item page sets
     * it false.
     */
    private void appendWorkouts(final boolean appendMode,
                                final List communityUsers) {
        if (!appendMode) {
            fragment.workouts.clear();
        }

        fragment.workouts.addAll(communityUsers);
        fragment.workoutsAdapter.notifyDataSetChanged();
        // A full page means another one may follow
        fragment.hasMore = communityUsers.size() == fragment.itemsPerPage;
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        try {
            fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
            final CommunityUsersRequest fcr = (CommunityUsersRequest) apiCallBase;

            final List communityUsers = fcr.getUsers();

            // A null or empty page sets hasMore false at once on the calling thread, before the
            // queued list update runs.
            if (communityUsers == null || communityUsers.size() == 0) {
                fragment.hasMore = false;
            }

            fragment.runInAppContext(() -> appendWorkouts(appendMode, communityUsers));
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        callback.onDone(null);
        // Setting hasMore true keeps a failed load from marking the list as finished.
        fragment.hasMore = true;
    }
}
