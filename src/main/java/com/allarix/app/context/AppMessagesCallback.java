/*
 * Takes the app messages API result and writes the messages, plus the status record that
 * AppSessionManager holds for the app messages path, into the default Realm in one transaction.
 * onError only logs. Both paths finish by calling completionCallback with null, which carries no
 * result.
 */
package com.allarix.app.context;

import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.system.FetchAppMessages;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class AppMessagesCallback implements ApiCallback {
    final ApiClient apiClient;
    final TaskRunner.Callback completionCallback;

    AppMessagesCallback(ApiClient apiclient, TaskRunner.Callback callback) {
        apiClient = apiclient;
        completionCallback = callback;
    }

    private static void saveAppMessages(List list, ApiStatus apistatus, Realm realm) {
        // Nothing is deleted first, unlike the other list callbacks here, so insertOrUpdate merges
        // by primary key: messages missing from a response stay cached, and a null list changes
        // nothing.
        if (list != null) {
            realm.insertOrUpdate(list);
        }
        if (apistatus != null) {
            realm.insertOrUpdate(apistatus);
        }
    }

    @Override
    public void onError(ApiCallBase apicallbase, int errorCode, String errorMessage, ApiError apierror) {
        AppUtils.assertSilently(false);
        apiClient.logError((new StringBuilder()).append("Could not complete API call: ").append(apicallbase.getClass()).append("Error: ").append(errorMessage).append(" (").append(errorCode).append(")").toString());
        completionCallback.onComplete(null);
    }

    @Override
    public void onSuccess(ApiCallBase apicallbase) {
        try {
            apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());
            List list = ((FetchAppMessages) apicallbase).getMessages();
            ApiStatus apistatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/app-messages");
            // The instance opened here is closed once the transaction returns or throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(transactionRealm -> saveAppMessages(list, apistatus, transactionRealm));
            }
        } finally {
            // A failed save still releases the caller here.
            completionCallback.onComplete(null);
        }
    }
}
