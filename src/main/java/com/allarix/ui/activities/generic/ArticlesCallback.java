/*
 * Handles the reply to an article-list API call and mirrors the returned page into the default
 * Realm. When not appending, the stored Article rows are emptied and the page becomes the new
 * first page. When appending, the page is inserted or updated alongside the stored rows. An empty
 * page clears the owning activity's canLoadMore flag, and the completion callback runs once per
 * reply, on success or on error.
 */
package com.allarix.ui.activities.generic;

import com.allarix.models.generic.Article;
import com.allarix.net.api.generic.ArticlesApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.AbstractList;
import java.util.List;

class ArticlesCallback implements ApiCallback {
    final TaskRunner.CompletionCallback callback;
    final ListArticlesActivity.ArticlesLoader owner;
    /**
     * When false, the reply is treated as a fresh first page: stored articles are dropped and
     * paging is switched back on.
     */
    final boolean append;

    ArticlesCallback(ListArticlesActivity.ArticlesLoader activityb, boolean bool, TaskRunner.CompletionCallback callback) {
        this.owner = activityb;
        this.append = bool;
        this.callback = callback;
    }

    /**
     * Runs inside the caller's transaction; the second argument is not read.
     */
    private static void deleteAllArticles(Realm realm, Realm realm2) {
        realm.where(Article.class).findAll().deleteAllFromRealm();
    }

    /**
     * delete clears the Article table again when not appending, so a first page is written to an
     * empty table. insertOrUpdate stores the list, with the copy done through a RealmList.
     */
    private static void saveArticles(boolean append, List cast, Realm realm) {
        if (!append) {
            realm.delete(Article.class);
        }

        AbstractList<Article> tempRealmList = new RealmList<>();
        tempRealmList.addAll(cast);
        realm.insertOrUpdate(tempRealmList);
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            ArticlesApi articlesApi = (ArticlesApi) apiCallBase;
            // success
            List<Article> articles = articlesApi.getArticles();

            // empty array? -> no more data left
            if (articles.size() == 0) {
                this.owner.activity.canLoadMore = false;
                // finished
                return;
            }

            // we have articles to save, refresh DB
            if (!this.append) {
                // A non-empty first page re-enables paging, which an earlier empty reply may have
                // switched off.
                this.owner.activity.canLoadMore = true;

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(transactionRealm -> ArticlesCallback.deleteAllArticles(realm, transactionRealm));
                }
            }

            // Saving runs in its own transaction, after the clearing transaction above has
            // committed.
            try (Realm realm = Realm.getDefaultInstance()) {
                boolean append = this.append;
                realm.executeTransaction(transactionRealm -> ArticlesCallback.saveArticles(append, articles, transactionRealm));
            }
        } finally {
            callback.onCompleted(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorType, String message, ApiError apiError) {
        AppUtils.assertSilently(false);
        this.owner.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + message);
        // Completion is signalled on failure too, so the caller's wait ends without new data.
        this.callback.onCompleted(null);
    }
}
