/*
 * Shows the user's own supplements as a drag-reorderable list with per-meal taken toggles, and
 * below it the supplement collections, all read from live Realm queries whose change listeners
 * refresh the adapters. Data arrives through sync, which hands a list of tasks to the API client:
 * the collection fetch, plus the supplement and taken-supplement fetches when the calendar day
 * differs from the stored last sync time. A reorder sends the whole current order to the server
 * and, on success, writes 1-based positions locally. A slot toggle sends the rebuilt taken code
 * and stores it only after the server accepts it. The picker result leads to creating a custom
 * supplement.
 */
package com.allarix.ui.activities.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.SupplementCollection;
import com.allarix.models.supplements.TakenCode;
import com.allarix.models.supplements.TakenSupplement;
import com.allarix.models.supplements.UserSupplement;
import com.allarix.net.api.supllements.SupplementCollectionListCall;
import com.allarix.net.api.supllements.UpdateSupplementPositions;
import com.allarix.net.api.supllements.UpdateTakenSupplement;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.activities.supplement.AddCustomSupplementActivity;
import com.allarix.ui.activities.supplement.SupplementCollectionActivity;
import com.allarix.ui.activities.supplement.SupplementDetailActivity;
import com.allarix.ui.activities.supplement.SupplementHistoryActivity;
import com.allarix.ui.activities.supplement.SupplementsSearchActivity;
import com.allarix.ui.adapters.supplements.SupplementCollectionAdapter;
import com.allarix.ui.adapters.supplements.MySupplementsAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import errors.ApiErrorHandler;

public class SupplementsActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int REQUEST_IMAGE_PICK = 100;
    public static final String EXTRA_ADD_MODE = "supplement_add_mode";
    public static final String EXTRA_SELECTED_SUPPLEMENT = "selectedSupplement";

    //
    // Private
    //

    private RecyclerView userSupplementsList;
    private MySupplementsAdapter userSupplementsAdapter;
    private View noDataLayout;
    /**
     * Live query sorted by position; its change listener pushes each new state into the adapter
     * and updates the empty view.
     */
    private RealmResults<UserSupplement> userSupplements;

    private RefreshLayout refreshLayout;

    private RecyclerView collectionsList;
    private RealmResults<SupplementCollection> supplementCollections;
    /**
     * Read by the collection adapter together with the collections; a change to either triggers a
     * full rebind.
     */
    private RealmResults<TakenSupplement> takenSupplements;

    private MediaPlayer waterDropPlayer;

    /**
     * Set when a sync starts and cleared on the UI thread when it finishes; onResume checks it so
     * it does not start a second sync while one is running.
     */
    private boolean syncing = false;

    private SupplementCollectionAdapter combinedAdapter;

    //
    // Overriden
    //

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supplement;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    //
    // Public Static
    //

    public static void start(Activity parentActivity) {
        Intent intent = new Intent(parentActivity, SupplementsActivity.class);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    //
    // Overriden
    //

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE_PICK) {
            // data is null when the picker returns nothing, so the extras lookup is guarded.
            Bundle bundle = data != null ? data.getExtras() : null;

            if (resultCode == RESULT_OK) {
                // A missing path still opens the custom supplement screen, with a null file.
                String croppedFile = bundle != null ? bundle.getString("composed_image_path") : null;

                AddCustomSupplementActivity.start(this, croppedFile);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_nav_title)).setText(R.string.meal_supplements);

        findViewById(R.id.btn_history).setOnClickListener(this::onHistoryClick);
        findViewById(R.id.btn_search).setOnClickListener(this::onSearchClick);
        findViewById(R.id.btn_create).setOnClickListener(this::onCreateClick);

        // Created once and played on every slot toggle, before the request is sent.
        waterDropPlayer = MediaPlayer.create(getApplicationContext(), R.raw.water_drop);

        userSupplementsList = findViewById(R.id.rc_user_supplements);
        noDataLayout = findViewById(R.id.layout_no_data);

        // The list is ordered by the stored position, which saveOrder rewrites after a successful
        // reorder, so the order survives later queries.
        userSupplements = Realm.getDefaultInstance().where(UserSupplement.class)
                .sort("position")
                .findAll();

        userSupplementsAdapter = new MySupplementsAdapter();
        userSupplementsAdapter.setData(userSupplements);
        userSupplementsAdapter.setListener(new MySupplementsAdapter.OnMySupplementActionListener() {
            @Override
            public void onSupplementClick(UserSupplement supplement) {
                SupplementDetailActivity.open(SupplementsActivity.this, supplement.realmGet$id(), supplement.realmGet$isCustom());
            }

            @Override
            public void onSlotToggled(UserSupplement supplement, int index, boolean checked) {
                updateTakenCode(supplement, index, checked);
            }
        });

        userSupplementsList.setAdapter(userSupplementsAdapter);
        // Only onItemReorder triggers saveOrder, and each such move sends the whole current order
        // to the server. onItemRemoved is left empty.
        userSupplementsAdapter.setDataChangeListener(new GestureAdapter.OnDataChangeListener<UserSupplement>() {
            @Override
            public void onItemReorder(UserSupplement userSupplement, int fromIndex, int toIndex) {
                // save order to the API...
                saveOrder();
            }

            @Override
            public void onItemRemoved(UserSupplement userSupplement, int adapterPosition, int swipeDirection) {
            }
        });

        // Fires after each local write or sync that touches user supplements, including the writes
        // made in saveOrder and updateTakenCode.
        userSupplements.addChangeListener(this::onUserSupplementsChanged);

        // Sets the initial visibility, since the change listener only fires on later changes.
        updateEmptyState();

        GestureManager.Builder itemTouchHelper = new GestureManager.Builder(userSupplementsList);
        // Long-press drag on, swipe off: the drag helper from the gesturerecycler library.
        itemTouchHelper.setLongPressDragEnabled(true).setSwipeEnabled(false)
                .setDragFlags(3)
                .build();

        //
        /// collections
        //

        collectionsList = findViewById(R.id.rc_supplement_collections);
        supplementCollections = Realm.getDefaultInstance().where(SupplementCollection.class)
                .findAll();
        takenSupplements = Realm.getDefaultInstance().where(TakenSupplement.class)
                .findAll();

        // The adapter reads both live result sets directly; the two change listeners below only
        // have to tell it to redraw.
        combinedAdapter = new SupplementCollectionAdapter(
                supplementCollections,
                takenSupplements,
                new SupplementCollectionAdapter.SupplementCollectionListener() {

                    @Override
                    public void onSupplementClicked(Supplement supplement, SupplementCollection supplementCollection) {
                        SupplementDetailActivity.open(SupplementsActivity.this, supplement.realmGet$id(), false);
                    }

                    @Override
                    public void onSeeAllClicked(SupplementCollection supplementCollection) {
                        SupplementCollectionActivity.start(SupplementsActivity.this, supplementCollection.realmGet$id(), 0, supplementCollection.realmGet$title());
                    }

                    @Override
                    public void onCategoryClicked(String title, int categoryId) {
                        SupplementCollectionActivity.start(SupplementsActivity.this, 0, categoryId, title);
                    }
                });

        collectionsList.setAdapter(combinedAdapter);

        // Setup notifiers to update adapter
        supplementCollections.addChangeListener(this::onCollectionsChanged);
        takenSupplements.addChangeListener(this::onTakenSupplementsChanged);

        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // sync
        boolean shouldSyncNeeds = shouldSyncToday();

        // The first sync is not silent, so it shows the progress indicator. It always fetches
        // collections, and it fetches the day's needs only when shouldSyncToday says the day
        // changed.
        sync(false, true, shouldSyncNeeds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching the listeners stops Realm callbacks from reaching the adapters and views of a
        // destroyed screen.
        userSupplements.removeAllChangeListeners();
        takenSupplements.removeAllChangeListeners();
        supplementCollections.removeAllChangeListeners();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, not only home, so all menu selections count as handled
        // here.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean shouldSyncNeeds = shouldSyncToday();

        // onResume also runs right after onCreate, but the sync started there has already set
        // syncing, so the same fetch is not started twice. This path skips collections and fetches
        // only the needs.
        if (shouldSyncNeeds && !syncing) {
            sync(false, false, true);
        }
    }

    //
    // Private
    //

    private void onBackClick(View view) {
        finish();
    }

    private void onHistoryClick(View view) {
        SupplementHistoryActivity.start(this);
    }

    private void onSearchClick(View view) {
        SupplementsSearchActivity.startForCollection(this, 0, 0);
    }

    private void onCreateClick(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ImageCustomMealPickerActivity.class);

        intent.putExtra("is_create", false);
        intent.putExtra("title", getString(R.string.msg_title_photo));
        intent.putExtra("aspect_ratio", 1f);
        intent.putExtra("config_key", "blog");

        // The chosen image comes back through onActivityResult under REQUEST_IMAGE_PICK.
        startActivityForResult(intent, REQUEST_IMAGE_PICK);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void onUserSupplementsChanged(RealmResults<UserSupplement> userSupplements) {
        userSupplementsAdapter.setData(userSupplements);
        updateEmptyState();
    }

    private void onCollectionsChanged(RealmResults<SupplementCollection> realmResults) {
        // Full rebind, because the adapter merges collections and taken supplements and this
        // listener does not use the finer change set.
        combinedAdapter.notifyDataSetChanged();
    }

    private void onTakenSupplementsChanged(RealmResults<TakenSupplement> realmResults) {
        combinedAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // Silent because the pull-to-refresh view already shows its own spinner; a manual refresh
        // always fetches everything.
        sync(true, true, true);
    }

    private void sync(boolean silent, boolean syncCollections, boolean syncNeeds) {
        if (!silent) {
            showProgress();
        }

        syncing = true;

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        // The finish callback may arrive off the UI thread, so the view updates in onSyncFinished
        // are posted to it. The success flag is ignored; failures inside tasks are handled by
        // their own callbacks.
        apiClient.runTasks(new CollectionSyncOwner(syncCollections, syncNeeds), (success, results) -> {
            runOnUiThread(this::onSyncFinished);
        });
    }

    private void onSyncFinished() {
        syncing = false;

        // Skips the view updates when the screen is already closing.
        if (!this.isFinishing()) {
            refreshLayout.setRefreshing(false);
            hideProgress();
        }
    }

    /**
     * Compares the day, month and year of the stored last sync time with today's in the default
     * time zone. For example, a sync at 23:50 yesterday gives a different day, so the result is
     * true, while one at 08:00 today gives false. With no stored value the default 0 is the 1970
     * epoch, which never matches today, so the result is true.
     */
    private boolean shouldSyncToday() {
        // Determine whether to get the day needs
        AppContext ac = AppContext.getInstance(getApplicationContext());
        long lastSupplSyncDay = ac.getPrefs().getLong("pref_supplement_last_sync", 0L);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(lastSupplSyncDay);

        int serverDate = cal.get(Calendar.DAY_OF_MONTH);
        int todaysDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int serverMonth = cal.get(Calendar.MONTH);
        int todaysMonth = Calendar.getInstance().get(Calendar.MONTH);
        int serverYear = cal.get(Calendar.YEAR);
        int todaysYear = Calendar.getInstance().get(Calendar.YEAR);

        boolean shouldSyncNeeds = (serverDate != todaysDate) || (serverMonth != todaysMonth) || (serverYear != todaysYear);
        return shouldSyncNeeds;
    }

    private void saveOrder() {
        // Sends the adapter's current order, which already reflects the finished drag.
        UpdateSupplementPositions call = new UpdateSupplementPositions(this.getApplicationContext())
                .setSupplements(userSupplementsAdapter.getData());

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                // Posted to the UI thread because the adapter's list and its Realm objects are
                // used from there.
                runOnUiThread(() -> {
                    try {
                        try (Realm r = Realm.getDefaultInstance()) {
                            r.executeTransaction(realm -> {
                                // update the position of all items in the adapter
                                for (int i = 0; i < userSupplementsAdapter.getData().size(); i++) {
                                    UserSupplement userSupplement = userSupplementsAdapter.getData().get(i);
                                    userSupplement.realmSet$position(i + 1);
                                }

                                realm.insertOrUpdate(userSupplementsAdapter.getData());
                            });
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int statusCode, String statusMessage, ApiError error) {
                AppUtils.debugAssert(false);

                logError("API call failed (" + apiCall.getClass() + "): " + statusMessage);
            }
        });
    }

    private void updateEmptyState() {
        if (userSupplementsAdapter.getItemCount() == 0) {
            userSupplementsList.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            userSupplementsList.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the taken code for one supplement in the fixed order B, L, D. Slot index 1 maps to
     * B, 2 to L and 3 to D: the toggled slot takes its letter from checked, and the other two keep
     * theirs if the stored code contains them. Example: stored "BD", index 2 checked gives "BLD";
     * stored "BLD", index 1 unchecked gives "LD". An index outside 1 to 3 leaves the list empty,
     * so an empty code is sent.
     */
    private void updateTakenCode(UserSupplement userSupplement, int index, boolean checked) {
        List<String> mTakenCodes = new ArrayList<>();

        waterDropPlayer.start();

        // Logic determine which is selected to update
        if (index == 1) {
            if (checked) {
                mTakenCodes.add(TakenCode.B.toString());
            }
            if (userSupplement.realmGet$takenCode().contains(TakenCode.L.toString())) {
                mTakenCodes.add(TakenCode.L.toString());
            }
            if (userSupplement.realmGet$takenCode().contains(TakenCode.D.toString())) {
                mTakenCodes.add(TakenCode.D.toString());
            }
        } else if (index == 2) {
            if (userSupplement.realmGet$takenCode().contains(TakenCode.B.toString())) {
                mTakenCodes.add(TakenCode.B.toString());
            }
            if (checked) {
                mTakenCodes.add(TakenCode.L.toString());
            }
            if (userSupplement.realmGet$takenCode().contains(TakenCode.D.toString())) {
                mTakenCodes.add(TakenCode.D.toString());
            }
        } else if (index == 3) {
            if (userSupplement.realmGet$takenCode().contains(TakenCode.B.toString())) {
                mTakenCodes.add(TakenCode.B.toString());
            }
            if (userSupplement.realmGet$takenCode().contains(TakenCode.L.toString())) {
                mTakenCodes.add(TakenCode.L.toString());
            }
            if (checked) {
                mTakenCodes.add(TakenCode.D.toString());
            }
        }

        // Shown here and hidden in both callbacks, on the UI thread.
        showProgress();
        ApiClient.getInstance(this.getApplicationContext()).executeCallAsync(new UpdateTakenSupplement(getApplicationContext())
                .setSupplementId(userSupplement.realmGet$id())
                .setSupplementCode(AppUtils.formatDateIso(new Date()))
                .setTakenCode(TextUtils.join("", mTakenCodes))
                .setCustom(userSupplement.realmGet$isCustom()), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                runOnUiThread(() -> {
                    hideProgress();
                    try {
                        try (Realm r = Realm.getDefaultInstance()) {
                            r.executeTransaction(realm -> {
                                // The local code changes only after the server accepts it; on
                                // failure the stored code stays as it was and the error is shown.
                                userSupplement.realmSet$takenCode(TextUtils.join("", mTakenCodes));
                                realm.insertOrUpdate(userSupplement);
                            });
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                AppUtils.debugAssert(false);

                logError("API call failed (" + apiCallBase.getClass() + "): " + s);

                runOnUiThread(() -> {
                    hideProgress();
                    ApiErrorHandler.showError(SupplementsActivity.this, apiError);
                });
            }
        });
    }

    /**
     * Task list handed to ApiClient.runTasks, filled from the two flags: the collection fetch
     * first, then the supplements and taken-supplements tasks. The activity field gives
     * CollectionSyncCallback access to logging.
     */
    class CollectionSyncOwner extends ArrayList<TaskQueue.Task> {
        final SupplementsActivity activity = SupplementsActivity.this;

        CollectionSyncOwner(boolean shouldSyncCollections, boolean shouldSyncNeeds) {
            if (shouldSyncCollections) {
                // The task counts as done only when CollectionSyncCallback calls the completion,
                // after the fetched collections are stored or the call fails.
                add((Executor executor, TaskQueue.Completion completion) -> fetchCollections(executor, completion));
            }

            if (shouldSyncNeeds) {
                add(ApiClient.getInstance(getApplicationContext()).getSupplementsTask());
                add(ApiClient.getInstance(getApplicationContext()).getTakenSupplementsTask());
            }
        }

        private void fetchCollections(Executor executor, TaskQueue.Completion completion) {
            // The completion passes to the callback, which must call it on every outcome for the
            // task to finish.
            ApiCallback callback = new CollectionSyncCallback(this, completion);
            SupplementCollectionListCall call = new SupplementCollectionListCall(getApplicationContext());
            ApiClient.getInstance(getApplicationContext()).executeCall(call, callback);
        }
    }
}
