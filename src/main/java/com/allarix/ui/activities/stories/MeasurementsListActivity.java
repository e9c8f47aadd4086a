/*
 * Lists the user's measurement stories from Realm, newest first, showing only those with non-empty
 * properties, and keeps that table in step with the server by fetching it page by page. A
 * first-page fetch, from start-up or pull-to-refresh, replaces every local Story row, while
 * infinite scroll appends further pages using the local row count as the offset. Tapping a row
 * opens an edit/delete dialog: edit starts MeasurementActivity with the story's property map, and
 * delete asks for authentication, calls the delete API and removes the row locally. On returning
 * from MeasurementActivity the local list is re-read, and the screen closes if no stories are
 * left.
 */
package com.allarix.ui.activities.stories;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.models.stories.StoryType;
import com.allarix.net.api.stories.StoryDeleteApi;
import com.allarix.net.api.stories.StoryListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.stories.StoryMeasurementListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import errors.ApiErrorHandler;

import java.util.HashMap;
import java.util.List;

public class MeasurementsListActivity extends BaseActivity implements StoryMeasurementListAdapter.StoryMeasurementClickListener {
    /**
     * Starts at 10 and is handed to the scroll listener when that listener is created; each fetch
     * then overwrites it with the remote-config page size.
     */
    private int pageSize = 10;
    private LinearLayoutManager layoutManager;
    /**
     * Local stories sorted by createdAt descending and filtered to non-empty properties. Its size
     * is the offset for the next page and decides whether the screen closes as empty.
     */
    private RealmResults<Story> stories;
    private RealmResults<StoryProperty> storyProperties;
    /**
     * Set to false when a page comes back empty, which makes later load-more requests return at
     * once. A successful first-page fetch sets it back to true.
     */
    private boolean hasMore;
    private AVLoadingIndicatorView progressIndicator;
    private RecyclerView recyclerView;
    private StoryMeasurementListAdapter adapter;
    private static final int REQUEST_CODE = 1;
    private AlertDialogBuilder confirmDialog;
    private TextView titleView;
    private Toolbar toolbar;
    /**
     * Set after returning from MeasurementActivity so that the next refreshAdapter call rebuilds
     * the adapter instead of only notifying it.
     */
    private boolean needsRefresh;
    private RefreshLayout refreshLayout;
    /**
     * Reused for every edit: it is cleared and refilled with the chosen story's property keys and
     * values before being passed as an intent extra.
     */
    private HashMap<String, Double> measurementValues;

    /**
     * Each listener is built with the current pageSize and layoutManager, so both must be set
     * before this is called.
     */
    private InfiniteScrollListener createScrollListener() {
        return new InfiniteScrollListener(pageSize, layoutManager) {
            @Override
            public void loadMore(int i) {

                if (!shouldLoadMore()) {
                    return;
                }

                // A visible indicator means a load-more request is already running, since
                // fetchStories shows it for load-more and both result paths hide it. This stops
                // overlapping page requests.
                if (progressIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                fetchStories(false, true, i);
            }
        };
    }

    /**
     * Run after a delete finishes, whether it succeeded or failed, so the caller can react, for
     * example by closing an empty list.
     */
    private interface Callback {
        void onComplete();
    }

    /**
     * The deletion runs only when requestAuthentication invokes its callback.
     */
    private void confirmDelete(int storyId) {
        requestAuthentication(() -> performDelete(storyId));
    }

    /**
     * Sends an asynchronous delete for a measurement story owned by the current user. On success
     * the row is removed from Realm, and the UI steps go back to the main thread.
     */
    private void deleteStory(int storyId, Callback callback) {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new StoryDeleteApi(getApplicationContext())
                        .setStoryId(storyId)
                        .setStoryType(StoryType.Measurements)
                        .setUserId(UserSessionManager.getInstance(getApplicationContext()).getUserId()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");
                        // Opens its own Realm instance for the transaction and closes it when
                        // done, rather than using the activity's instance.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(r -> removeStoryFromRealm(storyId, r));
                            runOnUiThread(() -> onDeleteSuccess(callback));
                        }
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int statusCode, String statusMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: "
                                + apiCall.getClass()
                                + "Error: " + statusMessage + " " + "(" + statusCode + ")");

                        // Progress is hidden and the error handled on the UI thread, then the
                        // callback still runs so the caller's follow-up happens either way.
                        runOnUiThread(() -> onDeleteFailure(apiError, callback));
                    }
                }
        );
    }

    /**
     * Must be called inside a transaction. It removes every Story with the given id, and when
     * nothing matches it does nothing.
     */
    private static void removeStoryFromRealm(int storyId, Realm r) {
        r.where(Story.class)
                .equalTo("id", storyId)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Shows the delete confirmation text through the alert helper and hides progress. It refreshes
     * a Realm instance so queries see the deletion, and only then runs the callback.
     */
    private void onDeleteSuccess(Callback callback) {
        Realm realm = Realm.getDefaultInstance();
        try {
            showErrorAlert(MeasurementsListActivity.this.getString(R.string.alert_measurements_delete_conf));
            hideProgress();
            realm.refresh();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Passes the API error to the shared error handler, then still runs the callback.
     */
    private void onDeleteFailure(ApiError apiError, Callback callback) {
        hideProgress();

        ApiErrorHandler.handle(this, apiError);
        if (callback != null) {
            callback.onComplete();
        }
    }


    private static void dismissDialog(@NonNull Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Copies the story's properties into measurementValues and opens MeasurementActivity in edit
     * mode. If no story has this id, the map stays empty and the editor still opens.
     */
    private void onEditClicked(int storyId, @NonNull Dialog dialog, View view) {
        measurementValues.clear();
        Story story = realm.where(Story.class)
                .equalTo("id", storyId)
                .findFirst();
        if (story != null) {
            for (StoryPropertyItem item : story.realmGet$properties()
            ) {
                measurementValues.put(item.realmGet$key(), item.realmGet$value());
            }
        }
        Intent intent = new Intent(this, MeasurementActivity.class);
        intent.putExtra("create_mode", false);
        intent.putExtra("story_id", storyId);
        // The HashMap goes into the intent as a Serializable extra under this exact key, so the
        // receiving activity has to read it with the same key.
        intent.putExtra("hasmap_story_properrites", measurementValues);


        startActivityForResult(intent, REQUEST_CODE);
        dialog.dismiss();
    }

    /**
     * Only option index 0 starts the delete; any other index closes the dialog without doing
     * anything.
     */
    private void onDeleteDialogResult(int storyId, int itemIndex) {
        if (itemIndex == 0) {
            confirmDelete(storyId);
        }
    }

    private void onDeleteClicked(int storyId, @NonNull Dialog dialog, View view) {
        // Kept in a field so that onStop can dismiss it if the activity stops while the dialog is
        // still open.
        confirmDialog = new AlertDialogBuilder(this,
                getString(R.string.alert_delstory_title),
                getString(R.string.alert_del_measurements_msg),
                (itemIndex) -> onDeleteDialogResult(storyId, itemIndex));

        confirmDialog.show();
        dialog.dismiss();

    }

    /**
     * Finishes the activity when there is no list or it has no entries left, for example after the
     * last story is deleted.
     */
    private void closeIfEmpty() {
        if (stories == null || stories.size() < 1) {
            finish();
        }
    }

    private void performDelete(int storyId) {
        deleteStory(storyId, this::closeIfEmpty);
    }

    /**
     * fromRefresh is true so that fetchStories skips the full-screen progress while the
     * pull-to-refresh spinner is already showing.
     */
    private void loadFirstPage() {
        fetchStories(true, false, 0);
    }


    private void onRefresh() {
        // When requestAuthentication returns false, the pull spinner is stopped here; otherwise
        // the fetch callbacks stop it.
        if (!requestAuthentication(this::loadFirstPage)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onAddPhotosClicked(View view) {
        openNewMeasurement();
    }

    /**
     * Fetches the first page with the full-screen progress shown, and replaces the local Story
     * rows on success.
     */
    private void reloadStories() {
        fetchStories(false, false,0);
    }

    /**
     * Runs when the story-property sync ends. Unless the activity is finishing, it hides progress
     * and redraws the list so rows can show the synced properties.
     */
    private void onSyncComplete(boolean success) {
        if (!isFinishing()) {
            hideProgress();
            refreshAdapter();
        }
    }

    /**
     * Opens the activity's Realm if needed and refreshes it so the queries see writes made on
     * other instances, such as the editor's or the fetch callbacks'.
     */
    private void loadLocalStories() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        realm.refresh();

        stories = realm.where(Story.class).sort("createdAt", Sort.DESCENDING).isNotEmpty("properties").findAll();

        storyProperties = realm.where(StoryProperty.class).findAll();

        // With no StoryProperty rows stored locally, it asks for authentication and then syncs
        // them from the server.
        if (storyProperties == null || storyProperties.size() < 1) {
            requestAuthentication(this::syncStories);
        }

        refreshAdapter();
    }

    /**
     * Does nothing until an adapter exists. It rebuilds the adapter only when needsRefresh is set
     * and the current adapter has items, then clears the flag; otherwise it just notifies the
     * adapter.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            if (needsRefresh && adapter.getItemCount() > 0) {
                adapter = null;
                setupAdapter();
                needsRefresh = false;
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds a new adapter to the current stories and storyProperties results. The new
     * layoutManager must be assigned before createScrollListener runs, because the listener reads
     * it.
     */
    private void setupAdapter() {
        adapter = new StoryMeasurementListAdapter(stories, getApplicationContext());
        adapter.setContext(getApplicationContext());
        adapter.setProperties(storyProperties);
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(
                getApplicationContext(), LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createScrollListener());
    }

    private void openNewMeasurement() {
        Intent intent = new Intent(this, MeasurementActivity.class);
        intent.putExtra("create_mode", true);

        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Has three modes: first-page refresh (no full progress), plain reload (full progress) and
     * load-more (footer indicator). For load-more with 20 local stories, startingAfter is 20 and
     * the limit is pageSize.
     */
    private void fetchStories(boolean fromRefresh, boolean isLoadingMore, final int i) {
        if (!fromRefresh && !isLoadingMore) {
            showProgress();
        }

        int startingAfter = 0;

        if (isLoadingMore) {
            // With no more pages, a load-more returns before any indicator is shown or any request
            // is made.
            if (!hasMore) {
                return;
            }

            progressIndicator.setVisibility(View.VISIBLE);

            startingAfter = stories.size();
        }

        pageSize = RemoteConfigContext.getInstance(getApplicationContext()).
                getConfigOrDefault("listings.items_per_page").getIntValue();

        // A missing or non-positive remote value would give an empty or invalid page request, so
        // it falls back to 10.
        if (pageSize <= 0) {
            pageSize = 10;
        }

        ApiClient.getInstance(getApplicationContext()).executeCall(new StoryListApi(getApplicationContext())
                        .setLimit(pageSize)
                        .setStartingAfter(startingAfter)
                        .setStoryType(StoryType.Measurements),

                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {

                        final StoryListApi api = (StoryListApi) apiCall;

                        List<Story> fetchedStories = api.getStories();

                        // An empty page ends paging and hides every indicator. Local rows are left
                        // untouched, even when this was a first-page fetch.
                        if (fetchedStories.size() == 0) {
                            hideProgress();
                            progressIndicator.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);
                            hasMore = false;
                            return;
                        }

                        // A non-empty first page replaces the whole local Story table, so stories
                        // deleted on the server disappear locally.
                        if (!isLoadingMore) {
                            hasMore = true;
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(r -> deleteStories(realm, r));
                            }
                        }

                        try (Realm realm = Realm.getDefaultInstance()) {
                            // insertOrUpdate updates any existing story with the same primary key
                            // rather than duplicating it, so a page that overlaps earlier rows is
                            // merged in.
                            realm.executeTransaction(r -> saveStories(isLoadingMore, fetchedStories, r));
                        }

                        if (!isLoadingMore) {
                            hasMore = true;
                        }


                        adapter.notifyDataSetChanged();

                        if (isLoadingMore) {
                            progressIndicator.setVisibility(View.GONE);
                            // Scrolls back to the position the scroll listener reported, so the
                            // list stays at the point where loading started.
                            recyclerView.scrollToPosition(i);

                        } else {
                            hideProgress();
                            progressIndicator.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int statusCode, String statusMessage, ApiError apiError) {
                        // Failures are logged and all progress indicators are hidden.
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + apiCall.getClass() + "): " + statusMessage);

                        hideProgress();
                        progressIndicator.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }

                    // Removes every local Story row; it runs inside the transaction opened just
                    // above.
                    private static void deleteStories(Realm realm, Realm r) {
                        realm.where(Story.class)
                                .findAll()
                                .deleteAllFromRealm();
                    }

                    // For a first page it clears the Story table again inside this transaction
                    // before writing, so only the fetched stories remain.
                    private static void saveStories(boolean isLoadingMore, List<Story> fetchedStories, Realm r) {
                        if (!isLoadingMore) {
                            r.where(Story.class)
                                    .findAll()
                                    .deleteAllFromRealm();
                        }
                        r.insertOrUpdate(fetchedStories);
                    }
                });
    }

    /**
     * Shows progress and asks ApiClient to sync story properties; onSyncComplete hides the
     * progress again.
     */
    private void syncStories() {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).syncStoryProperties(this::onSyncComplete);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result from MeasurementActivity, saved or cancelled, re-reads the local stories, and
        // the screen closes if none are left.
        if (requestCode == REQUEST_CODE) {
            loadLocalStories();

            // Set after loadLocalStories, so the adapter is rebuilt on the next refreshAdapter
            // call rather than the one inside loadLocalStories.
            needsRefresh = true;

            if (stories == null || stories.size() < 1) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Plays the exit-to-right animation for the outgoing screen, with no enter animation.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.tl_detail);
        titleView = findViewById(R.id.tv_det_title);
        recyclerView = findViewById(R.id.rv_measuremt_list);
        progressIndicator = findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = findViewById(R.id.refresh_items);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        measurementValues = new HashMap<>();
        titleView.setText(getString(R.string.measurements));

        hasMore = true;

        // Has to run before setupAdapter, which binds the stories and storyProperties results
        // assigned here. Its own refreshAdapter call does nothing, because the adapter is still
        // null.
        loadLocalStories();

        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshListener(this::onRefresh);

        RelativeLayout rlAddPhotos = findViewById(R.id.rl_add_photos);
        rlAddPhotos.setOnClickListener(this::onAddPhotosClicked);

        setupAdapter();
        refreshAdapter();

        // After the local list is shown, fetches the first page from the server so the Realm data
        // is brought up to date.
        requestAuthenticationRetry(this::reloadStories);

        // scrolling set
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                try {
                    // Pull-to-refresh is enabled only when the first fully visible row is position
                    // 0, or -1 when none is fully visible, so it cannot trigger in the middle of
                    // the list.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        refreshLayout.setEnabled(false);
                    } else {
                        refreshLayout.setEnabled(true);
                        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // While a refresh is running, dragging at the top is stopped so the
                            // list does not scroll during the reload.
                            if (refreshLayout.isRefreshing()) {
                                recyclerView.stopScroll();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("Scroll", "Scroll Error : " + e.getLocalizedMessage());
                }
            }
        });
        // scrolling set end
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the home button is handled, but every item is reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onStop() {
        // Dismisses a delete confirmation that is still open, so it does not outlive the visible
        // activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Builds a transparent, untitled edit/delete dialog for the tapped story. Click handlers are
     * attached after show, and each action dismisses the dialog itself.
     */
    @Override
    public void onStoryClicked(int storyId) {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_delete);

        TextView editButton = dialog.findViewById(R.id.tv_edit);

        // The edit label is overridden only when the language is English or unset; otherwise the
        // layout's own text stays.
        if (LanguageContext.getInstance(getApplicationContext()).isEnglishOrUnset()) {
            editButton.setText(getString(R.string.dia_edit));
        }

        TextView deleteButton = dialog.findViewById(R.id.tv_delete);
        TextView cancelButton = dialog.findViewById(R.id.tv_cancel);

        dialog.show();

        editButton.setOnClickListener(v -> onEditClicked(storyId, dialog, v));
        deleteButton.setOnClickListener(v -> onDeleteClicked(storyId, dialog, v));
        cancelButton.setOnClickListener(v -> dismissDialog(dialog, v));
    }


    @Override
    protected String getScreenName() {
        return "Post Detail Listing";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_measurements_list;
    }

    @Override
    protected String getTrackingScreenName() {
        return "measurement-list";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }
}
