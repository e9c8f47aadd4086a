/*
 * Receives the CMS content reply for the last task that LoadTasks queues. On success it writes the
 * returned content to Realm with insertOrUpdate in one transaction, skips the write when the reply
 * carries no content, and then completes the task. Errors are posted to the UI thread, where
 * reportFailure logs them and completes the task while the activity is not finishing.
 */
package com.allarix.ui.activities.generic;

import com.allarix.net.api.content.CmsContentApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.TaskCallback;

import io.realm.Realm;

class ContentCallback implements ApiCallback {
    final LoadTasks loadTasks;
    final TaskCallback callback;

    ContentCallback(LoadTasks loadTasks, TaskCallback callback) {
        this.loadTasks = loadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        if (loadTasks.activity.isFinishing()) {
            return;
        }

        // The Realm instance is closed by try-with-resources, and the finally block completes the
        // task even if the cast or the write throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            CmsContentApi call = (CmsContentApi) apiCall;
            if (call.getContent() != null) {
                realm.executeTransaction(realm1 -> saveArticles(call, realm1));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorCode, final String error, ApiError apiError) {
        // The failure handling runs on the UI thread, and the task is completed from there rather
        // than from this callback's thread.
        loadTasks.activity.runOnUiThread(() -> reportFailure(apiCall, error, callback));
    }

    private static void saveArticles(CmsContentApi call, Realm realm) {
        realm.insertOrUpdate(call.getContent());
    }

    private void reportFailure(ApiCallBase apiCall, String error, TaskCallback callback) {
        if (!loadTasks.activity.isFinishing()) {
            AppUtils.assertSilently(false);
            loadTasks.activity.logError("API call failed (" + apiCall.getClass() + "): " + error);
            callback.onComplete(null);
        }
    }
}
