/*
 * Shows one user-defined food item (image, title, description and calorie and macro totals scaled
 * by a serving quantity) and keeps it current from the local Realm database and the server.
 * Callers launch it through one of the two static start methods, which pack the extras that
 * onCreate unpacks into fields. Display always reads from Realm: loadCustomItem looks up the row,
 * populateViews and updateNutrition render it, and fetchCustomItem writes the server copy into
 * Realm before running the same pair again on the UI thread. When opened from a meal log it also
 * lets the user change the quantity and, on leaving, broadcasts the item, meal type and quantity
 * locally.
 */
package com.allarix.ui.activities.food.custom_item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.StoryProperty;
import com.allarix.net.api.custom_items.CustomItemDetailApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.IngredientItemActivity;
import com.allarix.ui.dialogs.MeasurementPickerDialog2;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

public class CustomItemDetailsActivity extends BaseActivity {

    /**
     * Keys shared by the static start methods and onCreate, so a launcher and this screen agree on
     * extras.
     */
    private static final String EXTRA_CUSTOM_ITEM_ID = "custom_item_id";
    private static final String EXTRA_MEAL_PLAN_ID = "meal_plan_id";
    private static final String EXTRA_MEAL_PLAN_DATE = "meal_plan_date";
    private static final String EXTRA_MEAL_PLAN_WEEK_START = "meal_plan_weekstart";
    private static final String EXTRA_MEAL_PLAN_WEEK_END = "meal_plan_weekend";
    private static final String EXTRA_IS_FROM_MEAL_PLAN = "is_from_mealplan";
    private static final String EXTRA_IS_FROM_TODAY_LOG = "is_from_todaylog";
    private static final String EXTRA_FROM_MEAL_LOG = "from_meal_log";
    private static final String EXTRA_MEAL_ID = "meal_id";
    private static final String EXTRA_IS_EATEN = "is_eaten";
    private static final String EXTRA_QTY = "qty";
    private static final String EXTRA_IS_POPUP = "is_popup";
    /**
     * Request code for the edit screen; onActivityResult matches it to detect a deletion.
     */
    private static final int REQUEST_EDIT_ITEM = 1;

    /**
     * mealTypeId is filled from intent extras in onCreate and sent back in the back-press
     * broadcast.
     */
    private int customItemId, mealTypeId;
    private int mealPlanId;

    private boolean isFromMealPlan, isFromTodayLog;
    private String mealPlanDate;
    private String mealPlanWeekStart;
    private String mealPlanWeekEnd;
    private CustomItem customItem;

    private TextView titleView;
    private TextView descriptionView;

    private TextView caloriesView;
    private TextView proteinView;
    private TextView fatView;
    private TextView carbsView;
    private ImageView recipeImage;
    private ImageView macroIcon1;
    private ImageView macroIcon2;
    private ImageView macroIcon3;

    private RefreshLayout refreshLayout;

    private boolean fromMealLog;
    private boolean isEaten;
    private boolean isPopup;
    /**
     * Serving multiplier applied to every nutrition value; onCreate leaves it at least 1 and the
     * picker never stores 0.
     */
    double quantity;
    private View closePopupButton;
    private View mealLogLayout;
    private TextView mealLogTypeView;
    TextView mealLogQtyView;
    private TextView mealLogUnitView;

    /**
     * Set while a request is in flight so refreshes that overlap it are dropped instead of
     * starting parallel calls.
     */
    private boolean isLoading;
    /**
     * Becomes true after the first back press so the meal log broadcast is sent at most once.
     */
    boolean exited = false;

    private void onCloseClick(final View v) {
        onBackPressed();
    }

    private void onPopupCloseClick(final View v) {
        onBackPressed();
    }

    @Override
    protected String getSourceIdentifier() {
        return "citem-detail";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_item_details;
    }

    /**
     * Pull-to-refresh path: silent, because the refresh layout already shows its own spinner.
     */
    private void onRefresh() {
        fetchCustomItem(true);
    }

    /**
     * The editor gets the item id, plus the week range when opened from a meal plan; its result
     * comes back through onActivityResult.
     */
    private void onEditClick(final View v) {
        Intent i = new Intent(CustomItemDetailsActivity.this,
                CreateUpdateCustomItemActivity.class);
        i.putExtra("is_create", false);
        i.putExtra("custom_meal_id", customItemId);

        if (isFromMealPlan) {
            i.putExtra("is_from_mealplan", true);
            i.putExtra("meal_plan_weekstart", mealPlanWeekStart);
            i.putExtra("meal_plan_weekend", mealPlanWeekEnd);
        }

        startActivityForResult(i, REQUEST_EDIT_ITEM);
    }

    /**
     * Opens a picker for the serving count from 0 to 10 in steps of 1, starting at the current
     * quantity.
     */
    private void onServingClick(final View v) {
        MeasurementPickerDialog2 measurementPickerDialog2 = new MeasurementPickerDialog2();

        StoryProperty p = new StoryProperty();
        p.realmSet$maxValue(10);
        p.realmSet$minValue(0);
        p.realmSet$stepValue(1);
        p.realmSet$tickStepValue(1);
        p.realmSet$title(getString(R.string.rcpdet_serving));
        p.realmSet$formatString(null);

        // Clamps the starting value to the minimum, so a negative quantity opens the picker at 0.
        double v1 = Math.max(quantity, p.realmGet$minValue());

        measurementPickerDialog2.show(this, p, p.realmGet$title(), v1,
                new MeasurementPickerDialog2.MeasurementPickerListener() {
                    @Override
                    public void onDone(MeasurementPickerDialog2 alertDialog, StoryProperty measurement, double value) {
                        // A pick of 0 is stored as 1, so values never collapse to zero: picking 0
                        // shows "1" and one serving of nutrition; picking 3 triples every total.
                        quantity = (value == 0 ? 1 : value);

                        mealLogQtyView.setText(AppUtils.formatNumberDefault(quantity));
                        updateNutrition();

                        alertDialog.dismiss();
                    }

                    @Override
                    public void onCancel(MeasurementPickerDialog2 alertDialog) {
                        alertDialog.dismiss();
                    }
                });
    }


    /**
     * Non-silent variant used on first load, so the centered progress indicator is shown.
     */
    private void fetchFromServer() {
        fetchCustomItem(false);
    }

    /**
     * Needs the activity's Realm instance; without it, or with an id of 0 or less, customItem
     * keeps its previous value.
     */
    private void loadCustomItem() {
        if (realm == null) {
            return;
        }

        if (customItemId > 0) {
            customItem = realm.where(CustomItem.class)
                    .equalTo("id", customItemId).findFirst();
        }
    }

    /**
     * Does nothing while no item is loaded, so views keep their layout defaults until a local row
     * or a server result exists.
     */
    private void populateViews() {
        if (customItem != null) {
            MediaList ml = MediaList.getMediaListSafe(customItem.realmGet$media());
            String imageUrl = ml.getDefaultImageUrl();

            // The image is requested only when a default URL exists; otherwise the view keeps
            // whatever it showed before.
            if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0.0f, 0.0f))
                        .into(recipeImage);
            }

            // title and desc
            titleView.setText(!StringUtils2.isNullOrEmpty(customItem.realmGet$title()) ?
                    customItem.realmGet$title() : "");
            descriptionView.setText(!StringUtils2.isNullOrEmpty(customItem.realmGet$description())
                    ? customItem.realmGet$description() : "");
            updateNutrition();
        }
    }

    /**
     * Launches for a result so the caller can react when this screen closes, using the slide-in
     * transition.
     */
    public static void startFromMealPlan(Activity activity,
                                         int customItemId,
                                         int mealPlanId,
                                         String dateInPlan,
                                         String mealPlanWeekStart,
                                         String mealPlanWeekEnd,
                                         int requestCode) {
        Intent intent = new Intent(activity, CustomItemDetailsActivity.class);

        intent.putExtra(EXTRA_CUSTOM_ITEM_ID, customItemId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        intent.putExtra(EXTRA_MEAL_PLAN_DATE, dateInPlan);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_START, mealPlanWeekStart);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_END, mealPlanWeekEnd);
        intent.putExtra(EXTRA_IS_FROM_MEAL_PLAN, true);

        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in,
                R.anim.slide_enter_out);
    }

    /**
     * Launches without a result; whatever the caller needs comes back through the local broadcast
     * sent in onBackPressed. The popup variant slides up from the bottom instead of from the side.
     */
    public static void startFromMealLog(Activity activity,
                                        int customItemId,
                                        boolean isFromTodayLog,
                                        String dateInPlan,
                                        String mealPlanWeekStart,
                                        String mealPlanWeekEnd,
                                        boolean fromMealLog,
                                        double quantity,
                                        int mealType,
                                        boolean isEaten,
                                        boolean isPopup) {
        Intent intent = new Intent(activity, CustomItemDetailsActivity.class);

        intent.putExtra(EXTRA_CUSTOM_ITEM_ID, customItemId);
        intent.putExtra(EXTRA_IS_FROM_TODAY_LOG, isFromTodayLog);
        intent.putExtra(EXTRA_MEAL_PLAN_DATE, dateInPlan);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_START, mealPlanWeekStart);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_END, mealPlanWeekEnd);
        intent.putExtra(EXTRA_FROM_MEAL_LOG, fromMealLog);
        intent.putExtra(EXTRA_QTY, quantity);
        intent.putExtra(EXTRA_MEAL_ID, mealType);
        intent.putExtra(EXTRA_IS_EATEN, isEaten);
        intent.putExtra(EXTRA_IS_POPUP, isPopup);

        activity.startActivity(intent);
        if (isPopup) {
            activity.overridePendingTransition(R.anim.slide_in_up,
                    R.anim.anim_face_down);
        } else {
            activity.overridePendingTransition(R.anim.slide_enter_in,
                    R.anim.slide_enter_out);
        }
    }

    /**
     * Loads the item from the server, stores it in Realm and re-renders from Realm, so the screen
     * always shows the database copy.
     */
    private void fetchCustomItem(final boolean silent) {
        // Overlapping requests are ignored until the running one clears the flag in its UI-thread
        // handlers.
        if (isLoading) {
            return;
        }

        this.isLoading = true;

        if (!silent) {
            showCenteredProgress(true);
        }

        CustomItemDetailApi customItemApi = new CustomItemDetailApi(
                getApplicationContext())
                .setItemId(customItemId);

        // The callback may run off the UI thread, so database writes happen there and view work is
        // handed to runOnUiThread.
        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(customItemApi, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");

                        CustomItemDetailApi c = (CustomItemDetailApi) apiCallBase;
                        final CustomItem customItem = c.getItem();

                        // A null item is not written, but onItemLoaded still runs and shows
                        // whatever Realm already holds.
                        if (customItem != null) {
                            // A separate Realm instance is opened for the callback's thread and
                            // closed by try-with-resources once the insert-or-update transaction
                            // commits.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(r -> {
                                    r.insertOrUpdate(customItem);
                                });
                            } // close realm
                        }

                        runOnUiThread(this::onItemLoaded);
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int errCode, String errMessage, ApiError error) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " +
                                apiCallBase.getClass() + "Error: " + errMessage
                                + " (" + errCode + ")");

                        runOnUiThread(this::onItemFailed);
                    }

                    // Re-reads through the activity's own Realm, which sees the row committed
                    // above, then stops both progress indicators.
                    private void onItemLoaded() {
                        // When the activity is finishing, isLoading stays true, which does not
                        // matter because the screen is going away.
                        if (!isFinishing()) {
                            // do this only if the activity is still active
                            loadCustomItem();
                            populateViews();

                            isLoading = false;
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                        }
                    }

                    private void onItemFailed() {
                        if (!isFinishing()) {
                            // do this only if the activity is still active
                            isLoading = false;
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                        }
                    }
                });
    }

    /**
     * Analytics name built from the id, e.g. id 42 gives "custom_item_42"; without a valid id no
     * name is reported.
     */
    @Override
    protected String getScreenName() {
        if (customItemId > 0) {
            return "custom_item_" + customItemId;
        }

        return null;
    }

    /**
     * After a successful edit nothing is done here, since onStart reloads from Realm when this
     * screen returns to the front.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_EDIT_ITEM
                && resultCode == Activity.RESULT_OK) {
            // A null result intent counts as not deleted.
            boolean isDeleted = data != null && data.getBooleanExtra(
                    "is_delete", false);

            // The item no longer exists, so this screen closes with the normal exit animation.
            if (isDeleted) {
                finish();
                overridePendingTransition(0, R.anim.slide_exit_in);
            }
        }
    }

    /**
     * Every close path (both close buttons and the home option) goes through here, so the
     * broadcast and exit animation are handled in one place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Only meal log launches report back, and only on the first call, because exited is set
        // right after.
        if (fromMealLog && !exited) {
            Intent intent = new Intent("CustomItemAddedToTodayLog");
            intent.putExtra("custom_item_id", customItemId);
            intent.putExtra("meal_type_id", mealTypeId);
            intent.putExtra("qty", quantity);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }

        exited = true;

        // Uses the exit animation that matches the launch: slide down for the popup, side slide
        // otherwise.
        if (!isPopup) {
            overridePendingTransition(0, R.anim.slide_exit_in);
        } else {
            overridePendingTransition(0, R.anim.slide_in_down);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Missing extras fall back to 0, false or null, which matches a plain launch.
        if (intent != null) {
            customItemId = intent.getIntExtra(EXTRA_CUSTOM_ITEM_ID, 0);
            mealTypeId = intent.getIntExtra(EXTRA_MEAL_PLAN_ID, 0);
            isFromMealPlan = intent.getBooleanExtra(EXTRA_IS_FROM_MEAL_PLAN,
                    false);
            isFromTodayLog = intent.getBooleanExtra(EXTRA_IS_FROM_TODAY_LOG,
                    false);
            mealPlanDate = intent.getStringExtra(EXTRA_MEAL_PLAN_DATE);
            mealPlanWeekStart = intent.getStringExtra(EXTRA_MEAL_PLAN_WEEK_START);
            mealPlanWeekEnd = intent.getStringExtra(EXTRA_MEAL_PLAN_WEEK_END);
            quantity = intent.getDoubleExtra(EXTRA_QTY, 0);
            fromMealLog = intent.getBooleanExtra(EXTRA_FROM_MEAL_LOG, false);
            isPopup = intent.getBooleanExtra(EXTRA_IS_POPUP, false);
            isEaten = intent.getBooleanExtra(EXTRA_IS_EATEN, false);
            // This replaces the value read from EXTRA_MEAL_PLAN_ID; getIntExtra returns 0 when
            // this key is absent, as in startFromMealPlan launches.
            mealTypeId = intent.getIntExtra(EXTRA_MEAL_ID, 0);
        }

        closePopupButton = findViewById(R.id.iv_rcpdet_close_popup);
        ImageView closeOverlayButton = findViewById(R.id.iv_recipe_close);
        closeOverlayButton.setOnClickListener(this::onCloseClick);
        closePopupButton.setOnClickListener(this::onPopupCloseClick);

        titleView = findViewById(R.id.tv_title);
        descriptionView = findViewById(R.id.tv_desc);
        caloriesView = findViewById(R.id.tv_rcpdet_cal);
        proteinView = findViewById(R.id.tv_rcpdet_protein);
        fatView = findViewById(R.id.tv_rcpdet_fat);
        carbsView = findViewById(R.id.tv_rcpdet_carbs);
        recipeImage = findViewById(R.id.iv_recipe);
        macroIcon1 = findViewById(R.id.iv_rcpdet_cal1);
        macroIcon2 = findViewById(R.id.iv_rcpdet_cal2);
        macroIcon3 = findViewById(R.id.iv_rcpdet_cal3);
        refreshLayout = findViewById(R.id.refresh_view);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        TextView editButton = findViewById(R.id.tv_edit);
        editButton.setOnClickListener(this::onEditClick);

        // image height
        final int width = ScreenUtils.getScreenSize(getApplicationContext())
                .x;
        final int height = width * 11 / 16;

        ViewGroup.LayoutParams params = recipeImage.getLayoutParams();
        params.height = height;
        recipeImage.setLayoutParams(params);

        mealLogLayout = findViewById(R.id.layout_meallog);
        mealLogTypeView = findViewById(R.id.tv_meallog_type);
        mealLogQtyView = findViewById(R.id.tv_meallog_qty);
        mealLogUnitView = findViewById(R.id.tv_meallog_unit);

        // Only one close button is visible, chosen by the launch mode.
        if (isPopup) {
            closeOverlayButton.setVisibility(View.GONE);
            closePopupButton.setVisibility(View.VISIBLE);
        } else {
            closeOverlayButton.setVisibility(View.VISIBLE);
            closePopupButton.setVisibility(View.GONE);
        }

        // The meal log mode shows the quantity row and hides editing; the eaten flag picks the
        // label and the quantity background.
        if (fromMealLog) {
            mealLogLayout.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
            if (isEaten) {
                mealLogTypeView.setText(R.string.eaten_today);
                mealLogQtyView.setBackgroundResource(R.drawable.bg_crect_gradient);
            } else {
                mealLogQtyView.setBackgroundResource(R.drawable.bg_dark_grey_button_white_stroke);
                mealLogTypeView.setText(R.string.planned_meal);
            }
            // A missing (0) or NaN quantity becomes one serving, so totals are never zero or NaN.
            if (quantity == 0 || Double.valueOf(quantity).isNaN()) {
                quantity = 1;
            }
            mealLogQtyView.setText(AppUtils.formatNumberDefault(quantity));
        } else {
            editButton.setVisibility(View.VISIBLE);
            // Outside the meal log, nutrition is always shown for exactly one serving.
            quantity = 1;
            mealLogLayout.setVisibility(View.GONE);
        }

        // The listener is attached in both modes, although the row is hidden outside the meal log.
        mealLogQtyView.setOnClickListener(this::onServingClick);

        // Renders the cached row immediately so the screen is filled before any network reply.
        loadCustomItem();
        populateViews();

        // Calls the server unless a meal log launch already has a cached item with macro data.
        // Posting to the decor view runs the request after the current layout pass, once all views
        // are bound.
        if (customItem == null || !fromMealLog || customItem.realmGet$macro() == null) {
            getWindow().getDecorView().post(this::fetchFromServer);
        }
    }

    /**
     * Consumes every menu selection; only the home button closes the screen, after hiding the
     * keyboard.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            onBackPressed();
        }

        return true;
    }

    /**
     * Runs on first start and again whenever the screen becomes visible again, e.g. after
     * returning from the editor, so edits saved to Realm appear.
     */
    @Override
    public void onStart() {
        super.onStart();

        // always load from db
        loadCustomItem();
        populateViews();
    }

    /**
     * Shows zero totals first, so an item without macro data never keeps numbers from an earlier
     * render.
     */
    final void updateNutrition() {
        caloriesView.setText("0 " + "Kcal");
        proteinView.setText("0 " + "g");
        proteinView.setText("0 " + "g");
        fatView.setText("0 " + "g");
        carbsView.setText("0 " + "g");

        if (customItem == null || customItem.realmGet$macro() == null) {
            return;
        }

        // Calories come from getDefaultCalories scaled by quantity and rounded, e.g. 2.5 servings
        // of 180 kcal shows "450 Kcal".
        caloriesView.setText(String.valueOf(Math.round(
                quantity * customItem.getDefaultCalories()))
                + (" " + "Kcal"));

        // The three icons are driven by the macro calorie value times quantity, not by the
        // getDefaultCalories figure shown as text.
        IngredientItemActivity.setDifficultyIcons(quantity * customItem.realmGet$macro().realmGet$calories(), macroIcon1, macroIcon2, macroIcon3);

        // Macros are rounded after scaling and the item's suffix is attached with no space,
        // falling back to "g", e.g. 2 × 12.4 g protein rounds 24.8 to "25g".
        proteinView.setText(String.valueOf(
                Math.round(quantity * customItem.realmGet$macro().realmGet$protein()))
                + (TextUtils.isEmpty(customItem.realmGet$nutritionSufix()) ? "g" :
                customItem.realmGet$nutritionSufix()));

        fatView.setText(String.valueOf(
                Math.round(quantity * customItem.realmGet$macro().realmGet$fat()))
                + (TextUtils.isEmpty(customItem.realmGet$nutritionSufix()) ? "g" :
                customItem.realmGet$nutritionSufix()));

        // Same rule as protein and fat, with the suffix test written the other way around.
        carbsView.setText(String.valueOf(
                Math.round(quantity * customItem.realmGet$macro().realmGet$carbs()))
                + (!TextUtils.isEmpty(customItem.realmGet$nutritionSufix()) ? customItem.realmGet$nutritionSufix() :
                "g"));
    }
}
