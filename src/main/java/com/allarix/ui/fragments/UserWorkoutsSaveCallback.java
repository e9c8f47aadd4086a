/*
 * Stores the recent workouts from a RecentWorkoutsApi call as the current user's
 * UserRecentWorkouts record in the default Realm. onCompleted casts the response, runs
 * saveUserWorkouts in one transaction and closes the Realm, then calls onDone(null) from an outer
 * finally. onFailed logs and signals the same way, so the runner advances whatever happens.
 */
package com.allarix.ui.fragments;

import com.allarix.app.context.UserSessionManager;
import com.allarix.net.api.user.RecentWorkoutsApi;
import com.allarix.ui.activities.training.UserRecentWorkouts;
import com.allarix.ui.fragments.NewProfileFragment.NewProfileFragmentTask;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class UserWorkoutsSaveCallback implements ApiCallback {
    private final NewProfileFragmentTask holder;
    private final TaskRunner.TaskCallback callback;

    UserWorkoutsSaveCallback(final NewProfileFragmentTask holder,
                             final TaskRunner.TaskCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Finds the record whose userId matches the session user, or creates a new unmanaged one with
     * that id. It then replaces that record's workouts list wholesale and upserts it. For example,
     * stored workouts [a, b] and a response of [c] leave just [c].
     */
    private void saveUserWorkouts(final List workouts,
                                  final Realm realm) {
        UserRecentWorkouts userOldRecentWorkouts = (UserRecentWorkouts) realm.where(UserRecentWorkouts.class).equalTo("userId", UserSessionManager.getInstance(holder.fragment.getAppContext()).getUserId()).findFirst();

        if (userOldRecentWorkouts == null) {
            userOldRecentWorkouts = new UserRecentWorkouts();
            userOldRecentWorkouts.realmSet$userId(UserSessionManager.getInstance(holder.fragment.getAppContext()).getUserId());
        }

        // Clearing before addAll keeps repeated syncs from piling up duplicate entries. If
        // anything here throws, the transaction is cancelled, and onDone still runs from the
        // finally in onCompleted.
        userOldRecentWorkouts.realmGet$workouts().clear();
        userOldRecentWorkouts.realmGet$workouts().addAll(workouts);
        realm.insertOrUpdate(userOldRecentWorkouts);
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        try {
            final RecentWorkoutsApi mpapi = (RecentWorkoutsApi) apiCallBase;
            final List workouts = mpapi.getWorkouts();

            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> saveUserWorkouts(workouts, r));
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        try {
            AppUtils.assertSilently(false);
            holder.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        } finally {
            callback.onDone(null);
        }
    }
}
