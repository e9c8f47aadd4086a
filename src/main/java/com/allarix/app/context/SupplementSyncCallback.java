/*
 * Syncs the user's supplements from a UserSupplementListCall in two synchronous transactions on
 * the default Realm. The first replaces all UserSupplement rows, recomputes the supplement counts
 * on the first UserDailySummary and records the sync time in preferences. The second stores the
 * supplement and custom supplement lists without clearing them first. The completion callback
 * receives null on both success and failure.
 */
package com.allarix.app.context;

import com.allarix.models.supplements.UserSupplement;
import com.allarix.models.user.UserDailySummary;
import com.allarix.net.api.supllements.UserSupplementListCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;

class SupplementSyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    SupplementSyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * Needs a non-null list, since size() and the loop call it directly; an empty list clears the
     * table and sets total to 0. As its last step it writes the current time under
     * pref_supplement_last_sync, inside the transaction and even when no summary exists.
     */
    private void updateSupplementSummary(List<UserSupplement> userSupplements,
                                         Realm realm) {
        // clear local supplements
        realm.delete(UserSupplement.class);

        // save
        if (userSupplements.size() > 0) {
            realm.insertOrUpdate(userSupplements);
        }

        // update summaries
        UserDailySummary summary = realm.where(UserDailySummary.class).findFirst();

        if (summary != null) {
            // calculate remains
            int total = 0;
            int remains = 0;

            for (UserSupplement supplement : userSupplements) {
                total += supplement.realmGet$frequency();
                remains += supplement.realmGet$takenCode().length();
            }

            summary.realmGet$supplements().realmSet$total(total);
            summary.realmGet$supplements().realmSet$remains(total - remains);

            realm.insertOrUpdate(summary);
        }

        // save current timestamp
        AppContext.getInstance(apiClient.getContext()).getPrefs().edit().putLong("pref_supplement_last_sync",
                Calendar.getInstance().getTimeInMillis()).apply();
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            UserSupplementListCall call = (UserSupplementListCall) apiCallBase;

            final List<UserSupplement> userSupplements = call.getUserSupplements();
            final List supplements = call.getSupplements();
            final List customSupplements = call.getCustomSupplements();

            try (Realm realm = Realm.getDefaultInstance()) {
                // The two transactions are independent: if the second one throws, the supplements
                // and summary from the first stay committed.
                realm.executeTransaction(realm1 -> updateSupplementSummary(userSupplements,
                        realm1));
            }
            // Save master data
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> saveSupplementLists(supplements, customSupplements, realm1));
            }
        } finally {

            // Runs even when the cast or either transaction throws.
            callback.onCompleted(null);
        }
    }

    /**
     * Adds or updates rows without deleting any, so entries missing from the response remain
     * stored; both lists must be non-null, and an empty list writes nothing.
     */
    private static void saveSupplementLists(List supplements,
                                            List customSupplements,
                                            Realm realm) {
        if (supplements.size() > 0) {
            realm.insertOrUpdate(supplements);
        }

        if (customSupplements.size() > 0) {
            realm.insertOrUpdate(customSupplements);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s,
                          ApiError apiError) {
        AppUtils.assertSilently(false);

        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

        callback.onCompleted(null);
    }
}
