/*
 * Shows the user's photo stories as a list backed by a live Realm query sorted newest first, and
 * keeps that local copy in step with the server. loadStories fetches a page through StoryListApi
 * and writes it into Realm in a transaction, replacing the stored rows on a first load or refresh
 * and appending them when paging. The change listener on the query then redraws the adapter, so
 * the UI updates only through Realm. Tapping a story opens an edit/delete/cancel dialog. Edit
 * starts the photo picker in replace mode, and delete confirms, calls StoryDeleteApi, removes the
 * row locally and closes the screen if nothing is left.
 */
package com.allarix.ui.fragments.stories;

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryType;
import com.allarix.net.api.stories.StoryListApi;
import com.allarix.net.api.stories.StoryDeleteApi;
import com.allarix.ui.activities.stories.PhotoImagePickerActivity;
import com.allarix.ui.adapters.stories.StoryDetailAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragmentTwo;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import errors.ApiErrorHandler;

/**
 * Setup order matters in onViewCreated: subscribeStories must run before setupRecycler, because
 * the adapter is built on the RealmResults it creates.
 */
public class ProgressPhotosFragment extends BaseFragment
        implements StoryDetailAdapter.StoryDetailClickListener {
    public static final String EXTRA_STORY_ID = "story_id";
    private static final int REQUEST_PHOTO_PICK = 1;
    private RecyclerView recyclerView;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Live, auto-updating query results; their size doubles as the paging offset for the next page
     * request.
     */
    private RealmResults<Story> stories;
    /**
     * Cleared when the server returns an empty page, which makes later scroll-triggered page loads
     * return early; set again by any non-empty first load or refresh.
     */
    private boolean hasMoreItems;
    private StoryDetailAdapter adapter;
    private AlertDialogBuilder confirmDialog;
    private Dialog actionDialog;
    private boolean refreshRequested;
    private AppBarLayout appBarLayout;
    /**
     * Page size sent as the request limit; overwritten from remote config on each load, with 10 as
     * the fallback.
     */
    private int pageSize = 10;
    /**
     * Registered in onStart for the "RefreshPhotoUploaded" local broadcast; it reloads the first
     * page with the full-screen progress shown.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshRequested = true;
            loadStories(false, false);
        }
    };

    /**
     * Drops listeners from any earlier results before re-querying, so a second call does not leave
     * two listeners notifying the adapter.
     */
    private void subscribeStories() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        realm.isClosed();

        if (stories != null) {
            stories.removeAllChangeListeners();
        }

        // All stored Story rows, newest createdAt first; the query is not filtered by type, so the
        // list shows whatever loadStories last wrote.
        stories = realm.where(Story.class).sort("createdAt", Sort.DESCENDING).findAll();
        stories.addChangeListener(this::onStoriesChanged);
    }

    /**
     * The adapter gets the same RealmResults object, so later Realm writes reach it and
     * onStoriesChanged only has to call notifyDataSetChanged.
     */
    private void setupRecycler() {
        adapter = new StoryDetailAdapter(stories, getAppContext());
        adapter.setContext(getAppContext());
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Opens the picker in create mode; its result code is REQUEST_PHOTO_PICK, and new photos come
     * back through the upload broadcast that refreshReceiver handles.
     */
    private void openPhotoPicker() {
        if (getActivity() != null) {
            final Intent intent = new Intent(getAppContext(), PhotoImagePickerActivity.class);
            intent.putExtra("create_mode", true); // create mode
            startActivityForResult(intent, REQUEST_PHOTO_PICK);
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        }
    }

    /**
     * refresh=true is a pull-to-refresh (no progress overlay), addItems=true is next-page paging
     * (bottom indicator), and both false is a first load with the progress overlay.
     */
    private void loadStories(boolean refresh, boolean addItems) {
        if (!refresh && !addItems) {
            showProgress();
        }

        int startingAfter = 0;

        if (addItems) {
            if (!hasMoreItems) {
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);
            // The offset is the count already stored: with 20 rows loaded and a page size of 10,
            // the request asks for 10 items after 20.
            startingAfter = stories.size();
        }

        // A missing or non-positive config value (for example 0) falls back to 10 below.
        pageSize = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <=0) {
            pageSize = 10;
        }

        // execute calls
        ApiClient client = ApiClient.getInstance(getAppContext());

        StoryListApi api = new StoryListApi(getAppContext());
        api.setStoryType(StoryType.Photo);
        api.setLimit(pageSize);
        api.setStartingAfter(startingAfter);
        api.setStoryType(StoryType.Photo);

        client.executeCall(api, new ApiCallback() {
            // Runs inside the caller's transaction; without append mode it first wipes every
            // stored Story, so a refresh drops rows the server no longer returns.
            private static void persistStories(boolean appendMode,
                                               List listItems,
                                               Realm realmInstance) {
                // replace the stored stories unless appending a page
                if (!appendMode) {
                    realmInstance.where(Story.class).findAll().deleteAllFromRealm();
                }

                // save
                realmInstance.copyToRealm(listItems);
            }

            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                final List listItems = ((StoryListApi) apiCallBase).getStories();

                // An empty page ends paging; on a first load or refresh it also clears storage
                // (persisting an empty list in replace mode), so the list becomes empty instead of
                // showing stale rows.
                if (listItems.size() == 0) {
                    hasMoreItems = false;
                    if (!addItems) {
                        Realm emptyRealm = Realm.getDefaultInstance();
                        try {
                            emptyRealm.executeTransaction(r -> persistStories(false, listItems, r));
                        } finally {
                            emptyRealm.close();
                        }
                    }
                    hideProgress();
                    loadingIndicator.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    return;
                }

                // A non-empty first page or refresh re-enables paging after an earlier empty page.
                if (!addItems) {
                    hasMoreItems = true;
                }

                // A separate Realm instance is opened and closed for the write; the fragment's own
                // instance and its live results see the change afterwards.
                Realm realmInstance = Realm.getDefaultInstance();

                try {
                    realmInstance.executeTransaction(r -> {
                        persistStories(addItems, listItems, r);
                    });
                } finally {
                    if (realmInstance != null) {
                        realmInstance.close();
                    }
                }

                if (!addItems) {
                    hasMoreItems = true;
                }

                // UI cleanup is posted through runInAppContext; in paging mode it also hides the
                // bottom indicator, which lets the scroll listener request the next page again.
                runInAppContext(() -> finishLoading(addItems));
            }

            private void finishLoading(boolean addItems) {
                if (addItems) {
                    loadingIndicator.setVisibility(View.GONE);
                }

                hideProgress();
                refreshLayout.setRefreshing(false);
            }

            // Any failure stops all three loading indicators, so the user can retry by refreshing
            // or scrolling again.
            @Override
            public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + s);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The delete only runs through requestSubscription, the same gate used for swipe refresh.
     */
    private void scheduleDelete(int storyId) {
        requestSubscription(() -> deleteStory(storyId));
    }

    /**
     * done runs on both success and failure, so the caller's follow-up (closeIfEmpty) always
     * happens once the request ends.
     */
    private void deleteStoryRequest(int storyId, DoneCallback done) {
        showProgress();

        ApiClient client = ApiClient.getInstance(getAppContext());

        StoryDeleteApi api = new StoryDeleteApi(getAppContext());
        api.setStoryId(storyId);
        api.setStoryType(StoryType.Photo);
        api.setUserId(UserSessionManager.getInstance(getAppContext()).getUserId());

        client.executeCallAsync(api, new ApiCallback() {
            // Deletes by id with a query rather than a held object, so an id with no stored row
            // simply deletes nothing.
            private static void deleteStoryById(int storyId, Realm r) {
                r.where(Story.class).equalTo("id", storyId).findAll().deleteAllFromRealm();
            }

            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                logInfo("API call: " + apiCallBase.getClass() + " completed");

                Realm realmInstance = Realm.getDefaultInstance();

                try {
                    realmInstance.executeTransaction(r -> {
                        deleteStoryById(storyId, r);
                    });

                    // Posted before the local Realm instance is closed; the posted work opens its
                    // own instance and does not use this one.
                    runInAppContext(() -> finishDelete(done));
                } finally {
                    if (realmInstance != null) {
                        realmInstance.close();
                    }
                }
            }

            // Shows the confirmation message only while attached to an activity, then hides
            // progress and runs the done callback.
            private void finishDelete(DoneCallback done) {
                Realm realmInstance = Realm.getDefaultInstance();

                try {
                    if (getActivity() != null) {
                        showMessage(getString(R.string.alert_photo_delete_conf));
                    }

                    hideProgress();
                    realmInstance.isClosed();
                } finally {
                    if (realmInstance != null) {
                        realmInstance.close();
                    }
                }

                if (done != null) {
                    done.onDone();
                }
            }

            @Override
            public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

                runInAppContext(() -> handleDeleteError(apiError, done));
            }

            // Hides progress, passes the server error to ApiErrorHandler while an activity exists,
            // then still calls done.
            private void handleDeleteError(ApiError apiError, DoneCallback done) {
                hideProgress();

                if (getActivity() != null) {
                    ApiErrorHandler.handle(getActivity(), apiError);
                }

                if (done != null) {
                    done.onDone();
                }
            }
        });
    }

    /**
     * Replaces the action sheet with a confirmation dialog whose callback passes the chosen button
     * index to onDeleteDialogResult.
     */
    private void showDeleteConfirm(int storyId, View view) {
        if (getActivity() != null) {
            confirmDialog = new AlertDialogBuilder(
                    getActivity(),
                    getString(R.string.alert_delstory_title),
                    getString(R.string.alert_del_photo_msg),
                    which -> {
                        onDeleteDialogResult(storyId, which);
                    }
            );

            actionDialog.dismiss();
            confirmDialog.show();
        }
    }

    private void onCancelClick(View view) {
        actionDialog.dismiss();
    }

    /**
     * Reopens the picker for the tapped story in replace mode, limited to a single image, and
     * reuses the same request code as create mode.
     */
    private void onReplaceClick(int storyId, View view) {
        ImagePickerFragmentTwo.LayoutMode layoutMode = ImagePickerFragmentTwo.LayoutMode.Single;

        final Intent intent = new Intent(getAppContext(), PhotoImagePickerActivity.class);
        intent.putExtra("create_mode", false);
        intent.putExtra("replace_image_mode", true);
        intent.putExtra("story_id", storyId);
        intent.putExtra("layout_mode", layoutMode.getValue());

        startActivityForResult(intent, REQUEST_PHOTO_PICK);
        actionDialog.dismiss();
    }

    private void onDeleteDialogResult(int storyId, int which) {
        // the first button confirms the deletion
        switch (which) {
            // Any other button index does nothing, which cancels the delete.
            case 0:
                scheduleDelete(storyId);
                break;
        }
    }

    /**
     * Leaves the screen when no stored stories remain, for example after deleting the last photo.
     */
    private void closeIfEmpty() {
        if ((stories == null || stories.size() < 1) && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void deleteStory(int storyId) {
        deleteStoryRequest(storyId, () -> closeIfEmpty());
    }

    private void onCloseClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onAddPhotosClick(View view) {
        openPhotoPicker();
    }

    private void refreshFromServer() {
        loadStories(true, false);
    }

    /**
     * When requestSubscription reports nothing was scheduled, the spinner is stopped here, because
     * loadStories will not run to stop it.
     */
    private void onSwipeRefresh() {
        boolean scheduled = requestSubscription(() -> refreshFromServer());
        if (!scheduled) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadInitial() {
        loadStories(false, false);
    }

    private void onStoriesChanged(RealmResults<Story> stories) {
        adapter.notifyDataSetChanged();
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    private void expandAppBarLater() {
        if (appBarLayout != null) {
            appBarLayout.post(() -> expandAppBar());
        }
    }

    /**
     * Scrolls to the top, then expands the app bar two posts later, so the expansion happens after
     * the queued scroll and layout work.
     */
    @Override
    public void onContentReady() {
        recyclerView.scrollToPosition(0);
        recyclerView.post(() -> expandAppBarLater());
    }

    /**
     * Builds a fresh action dialog per tap and keeps it in actionDialog so the follow-up handlers
     * and onDetach can dismiss it.
     */
    @Override
    public void onStoryClicked(int storyId) {
        if (getActivity() != null && !isDetached()) {
            actionDialog = new Dialog(getActivity());
            final Window window = actionDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            actionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            actionDialog.setContentView(R.layout.dialog_edit_delete);

            TextView edit = actionDialog.findViewById(R.id.tv_edit);
            TextView delete = actionDialog.findViewById(R.id.tv_delete);
            TextView cancel = actionDialog.findViewById(R.id.tv_cancel);

            // Listeners are attached after show(); the views come from the content view set above,
            // so they exist at this point.
            actionDialog.show();

            edit.setOnClickListener(v -> onReplaceClick(storyId, v));
            delete.setOnClickListener(v -> showDeleteConfirm(storyId, v));
            cancel.setOnClickListener(v -> onCancelClick(v));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_storiesdetailedlist, container, false);
    }

    /**
     * Tells the profile screen to refresh its photo data, stops listening for uploads, closes any
     * open dialogs and detaches Realm listeners so no callback touches the adapter after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        LocalBroadcastManager.getInstance(getAppContext())
                .sendBroadcast(new Intent("RefreshPhotoMeasurementsForProfile"));

        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(refreshReceiver);

        // close confirm dialog if there is one
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        if (actionDialog != null) {
            actionDialog.dismiss();
        }

        if (stories != null) {
            stories.removeAllChangeListeners();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistering first keeps repeated onStart calls from registering the receiver twice.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(refreshReceiver,
                        new IntentFilter("RefreshPhotoUploaded"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.tv_det_title)).setText(getString(R.string.progress_photos));
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(this::onCloseClick);

        recyclerView = view.findViewById(R.id.rv_settings_story_details_list);
        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
        // Shown only while a next page loads; the scroll listener reads it as "a page is loading".
        loadingIndicator.setVisibility(View.GONE);
        refreshLayout = view.findViewById(R.id.refresh_items);
        appBarLayout = view.findViewById(R.id.appBarLayout);

        refreshLayout.setAppBarLayout(appBarLayout);

        // Paging starts enabled; the first empty response turns it off.
        hasMoreItems = true;
        subscribeStories();

        RelativeLayout addPhotos = view.findViewById(R.id.rl_add_photos);
        addPhotos.setOnClickListener(this::onAddPhotosClick);

        layoutManager = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        // Example: with 10 items shown, last visible position 9 equals itemCount-1, so the next
        // page is requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // check if we hit the bottom
                int lastPos = ((LinearLayoutManager)ProgressPhotosFragment.this.recyclerView
                        .getLayoutManager()).findLastVisibleItemPosition();

                // Reaching the bottom of the list asks for the next page unless one is still
                // loading (indicator shown); the request is dropped inside loadStories when no more
                // items are expected.
                if (lastPos != RecyclerView.NO_POSITION
                        && lastPos == recyclerView.getLayoutManager().getItemCount() - 1
                        && loadingIndicator.getVisibility() != View.VISIBLE) {
                    loadStories(false, true);
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        setupRecycler();

        // The first load runs only through requestPremiumAccess, which may defer or skip it.
        requestPremiumAccess(this::loadInitial);
    }

    @Override
    protected String getScreenIdentifier() {
        return "progressphoto-list";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "progress_photos";
    }

    /**
     * Lets deleteStoryRequest run a follow-up step on the UI side once the delete request has
     * finished, whether it succeeded or failed.
     */
    private interface DoneCallback {
        void onDone();
    }
}
