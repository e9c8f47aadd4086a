/*
 * Lightcast API callback that logs the call's outcome through the shared FirebaseCommentManager.
 * It empties the list it was given on both success and failure, so the caller's collected items
 * are dropped even when the request fails.
 */
package com.allarix.app.context;

import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;

class ListClearingApiCallbackC implements ApiCallback {
    final FirebaseCommentManager manager;
    /**
     * The caller's own list, held by reference, so clear() empties that same instance.
     */
    final ArrayList list;

    ListClearingApiCallbackC(FirebaseCommentManager manager, ArrayList list) {
        this.manager = manager;
        this.list = list;
    }

    @Override
    public void onSuccess(final ApiCallBase call) {
        manager.logInfo("API success : true");
        list.clear();
    }

    @Override
    public void onFailure(final ApiCallBase call, final int errCode,
                        final String errorStr, final ApiError apiErr) {
        AppUtils.assertSilently(false);
        manager.logError("API call failed (" + call.getClass() + "): " + errorStr);
        list.clear();
    }
}
