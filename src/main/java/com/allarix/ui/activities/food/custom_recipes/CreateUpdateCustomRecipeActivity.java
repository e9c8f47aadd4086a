/*
 * Lets the user create, edit or delete a custom recipe. onCreate takes the id from
 * "custom_meal_id", where 0 means create. loadRecipe fills recipe and the ingredients list from a
 * detached Realm copy, or from a detail request when no row is stored, and populateViews writes
 * them into the form. The two ingredient pickers and the image picker return through
 * onActivityResult, which replaces the ingredients list or imagePath. onSaveClick validates the
 * form and sends a create request or an update; an update stores the returned recipe, uploads a
 * newly picked image if there is one, broadcasts the change and closes. Deletion removes the
 * server recipe, then the local row, and reports back through the result and a local broadcast.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.user.Macro;
import com.allarix.net.api.custom_recipes.CreateCustomRecipeApi;
import com.allarix.net.api.custom_recipes.CustomRecipeDetailApi;
import com.allarix.net.api.custom_recipes.CustomRecipeImageUploadRequest;
import com.allarix.net.api.custom_recipes.CustomRecipeUpdateRequest;
import com.allarix.net.api.custom_recipes.RemoveCustomRecipeApi;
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

import errors.ApiErrorHandler;

/**
 * Screen for creating a custom recipe (no "custom_meal_id") or editing or deleting one. A recipe
 * has an image, a title, a description, its time and servings, whether it is public, its
 * ingredients (picked in SelectIngredientActivity or SelectCustomIngredientActivity), the
 * preparation steps and tips (one per line) and its nutrients per serving.
 */
public class CreateUpdateCustomRecipeActivity extends BaseActivity {
    /**
     * Request codes for the three pickers; onActivityResult handles the two ingredient codes in
     * one branch.
     */
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_SELECT_INGREDIENTS = 3;
    private static final int REQUEST_SELECT_CUSTOM_INGREDIENTS = 4;

    /**
     * 0 means create mode; a positive value is the recipe being edited.
     */
    int recipeId;
    /**
     * Path of the composed image from the picker; null until one is picked, and when set it is
     * shown instead of the stored image.
     */
    String imagePath;
    /**
     * Detached copy or server-loaded detail; null in create mode and until a fetch returns.
     */
    private CustomRecipeDetail recipe;
    /**
     * The working list sent with every save and passed to both pickers. It starts empty and is
     * replaced, never merged, by a loaded recipe or a picker result.
     */
    private ArrayList<RecipeIngredient> ingredients = new ArrayList<>();

    private ImageView recipeImage;
    private EditText titleInput;
    private EditText descriptionInput;
    private EditText timeInput;
    private EditText servingsInput;
    private EditText caloriesInput;
    private EditText proteinInput;
    private EditText fatInput;
    private EditText carbsInput;
    private EditText preparationInput;
    private EditText tipsInput;
    private CheckBox publicCheck;
    private TextView ingredientsView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_update_custom_recipe;
    }

    @Override
    protected String getScreenName() {
        return recipeId > 0 ? "custom_recipe_edit_" + recipeId : "custom_recipe_create";
    }

    @Override
    protected String getSourceIdentifier() {
        return "crecipe-edit";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recipeId = getIntent() != null ? getIntent().getIntExtra("custom_meal_id", 0) : 0;

        recipeImage = findViewById(R.id.iv_custom_recipe_image);
        titleInput = findViewById(R.id.et_custom_recipe_title);
        descriptionInput = findViewById(R.id.et_custom_recipe_desc);
        timeInput = findViewById(R.id.et_custom_recipe_time);
        servingsInput = findViewById(R.id.et_custom_recipe_servings);
        caloriesInput = findViewById(R.id.et_custom_recipe_calories);
        proteinInput = findViewById(R.id.et_custom_recipe_protein);
        fatInput = findViewById(R.id.et_custom_recipe_fat);
        carbsInput = findViewById(R.id.et_custom_recipe_carbs);
        preparationInput = findViewById(R.id.et_custom_recipe_preparation);
        tipsInput = findViewById(R.id.et_custom_recipe_tips);
        publicCheck = findViewById(R.id.cb_custom_recipe_public);
        ingredientsView = findViewById(R.id.tv_custom_recipe_ingredients);

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(recipeId > 0 ? R.string.edit_custom_recipe : R.string.create_custom_recipe);

        View deleteButton = findViewById(R.id.btn_delete);
        deleteButton.setVisibility(recipeId > 0 ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(this::onDeleteClick);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_save).setOnClickListener(this::onSaveClick);
        // Both ingredient buttons share selectIngredients; only the screen, the extra names and
        // the request code differ.
        findViewById(R.id.btn_add_ingredient).setOnClickListener(v -> selectIngredients(SelectIngredientActivity.class,
                SelectIngredientActivity.EXTRA_SELECTED_ITEMS, SelectIngredientActivity.EXTRA_IS_EDIT, REQUEST_SELECT_INGREDIENTS));
        findViewById(R.id.btn_add_custom_ingredient).setOnClickListener(v -> selectIngredients(SelectCustomIngredientActivity.class,
                SelectCustomIngredientActivity.EXTRA_SELECTED_ITEMS, SelectCustomIngredientActivity.EXTRA_IS_EDIT, REQUEST_SELECT_CUSTOM_INGREDIENTS));
        recipeImage.setOnClickListener(this::onImageClick);

        // loadRecipe may finish later through a network call; populateViews runs now with what is
        // already there and runs again from onRecipeLoaded.
        loadRecipe();
        populateViews();
    }

    private void loadRecipe() {
        if (recipeId > 0) {
            CustomRecipeDetail stored = realm.where(CustomRecipeDetail.class).equalTo("id", recipeId).findFirst();

            if (stored != null) {
                // The detached copy can be edited without a transaction, and its ingredients are
                // copied into a new list so later picker results do not change the recipe's own
                // list.
                recipe = realm.copyFromRealm(stored);

                if (recipe.realmGet$ingredients() != null) {
                    ingredients = new ArrayList<>(recipe.realmGet$ingredients());
                }
            } else {
                // Only the details screen stores the recipe; opened from a list, it is fetched here.
                ApiClient.getInstance(getApplicationContext())
                        .executeCall(new CustomRecipeDetailApi(getApplicationContext()).setRecipeId(recipeId), new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                CustomRecipeDetail loaded = ((CustomRecipeDetailApi) call).getDetail();
                                // Views are only touched on the UI thread; onRecipeLoaded ignores
                                // a null detail.
                                runOnUiThread(() -> onRecipeLoaded(loaded));
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
                                logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

                                // A failure shows the error and leaves the form as it is.
                                if (!isFinishing()) {
                                    runOnUiThread(() -> ApiErrorHandler.handle(CreateUpdateCustomRecipeActivity.this, moreInfo));
                                }
                            }
                        });
            }
        }
    }

    private void onRecipeLoaded(CustomRecipeDetail loaded) {
        // A null detail or a closing screen is ignored; the loaded recipe is only held in memory,
        // not written to Realm.
        if (loaded != null && !isFinishing()) {
            recipe = loaded;

            if (recipe.realmGet$ingredients() != null) {
                ingredients = new ArrayList<>(recipe.realmGet$ingredients());
            }

            populateViews();
        }
    }

    private void populateViews() {
        loadImage();

        if (recipe != null) {
            titleInput.setText(recipe.realmGet$title());
            descriptionInput.setText(recipe.realmGet$description());
            timeInput.setText(String.valueOf(recipe.realmGet$preparationLengthInMinutes()));
            servingsInput.setText(String.valueOf(recipe.realmGet$totalServings()));
            publicCheck.setChecked(recipe.realmGet$isPublic());
            preparationInput.setText(joinLines(recipe.realmGet$preparation()));
            tipsInput.setText(joinLines(recipe.realmGet$tips()));

            RecipeMacro macro = recipe.realmGet$macro();

            if (macro != null) {
                caloriesInput.setText(AppUtils.formatNumberDefault(macro.realmGet$calories()));
                proteinInput.setText(AppUtils.formatNumberDefault(macro.realmGet$protein()));
                fatInput.setText(AppUtils.formatNumberDefault(macro.realmGet$fat()));
                carbsInput.setText(AppUtils.formatNumberDefault(macro.realmGet$carbs()));
            }
        }

        // Runs even without a recipe, so the ingredients text always matches the current list.
        showIngredients();
    }

    private void loadImage() {
        // A new time-based signature on each load stops Glide from reusing a cached image for a
        // path used before.
        if (!StringUtils2.isNullOrEmpty(imagePath)) {
            Glide.with(getApplicationContext())
                    .load(imagePath)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                    .into(recipeImage);
        } else if (recipe != null) {
            String imageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getDefaultImageUrl();

            if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                        .into(recipeImage);
            }
        }
    }

    /**
     * Turns stored items back into one line each, the form that splitLines reads: "Chop" and
     * "Boil" give "Chop\nBoil", and null gives empty text.
     */
    private static String joinLines(List<RecipePreparationItem> items) {
        if (items == null) {
            return "";
        }

        List<String> lines = new ArrayList<>();

        for (RecipePreparationItem item : items) {
            lines.add(item.realmGet$text());
        }

        return TextUtils.join("\n", lines);
    }

    /**
     * Each non-blank line becomes one trimmed item, numbered from 1 in order; blank lines are
     * dropped and take no number. For example "Chop\n\n Boil " gives "Chop" at 1 and "Boil" at 2.
     */
    private static List<RecipePreparationItem> splitLines(EditText input) {
        List<RecipePreparationItem> items = new ArrayList<>();
        int position = 0;

        for (String line : input.getText().toString().split("\n")) {
            if (!line.trim().isEmpty()) {
                RecipePreparationItem item = new RecipePreparationItem(line.trim());
                item.realmSet$position(++position);
                items.add(item);
            }
        }

        return items;
    }

    private void showIngredients() {
        List<String> titles = new ArrayList<>();

        for (RecipeIngredient ingredient : ingredients) {
            titles.add(ingredient.realmGet$title());
        }

        ingredientsView.setText(TextUtils.join("\n", titles));
    }

    private void selectIngredients(Class<?> screen, String selectedExtra, String editExtra, int requestCode) {
        Intent intent = new Intent(this, screen);
        // Passes the current list together with whether a saved recipe is being edited.
        intent.putExtra(selectedExtra, ingredients);
        intent.putExtra(editExtra, recipeId > 0);

        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void onImageClick(View v) {
        Intent intent = new Intent(this, ImageCustomMealPickerActivity.class);
        intent.putExtra("is_create", recipeId == 0);
        intent.putExtra("title", getString(recipeId > 0 ? R.string.edit_custom_recipe : R.string.create_custom_recipe));
        intent.putExtra("config_key", "custom_recipe");

        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Whole numbers only: "4" gives 4, while "4.5", "" or "four" give 0.
     */
    private static int parseInt(EditText input) {
        try {
            return Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseValue(EditText input) {
        try {
            return Double.parseDouble(input.getText().toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void onSaveClick(View v) {
        AppUtils.hideKeyboard(this);

        List<String> errors = new ArrayList<>();

        // An image is required only when creating.
        if (recipeId == 0 && imagePath == null) {
            errors.add(getString(R.string.common_value_image));
        }

        if (titleInput.getText().toString().trim().isEmpty()) {
            errors.add(getString(R.string.settings_name));
        }

        if (ingredients.isEmpty()) {
            errors.add(getString(R.string.planner_ingredients));
        }

        // Servings must parse to a positive integer, so both "" and "2.5" fail this check.
        if (parseInt(servingsInput) <= 0) {
            errors.add(getString(R.string.servings));
        }

        if (!errors.isEmpty()) {
            ErrorDialogs.showError(this, getString(R.string.water_update_error, TextUtils.join("\n- ", errors)));
            return;
        }

        // Nutrients travel as a Macro object here; blank or unparsable fields become 0.
        Macro macro = new Macro();
        macro.calories = parseValue(caloriesInput);
        macro.protein = parseValue(proteinInput);
        macro.fat = parseValue(fatInput);
        macro.carbs = parseValue(carbsInput);

        showProgress();

        if (recipeId > 0) {
            updateRecipe(macro);
        } else {
            // Creation sends every form value, and the preparation and tips text are split into
            // numbered items at send time; CreateCallback gets this activity to report back to.
            ApiClient.getInstance(getApplicationContext())
                    .executeCall(new CreateCustomRecipeApi(getApplicationContext())
                                    .setTitle(titleInput.getText().toString().trim())
                                    .setDescription(descriptionInput.getText().toString().trim())
                                    .setLengthMinutes(parseInt(timeInput))
                                    .setTotalServings(parseInt(servingsInput))
                                    .setPublic(publicCheck.isChecked())
                                    .setMacro(macro)
                                    .setIngredients(ingredients)
                                    .setPreparationSteps(splitLines(preparationInput))
                                    .setTips(splitLines(tipsInput)),
                            new CreateCallback(this));
        }
    }

    /**
     * The update carries recipeId and the full form, the same fields that creation sends.
     */
    private void updateRecipe(Macro macro) {
        ApiClient.getInstance(getApplicationContext())
                .executeCall(new CustomRecipeUpdateRequest(getApplicationContext())
                                .setId(recipeId)
                                .setTitle(titleInput.getText().toString().trim())
                                .setDescription(descriptionInput.getText().toString().trim())
                                .setLengthMinutes(parseInt(timeInput))
                                .setTotalServings(parseInt(servingsInput))
                                .setPublic(publicCheck.isChecked())
                                .setNutrients(macro)
                                .setIngredients(ingredients)
                                .setPreparationItems(splitLines(preparationInput))
                                .setTipItems(splitLines(tipsInput)),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                if (isFinishing()) {
                                    return;
                                }

                                // Read on the callback thread; the store and any upload continue
                                // on the UI thread.
                                CustomRecipe updated = ((CustomRecipeUpdateRequest) call).getRecipe();
                                runOnUiThread(() -> onRecipeUpdated(updated));
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
                                logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        hideProgress();
                                        ApiErrorHandler.handle(CreateUpdateCustomRecipeActivity.this, moreInfo);
                                    });
                                }
                            }
                        });
    }

    /**
     * Stores the recipe as the server returned it; a newly picked image is uploaded before the
     * screen closes.
     */
    private void onRecipeUpdated(CustomRecipe updated) {
        // A null result leaves the stored row untouched, but the flow still continues.
        if (updated != null) {
            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(tx -> tx.copyToRealmOrUpdate(updated));
            }
        }

        // Without a new image the save is already complete.
        if (StringUtils2.isNullOrEmpty(imagePath)) {
            broadcastRecipeChanged(false);
            hideProgress();
            onRecipeSaved();
            return;
        }

        // The upload targets recipeId, not the id of the returned recipe.
        ApiClient.getInstance(getApplicationContext())
                .executeCall(new CustomRecipeImageUploadRequest(getApplicationContext())
                                .setRecipeId(recipeId)
                                .setImagePath(imagePath),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                if (!isFinishing()) {
                                    runOnUiThread(() -> onImageUpdated(updated, (CustomRecipeImageUploadRequest) call));
                                }
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
                                logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

                                // The recipe itself is saved; only its new image is lost.
                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        broadcastRecipeChanged(false);
                                        hideProgress();
                                        onRecipeSaved();
                                    });
                                }
                            }
                        });
    }

    /**
     * The media from the upload response is set on the returned recipe, which is written again so
     * the stored row holds the new image; with no returned recipe nothing is stored.
     */
    private void onImageUpdated(CustomRecipe updated, CustomRecipeImageUploadRequest call) {
        if (updated != null) {
            updated.realmSet$media(new MediaList(call.getMedia()));

            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(tx -> tx.copyToRealmOrUpdate(updated));
            }
        }

        broadcastRecipeChanged(false);
        hideProgress();
        onRecipeSaved();
    }

    private void onDeleteClick(View v) {
        AppUtils.hideKeyboard(this);
        showProgress();

        ApiClient.getInstance(getApplicationContext())
                .executeCall(new RemoveCustomRecipeApi(getApplicationContext()).setRecipeId(recipeId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                if (!isFinishing()) {
                                    runOnUiThread(() -> onRecipeDeleted());
                                }
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
                                logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        hideProgress();
                                        ApiErrorHandler.handle(CreateUpdateCustomRecipeActivity.this, moreInfo);
                                    });
                                }
                            }
                        });
    }

    private void onRecipeDeleted() {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tx -> {
                // The row is removed only after the server confirms the deletion; a missing row is
                // ignored.
                CustomRecipe stored = tx.where(CustomRecipe.class).equalTo("id", recipeId).findFirst();

                if (stored != null) {
                    stored.deleteFromRealm();
                }
            });
        }

        hideProgress();
        broadcastRecipeChanged(true);

        // "is_delete" lets the caller tell a deletion from a save, because a save returns
        // RESULT_OK with no data.
        Intent data = new Intent();
        data.putExtra("is_delete", true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Sends a local broadcast, within this process only, to receivers registered for
     * "RefreshCustomRecipeData", with the id and whether the recipe was deleted.
     */
    void broadcastRecipeChanged(boolean deleted) {
        Intent intent = new Intent("RefreshCustomRecipeData");
        intent.putExtra("custom_recipe_id", recipeId);
        intent.putExtra("is_delete", deleted);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Closes with RESULT_OK and the same slide-out animation that onBackPressed uses.
     */
    void onRecipeSaved() {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_PICK_IMAGE) {
            // An OK result without the extra sets imagePath to null, and loadImage then falls back
            // to the recipe's stored image.
            imagePath = data.getStringExtra(ImageCustomMealPickerActivity.EXTRA_COMPOSED_IMAGE_PATH);
            loadImage();
        } else if (requestCode == REQUEST_SELECT_INGREDIENTS || requestCode == REQUEST_SELECT_CUSTOM_INGREDIENTS) {
            ArrayList<RecipeIngredient> selected = (ArrayList<RecipeIngredient>)
                    data.getSerializableExtra(SelectIngredientActivity.EXTRA_SELECTED_ITEMS);

            // A result without a list keeps the current ingredients; otherwise the returned list
            // replaces them, and nothing is sent until the next save.
            if (selected != null) {
                ingredients = selected;
                showIngredients();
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
