/*
 * Relays the result of a rating save back to WorkoutCommentsActivity. On success it logs the call
 * and posts the rating_saved message to the UI thread; on error it logs the status code and
 * message. In both paths the TaskRunner completion callback runs with null from a finally block,
 * so the waiting task is released even if logging or posting throws.
 */
package com.allarix.ui.activities.training;

import com.allarix.R;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

/**
 * Callback when the rating is saved
 */
class RatingSaveCallback implements ApiCallback {

    /**
     * Activity used for logging, UI-thread posting and showing the alert; the callback holds it
     * for as long as it lives.
     */
    final WorkoutCommentsActivity activityHolder;
    final TaskRunner.CompletionCallback doneCallback;

    RatingSaveCallback(WorkoutCommentsActivity activityHolder, TaskRunner.CompletionCallback doneCallback) {
        this.activityHolder = activityHolder;
        this.doneCallback = doneCallback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            activityHolder.logInfo("API call: " + apiCall.getClass() + " completed");

            // Posted through runOnUiThread because the API callback is not guaranteed to arrive on
            // the main thread.
            activityHolder.runOnUiThread(this::showRatingSaved);
        } finally {
            doneCallback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCall, int statusCode, String message, ApiError apiError) {
        try {
            // Every error first passes false to assertSilently, then logs the call class, message
            // and status code.
            AppUtils.assertSilently(false);

            activityHolder.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + message + " (" + statusCode + ")");
        } finally {
            doneCallback.onComplete(null);
        }
    }

    private void showRatingSaved() {
        WorkoutCommentsActivity activity = activityHolder;
        // The saved message is shown through the activity's showErrorAlert dialog, using the
        // rating_saved string.
        activity.showErrorAlert(activity.getString(R.string.rating_saved));
    }
}
