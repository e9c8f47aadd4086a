/*
 * Shows one ingredient read from the local Realm store and lets the user pick a serving size and
 * quantity, then add it to a meal plan or today's log, or update an existing entry. onCreate
 * copies the launch extras into fields, turns on update mode when a meal log item, program item or
 * nonzero meal plan id is present, wires the views and calls loadItemDetails, which fills the
 * units adapter. Each unit selection comes back through onItemSelected into updateQuantity, which
 * recomputes the macros and the Add button state. Saving either sends a local
 * "RecipeAddedToTodayLog" broadcast for another screen to handle, or runs a DiarySyncTask whose
 * finish broadcasts change notices, sets RESULT_OK and closes the screen. Favourite toggling goes
 * through AppSessionManager and a broadcast that this activity also receives to redraw its icon.
 */
package com.allarix.ui.activities.food;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Measurement;
import com.allarix.models.stories.StoryProperty;
import com.allarix.net.api.recipes.RecipeEventRequest;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.SubscriptionBasedActivity;
import com.allarix.ui.adapters.food.IngredientUnitAdapter;
import com.allarix.ui.dialogs.MeasurementPickerDialog2;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.CustomTextViewRegular;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.MealTypePicker;
import com.allarix.utils.RtlGridLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.RealmResults;
import listeners.SelectionListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the units adapter's listener in onCreate, so every size/measurement pair the user
 * taps arrives in onItemSelected.
 */
public class IngredientItemActivity extends SubscriptionBasedActivity implements SelectionListener<Pair<IngredientsSize, Measurement>> {
    /**
     * Registered in onCreate and unregistered in onDestroy. It also receives the broadcast sent by
     * this activity's own toggleFavourite, which is how the icon gets redrawn after a toggle.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private BroadcastReceiver favouriteStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateFavouriteIcon();
        }
    };
    /**
     * Intent extra keys written by the static launch helpers and read back in onCreate. onCreate
     * reads the from-today flag and the plan dates under NutritionFragment's keys, not under
     * constants declared here.
     */
    private static final String EXTRA_INGREDIENT_ID = "ingredient_id";
    private static final String EXTRA_PROGRAM_ITEM_ID = "program_item_id";
    private static final String EXTRA_MEAL_LOG_ITEM_ID = "meal_log_item_id";
    private static final String EXTRA_IS_PLANNED = "is_planned";
    private static final String EXTRA_IS_PROGRAM = "is_program";
    private static final String EXTRA_MEAL_PLAN_ID = "meal_plan_id";
    private static final String EXTRA_MEAL_PLAN_DATE = "meal_plan_date";
    private static final String EXTRA_MEAL_PLAN_WEEK_START = "meal_plan_weekstart";
    private static final String EXTRA_MEAL_PLAN_WEEK_END = "meal_plan_weekend";
    private static final String EXTRA_HIDE_ADD_BUTTON = "hide_add_button";
    private static final String EXTRA_IS_FROM_TODAY_LOG = "is_from_todaylog";
    private static final String EXTRA_IS_FROM_PROGRAM_DETAIL = "is_from_program_detail";
    private static final String EXTRA_MEASUREMENT_ID = "measurement_id";
    private static final String EXTRA_MEASUREMENT_TITLE = "measurement_title";
    private static final String EXTRA_SELECTED_QUANTITY = "selected_quantity";
    private static final String EXTRA_IS_POPUP = "is_popup";
    private static final String EXTRA_CAN_UPDATE_QTY = "can_update_qty";
    private View closePopupButton;
    private ImageView favouriteButton;
    /**
     * Must be at least 1; onCreate finishes the activity right away otherwise. It is also the
     * Realm "id" looked up in loadItemDetails.
     */
    int ingredientId;
    private int programItemId, mealLogItemId, mealPlanId;
    IngredientItems ingredient;
    private String mealPlanDate, mealPlanWeekStart, mealPlanWeekEnd;
    private boolean isFromTodayLog;
    /**
     * Id of the serving size chosen when the screen was opened, or -1 when none was passed. It
     * preselects a unit and is compared with the current selection in onBackPressed.
     */
    private int measurementId;
    private String measurementTitle;
    /**
     * Quantity the entry had when the screen was opened, 0 if none. updateQuantity disables Add
     * while the user is back on this same quantity and unit title, and onBackPressed compares
     * against it.
     */
    private double selectedQuantity;
    /**
     * Last pair delivered by onItemSelected. updateQuantity reads its measurement title to decide
     * whether anything has changed.
     */
    private Pair<IngredientsSize, Measurement> selectedSizeAndMeasurement;
    private boolean isPlanned, isProgram, isPopup, isFromProgramDetail, canUpdateQty;
    private RecyclerView unitsRecyclerView;
    private TextView quantityTextView;
    private MeasurementPickerDialog2 quantityDialog;
    private IngredientUnitAdapter unitsAdapter;
    /**
     * Makes the analytics view event fire once per activity instance, even when loadItemDetails
     * runs again after a reload.
     */
    private boolean hasLoggedView;
    private ImageView coverImageView;
    private TextView titleTextView;
    private TextView caloriesTextView, proteinTextView, fatTextView, carbsTextView;
    private TextView descriptionTextView;
    private RefreshLayout refreshLayout;
    private CardView quantityCard;
    private TextView addButton;
    private ImageView closeButton;
    private CustomTextViewRegular closeTextView;
    private ImageView calIcon1, calIcon2, calIcon3;

    /**
     * Set by fetchIngredientData and cleared only in onLoadFinished, so a second refresh is
     * ignored while one is running.
     */
    private boolean isLoading;
    private boolean hideAddButton;
    private View quantityLayout, mealLogLayout;
    private TextView mealLogTypeTextView, mealLogQtyTextView, mealLogUnitTextView;
    private DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
    private DecimalFormat decimalFormat = new DecimalFormat("##", decimalSymbols);
    /**
     * True when editing an existing log or plan entry. It is decided once in onCreate and selects
     * the update branch in onAddClicked and onBackPressed and the "update" button title.
     */
    private boolean isUpdate = false;
    /**
     * Quantity that gets submitted or broadcast. updateQuantity stores 1.0 when it is given 0, so
     * this field never holds 0 after onCreate runs.
     */
    private double quantity = 0;
    /**
     * Makes onBackPressed send its update broadcast at most once.
     */
    boolean isBackPressed = false;

    /**
     * The pull-to-refresh control shows its own spinner, so the centred progress is shown only for
     * other callers. Both indicators are cleared together in onLoadFinished.
     */
    private void fetchIngredientData(boolean fromPullRefresh) {
        if (isLoading) return;

        isLoading = true;
        if (!fromPullRefresh) {
            showCenteredProgress(true);
        }

        ApiClient api = ApiClient.getInstance(getApplicationContext());

        // Completion goes to onIngredientLoaded, which moves to the UI thread before touching
        // views, so the callback is not assumed to arrive on the main thread.
        api.runTasks(new DataLoadTasks(this), this::onIngredientLoaded);
    }

    /**
     * Reached from onAddClicked in update mode when the entry is not both a program item and a
     * meal plan entry and was not opened from today's log. Week start and end are replaced with
     * today's date, while mealPlanDate keeps the launch value. The log type is "added" for planned
     * entries and "ate" otherwise.
     */
    private void saveToMealDiary() {
        mealPlanWeekStart = AppUtils.getCurrentDateString();
        mealPlanWeekEnd = AppUtils.getCurrentDateString();
        showProgress();
        // The id sent is that of the selected serving size, so a unit must be selected before this
        // runs. This constructor also receives the leading true flag and mealLogItemId, which the
        // call in submitIngredientLog leaves out.
        DiarySyncTask diarySyncTask = new DiarySyncTask(getApplicationContext(),
                true, "ingredient", String.valueOf(unitsAdapter.getSelectedItem().first.realmGet$id()), mealLogItemId, isProgram, programItemId, quantity,
                mealPlanId, isPlanned ? "added" : "ate", mealPlanDate, mealPlanWeekStart, mealPlanWeekEnd, new DiarySyncTask.SyncListener() {
            @Override
            public void onError(com.nimasystems.lightcast.network.ApiCallBase apiCall, int errorCode,
                          String errorStr, com.nimasystems.lightcast.network.ApiError error) {
                // Listener callbacks are moved onto the UI thread because they touch the progress
                // view.
                runOnUiThread(() -> showError(apiCall, errorStr, errorCode));
            }

            @Override
            public void onSuccess(com.nimasystems.lightcast.network.ApiCallBase apiCall) {
                logInfo("API call: " + String.valueOf(apiCall.getClass()) +
                        " completed");
            }

            @Override
            public void onFinished() {
                runOnUiThread(() -> finishSubmitted());
            }

            private void showError(com.nimasystems.lightcast.network.
                                           ApiCallBase apiCall, String error, int retCode) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + String.valueOf(apiCall.getClass()) +
                        "Error: " + error + " (" + retCode + ")");
                // Only the error path hides the progress. On success, finishSubmitted closes the
                // activity.
                hideProgress();
            }

            // Sends three local broadcasts so that listening screens can refresh health data, the
            // diary and nutrition totals. It then returns RESULT_OK to a caller that used a
            // for-result launch and closes with the slide-out animation.
            private void finishSubmitted() {
                // user health data synced
                Intent uhdIntent = new Intent("UserHealthDataSynced");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(uhdIntent);

                // sync with meal diary
                Intent mdIntent = new Intent("MealDiaryUpdated");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mdIntent);

                Intent nmIntent = new Intent("NotifyNutritionInfoChanged");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(nmIntent);

                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, R.anim.slide_exit_in);
            }
        });
    }


    /**
     * Opens the quantity picker for the selected unit. Nothing happens when quantity editing was
     * turned off at launch (the default is allowed), when the Add button is hidden for a new
     * entry, or when no unit is selected yet.
     */
    private void onQuantityClicked(View view) {

        if (!canUpdateQty) {
            return;
        }

        if (hideAddButton && !isUpdate) {
            return;
        }

        if (unitsAdapter.getSelectedItem() == null) return;

        Pair<IngredientsSize, Measurement> selectedSizeAndMeasurement = unitsAdapter.getSelectedItem();

        quantityDialog = new MeasurementPickerDialog2();
        // The picker's range and steps come from the selected Measurement. The tick step reuses
        // stepValue, and the unit title is used both as the property title and as the dialog
        // label.
        StoryProperty storyProperty = new StoryProperty();
        storyProperty.realmSet$maxValue(selectedSizeAndMeasurement.second.realmGet$maxValue());
        storyProperty.realmSet$minValue(selectedSizeAndMeasurement.second.realmGet$minValue());
        storyProperty.realmSet$stepValue(selectedSizeAndMeasurement.second.realmGet$stepValue());
        storyProperty.realmSet$tickStepValue(selectedSizeAndMeasurement.second.realmGet$stepValue());
        storyProperty.realmSet$title(selectedSizeAndMeasurement.second.realmGet$titleFormat());
        storyProperty.realmSet$formatString(null);
        // The picker starts at the current quantity, raised to the measurement's minimum when it
        // is below it. For example, a quantity of 1 with a minimum of 5 opens at 5, and a quantity
        // of 8 with a minimum of 5 opens at 8.
        double minValue = quantity;
        if (quantity < storyProperty.realmGet$minValue()) {
            minValue = storyProperty.realmGet$minValue();
        }

        // The chosen value comes back through DialogValueListener, which is bound to this
        // activity.
        quantityDialog.show(IngredientItemActivity.this,
                storyProperty,
                selectedSizeAndMeasurement.second.realmGet$titleFormat(),
                minValue,
                new DialogValueListener(this));
    }

    /**
     * Passes the tap on the meal log quantity to the main quantity view, so the same guards in
     * onQuantityClicked apply.
     */
    private void onMealLogQtyClicked(View view) {
        quantityTextView.performClick();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * A new entry always goes through the meal type picker first. An update for an entry with both
     * a program item id and a meal plan id above 0 is synced at once. An update opened from
     * today's log is handed off by broadcast, and any other update goes to saveToMealDiary.
     */
    private void onAddClicked(View view) {
        if (!isUpdate) {
            showMealTypePicker();
            return;
        } else {
            if (programItemId > 0 && mealPlanId > 0) {
                submitIngredientLog();
            } else {
                if (isFromTodayLog) {
                    // This broadcast does no network work here: the activity closes straight away
                    // and the receiving screen is expected to save the change. onMealTypeSelected
                    // and onBackPressed build the same payload.
                    Intent intent = new Intent("RecipeAddedToTodayLog");
                    intent.putExtra("ingredient_id", ingredientId);
                    intent.putExtra("program_item_id", programItemId);
                    intent.putExtra("item_id", mealLogItemId);
                    intent.putExtra("meal_type_id", mealPlanId);
                    intent.putExtra("qty", quantity);
                    intent.putExtra("is_update", isUpdate);
                    intent.putExtra("measurement_id", unitsAdapter.getSelectedItem().first.realmGet$id());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    finish();
                } else {
                    saveToMealDiary();
                }
            }
        }
    }

    /**
     * Refresh callback from the pull-to-refresh layout. Passing true keeps the centred progress
     * hidden, because the layout already shows its own indicator.
     */
    private void onRefresh() {
        fetchIngredientData(true);
    }

    /**
     * Used as the retry action that onCreate hands over when the ingredient is not in Realm yet.
     * It shows the centred progress.
     */
    private void reloadIngredient() {
        fetchIngredientData(false);
    }


    /**
     * Callback from MealTypePicker. The chosen type becomes mealPlanId for the sync or broadcast
     * that follows.
     */
    private void onMealTypeSelected(int mealTypeId) {
        mealPlanId = mealTypeId;
        // For today's log, the plan date and the week range all collapse to today's date.
        if (isFromTodayLog) {
            mealPlanDate = AppUtils.getCurrentDateString();
            mealPlanWeekStart = AppUtils.getCurrentDateString();
            mealPlanWeekEnd = AppUtils.getCurrentDateString();
        }

        // Entries from today's log are handed off by broadcast and the screen closes. All other
        // new entries are synced to the server through submitIngredientLog.
        if (isFromTodayLog) {
            Intent intent = new Intent("RecipeAddedToTodayLog");
            intent.putExtra("ingredient_id", ingredientId);
            intent.putExtra("program_item_id", programItemId);
            intent.putExtra("item_id", mealLogItemId);
            intent.putExtra("meal_type_id", mealTypeId);
            intent.putExtra("qty", quantity);
            intent.putExtra("is_update", isUpdate);
            intent.putExtra("measurement_id", unitsAdapter.getSelectedItem().first.realmGet$id());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            finish();
        } else
            submitIngredientLog();
    }

    private void submitIngredientLog() {
        showProgress();
        // Here the log type depends on the from-today flag ("ate" versus "added"), while
        // saveToMealDiary picks it from isPlanned.
        String log_type = isFromTodayLog ? "ate" : "added";
        // Uses the shorter DiarySyncTask constructor with no meal log item id, the one used for
        // new entries and program plan updates.
        DiarySyncTask diarySyncTask = new DiarySyncTask(getApplicationContext(), "ingredient", String
                .valueOf(unitsAdapter.getSelectedItem().first.realmGet$id()), isProgram, programItemId, quantity, mealPlanId,
                log_type, mealPlanDate, mealPlanWeekStart, mealPlanWeekEnd, new DiarySyncTask.SyncListener() {
            @Override
            public void onError(com.nimasystems.lightcast.network.ApiCallBase apiCall, int errorCode,
                          String errorStr, com.nimasystems.lightcast.network.ApiError error) {
                runOnUiThread(() -> showError(apiCall, errorStr, errorCode));
            }

            @Override
            public void onSuccess(com.nimasystems.lightcast.network.ApiCallBase apiCall) {
                logInfo("API call: " + String.valueOf(apiCall.getClass()) +
                        " completed");
            }

            @Override
            public void onFinished() {
                runOnUiThread(() -> finishSubmitted());
            }

            private void showError(com.nimasystems.lightcast.network.
                                           ApiCallBase apiCall, String error, int retCode) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + String.valueOf(apiCall.getClass()) +
                        "Error: " + error + " (" + retCode + ")");
                hideProgress();
            }

            // Same broadcasts and RESULT_OK as the diary path, so listeners refresh the same way
            // whichever sync ran.
            private void finishSubmitted() {
                // user health data synced
                Intent uhdIntent = new Intent("UserHealthDataSynced");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(uhdIntent);

                // sync with meal diary
                Intent mdIntent = new Intent("MealDiaryUpdated");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mdIntent);

                Intent nmIntent = new Intent("NotifyNutritionInfoChanged");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(nmIntent);

                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Ignores the success flag and the returned list. It only ends the loading state, on the UI
     * thread.
     */
    private void onIngredientLoaded(boolean b, List list) {
        runOnUiThread(this::onLoadFinished);
    }

    /**
     * Clears the guard flag so the next fetch can start, and stops both the pull spinner and the
     * centred progress, whichever one was shown.
     */
    private void onLoadFinished() {
        isLoading = false;
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * Sends a RecipeEventRequest carrying this ingredient's id as the recipe id. Completion and
     * errors are only logged, and no UI changes.
     */
    @SuppressWarnings("unused")
    private void sendRecipeRequest(RecipeEventRequest.RecipeEventType evtType) {

        ApiClient api = ApiClient.getInstance(getApplicationContext());
        ApiCallBase apiCall = new RecipeEventRequest(getApplicationContext())
                .setRecipeId(ingredientId)
                .setEventType(evtType);

        com.nimasystems.lightcast.network.ApiCallback apiCallback = new com.nimasystems.lightcast.network.ApiCallback() {
            @Override
            public void onCompleted(com.nimasystems.lightcast.network.ApiCallBase apiCall) {
                logInfo("API call: " + String.valueOf(apiCall.getClass()) +
                        " completed");
            }

            @Override
            public void onError(com.nimasystems.lightcast.network.ApiCallBase apiCall,
                          int errorCode, String errorStr,
                          com.nimasystems.lightcast.network.ApiError error) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + String.valueOf(apiCall.getClass()) +
                        "Error: " + errorStr + " (" + errorCode + ")");
            }
        };

        api.executeCallAsync(apiCall, apiCallback);
    }

    /**
     * Reads the current favourite flag from AppSessionManager and asks it to store the opposite
     * value. Nothing happens before the ingredient has loaded.
     */
    private void toggleFavourite() {
        if (ingredient == null) return;
        showProgress();
        boolean currentFav = AppSessionManager.getInstance(getApplicationContext()).isIngredientFavorite(ingredient.realmGet$id());
        AppSessionManager.getInstance(getApplicationContext()).setIngredientItemsFavorite(ingredient, !currentFav, new AppSessionManager.ActionCallback() {
            @Override
            public void onComplete(boolean success) {
                if (!isFinishing()) {

                    hideProgress();
                }
                // The new state is broadcast after completion whether or not success is true.
                // favouriteStatusReceiver picks it up here and updateFavouriteIcon then reads the
                // stored flag again.
                Intent intent = new Intent("IngredientFavoriteStatusChanged");
                intent.putExtra("ingredient_id", ingredientId);
                intent.putExtra("favourite", !currentFav);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }

            @Override
            public void onError(String errorStr) {
                showErrorAlert(errorStr);
            }
        });
    }


    /**
     * Shows the unselected icon until the ingredient has loaded; after that, the icon follows the
     * flag stored in AppSessionManager.
     */
    private void updateFavouriteIcon() {
        boolean isFavourite = ingredient != null && AppSessionManager.getInstance(getApplicationContext())
                .isIngredientFavorite(ingredient.realmGet$id());
        favouriteButton.setImageResource(isFavourite ? R.mipmap.ic_favourite_selected
                : R.mipmap.ic_favourite_unselected);
    }

    /**
     * Reads the ingredient from Realm and fills the title, cover image and unit list. When the row
     * is missing it returns without changes, and onCreate then arranges a reload.
     */
    @SuppressLint("StringFormatMatches")
    final void loadItemDetails() {
        ingredient = realm.where(IngredientItems.class)
                .equalTo("id", ingredientId).findFirst();

        if (ingredient == null) return;

        // Sends the screen view plus matching Firebase and Facebook "item_detail" events with the
        // id and title. This happens only on the first successful load.
        if (!hasLoggedView) {
            hasLoggedView = true;
            sendScreenView("item_detail");
            Bundle params = new Bundle();
            params.putInt("id", ingredientId);
            params.putString("name", ingredient.realmGet$title());
            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("item_detail", params);
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("item_detail", params);
        }

        // The cover is loaded only when the media object and its default URL are both present;
        // otherwise the image view is left as it is.
        String imageUrl = ingredient.realmGet$media() == null ? null : ingredient.realmGet$media().getDefaultImageUrl();
        if (imageUrl != null) {
            Glide.with(getApplicationContext())
                    .load(imageUrl)
                    .into(coverImageView);
        }

        titleTextView.setText(ingredient.realmGet$title());

        // Copies the Realm list into a plain list and reverses it, so units appear in the opposite
        // order from how they are stored.
        List<IngredientsSize> sizes = new ArrayList<>(ingredient.realmGet$servingSize());
        Collections.reverse(sizes);
        unitsAdapter.setItems(sizes);
        // Preselects the unit the screen was opened with; -1 means none was passed.
        if (measurementId != -1) {
            unitsAdapter.selectById(measurementId);
        }
        // When no starting quantity was passed, the state from onCreate's updateQuantity(0) stays
        // in place: quantity 1.0, the display showing "0" and Add disabled.
        if (selectedQuantity > 0) {
            updateQuantity(selectedQuantity);
        }
        updateFavouriteIcon();
    }

    /**
     * Refreshes the quantity views, the Add button and the macro lines for quantity q. A q of 0
     * means nothing has been chosen yet: the display shows "0", the card is white and raised, and
     * Add is disabled, while the stored quantity becomes 1.0.
     */
    final void updateQuantity(double q) {
        Pair<IngredientsSize, Measurement> selection = unitsAdapter.getSelectedItem();
        if (unitsAdapter.getSelectedItem() != null) {
            mealLogUnitTextView.setText(selection.second.realmGet$titleFormat());
        }

        // For example, q = 0 stores 1.0 and q = 2.5 stores 2.5.
        quantity = q != 0 ? q : 1.0;
        mealLogQtyTextView.setText(AppUtils.formatNumberDefault(quantity));
        // A positive quantity flattens the card to light grey with no elevation. Zero or a
        // negative value gives the raised white card, 3dp max elevation and 1dp elevation.
        if (q > 0) {
            quantityCard.setCardBackgroundColor(0xFFF5F5F5);
            quantityCard.setMaxCardElevation(0);
            quantityCard.setCardElevation(0);
        } else {
            quantityCard.setCardBackgroundColor(Color.WHITE);
            quantityCard.setMaxCardElevation(AppUtils.dpToPx(this, 3));
            quantityCard.setCardElevation(AppUtils.dpToPx(this, 1));
        }
        if (q == 0) {
            quantityTextView.setText("0");
        } else {
            quantityTextView.setText(AppUtils.formatUnitValue(getApplicationContext(), quantity));
        }
        // For an entry opened with a quantity, Add is disabled while the selected unit's title
        // equals the launch title and q equals the launch quantity, so an unchanged entry cannot
        // be submitted. For example, launch 2 cups and current 2 cups disables it, while 3 cups or
        // another unit enables it.
        if (q > 0 && selectedSizeAndMeasurement != null) {
            if (selectedQuantity > 0 && selectedSizeAndMeasurement.second != null
                    && selectedSizeAndMeasurement.second.realmGet$titleFormat() != null
                    && selectedSizeAndMeasurement.second.realmGet$titleFormat().equals(measurementTitle)) {
                if (selectedQuantity == q) {
                    addButton.setEnabled(false);
                    addButton.setAlpha(0.3f);
                } else {
                    addButton.setEnabled(true);
                    addButton.setAlpha(1f);
                }
            } else {
                addButton.setEnabled(true);
                addButton.setAlpha(1f);
            }

        } else {
            addButton.setEnabled(false);
            addButton.setAlpha(0.3f);
        }
        // Each macro is the per-serving value of the selected size times q and is rounded by
        // formatNumber. For example, protein 3.4 times q 2 gives 6.8, shown as "7g". With q 0,
        // every value shows 0.
        if (unitsAdapter.getSelectedItem() != null) {
            Pair<IngredientsSize, Measurement> sizeAndMeasurement =
                    unitsAdapter.getSelectedItem();
            proteinTextView.setText(String.format("%s%s", formatNumber(sizeAndMeasurement.first.realmGet$macro().realmGet$protein() * q), "g"));
            fatTextView.setText(String.format("%s%s", formatNumber(sizeAndMeasurement.first.realmGet$macro().realmGet$fat() * q), "g"));
            carbsTextView.setText(String.format("%s%s", formatNumber(sizeAndMeasurement.first.realmGet$macro().realmGet$carbs() * q), "g"));
            caloriesTextView.setText(formatNumber(sizeAndMeasurement.first.realmGet$macro().realmGet$calories() * q).concat(" ")
                    .concat(getString(R.string.kcal_without_value_en)));
            // The calorie icons use the same scaled calorie value as the text.
            setDifficultyIcons(sizeAndMeasurement.first.realmGet$macro().realmGet$calories() * q,
                    calIcon1, calIcon2, calIcon3);

        }
    }

    /**
     * Maps a calorie value to three icons in half steps of 100. Exactly 0 leaves all three empty,
     * up to 100 gives one half icon, and each further 100 adds half an icon, so above 500 all
     * three are full. For example, 250 gives full, half, empty. Negative values fall into the
     * up-to-100 branch.
     */
    public static void setDifficultyIcons(double value, ImageView difficultyIcon1, ImageView
            difficultyIcon2, ImageView difficultyIcon3) {

        if (value == 0f) {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_empty2);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_empty2);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_empty2);

        } else if ((value <= 100)) {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_haft);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_empty2);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_empty2);

        } else if (value <= 200) {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_empty2);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_empty2);

        } else if (value <= 300) {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_haft);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_empty2);

        } else if (value <= 400) {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_empty2);

        } else if (value <= 500) {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_haft);

        } else {
            difficultyIcon1.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon2.setImageResource(R.mipmap.ic_diff_full);
            difficultyIcon3.setImageResource(R.mipmap.ic_diff_full);
        }
    }

    /**
     * Offers every MealType row stored in Realm. The picker is only constructed here with the
     * from-today flag and the callback, and the chosen id arrives in onMealTypeSelected.
     */
    private void showMealTypePicker() {
        RealmResults<MealType> result = realm.where(MealType.class).findAll();

        List<MealType> mealTypes = new ArrayList<>(result);

        MealTypePicker picker = new MealTypePicker(this,
                mealTypes,
                isFromTodayLog,
                this::onMealTypeSelected);
    }

    /**
     * In update mode with a unit selected and a quantity above 0, closing the screen also sends
     * the change broadcast. It is sent only when the unit id or the quantity differs from the
     * launch values and it has not been sent already.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (isUpdate) {
            if (unitsAdapter.getSelectedItem() != null && quantity > 0) {
                if (!isBackPressed && (measurementId != unitsAdapter.getSelectedItem().first.realmGet$id()
                        || selectedQuantity != quantity)) {
                    Intent intent = new Intent("RecipeAddedToTodayLog");
                    intent.putExtra("ingredient_id", ingredientId);
                    intent.putExtra("program_item_id", programItemId);
                    intent.putExtra("item_id", mealLogItemId);
                    intent.putExtra("meal_type_id", mealPlanId);
                    intent.putExtra("qty", quantity);
                    intent.putExtra("is_update", isUpdate);
                    intent.putExtra("measurement_id", unitsAdapter.getSelectedItem().first.realmGet$id());

                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            }
        }
        isBackPressed = true;
        // The exit animation matches how the screen was opened: popup launches slide down, the
        // others slide out sideways.
        if (isPopup) {
            overridePendingTransition(0, R.anim.slide_in_down);
        } else {
            overridePendingTransition(0, R.anim.slide_exit_in);
        }
    }

    @Override
    protected ContentPaymentType getContentPaymentType() {
        return null;
    }

    /**
     * Fixed screen name reported to the base activity.
     */
    @Override
    protected String getScreenName() {
        return "Recipe";
    }

    /**
     * Sets only the ingredient and meal plan ids. A nonzero mealPlanId alone turns on update mode
     * in onCreate.
     */
    public static void launch(Activity activity,
                              int ingredientId,
                              int mealPlanId) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);

        activity.startActivity(intent);
    }

    /**
     * Adds the starting unit and quantity, so loadItemDetails preselects that unit and
     * updateQuantity can disable Add until the user changes something.
     */
    public static void launchWithQuantity(Activity activity,
                                          int ingredientId, int measurementId,
                                          String measurementTitle,
                                          int mealPlanId, double selectedQuantity, boolean fromToday, boolean isProgram, int
                                                  program_item_id) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        intent.putExtra(EXTRA_MEASUREMENT_ID, measurementId);
        intent.putExtra(EXTRA_IS_PROGRAM, isProgram);
        intent.putExtra(EXTRA_MEASUREMENT_TITLE, measurementTitle);
        intent.putExtra(EXTRA_SELECTED_QUANTITY, selectedQuantity);
        intent.putExtra(NutritionFragment.fromTodayLogKey, fromToday);
        intent.putExtra(EXTRA_PROGRAM_ITEM_ID, program_item_id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

    }

    /**
     * Sets every extra onCreate reads. The popup flag also picks the enter animation here and the
     * matching exit animation in onBackPressed.
     */
    public static void launchFull(Activity activity,
                                  int ingredientId,
                                  int measurementId,
                                  String measurementTitle,
                                  int mealPlanId,
                                  double selectedQuantity,
                                  boolean isPlanned,
                                  boolean fromToday,
                                  boolean hideAddIgredientButton, int mealLogItemId, boolean isProgram,
                                  int programItemId,
                                  String mealPlanDate,
                                  String mealPlanWeekStart,
                                  String mealPlanWeekEnd, boolean isPopup
            , boolean canUpdateQty, boolean isFromProgramDetail) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_MEASUREMENT_ID, measurementId);
        intent.putExtra(EXTRA_MEASUREMENT_TITLE, measurementTitle);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        intent.putExtra(EXTRA_IS_PLANNED, isPlanned);
        intent.putExtra(EXTRA_HIDE_ADD_BUTTON, hideAddIgredientButton);
        intent.putExtra(EXTRA_IS_PROGRAM, isProgram);
        intent.putExtra(EXTRA_SELECTED_QUANTITY, selectedQuantity);
        intent.putExtra(NutritionFragment.fromTodayLogKey, fromToday);
        intent.putExtra(EXTRA_PROGRAM_ITEM_ID, programItemId);
        intent.putExtra(EXTRA_MEAL_LOG_ITEM_ID, mealLogItemId);
        intent.putExtra(NutritionFragment.dateInPlanKey, mealPlanDate);
        intent.putExtra(NutritionFragment.fromDateKey, mealPlanWeekStart);
        intent.putExtra(NutritionFragment.toDateKey, mealPlanWeekEnd);
        intent.putExtra(EXTRA_IS_POPUP, isPopup);
        intent.putExtra(EXTRA_IS_FROM_PROGRAM_DETAIL, isFromProgramDetail);
        intent.putExtra(EXTRA_CAN_UPDATE_QTY, canUpdateQty);
        activity.startActivity(intent);
        if (isPopup) {
            activity.overridePendingTransition(R.anim.slide_in_up
                    , R.anim.anim_face_down);
        } else {
            activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

        }

    }

    /**
     * Starts the screen for a result under the given code; the activity sets RESULT_OK after a
     * successful diary sync.
     */
    public static void launchForResult(Activity activity,
                                       int ingredientId,
                                       int mealPlanId, String mealPlanDate, String
                                               mealPlanWeekStart, String mealPlanWeekEnd, int resultCode) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        intent.putExtra(EXTRA_MEAL_PLAN_DATE, mealPlanDate);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_START, mealPlanWeekStart);
        intent.putExtra(EXTRA_MEAL_PLAN_WEEK_END, mealPlanWeekEnd);
        activity.startActivityForResult(intent, resultCode);
    }


    /**
     * Opens the screen for a program item with the from-today flag, using the normal side-slide
     * animation.
     */
    public static void launchForProgram(Activity activity,
                                        int ingredientId,
                                        int mealPlanId, boolean isFromToday, int programItemId) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromToday);
        intent.putExtra(EXTRA_PROGRAM_ITEM_ID, programItemId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

    }

    /**
     * Passes no meal plan id. Update mode then depends on programItemId being above 0, because the
     * meal log item id is also left at 0.
     */
    public static void launchHidingAddButton(Activity activity,
                                             int ingredientId, int measurementId,
                                             boolean hideAddIgredientButton, boolean
                                                     isFromToday, boolean isForProgram, int programItemId, double selectedQuantity) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_IS_PROGRAM, isForProgram);
        intent.putExtra(EXTRA_HIDE_ADD_BUTTON, hideAddIgredientButton);
        intent.putExtra(EXTRA_SELECTED_QUANTITY, selectedQuantity);
        intent.putExtra(EXTRA_MEASUREMENT_ID, measurementId);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromToday);
        intent.putExtra(EXTRA_PROGRAM_ITEM_ID, programItemId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

    }

    /**
     * Like launchHidingAddButton but without a starting unit or quantity, so measurementId stays
     * -1 and nothing is preselected.
     */
    public static void launchWithFlags(Activity activity,
                                       int ingredientId,
                                       boolean hideAddIgredientButton, boolean isFromToday, boolean isForProgram, int programItemId) {

        Intent intent = new Intent(activity, IngredientItemActivity.class);
        intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
        intent.putExtra(EXTRA_IS_PROGRAM, isForProgram);
        intent.putExtra(EXTRA_HIDE_ADD_BUTTON, hideAddIgredientButton);
        intent.putExtra(NutritionFragment.fromTodayLogKey, isFromToday);
        intent.putExtra(EXTRA_PROGRAM_ITEM_ID, programItemId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Does nothing when the fragment is not attached to an activity. The result is delivered to
     * the fragment under requestCode.
     */
    public static void launchFromFragment(Fragment fragment,
                                          int ingredientId,
                                          int mealPlanId, boolean isFromToday, boolean isForProgram, int programItemId, int requestCode) {

        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), IngredientItemActivity.class);
            intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
            intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
            intent.putExtra(NutritionFragment.fromTodayLogKey, isFromToday);
            intent.putExtra(EXTRA_PROGRAM_ITEM_ID, programItemId);
            intent.putExtra(EXTRA_IS_PROGRAM, isForProgram);
            fragment.startActivityForResult(intent, requestCode);
            fragment.getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        }
    }

    /**
     * Same as launchFromFragment, but also passes the plan date and week range that the diary sync
     * sends.
     */
    public static void launchFromFragmentWithLog(Fragment fragment,
                                                 int ingredientId,
                                                 int mealPlanId, boolean isFromToday, boolean isForProgram,
                                                 int programItemId, String mealPlanDate, String
                                                         mealPlanWeekStart, String mealPlanWeekEnd, int requestCode) {

        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), IngredientItemActivity.class);
            intent.putExtra(EXTRA_INGREDIENT_ID, ingredientId);
            intent.putExtra(EXTRA_MEAL_PLAN_ID, mealPlanId);
            intent.putExtra(NutritionFragment.fromTodayLogKey, isFromToday);
            intent.putExtra(EXTRA_PROGRAM_ITEM_ID, programItemId);
            intent.putExtra(EXTRA_IS_PROGRAM, isForProgram);
            intent.putExtra(NutritionFragment.dateInPlanKey, mealPlanDate);
            intent.putExtra(NutritionFragment.fromDateKey, mealPlanWeekStart);
            intent.putExtra(NutritionFragment.toDateKey, mealPlanWeekEnd);
            fragment.startActivityForResult(intent, requestCode);
            fragment.getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        }
    }

    /**
     * Math.round rounds halves up to a whole number, so 6.5 gives "7" and 6.49 gives "6"; every
     * macro is shown without decimals.
     */
    private String formatNumber(double number) {
        return String.valueOf(Math.round(number));
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
    }

    /**
     * Null selections are ignored. Any other pair becomes the current selection, and the display
     * is recomputed with the current quantity, keeping the amount while the unit changes.
     */
    @Override
    public void onItemSelected(Pair<IngredientsSize, Measurement> ingredientSizeMeasurementPair, int position, boolean selected) {
        if (ingredientSizeMeasurementPair != null) {
            if (isUpdate) {
                if (ingredientSizeMeasurementPair.first.realmGet$id() == measurementId) {
                    selectedSizeAndMeasurement = ingredientSizeMeasurementPair;
                    updateQuantity(quantity);
                } else {
                    selectedSizeAndMeasurement = ingredientSizeMeasurementPair;
                    updateQuantity(quantity);
                }
            } else {
                selectedSizeAndMeasurement = ingredientSizeMeasurementPair;
                updateQuantity(quantity);
            }
        }
    }

    private void onPopupCloseClicked(View view) {
        onBackPressed();
    }

    private void onTextCloseClicked(View view) {
        onBackPressed();
    }


    private void onFavouriteClicked(View view) {
        toggleFavourite();
    }

    /**
     * Fixed source identifier reported to the base activity.
     */
    @Override
    protected String getSourceIdentifier() {
        return "item-detail";
    }

    /**
     * Returns true; this activity queries the realm field in loadItemDetails and
     * showMealTypePicker.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Reads the launch extras, checks the ingredient id, wires all views and listeners, then loads
     * the details and registers for favourite broadcasts. The initial updateQuantity(0) has to run
     * after the views are bound and before loadItemDetails, which may replace it with the launch
     * quantity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ingredientId = bundle.getInt(EXTRA_INGREDIENT_ID, 0);
            programItemId = bundle.getInt(EXTRA_PROGRAM_ITEM_ID, 0);
            mealPlanId = bundle.getInt(EXTRA_MEAL_PLAN_ID, 0);
            mealLogItemId = bundle.getInt(EXTRA_MEAL_LOG_ITEM_ID, 0);
            hideAddButton = bundle.getBoolean(EXTRA_HIDE_ADD_BUTTON, false);
            isFromTodayLog = bundle.getBoolean(NutritionFragment.fromTodayLogKey, false);
            mealPlanDate = bundle.getString(NutritionFragment.dateInPlanKey, "");
            mealPlanWeekStart = bundle.getString(NutritionFragment.fromDateKey, "");
            mealPlanWeekEnd = bundle.getString(NutritionFragment.toDateKey, "");

            measurementId = bundle.getInt(EXTRA_MEASUREMENT_ID, -1);
            measurementTitle = bundle.getString(EXTRA_MEASUREMENT_TITLE, "");
            selectedQuantity = bundle.getDouble(EXTRA_SELECTED_QUANTITY, 0f);
            isPlanned = bundle.getBoolean(EXTRA_IS_PLANNED, false);
            isProgram = bundle.getBoolean(EXTRA_IS_PROGRAM, false);
            isPopup = bundle.getBoolean(EXTRA_IS_POPUP, false);

            // Quantity editing is allowed unless the launcher turns it off.
            canUpdateQty = bundle.getBoolean(EXTRA_CAN_UPDATE_QTY, true);
            isFromProgramDetail = bundle.getBoolean(EXTRA_IS_FROM_PROGRAM_DETAIL, false);

            // For example, launch(activity, 12, 3) leaves the meal log and program item ids at 0
            // but mealPlanId at 3, so the screen opens in update mode with the "update" title.
            if (mealLogItemId > 0 || programItemId > 0 || mealPlanId != 0)
                isUpdate = true;
        }

        // Without a valid id there is nothing to show, so the activity closes before any view is
        // bound.
        if (ingredientId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }
        coverImageView = findViewById(R.id.iv_ingredet_cover);
        titleTextView = findViewById(R.id.tv_ingredet_title);

        caloriesTextView = findViewById(R.id.tv_rcpdet_cal);
        proteinTextView = findViewById(R.id.tv_rcpdet_protein);
        fatTextView = findViewById(R.id.tv_rcpdet_fat);
        carbsTextView = findViewById(R.id.tv_rcpdet_carbs);
        descriptionTextView = findViewById(R.id.tv_ingredet_desc);
        addButton = findViewById(R.id.tv_ingredet_add);
        closeButton = findViewById(R.id.iv_ingredet_close);
        quantityCard = findViewById(R.id.card_view_quantity);
        calIcon1 = findViewById(R.id.iv_rcpdet_cal1);
        calIcon2 = findViewById(R.id.iv_rcpdet_cal2);
        calIcon3 = findViewById(R.id.iv_rcpdet_cal3);

        proteinTextView.setSelected(true);
        proteinTextView.setSelected(true);
        carbsTextView.setSelected(true);
        caloriesTextView.setSelected(true);

        favouriteButton = findViewById(R.id.iv_ingredet_fav);
        quantityLayout = findViewById(R.id.layout_qty);
        mealLogLayout = findViewById(R.id.layout_meallog);
        mealLogTypeTextView = findViewById(R.id.tv_meallog_type);
        mealLogQtyTextView = findViewById(R.id.tv_meallog_qty);
        mealLogUnitTextView = findViewById(R.id.tv_meallog_unit);

        closePopupButton = findViewById(R.id.iv_ingredet_close_popup);
        closePopupButton.setOnClickListener(this::onPopupCloseClicked);
        closeTextView = findViewById(R.id.tv_ingredet_close);
        closeTextView.setOnClickListener(this::onTextCloseClicked);
        unitsRecyclerView = findViewById(R.id.rc_units);

        // Both branches use the same column count from resources. Only English gets the standard
        // GridLayoutManager; other languages use RtlGridLayoutManager.
        RecyclerView.LayoutManager rcLayoutManager = null;

        if (LanguageContext.getInstance(this).isEnglish()) {
            int unitColumnCount = getResources().getInteger(R.integer.unit_columns);
            rcLayoutManager = new GridLayoutManager(this, unitColumnCount);
        } else {

            int unitColumnCount = getResources().getInteger(R.integer.unit_columns);
            rcLayoutManager = new RtlGridLayoutManager(this, unitColumnCount);
        }

        unitsRecyclerView.setLayoutManager(rcLayoutManager);
        unitsAdapter = new IngredientUnitAdapter(new ArrayList<>(), this);

        unitsRecyclerView.setAdapter(unitsAdapter);
        unitsAdapter.setSelectable(true);
        favouriteButton.setOnClickListener(this::onFavouriteClicked);

        quantityTextView = findViewById(R.id.tv_ingredet_quantity);
        quantityTextView.setOnClickListener(this::onQuantityClicked);
        mealLogQtyTextView.setOnClickListener(this::onMealLogQtyClicked);
        closeButton.setOnClickListener(this::onCloseClicked);

        // The button text and background depend on the from-today flag and on update mode. When
        // the button is hidden, its click listener is still attached but cannot be reached.
        if (hideAddButton) {
            addButton.setVisibility(View.GONE);
        } else {
            String title;
            if (isFromTodayLog) {
                title = isUpdate ? getString(R.string.ingredient_update) : getString(R.string.rcpdet_add_today);
                addButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.bg_crect_gradient, null));
            } else {
                title = isUpdate ? getString(R.string.ingredient_update) : getString(R.string.add_to_plan);
                addButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.bg_dark_grey_button, null));
            }
            addButton.setText(title);
        }
        // INVISIBLE hides the unit grid but keeps its space in the layout.
        if (isFromProgramDetail) {
            unitsRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            unitsRecyclerView.setVisibility(View.VISIBLE);
        }
        addButton.setOnClickListener(this::onAddClicked);
        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // The cover height is the first value from getWindowSize divided by 1.72 on tablets or by
        // 1.52 otherwise, then truncated. For example, 1080 gives 710 on a phone.
        int[] screenSize = AppUtils.getWindowSize(this);

        int imageHeight = (int) (AppUtils.isTablet(getApplicationContext()) ? screenSize[0] / 1.72
                : (screenSize[0] / 1.52));
        coverImageView.getLayoutParams().height = imageHeight;
        coverImageView.requestLayout();

        decimalFormat.setDecimalFormatSymbols(decimalSymbols);

        // Both layouts start hidden, and the popup and update checks below show them again as
        // needed.
        mealLogLayout.setVisibility(View.GONE);
        quantityLayout.setVisibility(View.GONE);
        updateQuantity(0);

        loadItemDetails();

        // When the ingredient is not yet stored locally, reloadIngredient is handed to
        // requestAuthenticationRetry to fetch it.
        if (ingredient == null)
            requestAuthenticationRetry(this::reloadIngredient);

        // Popup mode swaps the regular close button for the popup one and keeps the quantity row
        // hidden.
        if (isPopup) {
            closeButton.setVisibility(View.GONE);
            quantityLayout.setVisibility(View.GONE);
            closePopupButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.VISIBLE);
            closePopupButton.setVisibility(View.GONE);
        }

        // The meal log row is shown only for updates. Eaten entries get the gradient quantity
        // background, and planned ones get the dark grey style.
        if (isUpdate) {
            mealLogLayout.setVisibility(View.VISIBLE);
            if (!isPlanned) {
                mealLogTypeTextView.setText(R.string.eaten_today);
                mealLogQtyTextView.setBackgroundResource(R.drawable.bg_crect_gradient);
            } else {
                mealLogQtyTextView.setBackgroundResource(R.drawable.bg_dark_grey_button_white_stroke);
                mealLogTypeTextView.setText(R.string.planned_meal);
            }
        } else {
            mealLogLayout.setVisibility(View.GONE);
        }
        // Paired with the unregister call in onDestroy; it delivers the favourite broadcasts to
        // favouriteStatusReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(favouriteStatusReceiver, new IntentFilter
                ("IngredientFavoriteStatusChanged"));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ingredientitemdetail;
    }

    /**
     * Unregisters before the base teardown so that no favourite broadcast reaches this activity
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favouriteStatusReceiver);
        super.onDestroy();
    }
}
