/*
 * Handles the reply to one articles API page: it caches the page in Realm, decides whether more
 * pages exist, refreshes the fragment's lists and reports completion to the task runner. The steps
 * always run in order: Realm save, then the `hasMoreArticles` flag, then a UI update queued
 * through `runInAppContext`, then `onComplete`. Both Realm and list changes key off `append`:
 * false replaces the current data, true extends it. While the fragment has a search query, the
 * cache and `allArticles` are left alone and only the displayed `articles` list changes.
 */
package com.allarix.ui.fragments;

import android.text.TextUtils;

import com.allarix.models.generic.AllArticles;
import com.allarix.models.generic.Article;
import com.allarix.net.api.generic.ArticlesApi;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class ArticlesCallback implements ApiCallback {
    final ArticleFeedFragment.ArticleListFragment owner;
    /**
     * True when this page extends the list already shown; false when it replaces it, as for a
     * first page or a refresh.
     */
    final boolean append;
    final TaskRunner.TaskCallback callback;
    ArticlesCallback(ArticleFeedFragment.ArticleListFragment owner, boolean append, TaskRunner.TaskCallback callback) {
        this.owner = owner;
        this.append = append;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        ArticlesApi call = (ArticlesApi) apiCallBase;

        final List<Article> articles = call.getArticles();

        // Any failure inside the transaction is only printed, so the `finally` block still updates
        // the flag, the lists and the task callback.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(t -> saveArticles(append, articles, t));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // a full page means there may be more to load
            this.owner.fragment.hasMoreArticles = articles.size() == this.owner.fragment.itemsPerPage;

            this.owner.fragment.runInAppContext(() -> updateArticleList(append, articles));

            // Completion is reported whether or not the Realm save succeeded.
            this.callback.onComplete(null);
        }
    }

    /**
     * Runs inside the transaction. A replacing page deletes every cached `Article` and empties the
     * `AllArticles` list; an appending page only adds to them.
     */
    private void saveArticles(boolean append, List<Article> articles, Realm t) {
        // only save to cache if its not search mode
        if (TextUtils.isEmpty(this.owner.fragment.searchQuery)) {
            if (!append) {
                t.delete(Article.class);
            }

            t.insertOrUpdate(articles);

            // The first `AllArticles` record acts as the single container for the ordered list;
            // one is created if none exists yet.
            AllArticles a = t.where(AllArticles.class).findFirst();
            if (a == null) {
                a = new AllArticles();
            }

            if (!append) {
                a.realmGet$articles().clear();
            }

            a.realmGet$articles().addAll(articles);

            t.insertOrUpdate(a);
        }
    }

    private void scrollArticlesToTop() {
        this.owner.fragment.articlesGrid.scrollToPosition(0);
    }

    private void scrollFeedToTop() {
        this.owner.fragment.articlesList.scrollToPosition(0);
    }

    /**
     * `allArticles` mirrors the unfiltered feed and is kept only outside search mode, while
     * `articles` backs the adapters and changes on every page.
     */
    private void updateArticleList(boolean append, List<Article> articles) {
        // only change if its not search mode
        if (TextUtils.isEmpty(this.owner.fragment.searchQuery)) {
            if (!append) {
                this.owner.fragment.allArticles.clear();

            }

            this.owner.fragment.allArticles.addAll(articles);
        }

        if (!append) {
            this.owner.fragment.articles.clear();
            this.owner.fragment.articles.addAll(articles);

            // Only the adapter of the currently visible layout, grid or list, is notified.
            if (this.owner.fragment.gridVisible) {
                this.owner.fragment.articleGridAdapter.notifyDataSetChanged();
            } else {
                this.owner.fragment.videoAdapter.notifyDataSetChanged();
            }

        } else {
            // The old size is read before `addAll` so the inserted range starts at the previous
            // end; 20 shown items plus 10 new ones gives `notifyItemRangeInserted(20, 10)`.
            int size = this.owner.fragment.articles.size();
            this.owner.fragment.articles.addAll(articles);

            if (this.owner.fragment.gridVisible) {
                this.owner.fragment.articleGridAdapter.notifyItemRangeInserted(size, articles.size());
            } else {
                this.owner.fragment.videoAdapter.notifyItemRangeInserted(size, articles.size());
            }
        }

        // Both views are reset, so switching between grid and list after a reload also starts at
        // the top. The scrolls are queued with `post` so they run after the current adapter change
        // has been handled.
        if (!append) {
            // scroll both to top
            this.owner.fragment.articlesGrid.post(this::scrollArticlesToTop);
            this.owner.fragment.articlesList.post(this::scrollFeedToTop);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int status, String message, ApiError error) {
        this.owner.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + message + " (" + status + ")");

        // Completion is reported on failure as well as on success.
        this.callback.onComplete(null);
    }
}
