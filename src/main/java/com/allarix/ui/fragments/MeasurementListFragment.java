/*
 * Lists the user's measurement stories, page by page, from a Realm query. Pages come from the
 * story list API and are stored in Realm, while the list shows Story rows with non-empty
 * properties, newest first. The initial load, pull-to-refresh and scrolling to the bottom all go
 * through loadMeasurements. A first page replaces every stored Story, and later pages use the
 * stored count as their offset and append. Tapping a story opens an edit/delete dialog: editing
 * starts MeasurementActivity with the story's property values, and deleting asks for confirmation,
 * then removes the story on the server and in Realm. A local broadcast receiver re-queries the
 * data when measurements change elsewhere and leaves the screen once none remain.
 */
package com.allarix.ui.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.models.stories.StoryType;
import com.allarix.net.api.stories.StoryDeleteApi;
import com.allarix.net.api.stories.StoryListApi;
import com.allarix.ui.activities.stories.MeasurementActivity;
import com.allarix.ui.adapters.stories.StoryMeasurementListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import errors.ApiErrorHandler;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;

public class MeasurementListFragment extends BaseFragment implements StoryMeasurementListAdapter.StoryMeasurementClickListener {

    /**
     * Request code used for starting MeasurementActivity in both create and edit mode.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Results of the query in reloadData; their size is the offset sent when loading the next
     * page.
     */
    private RealmResults<Story> stories;
    private StoryMeasurementListAdapter adapter;
    private RecyclerView recyclerView;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private LinearLayoutManager layoutManager;
    /**
     * Gates pagination. It is set true on view creation and on each non-empty first page, and
     * cleared when a page comes back empty.
     */
    private boolean hasMore;
    /**
     * The default of 10 is overwritten from remote config at the start of every load.
     */
    private int itemsPerPage = 10;
    private RealmResults<StoryProperty> properties;
    /**
     * Reused for each edit: it is cleared and refilled with the chosen story's key/value pairs.
     */
    private HashMap<String, Double> propertyValues;
    private AlertDialogBuilder deleteDialog;
    private Dialog actionDialog;
    /**
     * Set by the refresh receiver and consumed by refreshAdapter, which then rebuilds the adapter
     * instead of only notifying it.
     */
    private boolean needsReload = false;

    /**
     * Fetches one page of measurement stories into Realm. forceRefresh marks a pull-to-refresh and
     * isPagination a next-page load, and lastVisibleItemPosition is the position restored after a
     * next page is added.
     */
    private void loadMeasurements(boolean forceRefresh, boolean isPagination, int lastVisibleItemPosition) {

        // Only the plain initial load shows the full-screen progress. Refresh has the pull
        // indicator and pagination has the bottom loading indicator.
        if (!forceRefresh && !isPagination) {
            showProgress();
        }

        int itemsStartingAfter = 0;

        if (isPagination) {
            if (!hasMore) {
                return;
            }
            loadingIndicator.setVisibility(View.VISIBLE);
            // The offset is the number of stories already stored; with 20 shown, the request asks
            // for items after 20.
            itemsStartingAfter = stories.size();
        }

        final RemoteConfigContext rc = RemoteConfigContext.getInstance(getAppContext());

        itemsPerPage = rc.getConfigOrDefault("listings.items_per_page").getIntValue();

        // A missing or non-positive config value falls back to 10, so the limit sent is always at
        // least 1.
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        StoryListApi call = new StoryListApi(getAppContext())
                .setLimit(itemsPerPage)
                .setStartingAfter(itemsStartingAfter);

        call.setStoryType(StoryType.Measurements);

        ApiClient.getInstance(getAppContext()).executeCall(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {

                final StoryListApi sl = (StoryListApi) apiCall;
                final List<Story> entities = sl.getStories();

                // An empty page stops all indicators and turns paging off without touching Realm,
                // so on a refresh the stories already stored stay in place.
                if (entities.size() == 0) {
                    hideProgress();
                    loadingIndicator.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    hasMore = false;
                    return;
                }

                // For a first page, all stored Story rows are removed so that the list holds
                // exactly what the server returned.
                if (!isPagination) {
                    hasMore = true;

                    try (Realm db = Realm.getDefaultInstance()) {
                        db.executeTransaction(r -> r.where(Story.class).findAll().deleteAllFromRealm());
                    }
                }

                try (Realm db = Realm.getDefaultInstance()) {
                    // The fetched stories are inserted in the same transaction, after the
                    // first-page delete.
                    db.executeTransaction((r) -> {
                        if (!isPagination) {
                            r.where(Story.class).findAll().deleteAllFromRealm();
                        }
                        r.insertOrUpdate(entities);
                    });
                }

                if (!isPagination) {
                    hasMore = true;
                }

                // For a next page, the adapter is set again so the list rebinds with the added
                // rows, then scrolled back to the position the scroll handler passed in.
                if (isPagination) {
                    loadingIndicator.setVisibility(View.GONE);
                    recyclerView.setAdapter(adapter);
                    recyclerView.invalidate();
                    recyclerView.scrollToPosition(lastVisibleItemPosition);
                } else {
                    // A first page re-queries Realm and builds a new adapter through reloadData;
                    // setupAdapter then builds the adapter once more.
                    hideProgress();
                    reloadData();
                    setupAdapter();
                    loadingIndicator.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(ApiCallBase apiCall,
                                int errorCode,
                                String errorMessage,
                                ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);

                // On failure all three loading indicators are cleared so none stays spinning; the
                // error is shown only while the fragment is attached to an activity.
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);

                if (getActivity() != null) {
                    ApiErrorHandler.showError(getActivity(), apiError);
                }
            }
        });
    }

    /**
     * Shows progress and asks the API client to sync story properties; onSyncDone hides the
     * progress again.
     */
    private void syncFromServer() {
        showProgress();

        ApiClient.getInstance(getAppContext()).syncStoryProperties((refreshed) -> onSyncDone(refreshed));
    }

    /**
     * Deletion runs only through requestSubscription, as the action it is given.
     */
    private void deleteStory(int storyId) {
        requestSubscription(() -> {
            deleteAndRefresh(storyId);
        });
    }

    private void deleteAndRefresh(int storyId) {
        // The closeIfEmpty check runs after both a successful and a failed delete.
        deleteRemote(storyId, () -> {
            closeIfEmpty();
        });
    }

    /**
     * Leaves the screen when no stories remain or none were loaded, as long as an activity is
     * attached.
     */
    private void closeIfEmpty() {
        if ((stories == null || stories.size() < 1) && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Invoked by both onDeleteSuccess and onDeleteFailed when a delete attempt finishes.
     */
    private interface DeleteCallback {
        void onComplete();
    }

    /**
     * Deletes on the server first. The local Story rows with this id are removed only after the
     * server reports success, and the UI work of either outcome is posted through runInAppContext.
     */
    private void deleteRemote(int storyId, DeleteCallback callback) {

        showProgress();

        StoryDeleteApi api = new StoryDeleteApi(getAppContext())
                .setStoryId(storyId)
                .setStoryType(StoryType.Measurements)
                .setUserId(UserSessionManager.getInstance(getAppContext()).getUserId());

        ApiClient.getInstance(getAppContext()).executeCallAsync(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {

                logInfo("API call: " + apiCall.getClass() + " completed");

                try (Realm db = Realm.getDefaultInstance()) {
                    db.executeTransaction((r) -> {

                        r.where(Story.class)
                                .equalTo("id", storyId).findAll().deleteAllFromRealm();
                    });

                    runInAppContext(() -> {
                        onDeleteSuccess(callback);
                    });
                }
            }

            @Override
            public void onError(ApiCallBase apiCall, int status, String error, ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: "
                        + apiCall.getClass()
                        + "Error: " + error + " (" + status + ")");

                runInAppContext(() -> {
                    onDeleteFailed(apiError, callback);
                });
            }
        });
    }

    private void onDeleteConfirmed(int storyId, int which) {
        // Only a dialog result of 0 starts the deletion; any other result leaves the story as it
        // is.
        if (which == 0) {
            deleteStory(storyId);
        }
    }

    private void onBackClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Copies the stored story's property values into propertyValues and opens MeasurementActivity
     * in edit mode with them. If the story is not in Realm, the map is sent empty.
     */
    private void onEditClicked(int storyId, View v) {
        propertyValues.clear();
        Story data = realm.where(Story.class).equalTo("id", storyId).findFirst();
        if (data != null) {
            for (StoryPropertyItem item : data.realmGet$properties()) {
                propertyValues.put(item.realmGet$key(), item.realmGet$value());
            }
        }

        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MeasurementActivity.class);
            intent.putExtra("create_mode", false);
            intent.putExtra("story_id", storyId);
            intent.putExtra("hasmap_story_properrites", propertyValues);
            startActivityForResult(intent, REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        }

        // The action dialog is dismissed even when no activity is attached and nothing was
        // started.
        actionDialog.dismiss();
    }

    private void onCancelClicked(View v) {
        actionDialog.dismiss();
    }

    /**
     * The chosen story id is captured in the confirmation callback, and the action dialog is
     * closed before the confirmation is shown.
     */
    private void onDeleteClicked(int storyId, View v) {
        if (getActivity() != null) {
            deleteDialog = new AlertDialogBuilder(getActivity(),
                    getString(R.string.alert_delstory_title),
                    getString(R.string.alert_del_measurements_msg),
                    which -> onDeleteConfirmed(storyId, which)
            );
            actionDialog.dismiss();
            deleteDialog.show();
        }
    }

    /**
     * The confirmation message and progress hiding need an attached activity, but the callback
     * runs in either case.
     */
    private void onDeleteSuccess(DeleteCallback callback) {

        try (Realm db = Realm.getDefaultInstance()) {

            if (getActivity() != null) {

                showMessage(getString(R.string.alert_measurements_delete_conf));
                hideProgress();
                db.isClosed();
            }
        }

        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Progress is hidden and the callback runs whether or not an error dialog can be shown.
     */
    private void onDeleteFailed(@Nullable ApiError error, DeleteCallback callback) {
        hideProgress();

        if (getActivity() != null) {
            ApiErrorHandler.showError(getActivity(), error);
        }

        if (callback != null) {
            callback.onComplete();
        }
    }

    private void onAddClicked(View v) {
        openCreateMeasurement();
    }

    /**
     * Re-queries Realm on RefreshMeasurements and marks the adapter for a rebuild on the next
     * refreshAdapter call. If no stories remain it leaves the screen; anything thrown by
     * onBackPressed is ignored.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            reloadData();
            needsReload = true;

            if (stories == null || stories.size() < 1) {
                if (getActivity() != null) {
                    try {
                        getActivity().onBackPressed();
                    } catch (Throwable ignored) {

                    }
                }
            }
        }
    };


    private void loadInitialPage() {
        loadMeasurements(false, false, 0);
    }

    /**
     * Skipped once the fragment is detached, so no detached views are touched; the sync result
     * flag is not consulted.
     */
    private void onSyncDone(boolean refreshed) {
        if (!isDetached()) {
            hideProgress();
            refreshAdapter();
        }
    }

    private void onScrolled(NestedScrollView v,
                            int scrollX,
                            int scrollY,
                            int oldScrollX,
                            int oldScrollY) {
        // Load the next page once the user scrolls down to the bottom of the content
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // The bottom is reached when scrollY covers the content height minus the viewport.
            // With content 2000 px tall and a viewport of 800 px, loading starts at scrollY 1200
            // or more.
            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) {
                // Only downward scrolling triggers a load, so bouncing back up at the bottom does
                // not request another page.
                if (scrollY > oldScrollY) {
                    int visibleItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Fewer items than one page means the first page was already short, so no next
                    // page is requested. With 7 items and 10 per page, nothing loads.
                    if (visibleItemCount < itemsPerPage) return;
                    loadMeasurements(false, true, lastVisibleItem);
                }
            }
        }
    }

    /**
     * When requestSubscription returns false the load never runs, so the pull indicator is stopped
     * here instead.
     */
    private void onRefresh() {
        if (!requestSubscription(() -> {
            loadFirstPage();
        })) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadFirstPage() {
        loadMeasurements(true, false, 0);
    }

    @Override
    public void onContentReady() {
        scrollView.scrollTo(0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_measurement_list, container, false);

    }

    /**
     * Notifies profile listeners through RefreshPhotoMeasurementsForProfile, removes the refresh
     * receiver registered in onStart and dismisses any pending delete confirmation.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("RefreshPhotoMeasurementsForProfile"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(refreshReceiver);
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onDetach. Any earlier registration is removed
        // first, so a restart does not add a second one; it stays registered while stopped, as
        // the measurement editor on top sends RefreshMeasurements.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(refreshReceiver);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(refreshReceiver, new IntentFilter("RefreshMeasurements"));
    }

    @Override
    protected String getScreenName() {
        return "progress_measurements";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_measuremt_list);
        loadingIndicator = (AVLoadingIndicatorView) view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_items);
        propertyValues = new HashMap<>();

        TextView titleText = (TextView) view.findViewById(R.id.tv_det_title);
        titleText.setText(getString(R.string.measurements));

        ImageView closeHeader = (ImageView) view.findViewById(R.id.iv_close);
        closeHeader.setOnClickListener(this::onBackClicked);

        // Paging is reset for each new view, so the first scroll to the bottom may load a page.
        hasMore = true;

        layoutManager = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        scrollView = (NestedScrollView) view.findViewById(R.id.scroll_measurements);
        // Scrolling is handled by the outer NestedScrollView, not by the RecyclerView, which has
        // nested scrolling turned off in setupAdapter.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrolled);

        RelativeLayout addButton = (RelativeLayout) view.findViewById(R.id.rl_add_photos);
        addButton.setOnClickListener(this::onAddClicked);

        // The initial load is given to requestPremiumAccess as its action rather than started
        // directly.
        requestPremiumAccess(this::loadInitialPage);
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }


    /**
     * Rebuilds both queries and the adapter. It opens the default Realm when the base class has
     * not already provided one.
     */
    private void reloadData() {

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        realm.isClosed();
        // Stories without properties are left out, and the newest come first by createdAt.
        stories = realm.where(Story.class)
                .sort("createdAt", Sort.DESCENDING)
                .isNotEmpty("properties")
                .findAll();

        properties = realm.where(StoryProperty.class)
                .sort("position")
                .findAll();

        // With no stored property definitions, a sync from the server is requested through
        // requestSubscription.
        if (properties == null || properties.size() < 1) {
            requestSubscription(this::syncFromServer);
        }

        setupAdapter();
    }

    /**
     * Does nothing until an adapter exists. After a broadcast marked needsReload, a non-empty list
     * gets a new adapter; otherwise the existing one is notified.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            if (needsReload && adapter.getItemCount() > 0) {
                adapter = null;
                setupAdapter();
                needsReload = false;
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each call creates a new adapter and a new layout manager, replacing the one read by
     * onScrolled. Nested scrolling is disabled so the RecyclerView scrolls as part of the outer
     * NestedScrollView.
     */
    private void setupAdapter() {
        adapter = new StoryMeasurementListAdapter(stories, getAppContext());
        adapter.setContext(getAppContext());
        adapter.setProperties(properties);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Starts MeasurementActivity in create mode with the shared request code and a slide-up
     * transition.
     */
    private void openCreateMeasurement() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MeasurementActivity.class);
            intent.putExtra("create_mode", true);
            startActivityForResult(intent, REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        }
    }

    /**
     * Builds a new edit/delete/cancel dialog on each tap, only while attached. Each option
     * captures the tapped story's id.
     */
    @Override
    public void onStoryClicked(int storyId) {

        if (getActivity() != null && !isDetached()) {
            actionDialog = new Dialog(getActivity());
            Window window = actionDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            actionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            actionDialog.setContentView(R.layout.dialog_edit_delete);

            TextView edit = actionDialog.findViewById(R.id.tv_edit);
            final LanguageContext lc = LanguageContext.getInstance(getAppContext());
            // The edit label is set from resources only when the language is English or not set;
            // otherwise the layout's own text stays.
            if (lc.isEnglishOrUnset()) {
                edit.setText(getString(R.string.dia_edit));
            }
            TextView delete = actionDialog.findViewById(R.id.tv_delete);
            TextView cancel = actionDialog.findViewById(R.id.tv_cancel);
            actionDialog.show();

            edit.setOnClickListener(v -> {
                onEditClicked(storyId, v);
            });

            delete.setOnClickListener(v -> {
                onDeleteClicked(storyId, v);
            });

            cancel.setOnClickListener(v -> {
                onCancelClicked(v);
            });
        }
    }

    @Override
    protected String getScreenIdentifier() {
        return "measurement-list";
    }
}
