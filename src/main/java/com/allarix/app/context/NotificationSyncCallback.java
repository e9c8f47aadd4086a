/*
 * Replaces every stored UserNotification with the list from a GetUserNotifications call. The
 * delete and insert run in one synchronous transaction on the default Realm, and no ApiStatus is
 * recorded. The completion callback receives null on both success and failure.
 */
package com.allarix.app.context;

import com.allarix.models.notifications.UserNotification;
import com.allarix.net.api.notifications.GetUserNotifications;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class NotificationSyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    NotificationSyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * Must run inside a transaction. Clearing first means that a null or empty response removes
     * all local notifications instead of keeping the old ones.
     */
    private static void saveNotifications(List<UserNotification> notifications, Realm realm) {
        // Save master data
        realm.delete(UserNotification.class);

        if (notifications != null) {
            realm.insertOrUpdate(notifications);
        }

    }


    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");

            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");
            GetUserNotifications notifications = (GetUserNotifications) apiCallBase;

            final List<UserNotification> userNotifications = notifications.getUserNotifications();

            // Save master data
            try (Realm realm = Realm.getDefaultInstance()) {
                // If the insert throws, the transaction is cancelled, so the deleted notifications
                // come back and the exception passes through finally.
                realm.executeTransaction(realm1 -> saveNotifications(userNotifications, realm1));
            }
        } finally {
            // Signals completion however the save ended.
            callback.onCompleted(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.assertSilently(false);

        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

        // Failure leaves stored notifications untouched and still releases the waiting runner.
        callback.onCompleted(null);
    }
}
