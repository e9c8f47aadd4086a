/*
 * Shows a paged, pull-to-refresh list of Article rows read from Realm and opens an article when it
 * is tapped. fetchArticles queues one ArticlesApi task on ApiClient. When the task finishes,
 * onArticlesLoaded switches to the UI thread, and updateList does one of two things: on a first
 * load or refresh it reloads every Article row and rebuilds the recycler; for a next page it
 * reattaches the adapter and restores the scroll position. Infinite scroll asks for each further
 * page with an offset equal to the rows already held. An article id passed in the intent is
 * scrolled to once, after the first rebuild.
 */
package com.allarix.ui.activities.generic;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.ArticleType;
import com.allarix.net.api.generic.ArticlesApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.ArticleAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.threading.TaskRunner.Task;
import com.nimasystems.lightcast.threading.TaskRunner.TaskCallback;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListArticlesActivity extends BaseActivity implements ArticleAdapter.OnArticleClickListener {

    /**
     * Intent key for an article to bring into view; a missing extra reads as 0, which means none.
     */
    private static final String ARTICLE_ID_EXTRA = "article_id";

    /**
     * Every Article row in Realm; its size is the offset of the next page request.
     */
    private RealmResults<Article> articles;

    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Set true in onCreate and checked before each next-page fetch; while false, scrolling
     * requests nothing.
     */
    boolean canLoadMore;
    private AVLoadingIndicatorView progressIndicator3;
    private ArticleAdapter articlesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page size sent as the request limit and handed to the scroll listener; onCreate replaces it
     * with the remote config value when that value is positive.
     */
    private int itemsPerPage = 10;

    private int articleId;
    private final Handler handler = new Handler();
    /**
     * Guards refreshUi so the delayed scroll to articleId is posted only once per activity.
     */
    private boolean scrolledToArticle;

    /**
     * Builds a new listener on the current layoutManager; setupRecycler calls this each time it
     * creates a new layout manager.
     */
    private InfiniteScrollListener createScrollListener() {
        return new InfiniteScrollListener(itemsPerPage, layoutManager) {
            @Override
            public void loadMore(int totalItemsCount) {
                if (!shouldLoadMore()) {
                    return;
                }

                // A visible footer spinner means a page request is still running, so a second one
                // is not started.
                if (progressIndicator3.getVisibility() == View.VISIBLE) {
                    return;
                }

                // totalItemsCount becomes startingPosition, the position updateList scrolls back
                // to once the page arrives.
                fetchArticles(false, true, totalItemsCount);
            }
        };
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void refreshArticles() {
        fetchArticles(true, false, 0);
    }

    private void onRefreshRequested() {
        requestAuthentication(this::refreshArticles);
    }

    private void scrollToArticle() {
        if (isFinishing() || recyclerView == null) {
            return;
        }

        int index = 0;
        int itemToScroll = -1;

        // A linear search for the first row whose id matches; itemToScroll stays -1 when there is
        // no match.
        for (Article article : articles) {
            if (article.realmGet$articleId() == articleId) {
                itemToScroll = index;
                break;
            }

            index++;
        }

        // Only a match past the first row scrolls; a match at index 0 or no match leaves the
        // position unchanged.
        if (itemToScroll > 0) {
            recyclerView.scrollToPosition(itemToScroll);
        }
    }

    private void onArticlesLoaded(final boolean loadNextPage, final int startingPosition, final boolean hadMore, List items) {
        runOnUiThread(() -> updateList(hadMore, loadNextPage, startingPosition));
    }

    private void updateList(final boolean hadMore, final boolean loadNextPage, final int startingPosition) {
        if (isFinishing()) {
            return;
        }

        refreshLayout.setRefreshing(false);
        hideProgress();

        // When hadMore is false, the recycler is rebuilt here before the branch below runs.
        if (!hadMore) {
            refreshUi();
        }

        // A next page reattaches the existing adapter and scrolls to where the user was. Any other
        // load re-queries Realm and builds a new adapter.
        if (loadNextPage) {
            recyclerView.setAdapter(articlesAdapter);
            recyclerView.invalidate();
            recyclerView.scrollToPosition(startingPosition);
        } else {
            refreshLayout.setRefreshing(false);
            hideProgress();
            loadArticlesFromDb();
            refreshUi();
        }

        progressIndicator3.setVisibility(View.GONE);
    }

    private void loadArticlesFromDb() {
        articles = realm.where(Article.class).findAll();
    }

    private void refreshUi() {
        setupRecycler();

        if (articleId > 0 && !scrolledToArticle) {
            // The scroll runs 200 ms after the adapter is replaced. Setting the flag at once stops
            // a later refresh from posting it again.
            handler.postDelayed(this::scrollToArticle, 200);
            scrolledToArticle = true;
        }
    }

    private void fetchArticles(boolean isPullToRefresh, final boolean loadNextPage, int startingPosition) {
        // Only the initial load shows the centred spinner; pull-to-refresh uses the refresh
        // layout's indicator and a next page uses the footer spinner.
        if (!isPullToRefresh && !loadNextPage) {
            showCenteredProgress(true);
        }

        int startingAfter = 0;

        if (loadNextPage) {
            if (!canLoadMore) {
                return;
            }

            progressIndicator3.setVisibility(View.VISIBLE);
            // Worked example: with 20 rows loaded and itemsPerPage 10, the request asks for 10
            // articles after offset 20.
            startingAfter = articles.size();
        }

        // The lambda below needs an effectively final copy of the offset.
        final int startingAfter2 = startingAfter;

        // An anonymous ArticlesLoader whose initializer adds the single fetch task. The completion
        // lambda receives hadMore and the items from the runner.
        ApiClient.getInstance(getApplicationContext()).runTasks(new ArticlesLoader() {
                    {
                        add((executor, callback) -> fetchPage(startingAfter2, loadNextPage, executor, callback));
                    }

                    private void fetchPage(int startingAfter2, boolean loadNextPage, Executor executor, TaskCallback callback) {

                        ApiClient.getInstance(getApplicationContext())
                                .executeCall(new ArticlesApi(getApplicationContext())
                                        .setAllTypes(false)
                                        .setLimit(itemsPerPage)
                                        .setStartingAfter(startingAfter2)
                                        .setArticleType(ArticleType.Article),
                                        new ArticlesCallback(this, loadNextPage, callback));
                    }
                },
                (hadMore, items) -> onArticlesLoaded(loadNextPage, startingPosition, hadMore, items));
    }

    /**
     * The task list of one page load; its callback reaches this screen through activity.
     */
    class ArticlesLoader extends ArrayList<Task> {
        /**
         * Lets code that gets only the loader reach this screen.
         */
        final ListArticlesActivity activity = ListArticlesActivity.this;
    }

    @Override
    protected String getScreenName() {
        return "ListArticlesActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_articles;
    }

    private void setupRecycler() {
        articlesAdapter = new ArticleAdapter(articles, getApplicationContext());
        articlesAdapter.setListener(this);
        recyclerView.setAdapter(articlesAdapter);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createScrollListener());
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    public void onArticleClicked(int articleId) {
        ArticleActivity.start(this, articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // config
        RemoteConfigContext cfg = RemoteConfigContext.getInstance(getApplicationContext());
        itemsPerPage = cfg.getConfigOrDefault("listings.items_per_page").getIntValue();
        // Zero or a negative config value falls back to the default page size of 10.
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        canLoadMore = true;

        // events
        ((TextView) findViewById(R.id.tv_close)).setOnClickListener(this::onCloseClicked);

        recyclerView = findViewById(R.id.rv_articles_list);
        refreshLayout = findViewById(R.id.refresh_items);
        progressIndicator3 = findViewById(R.id.progress_bar_infinite_scroll);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Read before any fetch, so refreshUi sees it after the first load.
        articleId = getIntent().getIntExtra(ARTICLE_ID_EXTRA, 0);

        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        // fetch data if we are connected to the internet
        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            // Without a network nothing is fetched at start, and articles stays unset until a
            // refresh.
            fetchArticles(false, false, 0);
        }
    }
}
