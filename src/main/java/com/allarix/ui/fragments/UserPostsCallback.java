/*
 * Stores the session user's blog posts from a `BlogList` reply into a `UserPosts` Realm record
 * keyed by that user id, replacing the previous list. Completion is reported to the task runner on
 * both success and error, even if the Realm write throws.
 */
package com.allarix.ui.fragments;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.UserPosts;
import com.allarix.net.api.blog.BlogList;
import com.allarix.ui.fragments.NewProfileFragment.NewProfileFragmentTask;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class UserPostsCallback implements ApiCallback {
    final NewProfileFragmentTask owner;
    final TaskRunner.TaskCallback callback;
    UserPostsCallback(NewProfileFragmentTask owner, TaskRunner.TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            final BlogList call = (BlogList) apiCallBase;
            // A null post list is treated as empty, so the cached list is cleared instead of left
            // stale.
            List posts = call.getPosts() == null ? new ArrayList<>() : call.getPosts();

            call.getTotal();

            try (Realm realm = Realm.getDefaultInstance()) {
                final List finalPosts = posts;
                realm.executeTransaction(t -> {
                    savePosts(finalPosts, t);
                });
            }
        } finally {
            this.callback.onComplete(null);
        }
    }

    /**
     * Runs inside the transaction. It finds the `UserPosts` record for the session user id or
     * creates one with that id, then fills it.
     */
    private void savePosts(List posts, Realm t) {
        UserPosts up = t.where(UserPosts.class)
                .equalTo("userId", UserSessionManager.getInstance(owner.fragment.getAppContext()).getUserId())
                .findFirst();

        if (up == null) {
            up = new UserPosts();
            up.realmSet$userId(UserSessionManager.getInstance(owner.fragment.getAppContext()).getUserId());
        }

        // just update the posts
        up.realmGet$posts().clear();
        up.realmGet$posts().addAll(posts);

        t.insertOrUpdate(up);
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int status, String message, ApiError error) {
        // A failure is flagged through `assertSilently` and logged, and completion is still
        // reported.
        try {
            AppUtils.assertSilently(false);
            this.owner.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + message);
        } finally {
            this.callback.onComplete(null);
        }
    }
}
