/*
 * Runs a form where the user enters age, height, weight, gender, diet type, goal and activity
 * level, then asks the server for a calorie and macronutrient calculation. onCreate wires the
 * views and listeners. loadSavedData then reads the first stored UserNutritionCalculatorData from
 * Realm, and populateFields copies its saved inputs, or the signed-in user's weight and height,
 * into the shared calculatorData object and the widgets. Seek bar listeners, radio groups and
 * picker dialog listeners all write into calculatorData, which submitForm validates and sends
 * through NutritionCalculatorApi after requestAuthentication. The calorie and macro figures are
 * drawn from the stored savedUserData record, not from calculatorData.
 */
package com.allarix.ui.activities.stories;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.ActivityLevel;
import com.allarix.models.generic.DietType;
import com.allarix.models.generic.Gender;
import com.allarix.models.generic.Goal;
import com.allarix.models.generic.NutritionCalculatorData;
import com.allarix.models.generic.RealmActivityLevel;
import com.allarix.models.generic.RealmDietType;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.generic.RealmGoal;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.User;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.user.NutritionCalculatorApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.AppContentActivity;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.DecimalPickerDialog;
import com.allarix.ui.dialogs.SteppedNumberDialog;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NutritionCalculatorActivity extends BaseActivity {

    @Override
    protected String getScreenName() {
        return "Nutrition Calculator";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_macro_calculator;
    }

    /**
     * Overrides the base hook to report that this screen works with Realm; loadSavedData still
     * opens the default instance itself when the inherited realm field is null.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Bounds, title and format for the height and weight pickers, built from remote config in
     * populateFields. They are null until then, so the height and weight click handlers rely on
     * onCreate having called populateFields first.
     */
    private StoryProperty heightProperty;
    private StoryProperty weightProperty;

    TextView ageText;
    TextView heightText;
    TextView weightText;
    TextView saveButton;

    private TextView caloriesText;
    private TextView proteinLabel;
    private TextView proteinValueText;
    private TextView proteinPercentText;
    private TextView fatLabel;
    private TextView fatValueText;
    private TextView fatPercentText;
    private TextView carbsLabel;
    private TextView carbsValueText;
    private TextView carbsPercentText;
    private RelativeLayout calorieLayout;
    private RelativeLayout proteinLayout;
    private RelativeLayout fatLayout;
    private RelativeLayout carbsLayout;

    private DecimalPickerDialog sliderDialog;
    private SteppedNumberDialog numberPickerDialog;

    /**
     * Age shown in ageText and handed to the age picker; it stays 0 unless populateFields restores
     * a saved age.
     */
    int age;
    /**
     * Despite their names, minWeight and minHeight hold the value passed first to each picker,
     * separate from its min and max arguments. Each starts as the configured minimum and is
     * replaced by the saved or profile value when one exists.
     */
    double minWeight;
    double minHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the process-wide default locale to English, so every later default-locale
        // formatting or parsing uses English conventions, not only the formatting on this screen.
        Locale.setDefault(Locale.ENGLISH);

        // calculatorData must exist before the listeners and populateFields below, because all of
        // them write into it.
        calculatorData = new NutritionCalculatorData();

        findViewById(R.id.img_close).setOnClickListener(this::onCloseClicked);

        genderGroup = findViewById(R.id.radio_gender_type);
        dietGroup = findViewById(R.id.radio_diet_type);

        RadioButton radioFemale = findViewById(R.id.radio_female);
        RadioButton radioMale = findViewById(R.id.radio_male);
        RadioButton radioBalance = findViewById(R.id.radio_balance);
        RadioButton radioKeto = findViewById(R.id.radio_keto);

        final Typeface typeface = AppUtils.getBoldTypeface(getApplicationContext());

        radioFemale.setTypeface(typeface);
        radioMale.setTypeface(typeface);
        radioFemale.setText(" " + getString(R.string.female));
        radioMale.setText(" " + getString(R.string.male));

        radioBalance.setTypeface(typeface);
        radioKeto.setTypeface(typeface);
        radioBalance.setText(" " + getString(R.string.standard));
        radioKeto.setText(" " + getString(R.string.keto));

        caloriesText = findViewById(R.id.txt_calories_value);
        proteinLabel = findViewById(R.id.txt_protein);
        proteinPercentText = findViewById(R.id.txt_protein_percent);
        proteinValueText = findViewById(R.id.txt_protein_value);
        fatLabel = findViewById(R.id.txt_fat);
        fatPercentText = findViewById(R.id.txt_fat_percent);
        fatValueText = findViewById(R.id.txt_fat_value);
        carbsLabel = findViewById(R.id.txt_carbs);
        carbsPercentText = findViewById(R.id.txt_carbs_percent);
        carbsValueText = findViewById(R.id.txt_carbs_value);

        calorieLayout = findViewById(R.id.rl_cal);
        proteinLayout = findViewById(R.id.rl_pr);
        fatLayout = findViewById(R.id.rl_ft);
        carbsLayout = findViewById(R.id.rl_crbs);

        // Makes the calorie box square: on the first layout pass it copies the measured width into
        // the height. The listener removes itself first because setLayoutParams requests another
        // layout, which would otherwise fire it again on every pass.
        calorieLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                calorieLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = calorieLayout.getLayoutParams();
                params.height = calorieLayout.getMeasuredWidth();
                calorieLayout.setLayoutParams(params);
            }
        });

        // Same one-shot squaring as the calorie box, applied to the protein box.
        proteinLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                proteinLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = proteinLayout.getLayoutParams();
                params.height = proteinLayout.getMeasuredWidth();
                proteinLayout.setLayoutParams(params);
            }
        });

        // Same one-shot squaring, applied to the fat box.
        fatLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fatLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = fatLayout.getLayoutParams();
                params.height = fatLayout.getMeasuredWidth();
                fatLayout.setLayoutParams(params);
            }
        });

        // Same one-shot squaring, applied to the carbs box.
        carbsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                carbsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = carbsLayout.getLayoutParams();
                params.height = carbsLayout.getMeasuredWidth();
                carbsLayout.setLayoutParams(params);
            }
        });

        // Calculate and Save both go through submitForm and differ only in the flag they pass.
        findViewById(R.id.btn_calculate).setOnClickListener(this::onCalculateClicked);

        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this::onSaveClicked);

        findViewById(R.id.txt_nutrition_calculator_info).setOnClickListener(this::onInfoClicked);

        ageText = findViewById(R.id.tv_age_value);
        heightText = findViewById(R.id.tv_height_value);
        weightText = findViewById(R.id.tv_weight_value);


        goalSeekBar = findViewById(R.id.sb_weight_goal);
        loseLabel = findViewById(R.id.tv_lose);
        loseTenLabel = findViewById(R.id.tv_lose_ten);
        maintainLabel = findViewById(R.id.tv_maintain);
        gainLabel = findViewById(R.id.tv_gain);

        activitySeekBar = findViewById(R.id.sb_activity);
        basicLabel = findViewById(R.id.tv_basic);
        lightLabel = findViewById(R.id.tv_light);
        moderateLabel = findViewById(R.id.tv_moderate);
        veryActiveLabel = findViewById(R.id.tv_very_active);

        ageText.setOnClickListener(this::onAgeClicked);
        heightText.setOnClickListener(this::onHeightClicked);
        weightText.setOnClickListener(this::onWeightClicked);

        // Defaults used when nothing is saved: female, balanced diet and the Lose goal.
        // populateFields later overrides them with any stored values.
        calculatorData.realmSet$gender(new RealmGender(Gender.Female));
        calculatorData.realmSet$dietType(new RealmDietType(DietType.Balanced));
        calculatorData.realmSet$goal(new RealmGoal(Goal.Lose));

        // The seek bar listener is not invoked when it is attached, so the default Lose label is
        // darkened here directly to match the default goal.
        loseLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
        goalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every change greys all four labels first and then darkens only the selected one.
                // Progress 0 to 3 maps in order to Lose, Lose10, Maintain and Gain; any other
                // progress leaves the goal unchanged and all labels grey.
                resetGoalLabelColors();
                switch (i) {
                    case 0:
                        loseLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$goal(new RealmGoal(Goal.Lose));
                        break;
                    case 1:
                        loseTenLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$goal(new RealmGoal(Goal.Lose10));
                        break;
                    case 2:
                        maintainLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$goal(new RealmGoal(Goal.Maintain));
                        break;
                    case 3:
                        gainLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$goal(new RealmGoal(Goal.Gain));
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Default activity level, with its label darkened by hand for the same reason as the goal
        // label above.
        calculatorData.realmSet$activityLevel(new RealmActivityLevel(ActivityLevel.Sedentory));
        basicLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));

        activitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same scheme as the goal bar: progress 0 to 3 maps to Sedentory, Light, Moderate
                // and VeryActive, and each change replaces the activity level in calculatorData.
                resetActivityLabelColors();
                switch (i) {
                    case 0:
                        basicLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$activityLevel(new RealmActivityLevel(ActivityLevel.Sedentory));
                        break;
                    case 1:
                        lightLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$activityLevel(new RealmActivityLevel(ActivityLevel.Light));
                        break;
                    case 2:
                        moderateLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$activityLevel(new RealmActivityLevel(ActivityLevel.Moderate));
                        break;
                    case 3:
                        veryActiveLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null));
                        calculatorData.realmSet$activityLevel(new RealmActivityLevel(ActivityLevel.VeryActive));
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Order matters: loadSavedData fills savedUserData and savedCalculatorData, which
        // populateFields reads. Reversing the two calls would show only defaults and profile
        // values.
        loadSavedData();
        populateFields();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same exit animation as the close button.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    @Override
    public void onStop() {
        // Dismisses any picker dialog still referenced when the activity stops; each check guards
        // against a picker that was never opened.
        if (sliderDialog != null) {
            sliderDialog.dismiss();
        }
        if (numberPickerDialog != null) {
            numberPickerDialog.dismiss();
        }
        super.onStop();
    }

    private void onCloseClicked(android.view.View view) {
        finish();
        // A zero enter animation plus the slide-out exit animation, matching onBackPressed.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    private void onCalculateClicked(android.view.View view) {
        submitForm(false);
    }

    private void onSaveClicked(android.view.View view) {
        submitForm(true);
    }

    private void onInfoClicked(android.view.View view) {
        // Open nutri_calc_info app content page
        AppContentActivity.start(this, "nutri_calc_info");
    }

    private void onAgeClicked(android.view.View view) {
        numberPickerDialog = new SteppedNumberDialog();
        // The picker receives the current age field and an AgeDialogListener bound to this
        // activity.
        numberPickerDialog.show(this, age, 68, 13, 1, "", getString(R.string.age), new AgeDialogListener(this));
    }

    private void onHeightClicked(android.view.View view) {
        // The dialog is created before the guard, so on an early return it stays assigned but is
        // never shown. Nothing opens when the configured minimum or maximum is 0 or NaN.
        sliderDialog = new DecimalPickerDialog();

        if (Double.isNaN(heightProperty.realmGet$minValue()) || heightProperty.realmGet$minValue() == 0
                || Double.isNaN(heightProperty.realmGet$maxValue()) || heightProperty.realmGet$maxValue() == 0) {
            return;
        }

        // Drops the placeholder and the space after it from the configured formatter. For example,
        // "%s cm" reaches the dialog as "cm", and a formatter without "%s " passes through
        // unchanged.
        final String formatString = heightProperty.realmGet$formatString().replace("%s ", "");

        // minHeight goes first, then the configured maximum before the minimum, then the format,
        // the title and a listener bound to this activity.
        sliderDialog.show(this, minHeight, heightProperty.realmGet$maxValue(), heightProperty.realmGet$minValue(), formatString, heightProperty.realmGet$title(), new HeightDialogListener(this));
    }

    private void onWeightClicked(android.view.View view) {
        sliderDialog = new DecimalPickerDialog();

        if (Double.isNaN(weightProperty.realmGet$minValue()) || weightProperty.realmGet$minValue() == 0
                || Double.isNaN(weightProperty.realmGet$maxValue()) || weightProperty.realmGet$maxValue() == 0) {
            return;
        }

        // Same placeholder stripping as for height, so a weight formatter such as "%s kg" becomes
        // "kg".
        final String formatString = weightProperty.realmGet$formatString().replace("%s ", "");

        // Same argument order as the height picker: current weight field, maximum, minimum,
        // format, title and listener.
        sliderDialog.show(this, minWeight, weightProperty.realmGet$maxValue(), weightProperty.realmGet$minValue(), formatString, weightProperty.realmGet$title(), new WeightDialogListener(this));
    }

    private void requestNutrition(boolean showResults) {
        // Shows the progress indicator before the call is handed to the shared ApiClient.
        showCenteredProgress(true);

        final ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        // The same showResults flag goes to the API as its calculate-only setting and to
        // NutritionApiCallback, so both see one mode. Calculate passes false and Save passes true.
        apiClient.executeCall(
                new NutritionCalculatorApi(getApplicationContext())
                        .setInput(calculatorData)
                        .setCalculateOnly(showResults),
                new NutritionApiCallback(this, showResults)
        );
    }

    /**
     * savedUserData is the stored record that updateMacroDisplay reads results from.
     * savedCalculatorData is its nested input set, used by populateFields to restore the form.
     */
    UserNutritionCalculatorData savedUserData;
    NutritionCalculatorData calculatorData;
    private NutritionCalculatorData savedCalculatorData;

    private void loadSavedData() {
        // Reuses the inherited realm when it is set; otherwise opens the default instance.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        realm.isClosed();
        // findFirst returns null when no record is stored, which leaves both saved fields null and
        // the form on its defaults.
        savedUserData = realm.where(UserNutritionCalculatorData.class)
                .findFirst();

        if (savedUserData != null) {
            if (savedUserData.realmGet$nutritionCalculatorData() != null) {
                savedCalculatorData = savedUserData.realmGet$nutritionCalculatorData();
            }
        }
    }

    private void populateFields() {

        final User currentUser = UserSessionManager
                .getInstance(getApplicationContext()).getUser();

        // The result boxes are filled first, independently of the input fields restored below.
        updateMacroDisplay();

        if (savedCalculatorData != null) {
            // A stored input set exists, so the save button is drawn in the highlight color.
            saveButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.color_splash_grastart, null));
        }

        // The saved age is restored only when the saved weight is a positive number. A record with
        // a good age but a weight of 0 or NaN leaves age at 0.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$weight() > 0 && !Double.isNaN(savedCalculatorData.realmGet$weight())) {
            // Age
            calculatorData.realmSet$age(savedCalculatorData.realmGet$age());
            age = calculatorData.realmGet$age();
            ageText.setText(String.valueOf(age));
        }

        // Weight
        weightProperty = new StoryProperty();
        // The picker settings are read from remote config on each populateFields call. The minimum
        // becomes minWeight's starting value.
        weightProperty.realmSet$maxValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.max_value").getIntValue());
        weightProperty.realmSet$minValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.min_value").getIntValue());
        weightProperty.realmSet$stepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.step_value").getIntValue());
        weightProperty.realmSet$tickStepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.tick_value").getDoubleValue());
        weightProperty.realmSet$title(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.title").getValue());
        weightProperty.realmSet$formatString(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue());
        minWeight = weightProperty.realmGet$minValue();

        // The formatter is read again for the display text, where "%s" is replaced by the value.
        // For example, "%s kg" with a weight of 72.0 gives "72 kg" after stripTrailingZeros.
        final String formatString = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();

        // Precedence: a positive, non-NaN saved weight wins; otherwise a positive profile weight
        // is used. Otherwise weightText keeps its layout text, and calculatorData's weight keeps
        // the value the new NutritionCalculatorData started with, which validateInputs rejects if
        // below 1.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$weight() > 0 && !Double.isNaN(savedCalculatorData.realmGet$weight())) {
            calculatorData.realmSet$weight(savedCalculatorData.realmGet$weight());
            minWeight = calculatorData.realmGet$weight();
            weightText.setText(formatString.replace("%s", stripTrailingZeros(String.valueOf(minWeight))));
        } else {
            if (currentUser != null) {
                if (!Double.isNaN(currentUser.realmGet$weight()) && currentUser.realmGet$weight() > 0) {
                    minWeight = currentUser.realmGet$weight();
                    calculatorData.realmSet$weight(minWeight);
                    weightText.setText(formatString.replace("%s", stripTrailingZeros(String.valueOf(minWeight))));
                }
            }
        }

        // Height
        heightProperty = new StoryProperty();
        // Height picker settings come from the same remote config pattern as weight.
        heightProperty.realmSet$maxValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.max_value").getIntValue());
        heightProperty.realmSet$minValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.min_value").getIntValue());
        heightProperty.realmSet$stepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.step_value").getIntValue());
        heightProperty.realmSet$tickStepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.tick_value").getDoubleValue());
        heightProperty.realmSet$title(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.title").getValue());
        heightProperty.realmSet$formatString(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue());
        minHeight = heightProperty.realmGet$minValue();

        final String heightFormatString = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();

        // Same precedence as weight: saved height, then profile height. Otherwise the configured
        // minimum stays only as the picker value, and calculatorData's height is left as it was.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$height() > 0 && !Double.isNaN(savedCalculatorData.realmGet$height())) {
            calculatorData.realmSet$height(savedCalculatorData.realmGet$height());
            minHeight = calculatorData.realmGet$height();
            heightText.setText(heightFormatString.replace("%s", stripTrailingZeros(String.valueOf(minHeight))));
        } else {
            if (currentUser != null) {
                if (!Double.isNaN(currentUser.realmGet$height()) && currentUser.realmGet$height() > 0) {
                    minHeight = currentUser.realmGet$height();
                    calculatorData.realmSet$height(minHeight);
                    heightText.setText(heightFormatString.replace("%s", stripTrailingZeros(String.valueOf(minHeight))));
                }
            }
        }

        // Gender
        if (savedCalculatorData != null && savedCalculatorData.realmGet$gender() != null) {
            // A saved gender replaces the female default set in onCreate.
            calculatorData.realmSet$gender(savedCalculatorData.realmGet$gender());

            if (calculatorData.realmGet$gender().getEnum() != null) {
                // the child order of the radio group differs for Arabic
                if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                    // Female is child 1 in the Arabic layout and child 0 otherwise, with male as
                    // the other child. Selection is done by position here, while submitForm reads
                    // it back by view id.
                    int option = calculatorData.realmGet$gender().getEnum() == Gender.Female ? 1 : 0;

                    RadioButton rb = (RadioButton) genderGroup.getChildAt(option);
                    rb.setChecked(true);
                } else {
                    int option = calculatorData.realmGet$gender().getEnum() == Gender.Female ? 0 : 1;

                    RadioButton rb = (RadioButton) genderGroup.getChildAt(option);
                    rb.setChecked(true);
                }
            }
        }

        // Diet
        if (savedCalculatorData != null && savedCalculatorData.realmGet$dietType() != null) {
            // A saved diet replaces the balanced default set in onCreate.
            calculatorData.realmSet$dietType(savedCalculatorData.realmGet$dietType());

            if (calculatorData.realmGet$dietType().getEnum() != null) {
                if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                    // Same position mapping for diet: Balanced is child 1 in Arabic and child 0
                    // otherwise, with Keto as the other child.
                    int option = calculatorData.realmGet$dietType().getEnum() == DietType.Balanced ? 1 : 0;

                    RadioButton rb = (RadioButton) dietGroup.getChildAt(option);
                    rb.setChecked(true);
                } else {
                    int option = calculatorData.realmGet$dietType().getEnum() == DietType.Balanced ? 0 : 1;

                    RadioButton rb = (RadioButton) dietGroup.getChildAt(option);
                    rb.setChecked(true);
                }
            }

        }

        // Goal
        if (savedCalculatorData != null && savedCalculatorData.realmGet$goal() != null) {
            // The saved goal is copied in and then mirrored on the seek bar. setProgress triggers
            // the listener only when the value changes, and the listener then stores a new
            // RealmGoal with the same goal and recolors the labels. At progress 0 no callback is
            // needed, because onCreate already darkened the Lose label.
            calculatorData.realmSet$goal(savedCalculatorData.realmGet$goal());

            if (calculatorData.realmGet$goal().getEnum() != null) {
                switch (calculatorData.realmGet$goal().getEnum()) {
                    case Lose:
                        goalSeekBar.setProgress(0);
                        break;
                    case Lose10:
                        goalSeekBar.setProgress(1);
                        break;
                    case Maintain:
                        goalSeekBar.setProgress(2);
                        break;
                    case Gain:
                        goalSeekBar.setProgress(3);
                        break;
                }
            }
        }

        // Activity Level
        if (savedCalculatorData != null && savedCalculatorData.realmGet$activityLevel() != null) {
            // Same restore as the goal: the saved activity level is copied in and the seek bar is
            // moved to its position, and the listener runs when that position changes.
            calculatorData.realmSet$activityLevel(savedCalculatorData.realmGet$activityLevel());

            if (calculatorData.realmGet$activityLevel().getEnum() != null) {
                switch (calculatorData.realmGet$activityLevel().getEnum()) {
                    case Sedentory:
                        activitySeekBar.setProgress(0);
                        break;
                    case Light:
                        activitySeekBar.setProgress(1);
                        break;
                    case Moderate:
                        activitySeekBar.setProgress(2);
                        break;
                    case VeryActive:
                        activitySeekBar.setProgress(3);
                        break;
                }
            }
        }
    }

    /**
     * Reads only savedUserData, so it shows the last stored result rather than the current form.
     * When there is no record, or calories are 0 or less, every value is reset to 0 and the
     * percent texts are hidden.
     */
    final void updateMacroDisplay() {

        if (savedUserData != null && savedUserData.realmGet$calories() > 0) {

            caloriesText.setText(String.valueOf(savedUserData.realmGet$calories()));

            if (savedUserData.realmGet$proteinPercent() > 0) {
                // The percent sign is prefixed, so a protein percent of 30 shows as "%30". A
                // percent of 0 or less leaves the text and label as they were.
                String proteinPercentString = "%" + String.valueOf(savedUserData.realmGet$proteinPercent());

                proteinPercentText.setVisibility(View.VISIBLE);
                proteinPercentText.setText(proteinPercentString);
                proteinLabel.setText(getString(R.string.protein));

            }

            // Amounts are trimmed for display, so a protein amount of 120.0 shows as "120". An
            // amount of 0 leaves the view unchanged instead of showing 0.
            if (savedUserData.realmGet$proteinAmount() > 0 && !Double.isNaN(savedUserData.realmGet$proteinAmount())) {
                proteinValueText.setVisibility(View.VISIBLE);
                proteinValueText.setText(stripTrailingZeros(String.valueOf(savedUserData.realmGet$proteinAmount())));
            }

            // Fat uses the same percent rule as protein.
            if (savedUserData.realmGet$fatPercent() > 0) {
                // Fat
                String fatPercentString = "%" + String.valueOf(savedUserData.realmGet$fatPercent());
                fatPercentText.setVisibility(View.VISIBLE);
                fatPercentText.setText(fatPercentString);
                fatLabel.setText(getString(R.string.fat));
            }

            // Fat amount uses the same positive-and-trimmed rule as protein.
            if (savedUserData.realmGet$fatAmount() > 0 && !Double.isNaN(savedUserData.realmGet$fatAmount())) {
                fatValueText.setVisibility(View.VISIBLE);
                fatValueText.setText(stripTrailingZeros(String.valueOf(savedUserData.realmGet$fatAmount())));
            }

            // Carbs use the same percent rule as protein.
            if (savedUserData.realmGet$carbsPercent() > 0) {
                // Carbs
                String carbsPercentString = "%" + String.valueOf(savedUserData.realmGet$carbsPercent());

                carbsPercentText.setVisibility(View.VISIBLE);
                carbsPercentText.setText(carbsPercentString);
                carbsLabel.setText(getString(R.string.carbs));
            }

            // Carbs amount uses the same positive-and-trimmed rule as protein.
            if (savedUserData.realmGet$carbsAmount() > 0 && !Double.isNaN(savedUserData.realmGet$carbsAmount())) {
                carbsValueText.setVisibility(View.VISIBLE);
                carbsValueText.setText(stripTrailingZeros(String.valueOf(savedUserData.realmGet$carbsAmount())));
            }
        } else {
            // No usable stored result: all values show 0 and the percent texts are hidden, while
            // the labels keep their current text.
            caloriesText.setText(String.valueOf(0));

            // Protein
            proteinValueText.setText(String.valueOf(0));
            proteinPercentText.setVisibility(View.GONE);

            // Fat
            fatValueText.setText(String.valueOf(0));
            fatPercentText.setVisibility(View.GONE);

            // Carbs
            carbsValueText.setText(String.valueOf(0));
            carbsPercentText.setVisibility(View.GONE);
        }
    }

    /**
     * Read by view id in submitForm and set by child position in populateFields, so reordered
     * children only affect the restore path.
     */
    private RadioGroup genderGroup;
    private RadioGroup dietGroup;
    private void submitForm(boolean showResults) {

        // getCheckedRadioButtonId returns -1 when nothing is checked. The comparison below maps
        // that, like any id other than the female button, to Male; the diet comparison likewise
        // maps anything but the balance button to Keto.
        int selectedId = genderGroup.getCheckedRadioButtonId();

        // Gender and diet are rebuilt from the radios on every submit, so they are never null when
        // validateInputs runs. Goal and activity level come from the seek bar defaults or
        // listeners.
        calculatorData.realmSet$gender(new RealmGender(selectedId == R.id.radio_female ? Gender.Female : Gender.Male));

        selectedId = dietGroup.getCheckedRadioButtonId();

        calculatorData.realmSet$dietType(new RealmDietType(selectedId == R.id.radio_balance ? DietType.Balanced : DietType.Keto));

        // Validation runs before authentication, so an incomplete form never reaches the request
        // and the user sees the error dialog instead.
        if (!validateInputs(true)) {
            return;
        }
        logInfo("nutritionCalculatorData: " + calculatorData);

        // The request is wrapped as a callback and handed to requestAuthentication instead of
        // being sent directly. showResults is captured so the later call keeps the mode of the
        // button that was tapped.
        ApiClient.NetworkCallback r = () -> requestNutrition(showResults);

        requestAuthentication(r);
    }

    /**
     * Removes trailing fractional zeros and a bare dot: "72.50" becomes "72.5" and "72.0" becomes
     * "72". The dot check matters because without it "70" would lose its zero and become "7". A
     * value like "1.0E10" contains a dot but does not end in zeros, so it is returned unchanged.
     */
    static String stripTrailingZeros(String amount) {
        if (!amount.contains(".")) {
            return amount;
        }
        return amount.replaceAll("\\.?0*$", "");
    }

    /**
     * showError only controls the dialog; the true or false result is the same either way.
     */
    final boolean validateInputs(boolean showError) {

        List<String> missingFields = new ArrayList<>();

        // An age below 1, including the default 0, counts as missing.
        if (calculatorData.realmGet$age() < 1) {
            missingFields.add(getString(R.string.age));
        }

        // The explicit NaN test is needed because NaN < 1 is false, so a NaN height would pass the
        // first comparison alone.
        if (calculatorData.realmGet$height() < 1 || Double.isNaN(calculatorData.realmGet$height())) {
            missingFields.add(getString(R.string.height));
        }

        // Same rule as height: below 1 or NaN counts as missing.
        if (calculatorData.realmGet$weight() < 1 || Double.isNaN(calculatorData.realmGet$weight())) {
            missingFields.add(getString(R.string.weight));
        }

        if (calculatorData.realmGet$gender() == null) {
            missingFields.add(getString(R.string.settings_gender));
        }

        if (calculatorData.realmGet$dietType() == null) {
            missingFields.add(getString(R.string.diet_type));
        }

        if (calculatorData.realmGet$goal() == null) {
            missingFields.add(getString(R.string.goal));
        }

        if (calculatorData.realmGet$activityLevel() == null) {
            missingFields.add(getString(R.string.level_of_activity));
        }

        // The missing names are joined with "\n- " and inserted into the message string resource,
        // under the missing-data title.
        if (missingFields.size() > 0) {

            if (showError) {
                ErrorDialogs.showTitledMessage(this, getString(R.string.water_update_error, StringUtils2.join(missingFields, "\n- ")), getString(R.string.missing_data));
            }

            return false;
        }

        return true;
    }

    /**
     * Goal and activity seek bars, each with four labels whose order matches progress 0 to 3.
     */
    private SeekBar goalSeekBar;
    private TextView loseLabel;
    private TextView loseTenLabel;
    private TextView maintainLabel;
    private TextView gainLabel;

    private SeekBar activitySeekBar;
    private TextView basicLabel;
    private TextView lightLabel;
    private TextView moderateLabel;
    private TextView veryActiveLabel;

    /**
     * Greys all four goal labels; the goal listener then darkens the selected one.
     */
    private void resetGoalLabelColors() {
        loseLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        loseTenLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        maintainLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        gainLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
    }

    /**
     * Greys all four activity labels; the activity listener then darkens the selected one.
     */
    private void resetActivityLabelColors() {
        basicLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        lightLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        moderateLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        veryActiveLabel.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
    }
}
