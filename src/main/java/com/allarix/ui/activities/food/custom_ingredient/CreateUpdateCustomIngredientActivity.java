/*
 * Edits one custom ingredient's name, image and list of serving measurements, checks the form, and
 * sends a create, update or delete request to the server. onCreate reads the ingredient id, loads
 * every stored Measurement and the stored ingredient from Realm, and fills the form. On save, the
 * server's returned record is written to Realm, and a picked image is then uploaded as a second
 * request. Every success path ends in a confirmation alert whose onShow callback sets the result
 * and closes the screen. The flow shares the fields ingredientId, imagePath, deleted and the
 * adapter's size list, and it broadcasts "RefreshCustomIngredientData" after a delete or an
 * update.
 */
package com.allarix.ui.activities.food.custom_ingredient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.Measurement;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.net.api.custom_ingredient.CreateCustomIngredientApi;
import com.allarix.net.api.custom_ingredient.RemoveCustomIngredientApi;
import com.allarix.net.api.custom_ingredient.UpdateCustomIngredientApi;
import com.allarix.net.api.custom_ingredient.UpdateCustomIngredientImageApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.adapters.food.IngredientMeasurementAdapter;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.StringPickerDialog2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.tapadoo.alerter.OnShowAlertListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import errors.ApiErrorHandler;

/**
 * Screen for creating a new custom ingredient (ingredientId 0) or editing or deleting an existing
 * one (ingredientId > 0). It implements OnShowAlertListener so that onShow() runs after an alert
 * is shown with this activity as its listener, which is where the result is set and the screen
 * closes.
 */
public class CreateUpdateCustomIngredientActivity extends BaseActivity implements OnShowAlertListener {
    /**
     * Intent extra key read in onCreate. A missing value defaults to 0, which puts the screen in
     * create mode. onShow and sendRefreshBroadcast write the same key as a literal string.
     */
    public static final String EXTRA_INGREDIENT_ID = "ingredient_id";
    /**
     * Holds the same string that onShow writes as a literal when a delete has succeeded.
     */
    public static final String EXTRA_IS_DELETED = "is_deleted";
    private static final int REQUEST_CODE_UNUSED = 1;
    /**
     * Request code for the image picker started in onImageClick. onActivityResult reacts only to
     * this code.
     */
    private static final int REQUEST_PICK_IMAGE = 2;
    /**
     * Live query over all stored Measurement rows. It serves as the adapter's data and as the
     * source list for the picker. onCreate attaches a change listener to it, and onDestroy removes
     * it.
     */
    private RealmResults<Measurement> measurements;
    /**
     * Set to true once the delete request succeeds. onShow reads it to add the deletion flag to
     * the result, then clears it.
     */
    private boolean deleted;
    /**
     * 0 means create and any value above 0 means edit. It chooses the title, the done-button text,
     * whether delete is visible, and which branch onSaveClick takes.
     */
    private int ingredientId;
    /**
     * Stored record loaded in loadData when ingredientId is non-zero. It is null in create mode or
     * when no row has that id. fillFromIngredient reads it, and updateIngredient takes its media
     * from it.
     */
    private CustomIngredientItems ingredient;
    private RecyclerView measurementsList;
    private IngredientMeasurementAdapter adapter;
    private View addMeasurementButton;
    private TextView titleView;
    private EditText nameInput;
    private ImageView mealImage;
    /**
     * Local file path taken from the picker's "composed_image_path" extra, or null if none was
     * picked. Create requires it. Update uploads an image only when it is set.
     */
    private String imagePath;
    private Typeface typeface;

    /**
     * Taken from the "is_edit" extra and used only by getSourceIdentifier. It is read separately
     * from ingredientId.
     */
    private boolean isEdit;

    public CreateUpdateCustomIngredientActivity() {
    }

    /**
     * Goes through onBackPressed, so the close still passes through the finish override, which
     * hides the keyboard and plays the exit animation.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Gathers the label of every missing field and shows them all in one error dialog. Example: a
     * new ingredient with no image and two sizes, the second still at measurement id 0, yields the
     * image label and the measurement label followed by " 2". These are joined with "\n- " into
     * the error string. A request is sent only when the list is empty.
     */
    private void onSaveClick(View v) {
        List<String> errors = new ArrayList<>();

        // The image is required only when creating. When editing, the stored remote image is kept
        // if no new one is picked.
        if (ingredientId == 0 && imagePath == null) {
            errors.add(getString(R.string.common_value_image));
        }

        if (nameInput.getText().toString().trim().length() == 0) {
            errors.add(getString(R.string.settings_name));
        }

        // A row whose measurement id is 0 has never had a measurement confirmed in the picker. The
        // message numbers rows from 1.
        for (int i = 0; i < adapter.getSizes().size(); i++) {
            if (adapter.getSizes().get(i).getMeasurementId() == 0) {
                String er = getString(R.string.measurement);
                errors.add(er.concat(" ").concat(String.valueOf(i + 1)));
            }
        }

        if (!errors.isEmpty()) {
            ErrorDialogs.showError(CreateUpdateCustomIngredientActivity.this,
                    getString(R.string.water_update_error, TextUtils.join("\n- ", errors)));
        } else {
            // Only a positive id updates. 0, or any other non-positive id, takes the create path.
            if (ingredientId > 0) {
                updateIngredient();
            } else {
                createIngredient();
            }
        }
    }

    /**
     * No confirmation step comes before the delete request here. The keyboard is hidden first so
     * it does not cover the progress indicator or the alert.
     */
    private void onDeleteClick(View v) {
        // Hide KB
        AppUtils.hideKeyboard(this);

        deleteIngredient();
    }

    /**
     * The new row is not put into the adapter yet. showMeasurementPicker adds it only when a
     * measurement is confirmed, so cancelling leaves the list unchanged.
     */
    private void onAddMeasurementClick(View v) {
        IngredientsSize item = new IngredientsSize();
        item.setMacro(new RecipeMacro());

        showMeasurementPicker(item, true);
    }

    /**
     * The picked image comes back through onActivityResult under REQUEST_PICK_IMAGE. The title
     * passed to the picker matches this screen's own title.
     */
    private void onImageClick(View v) {
        Intent intent = new Intent(CreateUpdateCustomIngredientActivity.this, ImageCustomMealPickerActivity.class);
        intent.putExtra("is_create", false);
        intent.putExtra("title", (ingredientId > 0 ? getString(R.string.story_details_edit) : getString(R.string.create_ingredient)));
        intent.putExtra("config_key", "custom_ingredient");

        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Posted from onCreate onto nameInput, so it runs after the view is attached and laid out.
     */
    private void hideKeyboard3() {
        // hide KB
        AppUtils.hideKeyboard(this);
    }

    /**
     * Redraws every row because the adapter was built on these same live results, and any changed
     * Measurement row can change what a row displays.
     */
    private void onMeasurementsChanged(RealmResults data) {
        adapter.notifyDataSetChanged();
    }

    /**
     * The parameter hides the field of the same name, so the flag sent is the caller's argument,
     * not the stored state.
     */
    private void sendRefreshBroadcast(boolean deleted) {
        Intent intent = new Intent("RefreshCustomIngredientData");
        intent.putExtra("is_delete", deleted);
        intent.putExtra("ingredient_id", ingredientId);

        // The "RefreshCustomIngredientData" broadcast carries the same "ingredient_id" and delete
        // flag that onShow() returns as the activity result, so list screens can refresh without
        // waiting for this one to close.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends a delete for ingredientId. On success it shows the "deleted" alert, and onShow then
     * closes the screen with the deletion flag. On failure the error is shown and the screen stays
     * open for another try.
     */
    private void deleteIngredient() {
        showProgress();

        final ApiClient api = ApiClient.getInstance(getApplicationContext());

        api.executeCall(new RemoveCustomIngredientApi(getApplicationContext()).setId(ingredientId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");

                        // Once the activity is finishing, the callback skips all UI work and the
                        // broadcast.
                        if (isFinishing()) {
                            return;
                        }

                        // The deleted flag makes onShow() put "is_deleted" into the result before
                        // closing.
                        deleted = true;
                        hideProgress();
                        // The alert goes up before the broadcast is sent. The result is set only
                        // later, when onShow runs.
                        onDeleteSuccess();
                        sendRefreshBroadcast(true);
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int errorNo, String errorText,
                                          ApiError error) {
                        // The failure is reported and logged before the finishing check, so it is
                        // recorded even when the screen is already closing.
                        AppUtils.reportApiResult(false);

                        logError("Could not complete API call: " + call.getClass() + "Error: " +
                                errorText + " (" +
                                errorNo + ")");

                        if (isFinishing()) {
                            return;
                        }

                        hideProgress();
                        ApiErrorHandler.handleError(CreateUpdateCustomIngredientActivity.this, error);
                    }
                }
        );
    }

    /**
     * Works in two stages: it creates the ingredient from the title and sizes without an image,
     * then uploads the image to the id the server returned. The confirmation shows once the upload
     * finishes, whether it succeeds or fails. An empty or null path returns before any request is
     * sent.
     */
    private void createIngredient() {
        if (StringUtils2.isNullOrEmpty(imagePath)) {
            return;
        }

        showProgress();

        final ApiClient api = ApiClient.getInstance(getApplicationContext());

        api.executeCall(new CreateCustomIngredientApi(getApplicationContext())
                        .setTitle(nameInput.getText().toString().trim())
                        .setSizes(adapter.getSizes()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        if (isFinishing()) {
                            return;
                        }

                        // The callback belongs to the call built just above, so the cast matches
                        // the call's type.
                        CreateCustomIngredientApi createIngredientApi = (CreateCustomIngredientApi) call;
                        CustomIngredientItems resultIngredient = createIngredientApi.getResult();

                        // When the server returns no record, the local save and the upload are
                        // skipped, but the create confirmation still appears.
                        if (resultIngredient != null) {
                            // Log custom event
                            String ingredientName = resultIngredient.realmGet$title();

                            AnalyticsTracker.getInstance(getApplicationContext())
                                    .trackEvent("generic", "custom_ingredient_created", ingredientName);

                            Bundle params = new Bundle();
                            params.putString("name", ingredientName);
                            params.putInt("id", resultIngredient.realmGet$id());

                            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("custom_ingredient_created", params);
                            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("custom_ingredient_created", params);

                            // Save locally, then upload the image
                            resultIngredient.realmSet$media(new MediaList());

                            final CustomIngredientItems finalIngredient = resultIngredient;
                            // try-with-resources closes this Realm instance after the synchronous
                            // transaction has written the record.
                            try (final Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(r -> r.insertOrUpdate(finalIngredient));
                            }

                            RemoteConfigContext remoteConfigManager = RemoteConfigContext.getInstance(getApplicationContext());
                            // Remote config value that defaults to 0. Only a value of exactly 1
                            // sends a diagnostic log with the path and the file size, which is 0
                            // when the file does not exist.
                            int logFileUpload = remoteConfigManager.getIntConfig("logging.android.chat.file_upload", 0);

                            if (logFileUpload == 1) {
                                // Log custom event
                                final File fileInfo = new File(imagePath);
                                AppSessionManager.getInstance(getApplicationContext()).sendLog(
                                        new HashMap<>() {{
                                            put("action", "custom_ingredient_upload_image");
                                            put("message", "File info: " + imagePath + " , " + "File length: " + (!fileInfo.exists() ? 0L : fileInfo.length()));
                                        }});
                            }

                            // Uses the id from the server result, because ingredientId is still 0
                            // in create mode.
                            ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateCustomIngredientImageApi(getApplicationContext())
                                            .setId(resultIngredient.realmGet$id())
                                            .setImagePath(imagePath),
                                    new ApiCallback() {
                                        @Override
                                        public void onSuccess(ApiCallBase call2) {
                                            logInfo("API call: " + call2.getClass() + " completed");

                                            if (!isFinishing()) {
                                                // Progress, the alert and the Realm rewrite run on
                                                // the main thread through runOnUiThread.
                                                runOnUiThread(() -> {

                                                    UpdateCustomIngredientImageApi uciApi = (UpdateCustomIngredientImageApi) call2;

                                                    // Update the local db
                                                    finalIngredient.realmSet$media(new MediaList(uciApi.getMedia()));

                                                    try (final Realm realm2 = Realm.getDefaultInstance()) {
                                                        realm2.executeTransaction(r -> r.insertOrUpdate(finalIngredient));
                                                    }

                                                    hideProgress();
                                                    onCreateSuccess();
                                                });
                                            }
                                        }

                                        @Override
                                        public void onFailure(ApiCallBase call2,
                                                              int errorNo, String errorText,
                                                              ApiError error) {
                                            AppUtils.reportApiResult(false);

                                            logError("Could not complete API call: " +
                                                    call2.getClass() +
                                                    "Error: " + errorText + " (" + errorNo + ")");

                                            if (!isFinishing()) {
                                                runOnUiThread(() -> {
                                                    hideProgress();
                                                    // A failed upload still counts as a successful
                                                    // create, so the ingredient stays on the server
                                                    // without an image.
                                                    onCreateSuccess();
                                                });
                                            }
                                        }
                                    });
                        } else {
                            //noinspection DataFlowIssue
                            runOnUiThread(() -> {
                                hideProgress();
                                onCreateSuccess();
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int errorNo, String errorText,
                                          ApiError error) {
                        AppUtils.reportApiResult(false);

                        logError("Could not complete API call: " + call.getClass() + "Error: " +
                                errorText + " (" +
                                errorNo + ")");

                        if (isFinishing()) {
                            return;
                        }

                        hideProgress();
                        ApiErrorHandler.handleError(CreateUpdateCustomIngredientActivity.this, error);
                    }
                }
        );
    }

    /**
     * onCreate calls this before the adapter exists, because the adapter is built on the
     * measurements query assigned here. The image step runs only if imagePath is already set.
     */
    private void loadData() {
        // try loading an image
        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            loadImage();
        }

        // measurements
        RealmResults<Measurement> measurementsResult = Realm.getDefaultInstance().where(Measurement.class).findAll();
        measurements = measurementsResult;

        CreateUpdateCustomIngredientActivity activity = this;
        //noinspection DataFlowIssue
        measurements.addChangeListener((data) -> activity.onMeasurementsChanged(data));

        // load ingredient
        if (ingredientId != 0) {
            // findFirst gives null when no row has this id. ingredient then stays null,
            // fillFromIngredient does nothing, and the form starts empty.
            ingredient = Realm.getDefaultInstance().where(CustomIngredientItems.class).equalTo("id", ingredientId).findFirst();
        }
    }

    /**
     * A picked local file takes priority over the stored remote image. With no path and no stored
     * ingredient, nothing is loaded. The time-based signature differs on every call, so Glide
     * loads the file again instead of reusing a cached result for the same path.
     */
    private void loadImage() {
        // Load a picked image file, else the remote image
        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            //noinspection DataFlowIssue
            Glide.with(getApplicationContext())
                    .load(imagePath)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                    .into(mealImage);
        } else if (ingredient != null) {
            // getMediaListSafe wraps the stored media. When it has no default image URL, the view
            // shows the bundled placeholder instead.
            MediaList mediaList = MediaList.getMediaListSafe(ingredient.realmGet$media());
            String imageUrl = mediaList.getDefaultImageUrl();

            if (StringUtils2.isNullOrEmpty(imageUrl)) {
                mealImage.setVisibility(View.VISIBLE);

                mealImage.setImageResource(R.mipmap.ic_holder_noimg);
            } else {
                mealImage.setVisibility(View.VISIBLE);

                //noinspection DataFlowIssue
                Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .into(mealImage);
            }
        }
    }

    /**
     * Builds a new IngredientsSize from each stored serving size instead of adding the stored
     * objects to the list. If the stored list is empty, the adapter's sizes are left untouched.
     */
    private void fillFromIngredient() {
        if (ingredient != null) {
            // Fill in the data
            nameInput.setText(ingredient.realmGet$title());

            if (!ingredient.realmGet$servingSize().isEmpty()) {
                adapter.getSizes().clear();

                for (IngredientsSize size : ingredient.realmGet$servingSize()) {
                    IngredientsSize item = new IngredientsSize(size);
                    adapter.getSizes().add(item);
                }

                adapter.notifyDataSetChanged();
            }

            // Load image
            loadImage();
        }
    }

    /**
     * Offers only measurements that have a title format and are not used by another row, so the
     * row being edited can keep its own choice. Example: measurements 1, 2 and 3 exist, and rows
     * hold 1 and 2. Editing the row with 2 gives the list [2, 3] with 2 preselected. A new row
     * gives [3]. When the row's measurement is not in the list, position 0 is preselected.
     */
    private void showMeasurementPicker(final IngredientsSize item, final boolean isNew) {
        // Filter away sizes which are already selected
        final List<Measurement> list = new ArrayList<>();
        final Set<Integer> selectedIds = new HashSet<>();
        // build a list of selected ids
        for (IngredientsSize size : adapter.getSizes()) {
            // The row is skipped by identity (!=), not by measurement id, so only the row being
            // edited is left out of the exclusion set.
            if (size != item && size.getMeasurementId() > 0) {
                selectedIds.add(size.getMeasurementId());
            }
        }

        for (Measurement measurement : measurements) {
            if (!selectedIds.contains(measurement.getId()) &&
                    !TextUtils.isEmpty(measurement.getTitleFormat())) {
                list.add(measurement);
            }
        }

        StringPickerDialog2 d = new StringPickerDialog2();

        // strSizes runs parallel to list, so the position the dialog returns indexes list
        // directly.
        String[] strSizes = new String[list.size()];
        int selectedSizePosition = 0;

        for (int j = 0; j < list.size(); j++) {
            Measurement measureItem = list.get(j);
            strSizes[j] = measureItem.getTitleFormat();

            if (item.getMeasurementId() == measureItem.getId()) {
                selectedSizePosition = j;
            }
        }

        d.show(this,
                selectedSizePosition,
                strSizes,
                getString(R.string.measurement),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int position) {
                        // Get the measurement
                        Measurement m = list.get(position);

                        item.setMeasurementId(m.getId());

                        if (isNew) {
                            // Add this to the list and notify the adapter for a single added item
                            adapter.getSizes().add(item);
                            // Notifying at the last index, where the new row was added. Row 0 is
                            // also refreshed.
                            adapter.notifyItemInserted(adapter.getSizes().size() - 1);
                            adapter.notifyItemChanged(0);
                        } else {
                            // The edited row came from the adapter's own list, so indexOf finds
                            // it.
                            int index = adapter.getSizes().indexOf(item);
                            adapter.notifyItemChanged(index);
                        }

                        // Check if we need to show the add size button
                        if (adapter.getSizes().size() == measurements.size()) {
                            addMeasurementButton.setVisibility(View.GONE);
                        } else {
                            addMeasurementButton.setVisibility(View.VISIBLE);
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Called after both create stages. Passing this activity as the alert's listener makes onShow
     * close the screen, and ingredientId is still 0 in the result.
     */
    private void onCreateSuccess() {
        // Progress stays shown while the confirmation alert is up. The screen closes from
        // onShow() afterwards.
        showProgress();

        // Show a confirmation
        showAlert(getString(R.string.new_ingredient_created), CreateUpdateCustomIngredientActivity.this);
    }

    /**
     * Sets the flag that onShow turns into the deletion extra, then shows the alert that triggers
     * onShow.
     */
    private void onDeleteSuccess() {
        deleted = true;

        // Show a confirmation
        showAlert(getString(R.string.deleted), CreateUpdateCustomIngredientActivity.this);
    }

    /**
     * Shown after every update outcome that reaches the callback's success branch, including a
     * failed image upload.
     */
    private void onUpdateSuccess() {
        // Show a confirmation
        showAlert(getString(R.string.update_saved), CreateUpdateCustomIngredientActivity.this);
    }

    /**
     * Sends the new title and sizes for ingredientId, saves the returned record locally, and
     * uploads the image only if a new one was picked. Every path through a non-null result sends
     * the refresh broadcast with delete set to false.
     */
    private void updateIngredient() {
        showProgress();

        final ApiClient api = ApiClient.getInstance(getApplicationContext());

        api.executeCall(new UpdateCustomIngredientApi(getApplicationContext())
                        .setId(ingredientId)
                        .setTitle(nameInput.getText().toString().trim())
                        .setSizes(adapter.getSizes()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        if (isFinishing()) {
                            return;
                        }

                        UpdateCustomIngredientApi editIngredientApi = (UpdateCustomIngredientApi) call;
                        CustomIngredientItems resultIngredient = editIngredientApi.getItem();

                        if (resultIngredient != null) {
                            // Analytics are sent only when the returned title is non-empty. The id
                            // parameter is an empty string when the returned id is not above 0.
                            if (!StringUtils2.isNullOrEmpty(resultIngredient.realmGet$title())) {
                                String value = resultIngredient.realmGet$title();
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent(
                                        "generic", "custom_ingredient_updated", value);

                                Bundle params = new Bundle();
                                params.putString("ingredient_name", value);
                                params.putString("ingredient_id", resultIngredient.realmGet$id() > 0 ?
                                        String.valueOf(resultIngredient.realmGet$id()) : "");

                                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(
                                        "custom_ingredient_updated", params);

                                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("custom_ingredient_updated", params);
                            }

                            // Save locally, keeping the existing image
                            resultIngredient.realmSet$media(ingredient != null ?
                                    MediaList.getMediaListSafe(ingredient.realmGet$media()) : new MediaList());

                            final CustomIngredientItems finalResultIngredient = resultIngredient;

                            try (final Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(r -> r.insertOrUpdate(finalResultIngredient));
                            }

                            // Upload the image if any
                            if (!TextUtils.isEmpty(imagePath)) {
                                RemoteConfigContext remoteConfigManager = RemoteConfigContext.getInstance(getApplicationContext());
                                int logFileUpload = remoteConfigManager.getIntConfig("logging.android.chat.file_upload", 0);

                                if (logFileUpload == 1) {
                                    // Log custom event
                                    final File fileInfo = new File(imagePath);
                                    AppSessionManager.getInstance(getApplicationContext()).sendLog(
                                            new HashMap<>() {{
                                                put("action", "custom_ingredient_upload_image");
                                                put("message", "File info: " + imagePath + " , " + "File length: " + (!fileInfo.exists() ? 0L : fileInfo.length()));
                                            }});
                                }

                                // Uses ingredientId here, because in edit mode it already holds
                                // the server id.
                                ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateCustomIngredientImageApi(getApplicationContext())
                                                .setId(ingredientId)
                                                .setImagePath(imagePath),
                                        new ApiCallback() {
                                            @Override
                                            public void onSuccess(ApiCallBase call2) {
                                                logInfo("API call: " + call2.getClass() + " completed");

                                                if (!isFinishing()) {
                                                    runOnUiThread(() -> {


                                                        UpdateCustomIngredientImageApi uciApi = (UpdateCustomIngredientImageApi) call2;

                                                        // Update the local db
                                                        finalResultIngredient.realmSet$media(new MediaList(uciApi.getMedia()));

                                                        try (final Realm realm2 = Realm.getDefaultInstance()) {
                                                            realm2.executeTransaction(r -> r.insertOrUpdate(finalResultIngredient));
                                                        }

                                                        hideProgress();
                                                        onUpdateSuccess();
                                                    });
                                                    sendRefreshBroadcast(false);
                                                }
                                            }

                                            @Override
                                            public void onFailure(ApiCallBase call2,
                                                                  int errorNo, String errorText,
                                                                  ApiError error) {
                                                AppUtils.reportApiResult(false);

                                                logError("Could not complete API call: " +
                                                        call2.getClass() +
                                                        "Error: " + errorText + " (" + errorNo +
                                                        ")");

                                                // and refresh list if any - the update succeeded
                                                // even if the upload has partially failed
                                                sendRefreshBroadcast(false);

                                                if (!isFinishing()) {
                                                    runOnUiThread(() -> {
                                                        hideProgress();
                                                        onUpdateSuccess();
                                                    });
                                                }

                                                // A second diagnostic log is sent for the failure,
                                                // with its own action name. It is gated by the same
                                                // remote config value of 1.
                                                RemoteConfigContext remoteConfigManager =
                                                        RemoteConfigContext.getInstance(getApplicationContext());
                                                int logFileUpload = remoteConfigManager
                                                        .getIntConfig("logging.android.chat.file_upload", 0);

                                                if (logFileUpload == 1) {
                                                    // Log custom event
                                                    final File fileInfo = new File(imagePath);
                                                    AppSessionManager.getInstance(getApplicationContext()).sendLog(
                                                            new
                                                                    HashMap<>() {{
                                                                        put("action", "custom_ingredient_upload_image_fail");
                                                                        put("message", "File info: " + imagePath +
                                                                                " , " + "File length: " +
                                                                                (!fileInfo.exists() ? 0L
                                                                                        : fileInfo.length()));
                                                                    }});
                                                }
                                            }
                                        });
                            } else {
                                // and refresh list if any
                                sendRefreshBroadcast(false);

                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        hideProgress();
                                        onUpdateSuccess();
                                    });
                                }
                            }
                        } else {
                            //noinspection DataFlowIssue
                            runOnUiThread(() -> {
                                hideProgress();
                                onUpdateSuccess();
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int errorNo, String errorText,
                                          ApiError error) {
                        // The failure is reported and logged before the finishing check. The
                        // screen then stays open with the error shown, so the form can be sent
                        // again.
                        AppUtils.reportApiResult(false);

                        logError("Could not complete API call: " +
                                call.getClass() + "Error: " + errorText + " (" + errorNo + ")"
                        );

                        if (isFinishing()) {
                            return;
                        }

                        hideProgress();

                        ApiErrorHandler.handleError(CreateUpdateCustomIngredientActivity.this, error);
                    }
                }
        );
    }

    /**
     * Runs once the confirmation alert is shown. The result always carries ingredient_id, and it
     * carries is_deleted only after a successful delete. The flag is cleared first, so a second
     * call does not report the delete again.
     */
    @Override
    public void onShow() {
        if (!isFinishing()) {
            Intent returnIntent = new Intent();

            if (deleted) {
                deleted = false;
                returnIntent.putExtra("is_deleted", true);
            }

            returnIntent.putExtra("ingredient_id", ingredientId);
            setResult(RESULT_OK, returnIntent);

            finish();

            overridePendingTransition(0, R.anim.slide_exit_in);
        }
    }

    /**
     * Returns an object of the form {"key": key, "value": value}. A JSONException is swallowed and
     * the object built so far is returned. With org.json, a null value removes the "value" entry,
     * which leaves only "key".
     */
    public JSONObject buildJsonField(String key, Double value) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("key", key);
            obj.put("value", value);
        } catch (JSONException ignored) {
        }

        return obj;
    }

    /**
     * Hides the keyboard while the window is still attached, then applies the exit animation to
     * every close.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboard(this);

        super.finish();
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    /**
     * Acts only on a picker result with RESULT_OK, so cancelling keeps any earlier imagePath. A
     * result without the path extra sets imagePath to null, and loadImage then falls back to the
     * stored remote image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bundle b = data != null ? data.getExtras() : null;

        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // If we have an image, show it
            imagePath = b != null ? b.getString("composed_image_path") : null;
            loadImage();
        }
    }

    /**
     * The order matters: extras set ingredientId, loadData creates the measurements query the
     * adapter needs, and the adapter must exist before fillFromIngredient copies sizes into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        deleted = false;

        Intent i = getIntent();

        if (i != null) {
            // When the intent is null or the extra is missing, ingredientId keeps its default of
            // 0, which means create mode.
            ingredientId = i.getIntExtra(EXTRA_INGREDIENT_ID, 0);
            isEdit = i.getBooleanExtra("is_edit", false);
        }

        CreateUpdateCustomIngredientActivity activity = this;

        findViewById(R.id.iv_back_arrow).setOnClickListener((v) -> activity.onBackClick(v));

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(ingredientId > 0 ? getString(R.string.story_details_edit) : getString(R.string.create_ingredient));

        TextView tvActionDoneBtn = findViewById(R.id.tv_action_done);
        tvActionDoneBtn.setVisibility(View.VISIBLE);
        tvActionDoneBtn.setText(ingredientId == 0 ? getString(R.string.custom_meal_create) : getString(R.string.custom_meal_update));
        tvActionDoneBtn.setOnClickListener((v) -> activity.onSaveClick(v));

        nameInput = findViewById(R.id.et_name);
        measurementsList = findViewById(R.id.rc_measurements);

        View deleteButton = findViewById(R.id.btn_delete);
        deleteButton.setVisibility(ingredientId > 0 ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener((v) -> activity.onDeleteClick(v));

        addMeasurementButton = findViewById(R.id.btn_add_measurement);
        addMeasurementButton.setOnClickListener((v) -> activity.onAddMeasurementClick(v));

        mealImage = findViewById(R.id.img_meal);
        mealImage.setOnClickListener((v) -> activity.onImageClick(v));

        typeface = AppUtils.getTypeface(getApplicationContext());

        loadData();

        // The adapter shows rows from its own size list and uses the measurements query for
        // display. Its two callbacks hand row edits and removals back to this activity.
        adapter = new IngredientMeasurementAdapter(measurements,
                new IngredientMeasurementAdapter.IngredientMeasurementListener() {
                    @Override
                    public void onMeasurementSelected(int position, IngredientsSize item) {
                        showMeasurementPicker(item, false);
                    }

                    @Override
                    public void onMeasurementRemoved(int position, IngredientsSize item) {
                        // Removing a row frees a measurement, so the add button is shown again
                        // without checking the count.
                        adapter.getSizes().remove(item);
                        adapter.notifyDataSetChanged();

                        addMeasurementButton.setVisibility(View.VISIBLE);
                    }
                });

        measurementsList.setAdapter(adapter);

        fillFromIngredient();

        // In create mode the image picker opens at once through the same click handler a tap would
        // use.
        if (ingredientId == 0) {
            mealImage.performClick();
        }

        // Hiding the keyboard is posted to run after the first layout, once the view is attached.
        nameInput.post(() -> hideKeyboard3());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the listener so the live results stop calling into this destroyed activity.
        measurements.removeAllChangeListeners();
    }

    @Override
    protected String getSourceIdentifier() {
        // Chosen only from the "is_edit" extra, not from ingredientId.
        return isEdit ? "crecipe-edit" : "crecipe-add";
    }

    @Override
    protected String getScreenName() {
        return "Create / Update Ingredient";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_update_custom_ingredient;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }
}
