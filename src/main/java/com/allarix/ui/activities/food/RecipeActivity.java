/*
 * Shows one recipe's detail from the locally stored RecipeDetail and keeps it current through a
 * Realm change listener. The user can scale servings, mark a favourite, rate, comment, watch a
 * video and log the recipe into the meal diary. onCreate reads the launch extras written by the
 * static start methods, binds the views, renders any cached detail at once and then passes
 * loadData to the authentication step. loadData compares stored modification times to choose
 * between a full fetch, a silent refresh or only a rating update; each fetch runs as a task list,
 * and the end of that list resets the shared loading flag. The quantity field is the serving
 * multiplier shared by the macro figures, the meal-log text, diary logging and the broadcast sent
 * on back press.
 */
package com.allarix.ui.activities.food;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeCatItem;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.stories.StoryProperty;
import com.allarix.net.api.RatingsApi;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.net.api.recipes.RecipeDetailRequest;
import com.allarix.net.api.recipes.RecipeEventRequest;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.SubscriptionBasedActivity;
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
import com.nimasystems.lightcast.network.ApiCallback;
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

public class RecipeActivity extends SubscriptionBasedActivity {
    /**
     * Public request code for callers; startFromMealPlan takes its own request code parameter
     * rather than reading this one.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Keys for the launch extras. Several start methods also use NutritionFragment keys for the
     * today-log flag and the date range, and onCreate reads both sets of keys.
     */
    private static final String EXTRA_RECIPE_ID = "recipe_id";
    private static final String EXTRA_MEAL_PROGRAM_ID = "meal_program_id";
    private static final String EXTRA_MEAL_PLAN_ID = "meal_plan_id";
    private static final String EXTRA_MEAL_PLAN_DATE = "meal_plan_date";
    private static final String EXTRA_MEAL_PLAN_WEEKSTART = "meal_plan_weekstart";
    private static final String EXTRA_MEAL_PLAN_WEEKEND = "meal_plan_weekend";
    private static final String EXTRA_FROM_MEAL_LOG = "from_meal_log";
    private static final String EXTRA_MEAL_ID = "meal_id";
    private static final String EXTRA_IS_EATEN = "is_eaten";
    private static final String EXTRA_QTY = "qty";
    private static final String EXTRA_IS_FROM_TODAY_LOG = "is_from_today_log";
    private static final String EXTRA_IS_FROM_FEEDBACK = "is_from_feedback";
    private static final String EXTRA_IS_POPUP = "is_popup";
    private static final String EXTRA_CAN_UPDATE_QTY = "can_update_qty";

    /**
     * Serving-count text in the meal-log bar; the servings picker updates it together with
     * quantity.
     */
    TextView mealLogQtyText;

    private ImageView coverImage;
    private TextView titleText;
    private TextView prepTimeText;
    private TextView servingsText;
    private TextView caloriesText;
    private TextView proteinText;
    private TextView fatText;
    private TextView carbsText;
    private TextView descriptionText;
    private LinearLayout ingredientsContainer;
    private LinearLayout methodContainer;
    private LinearLayout tipsContainer;
    private ImageView macroIcon1;
    private ImageView macroIcon2;
    private ImageView macroIcon3;
    private ImageView favouriteIcon;
    private LinearLayout watchVideoLayout;
    private TextView ingredientsTitle;
    private TextView methodTitle;
    private TextView tipsTitle;
    private RefreshLayout refreshLayout;
    private View mealLogLayout;
    private TextView mealLogTypeText;
    private TextView mealLogUnitText;
    private View macroLayout;
    private View commentFrame;
    private ImageView ratingIcon;
    private TextView ratingText;
    private View ratingLayout;
    private ImageView closeIcon;
    private View closePopupView;
    private CustomTextViewRegular closeText;
    /**
     * True while a fetch started by fetchRecipe is running. It is cleared only in hideRefreshing,
     * so a second pull-to-refresh or loadData call made during a fetch is dropped.
     */
    private boolean loading;
    /**
     * Re-renders on any change to the managed RecipeDetail. On deletion it detaches itself and
     * drops the reference so later code sees no detail; refreshViews then only updates the
     * favourite icon, and the last rendered content stays on screen.
     */
    private RealmObjectChangeListener<RealmModel> recipeChangeListener = new RealmObjectChangeListener<RealmModel>() {
        @Override
        public void onChange(@NonNull RealmModel realmModel, @Nullable ObjectChangeSet changeSet) {
            if (changeSet != null && changeSet.isDeleted()) {
                if (recipeDetail != null && recipeChangeListener != null) {
                    recipeDetail.removeChangeListener(recipeChangeListener);
                }
                recipeDetail = null;
            }
            refreshViews();
        }
    };

    private int recipeId;
    private int mealSourceId;
    private int mealTypeId;
    private int mealProgramId;
    /**
     * Managed Realm object looked up by recipeId in loadRecipeDetail. It is null until a copy is
     * stored locally, and most handlers return early while it is null.
     */
    RecipeDetail recipeDetail;

    /**
     * Date strings sent to the diary task. onCreate defaults them to today when no extra supplies
     * them, and onMealTypeSelected resets all three to today on the today-log path.
     */
    private String mealPlanDate;
    private String mealPlanWeekStart;
    private String mealPlanWeekEnd;
    /**
     * Read from the today-log flag key, not from a meal-plan key. It picks the diary action word
     * and decides whether choosing a meal type logs the meal or just goes back.
     */
    private boolean isFromMealPlan;

    private boolean fromFeedback;

    /**
     * Meal-log origin. It adds the modified date to fetches, triggers the silent refresh in
     * loadData, passes quantity to the macro dialog and enables the back-press broadcast.
     */
    private boolean fromMealLog;
    private boolean isEaten;
    /**
     * Serving multiplier applied to every macro value and sent with the diary entry. It is set
     * from the qty extra, replaced by 1 when zero, and changed by the servings picker.
     */
    double quantity;
    /**
     * Quantity the screen opened with; onBackPressed broadcasts only when quantity differs from
     * it.
     */
    private double initialQuantity;
    private boolean isPopup;
    private boolean canUpdateQty;
    /**
     * Makes the screen-view and analytics events fire once per activity instance, even though
     * refreshViews runs on every change.
     */
    private boolean analyticsSent;

    /**
     * Fills every view from recipeDetail and can run repeatedly, because each list container is
     * cleared before its rows are inflated again. With no detail it only sets the favourite icon.
     */
    @SuppressLint("StringFormatMatches")
    final void refreshViews() {
        if (recipeDetail != null) {
            // Analytics waits for the first render that has a detail, so a screen opened without
            // cached data logs its view only after the fetch stores one.
            if (!analyticsSent) {
                analyticsSent = true;
                sendScreenView("recipe_detail");
                Bundle f_bundle = new Bundle();
                f_bundle.putInt("id", recipeId);
                f_bundle.putString("name", recipeDetail.realmGet$title());
                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("recipe_detail", f_bundle);
                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("recipe_detail", f_bundle);
            }

            // This check runs on each refresh, so paid content keeps sending an unsubscribed user
            // to the subscription screen. onSubscriptionChanged closes the screen if the
            // subscription is lost later.
            if (recipeDetail.isPaid() && !isSubscribed()) {
                openSubscription();
            }

            // The media list's default image URL is loaded into the cover through
            // FocusCropTransformation.
            MediaList media = MediaList.getMediaListSafe(recipeDetail.realmGet$media());
            String iconPath = media.getDefaultImageUrl();

            Glide.with(getApplicationContext())
                    .load(iconPath)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0,
                            0)).into(coverImage);

            // A rating of 0 or less shows NA with the grey star. A positive rating is formatted
            // with one decimal digit through formatDecimal.
            if (recipeDetail.realmGet$rating() > 0d) {
                ratingText.setText(AppUtils.formatDecimal(recipeDetail.realmGet$rating(), 1));
                ratingIcon.setImageResource(R.mipmap.ic_star_orange);
                ratingText.setTextColor(getResources().getColor(R.color.rating_color));
            } else {
                ratingText.setText("NA");
                ratingIcon.setImageResource(R.mipmap.ic_star_grey);
                ratingText.setTextColor(getResources().getColor(R.color.grey));
            }

            titleText.setText(recipeDetail.realmGet$title());

            prepTimeText.setText(String.format(getString(R.string.comm_rcp_dur), recipeDetail.realmGet$preparationLengthInMinutes()));

            servingsText.setText(recipeDetail.realmGet$totalServingsText());

            descriptionText.setText(recipeDetail.realmGet$recipeDescription());

            updateMacros();

            ingredientsContainer.removeAllViews();
            RealmList<RecipeIngredient> ingredients = recipeDetail.realmGet$ingredients();

            // The ingredient list also controls the tappable macro block: with no ingredients,
            // that layout is hidden along with the ingredients title.
            if (ingredients != null && ingredients.size() > 0) {
                macroLayout.setVisibility(View.VISIBLE);
                ingredientsTitle.setVisibility(View.VISIBLE);

                for (RecipeIngredient item : ingredients) {
                    View ingredientView = View.inflate(getApplicationContext(),
                            R.layout.cell_ingredient_info, null);
                    final TextView qtyText = (TextView) ingredientView.findViewById(R.id.tv_rcpdet_ing_no);
                    final TextView unitText = (TextView) ingredientView.findViewById(R.id.tv_rcpdet_ing_qty);
                    final TextView ingredientText = (TextView) ingredientView.findViewById(R.id.tv_rcpdet_ing_ins);
                    final RelativeLayout emptyShort = (RelativeLayout) ingredientView.findViewById(R.id.view_empty_data_short);
                    final RelativeLayout empty1 = (RelativeLayout) ingredientView.findViewById(R.id.view_empty_data);

                    ingredientsContainer.addView(ingredientView);

                    // Each row starts with amount and unit visible and the full placeholder
                    // hidden. The branches below then hide whichever part has no data.
                    qtyText.setVisibility(View.VISIBLE);
                    unitText.setVisibility(View.VISIBLE);
                    empty1.setVisibility(View.GONE);

                    // NaN fails the greater-than test, so a NaN amount gets the line string here,
                    // just like a zero or negative amount.
                    if (item.realmGet$amount() > 0d) {
                        qtyText.setText(AppUtils.formatUnitValue(this, item.realmGet$amount()));
                    } else {
                        qtyText.setText(getString(R.string.line));
                    }
                    if (!StringUtils2.isNullOrEmpty(item.realmGet$measureTitle())) {
                        unitText.setText(item.realmGet$measureTitle());
                    } else {
                        unitText.setText(getString(R.string.line));
                    }


                    // There are three cases. With no unit and no usable amount, only the
                    // full-width placeholder shows. With no unit, the unit is hidden and the short
                    // placeholder shows. With no usable amount, the amount is hidden and the short
                    // placeholder shows. When both are present none apply, and emptyShort keeps
                    // its layout default. Example: amount 200 with a unit keeps both visible;
                    // amount 0 with a unit shows only the unit.
                    if (StringUtils2.isNullOrEmpty(item.realmGet$measureTitle()) && (item.realmGet$amount() <= 0d || Double.isNaN(item.realmGet$amount()))) {
                        qtyText.setVisibility(View.GONE);
                        unitText.setVisibility(View.GONE);
                        empty1.setVisibility(View.VISIBLE);
                    } else if (StringUtils2.isNullOrEmpty(item.realmGet$measureTitle())) {
                        qtyText.setVisibility(View.VISIBLE);
                        unitText.setVisibility(View.GONE);
                        empty1.setVisibility(View.GONE);
                        emptyShort.setVisibility(View.VISIBLE);
                    } else if (item.realmGet$amount() <= 0d || Double.isNaN(item.realmGet$amount())) {
                        qtyText.setVisibility(View.GONE);
                        unitText.setVisibility(View.VISIBLE);
                        empty1.setVisibility(View.GONE);
                        emptyShort.setVisibility(View.VISIBLE);
                    }
                    // Rows are freshly inflated, so an empty title leaves the layout's own text in
                    // place.
                    if (!StringUtils2.isNullOrEmpty(item.realmGet$title())) {
                        ingredientText.setText(item.realmGet$title());
                    }
                }
            } else {
                macroLayout.setVisibility(View.GONE);
                ingredientsTitle.setVisibility(View.GONE);
            }

            // Method steps and tips share one row layout and number each item by its stored
            // position, not by the loop index.
            methodContainer.removeAllViews();
            RealmList<RecipePreparationItem> methods = recipeDetail.realmGet$preparation();
            if (methods != null && methods.size() > 0) {
                methodTitle.setVisibility(View.VISIBLE);

                for (RecipePreparationItem item : methods) {
                    View methodView = View.inflate(getApplicationContext(),
                            R.layout.cell_method_tips, null);
                    final TextView qtyText = (TextView) methodView.findViewById(R.id.tv_rcpdet_mt_no);
                    final TextView ingredient = (TextView) methodView.findViewById(R.id.tv_rcpdet_mt_desc);

                    methodContainer.addView(methodView);

                    qtyText.setText(String.valueOf(item.realmGet$position()));
                    ingredient.setText(item.realmGet$text());
                }
            } else {
                methodTitle.setVisibility(View.GONE);
            }

            tipsContainer.removeAllViews();
            RealmList<RecipePreparationItem> tips = recipeDetail.realmGet$tips();
            if (tips != null && tips.size() > 0) {
                tipsTitle.setVisibility(View.VISIBLE);

                for (RecipePreparationItem item : tips) {
                    View methodView = View.inflate(getApplicationContext(),
                            R.layout.cell_method_tips, null);
                    final TextView qtyText = (TextView) methodView.findViewById(R.id.tv_rcpdet_mt_no);
                    final TextView ingredient = (TextView) methodView.findViewById(R.id.tv_rcpdet_mt_desc);

                    tipsContainer.addView(methodView);

                    qtyText.setText(String.valueOf(item.realmGet$position()));
                    ingredient.setText(item.realmGet$text());
                }
            } else {
                tipsTitle.setVisibility(View.GONE);
            }

            // The video row shows only when the media list has a non-empty video URL;
            // onWatchVideoClick separately checks getVideo.
            String videoUrl = MediaList.getMediaListSafe(recipeDetail.realmGet$media()).getVideoUrl();
            watchVideoLayout.setVisibility(StringUtils2.isNullOrEmpty(videoUrl) ? View.GONE : View.VISIBLE);
        }

        // Runs with or without a detail, so the icon shows unselected until a detail exists.
        updateFavouriteIcon();

    }

    /**
     * Copies the stored meal types into a list and gives the picker onMealTypeSelected as its
     * selection callback. fetchRecipe loads meal types only when it finds this table empty.
     */
    private void showMealTypeDialog() {

        //select meal types

        RealmResults<MealType> mealTypes = realm.where(MealType.class).findAll();
        List<MealType> meals = new ArrayList<>(mealTypes);

        new MealTypePicker(this, meals, isFromMealPlan, this::onMealTypeSelected);

    }

    /**
     * Plain launch with recipe and program ids only. Since no qty or meal-log flag is passed,
     * onCreate hides the meal-log bar and uses a quantity of 1.
     */
    public static void startRecipe(Activity context, int recipeId, int
            programId) {
        Intent intent = new Intent(context, RecipeActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PROGRAM_ID, programId);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Launches for a result: logMeal sets RESULT_OK before finishing, and the caller receives it
     * under the given request code. Dates go under the meal-plan keys, which onCreate reads as
     * fallbacks after the NutritionFragment keys.
     */
    public static void startFromMealPlan(Activity context, int recipeId,
                                         int mealPlanId, String mealPlanDate, String weekStart, String weekEnd,
                                         int requestCode) {
        Intent intent = new Intent(context, RecipeActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        intent.putExtra(EXTRA_MEAL_PLAN_DATE, mealPlanDate);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEKSTART, weekStart);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEKEND, weekEnd);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Carries the full meal-log state: today-log flag, date range under NutritionFragment keys,
     * quantity, meal id, eaten flag, and popup and quantity-edit flags. The slide-up animation is
     * chosen here by fromMealLog, whereas startPopup chooses it by isPopup.
     */
    public static void startFromMealLog(Activity context, int recipeId, int
            programId, boolean isFromTodayLog, String date, String fromDate, String toDate,
                                        boolean fromMealLog, double qty, int mealId, boolean isEaten, boolean isPopup, boolean canUpdateQty) {

        Intent intent = new Intent(context, RecipeActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PROGRAM_ID, programId);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromTodayLog);
        intent.putExtra(NutritionFragment.dateInPlanKey, date);
        intent.putExtra(NutritionFragment.fromDateKey, fromDate);
        intent.putExtra(NutritionFragment.toDateKey, toDate);
        intent.putExtra(EXTRA_FROM_MEAL_LOG, fromMealLog);
        intent.putExtra(EXTRA_QTY, qty);
        intent.putExtra(EXTRA_MEAL_ID, mealId);
        intent.putExtra(EXTRA_IS_EATEN, isEaten);
        intent.putExtra(EXTRA_IS_POPUP, isPopup);
        intent.putExtra(EXTRA_CAN_UPDATE_QTY, canUpdateQty);
        context.startActivity(intent);
        if (fromMealLog) {
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_face_down);
        } else {
            context.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        }
    }

    /**
     * Like startFromMealLog but without the date extras, so onCreate falls back to today for the
     * diary dates.
     */
    public static void startPopup(Activity context, int recipeId, int programId,
                                  boolean isFromTodayLog, boolean fromMealLog, double qty, int mealId, boolean isEaten,
                                  boolean isPopup, boolean canUpdateQty) {

        Intent intent = new Intent(context, RecipeActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_MEAL_PROGRAM_ID, programId);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromTodayLog);
        intent.putExtra(EXTRA_FROM_MEAL_LOG, fromMealLog);
        intent.putExtra(EXTRA_QTY, qty);
        intent.putExtra(EXTRA_MEAL_ID, mealId);
        intent.putExtra(EXTRA_IS_EATEN, isEaten);
        intent.putExtra(EXTRA_IS_POPUP, isPopup);
        intent.putExtra(EXTRA_CAN_UPDATE_QTY, canUpdateQty);
        context.startActivity(intent);
        if (isPopup) {
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.anim_face_down);
        } else {
            context.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        }
    }

    /**
     * Marks the feedback origin so that the comment row goes back instead of opening the comments
     * screen.
     */
    public static void startFromFeedback(Activity context, int recipeId, boolean
            isFromTodayLog, boolean fromFeedback) {
        Intent intent = new Intent(context, RecipeActivity.class);
        intent.putExtra(EXTRA_RECIPE_ID, recipeId);
        intent.putExtra(EXTRA_IS_FROM_FEEDBACK, fromFeedback);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromTodayLog);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Queues the meal-type load and the detail request as one task run. isRefresh skips the
     * centred spinner because the pull-to-refresh indicator already shows progress.
     */
    private void fetchRecipe(final boolean isRefresh) {

        // Prevents overlapping fetches; the flag is cleared when onSyncComplete calls
        // hideRefreshing.
        if (loading) {
            return;
        }

        loading = true;

        if (!isRefresh) {
            showCenteredProgress(true);
        }

        String modDate = null;

        // The modified date is sent only on the meal-log path and only when a cached detail has
        // one; otherwise null is sent.
        if (fromMealLog && recipeDetail != null && recipeDetail.realmGet$modifiedDate() != null) {
            modDate = AppUtils.formatDateTime(recipeDetail.realmGet$modifiedDate());
        }

        final String finalModDate = modDate;

        // The list is built at call time, so meal types are queued only when the local table is
        // empty at that moment. The detail request is always queued and is the last task in the
        // list.
        ArrayList<TaskRunner.Task> tasks = new ArrayList<TaskRunner.Task>() {{
            // Check local meal types (from the local application data)
            if (realm.where(MealType.class).findAll().isEmpty()) {
                add((Executor e, final TaskRunner.Callback callback) -> loadMealTypes(e, callback));
            }

            add((Executor e, final TaskRunner.Callback callback) -> requestRecipeDetail(finalModDate, e, callback));
        }};

        // onSyncComplete ignores its success flag and results, so the loading state is reset
        // whether or not the tasks succeeded.
        ApiClient.getInstance(getApplicationContext()).runTasks(tasks, this::onSyncComplete);
    }

    /**
     * Scales the stored macros by quantity and rounds each to a whole number. Example: 250 kcal
     * and 12.4 g protein at quantity 1.5 give 375 kcal and 19g (12.4 × 1.5 = 18.6). Without a
     * detail or macro object, the texts are left unchanged.
     */
    final void updateMacros() {
        if (recipeDetail != null && recipeDetail.realmGet$macro() != null) {
            // A zero quantity is replaced by 1 in the field itself, not only for this display.
            if (quantity == 0) {
                quantity = 1;
            }

            caloriesText.setText(String.format("%s %s", Math.round(recipeDetail.realmGet$macro().realmGet$calories() * quantity), getString(R.string.kcal_without_value_en)));
            // The difficulty icons receive the scaled calories, so changing the servings can
            // change which icons show.
            IngredientItemActivity.setDifficultyIcons(quantity * recipeDetail.realmGet$macro().realmGet$calories(), macroIcon1, macroIcon2, macroIcon3);
            proteinText.setText(String.format("%sg", Math.round(quantity * recipeDetail.realmGet$macro().realmGet$protein())));
            fatText.setText(String.format("%sg", Math.round(quantity * recipeDetail.realmGet$macro().realmGet$fat())));
            carbsText.setText(String.format("%sg", Math.round(quantity * recipeDetail.realmGet$macro().realmGet$carbs())));
        }
    }

    /**
     * Writes the diary entry through DiarySyncTask with the current quantity, the selected meal
     * type and the dates. The screen closes only from onFinished, which broadcasts the sync, diary
     * and nutrition updates, tells HomeActivity to pop meal fragments and returns RESULT_OK.
     */
    private void logMeal() {
        showProgress();
        // The action is "ate" on the today-log path and "added" otherwise.
        String action = isFromMealPlan ? "ate" : "added";
        new DiarySyncTask(getApplicationContext(),
                "recipe",
                String.valueOf(recipeId),
                false,
                mealSourceId,
                quantity,
                mealTypeId,
                action,
                mealPlanDate,
                mealPlanWeekStart,
                mealPlanWeekEnd,
                new DiarySyncTask.SyncListener() {

                    // Finishes the activity and sets the exit animation, so onFinished posts it to
                    // the UI thread with runOnUiThread.
                    private void finishWithUpdates() {
                        Intent intent = new Intent("UserHealthDataSynced");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                        Intent intent1 = new Intent("MealDiaryUpdated");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);

                        Intent intent2 = new Intent("NotifyNutritionInfoChanged");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);

                        HomeActivity.sendHomeCommand(RecipeActivity.this, HomeActivity.CMD_POP_MEAL_FRAGMENTS);

                        setResult(Activity.RESULT_OK, new Intent());
                        finish();

                        overridePendingTransition(0, R.anim.slide_exit_in);
                    }

                    // Hides the progress and logs the failure; this handler does not close the
                    // screen.
                    @Override
                    public void onError(ApiCallBase apiCall, int errorCode, String s, ApiError apiError) {
                        hideProgress();
                        RecipeActivity.this.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + s + " (" + errorCode + ")");
                    }

                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        RecipeActivity.this.logInfo("API call: " + apiCall.getClass() + " completed");
                    }

                    @Override
                    public void onFinished() {
                        runOnUiThread(this::finishWithUpdates);
                    }
                });
    }

    /**
     * Flips the favourite state: it reads the current value from AppSessionManager and requests
     * the opposite. The progress indicator stays up until the callback arrives.
     */
    private void toggleFavourite() {
        if (recipeDetail == null) {
            return;
        }
        showProgress();
        boolean isFavourite = AppSessionManager.getInstance(getApplicationContext()).isRecipeFavorite(recipeDetail.realmGet$id());
        AppSessionManager.getInstance(getApplicationContext()).setRecipeDetailFavorite(recipeDetail, !isFavourite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean success) {
                // The callback may arrive after the user has left, so a finishing activity is not
                // touched.
                if (isFinishing()) return;
                hideProgress();
                // The icon is refreshed only on a reported success; otherwise it keeps its old
                // state.
                if (success) {
                    updateFavouriteIcon();
                }
            }

            @Override
            public void onError(String message) {
                showErrorAlert(message);
            }
        });
    }

    /**
     * Fetches the current rating and count for this recipe and copies them into the stored
     * RecipeDetail, Recipe and favourite entry in one transaction, so the list and detail screens
     * show the same numbers. loadData calls this only after confirming that the cached detail is
     * current.
     */
    private void submitRating() {
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new RatingsApi(getApplicationContext(),
                        "recipe",
                        recipeId),
                new ApiCallback() {
                    @Override
                    public void onCallCompleted(ApiCallBase apiCall) {
                        if (isFinishing()) return;
                        final RatingsApi ratingCall = (RatingsApi) apiCall;
                        final double rating = ratingCall.getRating();
                        final int ratingCount = ratingCall.getRatingCount();

                        // A negative rating or a count of zero or less means there is no usable
                        // rating, so nothing is written. Example: rating 0 with count 3 is stored;
                        // rating 4 with count 0 is skipped.
                        if (rating < 0d || ratingCount <= 0) {
                            return;
                        }

                        // The write uses a separate Realm instance, which try-with-resources
                        // closes.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(r -> {
                                recipeDetail.realmSet$rating(rating);
                                recipeDetail.realmSet$ratingCount(ratingCount);
                                r.insertOrUpdate(recipeDetail);

                                //also update the local recipe object
                                Recipe recipe = r.where(Recipe.class)
                                        .equalTo("id", recipeId).findFirst();
                                if (recipe != null) {
                                    recipe.realmSet$rating(rating);
                                    recipe.realmSet$ratingCount(ratingCount);
                                    r.insertOrUpdate(recipe);
                                }

                                //also update the local favorite recipe object
                                FavoriteRecipe favRecipe = r.where(FavoriteRecipe.class)
                                        .equalTo("recipeId", recipeId)
                                        .equalTo("type", "recipe").findFirst();
                                if (favRecipe != null) {
                                    favRecipe.realmSet$rating(rating);
                                    favRecipe.realmSet$ratingCount(ratingCount);
                                    r.insertOrUpdate(favRecipe);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCallFailed(ApiCallBase apiCall, int errorCode, String s, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        RecipeActivity.this.logError("API call failed (" + apiCall.getClass() + "): " + s);
                    }
                }
        );
    }

    private void onCloseTextClick(View view) {
        finish();
    }

    /**
     * Favouriting runs through requestAuthentication, which receives toggleFavourite as the action
     * to run.
     */
    private void onFavouriteClick(View view) {

        requestAuthentication(this::toggleFavourite);

    }

    /**
     * Opens a 0–10 servings picker with step 1, starting at quantity (never below 0); only onDone
     * changes anything. Example: with quantity 3, choosing 2 sets quantity to 2, shows it in the
     * bar and recomputes the macros.
     */
    private void onServingsClick(View view) {
        // canUpdateQty defaults to true, so only launches that pass false lock the quantity.
        if (canUpdateQty) {
            MeasurementPickerDialog2 picker = new MeasurementPickerDialog2();
            StoryProperty property = new StoryProperty();
            property.realmSet$maxValue(10d);
            property.realmSet$minValue(0d);
            property.realmSet$stepValue(1d);
            property.realmSet$tickStepValue(1d);
            property.realmSet$title(getString(R.string.rcpdet_serving));
            property.realmSet$formatString(null);
            double currentValue = Math.max(quantity, property.realmGet$minValue());
            picker.show(this, property, property.realmGet$title(), currentValue,
                    new MeasurementPickerDialog2.MeasurementPickerListener() {
                        private void onSelectionChanged(double newValue) {

                            quantity = newValue;

                            mealLogQtyText.setText(AppUtils.formatNumberDefault(quantity));

                            updateMacros();
                        }

                        @Override
                        public void onDone(MeasurementPickerDialog2 dp, StoryProperty p, double newValue) {
                            onSelectionChanged(newValue);

                        }

                        // Cancelling leaves quantity and the texts unchanged.
                        @Override
                        public void onCancel(MeasurementPickerDialog2 dp) {

                        }
                    });
        }
    }

    /**
     * Decides how much to fetch by comparing the newest modified time of the Recipe and
     * RecipeCatItem rows with this id against the cached detail's time. Example: a Recipe row at
     * 1000 ms and no category row give 1000; a detail stamped 1000 ms counts as current, and any
     * other value triggers a full fetch.
     */
    private void loadData() {
        Recipe recipe = Realm.getDefaultInstance().where(Recipe.class)
                .equalTo("id", recipeId).findFirst();
        RecipeCatItem recipeCatItem = Realm.getDefaultInstance().where(RecipeCatItem.class)
                .equalTo("id", recipeId).findFirst();
        // -1 stands for no date. With neither row present it stays -1, so a cached detail with a
        // real date counts as stale.
        long maxDate = -1;
        try {
            long recipeDate = -1;
            if (recipe != null && recipe.realmGet$modifiedDate() != null) {
                recipeDate = recipe.realmGet$modifiedDate().getTime();
            }
            long recipeCatDate = -1;
            if (recipeCatItem != null && recipeCatItem.realmGet$modifiedDate() != null) {
                recipeCatDate = recipeCatItem.realmGet$modifiedDate().getTime();
            }

            maxDate = Math.max(recipeDate, recipeCatDate);
        } catch (Exception e) {
        }

        if (recipeDetail == null || recipeDetail.realmGet$modifiedDate() == null || maxDate != recipeDetail.realmGet$modifiedDate().getTime()) {
            fetchRecipe(false);
        } else {
            // On the meal-log path even a current detail is refreshed silently, sending its
            // modified date; elsewhere only the rating is refreshed.
            if (fromMealLog) {
                fetchRecipe(true);
            } else {
                submitRating();
            }
        }

        // The view event is sent on every call, whichever branch ran.
        sendViewAction(RecipeEventRequest.RecipeEventType.View);
    }

    /**
     * When opened from feedback, the comment row returns to the previous screen instead of
     * stacking a new comments screen.
     */
    private void onCommentClick(View view) {
        if (fromFeedback) {
            onBackPressed();
        } else {
            RecipeCommentsActivity.launchWithOptions(RecipeActivity.this,
                    recipeId, true, 0);
        }
    }

    /**
     * The rating row has no action of its own; it triggers the comment frame, so it follows the
     * same feedback rule.
     */
    private void onRatingClick(View view) {
        commentFrame.performClick();
    }

    private void onCloseIconClick(View view) {
        onBackPressed();
    }

    private void onClosePopupClick(View view) {
        onBackPressed();
    }

    /**
     * Reached only through the authentication retry set up in onWatchVideoClick.
     */
    private void onVideoWatched() {
        sendViewAction(RecipeEventRequest.RecipeEventType.ViewVideo);
    }

    /**
     * Opens VideoActivity only when the media list has a video, and requests the view-video event
     * at the same moment. The key extra is added only for encrypted videos.
     */
    private void onWatchVideoClick(View view) {
        if (recipeDetail == null) return;
        MediaList mediaList = MediaList.getMediaListSafe(recipeDetail.realmGet$media());
        Media video = mediaList.getVideo();
        if (video != null) {
            requestAuthenticationRetry(this::onVideoWatched);
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("title", recipeDetail.realmGet$title());
            intent.putExtra("url", video.realmGet$url());
            intent.putExtra("recipe_id", recipeDetail.realmGet$id());
            intent.putExtra("meal_program_id", mealProgramId);
            if (video.realmGet$isEncrypted()) {
                intent.putExtra("key", video.realmGet$encryptionKey());
            }
            startActivity(intent);
        }
    }

    /**
     * isValid guards against a managed object deleted since it was loaded.
     */
    private void onMacroDetailClick(View view) {
        if (recipeDetail == null || !recipeDetail.isValid()) return;

        // A servings total of 0 is passed as 1. The quantity goes to the dialog only on the
        // meal-log path; otherwise 0.0 is passed.
        RecipeIngredientsDialog dialog = new RecipeIngredientsDialog(this, recipeDetail.realmGet$ingredients(),
                recipeDetail.realmGet$macro(), recipeDetail.realmGet$totalServings() == 0 ? 1d : recipeDetail.realmGet$totalServings(),
                fromMealLog ? quantity : 0.0d);
        dialog.show();
    }

    private void onRefresh() {
        fetchRecipe(true);
    }

    /**
     * On the today-log path, the diary dates are reset to today and the screen just goes back,
     * where onBackPressed may broadcast the quantity with the new meal type. Elsewhere the meal is
     * logged right away.
     */
    private void onMealTypeSelected(int mealTypeId) {
        RecipeActivity.this.mealTypeId = mealTypeId;
        if (isFromMealPlan) {
            mealPlanDate = AppUtils.getCurrentDateString();
            mealPlanWeekStart = AppUtils.getCurrentDateString();
            mealPlanWeekEnd = AppUtils.getCurrentDateString();
        }

        if (isFromMealPlan) {
            onBackPressed();
        } else {
            logMeal();
        }

    }

    /**
     * Ends both loading styles at once: it clears the fetch guard, stops the pull-to-refresh
     * spinner and hides the progress indicator.
     */
    private void hideRefreshing() {
        loading = false;
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * Posted to the UI thread because hideRefreshing touches views.
     */
    private void onSyncComplete(boolean success, List results) {
        runOnUiThread(this::hideRefreshing);
    }

    /**
     * Reports a view or video-view event for the recipe without waiting for the response; a
     * failure only logs and raises a silent assertion.
     */
    private void sendViewAction(RecipeEventRequest.RecipeEventType type) {
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new RecipeEventRequest(getApplicationContext())
                        .setRecipeId(recipeId)
                        .setEventType(type),
                new ApiCallback() {
                    @Override
                    public void onCallCompleted(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");
                    }

                    @Override
                    public void onCallFailed(ApiCallBase apiCall, int errorCode, String s, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + apiCall.getClass() + "Error: " + s + " (" + errorCode + ")");
                    }
                }
        );
    }

    /**
     * Fetches meal types into Realm for the picker; a null or empty result writes nothing.
     * callback.onComplete runs on both success and failure, so the task runner is told this task
     * ended either way.
     */
    private void loadMealTypes(Executor executor, TaskRunner.Callback callback) {
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new MealTypes(getApplicationContext()),
                new ApiCallback() {
                    @Override
                    public void onCallCompleted(ApiCallBase apiCall) {
                        List<MealType> mealTypes = ((MealTypes) apiCall).getMealTypes();
                        if (mealTypes != null && !mealTypes.isEmpty()) {
                            try (Realm r = Realm.getDefaultInstance()) {
                                r.executeTransaction(t -> t.insertOrUpdate(mealTypes));
                            }
                        }
                        callback.onComplete();
                    }

                    @Override
                    public void onCallFailed(ApiCallBase apiCall, int errorCode, String s, ApiError apiError) {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Binds the stored detail for recipeId and registers the change listener, so later writes to
     * it re-render the screen. With no stored row, recipeDetail stays null and no listener is
     * added.
     */
    final void loadRecipeDetail() {
        recipeDetail = realm.where(RecipeDetail.class)
                .equalTo("id", recipeId).findFirst();
        if (recipeDetail != null) {
            recipeDetail.addChangeListener(recipeChangeListener);
        }
    }

    /**
     * Sends the detail request with the optional modified date. The task callback is handed to
     * RecipeDetailCallback, which is left to signal that the task has ended.
     */
    private void requestRecipeDetail(String modDate, Executor executor, TaskRunner.Callback callback) {
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new RecipeDetailRequest(getApplicationContext())
                        .setRecipeId(recipeId)
                        .setModifiedDate(modDate),
                new RecipeDetailCallback(new RecipeActivityTask(this), callback)
        );
    }

    /**
     * Reads the favourite state from AppSessionManager by detail id, not from the detail itself;
     * without a detail the icon shows unselected.
     */
    private void updateFavouriteIcon() {
        boolean isFavourite = false;
        if (recipeDetail != null) {
            isFavourite = AppSessionManager.getInstance(getApplicationContext()).isRecipeFavorite(recipeDetail.realmGet$id());
        }
        favouriteIcon.setImageResource(isFavourite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);
    }

    /**
     * Null until a detail with a payment type is loaded.
     */
    @Override
    protected ContentPaymentType getContentPaymentType() {
        return recipeDetail != null && recipeDetail.realmGet$paymentType() != null ? recipeDetail.realmGet$paymentType().getEnum() : null;
    }

    /**
     * Closes the screen when a paid recipe loses its subscription; free recipes and details not
     * yet loaded stay open.
     */
    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        if (recipeDetail != null && recipeDetail.isPaid() && !isSubscribed) {
            finish();
        }
    }

    /**
     * Set after the first back press so the quantity broadcast goes out at most once, since
     * onMealTypeSelected can also call onBackPressed.
     */
    boolean backPressHandled = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fires only on the meal-log path when the quantity changed. Example: opened with qty 1
        // and set to 2, it sends the recipe id, meal type id and 2. An unchanged quantity sends
        // nothing.
        if (fromMealLog && !backPressHandled && initialQuantity != quantity) {
            Intent intent = new Intent("RecipeAddedToTodayLog");
            intent.putExtra("recipe_id", recipeId);
            intent.putExtra("meal_type_id", mealTypeId);
            intent.putExtra("qty", quantity);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        backPressHandled = true;
        // Popup launches exit with a slide-down; all others use the standard exit slide.
        if (!isPopup) {
            overridePendingTransition(0, R.anim.slide_exit_in);
        } else {
            overridePendingTransition(0, R.anim.slide_in_down);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();
        // When the intent has no extras, every field keeps its default, and recipeId 0 ends the
        // screen below.
        if (extras != null) {
            recipeId = extras.getInt(EXTRA_RECIPE_ID, 0);
            mealProgramId = extras.getInt(EXTRA_MEAL_PROGRAM_ID, 0);
            mealTypeId = extras.getInt(EXTRA_MEAL_PLAN_ID, 0);
            isFromMealPlan = extras.getBoolean(NutritionFragment.fromTodayLogKey, false);
            // The meal plan passes its day under its own keys (startFromMealPlan); a screen opened
            // with no day, as the food home opens it, adds to today as its button says.
            mealPlanDate = extras.getString(NutritionFragment.dateInPlanKey,
                    extras.getString(EXTRA_MEAL_PLAN_DATE, AppUtils.getCurrentDateString()));
            mealPlanWeekStart = extras.getString(NutritionFragment.fromDateKey, extras.getString(EXTRA_MEAL_PLAN_WEEKSTART, mealPlanDate));
            mealPlanWeekEnd = extras.getString(NutritionFragment.toDateKey, extras.getString(EXTRA_MEAL_PLAN_WEEKEND, mealPlanDate));
            fromFeedback = extras.getBoolean(EXTRA_IS_FROM_FEEDBACK, false);
            initialQuantity = extras.getDouble(EXTRA_QTY, 0d);
            fromMealLog = extras.getBoolean(EXTRA_FROM_MEAL_LOG, false);
            isPopup = extras.getBoolean(EXTRA_IS_POPUP, false);
            canUpdateQty = extras.getBoolean(EXTRA_CAN_UPDATE_QTY, true);
            isEaten = extras.getBoolean(EXTRA_IS_EATEN, false);
            mealTypeId = extras.getInt(EXTRA_MEAL_ID, 0);
        }

        // quantity starts from the passed value and is corrected below.
        quantity = initialQuantity;

        // An id below 1 cannot be loaded, so the screen finishes before any view is bound.
        if (recipeId < 1) {
            AppUtils.assertSilently(false);
            finish();

            return;
        }

        coverImage = (ImageView) findViewById(R.id.iv_rcpdet_cover);
        titleText = (TextView) findViewById(R.id.tv_rcpdet_title);
        prepTimeText = (TextView) findViewById(R.id.tv_rcpdet_time);
        servingsText = (TextView) findViewById(R.id.tv_rcpdet_serving);
        caloriesText = (TextView) findViewById(R.id.tv_rcpdet_cal);
        proteinText = (TextView) findViewById(R.id.tv_rcpdet_protein);
        fatText = (TextView) findViewById(R.id.tv_rcpdet_fat);
        carbsText = (TextView) findViewById(R.id.tv_rcpdet_carbs);
        descriptionText = (TextView) findViewById(R.id.tv_rcpdet_desc);
        ingredientsContainer = (LinearLayout) findViewById(R.id.ll_rcpdet_ingredients);
        methodContainer = (LinearLayout) findViewById(R.id.ll_rcpdet_method);
        tipsContainer = (LinearLayout) findViewById(R.id.ll_rcpdet_tips);
        macroIcon1 = (ImageView) findViewById(R.id.iv_rcpdet_cal1);
        macroIcon2 = (ImageView) findViewById(R.id.iv_rcpdet_cal2);
        macroIcon3 = (ImageView) findViewById(R.id.iv_rcpdet_cal3);
        closeIcon = (ImageView) findViewById(R.id.iv_rcpdet_close);
        closePopupView = findViewById(R.id.iv_rcpdet_close_popup);
        closeText = (CustomTextViewRegular) findViewById(R.id.tv_rcpdet_close);
        closeText.setOnClickListener(this::onCloseTextClick);
        favouriteIcon = (ImageView) findViewById(R.id.iv_rcpdet_fav);
        favouriteIcon.setOnClickListener(this::onFavouriteClick);
        mealLogLayout = findViewById(R.id.layout_meallog);
        mealLogTypeText = (TextView) findViewById(R.id.tv_meallog_type);
        mealLogQtyText = (TextView) findViewById(R.id.tv_meallog_qty);
        mealLogUnitText = (TextView) findViewById(R.id.tv_meallog_unit);
        ratingLayout = findViewById(R.id.ll_recipe_rating);
        ratingText = (TextView) findViewById(R.id.tv_recipe_rating);
        ratingIcon = (ImageView) findViewById(R.id.iv_recipe_rating);
        commentFrame = findViewById(R.id.frame_recipe_comment);
        commentFrame.setOnClickListener(this::onCommentClick);
        ratingLayout.setOnClickListener(this::onRatingClick);
        closeIcon.setOnClickListener(this::onCloseIconClick);
        closePopupView.setOnClickListener(this::onClosePopupClick);
        watchVideoLayout = (LinearLayout) findViewById(R.id.ll_watch_video);
        watchVideoLayout.setOnClickListener(this::onWatchVideoClick);
        macroLayout = findViewById(R.id.layout_macro_detail);
        macroLayout.setOnClickListener(this::onMacroDetailClick);
        ingredientsTitle = (TextView) findViewById(R.id.tv_rcpdet_ing_title);
        methodTitle = (TextView) findViewById(R.id.tv_rcpdet_method_title);
        tipsTitle = (TextView) findViewById(R.id.tv_rcpdet_tip_title);

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // Cover height is the first value returned by getWindowSize divided by 1.72 on tablets or
        // 1.52 elsewhere, then truncated. Example: 1080 gives 710 on a phone (1080 / 1.52 = 710.5)
        // and 627 on a tablet.
        final int[] sizes = AppUtils.getWindowSize(this);

        int coverHeight;
        if (AppUtils.isTablet(getApplicationContext())) {
            coverHeight = Double.valueOf(sizes[0] / 1.72).intValue();
        } else {
            coverHeight = Double.valueOf(sizes[0] / 1.52).intValue();
        }

        coverImage.getLayoutParams().height = coverHeight;
        coverImage.requestLayout();

        // Popup mode swaps the regular close icon for the popup close view; both call
        // onBackPressed.
        if (isPopup) {
            closeIcon.setVisibility(View.GONE);
            closePopupView.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.VISIBLE);
            closePopupView.setVisibility(View.GONE);
        }

        // The meal-log bar is hidden only off the meal-log path when no positive quantity was
        // given, and negative or NaN values also fail the test; in that case quantity becomes 1.
        // Otherwise the bar shows, so a plain launch with qty 2 still displays it.
        if (!fromMealLog && !(quantity > 0)) {
            quantity = 1.0;
            mealLogLayout.setVisibility(View.GONE);
        } else {
            mealLogLayout.setVisibility(View.VISIBLE);

            if (isEaten) {
                mealLogTypeText.setText(R.string.eaten_today);
                mealLogQtyText.setBackgroundResource(R.drawable.bg_crect_gradient);
            } else {
                mealLogQtyText.setBackgroundResource(R.drawable.bg_dark_grey_button_white_stroke);
                mealLogTypeText.setText(R.string.planned_meal);
            }

            // A zero or NaN quantity from the extras is shown and used as 1.
            if (quantity == 0.0 || Double.valueOf(quantity).isNaN()) {
                quantity = 1;
            }

            mealLogQtyText.setText(AppUtils.formatNumberDefault(quantity));
        }

        mealLogQtyText.setOnClickListener(this::onServingsClick);
        findViewById(R.id.tv_rcpdet_add).setOnClickListener(v -> showMealTypeDialog());

        // Cached data is shown first, then loadData, run through requestAuthenticationRetry,
        // decides whether a network fetch is needed.
        loadRecipeDetail();
        refreshViews();
        requestAuthenticationRetry(this::loadData);
    }

    /**
     * Detaches the listener so Realm changes after destroy no longer reach this activity's views.
     */
    @Override
    protected void onDestroy() {
        if (recipeDetail != null && recipeChangeListener != null) {
            recipeDetail.removeChangeListener(recipeChangeListener);
        }
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Recipe";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recipedetail;
    }

    @Override
    protected String getSourceIdentifier() {
        return "recipe-detail";
    }

    /**
     * Tells the base class this screen needs its realm, which showMealTypeDialog, fetchRecipe and
     * loadRecipeDetail use.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }
}
