/*
 * Shows video guides by category: a horizontal strip of categories above a vertical, paged list of
 * videos. Categories come from a Realm query that is watched for changes, with an extra leading
 * entry built from 0 and the localized "all" label. The selected category's list is read from its
 * cached VideoGuideCatItems row; when that row is missing, loadVideos fetches a page from the API,
 * stores it in one transaction, and onVideosLoaded rebinds the list if that category is still
 * selected. Scrolling and a "MetadataSynced" local broadcast can also start loads, and onCreate
 * builds both adapters before observeCategories, updateCategories and refreshVideos use them.
 */
package com.allarix.ui.activities.videoguide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.VideoGuideCat;
import com.allarix.models.guide.VideoGuide;
import com.allarix.models.guide.VideoGuideCatItems;
import com.allarix.net.api.VideoEventApi;
import com.allarix.net.api.videoguide.VideoGuideListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.VideoGuideAdapter;
import com.allarix.ui.adapters.VideoGuideCatAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.utils.AppUtils;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class VideoGuideListActivity extends BaseActivity {

    /**
     * Page size sent as the API limit and used to detect a full last page. onCreate replaces it
     * with the remote config value and falls back to 10 when that value is zero or negative.
     */
    private int itemsPerPage = 10;

    private AVLoadingIndicatorView progressBar;
    private VideoGuideAdapter videoAdapter;
    private VideoGuideCatAdapter categoryAdapter;
    private RecyclerView categoriesView;
    private RecyclerView videosRecyclerView;
    private EndlessScrollListener scrollListener;
    /**
     * Held in a field so its change listener stays attached for the activity's lifetime; onDestroy
     * removes it.
     */
    private RealmResults<VideoGuideCat> categories;
    /**
     * Cached row for the category now shown; refreshVideos moves the change listener from the old
     * row to the new one.
     */
    private VideoGuideCatItems catItems;
    /**
     * After a metadata sync, reloads the selected category only when it has no cached row or an
     * empty item list, so a cached list stays on screen.
     */
    BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Realm r = Realm.getDefaultInstance();
            VideoGuideCatItems catItems = r.where(VideoGuideCatItems.class)
                    .equalTo("id", categoryAdapter.getSelectedId()).findFirst();

            if (catItems == null || catItems.realmGet$items().size() == 0) {
                // start from scratch
                videoAdapter.replaceItems(new ArrayList<>());
                loadVideos(categoryAdapter.getSelectedId(), false);
            }
        }
    };
    /**
     * Listing call in flight, or null; a new load cancels it before starting, and both callbacks
     * clear it.
     */
    private ApiCallBase apiCall;
    /**
     * Set at the start of loadVideos and cleared in both callbacks, so onLoadMore never starts a
     * second page while one is running.
     */
    private boolean loading;

    /**
     * The offset for the next page is the number of items already shown, e.g. with 20 items and a
     * limit of 10 the request starts after 20 and asks for the next 10.
     */
    private void loadVideos(int categoryId, boolean loadMore) {
        loading = true;

        if (apiCall != null) {
            apiCall.cancel();
        }

        // A full reload shows the centered progress, while a load-more shows only the footer
        // indicator.
        if (!loadMore) {
            showCenteredProgress(true);
        }

        int startingAfter = 0;
        if (loadMore) {
            progressBar.setVisibility(View.VISIBLE);
            startingAfter = videoAdapter.getItemCount();
        }

        apiCall = ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new VideoGuideListApi(getApplicationContext())
                        .setStartingAfter(startingAfter)
                        .setLimit(itemsPerPage)
                        .setCategoryId(categoryId),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase call) {
                        loading = false;
                        apiCall = null;

                        List<VideoGuide> videoGuides = ((VideoGuideListApi) call).getVideoGuides();

                        // save to db
                        final List<VideoGuide> f = videoGuides;
                        // In one transaction the guides are stored, then the category row is found
                        // or created. A full reload clears the row's list so stale entries go, and
                        // a load-more appends. copyToRealmOrUpdate is needed because a newly
                        // created row is not yet managed.
                        try (Realm db = Realm.getDefaultInstance()) {
                            db.executeTransaction(r -> {
                                r.insertOrUpdate(f);

                                VideoGuideCatItems catItems = r.where(VideoGuideCatItems.class)
                                        .equalTo("id", categoryId).findFirst();
                                if (catItems != null) {
                                    // check if loadmore => add to existing list otherwise overwrite and clear
                                    if (!loadMore) {
                                        catItems.realmGet$items().clear();
                                    }
                                } else {
                                    catItems = new VideoGuideCatItems();
                                    catItems.realmSet$id(categoryId);
                                    catItems.realmSet$items(new RealmList<VideoGuide>());
                                }

                                // add items
                                catItems.realmGet$items().addAll(f);
                                r.copyToRealmOrUpdate(catItems);
                            });
                        } finally {
                            // Inside finally so the UI callback runs even if the transaction
                            // throws, and the progress indicators are still hidden.
                            runOnUiThread(() -> onVideosLoaded(categoryId, loadMore));
                        }
                    }

                    @Override
                    public void onError(ApiCallBase call, int code, String message, ApiError errors) {
                        loading = false;
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + call.getClass() + "): " + message);
                        apiCall = null;
                        runOnUiThread(() -> onLoadFailed());
                    }
                });
    }

    /**
     * Only hides the indicators; the list keeps whatever it showed before.
     */
    private void onLoadFailed() {
        hideProgress();
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Results for a category the user has since left are ignored. A full load rebinds the list
     * from Realm, and a load-more only notifies the adapter.
     */
    private void onVideosLoaded(int categoryId, boolean loadMore) {
        hideProgress();
        progressBar.setVisibility(View.GONE);

        if (categoryId == categoryAdapter.getSelectedId()) {
            if (!loadMore) {
                refreshVideos();
            } else {
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears any progress from a load for the previous category, then rebinds the list for the
     * adapter's current selection.
     */
    private void onCategorySelected(VideoGuideCat selectedCategory) {
        hideProgress();
        progressBar.setVisibility(View.GONE);

        refreshVideos();
    }

    /**
     * The type goes in the "title" extra and the media URL in "url". After starting the player,
     * the view is reported to the server and logged to three analytics trackers under
     * "guide_video_played".
     */
    private void openVideo(VideoGuide videoGuide) {
        // open the video activity to play this
        Intent videoPlayerIntent = new Intent(this, VideoActivity.class);
        videoPlayerIntent.putExtra("title", videoGuide.realmGet$type());
        videoPlayerIntent.putExtra("videoguide_id", videoGuide.realmGet$id());
        videoPlayerIntent.putExtra("url", videoGuide.realmGet$media().getVideoUrl());
        videoPlayerIntent.putExtra("tracking_time_screenname", "guide-detail");
        startActivity(videoPlayerIntent);

        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);

        trackVideoView(videoGuide.realmGet$id());

        AnalyticsTracker am = AnalyticsTracker.getInstance(getApplicationContext());
        am.logEvent("generic", "guide_video_played", videoGuide.realmGet$title());

        Bundle params = new Bundle();
        params.putString("name", videoGuide.realmGet$title());
        params.putInt("id", videoGuide.realmGet$id());
        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("guide_video_played", params);
        FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("guide_video_played", params);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Realm listener on the category results; the list is rebuilt so the leading "all" entry is
     * kept.
     */
    private void onCategoriesChanged(RealmResults cats) {
        updateCategories();
    }

    /**
     * Fires when the shown category row changes, e.g. when a page is appended in the transaction.
     */
    private void onCatItemsChanged(RealmModel p) {
        // update adapter
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Reports a guide view event without waiting for it; on success nothing is done.
     */
    private void trackVideoView(int id) {
        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        apiClient.executeCallAsync(
                new VideoEventApi(getApplicationContext())
                        .setType("guide")
                        .setEvent(VideoEventApi.EventType.View)
                        .setEventId(id),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase call) {

                    }

                    @Override
                    public void onError(ApiCallBase call, int code, String message, ApiError errors) {
                        // report non-fatal error
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass() + "): " + message);
                    }
                });
    }

    /**
     * The list is a raw List, so the extra "all" entry and the Realm categories can share it; the
     * extra entry is always first.
     */
    private void updateCategories() {
        // set all cats
        List catItems = new ArrayList<VideoGuideCat>();

        catItems.add(new VideoGuideCat(0, getString(R.string.all)));
        catItems.addAll(categories);

        categoryAdapter.setCategories(catItems);
    }

    /**
     * Reuses the inherited realm field when it is already set. The results stay live, and
     * onCategoriesChanged rebuilds the strip when they change.
     */
    private void observeCategories() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        categories = realm.where(VideoGuideCat.class).findAll();
        categories.addChangeListener(this::onCategoriesChanged);
    }

    /**
     * The old row's listener is removed first so changes to a category no longer shown don't
     * notify the adapter. A row with an empty list is shown as empty without loading; only a
     * missing row triggers a fetch.
     */
    private void refreshVideos() {
        if (catItems != null) {
            catItems.removeAllChangeListeners();
        }

        Realm r = Realm.getDefaultInstance();
        int id = categoryAdapter.getSelectedId();

        catItems = r.where(VideoGuideCatItems.class)
                .equalTo("id", id).findFirst();

        if (catItems != null) {
            catItems.addChangeListener(this::onCatItemsChanged);
            videoAdapter.replaceItems(catItems.realmGet$items());
        } else {
            // nothing is here just start loading
            videoAdapter.replaceItems(new ArrayList<>());
            loadVideos(categoryAdapter.getSelectedId(), false);
        }
    }

    /**
     * Hides the keyboard and sets the slide-out transition before the activity closes.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboardOnUiThread(this);

        // animate
        overridePendingTransition(R.anim.slide_enter_out, R.anim.slide_exit_in);

        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // broadcaster receiver
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(syncReceiver, new IntentFilter("MetadataSynced"));

        RemoteConfigContext rcc = RemoteConfigContext.getInstance(getApplicationContext());

        // The remote config value may be missing or invalid, hence the check below.
        itemsPerPage = rcc.getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        progressBar = findViewById(R.id.progress_bar_infinite_scroll);

        // init categories rv
        categoriesView = findViewById(R.id.rc_cats);
        categoriesView.addItemDecoration(new SpacingItemDecoration2(
                0, (int) AppUtils.dpToPx(this, 15)));
        // Reverse layout is used when the language is Arabic, so the categories run right to left.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(
                getApplicationContext(), RecyclerView.HORIZONTAL,
                LanguageContext.getInstance(getApplicationContext()).isArabic());
        categoriesView.setLayoutManager(horizontalLayoutManager);
        categoryAdapter = new VideoGuideCatAdapter(new ArrayList<>(), this::onCategorySelected);
        categoriesView.setAdapter(categoryAdapter);

        videosRecyclerView = findViewById(R.id.rc_video);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        videosRecyclerView.setLayoutManager(layoutManager);

        videoAdapter = new VideoGuideAdapter(new ArrayList<>(), this::openVideo);
        // A new page is requested only when the list is not empty and its length is a multiple of
        // the page size. With a page of 10, 30 items load more, while 27 means the last page came
        // back short and nothing follows.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int dy) {
                if (!loading && videoAdapter.getItemCount() > 0 &&
                        (videoAdapter.getItemCount() % itemsPerPage == 0)) {
                    loadVideos(categoryAdapter.getSelectedId(), true);
                }
            }
        };
        videosRecyclerView.addOnScrollListener(scrollListener);
        videosRecyclerView.setAdapter(videoAdapter);

        // The back arrow closes the activity through finish, so the keyboard is hidden and the
        // exit animation plays.
        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClicked);

        // Categories must be queried before updateCategories reads them, and refreshVideos then
        // loads the selection.
        observeCategories();

        updateCategories();
        refreshVideos();
    }

    /**
     * Detaches the Realm listeners and the sync receiver. categories is always set in onCreate, so
     * it needs no null check here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        categories.removeAllChangeListeners();

        if (catItems != null) {
            catItems.removeAllChangeListeners();
        }

        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(syncReceiver);
    }

    @Override
    protected String getScreenName() {
        return "guide";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_guides;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getTrackingScreenName() {
        return "guide";
    }

    @Override
    protected String getSourceIdentifier() {
        return "guide";
    }

}
