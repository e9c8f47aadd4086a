package com.allarix.ui.views;

import com.allarix.models.generic.UserComment;
import com.allarix.net.api.user.UpdateUsername;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

/**
 * Completes one mention lookup task; the queue is always signalled so it continues on error too.
 */
class CommentPostCallback implements ApiCallback {
    final CommentEditText.MentionLookupTask owner;
    final TaskQueue.Completion callback;

    private void clearSending() {
        owner.outer.lookupFailed = false;
    }

    @Override
    public void onSuccess(ApiCallBase apicallbase) {
        final UserComment userComment = ((UpdateUsername) apicallbase).getComment();
        owner.outer.mentionedUsers.add(userComment);
        callback.done(null);
    }

    @Override
    public void onError(ApiCallBase apicallbase, int i, String s, ApiError apiexception) {
        AppUtils.assertSilently(false);
        // Set before done so the queue sees the failure; cleared later on the UI thread.
        owner.outer.lookupFailed = true;
        callback.done(null);
        owner.outer.post(() -> clearSending());
    }

    CommentPostCallback(CommentEditText.MentionLookupTask lookupTask, TaskQueue.Completion completion) {
        owner = lookupTask;
        callback = completion;
    }
}
