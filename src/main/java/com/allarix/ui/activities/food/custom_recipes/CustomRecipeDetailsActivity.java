/*
 * Shows one user-created recipe stored in Realm and lets the viewer favourite it, rate or comment
 * on it, watch its video, change the serving count or add it to the meal diary. A caller starts it
 * through one of the static start helpers, whose extras onCreate reads into fields that choose
 * popup or full-screen mode and whether the meal-log bar appears. onCreate draws whatever copy is
 * already stored, attaches recipeChangeListener to it, and then asks the server for a fresh copy
 * through loadRecipe. renderRecipe redraws the whole screen from the live object each time that
 * object changes. Quantity changes reach the diary either by a local broadcast from onBackPressed
 * or by a DiarySyncTask in addToLog.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.stories.StoryProperty;
import com.allarix.net.api.custom_recipes.CustomRecipeDetailApi;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.food.IngredientItemActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.dialogs.MeasurementPickerDialog2;
import com.allarix.ui.dialogs.RecipeIngredientsDialog;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.CustomTextViewRegular;
import com.allarix.ui.views.MealTypePicker;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Expects BaseActivity to supply the realm field used for queries (usesRealm returns true) and the
 * progress, alert and analytics helpers called throughout.
 */
public class CustomRecipeDetailsActivity extends BaseActivity {

    public static final int REQUEST_CODE_DETAIL = 100;
    /**
     * Request code for the edit screen; onActivityResult acts only on results that carry this
     * code.
     */
    public static final int REQUEST_CODE_EDIT = 101;
    /**
     * Intent extra keys written by the start helpers and read back in onCreate; a few values
     * travel under NutritionFragment keys instead, so both sides must use the same key for each
     * value.
     */
    private static final String EXTRA_RECIPE_ID = "recipe_id";
    private static final String EXTRA_FROM_PROFILE = "from_profile";
    private static final String EXTRA_MEAL_PROGRAM_ID = "meal_program_id";
    private static final String EXTRA_MEAL_PLAN_ID = "meal_plan_id";
    private static final String EXTRA_MEAL_PLAN_DATE = "meal_plan_date";
    private static final String EXTRA_MEAL_PLAN_WEEK_START = "meal_plan_weekstart";
    private static final String EXTRA_MEAL_PLAN_WEEK_END = "meal_plan_weekend";
    private static final String EXTRA_FROM_MEAL_LOG = "from_meal_log";
    private static final String EXTRA_MEAL_ID = "meal_id";
    private static final String EXTRA_IS_EATEN = "is_eaten";
    private static final String EXTRA_QTY = "qty";
    private static final String EXTRA_IS_FROM_TODAY_LOG = "is_from_today_log";
    private static final String EXTRA_IS_FROM_FEEDBACK = "is_from_feedback";
    private static final String EXTRA_IS_POPUP = "is_popup";
    private static final String EXTRA_CAN_UPDATE_QTY = "can_update_qty";
    /**
     * Live Realm copy of the recipe, or null when nothing is stored for recipeId or the stored
     * object was deleted; every renderer checks it before use.
     */
    CustomRecipeDetail recipe;
    TextView mealLogQty;
    private TextView mealLogUnit;
    private View closePopupButton;
    private TextView ratingText;
    private ImageView ratingIcon;
    private View ratingLayout;
    private View commentFrame;
    private boolean isFromFeedback;
    private ImageView closeButton;
    private CustomTextViewRegular closeText;
    /**
     * Set while a load is running, so refreshes and edit results cannot start overlapping loads;
     * onLoadComplete clears it.
     */
    private boolean isLoading;
    private ImageView userAvatar;
    private View editButton;
    private View headerView;
    /**
     * Redraws the screen after every change to the stored recipe. When the object is deleted it
     * detaches itself and drops the reference first, so renderRecipe then takes its null path and
     * only resets the header buttons and the favourite icon.
     */
    private RealmObjectChangeListener<RealmModel> recipeChangeListener = new RealmObjectChangeListener<RealmModel>() {
        @Override
        public void onChange(@NonNull RealmModel realmModel, @Nullable ObjectChangeSet changeSet) {
            if (changeSet != null && changeSet.isDeleted()) {
                // the live object was deleted - remove the listener
                if (recipe != null && recipeChangeListener != null) {
                    recipe.removeChangeListener(recipeChangeListener);
                }

                recipe = null;
            }

            renderRecipe();
        }
    };
    /**
     * Becomes true on the first back press, so a second call to onBackPressed cannot broadcast the
     * quantity change again.
     */
    boolean isBackPressed = false;
    int recipeId;
    private int sourceId;
    /**
     * Meal slot or plan entry sent with a diary entry; onCreate fills it from the meal extras and
     * onMealTypeSelected replaces it with the user's choice.
     */
    private int mealTypeId;
    private int mealProgramId;
    private String mealPlanDate;
    private String mealPlanWeekStart;
    private String mealPlanWeekEnd;
    private boolean isFromTodayLog;
    private boolean fromMealLog;
    private boolean isEaten;
    private boolean fromProfile;
    /**
     * Servings the macros are scaled by. onCreate forces it to 1 unless a positive value is given
     * or the screen opened from the meal log; updateMacros also turns 0 into 1.
     */
    double qty;
    /**
     * Quantity the screen opened with; onBackPressed compares qty against it to decide whether the
     * log needs an update.
     */
    private double initialQty;
    private boolean isPopup;
    private ImageView coverImage;
    /**
     * Defaults to true when the extra is missing, so only callers that pass false stop the serving
     * picker from opening.
     */
    private boolean canUpdateQty;
    private View macroDetailLayout;
    private TextView titleText, timeText, servingsText, caloriesText, proteinText, fatText, carbsText, descriptionText;
    private LinearLayout ingredientsContainer, methodContainer, tipsContainer;
    private ImageView calorieIcon1, calorieIcon2, calorieIcon3;
    private LinearLayout watchVideoLayout;
    private TextView ingredientsTitle, methodTitle, tipsTitle;
    private RefreshLayout refreshLayout;
    /**
     * Makes the screen-view and analytics events fire once per activity instance, even though
     * renderRecipe runs again on every data change.
     */
    private boolean hasTrackedView;
    private ImageView favouriteButton;
    private View mealLogLayout;
    private TextView mealLogType;

    /**
     * Opens the screen for a result under the caller's request code; finishAfterSync later returns
     * RESULT_OK after a diary sync.
     */
    public static void startWithMealPlan(android.app.Activity activity, int recipeId, int mealId,
                                         String mealPlanDate, String fromDate, String toDate, int requestCode) {
        Intent intent = new Intent(activity, CustomRecipeDetailsActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealId);
        intent.putExtra(EXTRA_MEAL_PLAN_DATE, mealPlanDate);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_START, fromDate);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_END, toDate);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Opens the screen from a profile, so a tap on the owner's avatar goes back instead of opening
     * another profile screen.
     */
    public static void startFromProfile(Activity activity, int recipeId, int mealProgramId, boolean fromProfile) {
        Intent intent = new Intent(activity, CustomRecipeDetailsActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PROGRAM_ID, mealProgramId);
        intent.putExtra(EXTRA_FROM_PROFILE, fromProfile);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * The today-log flag and the three plan dates are stored under NutritionFragment keys because
     * onCreate reads those values under the same keys.
     */
    public static void startFromMealLog(android.app.Activity activity, int recipeId, int mealProgramId,
                                        boolean isFromTodayLog, String mealPlanDate,
                                        String mealPlanWeekStart, String mealPlanWeekEnd,
                                        boolean fromMealLog, double qty, int mealId,
                                        boolean isEaten, boolean isPopup, boolean canUpdateQty) {
        Intent intent = new Intent(activity, CustomRecipeDetailsActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PROGRAM_ID, mealProgramId);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromTodayLog);
        intent.putExtra(NutritionFragment.dateInPlanKey, mealPlanDate);
        intent.putExtra(NutritionFragment.fromDateKey, mealPlanWeekStart);
        intent.putExtra(NutritionFragment.toDateKey, mealPlanWeekEnd);
        intent.putExtra(EXTRA_FROM_MEAL_LOG, fromMealLog);
        intent.putExtra(EXTRA_QTY, qty);
        intent.putExtra(EXTRA_MEAL_ID, mealId);
        intent.putExtra(EXTRA_IS_EATEN, isEaten);
        intent.putExtra(EXTRA_IS_POPUP, isPopup);
        intent.putExtra(EXTRA_CAN_UPDATE_QTY, canUpdateQty);
        activity.startActivity(intent);

        // Meal-log launches slide up from the bottom; onBackPressed only pairs this with the
        // slide-down exit when isPopup is also set.
        if (fromMealLog) {
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_face_down);
        } else
            activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Like startFromMealLog without plan dates, so onCreate falls back to empty strings for them;
     * the entry animation here follows isPopup rather than fromMealLog.
     */
    public static void startAsPopup(android.app.Activity activity, int recipeId, int mealProgramId,
                                    boolean isFromTodayLog, boolean fromMealLog, double qty,
                                    int mealId, boolean isEaten, boolean isPopup, boolean canUpdateQty) {
        Intent intent = new Intent(activity, CustomRecipeDetailsActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PROGRAM_ID, mealProgramId);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromTodayLog);
        intent.putExtra(EXTRA_FROM_MEAL_LOG, fromMealLog);
        intent.putExtra(EXTRA_QTY, qty);
        intent.putExtra(EXTRA_MEAL_ID, mealId);
        intent.putExtra(EXTRA_IS_EATEN, isEaten);
        intent.putExtra(EXTRA_IS_POPUP, isPopup);
        intent.putExtra(EXTRA_CAN_UPDATE_QTY, canUpdateQty);
        activity.startActivity(intent);

        if (isPopup) {
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_face_down);
        } else
            activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * With isFromFeedback set, the comment and rating taps return to the previous screen instead
     * of opening a new comments screen.
     */
    public static void startFromFeedback(Activity activity, int recipeId, boolean isFromTodayLog, boolean isFromFeedback) {
        Intent intent = new Intent(activity, CustomRecipeDetailsActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_IS_FROM_FEEDBACK, isFromFeedback);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromTodayLog);
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Starts a server refresh; isSilent skips the centred spinner, which pull-to-refresh uses
     * because it shows its own indicator.
     */
    private void loadRecipe(boolean isSilent) {
        if (isLoading) return;

        isLoading = true;

        if (!isSilent)
            showCenteredProgress(true);

        // Sends the stored copy's modification time with the request, or null when no copy or no
        // timestamp exists.
        final String modifiedDate = recipe == null || recipe.realmGet$modifiedAt() == null ? null
                : AppUtils.formatDateTime(recipe.realmGet$modifiedAt());

        CustomRecipeDetailsActivity activity = this;
        // DetailsCallbackOwner is a list of tasks built in its instance initializer; runTasks runs
        // them and then calls onRecipeFetched.
        ApiClient.getInstance(getApplicationContext()).runTasks(new DetailsCallbackOwner() {
            {
                // Meal types are fetched first only when none are stored locally, so a full load
                // makes either two calls or one.
                if (realm.where(MealType.class).findAll().isEmpty()) {
                    add(this::fetchMealTypes);
                }
                add(this::fetchRecipeDetail);
            }

            private void fetchMealTypes(Executor workerExecutor, TaskRunner.Callback onComplete) {
                ApiClient.getInstance(getApplicationContext())
                        .executeCall(new MealTypes(getApplicationContext()), new MealTypesCallback(this, onComplete));
            }

            // Passes onComplete to the callback so runTasks learns when this step ends; the
            // callback also receives this owner, which gives it the activity.
            private void fetchRecipeDetail(Executor workerExecutor, TaskRunner.Callback onComplete) {
                ApiClient.getInstance(getApplicationContext())
                        .executeCallAsync(
                                new CustomRecipeDetailApi(getApplicationContext())
                                        .setRecipeId(recipeId)
                                        .setModifiedDate(modifiedDate),
                                new RecipeDetailCallback(this, onComplete));
            }
        }, activity::onRecipeFetched);
    }

    /**
     * Scales the per-serving macros by qty and rounds each one. For example, qty 2 with 250.4 kcal
     * and 12.3 g protein shows 501 kcal and 25g; the three calorie icons use the unrounded 500.8.
     */
    final void updateMacros() {
        // A zero quantity would show all macros as 0, so it is treated as one serving, and the
        // field itself is changed.
        if (qty == 0) {
            qty = 1;
        }
        caloriesText.setText(String.format("%s %s",
                Math.round(qty * recipe.realmGet$macro().realmGet$calories()),
                getString(R.string.kcal_without_value_en)));
        IngredientItemActivity.setDifficultyIcons(qty * recipe.realmGet$macro().realmGet$calories(), calorieIcon1, calorieIcon2, calorieIcon3);
        proteinText.setText(String.format("%sg", Math.round(qty * recipe.realmGet$macro().realmGet$protein())));
        fatText.setText(String.format("%sg", Math.round(qty * recipe.realmGet$macro().realmGet$fat())));
        carbsText.setText(String.format("%sg", Math.round(qty * recipe.realmGet$macro().realmGet$carbs())));
    }

    /**
     * Sends this recipe to the diary for the chosen meal type and the plan dates; the activity
     * closes itself when the sync reports it has finished.
     */
    private void addToLog() {
        showProgress();

        // Marks the entry as eaten when the screen came from today's log and as added (planned)
        // otherwise.
        final String action = isFromTodayLog ? "ate" : "added";

        // init sync service
        new DiarySyncTask(
                getApplicationContext(),
                "recipe",
                String.valueOf(recipeId),
                false,
                sourceId,
                qty,
                mealTypeId,
                action,
                mealPlanDate,
                mealPlanWeekStart,
                mealPlanWeekEnd,
                new DiarySyncTask.SyncListener() {

                    // Tells other screens that health data, the meal diary and nutrition totals
                    // changed, asks HomeActivity to pop its meal fragments, and closes with
                    // RESULT_OK for callers that used startWithMealPlan.
                    private void finishAfterSync() {

                        Intent i_sync = new Intent("UserHealthDataSynced");
                        LocalBroadcastManager
                                .getInstance(getApplicationContext())
                                .sendBroadcast(i_sync);

                        Intent intent = new Intent("MealDiaryUpdated");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                        Intent i_nutrition = new Intent("NotifyNutritionInfoChanged");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i_nutrition);

                        HomeActivity.sendHomeCommand(CustomRecipeDetailsActivity.this, HomeActivity.CMD_POP_MEAL_FRAGMENTS);

                        setResult(RESULT_OK, new Intent());
                        finish();
                        overridePendingTransition(0, R.anim.slide_exit_in);
                    }

                    @Override
                    public void onError(
                            ApiCallBase apiCall,
                            int code,
                            String message,
                            ApiError exception) {
                        // Errors only hide the spinner and are logged; the user sees no alert, and
                        // whether the activity closes depends on whether onFinished is called
                        // afterwards.
                        hideProgress();
                        logError("Could not complete API call: " + apiCall.getClass() + "Error: " + message + " (" + code + ")");
                    }

                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");
                    }

                    @Override
                    public void onFinished() {
                        // run on the ui thread to update the UI
                        runOnUiThread(this::finishAfterSync);
                    }
                });
    }

    /**
     * Flips the favourite state: reads the current flag, asks the session manager to store the
     * opposite, and redraws the icon once the call succeeds.
     */
    private void toggleFavourite() {
        if (recipe == null) {
            return;
        }

        showProgress();

        final boolean isFavourite =
                AppSessionManager.getInstance(getApplicationContext()).isCustomRecipeFavorite(recipe.realmGet$id());

        AppSessionManager.getInstance(getApplicationContext())
                .setCustomRecipeDetailFavorite(
                        recipe, !isFavourite, new AppSessionManager.ActionCallback() {

                            private void onFavouriteSaved(boolean isSuccess) {
                                hideProgress();

                                if (isSuccess) {
                                    updateFavouriteIcon();
                                }
                            }

                            private void onFavouriteError(String message) {
                                showErrorAlert(message);
                            }

                            @Override
                            public void onSuccess(boolean isSuccess) {
                                // Skips the UI update when the activity is already closing.
                                if (!isFinishing()) {
                                    runOnUiThread(() -> onFavouriteSaved(isSuccess));
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // Shows the error message in an alert on the UI thread.
                                runOnUiThread(() -> onFavouriteError(message));
                            }
                        });
    }

    @Override
    protected boolean shouldTrackScreen() {
        return super.shouldTrackScreen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An edit result either says the recipe was deleted, which closes this screen because
        // there is nothing left to show, or triggers a full reload to show the edited data.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK && data != null) {
            boolean isDeleted = data.getBooleanExtra("is_delete", false);
            if (isDeleted) {
                finish();
                overridePendingTransition(0, R.anim.slide_exit_in);
            } else {
                loadRecipe(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super handles the activity's own back behaviour first; the broadcast below still runs
        // during the same call.
        super.onBackPressed();

        // add / update custom recipe to the meal log
        if (fromMealLog && !isBackPressed && initialQty != qty) {
            Intent intent = new Intent("CustomRecipeAddedToTodayLog");
            intent.putExtra("custom_recipe_id", recipeId);
            intent.putExtra("meal_type_id", mealTypeId);
            intent.putExtra("qty", qty);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }

        isBackPressed = true;

        // The exit animation mirrors the entry: slide down for popups, slide out sideways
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

        Bundle extras = getIntent().getExtras();

        // extract variables
        if (extras != null) {
            // Each missing extra falls back to a default: 0 for ids, false for flags, empty
            // strings for dates and true for canUpdateQty.
            recipeId = extras.getInt(EXTRA_RECIPE_ID, 0);
            fromProfile = extras.getBoolean(EXTRA_FROM_PROFILE, false);
            mealProgramId = extras.getInt(EXTRA_MEAL_PROGRAM_ID, 0);
            mealTypeId = extras.getInt(EXTRA_MEAL_PLAN_ID, 0);
            isFromTodayLog = extras.getBoolean(NutritionFragment.fromTodayLogKey, false);
            mealPlanDate = extras.getString(NutritionFragment.dateInPlanKey, "");
            mealPlanWeekStart = extras.getString(NutritionFragment.fromDateKey, "");
            mealPlanWeekEnd = extras.getString(NutritionFragment.toDateKey, "");
            isFromFeedback = extras.getBoolean(EXTRA_IS_FROM_FEEDBACK, false);
            initialQty = extras.getDouble(EXTRA_QTY, 0);
            fromMealLog = extras.getBoolean(EXTRA_FROM_MEAL_LOG, false);
            isPopup = extras.getBoolean(EXTRA_IS_POPUP, false);
            canUpdateQty = extras.getBoolean(EXTRA_CAN_UPDATE_QTY, true);
            isEaten = extras.getBoolean(EXTRA_IS_EATEN, false);
            // Both meal id extras feed mealTypeId, and this read always replaces the value from
            // the meal plan extra, with 0 when the extra is absent.
            mealTypeId = extras.getInt(EXTRA_MEAL_ID, 0);
        }

        qty = initialQty;

        // Ids below 1 cannot identify a recipe, so the screen closes before any view is bound; the
        // silent assert reports this without crashing.
        if (recipeId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        coverImage = findViewById(R.id.iv_rcpdet_cover);
        titleText = findViewById(R.id.tv_rcpdet_title);
        timeText = findViewById(R.id.tv_rcpdet_time);
        servingsText = findViewById(R.id.tv_rcpdet_serving);
        caloriesText = findViewById(R.id.tv_rcpdet_cal);
        proteinText = findViewById(R.id.tv_rcpdet_protein);
        fatText = findViewById(R.id.tv_rcpdet_fat);
        carbsText = findViewById(R.id.tv_rcpdet_carbs);
        descriptionText = findViewById(R.id.tv_rcpdet_desc);
        ingredientsContainer = findViewById(R.id.ll_rcpdet_ingredients);
        methodContainer = findViewById(R.id.ll_rcpdet_method);
        tipsContainer = findViewById(R.id.ll_rcpdet_tips);
        calorieIcon1 = findViewById(R.id.iv_rcpdet_cal1);
        calorieIcon2 = findViewById(R.id.iv_rcpdet_cal2);
        calorieIcon3 = findViewById(R.id.iv_rcpdet_cal3);

        closeButton = findViewById(R.id.iv_rcpdet_close);
        closePopupButton = findViewById(R.id.iv_rcpdet_close_popup);
        closeText = findViewById(R.id.tv_rcpdet_close);
        closeText.setOnClickListener(this::onCloseClick);

        mealLogLayout = findViewById(R.id.layout_meallog);
        mealLogType = findViewById(R.id.tv_meallog_type);
        mealLogQty = findViewById(R.id.tv_meallog_qty);
        mealLogUnit = findViewById(R.id.tv_meallog_unit);

        ratingLayout = findViewById(R.id.ll_recipe_rating);
        ratingText = findViewById(R.id.tv_recipe_rating);
        ratingIcon = findViewById(R.id.iv_recipe_rating);
        commentFrame = findViewById(R.id.frame_recipe_comment);

        favouriteButton = findViewById(R.id.iv_rcpdet_fav);
        favouriteButton.setOnClickListener(this::onFavouriteClick);

        commentFrame.setOnClickListener(this::onCommentClick);
        ratingLayout.setOnClickListener(this::onRatingClick);

        closeButton.setOnClickListener(this::onHeaderCloseClick);
        closePopupButton.setOnClickListener(this::onPopupCloseClick);

        watchVideoLayout = findViewById(R.id.ll_watch_video);
        watchVideoLayout.setOnClickListener(this::onWatchVideoClick);

        ingredientsTitle = findViewById(R.id.tv_rcpdet_ing_title);
        methodTitle = findViewById(R.id.tv_rcpdet_method_title);
        tipsTitle = findViewById(R.id.tv_rcpdet_tip_title);

        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // The cover height follows the window width: width/1.72 on tablets and width/1.52 on
        // phones. For example, a 1080-pixel-wide phone gets 1080/1.52 = 710.5, truncated to 710.
        int[] window_size = AppUtils.getWindowSize(this);
        int cover_size =
                AppUtils.isTablet(getApplicationContext())
                        ? (new Double(window_size[0] / 1.72)).intValue()
                        : (new Double(window_size[0] / 1.52).intValue());
        coverImage.getLayoutParams().height = cover_size;
        coverImage.requestLayout();

        // Popup mode swaps the header close button for the popup close button; both lead to
        // onBackPressed.
        if (isPopup) {
            closeButton.setVisibility(View.GONE);
            closePopupButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closePopupButton.setVisibility(View.GONE);
        }

        // Outside the meal log, a quantity that is not positive (NaN included) becomes one serving
        // and the log bar is hidden; a meal-log launch, or any positive quantity, shows the bar.
        if (!fromMealLog && !(qty > 0)) {
            qty = 1;
            mealLogLayout.setVisibility(View.GONE);
        } else {
            mealLogLayout.setVisibility(View.VISIBLE);

            // Eaten entries get the gradient quantity badge and the eaten label; planned entries
            // get the grey outlined badge.
            if (isEaten) {
                mealLogType.setText(R.string.eaten_today);
                mealLogQty.setBackgroundResource(R.drawable.bg_crect_gradient);
            } else {
                mealLogQty.setBackgroundResource(R.drawable.bg_dark_grey_button_white_stroke);
                mealLogType.setText(R.string.planned_meal);
            }

            // A meal-log launch with 0 or NaN quantity still shows and uses one serving.
            if (qty == 0 || Double.valueOf(qty).isNaN()) {
                qty = 1;
            }

            // render new qty
            mealLogQty.setText(AppUtils.formatNumberDefault(qty));
        }

        mealLogQty.setOnClickListener(this::onServingClick);

        userAvatar = findViewById(R.id.iv_rcpdet_user_avatar);
        editButton = findViewById(R.id.btn_edit);
        headerView = findViewById(R.id.view_header1);
        editButton.setOnClickListener(this::onEditClick);
        userAvatar.setOnClickListener(this::onAvatarClick);

        macroDetailLayout = findViewById(R.id.layout_macro_detail);
        macroDetailLayout.setOnClickListener(this::onMacroDetailClick);

        // The stored copy is drawn at once so the screen is not empty while the network refresh
        // runs; loadRecipeFromDb must come first so renderRecipe sees the recipe and the listener
        // is attached.
        loadRecipeFromDb();
        renderRecipe();

        // refreshRecipe is handed to requestAuthenticationRetry as the action that starts the
        // server load.
        requestAuthenticationRetry(this::refreshRecipe);
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener before the activity is torn down so no redraw reaches destroyed
        // views.
        if (recipe != null && recipeChangeListener != null) {
            recipe.removeChangeListener(recipeChangeListener);
        }

        super.onDestroy();
    }

    /**
     * Classifies the recipe's owner for source tracking: the current user, a trainer stored
     * locally, or anyone else, which includes the case where no valid recipe is loaded.
     */
    @Override
    protected String getSourceIdentifier() {
        if (recipe != null && recipe.isValid()) {
            if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == recipe.realmGet$userId()) {
                return "crecipedetail-user";
            } else {
                TrainerDetail trainer = Realm.getDefaultInstance()
                        .where(TrainerDetail.class).equalTo("userId", recipe.realmGet$userId()).findFirst();
                if (trainer != null) {
                    return "crecipedetail-trainer";
                }
            }
        }

        return "crecipedetail-friend";
    }

    /**
     * Reads the favourite flag by recipeId rather than through recipe, so it also works while
     * recipe is null.
     */
    private void updateFavouriteIcon() {
        boolean isFavourite = AppSessionManager.getInstance(getApplicationContext())
                .isCustomRecipeFavorite(recipeId);
        favouriteButton.setImageResource(isFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);
    }

    @SuppressLint("StringFormatMatches")
    final void renderRecipe() {
        // Resets the header to its non-owner state on every call; the owner check below then swaps
        // edit in for favourite.
        editButton.setVisibility(View.GONE);
        favouriteButton.setVisibility(View.VISIBLE);
        userAvatar.setVisibility(View.VISIBLE);

        if (recipe != null) {
            // Reports my_recipe_detail when the current user owns the recipe and
            // friend_recipe_detail otherwise, to screen tracking, Firebase and Facebook, each with
            // the recipe id.
            if (!hasTrackedView) {
                hasTrackedView = true;

                String screenViewType;

                if (recipe.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                    screenViewType = "my_recipe_detail";

                } else {
                    screenViewType = "friend_recipe_detail";
                }

                sendScreenView(screenViewType);

                Bundle bundle = new Bundle();
                bundle.putInt("id", recipeId);
                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams(screenViewType, bundle);
                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(screenViewType, bundle);
            }
            // render avatar
            MediaList mediaListAvatar = MediaList.getMediaListSafe(recipe.realmGet$userMedia());

            String thumb_url = mediaListAvatar.getThumbnailUrl();

            // The avatar keeps its previous image when the owner has no thumbnail.
            if (thumb_url != null) {
                Glide.with(getApplicationContext())
                        .load(thumb_url)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                        .into(userAvatar);
            }

            // Only the owner may edit, and not while viewing a meal-log entry; in that case the
            // favourite button gives way to the edit button.
            if (recipe.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId() && !fromMealLog) {
                editButton.setVisibility(View.VISIBLE);
                favouriteButton.setVisibility(View.GONE);
                headerView.setVisibility(View.VISIBLE);
            }

            MediaList mediaList = MediaList.getMediaListSafe(recipe.realmGet$media());

            String coverUrl = mediaList.getDefaultImageUrl();

            // load the image
            Glide.with(getApplicationContext())
                    .load(coverUrl)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                    .into(coverImage);

            // Ratings of 0 or below mean unrated and show NA with a grey star; otherwise the value
            // is shown with one decimal, for example 4.25 as 4.3 if formatDecimal rounds.
            if (recipe.realmGet$rating() > 0) {
                ratingText.setText(AppUtils.formatDecimal(recipe.realmGet$rating(), 1));
                ratingIcon.setImageResource(R.mipmap.ic_star_orange);
                ratingText.setTextColor(getResources().getColor(R.color.rating_color));
            } else {
                ratingText.setText("NA");
                ratingIcon.setImageResource(R.mipmap.ic_star_grey2);
                ratingText.setTextColor(getResources().getColor(R.color.grey));
            }

            titleText.setText(recipe.realmGet$title());
            // This formatted text is replaced at once by the branch below, which uses the singular
            // unit for 0 or 1 minute and the plural unit above that.
            timeText.setText(String.format(getString(R.string.comm_rcp_dur), recipe.realmGet$preparationLengthInMinutes()));

            if (recipe.realmGet$preparationLengthInMinutes() > 1) {
                timeText.setText(
                        String.valueOf(recipe.realmGet$preparationLengthInMinutes())
                                .concat(" ")
                                .concat(getString(R.string.interval_mins)));
            } else {
                timeText.setText(
                        String.valueOf(recipe.realmGet$preparationLengthInMinutes())
                                .concat(" ")
                                .concat(getString(R.string.interval_min)));
            }

            // The server's servings text is likewise replaced by the count plus a singular or
            // plural label, chosen by whether the count is above 1.
            servingsText.setText(recipe.realmGet$totalServingsText());
            if (recipe.realmGet$totalServings() > 1) {
                servingsText.setText(
                        String.valueOf(recipe.realmGet$totalServings())
                                .concat(" ")
                                .concat(getString(R.string.servings)));
            } else {
                servingsText.setText(
                        String.valueOf(recipe.realmGet$totalServings())
                                .concat(" ")
                                .concat(getString(R.string.serving)));
            }

            if (!TextUtils.isEmpty(recipe.realmGet$description())) {
                descriptionText.setVisibility(View.VISIBLE);
                descriptionText.setText(recipe.realmGet$description());
            } else {
                descriptionText.setVisibility(View.GONE);
            }

            // ingredients
            ingredientsContainer.removeAllViews();
            // Ingredient rows are rebuilt from scratch on every render, so repeated Realm changes
            // never duplicate rows.
            final RealmList<RecipeIngredient> ingredients = recipe.realmGet$ingredients();

            // Macros are refreshed before the ingredient check so the totals update even for
            // recipes with no ingredients.
            updateMacros();

            // The macro detail tap target is shown only when ingredients exist, because the dialog
            // it opens lists them.
            if (ingredients != null && ingredients.size() > 0) {
                macroDetailLayout.setVisibility(View.VISIBLE);
                ((View) ingredientsTitle.getParent()).setVisibility(View.VISIBLE);
                ingredientsTitle.setVisibility(View.VISIBLE);

                // Rows follow the ingredients' position field, not the stored list order.
                for (RecipeIngredient ingredient : ingredients.sort("position")) {
                    /**
                     * elements in the XML
                     * */
                    View InflateIng = View.inflate(getApplicationContext(), R.layout.cell_ingredient_info, null);
                    TextView recipe_number = InflateIng.findViewById(R.id.tv_rcpdet_ing_no);
                    TextView recipe_qty = InflateIng.findViewById(R.id.tv_rcpdet_ing_qty);
                    TextView recipe_instruction = InflateIng.findViewById(R.id.tv_rcpdet_ing_ins);

                    // for empty view
                    RelativeLayout view_empty_short = InflateIng.findViewById(R.id.view_empty_data_short);
                    RelativeLayout view_empty = InflateIng.findViewById(R.id.view_empty_data);

                    ingredientsContainer.addView(InflateIng);

                    // make the default values visible
                    recipe_number.setVisibility(View.VISIBLE);
                    recipe_qty.setVisibility(View.VISIBLE);
                    view_empty.setVisibility(View.GONE);

                    // render amount value
                    if (ingredient.realmGet$amount() > 0) {
                        recipe_number.setText(
                                AppUtils.formatUnitValue(
                                        this,
                                        ingredient.realmGet$amount()));
                    } else {
                        recipe_number.setText(getString(R.string.line));
                    }

                    // render measure title value
                    if (!StringUtils2.isNullOrEmpty(ingredient.realmGet$measureTitle())) {
                        recipe_qty.setText(ingredient.realmGet$measureTitle());
                    } else {
                        recipe_qty.setText(getString(R.string.line));
                    }

                    // if both measure title and value are null
                    if (StringUtils2.isNullOrEmpty(ingredient.realmGet$measureTitle()) && (ingredient.realmGet$amount() <= 0 || Double.isNaN(ingredient.realmGet$amount()))) {
                        recipe_number.setVisibility(View.GONE);
                        recipe_qty.setVisibility(View.GONE);
                        view_empty.setVisibility(View.VISIBLE);
                    }

                    // if measure title is null / empty but amount value is available
                    else if (StringUtils2.isNullOrEmpty(ingredient.realmGet$measureTitle())) {
                        recipe_number.setVisibility(View.VISIBLE);

                        recipe_qty.setVisibility(View.GONE);

                        view_empty.setVisibility(View.GONE);
                        view_empty_short.setVisibility(View.VISIBLE);
                    }

                    // if amount value is null / empty but measure title is available
                    else if (ingredient.realmGet$amount() <= 0 || Double.isNaN(ingredient.realmGet$amount())) {
                        recipe_number.setVisibility(View.GONE);

                        recipe_qty.setVisibility(View.VISIBLE);

                        view_empty.setVisibility(View.GONE);
                        view_empty_short.setVisibility(View.VISIBLE);
                    }

                    // render ingredient name
                    if (!StringUtils2.isNullOrEmpty(ingredient.realmGet$title())) {
                        recipe_instruction.setText(ingredient.realmGet$title());
                    }
                }
            } else {
                ((View) ingredientsTitle.getParent()).setVisibility(View.VISIBLE);
                ingredientsTitle.setVisibility(View.GONE);
                macroDetailLayout.setVisibility(View.GONE);
            }

            // method
            methodContainer.removeAllViews();
            final RealmList<RecipePreparationItem> preparationList = recipe.realmGet$preparation();

            if (preparationList != null && preparationList.size() > 0) {
                ((View) methodTitle.getParent()).setVisibility(View.VISIBLE);
                methodTitle.setVisibility(View.VISIBLE);

                // Steps appear in list order and each shows its stored position number; the
                // decorative number background is hidden.
                for (RecipePreparationItem item : preparationList) {

                    View InflateMethod = View.inflate(getApplicationContext(), R.layout.cell_method_tips, null);
                    TextView method_no = InflateMethod.findViewById(R.id.tv_rcpdet_mt_no);
                    TextView method_desc = InflateMethod.findViewById(R.id.tv_rcpdet_mt_desc);
                    View saucer = InflateMethod.findViewById(R.id.ic_rcpdet_mt_no);

                    saucer.setVisibility(View.GONE);
                    method_no.setText(String.valueOf(item.realmGet$position()));
                    method_no.setVisibility(View.VISIBLE);
                    method_desc.setText(item.realmGet$text());
                    methodContainer.addView(InflateMethod);
                }
            } else {
                ((View) methodTitle.getParent()).setVisibility(View.GONE);
                methodTitle.setVisibility(View.GONE);
            }

            // tips
            tipsContainer.removeAllViews();
            final RealmList<RecipePreparationItem> tipsList = recipe.realmGet$tips();

            if (tipsList != null && tipsList.size() > 0) {
                ((View) tipsTitle.getParent()).setVisibility(View.VISIBLE);
                tipsTitle.setVisibility(View.VISIBLE);

                // Tips use the same cell layout as method steps and follow the same list order.
                for (RecipePreparationItem item : tipsList) {

                    View InflateTips = View.inflate(getApplicationContext(), R.layout.cell_method_tips, null);
                    TextView tip_no = InflateTips.findViewById(R.id.tv_rcpdet_mt_no);
                    TextView tip_desc = InflateTips.findViewById(R.id.tv_rcpdet_mt_desc);

                    tipsContainer.addView(InflateTips);
                    tip_no.setText(String.valueOf(item.realmGet$position()));
                    tip_desc.setText(item.realmGet$text());
                }
            } else {
                ((View) tipsTitle.getParent()).setVisibility(View.GONE);
                tipsTitle.setVisibility(View.GONE);
            }

            // video button
            String video_url = MediaList.getMediaListSafe(recipe.realmGet$media()).getVideoUrl();

            // The video button appears only when the media list has a non-empty video URL, which
            // onWatchVideoClick relies on.
            if (!StringUtils2.isNullOrEmpty(video_url)) {
                watchVideoLayout.setVisibility(View.VISIBLE);
            } else {
                watchVideoLayout.setVisibility(View.GONE);
            }
        }

        // update favorites icon
        updateFavouriteIcon();
    }

    /**
     * The success flag and results are ignored; the screen redraws only through
     * recipeChangeListener when the stored object changes, so this only ends the loading state.
     */
    private void onRecipeFetched(boolean success, List results) {
        runOnUiThread(this::onLoadComplete);
    }

    /**
     * Clearing isLoading here allows the next refresh or reload to start.
     */
    private void onLoadComplete() {
        isLoading = false;
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * Offers every stored meal type; the picker reports the chosen id to onMealTypeSelected.
     */
    private void showMealTypePicker() {
        RealmResults<MealType> mealTypes = realm.where(MealType.class)
                .findAll();

        ArrayList<MealType> mealTypeList = new ArrayList(mealTypes);

        new MealTypePicker(this, mealTypeList, isFromTodayLog, this::onMealTypeSelected);
    }

    private void onMealTypeSelected(int mealTypeId) {
        this.mealTypeId = mealTypeId;

        // Entries for today's log use the current date for the plan date and both week bounds.
        if (isFromTodayLog) {
            mealPlanDate = AppUtils.getCurrentDateString();
            mealPlanWeekStart = AppUtils.getCurrentDateString();
            mealPlanWeekEnd = AppUtils.getCurrentDateString();
        }

        // Today-log entries go back so onBackPressed can broadcast the quantity; other entries
        // sync to the diary through addToLog.
        if (isFromTodayLog) {
            // just go back
            onBackPressed();
        } else {
            addToLog();
        }
    }

    /**
     * Looks up the stored recipe by id and, when one exists, attaches the listener that keeps the
     * screen in step with later writes to it.
     */
    final void loadRecipeFromDb() {
        recipe = realm.where(CustomRecipeDetail.class)
                .equalTo("id", recipeId)
                .findFirst();

        if (recipe != null) {
            recipe.addChangeListener(recipeChangeListener);
        }
    }

    /**
     * Starts a full reload with the spinner shown.
     */
    private void refreshRecipe() {
        CustomRecipe crecipe = Realm.getDefaultInstance().where(CustomRecipe.class).equalTo("id", recipeId).findFirst();

        loadRecipe(false);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onFavouriteClick(View v) {
        requestAuthentication(this::toggleFavourite);
    }

    /**
     * Opens the owner's profile only for other users' recipes; when the screen was opened from a
     * profile it goes back instead of stacking another profile screen.
     */
    private void onAvatarClick(View v) {
        if (recipe != null && recipe.realmGet$userId() != UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
            if (fromProfile) {
                onBackPressed();
            } else {
                ProfileActivity.start(CustomRecipeDetailsActivity.this, recipe.realmGet$userId());
            }
        }
    }

    private void onMacroDetailClick(View v) {
        if (recipe == null || !recipe.isValid()) {
            return;
        }

        // A recipe with 0 total servings is passed as 1 serving, and the current quantity is
        // passed only in meal-log mode, with 0 otherwise.
        RecipeIngredientsDialog ingredientsDialog = new RecipeIngredientsDialog(
                this,
                recipe.realmGet$ingredients(),
                recipe.realmGet$macro(),
                recipe.realmGet$totalServings() == 0 ? 1 : recipe.realmGet$totalServings(),
                fromMealLog ? qty : 0);
        ingredientsDialog.show();
    }

    private void onCommentClick(View v) {
        // When opened from feedback the comments screen is already behind this one, so the tap
        // just goes back.
        if (isFromFeedback) {
            onBackPressed();
        } else {
            CustomRecipeCommentsActivity.start(this, recipeId, true, 0, false);
        }
    }

    /**
     * Rating taps reuse the comment frame's handler so both follow the same feedback rule.
     */
    private void onRatingClick(View v) {
        commentFrame.performClick();
    }

    private void onHeaderCloseClick(View v) {
        onBackPressed();
    }

    private void onPopupCloseClick(View v) {
        onBackPressed();
    }

    private void onWatchVideoClick(View v) {
        // Sends title, URL, recipe id and meal program id to the player; the decryption key is
        // added only for encrypted videos.
        Media video = MediaList.getMediaListSafe(recipe.realmGet$media()).getVideo();

        if (video != null) {
            Intent videoActivityIntent = new Intent(CustomRecipeDetailsActivity.this, VideoActivity.class);
            videoActivityIntent.putExtra("title", recipe.realmGet$title());
            videoActivityIntent.putExtra("url", video.realmGet$url());
            videoActivityIntent.putExtra("recipe_id", recipe.realmGet$id());
            videoActivityIntent.putExtra("meal_program_id", mealProgramId);
            if (video.realmGet$isEncrypted()) {
                videoActivityIntent.putExtra("key", video.realmGet$encryptionKey());
            }
            startActivity(videoActivityIntent);
        }
    }

    private void doNothing() {
        /******
         * do nothing
         */
    }

    private void onRefresh() {
        loadRecipe(true);
    }

    /**
     * Opens a 0 to 10 serving picker with whole steps, starting at the current quantity, raised to
     * 0 if it is negative; ValueChangeListener receives the chosen value.
     */
    private void onServingClick(View v) {
        if (!canUpdateQty) return;

        MeasurementPickerDialog2 dialog = new MeasurementPickerDialog2();
        StoryProperty storyProperty = new StoryProperty();
        storyProperty.realmSet$maxValue(10);
        storyProperty.realmSet$minValue(0);
        storyProperty.realmSet$stepValue(1);
        storyProperty.realmSet$tickStepValue(1);
        storyProperty.realmSet$title(getString(R.string.rcpdet_serving));
        storyProperty.realmSet$formatString(null);

        dialog.show(
                this,
                storyProperty,
                storyProperty.realmGet$title(),
                Math.max(qty, storyProperty.realmGet$minValue()),
                new ValueChangeListener(this));
    }

    /**
     * The edit screen returns through onActivityResult under REQUEST_CODE_EDIT, where a deletion
     * closes this screen and any other OK result reloads it.
     */
    private void onEditClick(View v) {
        Intent intent = new Intent(this, CreateUpdateCustomRecipeActivity.class);
        intent.putExtra("custom_meal_id", recipeId);

        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

        startActivityForResult(intent, REQUEST_CODE_EDIT);
    }

    @Override
    protected String getScreenName() {
        return "Recipe";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_recipe_details;
    }

    protected boolean isDetailScreen() {
        return true;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * The load steps of this screen; their callbacks reach the screen through it.
     */
    class DetailsCallbackOwner extends ArrayList<TaskRunner.Task> {
        /**
         * Gives the network callbacks a handle to the screen; the tasks in loadRecipe pass this
         * owner into their callbacks.
         */
        final CustomRecipeDetailsActivity activity = CustomRecipeDetailsActivity.this;
    }
}
