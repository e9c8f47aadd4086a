/*
 * Handles a blog list reply for the profile activity. A non-null page is stored under the user's
 * UserPosts entry in the default Realm. Then, on the UI thread, the activity's posts list,
 * recycler, empty-state view and see-all link are refreshed and post callbacks are re-subscribed.
 * Exceptions on this thread are printed, and the TaskRunner completion is called in both outcomes.
 */
package com.allarix.ui.activities;

import android.view.View;

import com.allarix.models.user.UserPosts;
import com.allarix.net.api.blog.BlogList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class PostsCallback implements ApiCallback {

    private final ProfileActivityHandler outer;
    private final TaskRunner.Completion callback;

    PostsCallback(ProfileActivityHandler outer, TaskRunner.Completion callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            List posts = ((BlogList) apiCallBase).getPosts();

            if (posts != null) {
                // save posts
                try (final Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> savePosts(posts, r));
                }
            }

            outer.activity.runOnUiThread(() -> showPosts(posts));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            callback.done(null);
        }
    }

    /**
     * Finds or creates the single UserPosts entry for the user and replaces its post list with
     * this page.
     */
    private void savePosts(List posts, Realm r) {
        UserPosts entry = r.where(UserPosts.class)
                .equalTo("userId", outer.activity.userId)
                .findFirst();

        if (entry == null) {
            entry = new UserPosts();
            entry.realmSet$userId(outer.activity.userId);
        }

        entry.realmGet$posts().clear();
        entry.realmGet$posts().addAll(posts);

        r.insertOrUpdate(entry);
    }

    private void showPosts(List posts) {
        // True only for a full page: pageSize 10 with 10 posts gives true, and 6 posts give false.
        outer.activity.ready = posts.size() == outer.activity.pageSize;

        outer.activity.blogsRecycler.setHasFixedSize(false);
        outer.activity.posts.clear();
        outer.activity.posts.addAll(posts);
        outer.activity.blogsAdapter.notifyDataSetChanged();
        outer.activity.blogsRecycler.setHasFixedSize(true);
        outer.activity.updateSectionVisibility();

        // The adapter count, not the posts list, decides between the recycler and the no-data
        // view.
        if (outer.activity.blogsAdapter.getItemCount() > 0) {
            outer.activity.blogsRecycler.setVisibility(View.VISIBLE);
            outer.activity.blogsNoData.setVisibility(View.GONE);
        } else {
            outer.activity.blogsRecycler.setVisibility(View.GONE);
            outer.activity.blogsNoData.setVisibility(View.VISIBLE);
        }

        if (outer.activity.posts.size() > 0) {
            // See-all shows only with at least 3 posts: 2 hide it, 4 show it.
            outer.activity.blogsSeeAll.setVisibility(outer.activity.posts.size() < 3 ? View.GONE : View.VISIBLE);
        } else {
            outer.activity.blogsSeeAll.setVisibility(View.GONE);
        }

        // Callbacks for the previous list are dropped before subscribing to the posts now shown.
        outer.activity.unsubscribePostCallbacks();
        outer.activity.subscribePostCallbacks(posts);
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType,
                          String message, ApiError apiError) {
        try {
            AppUtils.assertSilently(false);
            outer.activity.logError("API call failed" + " (" + apiCallBase.getClass() + "): " + message);
        } finally {
            callback.done(null);
        }
    }
}
