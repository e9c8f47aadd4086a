/*
 * Handles the result of a blog post list request for an article list. On success the fetched posts
 * are first written to the default Realm. The fragment's post list and whichever adapter is
 * visible are then updated through runInAppContext, and the more-pages flag is set from the page
 * size. The append flag, fixed at construction, decides whether the load replaces the list as a
 * first page or adds a next page to it. Both outcomes end in a finally block that calls the
 * completion listener, so the task runner is told the work is done even when a step throws.
 */
package com.allarix.ui.fragments;

import android.view.View;

import com.allarix.net.api.blog.BlogList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class BlogListCallback implements ApiCallback {
    final ArticleFeedFragment.ArticleListFragment outer;
    /**
     * True for a next-page load that adds to the list; false for a first page that replaces it.
     */
    final boolean append;
    final com.nimasystems.lightcast.threading.TaskRunner.CompletionListener callback;

    BlogListCallback(ArticleFeedFragment.ArticleListFragment outer, boolean append, com.nimasystems.lightcast.threading.TaskRunner.CompletionListener callback) {
        this.outer = outer;
        this.append = append;
        this.callback = callback;
    }

    @Override public void onSuccess(ApiCallBase call) {
        try {
            final BlogList api = (BlogList) call;
            final List fetchedPosts = api.getPosts();
            // A null list from the API is treated as an empty page, so the size checks and the
            // Realm write below need no null handling.
            final List posts = fetchedPosts != null ? fetchedPosts : new ArrayList();
            // Try-with-resources closes this Realm instance after the transaction commits, and the
            // posts are stored before any UI change is posted.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    if (posts != null && !posts.isEmpty()) {
                        r.insertOrUpdate(posts);
                    }
                });
            }

            outer.fragment.runInAppContext(() -> {
                // A non-append load is a first page: it replaces the posts and their listeners and
                // triggers a full adapter refresh.
                if (!append) {
                    outer.fragment.releaseListeners();
                    outer.fragment.commentsLoaded = true;
                }

                if (!append) {
                    outer.fragment.posts.clear();
                    outer.fragment.posts.addAll(posts);

                    if (outer.fragment.gridVisible) {
                        outer.fragment.postGridAdapter.notifyDataSetChanged();
                    } else {
                        outer.fragment.postListAdapter.notifyDataSetChanged();
                    }
                } else {
                    outer.fragment.posts.addAll(posts);

                    // The new items sit at the end of the list. With 20 posts shown and 10
                    // fetched, the size becomes 30 and the insert starts at 20; toPosition is
                    // passed as the item count, 10.
                    int fromPosition = outer.fragment.posts.size() - posts.size();
                    int toPosition = posts.size();

                    if (outer.fragment.gridVisible) {
                        outer.fragment.postGridAdapter.notifyItemRangeInserted(fromPosition, toPosition);
                    } else {
                        outer.fragment.postListAdapter.notifyItemRangeInserted(fromPosition, toPosition);
                    }
                }

                // The empty view shows only on the friends tab when no posts are present.
                outer.fragment.noDataView.setVisibility(outer.fragment.selectedTab == outer.fragment.friendsTab && outer.fragment.posts.isEmpty()
                        ? View.VISIBLE
                        : View.GONE);

                // Only the posts from this response get listeners; on a first page the earlier
                // listeners were released above.
                outer.fragment.registerPostListeners(posts);
            });

            // A full page suggests more may follow. With itemsPerPage 10, a page of 10 keeps
            // paging on and a page of 7 turns it off. This runs on the calling thread, not inside
            // the posted UI block.
            outer.fragment.hasMorePosts = posts.size() == outer.fragment.itemsPerPage;
        } finally {
            callback.onCompleted(null);
        }
    }

    @Override public void onError(ApiCallBase call, int state, String message, ApiError object) {
        try {
            // A failure is only reported and logged; the posts, adapters and hasMorePosts stay
            // unchanged.
            AppUtils.assertSilently(false);

            outer.fragment.logError("API call failed (" + call.getClass() + "): " + message);
        } finally {
            callback.onCompleted(null);
        }
    }
}
