/*
 * Runs the screen for creating a new story or editing a stored one, covering its picture,
 * free-text description and numeric measurement values. Working state lives in activity fields
 * that start from intent extras and the Realm record, and then change through results from the
 * text editor, the image picker and the measurement dialog. On save, a detached Story is built
 * from those fields and sent with StorySaveApi. When a new composed picture exists, a
 * StoryPictureApi upload follows; then the server-returned story is written to Realm and the
 * screen closes. A Realm change listener rebuilds the views and closes the screen when the record
 * is deleted, and missing property definitions are synced from the server on first open.
 */
package com.allarix.ui.activities.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.net.api.stories.StoryPictureApi;
import com.allarix.net.api.stories.StorySaveApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.generic.TextEditorActivity;
import com.allarix.ui.adapters.stories.StoryMeasurementAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.dialogs.MeasurementPickerDialog;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragment;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.ImageTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import errors.ApiErrorHandler;

public class UpdateStoryActivity extends BaseActivity implements StoryMeasurementAdapter.StoryMeasurementListener {

    /**
     * Intent extra keys shared by the static start helpers and onCreate; both sides must use the
     * same constants for the mode, id and picker state to arrive.
     */
    private static final String EXTRA_IS_CREATE = "is_create";
    private static final String EXTRA_STORY_ID = "story_id";
    private static final String EXTRA_IMAGE_PATH = "image_path";
    private static final String EXTRA_ITEM1 = "item1";
    private static final String EXTRA_ITEM2 = "item2";
    /**
     * Request codes that tell the two sub-activity results apart in onActivityResult.
     */
    private static final int REQUEST_TEXT_EDIT = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    private ImageView pictureImage;
    private RecyclerView measurementList;
    private LinearLayout descriptionContainer;
    private TextView titleText;
    private TextView descriptionText;
    private TextView descriptionResetText;
    private Button createButton;
    private LinearLayout noImageLayout;
    private Toolbar toolbar;

    /**
     * createMode and storyId must agree: create mode expects no id (0), edit mode expects an id of
     * at least 1, and onCreate closes the screen otherwise.
     */
    private boolean createMode;
    private int storyId;
    private Story story;

    /**
     * Set to true by every user edit and only ever set to true here; the back check and the save
     * button read it.
     */
    private boolean hasChanges;
    /**
     * Local path of the composed picture returned by the picker; when non-empty it wins over the
     * stored media and triggers the picture upload after saving.
     */
    private String imagePath;
    /**
     * True when the picker returned OK with extras but no composed path, which hides the stored
     * image and asks the server to delete it; loadStory resets it to false.
     */
    private boolean imageCleared;
    /**
     * Crop, zoom and center state for up to two source images, passed back to the picker and saved
     * into the story's image slots.
     */
    private ImagePickerItem image1Item;
    private ImagePickerItem image2Item;
    /**
     * Description being edited; null or empty means no description.
     */
    private String userContent;
    private RealmResults<StoryProperty> storyProperties;
    /**
     * Values keyed by property identifier; the adapter receives this same map, so edits show after
     * notifyDataSetChanged without rebuilding the adapter.
     */
    private HashMap<String, Double> propertyValues;
    private StoryMeasurementAdapter propertiesAdapter;

    /**
     * Read by storyChangeListener; saveStoryAndExit clears it around its own Realm write.
     */
    private boolean listenersEnabled = true;

    /**
     * Kept in fields only so onStop can dismiss whatever dialog is open.
     */
    private MeasurementPickerDialog propertyDialog;
    private AlertDialogBuilder unsavedChangesDialog;

    /**
     * Completion callback of syncStoryProperties; the result list is ignored, and runOnUiThread
     * makes reloadStory touch views and Realm on the UI thread whichever thread calls back.
     */
    private void onPropertiesSynced(boolean syncStarted, List result) {
        runOnUiThread(this::reloadStory);
    }

    @Override
    public void onMeasurementChanged(@NonNull StoryProperty storyProperty, double value) {
        // A new dialog is built per tap and the field is overwritten, so onStop dismisses the
        // latest one.
        propertyDialog = new MeasurementPickerDialog();

        propertyDialog.show(this, storyProperty, null, value, new MeasurementPickerDialog.MeasurementPickerListener() {
            @Override
            public void onCancelled(MeasurementPickerDialog dialog) {
                dialog.dismissDialog();
            }

            @Override
            public void onValueConfirmed(MeasurementPickerDialog dialog, StoryProperty storyProperty, double value) {
                hasChanges = true;

                // A value of 0 or less removes the key, so that property is left out of the
                // upload; for example confirming 0.0 for a property drops its entry entirely.
                if (value > 0) {
                    propertyValues.put(storyProperty.realmGet$identifier(), value);
                } else {
                    propertyValues.remove(storyProperty.realmGet$identifier());
                }

                propertiesAdapter.notifyDataSetChanged();
                dialog.dismissDialog();
            }
        });
    }

    @Override
    public void onResetRequested(@NonNull StoryProperty storyProperty) {
        // nothing to do
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Extras stay null when no data Intent came back, and both branches below check for that.
        Bundle intentExtras = null;

        if (data != null) {
            intentExtras = data.getExtras();
        }

        if (requestCode == REQUEST_TEXT_EDIT) {
            // story description
            if (resultCode == Activity.RESULT_OK && intentExtras != null) {
                String newDescription = intentExtras.getString("content");

                // Only a real text change marks the story dirty; returning the same text leaves
                // hasChanges as it was.
                if (!StringUtils2.isEqual(newDescription, userContent)) {
                    hasChanges = true;
                    userContent = newDescription;

                    updateDescriptionView();
                }
            }
        } else if (requestCode == REQUEST_IMAGE_PICK) {
            if (resultCode == Activity.RESULT_OK) {
                // Any OK result counts as a change, even if the same picture was chosen again.
                hasChanges = true;

                // With OK but no extras, imagePath becomes null while imageCleared and both items
                // keep their previous values.
                imagePath = intentExtras != null ? intentExtras.getString("composed_image_path") : null;

                if (intentExtras != null) {
                    // Example: the picker returns extras without "composed_image_path", so
                    // imageCleared becomes true, updateImageView shows the placeholder, and
                    // uploadStory requests deletion of the stored image.
                    imageCleared = imagePath == null;

                    // Both items are replaced, possibly by null, and a null item clears that image
                    // slot on upload.
                    image1Item = intentExtras.getParcelable("item1");
                    image2Item = intentExtras.getParcelable("item2");
                }

                updateImageView();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Create mode always prompts, since nothing has been stored yet.
        if (hasChanges || createMode) {
            unsavedChangesDialog = new AlertDialogBuilder(UpdateStoryActivity.this, getString(R.string.warning),
                    getString(R.string.story_confirm_alert_unsaved_changes), this::onUnsavedChangesResult);
            unsavedChangesDialog.show();
        } else {
            // Passing false also tells the home screen to show the profile tab.
            finishWithResult(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pictureImage = findViewById(R.id.iv_edit_story_picture);
        // The picture and the empty-image placeholder both open the same picker.
        pictureImage.setOnClickListener(this::onPictureClicked);

        measurementList = findViewById(R.id.rv_my_story_measurement);
        descriptionContainer = findViewById(R.id.rl_story_measurement_description);
        descriptionContainer.setOnClickListener(this::onDescriptionClicked);
        titleText = findViewById(R.id.tv_det_title);
        descriptionText = findViewById(R.id.tv_story_measurement_description);
        descriptionResetText = findViewById(R.id.tv_story_measurement_description_reset);
        descriptionResetText.setOnClickListener(this::onDescriptionResetClicked);
        createButton = findViewById(R.id.btn_create_story);
        createButton.setOnClickListener(this::onCreateClicked);
        noImageLayout = findViewById(R.id.ll_story_no_img);
        noImageLayout.setOnClickListener(this::onNoImageClicked);

        // Init toolbar
        toolbar = findViewById(R.id.tl_detail);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        createMode = intent.getBooleanExtra(EXTRA_IS_CREATE, false);
        // A missing id reads as 0, which is what create mode expects.
        storyId = intent.getIntExtra(EXTRA_STORY_ID, 0);

        // images from picker
        image1Item = intent.getParcelableExtra(EXTRA_ITEM1);
        // In create mode the picker state comes from startCreateStory; in edit mode these extras
        // are absent and loadStory restores the items from the record.
        image2Item = intent.getParcelableExtra(EXTRA_ITEM2);
        imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);

        // Example: edit mode with id 0, or create mode with id 5, finishes without going home.
        if ((!createMode && storyId < 1) || (createMode && storyId > 0)) {
            AppUtils.assertSilently(false);

            // story id does not match the mode
            finishWithResult(true);

            return;
        }

        // main view
        propertyValues = new HashMap<>();
        // propertyValues is created just above because loadStory clears and fills it.
        measurementList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Properties and story must be loaded before updateViews, which builds the adapter from
        // both.
        loadStoryProperties();
        loadStory();

        updateViews();

        // if storyProperties are empty, sync them
        if (storyProperties == null || storyProperties.size() < 1) {
            // The sync runs through requestAuthentication with syncStoryProperties as the
            // follow-up, and its callback reloads everything.
            requestAuthentication(this::syncStoryProperties);
        }

        ScrollView scrollView = findViewById(R.id.scroll_container);
        // post delays the scroll until after layout, so it applies to the measured content.
        scrollView.post(() -> scrollToTop(scrollView));
    }

    @Override
    protected void onDestroy() {
        if (story != null && storyChangeListener != null) {
            // Detaching here stops callbacks from reaching a destroyed activity.
            story.removeChangeListener(storyChangeListener);

            story = null;
        }

        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "UpdateStory";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_story_edit;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up button goes through the same unsaved-changes check as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, including ones not handled here.
        return true;
    }

    @Override
    public void onStop() {
        // Open dialogs are dismissed so their windows do not outlive the visible activity.
        if (propertyDialog != null) {
            propertyDialog.dismissDialog();
        }

        if (unsavedChangesDialog != null) {
            unsavedChangesDialog.dismiss();
        }

        super.onStop();
    }

    private void onUnsavedChangesResult(int result) {
        // Result 0 discards the edits and closes without going home; any other value leaves the
        // screen open.
        if (result == 0) {
            finishWithResult(true);
        }
    }

    private void onPictureClicked(View view) {
        openImagePicker();
    }

    private void onDescriptionClicked(View view) {
        // The editor receives the current text under "content" and returns the new text under the
        // same key.
        Intent intent = new Intent(UpdateStoryActivity.this, TextEditorActivity.class);
        intent.putExtra("content", userContent);
        startActivityForResult(intent, REQUEST_TEXT_EDIT);
    }

    private void onDescriptionResetClicked(View view) {
        hasChanges = true;

        // Clearing sets null, so the next upload sends no description.
        userContent = null;
        updateDescriptionView();
    }

    private void saveStoryAndExit(Story newStory) {
        // Final step of a successful save: stores the server's version of the story, refreshes,
        // reports success and leaves toward the home screen.
        hideProgress();

        // the change listener is suppressed while the story is written
        listenersEnabled = false;

        // copyToRealmOrUpdate inside a transaction, with the flag restored right after it.
        realm.executeTransaction(realm -> writeStoryToRealm(newStory, realm));

        listenersEnabled = true;

        // Reattaches to the stored record; in create mode loadStory skips the query and story
        // stays null.
        loadStory();
        updateViews();

        // showErrorAlert is used here for the success message as well.
        showErrorAlert(getString(createMode ? R.string.diary_created : R.string.diary_updated));

        finishWithResult(false);
    }

    private void onCreateClicked(View view) {
        // Edit mode without changes only shows a message and makes no network call.
        if (createMode || hasChanges) {
            requestAuthentication(this::uploadStory);
        } else {
            showErrorAlert(getString(R.string.stories_no_changes_introduced));
        }
    }

    private void onNoImageClicked(View view) {
        openImagePicker();
    }

    private static void scrollToTop(ScrollView scrollView) {
        scrollView.scrollTo(0, 0);
    }

    private void reloadStory() {
        // The sync can finish after the user has left, so a finishing activity is not touched.
        if (!isFinishing()) {
            hideProgress();

            loadStoryProperties();
            loadStory();

            updateViews();
        }
    }

    private void loadStoryProperties() {
        // Loads every property definition; the adapter lists these rows.
        storyProperties = realm.where(StoryProperty.class).findAll();
    }

    private void loadStory() {
        // detach from the previous record
        if (story != null && storyChangeListener != null) {
            // Removing the listener first avoids a second registration on the same record.
            story.removeChangeListener(storyChangeListener);

            story = null;
        }

        // The reset means a reload shows the stored media again unless imagePath is set; in edit
        // mode the story is then fetched by its "id" field.
        imageCleared = false;

        // try to reload

        story = (createMode ? null : realm.where(Story.class).equalTo("id", storyId).findFirst());

        // if edit mode, load story, if null -> exit
        if (!createMode && story == null) {
            // Edit mode with no matching record closes without going home.
            AppUtils.assertSilently(false);

            // story not found
            finishWithResult(true);

            return;
        }

        if (story != null) {
            // restore
            if (image1Item == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage1LocalIdentifier())) {
                // A slot is filled from the record only when the intent or picker did not already
                // supply it, so fresh picker state wins over stored values.
                image1Item = new ImagePickerItem();
                image1Item.identifier = story.realmGet$originalImage1LocalIdentifier();
                image1Item.zoomLevel = story.realmGet$image1ZoomScale();

                // The center is optional; without it centerX and centerY keep their
                // ImagePickerItem defaults.
                if (story.realmGet$originalImage1Center() != null) {
                    image1Item.centerX = story.realmGet$originalImage1Center().getPoint().x;
                    image1Item.centerY = story.realmGet$originalImage1Center().getPoint().y;
                }
            }

            if (image2Item == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage2LocalIdentifier())) {
                image2Item = new ImagePickerItem();
                image2Item.identifier = story.realmGet$originalImage2LocalIdentifier();
                image2Item.zoomLevel = story.realmGet$image2ZoomScale();

                if (story.realmGet$originalImage2Center() != null) {
                    image2Item.centerX = story.realmGet$originalImage2Center().getPoint().x;
                    image2Item.centerY = story.realmGet$originalImage2Center().getPoint().y;
                }
            }
        }

        // Values are rebuilt from the record, so measurement edits not yet uploaded are dropped on
        // any reload.
        propertyValues.clear();

        if (story != null) {
            userContent = story.realmGet$userContent();

            for (StoryPropertyItem item : story.realmGet$properties()) {
                propertyValues.put(item.realmGet$key(), item.realmGet$value());
            }

            // The listener is attached last, once all fields reflect the record.
            story.addChangeListener(storyChangeListener);
        }
    }

    private void updateImageView() {

        // Order of preference: the local composed file, then the stored media unless cleared, else
        // the placeholder.
        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            noImageLayout.setVisibility(View.GONE);
            pictureImage.setVisibility(View.VISIBLE);

            // A timestamp signature makes Glide treat each load as new, so a rewritten file at the
            // same path is not served from cache.
            Glide.with(getApplicationContext())
                    .load(imagePath)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                    .apply(RequestOptions.bitmapTransform(new ImageTransformation(getApplicationContext(), 60, 0)))
                    .into(pictureImage);

        } else if (!imageCleared && story != null) {
            // getMediaListSafe wraps the story's media, and its default image URL is shown if
            // there is one.
            String imageUrl = MediaList.getMediaListSafe(story.realmGet$media()).getDefaultImageUrl();

            if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                noImageLayout.setVisibility(View.GONE);
                pictureImage.setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                        .into(pictureImage);
            } else {
                noImageLayout.setVisibility(View.VISIBLE);
                pictureImage.setVisibility(View.GONE);
            }

        } else {
            noImageLayout.setVisibility(View.VISIBLE);
            pictureImage.setVisibility(View.GONE);
        }
    }

    private void updateDescriptionView() {
        // Null and empty both count as no description, which shows the prompt text and hides the
        // reset link.
        boolean hasDescription = !StringUtils2.isNullOrEmpty(userContent);

        descriptionText.setText(!hasDescription ? getString(R.string.story_enter) : userContent);

        descriptionResetText.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
    }

    private void updateViews() {
        // Called after every load, so the button label and the three view areas always match the
        // current fields.
        createButton.setText(createMode ? getString(R.string.story_btn_create) : getString(R.string.story_edit_update));

        updateDescriptionView();
        updateImageView();
        setupPropertiesList();
    }

    private void setupPropertiesList() {

        // A new adapter is built each time, over the live results and the shared value map.
        propertiesAdapter = new StoryMeasurementAdapter(storyProperties, propertyValues);
        propertiesAdapter.setContext(getApplicationContext());
        propertiesAdapter.setListener(this);

        measurementList.setAdapter(propertiesAdapter);
        measurementList.setHasFixedSize(true);
    }

    private void finishWithResult(boolean skipHome) {

        if (createMode) {
            // Create mode sets result code 10 on every exit, saved or not; startCreateStory starts
            // the screen for a result so the caller receives it.
            setResult(10);
        }

        finish();

        if (!skipHome) {
            // send focus to home
            HomeActivity.sendHomeCommand(getApplicationContext(), HomeActivity.CMD_SHOW_PROFILE_TAB);
        }
    }

    private void openImagePicker() {

        // Single by default; Dual only when both image items exist.
        ImagePickerFragment.LayoutMode layoutMode = ImagePickerFragment.LayoutMode.Single;

        // Also updates the toolbar title: the create title, or the story date in edit mode, or
        // empty if no story is loaded.
        String title = createMode ? getString(R.string.story_create_toolbar_title) :
                (story != null ? DateUtils2.formatDate(getApplicationContext(), story.realmGet$storyDate()) : "");

        titleText.setText(title);

        layoutMode = image1Item != null && image2Item != null ? ImagePickerFragment.LayoutMode.Dual : layoutMode;

        Intent intent = new Intent(this, StoryImagePickerActivity.class);
        intent.putExtra("create_mode", createMode);
        intent.putExtra("replace_image_mode", true);
        intent.putExtra("story_id", storyId);
        intent.putExtra("item1", image1Item);
        intent.putExtra("item2", image2Item);
        intent.putExtra("layout_mode", layoutMode.getId());

        startActivityForResult(intent, REQUEST_IMAGE_PICK);
    }

    private void uploadStory() {
        // The story is built detached, so the live record stays unchanged until the server
        // answers.
        final Story uploadStory;

        if (createMode || story == null) {
            uploadStory = new Story();
        } else {
            // copyFromRealm gives an unmanaged copy that can be edited outside a transaction.
            uploadStory = realm.copyFromRealm(story);
        }

        if (createMode) {
            // A new story's date is the same instant as its creation time.
            uploadStory.realmSet$createdAt(new Date());
            uploadStory.realmSet$storyDate(uploadStory.realmGet$createdAt());
        } else {
            // The version is incremented after this, so a new story goes up from its default
            // value.
            uploadStory.realmSet$updatedAt(new Date());
        }

        // version++
        uploadStory.realmSet$version(uploadStory.realmGet$version() + 1);

        // story_text
        uploadStory.realmSet$userContent(userContent);

        // story_properties
        if (propertyValues != null) {
            // Entries whose value is NaN are skipped.
            List<StoryPropertyItem> additionalProperties = new ArrayList<>();

            for (String key : propertyValues.keySet()) {
                StoryPropertyItem propertyItem = new StoryPropertyItem();
                propertyItem.realmSet$key(key);
                propertyItem.realmSet$value(propertyValues.get(key));

                if (!Double.isNaN(propertyItem.realmGet$value())) {
                    additionalProperties.add(propertyItem);
                }
            }

            // The list is replaced as a whole, so keys removed from the map disappear from the
            // story.
            uploadStory.realmSet$properties(new io.realm.RealmList<>());
            uploadStory.realmGet$properties().addAll(additionalProperties);
        }

        if (image1Item != null) {
            uploadStory.realmSet$originalImage1LocalIdentifier(image1Item.identifier);
            uploadStory.setImage1Data(image1Item.zoomLevel, image1Item.getCenter());
        } else {
            // A null item clears the slot, for example after the picker returned no second image.
            uploadStory.unsetImage1();
        }

        if (image2Item != null) {
            uploadStory.realmSet$originalImage2LocalIdentifier(image2Item.identifier);
            uploadStory.setImage2Data(image2Item.zoomLevel, image2Item.getCenter());
        } else {
            uploadStory.unsetImage2();
        }

        // The story image is deleted only when the picker returned no composed image.
        boolean deleteImage = imagePath == null && imageCleared;

        // The stored image is deleted only when imageCleared is set and no new path exists.
        showProgress();

        // The save request carries the detached copy; on success the parsed story from the
        // response, not uploadStory, is what gets stored.
        ApiClient.getInstance(getApplicationContext()).executeCall(new StorySaveApi(getApplicationContext()).setStory(uploadStory).setUpdate(createMode).setDeleteStoryImage(deleteImage), new ApiCallback() {
            @Override
            public void onCompleted(final ApiCallBase callBase) {
                logInfo("API call: " + callBase.getClass() + " completed");

                // When the activity is already finishing, the response is dropped and nothing is
                // written locally.
                if (isFinishing()) return;

                StorySaveApi call = (StorySaveApi) callBase;

                // update local data
                final Story newStory = call.getParsedStory();

                // Without a parsed story nothing is stored and the screen stays open.
                if (newStory == null) {
                    return;
                }

                // The picture upload is a second call, because it needs the id the server assigned
                // in newStory.
                if (imagePath != null) {
                    // Feedback is sent only when this remote config integer equals 1; its default
                    // of 0 turns it off.
                    if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
                        final File photoFile = new File(imagePath);

                        AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                            put("action", "story_upload_photo");
                            put("message", "File info: " + photoFile + " , File length: " + (!photoFile.exists() ? 0 : photoFile.length()));
                        }});
                    }

                    ApiClient.getInstance(getApplicationContext()).executeCall(new StoryPictureApi(getApplicationContext()).setStoryId(newStory.realmGet$id()).setImagePath(imagePath), new ApiCallback() {
                        @Override
                        public void onCompleted(final ApiCallBase callBase) {
                            logInfo("API call: " + callBase.getClass() + " completed");

                            if (isFinishing()) return;

                            StoryPictureApi call = (StoryPictureApi) callBase;

                            // Media from the picture response is attached before the story is
                            // stored.
                            newStory.realmSet$media(new MediaList(call.getMedia()));

                            saveStoryAndExit(newStory);
                        }

                        @Override
                        public void onFailed(final ApiCallBase callBase, final int code, final String error, ApiError apiError) {
                            // On picture upload failure the story is not written to Realm; the
                            // error handler runs only if the screen is still open.
                            AppUtils.assertSilently(false);

                            logError("Could not complete API call: " + callBase.getClass() + "Error: " + error + " (" + code + ")");

                            if (!isFinishing()) {
                                hideProgress();

                                ApiErrorHandler.handleError(UpdateStoryActivity.this, apiError);
                            }

                            // Failure feedback uses the same config switch as the success path.
                            if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
                                final File photoFile = new File(imagePath);

                                AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                                    put("action", "story_upload_photo_fail");
                                    put("message", "File info: " + photoFile + " , File length: " + (!photoFile.exists() ? 0 : photoFile.length()));
                                }});
                            }
                        }
                    });

                } else {
                    saveStoryAndExit(newStory);
                }
            }

            @Override
            public void onFailed(final ApiCallBase callBase, final int code, final String error, ApiError apiError) {
                // On save failure nothing is stored; progress is hidden and the error handled only
                // while the screen is open.
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + callBase.getClass() + "Error: " + error + " (" + code + ")");

                if (!isFinishing()) {
                    hideProgress();

                    ApiErrorHandler.handleError(UpdateStoryActivity.this, apiError);
                }
            }
        });
    }

    private static void writeStoryToRealm(Story newStory, Realm realm) {
        // Inserts the story or overwrites the stored one with the same primary key.
        realm.copyToRealmOrUpdate(newStory);
    }

    /*** Helpers ***/
    public static void startCreateStory(Activity startingInstance, String filePath, ImagePickerItem image1Item, ImagePickerItem image2Item) {
        // Create entry point: passes the composed path and picker items and starts for a result
        // with request code 1000.
        Intent intent = new Intent(startingInstance, UpdateStoryActivity.class);
        intent.putExtra(EXTRA_IS_CREATE, true);
        intent.putExtra(EXTRA_IMAGE_PATH, filePath);
        intent.putExtra(EXTRA_ITEM1, image1Item);
        intent.putExtra(EXTRA_ITEM2, image2Item);

        startingInstance.startActivityForResult(intent, 1000);
    }

    /**
     * Edit entry point: plain startActivity, so the caller gets no result back.
     */
    public static void startEditStory(Activity startingInstance, int storyId) {
        Intent intent = new Intent(startingInstance, UpdateStoryActivity.class);
        intent.putExtra(EXTRA_STORY_ID, storyId);

        startingInstance.startActivity(intent);
    }

    private void syncStoryProperties() {

        // Progress stays up until onPropertiesSynced calls reloadStory, which hides it.
        showProgress();

        ApiClient.getInstance(getApplicationContext()).runTasks(new ArrayList<TaskRunner.Task>() {{
            add(ApiClient.getInstance(getApplicationContext()).getStoryPropertiesTask());
        }}, this::onPropertiesSynced);

    }


    /**
     * Held in a field so the same instance can be both added and removed.
     */
    private RealmObjectChangeListener<RealmModel> storyChangeListener = new RealmObjectChangeListener<RealmModel>() {
        @Override
        public void onChange(@NonNull RealmModel realmModel, @Nullable ObjectChangeSet changeSet) {

            // Skips callbacks while the flag is cleared.
            if (!listenersEnabled) {
                return;
            }

            // story has changed, if it was deleted -> exit
            if (changeSet != null && changeSet.isDeleted()) {
                // record was deleted, just close the activity.
                // first remove any existing changed listeners

                if (story != null && storyChangeListener != null) {
                    story.removeChangeListener(storyChangeListener);

                    story = null;
                }

                finishWithResult(true);
            }

            // update view
            updateViews();
        }
    };
}
