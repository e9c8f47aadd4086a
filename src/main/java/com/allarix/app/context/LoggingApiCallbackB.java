/*
 * Lightcast API callback that only reports a call's outcome: an info line through
 * FirebaseCommentManager on success, and a silent assertion plus an error line naming the call
 * class on failure.
 */
package com.allarix.app.context;

import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

class LoggingApiCallbackB implements ApiCallback {
    final FirebaseCommentManager manager;

    LoggingApiCallbackB(FirebaseCommentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(final ApiCallBase call) {
        manager.logInfo("API success : true");
    }

    @Override
    public void onFailure(final ApiCallBase call, final int errCode,
                        final String errorStr, final ApiError apiErr) {
        // No state is touched on failure, so the caller gets no signal beyond the log.
        AppUtils.assertSilently(false);
        manager.logError("API call failed (" + call.getClass() + "): " + errorStr);
    }
}
