/*
 * Lets the user create, edit or delete a custom food item and keeps the local Realm row and
 * listening screens in step with the server. onCreate reads the id, where 0 means create, binds
 * the views and fills them from a detached copy of the stored item. onSaveClick validates the
 * form, copies it into that item and sends either a create call or an update; the update continues
 * in onItemUpdated, which either uploads a newly picked image or stores the result and closes.
 * Deletion removes the server item, then the local row, and reports back through the activity
 * result and a local broadcast. imagePath, set by onActivityResult from the image picker, decides
 * which image is shown and whether an upload follows.
 */
package com.allarix.ui.activities.food.custom_item;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.net.api.custom_items.CreateCustomItemApi;
import com.allarix.net.api.custom_items.RemoveCustomItemApi;
import com.allarix.net.api.custom_items.UpdateCustomItemApi;
import com.allarix.net.api.custom_items.UpdateCustomItemImageApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import errors.ApiErrorHandler;

/**
 * Screen for creating a custom food item ("is_create", no id) or editing or deleting an existing
 * one ("custom_meal_id"). An item has a title, a description, an image and its nutrients per
 * serving. Creating needs an image: it is uploaded right after the item exists on the server.
 */
public class CreateUpdateCustomItemActivity extends BaseActivity {
    /**
     * Request code for the image picker, checked again in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 2;

    /**
     * 0 means create mode; a positive value is the item being edited and decides the title, the
     * delete button and create versus update.
     */
    int customItemId;
    /**
     * When true, a successful update without a new image skips hiding the progress indicator
     * before the screen finishes.
     */
    boolean isFromMealPlan;
    /**
     * Local path of the image composed in the picker; null until one is picked, and when set it is
     * shown instead of the stored image.
     */
    String imagePath;
    /**
     * Unmanaged copy, so onSaveClick can set its fields outside a Realm transaction; null in
     * create mode or when no stored row matches the id.
     */
    private CustomItem customItem;

    private TextView titleView;
    private EditText nameInput;
    private EditText descriptionInput;
    private EditText caloriesInput;
    private EditText proteinInput;
    private EditText fatInput;
    private EditText carbsInput;
    private ImageView itemImage;
    private View deleteButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_update_custom_item;
    }

    @Override
    protected String getScreenName() {
        return customItemId > 0 ? "custom_item_edit_" + customItemId : "custom_item_create";
    }

    @Override
    protected String getSourceIdentifier() {
        return "citem-edit";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            // "is_create" wins over any id in the intent and forces create mode.
            customItemId = intent.getBooleanExtra("is_create", false) ? 0
                    : intent.getIntExtra("custom_meal_id", 0);
            isFromMealPlan = intent.getBooleanExtra("is_from_mealplan", false);
        }

        titleView = findViewById(R.id.tv_title);
        nameInput = findViewById(R.id.et_custom_item_name);
        descriptionInput = findViewById(R.id.et_custom_item_desc);
        caloriesInput = findViewById(R.id.et_custom_item_calories);
        proteinInput = findViewById(R.id.et_custom_item_protein);
        fatInput = findViewById(R.id.et_custom_item_fat);
        carbsInput = findViewById(R.id.et_custom_item_carbs);
        itemImage = findViewById(R.id.iv_custom_item_image);
        deleteButton = findViewById(R.id.btn_delete);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_save).setOnClickListener(this::onSaveClick);
        itemImage.setOnClickListener(this::onImageClick);
        deleteButton.setOnClickListener(this::onDeleteClick);

        titleView.setText(customItemId > 0 ? R.string.edit_custom_item : R.string.create_custom_item);
        deleteButton.setVisibility(customItemId > 0 ? View.VISIBLE : View.GONE);

        // Loading has to come first, because populateViews reads customItem.
        loadCustomItem();
        populateViews();
    }

    void loadCustomItem() {
        if (customItemId > 0) {
            CustomItem stored = realm.where(CustomItem.class).equalTo("id", customItemId).findFirst();
            // copyFromRealm detaches the row, so edits made on the form do not write to Realm.
            customItem = stored != null ? realm.copyFromRealm(stored) : null;
        }
    }

    void populateViews() {
        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            // A new time-based signature on each load stops Glide from serving a cached image for
            // a path that was used before, so a rewritten file at the same path is shown fresh.
            Glide.with(getApplicationContext())
                    .load(imagePath)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                    .into(itemImage);
        } else if (customItem != null) {
            // Without a picked image, the stored item's default image URL is used; an empty URL
            // leaves the view as it is.
            String imageUrl = MediaList.getMediaListSafe(customItem.realmGet$media()).getDefaultImageUrl();

            if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                        .into(itemImage);
            }
        }

        // Create mode has no item yet, so the text fields stay empty.
        if (customItem == null) {
            return;
        }

        nameInput.setText(customItem.realmGet$title());
        descriptionInput.setText(customItem.realmGet$description());

        RecipeMacro macro = customItem.realmGet$macro();

        // The four nutrient fields are filled only when the item has a macro.
        if (macro != null) {
            caloriesInput.setText(AppUtils.formatNumberDefault(macro.realmGet$calories()));
            proteinInput.setText(AppUtils.formatNumberDefault(macro.realmGet$protein()));
            fatInput.setText(AppUtils.formatNumberDefault(macro.realmGet$fat()));
            carbsInput.setText(AppUtils.formatNumberDefault(macro.realmGet$carbs()));
        }
    }

    private void onImageClick(View v) {
        Intent intent = new Intent(this, ImageCustomMealPickerActivity.class);
        intent.putExtra("is_create", customItemId == 0);
        intent.putExtra("title", getString(customItemId > 0 ? R.string.edit_custom_item : R.string.create_custom_item));
        intent.putExtra("config_key", "custom_item");

        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private void onSaveClick(View v) {
        AppUtils.hideKeyboard(this);

        List<String> errors = new ArrayList<>();

        // An image is required only in create mode.
        if (customItemId == 0 && imagePath == null) {
            errors.add(getString(R.string.common_value_image));
        }

        if (nameInput.getText().toString().trim().length() == 0) {
            errors.add(getString(R.string.settings_name));
        }

        if (caloriesInput.getText().toString().trim().length() == 0) {
            errors.add(getString(R.string.calories));
        }

        // All missing fields go into one dialog: for the errors "A" and "B", TextUtils.join gives
        // "A\n- B", which fills the water_update_error format string.
        if (!errors.isEmpty()) {
            ErrorDialogs.showError(this, getString(R.string.water_update_error, TextUtils.join("\n- ", errors)));
            return;
        }

        // With no loaded copy, a new item is built with the current id: 0 when creating, or the
        // edited id when no stored row was found.
        if (customItem == null) {
            customItem = new CustomItem();
            customItem.realmSet$id(customItemId);
        }

        customItem.realmSet$title(nameInput.getText().toString().trim());
        customItem.realmSet$description(descriptionInput.getText().toString().trim());

        // A new macro replaces any earlier one. Blank or unparsable fields become 0; calories was
        // only checked for being non-blank, so text such as "abc" there is sent as 0.
        RecipeMacro macro = new RecipeMacro();
        macro.realmSet$calories(parseValue(caloriesInput));
        macro.realmSet$protein(parseValue(proteinInput));
        macro.realmSet$fat(parseValue(fatInput));
        macro.realmSet$carbs(parseValue(carbsInput));
        customItem.realmSet$macro(macro);

        // The indicator stays until a callback hides it or the screen closes.
        showProgress();

        if (customItemId > 0) {
            updateItem();
        } else {
            // Creation sends the same nutrients JSON as an update, and CreateItemCallback gets
            // this activity to report back to.
            ApiClient.getInstance(getApplicationContext())
                    .executeCall(new CreateCustomItemApi(getApplicationContext())
                                    .setItem(customItem)
                                    .setNutrients(buildNutrients(macro)),
                            new CreateItemCallback(this));
        }
    }

    /**
     * Accepts a comma as the decimal separator: "12,5" gives 12.5, while empty or non-numeric text
     * gives 0.
     */
    private static double parseValue(EditText input) {
        try {
            return Double.parseDouble(input.getText().toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The nutrients go out as a JSON array of key/value pairs, as for custom recipes.
     */
    private static String buildNutrients(RecipeMacro macro) {
        JSONArray nutrients = new JSONArray();

        try {
            // For calories 250.5, protein 20.5, fat 10.5 and carbs 30.5 the result is
            // [{"key":"calories","value":250.5},{"key":"protein","value":20.5},{"key":"fat","value":10.5},{"key":"carbs","value":30.5}].
            nutrients.put(new JSONObject().put("key", "calories").put("value", macro.realmGet$calories()));
            nutrients.put(new JSONObject().put("key", "protein").put("value", macro.realmGet$protein()));
            nutrients.put(new JSONObject().put("key", "fat").put("value", macro.realmGet$fat()));
            nutrients.put(new JSONObject().put("key", "carbs").put("value", macro.realmGet$carbs()));
        } catch (JSONException e) {
            return null;
        }

        return nutrients.toString();
    }

    /**
     * Sends the whole item with its id, and nutrients rebuilt from the macro that onSaveClick just
     * set.
     */
    private void updateItem() {
        ApiClient.getInstance(getApplicationContext())
                .executeCall(new UpdateCustomItemApi(getApplicationContext())
                                .setItem(customItem)
                                .setNutrients(buildNutrients(customItem.realmGet$macro())),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                // A closing screen ignores the result; otherwise the work moves to
                                // the UI thread, because it touches views.
                                if (isFinishing()) {
                                    return;
                                }

                                // Read on the callback thread and passed to the UI thread as an
                                // effectively final local.
                                CustomItem updated = ((UpdateCustomItemApi) call).getUpdatedItem();
                                runOnUiThread(() -> onItemUpdated(updated));
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
                                logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

                                // Progress is hidden before the error details go to
                                // ApiErrorHandler, so the form can be used again.
                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        hideProgress();
                                        ApiErrorHandler.handle(CreateUpdateCustomItemActivity.this, moreInfo);
                                    });
                                }
                            }
                        });
    }

    /**
     * A newly picked image is uploaded next; without one the item is stored as the server
     * returned it and the screen closes.
     */
    private void onItemUpdated(CustomItem updated) {
        // A null from the server falls back to the locally edited copy, so the upload and the
        // store below always have an item to work with.
        CustomItem item = updated != null ? updated : customItem;

        // With a new image the flow continues in UpdateItemCallback, which gets the item; the
        // store and close below are skipped here.
        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            ApiClient.getInstance(getApplicationContext())
                    .executeCall(new UpdateCustomItemImageApi(getApplicationContext())
                                    .setItemId(item.realmGet$id())
                                    .setImagePath(imagePath),
                            new UpdateItemCallback(this, item));
            return;
        }

        try (Realm r = Realm.getDefaultInstance()) {
            // copyToRealmOrUpdate matches on the primary key, so the existing row is overwritten
            // with the saved values.
            r.executeTransaction(tx -> tx.copyToRealmOrUpdate(item));
        }

        // Rereads the row just stored so the views show what was saved, just before the screen
        // finishes.
        loadCustomItem();
        populateViews();
        broadcastRefresh(false);

        // onItemSaved closes the screen in both cases; only hideProgress depends on the meal-plan
        // flag.
        if (!isFromMealPlan) {
            hideProgress();
        }

        onItemSaved();
    }

    private void onDeleteClick(View v) {
        AppUtils.hideKeyboard(this);
        showProgress();

        // Deletion uses customItemId, which is positive whenever the delete button is visible.
        ApiClient.getInstance(getApplicationContext())
                .executeCall(new RemoveCustomItemApi(getApplicationContext()).setItemId(customItemId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                if (isFinishing()) {
                                    return;
                                }

                                runOnUiThread(() -> onItemDeleted());
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
                                logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        hideProgress();
                                        ApiErrorHandler.handle(CreateUpdateCustomItemActivity.this, moreInfo);
                                    });
                                }
                            }
                        });
    }

    private void onItemDeleted() {
        // The local row is removed only after the server confirms the deletion; a missing row is
        // ignored.
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tx -> {
                CustomItem stored = tx.where(CustomItem.class).equalTo("id", customItemId).findFirst();

                if (stored != null) {
                    stored.deleteFromRealm();
                }
            });
        }

        hideProgress();
        broadcastRefresh(true);

        // "is_delete" in the result lets the caller tell a deletion from a save, because a save
        // returns RESULT_OK with no data.
        Intent data = new Intent();
        data.putExtra("is_delete", true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Sends a local broadcast, within this process only, to receivers registered for
     * "RefreshCustomItemData"; the extras carry the id and whether the item was deleted.
     */
    void broadcastRefresh(boolean deleted) {
        Intent intent = new Intent("RefreshCustomItemData");
        intent.putExtra("is_delete", deleted);
        intent.putExtra("custom_item_id", customItemId);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Unlike onItemSaved, this also sends the refresh broadcast, with is_delete false.
     */
    void onItemCreated() {
        broadcastRefresh(false);
        setResult(RESULT_OK);
        finish();
    }

    void onItemSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick keeps the previous path. An OK result without the extra sets imagePath
        // to null, so in create mode the save check asks for an image again.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            Bundle b = data != null ? data.getExtras() : null;
            imagePath = b != null ? b.getString(ImageCustomMealPickerActivity.EXTRA_COMPOSED_IMAGE_PATH) : null;

            if (!StringUtils2.isNullOrEmpty(imagePath)) {
                // Shows the new image at once, with the same cache-busting signature that
                // populateViews uses.
                Glide.with(getApplicationContext())
                        .load(imagePath)
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                        .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                        .into(itemImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out exit animation instead of the default one.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }
}
