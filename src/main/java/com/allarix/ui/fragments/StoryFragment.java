/*
 * Drives the home story screen, which shows the current workout program, the meal plan, the
 * nutrition calculator results and a BMI card. After binding and sizing its views, onViewCreated
 * either starts a full sync through ApiClient when online and not yet synced, or renders straight
 * from local data through refreshViews. refreshViews reads the programs from AppSessionManager and
 * the nutrition and health rows from the realm field. It also caches weight, height and bmiValue,
 * which the BMI edit screen receives as extras. A BMI edit result updates the labels and uploads
 * pending UserHealthData rows, tracking each row's sending state in Realm. Local broadcasts
 * registered in onStart trigger a re-sync or a re-render until onDestroy unregisters them and
 * closes Realm.
 */
package com.allarix.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.GenericStats;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.UserHealthData;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.net.api.user.HealthDataUpdateApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.allarix.ui.activities.generic.AppContentActivity;
import com.allarix.ui.activities.stories.NutritionCalculatorActivity;
import com.allarix.ui.activities.stories.UpdateBmiDataActivity;
import com.allarix.ui.activities.training.TrainingProgramsActivity;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import android.annotation.SuppressLint;
import sync.BuildFlags;

/**
 * All screen state lives in the bound views and the flags and cached numbers below; refreshViews
 * and onActivityResult are the only places that write the cached weight, height and BMI.
 */
public class StoryFragment extends BaseFragment {
    /**
     * Keys read from the UpdateBmiDataActivity result; the request to that screen uses the
     * separate bundle_params_ keys instead.
     */
    private static final String BMI_WEIGHT_KEY = "bmi_weight";
    private static final String BMI_HEIGHT_KEY = "bmi_height";
    /**
     * Request codes that onActivityResult uses to tell the BMI edit result from the nutrition
     * calculator result.
     */
    private static final int REQUEST_UPDATE_BMI = 2;
    private static final int REQUEST_NUTRITION_CALCULATOR = 4;
    /**
     * Set while the nutrition calculator is open so repeated taps launch it only once; cleared
     * when its result arrives or a new view is created.
     */
    private boolean calculatorOpening;

    private LinearLayout pickWorkoutLayout;
    private boolean mealProgramSet;
    /**
     * Chooses the training_programs extra in onWorkoutCardClick; set by refreshViews from whether
     * a workout program exists.
     */
    private boolean workoutProgramSet;

    private TextView mealTitle;
    private ImageView mealImage;
    private ImageView workoutImage;
    private ImageView bmiImage;
    private LinearLayout pickMealLayout;
    private LinearLayout changeMealLayout;
    private Button mealGoToDayButton;

    private TextView dateText;

    private RefreshLayout refreshLayout;
    /**
     * True once a sync has finished; saved in the instance state so a recreated view renders local
     * data instead of syncing again.
     */
    private boolean syncedOnce;
    private ImageView emojiOne;
    private ImageView emojiTwo;
    private RelativeLayout mealProgramNewLayout;
    private TextView weightText;
    private TextView heightText;
    private Button bmiChangeButton;
    private TextView bmiStateText;
    private RelativeLayout bmiStateLayout;

    /**
     * Weight, height and BMI value from the last render or BMI edit; 0 means unknown, and all
     * three are passed to UpdateBmiDataActivity.
     */
    private double weight;
    private double height;
    private RelativeLayout bmiStateNewLayout;
    private TextView bmiStateOne;
    private TextView bmiStateTwo;
    private ImageView bmiEmojiNew;
    private Button workoutGoToDayButton;
    private TextView workoutTitle;
    private LinearLayout changeWorkoutLayout;
    private TextView mealPrompt;
    private TextView workoutPrompt;
    private RelativeLayout bmiLayout;
    private TextView bmiTitleText;
    
    private TextView caloriesValue;
    private TextView proteinLabel;
    private TextView proteinValue;
    private TextView fatLabel;
    private TextView fatValue;
    private TextView carbsLabel;
    private TextView carbsValue;
    private TextView proteinPercent;
    private TextView fatPercent;
    private TextView carbsPercent;

    /**
     * Screen width in pixels, used for the card heights and as one of the small-text thresholds in
     * refreshViews.
     */
    private int screenWidth;
    private RelativeLayout calorieCard;
    private RelativeLayout proteinCard;
    private RelativeLayout fatCard;
    private RelativeLayout carbsCard;

    /**
     * Approximate dots per inch from the display density, e.g. density 3.0 gives 480; the other
     * small-text threshold.
     */
    private int screenDpi;
    private double bmiValue;

    /**
     * Kept invisible until the first render so half-filled cards are not shown.
     */
    private ScrollView scrollContainer;

    /**
     * Only inflates the layout; attachToRoot is false because the fragment host attaches the
     * returned view itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_story, container, false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // A new view starts unlocked, so the calculator can open even if a previous launch's
        // result never came back to this instance.
        calculatorOpening = false;

        Point screenDimens = ScreenUtils.getScreenSize(getAppContext());
        screenWidth = screenDimens.x;

        // The flag must be restored before the sync decision further down, which reads it.
        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        final float scale = getResources().getDisplayMetrics().density;
        // Converts 40dp to pixels, with +0.5 rounding to the nearest pixel: density 2.75 gives
        // 110.5, stored as 110.
        int pixels = (int) (40 * scale + 0.5f);

        float logicalDensity = getResources().getDisplayMetrics().density;
        screenDpi = (int) (logicalDensity * 160);

        dateText = root.findViewById(R.id.text_date);

        Date date = new Date();
        // The date is formatted in the app's chosen locale from LanguageContext rather than the
        // device default.
        String dateAsString = AppUtils.formatDayDateShort(date, LanguageContext.getInstance(getAppContext()).getLocale());

        dateText.setText(dateAsString);

        refreshLayout = root.findViewById(R.id.refresh_stories);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        if (getActivity() != null) {
            // Keeps the soft keyboard hidden while this screen is in front.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        workoutImage = root.findViewById(R.id.img_workout_program);
        mealImage = root.findViewById(R.id.img_meal_program);
        workoutPrompt = root.findViewById(R.id.text_workout_pr);
        mealPrompt = root.findViewById(R.id.text_meal_pr);
        workoutTitle = root.findViewById(R.id.text_workout_title);
        mealTitle = root.findViewById(R.id.text_meal_title);
        scrollContainer = root.findViewById(R.id.scroll_container);
        bmiStateText = root.findViewById(R.id.text_bmi_state);
        bmiStateLayout = root.findViewById(R.id.layout_bmi_state);
        bmiTitleText = root.findViewById(R.id.text_bmi_title);

        bmiLayout = root.findViewById(R.id.layout_bmi);

        bmiImage = root.findViewById(R.id.img_bmi);

        pickWorkoutLayout = root.findViewById(R.id.ll_pick_yours);
        changeWorkoutLayout = root.findViewById(R.id.ll_change_pr);
        workoutGoToDayButton = root.findViewById(R.id.btn_workout_go_to_day);
        TextView changeWorkoutPr = root.findViewById(R.id.txt_workout_change_pr);

        pickMealLayout = root.findViewById(R.id.ll_meal_pick_yours);
        changeMealLayout = root.findViewById(R.id.ll_change_meal_pr);
        mealGoToDayButton = root.findViewById(R.id.btn_meal_go_to_day);
        TextView changeMealPr = root.findViewById(R.id.txt_meal_change_pr);

        emojiOne = root.findViewById(R.id.img_emoji_one);
        // The emoji placeholders start visible and are hidden once a weight or height is known.
        emojiOne.setVisibility(View.VISIBLE);
        emojiTwo = root.findViewById(R.id.img_emoji_two);
        emojiTwo.setVisibility(View.VISIBLE);

        mealProgramNewLayout = root.findViewById(R.id.layout_meal_program_new);

        weightText = root.findViewById(R.id.text_bmi_weight);

        // Placeholder labels that stay until a weight or height greater than zero is found.
        weightText.setText(getString(R.string.story_weight_new));

        heightText = root.findViewById(R.id.text_bmi_height);

        heightText.setText(getString(R.string.story_height_new));

        bmiChangeButton = root.findViewById(R.id.btn_bmi_change);

        bmiStateOne = root.findViewById(R.id.text_bmi_state_one);
        bmiStateTwo = root.findViewById(R.id.text_bmi_state_two);

        bmiStateNewLayout = root.findViewById(R.id.layout_bmi_state_new);

        bmiEmojiNew = root.findViewById(R.id.img_emoji_new);

        // nutrition views
        caloriesValue = root.findViewById(R.id.txt_calories_value);
        proteinLabel = root.findViewById(R.id.txt_protein);
        proteinPercent = root.findViewById(R.id.txt_protein_percent);
        proteinValue = root.findViewById(R.id.txt_protein_value);
        fatLabel = root.findViewById(R.id.txt_fat);
        fatPercent = root.findViewById(R.id.txt_fat_percent);
        fatValue = root.findViewById(R.id.txt_fat_value);
        carbsLabel = root.findViewById(R.id.txt_carbs);
        carbsPercent = root.findViewById(R.id.txt_carbs_percent);
        carbsValue = root.findViewById(R.id.txt_carbs_value);

        TextView btnGoPremium = root.findViewById(R.id.tv_go_premium);
        boolean isSubscribed = UserSessionManager.getInstance(getAppContext()).isSubscribed();
        // The premium link shows only for users who are not subscribed; this is checked once, when
        // the view is created.
        btnGoPremium.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        btnGoPremium.setOnClickListener(this::onPremiumClick);

        workoutGoToDayButton.setOnClickListener(this::onWorkoutGoToDayClick);
        changeWorkoutPr.setOnClickListener(this::onChangeWorkoutProgramClick);

        // Card height is three fifths of the screen width minus 40dp: 1080px at density 3 gives
        // 1080 - 120 = 960, so 576px.
        int widthAminusB = screenWidth - pixels;
        int imgHeight = widthAminusB * 3 / 5;

        RelativeLayout workoutProgramLayout = root.findViewById(R.id.layout_workout_program);
        // The same computed height is given to the workout, calculator and BMI cards so they line
        // up.
        workoutProgramLayout.setBackgroundResource(R.drawable.shadow_round);
        ViewGroup.LayoutParams params = workoutProgramLayout.getLayoutParams();
        params.height = imgHeight;
        workoutProgramLayout.setLayoutParams(params);
        workoutProgramLayout.setOnClickListener(this::onWorkoutCardClick);

        RelativeLayout nutritionCalculatorLayout = root.findViewById(R.id.layout_nutrition_calculator);
        nutritionCalculatorLayout.setBackgroundResource(R.drawable.shadow_round);
        ViewGroup.LayoutParams params2 = nutritionCalculatorLayout.getLayoutParams();
        params2.height = imgHeight;
        nutritionCalculatorLayout.setLayoutParams(params2);
        nutritionCalculatorLayout.setOnClickListener(this::onCalculatorCardClick);

        Button btnCalculate = root.findViewById(R.id.btn_calculate);
        btnCalculate.setOnClickListener(this::onCalculateClick);

        RelativeLayout calculatorInfoLayout = root.findViewById(R.id.rl_nutrition_calculator_info);
        calculatorInfoLayout.setOnClickListener(this::onNutritionInfoClick);

        // cards
        calorieCard = root.findViewById(R.id.rl_cal);
        proteinCard = root.findViewById(R.id.rl_pr);
        fatCard = root.findViewById(R.id.rl_ft);
        carbsCard = root.findViewById(R.id.rl_crbs);

        // make each card square once laid out: height = measured width
        calorieCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first because setLayoutParams causes another layout
                // pass, which would otherwise call it again.
                calorieCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams params = calorieCard.getLayoutParams();
                params.height = calorieCard.getMeasuredWidth();
                calorieCard.setLayoutParams(params);
            }
        });

        proteinCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                proteinCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams params = proteinCard.getLayoutParams();
                params.height = proteinCard.getMeasuredWidth();
                proteinCard.setLayoutParams(params);
            }
        });

        fatCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fatCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams params = fatCard.getLayoutParams();
                params.height = fatCard.getMeasuredWidth();
                fatCard.setLayoutParams(params);
            }
        });

        carbsCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                carbsCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams params = carbsCard.getLayoutParams();
                params.height = carbsCard.getMeasuredWidth();
                carbsCard.setLayoutParams(params);
            }
        });

        mealProgramNewLayout.setOnClickListener(this::onMealPlannerClick);

        bmiLayout.setBackgroundResource(R.drawable.shadow_round);
        ViewGroup.LayoutParams params3 = bmiLayout.getLayoutParams();
        params3.height = imgHeight;
        bmiLayout.setLayoutParams(params3);

        // Each branch below makes the content visible once it has rendered; the sync branch does
        // so later, in onSyncSuccess.
        scrollContainer.setVisibility(View.INVISIBLE);

        // Online and not yet synced leads to a sync with a centered progress indicator; every
        // other case renders local data at once.
        if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
            if (!syncedOnce) {
                syncHealthData(false);
            } else {
                refreshViews();
                scrollContainer.setVisibility(View.VISIBLE);
            }
        } else {
            refreshViews();
            scrollContainer.setVisibility(View.VISIBLE);
        }

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onViewCreated reads back.
        outState.putBoolean("mSyncedOnce", syncedOnce);
    }

    private void onPremiumClick(View view) {
        FragmentActivity activity = getActivity();
        // The subscription screen can only be opened through BaseActivity; hosted by any other
        // activity, the tap does nothing.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).openSubscription();
        }
    }

    /**
     * Sends the cached values so the edit screen starts from them; its result comes back to
     * onActivityResult under REQUEST_UPDATE_BMI.
     */
    private void onOnBmiChangeClick(View view) {
        Intent intent = new Intent(getActivity(), UpdateBmiDataActivity.class);

        intent.putExtra("bundle_params_weight", weight);
        intent.putExtra("bundle_params_height", height);
        intent.putExtra("bundle_params_value", bmiValue);
        startActivityForResult(intent, REQUEST_UPDATE_BMI);
    }

    /**
     * Tapping the whole BMI card opens the same edit screen with the same extras as the change
     * button.
     */
    private void onBmiCardClick(View view) {
        Intent intent = new Intent(getActivity(), UpdateBmiDataActivity.class);

        intent.putExtra("bundle_params_weight", weight);
        intent.putExtra("bundle_params_height", height);
        intent.putExtra("bundle_params_value", bmiValue);
        startActivityForResult(intent, REQUEST_UPDATE_BMI);
    }

    /**
     * The training_programs extra is true only when no workout program is set, the same value
     * openProgramPicker passes.
     */
    private void onWorkoutCardClick(View view) {
        Intent intent = new Intent(getActivity(), TrainingProgramsActivity.class);
        if (workoutProgramSet) {
            intent.putExtra("training_programs", false);
        } else {
            intent.putExtra("training_programs", true);
        }
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Always passes false and starts through the fragment, without the slide transition the other
     * launches use.
     */
    private void onWorkoutGoToDayClick(View view) {
        Intent intent = new Intent(getActivity(), TrainingProgramsActivity.class);

        intent.putExtra("training_programs", false);

        startActivity(intent);
    }

    private void onChangeWorkoutProgramClick(View view) {
        openProgramPicker();
    }

    private void openProgramPicker() {
        Intent intent = new Intent(getActivity(), TrainingProgramsActivity.class);

        intent.putExtra("training_programs", true);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void onCalculatorCardClick(View view) {
        openNutritionCalculator();
    }

    /**
     * Returns early while a launch is pending; the flag is cleared by the
     * REQUEST_NUTRITION_CALCULATOR result whatever the result code is.
     */
    private void openNutritionCalculator() {
        if (calculatorOpening) return;

        calculatorOpening = true;

        startActivityForResult(new Intent(getActivity(), NutritionCalculatorActivity.class), REQUEST_NUTRITION_CALCULATOR);
    }

    private void onCalculateClick(View view) {
        openNutritionCalculator();
    }

    private void onNutritionInfoClick(View view) {
        // Opens a content page by its key.
        AppContentActivity.start(getActivity(), "nutri_calc_info");
    }

    private void onMealPlannerClick(View view) {
        Intent intent = new Intent(getActivity(), WeeklyPlannerActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_UPDATE_BMI) {
            // With no result data both values stay as they were; with data but no extra,
            // getDoubleExtra returns 0 and the label falls back to its placeholder.
            if (data != null) {
                weight = data.getDoubleExtra(BMI_WEIGHT_KEY, 0);
            }
            if (data != null) {
                height = data.getDoubleExtra(BMI_HEIGHT_KEY, 0);
            }

            // Both emojis are hidden first and then shown again only for a value that is not
            // positive.
            emojiOne.setVisibility(View.GONE);
            emojiTwo.setVisibility(View.GONE);

            if (weight > 0) {
                emojiOne.setVisibility(View.GONE);
                String valueFormatterOne = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault(
                        "members.weight.value_formatter").getValue();
                // Removing %s from the remote formatter leaves only the unit text to append:
                // weight 70.0 prints as "70.0", trims to "70", and a formatter "%s kg" gives "70
                // kg".
                valueFormatterOne = valueFormatterOne.replace("%s", "");
                String weightValue = trimTrailingZeros(String.format("%s", weight)) + valueFormatterOne;
                // Removes the %@ placeholder from the label and adds a space before the value.
                weightText.setText(getString(R.string.story_weight).replace("%@", "") + " " + weightValue);
            } else {
                emojiOne.setVisibility(View.VISIBLE);
                weightText.setText(getString(R.string.story_weight_new));
            }

            if (height > 0) {
                emojiTwo.setVisibility(View.GONE);
                String valueFormatterTwo = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault(
                        "members.height.value_formatter").getValue();
                valueFormatterTwo = valueFormatterTwo.replace("%s", "");
                String heightValue = trimTrailingZeros(String.format("%s", height)) + valueFormatterTwo;
                heightText.setText(getString(R.string.story_height).replace("%@", "") + " " + heightValue);
            } else {
                emojiTwo.setVisibility(View.VISIBLE);
                heightText.setText(getString(R.string.story_height_new));
            }

            // Offline, the edited rows stay in Realm and go out on a later upload.
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                uploadHealthData();
            }
        } else if (requestCode == REQUEST_NUTRITION_CALCULATOR) {
            // The calculator writes its results elsewhere, so a full sync with progress pulls them
            // before the cards are re-rendered.
            calculatorOpening = false;

            syncHealthData(false);
        }
    }

    /**
     * When requestSubscription returns false the pull-to-refresh spinner is stopped here; for a
     * sync started through retrySync, onSyncSuccess stops it.
     */
    private void onRefresh() {
        boolean subscription = requestSubscription(this::retrySync);

        if (!subscription) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Silent because the pull-to-refresh spinner already shows activity, so no centered progress
     * is added.
     */
    private void retrySync() {
        syncHealthData(true);
    }

    /**
     * Removes every HealthData row; used by onDestroy inside a transaction.
     */
    private static void deleteHealthData(Realm realm1) {
        realm1.delete(HealthData.class);
    }

    @Override
    public void onDestroy() {
        // Receivers registered in onStart are removed only here, when the fragment is destroyed.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(userDataReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(storyRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(programsSyncedReceiver);

        if (realm != null) {
            // The delete runs in a transaction on this instance, so it has to come before close.
            realm.executeTransaction(StoryFragment::deleteHealthData);
            realm.close();
            // Cleared so a later refreshViews opens a fresh default instance instead of using a
            // closed one.
            realm = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "middle_center_screen";
    }

    private void onResumeSync() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResumeSync runs only in debug or staging builds.
        if (BuildFlags.getInstance().isDebugMode() || BuildFlags.getInstance().isStagingMode()) {
            onResumeSync();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Earlier registrations are removed first, so a restart does not add a second one. They
        // stay while stopped: screens opened on top send these broadcasts.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(userDataReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(storyRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(programsSyncedReceiver);
        // The action strings must match what the senders broadcast exactly, or the receivers never
        // fire.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(userDataReceiver,
                new IntentFilter("UserDataChanged"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(storyRefreshReceiver,
                new IntentFilter("RefreshStoryData"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(programsSyncedReceiver,
                new IntentFilter("UserProgramsSynced"));
    }

    @SuppressLint("StringFormatMatches")
    private void refreshViews() {
        // Opens the default Realm if none is held, so this method works whatever the lifecycle
        // state of the realm field.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        realm.isClosed();

        GenericStats stats = realm.where(GenericStats.class).findFirst();

        UserProgram program = AppSessionManager.getInstance(getAppContext()).getWorkoutProgram();

        if (program != null) {
            if (isAdded()) {
                changeWorkoutLayout.setVisibility(View.VISIBLE);
                pickWorkoutLayout.setVisibility(View.GONE);
                // Day shown is overallDay, raised by one when that day exists and can start:
                // overallDay 3 with 5 days and day 3 startable shows 4; with only 3 days the index
                // is out of range and 3 is shown.
                int overallDay = program.realmGet$overallDay();

                if (program.realmGet$days() != null && program.realmGet$days().size() > 0) {
                    if (program.realmGet$days().size() > overallDay) {
                        UserProgramDay programDay = program.realmGet$days().get(overallDay);
                        if (programDay != null && programDay.realmGet$canStart()) {
                            overallDay += 1;
                        }
                    }
                }

                // Day 1 has its own string; otherwise the number replaces %@ in Arabic and @% in
                // the other languages.
                if (overallDay == 1) {
                    workoutGoToDayButton.setText(getString(R.string.go_to_day_one));
                } else {
                    String goDayString = getString(R.string.go_to_day);
                    String result = LanguageContext.getInstance(getAppContext()).isArabic() ?
                            goDayString.replace("%@", String.valueOf(overallDay)) :
                            goDayString.replace("@%", String.valueOf(overallDay));
                    workoutGoToDayButton.setText(result);
                }

                workoutProgramSet = true;

                // Without media the image is left as it was, so a program with no media keeps the
                // previous picture.
                if (program.realmGet$media() != null) {
                    MediaList mediaList = MediaList.getMediaListSafe(program.realmGet$media());
                    String url = mediaList.getThumbnailOrNewUrl();
                    Glide.with(getAppContext())
                            .load(url)
                            .transform(new FocusCropTransformation(getAppContext(), 0.0f, 0.0f))
                            .into(workoutImage);
                }
            }
        } else {
            if (isAdded()) {
                changeWorkoutLayout.setVisibility(View.GONE);
                pickWorkoutLayout.setVisibility(View.VISIBLE);
                workoutProgramSet = false;

                // With no program, the bundled background image is used instead.
                Glide.with(getAppContext())
                        .load(R.mipmap.workout_bg_image)
                        .transform(new FocusCropTransformation(getAppContext(), 0.0f, 0.0f))
                        .into(workoutImage);
            }
        }

        // The prompt and title show only when no program exists; these two lines run even when the
        // fragment is not added.
        workoutPrompt.setVisibility(program != null ? View.GONE : View.VISIBLE);
        workoutTitle.setVisibility(program != null ? View.GONE : View.VISIBLE);

        UserProgram mealPlan = AppSessionManager.getInstance(getAppContext()).getMealProgram();

        if (mealPlan != null) {
            if (isAdded()) {
                changeMealLayout.setVisibility(View.VISIBLE);
                pickMealLayout.setVisibility(View.GONE);

                // Meal days are always shown one higher than overallDay, with no canStart check: 0
                // shows day one, 4 shows 5.
                int overallDay = mealPlan.realmGet$overallDay();

                if (overallDay + 1 == 1) {
                    mealGoToDayButton.setText(getString(R.string.go_to_day_one));
                } else {
                    String goDayString = getString(R.string.go_to_day);
                    String result = LanguageContext.getInstance(getAppContext()).isArabic() ?
                            goDayString.replace("%@", String.valueOf(overallDay + 1)) :
                            goDayString.replace("@%", String.valueOf(overallDay + 1));
                    mealGoToDayButton.setText(result);
                }

                mealProgramSet = true;

                if (mealPlan.realmGet$media() != null) {
                    MediaList mediaList = MediaList.getMediaListSafe(mealPlan.realmGet$media());
                    String url = mediaList.getThumbnailOrNewUrl();
                    Glide.with(getAppContext())
                            .load(url)
                            .transform(new FocusCropTransformation(getAppContext(), 0.0f, 0.0f))
                            .into(mealImage);
                }
            }
        } else {
            if (isAdded()) {
                changeMealLayout.setVisibility(View.GONE);
                pickMealLayout.setVisibility(View.VISIBLE);
                mealProgramSet = false;

                Glide.with(getAppContext())
                        .load(R.mipmap.meal_bg_image)
                        .transform(new FocusCropTransformation(getAppContext(), 0.0f, 0.0f))
                        .into(mealImage);
            }
        }

        mealPrompt.setVisibility(mealPlan != null ? View.GONE : View.VISIBLE);
        mealTitle.setVisibility(mealPlan != null ? View.GONE : View.VISIBLE);

        HealthData healthData = realm.where(HealthData.class).findFirst();

        UserNutritionCalculatorData calculatorData = realm.where(UserNutritionCalculatorData.class).findFirst();
        if (isAdded()) {
            // Calories above 0 fill the cards; each macro's percent and amount show only when
            // positive, and amounts must also not be NaN, so a macro that fails its check keeps
            // its earlier text.
            if (calculatorData != null && calculatorData.realmGet$calories() > 0) {
                caloriesValue.setText(String.valueOf(calculatorData.realmGet$calories()));

                if (calculatorData.realmGet$proteinPercent() > 0) {
                    // The percent sign is put before the number, so 30 becomes "%30".
                    String proteinPercentString = "%" + calculatorData.realmGet$proteinPercent();
                    proteinPercent.setVisibility(View.VISIBLE);
                    proteinPercent.setText(proteinPercentString);
                    proteinLabel.setText(getString(R.string.protein));
                }

                if (calculatorData.realmGet$proteinAmount() > 0 && !Double.isNaN(calculatorData.realmGet$proteinAmount())) {
                    proteinValue.setVisibility(View.VISIBLE);
                    proteinValue.setText(trimTrailingZeros(String.valueOf(calculatorData.realmGet$proteinAmount())));
                }

                if (calculatorData.realmGet$fatPercent() > 0) {
                    String fatPercentString = "%" + calculatorData.realmGet$fatPercent();
                    fatPercent.setVisibility(View.VISIBLE);
                    fatPercent.setText(fatPercentString);
                    fatLabel.setText(getString(R.string.fat));
                }

                if (calculatorData.realmGet$fatAmount() > 0 && !Double.isNaN(calculatorData.realmGet$fatAmount())) {
                    fatValue.setVisibility(View.VISIBLE);
                    fatValue.setText(trimTrailingZeros(String.valueOf(calculatorData.realmGet$fatAmount())));
                }

                if (calculatorData.realmGet$carbsPercent() > 0) {
                    String carbsPercentString = "%" + calculatorData.realmGet$carbsPercent();
                    carbsPercent.setVisibility(View.VISIBLE);
                    carbsPercent.setText(carbsPercentString);
                    carbsLabel.setText(getString(R.string.carbs));
                }

                if (calculatorData.realmGet$carbsAmount() > 0 && !Double.isNaN(calculatorData.realmGet$carbsAmount())) {
                    carbsValue.setVisibility(View.VISIBLE);
                    carbsValue.setText(trimTrailingZeros(String.valueOf(calculatorData.realmGet$carbsAmount())));
                }
            } else {
                // With no calculator data, or zero calories, every value reads 0 and the percent
                // labels are hidden.
                caloriesValue.setText(String.valueOf(0));
                proteinValue.setText(String.valueOf(0));
                proteinPercent.setVisibility(View.GONE);
                fatValue.setText(String.valueOf(0));
                fatPercent.setVisibility(View.GONE);
                carbsValue.setText(String.valueOf(0));
                carbsPercent.setVisibility(View.GONE);
            }
        }

        // Uses the first Bmi of the first HealthData row; without one it falls back to the last
        // local UserHealthData of type bmi in query order.
        if (healthData != null && healthData.realmGet$itemsBmi() != null &&
                healthData.realmGet$itemsBmi().size() > 0) {
            Bmi bmi = healthData.realmGet$itemsBmi().get(0);
            if (bmi != null && isAdded()) {
                weight = bmi.realmGet$weight();
                height = bmi.realmGet$height();
                bmiValue = bmi.realmGet$value();
                if(weight > 0 && height > 0){
                    // Smaller 10sp labels when the screen is at most 640px wide or its dpi is at
                    // most 480, e.g. any density 3.0 screen; applied only when both weight and
                    // height are known.
                    if(screenWidth <= 640 || screenDpi <= 480){
                        weightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    }

                    if(screenWidth <= 640 || screenDpi <= 480){
                        heightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    }
                }

                // Ranges: bmiValue 0 or less has no state, below 18.5 is yellow, below 25 green,
                // anything else red.
                if (bmiValue <= 0) {
                    bmiStateLayout.setVisibility(View.GONE);
                    emojiOne.setVisibility(View.VISIBLE);
                    emojiTwo.setVisibility(View.VISIBLE);
                } else if (bmiValue < 18.5) {
                    bmiStateLayout.setVisibility(View.GONE);
                    bmiStateNewLayout.setVisibility(View.VISIBLE);
                    bmiImage.setVisibility(View.GONE);
                    bmiEmojiNew.setVisibility(View.VISIBLE);
                    bmiLayout.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.bg_bmi_yellow, null));
                    bmiTitleText.setText(trimTrailingZeros(String.valueOf(roundToOneDecimal(bmiValue))));

                    // Weight to gain reaches BMI 18.5 at the rounded-up height: 170.2cm becomes
                    // 1.71m, 1.71² × 18.5 ≈ 54.096, and at 50kg the gap rounds to 4.1.
                    double heightM = Math.ceil(height) / 100;
                    double value = heightM * heightM * 18.5;
                    double weightPlus = value - weight;

                    String stateStringOne;

                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        stateStringOne = getString(R.string.bmi_kg).replace("%@", trimTrailingZeros(String.valueOf(roundToOneDecimal(weightPlus))));
                    } else {
                        stateStringOne = getString(R.string.bmi_kg).replace("d%", trimTrailingZeros(String.valueOf(roundToOneDecimal(weightPlus))));
                    }
                    bmiStateOne.setText(stateStringOne);
                    bmiStateTwo.setText(getString(R.string.underweight));

                } else if (bmiValue < 25) {
                    bmiStateLayout.setVisibility(View.VISIBLE);
                    bmiStateNewLayout.setVisibility(View.GONE);
                    bmiImage.setVisibility(View.GONE);
                    bmiEmojiNew.setVisibility(View.GONE);
                    bmiLayout.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.bg_bmi_green, null));
                    bmiTitleText.setText(trimTrailingZeros(String.valueOf(roundToOneDecimal(bmiValue))));

                    String emojiStringThree = AppUtils.codePointToString(128170);
                    String stateString = getString(R.string.that_is_healthy).replace("%@", emojiStringThree);
                    bmiStateText.setText(stateString);
                } else if (bmiValue >= 25) {
                    bmiStateLayout.setVisibility(View.GONE);
                    bmiStateNewLayout.setVisibility(View.VISIBLE);
                    bmiImage.setVisibility(View.GONE);
                    bmiEmojiNew.setVisibility(View.VISIBLE);
                    bmiLayout.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.bg_bmi_red, null));
                    bmiTitleText.setText(trimTrailingZeros(String.valueOf(roundToOneDecimal(bmiValue))));

                    // Weight to lose reaches BMI 25: 180cm gives 3.24 × 25 = 81, and at 90kg the
                    // gap 9.0 prints as "9".
                    double heightM = Math.ceil(height) / 100;
                    double value = heightM * heightM * 25;
                    double weightMinus = weight - value;

                    String stateStringOne;

                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        stateStringOne = getString(R.string.bmi_kg).replace("%@", trimTrailingZeros(String.valueOf(roundToOneDecimal(weightMinus))));
                    } else {
                        stateStringOne = getString(R.string.bmi_kg).replace("d%", trimTrailingZeros(String.valueOf(roundToOneDecimal(weightMinus))));
                    }
                    bmiStateOne.setText(stateStringOne);
                    bmiStateTwo.setText(getString(R.string.overweight));
                }
            }
        } else {
            // This fallback fills only weight and height; bmiValue keeps its earlier value and the
            // BMI card state is not redrawn.
            RealmResults<UserHealthData> userHealthRealmResults = realm.where(UserHealthData.class)
                    .equalTo("type", "bmi")
                    .findAll();
            if (userHealthRealmResults != null && userHealthRealmResults.size() > 0) {
                UserHealthData userHealthData = userHealthRealmResults.get(userHealthRealmResults.size() - 1);
                if (userHealthData != null) {
                    weight = userHealthData.realmGet$weight();
                    height = userHealthData.realmGet$height();
                }
            }
        }

        if (isAdded()) {
            // A weight or height of 0 leaves its label and emoji as set before; here the value
            // follows the label with no added space.
            if (weight > 0) {
                emojiOne.setVisibility(View.GONE);
                String valueFormatterOne = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault(
                        "members.weight.value_formatter").getValue();
                valueFormatterOne = valueFormatterOne.replace("%s", "");
                String weightValue = trimTrailingZeros(String.format("%s", weight)) + valueFormatterOne;
                weightText.setText(getString(R.string.story_weight).replace("%@", "") + weightValue);
            }

            if (height > 0) {
                emojiTwo.setVisibility(View.GONE);
                String valueFormatterTwo = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault(
                        "members.height.value_formatter").getValue();
                valueFormatterTwo = valueFormatterTwo.replace("%s", "");
                String heightValue = trimTrailingZeros(String.format("%s", height)) + valueFormatterTwo;
                heightText.setText(getString(R.string.story_height).replace("%@", "") + heightValue);
            }
        }

        // Listeners are attached on each render, after the cached values they send have been
        // updated.
        bmiChangeButton.setOnClickListener(this::onOnBmiChangeClick);
        bmiLayout.setOnClickListener(this::onBmiCardClick);
    }

    private static String trimTrailingZeros(String number) {
        // Only decimal strings are trimmed; without this check "100" would lose its zeros and
        // become "1".
        if (!number.contains(".")) {
            return number;
        }

        // Removes trailing zeros and a dot left bare: "72.50" becomes "72.5" and "70.0" becomes
        // "70".
        return number.replaceAll("\\.?0*$", "");
    }

    /**
     * Starts a full sync with centered progress, and only when the network is available.
     */
    BroadcastReceiver storyRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check if we're online before starting the sync
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                syncHealthData(false);
            }
        }
    };

    BroadcastReceiver userDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive after the view is gone, so nothing is rendered when the
            // fragment is not added.
            if (!isAdded()) {
                return;
            }

            refreshViews();
        }
    };


    /**
     * Re-renders local data only; offline the broadcast is ignored.
     */
    BroadcastReceiver programsSyncedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             // Check if we're online before refreshing
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                refreshViews();
            }
        }
    };

    /**
     * The success flag and task list are not read; every completion goes on to onSyncSuccess
     * through runInAppContext.
     */
    private void onSyncResult(boolean success, List<?> successTasks) {
        runInAppContext(this::onSyncSuccess);
    }

    private void onSyncSuccess() {
        // Marked before rendering, so a recreated view later skips the first sync.
        syncedOnce = true;

        refreshViews();

        scrollContainer.setVisibility(View.VISIBLE);
        // Stops both indicators, since a sync may have come from pull-to-refresh or from a
        // non-silent call.
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * isSilent is true for pull-to-refresh and for the re-sync after an upload, where no centered
     * progress is shown.
     */
    private void syncHealthData(boolean isSilent) {


        if (!isSilent) {
            showProgressCentered(true);
        }

        ApiClient.getInstance(getAppContext()).runTasks(
                new StatsSyncTaskList(this),
                this::onSyncResult
        );
    }

    private void uploadHealthData() {
        RealmResults<UserHealthData> healthListRealmResults = realm.where(UserHealthData.class).findAll();

        // Copies the query results into a plain list before the loop and the write transactions
        // that follow.
        final ArrayList<UserHealthData> healthList = new ArrayList<>(healthListRealmResults);

        final ArrayList<Integer> sendingIds = new ArrayList<>();

        // With nothing pending there is no request and no transaction.
        if (healthList.size() < 1) {
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < healthList.size(); i++) {
            final UserHealthData item = healthList.get(i);

            sendingIds.add(item.realmGet$id());

            // Rows of type bmi are sent in their own JSON shape; all other rows use the general
            // one.
            if (item.realmGet$type() != null && item.realmGet$type().equals("bmi")) {
                jsonArray.put(item.getJSONObjectBmi());
            } else {
                jsonArray.put(item.getJSONObject());
            }
        }

        // Rows are flagged as sending before the network call, so the flag is set for as long as
        // the request is in flight.
        realm.executeTransaction(realm -> markHealthDataSending(sendingIds, realm));

        logInfo("jsonArray:   " + jsonArray);

        String healthData = jsonArray.toString();

        logInfo("healthData:   " + healthData);

        ApiClient.getInstance(getAppContext()).executeCall(new HealthDataUpdateApi(getAppContext())
                .setHealthData(healthData), new ApiCallback() {
            @Override
            public void onCallSuccess(ApiCallBase apiCall) {
                // When the activity is gone or finishing, the callback returns before touching
                // Realm.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                logInfo("API call: " + apiCall.getClass() + " completed");

                // Uploaded rows are deleted locally, then a silent sync runs through
                // requestSubscription to pull the server's view.
                realm.executeTransaction(realm -> markHealthDataSynced(sendingIds, realm));

                requestSubscription(this::resyncHealthData);
            }

            private void resyncHealthData() {
                syncHealthData(true);
            }

            @Override
            public void onCallError(ApiCallBase apiCall, int httpStatusCode, String error, ApiError apiError) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCall.getClass() +
                        "Error: " + error + " (" + httpStatusCode + ")");

                // Clearing the flag lets these rows be picked up by the next upload.
                realm.executeTransaction(realm -> clearHealthDataSending(sendingIds, realm));
            }
        });
    }

    /**
     * Finds rows by their id list with an in query and flags each as being sent.
     */
    private static void markHealthDataSending(ArrayList<Integer> healthListIds, Realm realm) {
        Integer[] array = healthListIds.toArray(new Integer[0]);
        RealmResults<UserHealthData> realmObjects = realm.where(UserHealthData.class)
                .in("id", array)
                .findAll();

        for (final UserHealthData h : realmObjects) {
            h.realmSet$itemIsSending(true);
        }
    }

    private static void clearHealthDataSending(ArrayList<Integer> healthListIds, Realm realm) {
        Integer[] array = healthListIds.toArray(new Integer[0]);
        RealmResults<UserHealthData> realmObjects = realm.where(UserHealthData.class)
                .in("id", array)
                .findAll();

        for (final UserHealthData h : realmObjects) {
            h.realmSet$itemIsSending(false);
        }
    }

    /**
     * An empty id list returns at once; otherwise the matched rows are removed from Realm instead
     * of being flagged.
     */
    private static void markHealthDataSynced(ArrayList<Integer> healthListIds, Realm realm) {
        if (healthListIds.size() > 0) {
            Integer[] array = healthListIds.toArray(new Integer[0]);

            RealmResults<UserHealthData> realmObjects = realm.where(UserHealthData.class).in("id", array)
                    .findAll();

            realmObjects.deleteAllFromRealm();
        }
    }

    private double roundToOneDecimal(double value) {
        int decimals = 1;

        // p is 10 for one decimal: 4.09585 × 10 = 40.9585 rounds to 41, giving 4.1; Math.round
        // rounds halves up, so 2.25 becomes 2.3.
        double p = (long) Math.pow(10, decimals);
        return  ((double) Math.round(value * p)) / p;
    }
}
