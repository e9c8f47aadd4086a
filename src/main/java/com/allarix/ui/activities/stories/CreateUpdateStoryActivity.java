/*
 * Shows a form for creating a new photo story or editing one stored in Realm, saves it through the
 * server, and writes the server's reply back to Realm. onCreate reads the intent extras, rejects a
 * mismatch between create mode and story id, loads the local properties and story, and fills the
 * views; if no properties are stored it fetches them after authentication and reloads everything.
 * The image picker and measurement screens are started for a result, and their results replace the
 * image items, image path and property-value map held by the activity. Submitting builds a copy of
 * the story with the edited description, measurements and image data and sends it with
 * StorySaveApi. When a local image path is set, it then uploads that file with StoryPictureApi
 * before committing the server's story to Realm and closing.
 */
package com.allarix.ui.activities.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.RealmStoryType;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.models.stories.StoryType;
import com.allarix.net.api.stories.StoryPictureApi;
import com.allarix.net.api.stories.StorySaveApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.adapters.stories.StoryMeasurementsAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.dialogs.DescriptionDialog;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragment;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import errors.ApiErrorHandler;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Also receives the measurement adapter's callbacks: onReset edits the value map directly, while
 * onValueChanged only reopens the measurement screen.
 */
public class CreateUpdateStoryActivity extends BaseActivity implements StoryMeasurementsAdapter.StoryMeasurementListener {

    /**
     * Set to true by start; read with a default of false, so any other launch opens in edit mode
     * and must carry a story id.
     */
    private static final String IS_CREATE_EXTRA_KEY = "is_create"; // Yes, there is is_ before the create... *facepalm*
    /**
     * start never sets this, so create mode keeps the default 0; edit mode treats any value below
     * 1 as missing.
     */
    private static final String STORY_ID_EXTRA_KEY = "story_id";
    /**
     * Holds the local file path of the composed image that start passes in.
     */
    private final static String IMAGE_PATH_EXTRA_KEY = "image_path";

    /**
     * Extras for the two picker items; the same keys are read back from the image picker's result.
     */
    private final static String ITEM1_EXTRA_KEY = "item1";
    private final static String ITEM2_EXTRA_KEY = "item2";

    /**
     * The two request codes let onActivityResult tell measurement results from image picker
     * results.
     */
    private final static int MEASUREMENT_REQUEST = 3;

    private final static int IMAGE_PICKER_REQUEST = 2;

    private boolean createMode;

    private TextView titleText;
    private ImageView storyImage;
    private TextView descriptionText;
    private Button submitButton;

    private RecyclerView measurementsList;
    private LinearLayout measurementsLayout;

    private int storyId;
    /**
     * In edit mode this is the managed Realm object found by storyId; loadStory leaves it null in
     * create mode, though the description dialog may later set a new unmanaged Story.
     */
    private Story story;

    /**
     * When non-empty, loadImages shows this file and a successful save uploads it as the story
     * picture.
     */
    private String imagePath; // path on the fs
    /**
     * Set when the picker returns extras without a composed path; with a null imagePath it makes
     * loadImages leave the picture alone and makes submit ask the server to delete the story
     * image.
     */
    private boolean useDefaultImage;

    /**
     * Picker selections carrying identifier, zoom and center; taken from the intent or the picker
     * result, or rebuilt from the story's stored original-image data.
     */
    private ImagePickerItem firstImage;
    private ImagePickerItem secondImage;

    /**
     * All StoryProperty rows in Realm; when empty, onCreate fetches them from the server.
     */
    private RealmResults<StoryProperty> storyProperties;
    /**
     * Maps property identifier to value; filled from the story, replaced wholesale by the
     * measurement result, and turned into StoryPropertyItems on submit.
     */
    private HashMap<String, Double> propertyValues;

    /**
     * Description text; null or empty shows the placeholder string instead.
     */
    private String userContent;
    private StoryMeasurementsAdapter propertiesAdapter;

    /**
     * Only a successful picker result sets this; description and measurement edits leave it false.
     */
    private boolean hasChanges;

    private AlertDialogBuilder unsavedChangesDialog;
    private DescriptionDialog descriptionDialog;

    // region Static Methods
    public static void start(Activity activity, String imagePath, ImagePickerItem img1, ImagePickerItem img2) {
        // Opens in create mode and starts it for a result with REQUEST_CODE_COMPOSE, so the caller
        // gets RESULT_CODE_DONE from finishEditing.
        Intent intent = new Intent(activity, CreateUpdateStoryActivity.class);
        intent.putExtra(IS_CREATE_EXTRA_KEY, true);
        intent.putExtra(IMAGE_PATH_EXTRA_KEY, imagePath);

        intent.putExtra(ITEM1_EXTRA_KEY, img1);
        intent.putExtra(ITEM2_EXTRA_KEY, img2);

        activity.startActivityForResult(intent, StoryImagePickerActivity.REQUEST_CODE_COMPOSE);
    }
    // endregion

    // region Overriden Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.tl_detail);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Get activity parameters
        Intent intent = this.getIntent();
        createMode = intent.getBooleanExtra(IS_CREATE_EXTRA_KEY, false);
        storyId = intent.getIntExtra(STORY_ID_EXTRA_KEY, 0);

        firstImage = intent.getParcelableExtra(ITEM1_EXTRA_KEY);
        secondImage = intent.getParcelableExtra(ITEM2_EXTRA_KEY);

        imagePath = intent.getStringExtra(IMAGE_PATH_EXTRA_KEY);

        // Create mode must have no id and edit mode a positive one; for example, edit mode
        // launched without an id reads 0 and closes before any views are bound.
        if ((!createMode && storyId < 1) || (createMode && storyId > 0)) {
            AppUtils.assertSilently(false);
            finishEditing(true);
            return;
        }

        // Setup views
        titleText = findViewById(R.id.tv_det_title);
        storyImage = findViewById(R.id.img_story);
        ImageView pictureEditIcon = findViewById(R.id.img_edit_picture);
        descriptionText = findViewById(R.id.tv_description);

        submitButton = findViewById(R.id.btn_create_story);

        measurementsList = findViewById(R.id.rv_my_story_measurement);

        measurementsLayout = findViewById(R.id.layour_measurements);

        RelativeLayout measurementsButton = findViewById(R.id.rl_add_measurements);

        // Setup vars
        propertyValues = new HashMap<>();

        if (createMode) {
            story = new Story();
        } else {
            // The edit icon appears only in edit mode, matching onImageClick, which opens the
            // picker only then.
            pictureEditIcon.setVisibility(View.VISIBLE);
        }

        measurementsList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        //noinspection Convert2MethodRef
        measurementsButton.setOnClickListener(v -> onMeasurementsClick(v));

        // Order matters: the map must already exist because loadStory clears it, and both loads
        // must run before updateViews because setupPropertiesList reads storyProperties and
        // propertyValues; if no properties are stored, the fetch that follows reloads all three
        // afterwards.
        loadStoryProperties();
        loadStory();
        updateViews();

        // Load the properties if needed
        if (storyProperties == null || storyProperties.size() < 1) {
            // we need to load them!
            requestAuthentication(this::fetchStoryProperties);
        }

        //noinspection Convert2MethodRef
        submitButton.setOnClickListener(v -> onSubmitClick(v));
        //noinspection Convert2MethodRef
        descriptionText.setOnClickListener(v -> onDescriptionClick(v));
        //noinspection Convert2MethodRef
        storyImage.setOnClickListener(v -> onImageClick(v));
        //noinspection Convert2MethodRef
        findViewById(R.id.layout_desc).setOnClickListener(v -> onDescriptionLayoutClick(v));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed so the unsaved-changes prompt still
        // applies.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_update_story_activity;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Closes directly only in edit mode with no picture change; create mode always prompts,
        // even when nothing was entered.
        if (!hasChanges && !createMode) {
            finishEditing(false);
        } else {
            // Kept in a field so onStop can dismiss it; onUnsavedChangesChoice closes the screen
            // only for choice 0.
            unsavedChangesDialog = new AlertDialogBuilder(this, getString(R.string.warning), getString(R.string.story_confirm_alert_unsaved_changes), which -> onUnsavedChangesChoice(which));
            unsavedChangesDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data yields null extras, which every branch below checks.
        Bundle extras = data != null ? data.getExtras() : null;

        if (requestCode == IMAGE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The picture has changed. Make sure to update it.
                hasChanges = true;

                String editedImagePath = extras == null ? null : extras.getString("composed_image_path");

                // Get the path of the composed image (if exists)
                imagePath = editedImagePath;

                // With no extras, imagePath becomes null while useDefaultImage and both picker
                // items keep their earlier values.
                if (extras != null) {
                    // For example, extras without composed_image_path give a null imagePath and
                    // useDefaultImage true, so the current picture stays on screen and submit sets
                    // the delete flag.
                    useDefaultImage = (editedImagePath == null);

                    // Also, get the identifiers to the media if there are any
                    firstImage = extras.getParcelable(ITEM1_EXTRA_KEY);
                    secondImage = extras.getParcelable(ITEM2_EXTRA_KEY);
                }

                // Reload images
                loadImages();
            }
        } else if (requestCode == MEASUREMENT_REQUEST) {
            if (resultCode == RESULT_OK && extras != null) {
                // The measurement screen returns its whole map, which replaces the current one
                // rather than merging into it; castHashMap turns the raw serializable map into
                // String to Double.
                propertyValues = AppUtils.castHashMap((HashMap) data.getSerializableExtra("story_properties"), String.class, Double.class);

                // An empty returned map leaves the layout and adapter as they were, since only a
                // non-empty map is shown.
                updatePropertiesVisibility();
            }
        }
    }

    @Override
    public void onStop() {
        // Dismisses any open dialog when the screen stops so it does not stay attached to the
        // window.
        if (descriptionDialog != null) {
            descriptionDialog.dismiss();
        }

        if (unsavedChangesDialog != null) {
            unsavedChangesDialog.dismiss();
        }

        super.onStop();
    }

    @Override
    protected String getScreenName() {
        return "Create or Update Story";
    }

    @Override
    public void onReset(@NonNull StoryProperty property) {
        // In create mode the key is dropped; in edit mode it is put back as 0.0 so the saved story
        // still carries the key. For example, resetting the only value in create mode empties the
        // map and hides the layout.
        propertyValues.remove(property.realmGet$identifier());

        if (!createMode) {
            propertyValues.put(property.realmGet$identifier(), 0.0);
        }

        if (propertyValues != null && propertyValues.size() > 0) {
            measurementsLayout.setVisibility(View.VISIBLE);
        } else {
            measurementsLayout.setVisibility(View.GONE);
        }

        propertiesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onValueChanged(@NonNull StoryProperty property, double value) {
        // The new value is ignored here; the measurement screen is opened with the full map and
        // its result replaces it.
        openMeasurementActivity();
    }
    // endregion

    // region Private Methods
    private void onMeasurementsClick(View v) {
        openMeasurementActivity();
    }

    private void onSubmitClick(View v) {
        submitStory();
    }

    private void onDescriptionClick(View v) {
        showDescriptionEditor();
    }

    private void onImageClick(View v) {
        // In create mode the images come from the picker that opened this screen, so tapping them
        // does nothing.
        if (!createMode) {
            openImagePicker();
        }
    }

    private void onDescriptionLayoutClick(View v) {
        showDescriptionEditor();
    }
    // endregion

    // region Event Handlers
    private void onUnsavedChangesChoice(int which) {
        // Choice 0 finishes with animation and no home command; any other choice keeps the user
        // editing.
        if (which == 0) {
            finishEditing(true);
        }
    }
    // endregion

    private void loadStory() {
        // Opens the default Realm when the inherited field is still null.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        realm.isClosed();

        // Reset on every load, so a reload after a property fetch or a save drops a pending
        // default-image choice.
        useDefaultImage = false;
        // In create mode story is null after this line, replacing any Story set earlier.
        story = (createMode) ? null : realm.where(Story.class).equalTo("id", storyId).findFirst();

        if (!createMode && story == null) {
            // the story doesn't exist.
            AppUtils.assertSilently(false);
            finishEditing(true);
            return;
        }

        if (story != null) {
            // Rebuilds a picker item from the stored original identifier only when none came from
            // the intent or picker; the stored zoom and center travel with it to openImagePicker
            // and to submit.
            if (firstImage == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage1LocalIdentifier())) {
                firstImage = new ImagePickerItem();
                firstImage.identifier = story.realmGet$originalImage1LocalIdentifier();
                firstImage.zoomLevel = story.realmGet$image1ZoomScale();

                if (story.realmGet$originalImage1Center() != null) {
                    firstImage.centerX = story.realmGet$originalImage1Center().getPoint().x;
                    firstImage.centerY = story.realmGet$originalImage1Center().getPoint().y;
                }
            }

            if (secondImage == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage2LocalIdentifier())) {
                secondImage = new ImagePickerItem();
                secondImage.identifier = story.realmGet$originalImage2LocalIdentifier();
                secondImage.zoomLevel = story.realmGet$image2ZoomScale();

                if (story.realmGet$originalImage2Center() != null) {
                    secondImage.centerX = story.realmGet$originalImage2Center().getPoint().x;
                    secondImage.centerY = story.realmGet$originalImage2Center().getPoint().y;
                }
            }
        }

        // Clearing first means create mode ends with an empty map and edit mode holds exactly the
        // stored properties; a repeated key keeps the last value.
        propertyValues.clear();

        if (story != null) {
            userContent = story.realmGet$userContent();

            descriptionText.setText(userContent);

            for (StoryPropertyItem storyPropertyItem : story.realmGet$properties()) {
                propertyValues.put(storyPropertyItem.realmGet$key(), storyPropertyItem.realmGet$value());
            }
        }
    }

    private void loadImages() {
        // The size check multiplies display density by 160: density 1.0 gives 160, at most 213, so
        // the image height is set to 300; density 2.0 gives 320 and leaves it unchanged.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            int pixels = (int) (getResources().getDisplayMetrics().density * 160);

            if (pixels <= 213) {
                ViewGroup.LayoutParams lp = storyImage.getLayoutParams();
                lp.height = 300;
            }
        }

        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            storyImage.setVisibility(View.VISIBLE);

            // The signature is the current time, so Glide never reuses a cached result and a file
            // rewritten at the same path is shown fresh.
            Glide.with(getApplicationContext())
                    .load(imagePath)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                    .into(storyImage);
        } else {
            // Precedence is local composed file, then the story's default media URL, then the
            // no-image placeholder; with useDefaultImage set or no story, the view is left
            // untouched.
            if (!useDefaultImage && story != null) {
                MediaList mediaList = MediaList.getMediaListSafe(story.realmGet$media());
                String imageUrl = mediaList.getDefaultImageUrl();

                if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                    storyImage.setVisibility(View.VISIBLE);

                    Glide.with(getApplicationContext())
                            .load(imageUrl).into(storyImage);
                } else {
                    storyImage.setVisibility(View.VISIBLE);
                    storyImage.setImageResource(R.mipmap.ic_holder_noimg);
                }
            }
        }
    }

    private void loadStoryProperties() {
        // Unlike loadStory this does not open a Realm, so it relies on the inherited realm being
        // open already.
        storyProperties = realm.where(StoryProperty.class).findAll();
    }

    private void updatePropertiesVisibility() {
        // Only ever shows the layout and rebuilds the list; an empty map never hides it here.
        if (propertyValues != null && propertyValues.size() > 0) {
            measurementsLayout.setVisibility(View.VISIBLE);

            setupPropertiesList();
        }
    }

    private void updateDescriptionText() {
        boolean isValid = !StringUtils2.isNullOrEmpty(userContent);
        descriptionText.setText(!isValid ? getString(R.string.write_a_description) : userContent);
    }

    private void updateViews() {
        submitButton.setText(createMode ? getString(R.string.story_btn_create) : getString(R.string.story_edit_update));

        // Create mode prefixes the title with a character built from a code point; edit mode shows
        // the formatted story date, or nothing when no story is loaded.
        String titleTextString = createMode ? AppUtils.codePointToString(0x1F60E) + " " + getString(R.string.story_create_toolbar_title) : (story != null ? DateUtils2.formatDate(getApplicationContext(), story.realmGet$storyDate()) : "");
        titleText.setText(titleTextString);

        updateDescriptionText();

        loadImages();
        updatePropertiesVisibility();
        // Runs even if updatePropertiesVisibility already built an adapter, so the list always
        // gets one, even for an empty map.
        setupPropertiesList();
    }

    private void setupPropertiesList() {
        // The adapter gets the live RealmResults and this same map instance, so it sees later
        // in-place changes such as onReset's after notifyDataSetChanged.
        propertiesAdapter = new StoryMeasurementsAdapter(storyProperties, propertyValues, true);
        propertiesAdapter.setContext(getApplicationContext());
        propertiesAdapter.setListener(this);
        measurementsList.setAdapter(propertiesAdapter);
        measurementsList.setHasFixedSize(true);
    }

    private void submitStory() {
        // The progress indicator shown here is hidden in commitStory or in either error callback.
        showProgress();

        // Edit mode copies the managed story out of Realm so it can be changed without a write
        // transaction; create mode starts from an empty Story.
        Story copiedStoryFromRealm = (!createMode && story != null) ? realm.copyFromRealm(story) : new Story();

        if (createMode) {
            // A new story's date equals its creation time and its type is always Photo.
            copiedStoryFromRealm.realmSet$createdAt(new Date());
            copiedStoryFromRealm.realmSet$storyDate(copiedStoryFromRealm.realmGet$createdAt());
            copiedStoryFromRealm.realmSet$storyType(new RealmStoryType(StoryType.Photo));
        } else {
            copiedStoryFromRealm.realmSet$updatedAt(new Date());
        }

        // increment version
        copiedStoryFromRealm.realmSet$version(copiedStoryFromRealm.realmGet$version() + 1);

        copiedStoryFromRealm.realmSet$userContent(userContent);

        if (propertyValues != null) {
            List<StoryPropertyItem> storyPropertyItems = new ArrayList<>();

            // Keys come in HashMap order; for example, weight 70.0 and waist NaN produce a single
            // item for weight.
            for (String key : propertyValues.keySet()) {
                StoryPropertyItem storyPropertyItem = new StoryPropertyItem();
                storyPropertyItem.realmSet$key(key);
                storyPropertyItem.realmSet$value(propertyValues.get(key));

                if (Double.isNaN(storyPropertyItem.realmGet$value())) {
                    continue;
                }

                storyPropertyItems.add(storyPropertyItem);
            }

            // A fresh list replaces the stored one, so keys removed from the map are not sent.
            copiedStoryFromRealm.realmSet$properties(new RealmList<>());
            copiedStoryFromRealm.realmGet$properties().addAll(storyPropertyItems);
        }

        // Update image identifiers and data
        if (firstImage != null) {
            copiedStoryFromRealm.realmSet$originalImage1LocalIdentifier(firstImage.identifier);
            copiedStoryFromRealm.setImage1Data(firstImage.zoomLevel, firstImage.getCenter());
        } else {
            // A null item clears that image slot, so a story going from two images to one drops
            // the second.
            copiedStoryFromRealm.unsetImage1();
        }

        if (secondImage != null) {
            copiedStoryFromRealm.realmSet$originalImage2LocalIdentifier(secondImage.identifier);
            copiedStoryFromRealm.setImage2Data(secondImage.zoomLevel, secondImage.getCenter());
        } else {
            copiedStoryFromRealm.unsetImage2();
        }

        // The story image is deleted only when the picker returned no composed image.
        boolean shouldDeleteImage = (imagePath == null) && useDefaultImage;

        // The save runs first; a local image is uploaded only after the server returns the saved
        // story, so the upload can use that story's id.
        ApiClient.getInstance(getApplicationContext()).executeCall(new StorySaveApi(getApplicationContext())
                .setStory(copiedStoryFromRealm)
                .setUpdate(createMode)
                .setDeleteStoryImage(shouldDeleteImage), new ApiCallback() {
            @Override
            public void onSuccess(@NonNull ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");

                // Skips all view and Realm work once the screen is closing.
                if (isFinishing()) {
                    return;
                }

                StorySaveApi call1 = (StorySaveApi) call;

                final Story story = call1.getParsedStory();

                if (story != null) {
                    if (imagePath != null) {
                        // When the remote config value is 1, feedback records the file path and
                        // its length, or 0 if the file is missing.
                        if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
                            final File photoFile = new File(imagePath);

                            AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                                put("action", "story_upload_photo");
                                put("message", "File info: " + photoFile + " , File length: " + ((!photoFile.exists()) ? 0 : photoFile.length()));
                            }});
                        }

                        StoryPictureApi pictureCall = new StoryPictureApi(getApplicationContext())
                                .setStoryId(story.realmGet$id())
                                .setImagePath(imagePath);

                        ApiClient.getInstance(getApplicationContext()).executeCall(pictureCall, new ApiCallback() {
                            @Override
                            public void onSuccess(@NonNull ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                if (isFinishing()) {
                                    return;
                                }

                                StoryPictureApi pictureCall1 = (StoryPictureApi) call;

                                // The upload response's media replaces the media on the server's
                                // story before it is written to Realm.
                                story.realmSet$media(new MediaList(pictureCall1.getMedia()));

                                commitStory(story);
                            }

                            @Override
                            public void onError(@NonNull ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                                // On an upload failure the save has already succeeded on the
                                // server, but nothing is written to Realm and the screen stays
                                // open.
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                                if (!isFinishing()) {
                                    hideProgress();

                                    ApiErrorHandler.handle(CreateUpdateStoryActivity.this, apiError);
                                }

                                // Failure feedback is sent even when the screen is finishing, as
                                // long as the config value is 1.
                                if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
                                    final File photoFile = new File(imagePath);

                                    AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                                        put("action", "story_upload_photo_fail");
                                        put("message", "File info: " + photoFile + " , File length: " + ((!photoFile.exists()) ? 0 : photoFile.length()));
                                    }});
                                }
                            }
                        });
                    } else {
                        commitStory(story);
                    }
                }
            }

            @Override
            public void onError(@NonNull ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                // A failed save writes nothing locally; progress is hidden and the error handler
                // shows the API error.
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                if (isFinishing()) {
                    return;
                }

                hideProgress();

                ApiErrorHandler.handle(CreateUpdateStoryActivity.this, apiError);
            }
        });
    }

    /**
     * Writes the server's version of the story to Realm, refreshes the views from it, then closes
     * the screen. finishEditing(false) also sends CMD_SHOW_PROFILE_TAB.
     */
    private void commitStory(final Story story) {
        hideProgress();

        if (realm != null) {
            // The write runs inside a Realm transaction through saveStoryToRealm, using the story
            // built from the server response.
            realm.executeTransaction(r -> saveStoryToRealm(story, r));
        }

        loadStory();
        updateViews();

        // The message depends only on the mode, created or updated.
        showErrorAlert(getString(createMode ? R.string.diary_created : R.string.diary_updated));

        finishEditing(false);
    }

    private void openMeasurementActivity() {
        Intent intent = new Intent(this, MeasurementActivity.class);
        intent.putExtra("create_mode", createMode);
        intent.putExtra("story_id", storyId);
        // The map is serialized into the intent, so edits made there come back only through
        // onActivityResult.
        intent.putExtra("hasmap_story_properrites", propertyValues);
        startActivityForResult(intent, MEASUREMENT_REQUEST);
    }

    private void openImagePicker() {
        // Unlike updateViews, the create-mode title here has no code-point prefix.
        String titleTextString = createMode ? getString(R.string.story_create_toolbar_title) : (story != null ? DateUtils2.formatDate(getApplicationContext(), story.realmGet$storyDate()) : "");
        titleText.setText(titleTextString);

        ImagePickerFragment.LayoutMode mode = ImagePickerFragment.LayoutMode.Single;

        // Dual layout needs both items; one or none opens the single layout.
        if (firstImage != null && secondImage != null) {
            mode = ImagePickerFragment.LayoutMode.Dual;
        }

        // Start the editor activity
        Intent intent = new Intent(this, StoryImagePickerActivity.class);
        intent.putExtra("create_mode", createMode);
        intent.putExtra("replace_image_mode", true);
        intent.putExtra("story_id", storyId);
        intent.putExtra("item1", firstImage);
        intent.putExtra("item2", secondImage);
        intent.putExtra("layout_mode", mode.getId());

        startActivityForResult(intent, IMAGE_PICKER_REQUEST);
    }

    private void finishEditing(boolean animate) {
        // Only create mode sets a result code, which tells the launching picker that composing is
        // done.
        if (createMode) {
            setResult(StoryImagePickerActivity.RESULT_CODE_DONE);
        }

        finish();

        // Non-animated finishes come from a successful save and switch the home screen to the
        // profile tab; rejected launches and the unsaved-changes choice pass true.
        if (!animate) {
            HomeActivity.sendHomeCommand(getApplicationContext(), HomeActivity.CMD_SHOW_PROFILE_TAB);
        }
    }

    private void fetchStoryProperties() {
        showProgress();

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

        // The list holds only the story properties task; onPropertiesFetched ignores the success
        // flag, so a failed fetch still reloads with properties still empty.
        ArrayList<TaskRunner.ThreadTask> tasks = new ArrayList<TaskRunner.ThreadTask>() {{
            add(apiClient.getStoryPropertiesTask());
        }};

        apiClient.runTasks(tasks, this::onPropertiesFetched);
    }

    private void onPropertiesFetched(boolean tasksSuccess, List<TaskRunner.ThreadTask> tasks) {
        runOnUiThread(this::reloadStory);
    }

    private void reloadStory() {
        // The fetch can end after the screen is closing, so the reload is skipped then.
        if (isFinishing()) {
            return;
        }

        hideProgress();

        // Load all relevant views and populate them
        loadStoryProperties();
        // Reloading the story also refills propertyValues and resets useDefaultImage, so
        // measurement or picture choices made while the fetch ran give way to stored values.
        loadStory();
        updateViews();
    }

    private void showDescriptionEditor() {
        // Stored in a field so onStop can dismiss it.
        descriptionDialog = new DescriptionDialog();
        // The dialog starts from the label's current text, which may be the placeholder when no
        // description exists yet.
        descriptionDialog.show(this, descriptionText.getText().toString(), story, imagePath, useDefaultImage, new DescriptionDialog.DescriptionListener() {
            @Override
            public void onBack(DescriptionDialog dialog) {
                // Going back discards the typed text; only onDone and onBackgroundTap keep it.
                dialog.dismiss();
            }

            @Override
            public void onDone(DescriptionDialog dialog, String text) {
                // Creates an unmanaged Story when none is loaded, which is the case in create
                // mode.
                if (story == null) {
                    story = new Story();
                }

                userContent = text;

                if (StringUtils2.isNullOrEmpty(text)) {
                    descriptionText.setText(getApplicationContext().getString(R.string.write_a_description));
                } else {
                    descriptionText.setText(text);
                }

                dialog.dismiss();
            }

            @Override
            public void onBackgroundTap(DescriptionDialog dialog, String text) {
                // A background tap keeps the text exactly as onDone does.
                if (story == null) {
                    story = new Story();
                }

                userContent = text;

                if (StringUtils2.isNullOrEmpty(text)) {
                    descriptionText.setText(getApplicationContext().getString(R.string.write_a_description));
                } else {
                    descriptionText.setText(text);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Static and given the transaction's Realm, so it uses only the instance passed in.
     */
    private static void saveStoryToRealm(final Story story, Realm realm) {
        // Persist the story returned by the server
        realm.insertOrUpdate(story);
    }
    // endregion
}
