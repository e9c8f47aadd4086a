/*
 * Replaces the stored OfficialAccount objects with the list returned by the official accounts API
 * call. onSuccess casts the result, reads the accounts, and gets the ApiStatus for
 * "/generic/official_accounts" from the session manager. saveOfficialAccounts then applies the
 * delete, the insert and the status write in one Realm transaction, so they commit together. Both
 * the success and the error path finish by calling the completion callback with null.
 */
package com.allarix.app.context;

import com.allarix.models.user.ApiStatus;
import com.allarix.models.user.OfficialAccount;
import com.allarix.net.api.generic.OfficialAccountsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class OfficialAccountsCallback implements ApiCallback {

    /**
     * Supplies logging and the context passed to AppSessionManager.getInstance.
     */
    final ApiClient apiClient;
    final CompletionCallback callback;

    OfficialAccountsCallback(final ApiClient apiClient,
                             final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * delete on OfficialAccount always runs; the list is passed to insertOrUpdate only when
     * non-null, and the status only when non-null.
     */
    private static void saveOfficialAccounts(final List officialAccounts,
                                             final ApiStatus apiStatus,
                                             final Realm realm) {
        realm.delete(OfficialAccount.class);
        if (officialAccounts != null) {
            realm.insertOrUpdate(officialAccounts);
        }
        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        // Wrapped in try/finally so the completion callback still runs when the cast or the Realm
        // work throws.
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            OfficialAccountsApi apiResult = (OfficialAccountsApi) result;
            final List officialAccounts = apiResult.getOfficialAccounts();
            // Looked up before the transaction opens and handed to saveOfficialAccounts, which
            // skips it when null.
            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/official_accounts");
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveOfficialAccounts(officialAccounts, apiStatus, t));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, int errorCode, String errorText, ApiError apiError) {
        AppUtils.assertSilently(false);
        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorText + " (" + errorCode + ")");
        callback.onComplete(null);
    }
}
