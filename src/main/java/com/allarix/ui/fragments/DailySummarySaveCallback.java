/*
 * Stores the daily summary from a UserSummaryApi call in the default Realm, replacing what was
 * stored before, and then signals the task runner. onCompleted opens a Realm, runs
 * saveDailySummary in one transaction and closes the Realm. onFailed only logs. Both paths call
 * the task callback with null from a finally block, so the runner advances even when the cast, the
 * write or the logging throws.
 */
package com.allarix.ui.fragments;

import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.user.UserSummaryApi;
import com.allarix.ui.fragments.NewProfileFragment.NewProfileFragmentTask;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class DailySummarySaveCallback implements ApiCallback {
    private final TaskRunner.TaskCallback callback;
    private final NewProfileFragmentTask holder;

    DailySummarySaveCallback(final NewProfileFragmentTask holder,
                             final TaskRunner.TaskCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Runs inside the caller's transaction. All UserDailySummary rows are deleted first, so a null
     * summary leaves that table empty. The linked user and nutrition data are written before the
     * summary that refers to them.
     */
    private static void saveDailySummary(final UserDailySummary userDailySummary,
                                         final Realm realm) {
        realm.delete(UserDailySummary.class);

        if (userDailySummary != null) {
            realm.insertOrUpdate(userDailySummary.realmGet$user());

            // Nutrition calculator data is cleared only when a new summary arrived; with a null
            // summary the old rows stay.
            realm.delete(UserNutritionCalculatorData.class);

            if (userDailySummary.realmGet$userNutritionCalculatorData() != null) {
                realm.insertOrUpdate(userDailySummary.realmGet$userNutritionCalculatorData());
            }

            realm.insertOrUpdate(userDailySummary);
        }
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        try {
            final UserSummaryApi dsa = (UserSummaryApi) apiCallBase;
            final UserDailySummary userDailySummary = dsa.getUserSummary();

            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> saveDailySummary(userDailySummary, r));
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
