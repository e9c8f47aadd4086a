/*
 * Lets the user edit the measurement values of one story, or of a new one, and then saves or
 * deletes it on the server and in the local Realm. Story properties and the story are loaded from
 * Realm. The user edits a map from property identifier to value through the adapter and a picker
 * dialog. On save, that map is turned into property items on a detached story copy. If no value is
 * positive, a delete confirmation is shown instead of saving. A successful save or delete updates
 * Realm, broadcasts "RefreshMeasurements" and closes the screen.
 */
package com.allarix.ui.activities.stories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.stories.RealmStoryType;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.models.stories.StoryType;
import com.allarix.net.api.stories.StoryDeleteApi;
import com.allarix.net.api.stories.StorySaveApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.stories.EditableMeasurementAdapter;
import com.allarix.ui.dialogs.MeasurementPickerDialog;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import errors.ApiErrorHandler;

public class MeasurementActivity extends BaseActivity implements EditableMeasurementAdapter.MeasurementChangeListener {

    public static final String STORY_PROPERTIES_MAP_EXTRA = "hasmap_story_properrites";
    public static final String STORY_ID_EXTRA = "story_id";
    public static final String STORY_PROPERTIES_EXTRA = "story_properties";
    public static final String CREATE_MODE_EXTRA = "create_mode";
    /**
     * Working values keyed by each property's identifier; the adapter reads the same map, so edits
     * here show after notifyDataSetChanged.
     */
    private HashMap<String, Double> measurements;
    private RecyclerView recyclerView;
    private EditableMeasurementAdapter adapter;
    private Story story;
    /**
     * Stays 0 when the intent lacks the extra, and then loadData looks up no story.
     */
    private int storyId;
    /**
     * Kept so onStop can dismiss whichever alert is open when the screen stops.
     */
    private AlertDialogBuilder dialog;
    private boolean createMode;
    /**
     * True from the first save tap until a save fails or the no-changes dialog is answered with
     * button 0.
     */
    private boolean saving;
    /**
     * Property definitions sorted by position; an empty result triggers a server sync in onCreate.
     */
    private RealmResults<StoryProperty> storyProperties;

    @Override
    protected String getTrackingScreenName() {
        return "progress_measurements_addition";
    }

    @Override
    protected String getScreenName() {
        return "Measurements";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_measurement;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getSourceIdentifier() {
        return "measurement-add";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.rv_measurement);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Intent in = getIntent();
        if (in != null) {
            storyId = in.getIntExtra(STORY_ID_EXTRA, 0);
            createMode = in.getBooleanExtra(CREATE_MODE_EXTRA, false);
            // Measurements passed in by the caller arrive as a serialized HashMap and are narrowed
            // to String keys and Double values.
            measurements = AppUtils.castMap((HashMap) in.getSerializableExtra(STORY_PROPERTIES_MAP_EXTRA), String.class, Double.class);
        }

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> onCancelClicked(v));

        // Falls back to an empty map so later puts, removes and iteration need no null checks.
        if (measurements == null) {
            measurements = new HashMap<>();
        }
        loadData();
        applyMeasurements();

        // With no property definitions stored locally, the list would be empty. The properties are
        // therefore synced from the server after authentication, and onSyncResult reloads them.
        if (storyProperties == null || storyProperties.size() < 1) {
            requestAuthentication(this::syncMeasurements);
        }
        setupRecycler();

        saving = false;

        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> onSaveClicked(v));
    }

    @Override
    protected void onStop() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onMeasurementReset(@NonNull StoryProperty storyProperty) {
        measurements.put(storyProperty.realmGet$identifier(), 0.0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMeasurementChanged(@NonNull StoryProperty storyProperty, double currentValue) {
        MeasurementPickerDialog md = new MeasurementPickerDialog();

        md.show(this, storyProperty, null, currentValue, new MeasurementPickerDialog.MeasurementPickerListener() {
            @Override
            public void onCancelled(MeasurementPickerDialog dialog) {
                dialog.dismissDialog();
            }

            @Override
            public void onValueConfirmed(MeasurementPickerDialog dialog, StoryProperty storyProperty, double value) {
                // The Realm object may have been deleted while the picker was open; writing its
                // identifier is skipped in that case.
                if (storyProperty.isValid()) {
                    // A confirmed value of zero or less removes the key entirely, unlike a reset,
                    // which keeps it at 0.0.
                    if (value > 0) {
                        measurements.put(storyProperty.realmGet$identifier(), value);
                    } else {
                        measurements.remove(storyProperty.realmGet$identifier());
                    }
                }

                adapter.notifyDataSetChanged();

                dialog.dismissDialog();
            }
        });
    }

    private void onCancelClicked(View v) {
        finish();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    private void onSaveClicked(View v) {
        // Guards against double taps starting two save calls; the flag is cleared by the
        // no-changes dialog or a failed save.
        if (saving) {
            return;
        }
        saving = true;

        submitMeasurements();
    }

    private void applyMeasurements() {

        Story workingStory;

        // copyFromRealm yields an unmanaged copy, so the fields below can be changed without a
        // write transaction and without touching the stored story.
        if (createMode || story == null) {
            workingStory = new Story();
        } else {
            workingStory = realm.copyFromRealm(story);
        }

        if (createMode) {
            workingStory.realmSet$createdAt(new Date());
            workingStory.realmSet$storyDate(workingStory.realmGet$createdAt());
        } else {
            workingStory.realmSet$updatedAt(new Date());

        }
        workingStory.realmSet$version(workingStory.realmGet$version() + 1);

        // apply properties...
        if (measurements != null) {
            List<StoryPropertyItem> measurementItems = new ArrayList<>();

            Iterator it = measurements.keySet().iterator();
            while (it.hasNext()) {
                String propertyKey = (String) it.next();

                StoryPropertyItem spi = new StoryPropertyItem();
                spi.realmSet$key(propertyKey);
                spi.realmSet$value(measurements.get(propertyKey));

                // NaN values are dropped so they never become property items.
                if (!Double.isNaN(spi.realmGet$value())) {
                    measurementItems.add(spi);
                }
            }

            workingStory.realmSet$properties(new RealmList<StoryPropertyItem>());
            workingStory.realmGet$properties().addAll(measurementItems);
        }
    }

    private void submitMeasurements() {

        showProgress();

        // Reloads before building the story, so an edit of an existing story starts from its
        // current stored state.
        loadData();

        Story workingStory;

        if (createMode || story == null) {
            workingStory = new Story();
        } else {
            workingStory = realm.copyFromRealm(story);
        }

        if (createMode) {
            workingStory.realmSet$createdAt(new Date());
            workingStory.realmSet$storyDate(workingStory.realmGet$createdAt());
        } else {
            workingStory.realmSet$updatedAt(new Date());
        }
        // The type is set on every save, new or existing, so the server files it under
        // measurements.
        workingStory.realmSet$storyType(new RealmStoryType(StoryType.Measurements));
        // For example, a loaded copy at version 3 is sent as version 4.
        workingStory.realmSet$version(workingStory.realmGet$version() + 1);

        // apply properties...
        if (measurements != null) {
            List<StoryPropertyItem> measurementItems = new ArrayList<>();

            Iterator it = measurements.keySet().iterator();
            while (it.hasNext()) {
                String propertyKey = (String) it.next();
                StoryPropertyItem spi = new StoryPropertyItem();
                spi.realmSet$key(propertyKey);
                spi.realmSet$value(measurements.get(propertyKey));

                if (!Double.isNaN(spi.realmGet$value())) {
                    measurementItems.add(spi);
                }
            }

            // Replaces rather than merges the properties, so keys removed from the map also
            // disappear from the saved story.
            workingStory.realmSet$properties(new RealmList<StoryPropertyItem>());
            workingStory.realmGet$properties().addAll(measurementItems);

            // With no items at all there is nothing to send, so an informational dialog is shown
            // instead and the method stops before any API call.
            if (measurementItems.size() <= 0) {
                dialog = new AlertDialogBuilder(MeasurementActivity.this, getString(R.string.information),
                        getString(R.string.no_changes_introduced), which -> onNoChangesDialogResult(which));
                dialog.setCancelable(false).show();
                return;
            }
        }

        // a story is treated as empty when none of its values is positive
        boolean isEmpty = true;

        // After the early return above, the item list is non-empty here. For example, {"waist":
        // 0.0} after a reset keeps isEmpty true and leads to the delete prompt, while {"waist":
        // 0.0, "hips": 92.0} clears it on the second item.
        if (createMode || (workingStory.realmGet$properties() != null && workingStory.realmGet$properties().size() >= 1)) {
            if (workingStory.realmGet$properties() != null && workingStory.realmGet$properties().size() > 0) {

                for (StoryPropertyItem pi : workingStory.realmGet$properties()) {
                    if (pi.realmGet$value() > 0) {
                        isEmpty = false;
                        break;
                    }
                }
            } else {
                isEmpty = false;
            }

        }

        if (isEmpty) {
            dialog = new AlertDialogBuilder(MeasurementActivity.this, getString(R.string.alert_delstory_title),
                    getString(R.string.alert_del_measurements_msg), which -> onDeleteConfirmed(which));

            dialog.show();

        } else {
            // Sends the detached copy. The callbacks check isFinishing before touching the UI,
            // because the user may leave while the call runs.
            ApiClient.getInstance(getApplicationContext()).executeCall(new StorySaveApi(getApplicationContext())
                    .setStory(workingStory).setUpdate(createMode).setDeleteStoryImage(false), new ApiCallback() {

                @Override
                public void onSuccess(ApiCallBase call) {

                    logInfo("API call: " + call.getClass() + " completed");

                    // If the activity is already finishing, the response is ignored, and nothing
                    // is written to Realm or broadcast.
                    if (isFinishing()) {
                        return;
                    }

                    StorySaveApi api = (StorySaveApi) call;

                    Story savedStory = api.getParsedStory();

                    if (savedStory != null) {
                        // Creation events go to the three analytics services only for new stories;
                        // edits are not logged.
                        if (createMode) {
                            AnalyticsTracker.getInstance(getApplicationContext())
                                    .trackEvent("generic", "new_measurements_created");
                            FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                                    .logSimpleEvent("new_measurements_created");
                            FacebookEventLogger.getInstance(getApplicationContext())
                                    .logSimpleEvent("new_measurements_created");
                        }
                        finishWithStory(savedStory);
                    }

                }

                @Override
                public void onFailure(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                    // The busy state is cleared before the finishing check, so it is reset even
                    // when the screen is going away.
                    AppUtils.setBusy(false);

                    logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage
                            + " (" + errorCode + ")");

                    if (isFinishing()) {
                        return;
                    }

                    // Re-enables the save button so the user can retry after the error is shown.
                    saving = false;
                    hideProgress();

                    ApiErrorHandler.handleError(MeasurementActivity.this, apiError);
                }

            });
        }
    }

    private void finishWithStory(Story savedStory) {
        hideProgress();

        if (realm != null) {
            // The server's version of the story replaces the local row, so other screens reading
            // Realm see the saved values.
            realm.executeTransaction(rw -> rw.insertOrUpdate(savedStory));
        }

        loadData();

        ApiClient.getInstance(getApplicationContext()).syncCurrentUser("Sync Meal", success -> {
        });

        // Listeners for "RefreshMeasurements" reload their lists; the same broadcast is sent after
        // a delete.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("RefreshMeasurements"));

        finish();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    private void onNoChangesDialogResult(int clickedButton) {
        // Only button index 0 clears the saving flag and hides progress.
        if (clickedButton == 0) {
            saving = false;
            hideProgress();
        }
    }

    private void onDeleteConfirmed(int clickedButton) {
        // Deletion starts only for button index 0 and uses the intent's storyId.
        if (clickedButton == 0) {
            deleteStory(storyId);
        }
    }

    private void deleteStory(int storyId) {
        // Authentication is requested first, then the remote delete runs, and refreshAndClose is
        // passed on as the callback to run after the server answers.
        requestAuthentication(() -> deleteStoryRemote(storyId));
    }

    private void deleteStoryRemote(int storyId) {
        deleteStoryRequest(storyId, this::refreshAndClose);
    }

    private void refreshAndClose() {
        // showDeleteConfirm may already have finished the activity through its alert, so the
        // broadcast and finish run only if it has not.
        if (!isFinishing()) {
            // send broadcast that story has been deleted remotely & locally
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("RefreshMeasurements"));

            finish();
        }
    }

    private void deleteStoryRequest(int storyToDeleteId, Callback callback) {
        showProgress();

        // Results may arrive off the main thread, which is why each UI step below is posted with
        // runOnUiThread.
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new StoryDeleteApi(getApplicationContext()).setStoryId(storyToDeleteId).setUserId(UserSessionManager.getInstance(getApplicationContext()).getUserId()).setStoryType(StoryType.Measurements),
                new ApiCallback() {

                    private void showDeleteConfirm(Callback callback) {
                        // Opens a Realm on the UI thread and refreshes it after the alert, so this
                        // thread sees the deletion done in onSuccess.
                        try (Realm r = Realm.getDefaultInstance()) {
                            // Closing the confirmation alert finishes the activity.
                            showAlert(getString(R.string.alert_measurements_delete_conf), () -> {
                                finishActivity();
                            });

                            hideProgress();

                            r.refresh();
                        }

                        // The callback runs right after the alert is shown, without waiting for
                        // the user to dismiss it.
                        if (callback != null) {
                            callback.run();
                        }
                    }

                    private void finishActivity() {
                        finish();
                    }

                    private void onDeleteError(ApiError error, Callback callback) {
                        hideProgress();

                        ApiErrorHandler.handleError(MeasurementActivity.this, error);

                        if (callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    public void onSuccess(ApiCallBase call) {

                        logInfo("API call: " + call.getClass() + " completed");

                        // The local delete uses its own Realm instance, because this callback's
                        // thread cannot use the activity's instance. The try-with-resources closes
                        // it after the UI work is posted.
                        try (Realm r = Realm.getDefaultInstance()) {
                            r.executeTransaction(rw -> deleteLocal(storyToDeleteId, rw));

                            runOnUiThread(() -> showDeleteConfirm(callback));
                        }
                    }

                    private void deleteLocal(int storyId, Realm realm) {
                        // Removes every local Story row with this id; none matching is not an
                        // error.
                        realm.where(Story.class).equalTo("id", storyId).findAll().deleteAllFromRealm();
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.setBusy(false);

                        logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage
                                + " (" + errorCode + ")");

                        // The error dialog and the callback are posted to the UI thread, so
                        // refreshAndClose also runs after a failed delete.
                        runOnUiThread(() -> onDeleteError(apiError, callback));
                    }
                }
        );
    }

    private void loadData() {
        // The activity's Realm is opened on demand, because this can run before or after the base
        // class sets it up.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // refresh brings in writes made through other Realm instances, such as the property sync
        // or the delete, before querying.
        realm.refresh();

        // Create mode or a missing id clears story, so callers build a new Story instead of
        // copying one.
        if (!createMode && storyId > 0) {
            story = realm.where(Story.class).equalTo("id", storyId).findFirst();
        } else {
            story = null;
        }

        storyProperties = realm.where(StoryProperty.class).sort("position").findAll();
    }

    private void setupRecycler() {

        // The adapter is given the live results and the same measurements map, so edits show
        // without rebuilding the adapter.
        adapter = new EditableMeasurementAdapter(storyProperties, measurements);

        adapter.setContext(getApplicationContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Fixed size is declared because edits change row contents, not the list's size.
        recyclerView.setHasFixedSize(true);
    }

    private void syncMeasurements() {
        showProgress();

        // The sync callback's success flag does not stop the reload. onSyncResult reloads from
        // Realm either way.
        ApiClient.getInstance(getApplicationContext()).syncStoryProperties(success -> {
            onSyncResult(success);
        });
    }

    private void onSyncResult(boolean success) {

        // Nothing is done once the activity is finishing, so views and Realm are not touched after
        // the user has left.
        if (isFinishing()) {
            return;
        }

        hideProgress();

        loadData();

        applyMeasurements();
    }

    /**
     * A no-argument action run after a remote delete ends, whether it succeeds or fails.
     */
    private interface Callback {
        void run();
    }

}
