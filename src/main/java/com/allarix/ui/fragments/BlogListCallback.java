package com.allarix.ui.fragments;

import android.view.View;

import com.allarix.net.api.blog.BlogList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

/**
 * Stores a page of blog posts in Realm, then updates the host's article list and adapter on the
 * app context. The completion listener always fires, whatever happens.
 */
class BlogListCallback implements ApiCallback {
    final BlogFragment.ArticleListFragment outer;
    final boolean append;
    final com.nimasystems.lightcast.threading.TaskRunner.CompletionListener callback;

    BlogListCallback(BlogFragment.ArticleListFragment outer, boolean append, com.nimasystems.lightcast.threading.TaskRunner.CompletionListener callback) {
        this.outer = outer;
        this.append = append;
        this.callback = callback;
    }

    @Override public void onSuccess(ApiCallBase call) {
        try {
            final BlogList api = (BlogList) call;
            final List posts = api.getPosts();
            try (Realm realm = Realm.e4()) {
                realm.W3(r -> {
                    if (posts != null && !posts.isEmpty()) {
                        r.s4(posts);
                    }
                });
            }

            outer.host.runInAppContext(() -> {
                // A non-append load is a first page: it replaces the articles and triggers a full
                // adapter refresh.
                if (!append) {
                    outer.host.onFirstPageLoaded();
                    outer.host.firstPageLoaded = true;
                }

                if (!append) {
                    outer.host.articles.clear();
                    outer.host.articles.addAll(posts);

                    if (outer.host.gridMode) {
                        outer.host.gridAdapter.notifyDataSetChanged();
                    } else {
                        outer.host.listAdapter.notifyDataSetChanged();
                    }
                } else {
                    outer.host.articles.addAll(posts);

                    // Start of the appended block. For example, with 30 articles after adding 10,
                    // the range starts at 20. The second argument is the number of items added,
                    // not an end position.
                    int fromPosition = outer.host.articles.size() - posts.size();
                    int toPosition = posts.size();

                    if (outer.host.gridMode) {
                        outer.host.gridAdapter.notifyItemRangeInserted(fromPosition, toPosition);
                    } else {
                        outer.host.listAdapter.notifyItemRangeInserted(fromPosition, toPosition);
                    }
                }

                // The empty view shows only when the default filter is active and no articles are
                // present.
                outer.host.emptyView.setVisibility(outer.host.currentFilter == outer.host.defaultFilter && outer.host.articles.isEmpty()
                        ? View.VISIBLE
                        : View.GONE);

                outer.host.onPostsLoaded(posts);
            });

            // A full page means more posts may exist. A short page ends paging.
            outer.host.hasMorePosts = posts.size() == outer.host.pageSize;
        } finally {
            callback.onCompleted(null);
        }
    }

    @Override public void onError(ApiCallBase call, int state, String message, ApiError object) {
        try {
            AppUtils.assertSilently(false);

            outer.host.logError("API call failed (" + call.getClass() + "): " + message);
        } finally {
            callback.onCompleted(null);
        }
    }
}
