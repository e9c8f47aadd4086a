/*
 * Handles the result of a UserSubscription2 call. On success it stores the returned subscription
 * on the session while a user is logged in and, for a renewal, records a tracking event through
 * AdjustTracker. Both the success and the failure path end by calling the supplied completion
 * callback with null, so a waiting task runner is released.
 */
package com.allarix.app.context;

import com.allarix.models.stats.AdjustEvent;
import com.allarix.net.api.user.UserSubscription2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

class AdjustEventCallback implements ApiCallback {

    final ApiClient apiClient;
    final UserSessionManager sessionManager;
    final TaskRunner.CompletionCallback callback;

    AdjustEventCallback(ApiClient apiClient, UserSessionManager sessionManager,
                        TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");

            // The cast assumes this callback is registered only on a UserSubscription2 call; any
            // other type throws ClassCastException, which still passes through the finally block.
            final UserSubscription2 call = (UserSubscription2) apiCallBase;

            // Subscription details are written only while logged in, so a response that arrives
            // after logout leaves the session unchanged.
            if (sessionManager.isLoggedIn()) {
                sessionManager.setSubscriptionDetails(call.getSubscription());
            }

            if (call.isRenewal()) {
                // Track adjust event
                AdjustTracker adjustTracker = AdjustTracker.getInstance(apiClient.getContext());

                // renewal
                adjustTracker.trackEvent(new AdjustEvent("ADJUST_RENEWAL_EVENT_TOKEN"));
            }
        } finally {
            // Placed in finally so completion is signalled even if the cast, the session update or
            // the tracker throws; the exception then propagates after the callback.
            callback.onCompleted(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.assertSilently(false);

        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

        // Failure also counts as completion, so the runner moves on whether or not the call
        // succeeded.
        callback.onCompleted(null);
    }
}
