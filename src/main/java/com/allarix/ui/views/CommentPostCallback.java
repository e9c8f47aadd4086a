/*
 * Handles the reply to an API call made on behalf of a CommentEditText and then signals a
 * TaskQueue completion with null. On success, the UserComment from the UpdateUsername call is
 * appended to the owner's mentionedUsers. On error, lookupFailed is raised before the completion
 * fires, so code run from done sees it, and it is cleared afterwards through owner.post.
 */
package com.allarix.ui.views;

import com.allarix.models.generic.UserComment;
import com.allarix.net.api.user.UpdateUsername;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

class CommentPostCallback implements ApiCallback {
    final CommentEditText owner;
    final TaskQueue.Completion callback;

    private void clearSending() {
        owner.lookupFailed = false;
    }

    @Override
    public void onSuccess(ApiCallBase apicallbase) {
        final UserComment userComment = ((UpdateUsername) apicallbase).getComment();
        owner.mentionedUsers.add(userComment);
        callback.done(null);
    }

    @Override
    public void onError(ApiCallBase apicallbase, int i, String s, ApiError apiexception) {
        AppUtils.assertSilently(false);
        // Set before done so the completion observes the failure; the posted clearSending resets
        // it only after the current message finishes.
        owner.lookupFailed = true;
        callback.done(null);
        owner.post(() -> clearSending());
    }

    CommentPostCallback(CommentEditText view, TaskQueue.Completion completion) {
        owner = view;
        callback = completion;
    }
}
