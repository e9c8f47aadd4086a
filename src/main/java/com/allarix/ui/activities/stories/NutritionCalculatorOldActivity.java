/*
 * Collects the inputs of a nutrition calculator (gender, birth date, weight, height, activity
 * level, goal and diet type) into one NutritionCalculatorData and sends it to the server. onCreate
 * wires the views and defaults the diet to Balanced. loadSavedData then reads the first stored
 * record from Realm, and populateFields prefills each input from that record, else from the
 * session user, else a fallback. Picker dialogs report back through small listener classes that
 * write this activity's package-private fields directly. Saving validates the data, then runs the
 * upload through requestAuthentication and closes the screen on success.
 */
package com.allarix.ui.activities.stories;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import android.annotation.SuppressLint;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.DietType;
import com.allarix.models.generic.Gender;
import com.allarix.models.generic.NutritionCalculatorData;
import com.allarix.models.generic.RealmDietType;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.User;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.DatePickDialog;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.MessageDialog;
import com.allarix.ui.dialogs.StoryPropertyPickerDialog;
import com.allarix.ui.dialogs.StringPickerDialog;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NutritionCalculatorOldActivity extends BaseActivity {

    /**
     * These views and values are package-private because the picker listeners in this package
     * write them directly; making them private would break those classes.
     */
    TextView birthdayText;
    TextView weightText;
    TextView heightText;
    TextView activityLevelText;
    TextView goalText;
    /**
     * Working copy that is uploaded on save; populateFields copies saved values into it field by
     * field instead of uploading the stored Realm record itself.
     */
    NutritionCalculatorData calculatorData;
    /**
     * Text parts of the birth date ("dd", "MM", "yyyy"), filled by populateFields or the birthday
     * listener and parsed back when the date picker opens; they stay null until a date is known.
     */
    String dayOfBirth;
    String monthOfBirth;
    String yearOfBirth;
    /**
     * Values the weight and height pickers open at; populateFields starts them at the configured
     * minimum, then replaces them with a saved or profile value, and a picker result replaces them
     * again.
     */
    double weight;
    double height;
    /**
     * Zero-based row of the activity-level picker, derived from the saved enum number minus one,
     * the same way as goalIndex.
     */
    int activityLevelIndex = 0;
    /**
     * Zero-based index of the selected row in the goal picker; it is derived from the saved enum
     * number minus one.
     */
    int goalIndex = 0;
    /**
     * Record read from Realm by loadSavedData; it stays null when nothing is stored, and every
     * read in populateFields checks for that.
     */
    private NutritionCalculatorData savedCalculatorData;
    private View maleView;
    private View femaleView;
    private Button maleButton;
    private Button femaleButton;
    // dialogs
    private DatePickDialog birthdayDialog;
    /**
     * Kept so onStop can close an open picker; each click replaces it with a new instance.
     */
    private StoryPropertyPickerDialog stepperDialog;
    StringPickerDialog choiceDialog;
    /**
     * Picker bounds, step, title and formatter are built from remote config in populateFields; the
     * weight and height click handlers dereference them, so populateFields must run first.
     */
    private StoryProperty weightProperty;
    private StoryProperty heightProperty;
    private RadioGroup dietTypeGroup;

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "Nutrition Calculator";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nutrition_calculator;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Locale.setDefault changes the default for the whole process, not just this screen, so
        // all later default-locale formatting uses English.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);

        calculatorData = new NutritionCalculatorData();

        ImageButton closeButton = (ImageButton) findViewById(R.id.btn_close);

        closeButton.setOnClickListener((v) -> onCloseClick(v));

        femaleView = findViewById(R.id.view_gender_female);
        maleView = findViewById(R.id.view_gender_male);

        Button updateButton = (Button) findViewById(R.id.btn_save);

        RelativeLayout dateOfBirthLayout = (RelativeLayout) findViewById(R.id.rl_date_of_birth);
        birthdayText = (TextView) findViewById(R.id.txt_date_of_birth_value);

        RelativeLayout weightLayout = (RelativeLayout) findViewById(R.id.rl_weight);
        weightText = (TextView) findViewById(R.id.txt_weight_value);

        RelativeLayout heightLayout = (RelativeLayout) findViewById(R.id.rl_height);
        heightText = (TextView) findViewById(R.id.txt_height_value);

        dietTypeGroup = (RadioGroup) findViewById(R.id.radio_diet_type);

        femaleButton = (Button) findViewById(R.id.btn_female);
        maleButton = (Button) findViewById(R.id.btn_male);

        RadioButton balanceRadio = (RadioButton) findViewById(R.id.radio_balance);
        RadioButton ketoRadio = (RadioButton) findViewById(R.id.radio_keto);

        Typeface roboto = AppUtils.getTypeface(getApplicationContext());
        balanceRadio.setTypeface(roboto);
        ketoRadio.setTypeface(roboto);

        balanceRadio.setText(" " + getString(R.string.standard));
        ketoRadio.setText(" " + getString(R.string.keto));

        RelativeLayout levelOfActivityLayout = (RelativeLayout) findViewById(R.id.rl_level_of_activity);
        activityLevelText = (TextView) findViewById(R.id.txt_level_of_activty_value);

        RelativeLayout goalLayout = (RelativeLayout) findViewById(R.id.rl_goal);
        goalText = (TextView) findViewById(R.id.txt_goal_value);

        ImageView levelOfActivityInfo = (ImageView) findViewById(R.id.img_info_level_of_activity);
        levelOfActivityInfo.setOnClickListener((v) -> onActivityLevelInfoClick(v));

        ImageView goalInfo = (ImageView) findViewById(R.id.img_info_goal);
        goalInfo.setOnClickListener((v) -> onGoalInfoClick(v));

        ImageView dietInfo = findViewById(R.id.img_info_diet_type);
        dietInfo.setOnClickListener((v) -> onDietInfoClick(v));

        femaleButton.setOnClickListener((v) -> onFemaleClick(v));
        maleButton.setOnClickListener((v) -> onMaleClick(v));
        dateOfBirthLayout.setOnClickListener((v) -> onBirthdayClick(v));
        weightLayout.setOnClickListener((v) -> onWeightClick(v));
        heightLayout.setOnClickListener((v) -> onHeightClick(v));
        levelOfActivityLayout.setOnClickListener((v) -> onActivityLevelClick(v));
        goalLayout.setOnClickListener((v) -> onGoalClick(v));

        // Gives a user with no saved record a diet type; populateFields may overwrite it, and
        // onSaveClick sets it again from the radio group.
        calculatorData.realmSet$dietType(new RealmDietType(DietType.Balanced));

        updateButton.setOnClickListener((v) -> onSaveClick(v));

        // Order matters: populateFields reads savedCalculatorData, which loadSavedData must set
        // first.
        loadSavedData();
        populateFields();
    }

    @Override
    public void onStop() {
        // Dismisses any open picker before the activity stops, so no dialog stays up behind it.
        // Only birthdayDialog is also cleared to null.
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
        if (stepperDialog != null) {
            stepperDialog.dismiss();
        }
        if (birthdayDialog != null) {
            birthdayDialog.dismissDialog();
            birthdayDialog = null;
        }
        super.onStop();
    }

    private void selectMale() {
        // The selected gender is drawn in dark grey and the other in grey, on both the coloured
        // view and the button text; selectFemale is the mirror image.
        femaleView.setBackgroundColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        maleView.setBackgroundColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.dark_grey, null));
        femaleButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        maleButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.dark_grey, null));
    }

    private void selectFemale() {
        femaleView.setBackgroundColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.dark_grey, null));
        maleView.setBackgroundColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        femaleButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.dark_grey, null));
        maleButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
    }

    /**
     * Removes a trailing run of decimal zeros, so "70.0" becomes "70" and "72.50" becomes "72.5".
     * The dot check must come first, because otherwise "100" would lose its zeros and become "1".
     */
    static String trimTrailingZeros(String number) {
        if (!number.contains(".")) {
            return number;
        }
        return number.replaceAll("\\.?0*$", "");
    }

    private boolean validateData() {

        // Gathers the label of every missing or invalid input. If there are any, it shows them in
        // one error dialog joined by "\n- " and returns false so the save stops.
        List<String> errorItems = new ArrayList<>();

        if (calculatorData.realmGet$gender() == null) {
            errorItems.add(getString(R.string.settings_gender));
        }
        if (StringUtils2.isEmpty(calculatorData.realmGet$birthday())) {
            errorItems.add(getString(R.string.date_of_birth));
        }
        // NaN fails every comparison, so "< 1" alone would let NaN through; the explicit check
        // catches it. Values between 0 and 1 are rejected as well.
        if (calculatorData.realmGet$weight() < 1 || Double.isNaN(calculatorData.realmGet$weight())) {
            errorItems.add(getString(R.string.weight));
        }
        if (calculatorData.realmGet$height() < 1 || Double.isNaN(calculatorData.realmGet$height())) {
            errorItems.add(getString(R.string.height));
        }
        if (calculatorData.realmGet$activityLevel() == null) {
            errorItems.add(getString(R.string.level_of_activity));
        }
        if (calculatorData.realmGet$goal() == null) {
            errorItems.add(getString(R.string.goal));
        }
        if (calculatorData.realmGet$dietType() == null) {
            errorItems.add(getString(R.string.diet_type));
        }

        if (errorItems.size() > 0) {

            ErrorDialogs.showError(NutritionCalculatorOldActivity.this, getString(R.string.water_update_error, StringUtils2.join(errorItems, "\n- ")));

            return false;
        }

        return true;
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onWeightClick(View view) {

        stepperDialog = new StoryPropertyPickerDialog();
        // The picker opens only when both configured bounds are nonzero and not NaN; otherwise the
        // tap does nothing, although stepperDialog has already been replaced.
        if (!Double.isNaN(weightProperty.realmGet$minValue()) && weightProperty.realmGet$minValue() != 0 &&
            !Double.isNaN(weightProperty.realmGet$maxValue()) && weightProperty.realmGet$maxValue() != 0) {
            stepperDialog.show(NutritionCalculatorOldActivity.this, weightProperty, weight, new WeightPickerListener(NutritionCalculatorOldActivity.this));
        }
    }

    private void onHeightClick(View view) {

        stepperDialog = new StoryPropertyPickerDialog();
        if (!Double.isNaN(heightProperty.realmGet$minValue()) && heightProperty.realmGet$minValue() != 0 &&
            !Double.isNaN(heightProperty.realmGet$maxValue()) && heightProperty.realmGet$maxValue() != 0) {
            stepperDialog.show(NutritionCalculatorOldActivity.this, heightProperty, height, new HeightPickerListener(NutritionCalculatorOldActivity.this));
        }
    }

    private void onActivityLevelClick(View v) {
        choiceDialog = new StringPickerDialog();

        // populateFields preselects row (enum number minus one), so a saved number 3 opens this
        // picker on its third entry; the order of these items sets which row that is.
        String[] items = {getString(R.string.sedentory), getString(R.string.light), getString(R.string.moderate), getString(R.string.very_active)};
        choiceDialog.show(NutritionCalculatorOldActivity.this, activityLevelIndex, items, getString(R.string.level_of_activity), new ActivityLevelPickerListener(NutritionCalculatorOldActivity.this));
    }

    private void onGoalClick(View v) {
        choiceDialog = new StringPickerDialog();

        // Row order works the same way as for activity level: goalIndex is the saved goal number
        // minus one.
        String[] items = {getString(R.string.lose), getString(R.string.lose10), getString(R.string.maintain), getString(R.string.gain)};
        choiceDialog.show(NutritionCalculatorOldActivity.this, goalIndex, items, getString(R.string.goal), new GoalPickerListener(NutritionCalculatorOldActivity.this));
    }

    private void onSaveResult(boolean success) {
        // Once the activity is finishing, no UI work is done here. Otherwise the progress
        // indicator is hidden on both outcomes, and a successful save also closes the screen.
        if (!isFinishing()) {
            if (success) {
                hideProgress();
                finish();
            } else {
                ErrorDialogs.showError(NutritionCalculatorOldActivity.this, getString(R.string.communication_error));
                hideProgress();
            }
        }
    }

    private void saveData() {
        showCenteredProgress(true);

        // The result arrives in onSaveResult; the progress indicator shown above stays up until
        // then.
        ApiClient.getInstance(getApplicationContext()).saveNutritionCalculator(calculatorData, true, this::onSaveResult);
    }

    private void onSaveClick(View v) {

        // The diet type is read from the radio group at save time and overrides whatever
        // populateFields loaded. Only radio_balance gives Balanced; any other id, including -1
        // when no button is checked, gives Keto.
        int id = dietTypeGroup.getCheckedRadioButtonId();

        DietType dietType = id == R.id.radio_balance ? DietType.Balanced : DietType.Keto;
        calculatorData.realmSet$dietType(new RealmDietType(dietType));

        if (!validateData()) {
            return;
        }

        logInfo("nutritionCalculatorData: " + calculatorData);

        // The upload is handed to requestAuthentication as a callback rather than started
        // directly; the three info dialogs below are gated the same way.
        requestAuthentication(this::saveData);
    }

    private void onActivityLevelInfoClick(View v) {
        requestAuthentication(this::showActivityLevelInfo);
    }

    private void showActivityLevelInfo() {
        MessageDialog dialog = new MessageDialog();

        // The three info dialogs differ only in the tag string passed to MessageDialog and in the
        // listener class, and each listener only dismisses the dialog.
        dialog.show(NutritionCalculatorOldActivity.this, "nutri_calc_level", new ActivityLevelDialogListener(NutritionCalculatorOldActivity.this));
    }

    private void onGoalInfoClick(View v) {
        requestAuthentication(this::showGoalDialog);
    }

    private void showGoalDialog() {
        MessageDialog dialog = new MessageDialog();

        dialog.show(NutritionCalculatorOldActivity.this, "nutri_calc_goal", new GoalDialogListener(NutritionCalculatorOldActivity.this));
    }

    private void onDietInfoClick(View v) {
        requestAuthentication(this::showDietDialog);
    }

    private void showDietDialog() {
        MessageDialog dialog = new MessageDialog();

        dialog.show(NutritionCalculatorOldActivity.this, "nutri_calc_diet", new DietDialogListener(NutritionCalculatorOldActivity.this));
    }

    private void onFemaleClick(View v) {
        // The highlight and the data change together, so the marked button matches the gender that
        // will be saved.
        selectFemale();
        calculatorData.realmSet$gender(new RealmGender(Gender.Female));
    }

    private void onMaleClick(View v) {
        selectMale();
        calculatorData.realmSet$gender(new RealmGender(Gender.Male));
    }

    private void onBirthdayClick(View v) {
        birthdayDialog = new DatePickDialog();

        // Any part not yet known is passed as 0. The month comes from "MM" text, so it is 1-based,
        // for example "07" for July.
        int day = dayOfBirth != null ? NumberParser.parseInt(dayOfBirth) : 0;
        int month = monthOfBirth != null ? NumberParser.parseInt(monthOfBirth) : 0;
        int year = yearOfBirth != null ? NumberParser.parseInt(yearOfBirth) : 0;

        birthdayDialog.showPicker(NutritionCalculatorOldActivity.this, day, month, year, getString(R.string.date_of_birth), new BirthdayPickerListener(NutritionCalculatorOldActivity.this));
    }

    private void loadSavedData() {

        // Uses the first stored UserNutritionCalculatorData. savedCalculatorData stays null when
        // there is no row or the row holds no calculator data.
        var nutritionCalculatorData = realm.where(UserNutritionCalculatorData.class).findFirst();

        if (nutritionCalculatorData != null && nutritionCalculatorData.realmGet$nutritionCalculatorData() != null) {
            savedCalculatorData = nutritionCalculatorData.realmGet$nutritionCalculatorData();
        }
    }

    private void populateFields() {
        // Each input is prefilled in order of preference: the saved record, then the session
        // user's profile, then a fallback. The session user may be null, so every use checks it.
        User u = UserSessionManager.getInstance(getApplicationContext()).getUser();

        Date dateOfBirth = null;

        boolean hasDataSaved = false;
        // Gender is the one input this method sets in every case: from the saved record, else from
        // the profile, else Female.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$gender() != null) {
            calculatorData.realmSet$gender(savedCalculatorData.realmGet$gender());

            if (savedCalculatorData.realmGet$gender().getEnum() == Gender.Male) {
                selectMale();
            } else {
                selectFemale();
            }

            hasDataSaved = true;
        }

        if (!hasDataSaved) {
            if (u != null && u.realmGet$gender() != null) {

                calculatorData.realmSet$gender(u.realmGet$gender());

                if (u.realmGet$gender().getEnum() == Gender.Male) {
                    selectMale();
                } else {
                    selectFemale();
                }
            } else {
                selectFemale();
                calculatorData.realmSet$gender(new RealmGender(Gender.Female));
            }
        }

        // A saved birthday string is shown as stored and parsed to get its parts. A profile date
        // is formatted with AppUtils.formatDate, and that text becomes the value to save.
        if (savedCalculatorData != null && !StringUtils2.isEmpty(savedCalculatorData.realmGet$birthday())) {

            calculatorData.realmSet$birthday(savedCalculatorData.realmGet$birthday());
            dateOfBirth = AppUtils.parseDate(calculatorData.realmGet$birthday());
            birthdayText.setText(calculatorData.realmGet$birthday());
        } else if (u != null && u.realmGet$birthday1() != null) {

            dateOfBirth = u.realmGet$birthday1();
            String birthday = AppUtils.formatDate(dateOfBirth);
            birthdayText.setText(birthday);
            calculatorData.realmSet$birthday(birthday);
        }

        // Splits a known date into the strings the date picker reopens with; with no date they
        // stay null and the picker gets zeros.
        if (dateOfBirth != null) {
            dayOfBirth = (String) DateFormat.format("dd", dateOfBirth);
            monthOfBirth = (String) DateFormat.format("MM", dateOfBirth);
            yearOfBirth = (String) DateFormat.format("yyyy", dateOfBirth);
        }

        weightProperty = new StoryProperty();
        // The bounds come from integer config values; onWeightClick refuses to open the picker if
        // either bound is zero.
        weightProperty.realmSet$maxValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.max_value").getIntValue());
        weightProperty.realmSet$minValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.min_value").getIntValue());
        weightProperty.realmSet$stepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.step_value").getIntValue());
        weightProperty.realmSet$tickStepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.tick_value").getDoubleValue());
        weightProperty.realmSet$title(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.title").getValue());
        weightProperty.realmSet$formatString(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue());

        // The picker starts at the minimum unless a saved or profile weight replaces it below; in
        // that fallback case calculatorData's weight is not set here.
        weight = weightProperty.realmGet$minValue();

        String weightFormat = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();

        // A saved weight wins over the profile, and either source is skipped when it is zero,
        // negative or NaN. For example, with a saved 0 and a profile 80.0, the picker and the text
        // both use 80.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$weight() > 0 && !Double.isNaN(savedCalculatorData.realmGet$weight())) {

            calculatorData.realmSet$weight(savedCalculatorData.realmGet$weight());
            weight = calculatorData.realmGet$weight();

            weightText.setText(weightFormat.replace("%s", trimTrailingZeros(String.valueOf(weight))));
        } else if (u != null && !Double.isNaN(u.realmGet$weight()) && u.realmGet$weight() > 0) {

            weight = u.realmGet$weight();
            calculatorData.realmSet$weight(weight);

            weightText.setText(weightFormat.replace("%s", trimTrailingZeros(String.valueOf(weight))));
        }

        heightProperty = new StoryProperty();
        heightProperty.realmSet$maxValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.max_value").getIntValue());
        heightProperty.realmSet$minValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.min_value").getIntValue());
        heightProperty.realmSet$stepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.step_value").getIntValue());
        heightProperty.realmSet$tickStepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.tick_value").getDoubleValue());
        heightProperty.realmSet$title(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.title").getValue());
        heightProperty.realmSet$formatString(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue());

        // Height follows the same order and fallback as weight: configured minimum, then saved
        // value, then profile value.
        height = heightProperty.realmGet$minValue();

        String heightFormat = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();

        if (savedCalculatorData != null && savedCalculatorData.realmGet$height() > 0 && !Double.isNaN(savedCalculatorData.realmGet$height())) {

            calculatorData.realmSet$height(savedCalculatorData.realmGet$height());
            height = calculatorData.realmGet$height();

            heightText.setText(heightFormat.replace("%s", trimTrailingZeros(String.valueOf(height))));
        } else if (u != null && !Double.isNaN(u.realmGet$height()) && u.realmGet$height() > 0) {

            height = u.realmGet$height();
            calculatorData.realmSet$height(height);

            heightText.setText(heightFormat.replace("%s", trimTrailingZeros(String.valueOf(height))));
        }

        if (savedCalculatorData != null && savedCalculatorData.realmGet$activityLevel() != null) {
            calculatorData.realmSet$activityLevel(savedCalculatorData.realmGet$activityLevel());

            if (calculatorData.realmGet$activityLevel().getEnum() != null) {
                // A saved number 1 gives row 0; the label shows the enum's own description rather
                // than the picker's string.
                activityLevelIndex = calculatorData.realmGet$activityLevel().getEnum().getNumber() - 1;
                activityLevelText.setText(calculatorData.realmGet$activityLevel().getEnum().getDescription(getApplicationContext()));
            }
        }

        // Goal is restored only from the saved record; the profile is never consulted, so without
        // saved data the goal stays unset and validation reports it.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$goal() != null) {
            calculatorData.realmSet$goal(savedCalculatorData.realmGet$goal());

            if (calculatorData.realmGet$goal().getEnum() != null) {
                goalIndex = calculatorData.realmGet$goal().getEnum().getNumber() - 1;
                goalText.setText(calculatorData.realmGet$goal().getEnum().getDescription(getApplicationContext()));
            }
        }

        // The Balanced default from onCreate is replaced only when the saved record has a diet
        // type with a known enum.
        if (savedCalculatorData != null && savedCalculatorData.realmGet$dietType() != null) {
            calculatorData.realmSet$dietType(savedCalculatorData.realmGet$dietType());

            if (calculatorData.realmGet$dietType().getEnum() != null) {

                // the radio buttons appear in reverse order for this language
                if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                    // In Arabic, Balanced is child 1 and Keto is child 0; in other languages
                    // Balanced is child 0 and any other type is child 1.
                    int radioButtonId = 0;
                    if (calculatorData.realmGet$dietType().getEnum() == DietType.Balanced) {
                        radioButtonId = 1;
                    }

                    ((RadioButton) dietTypeGroup.getChildAt(radioButtonId)).setChecked(true);
                } else {
                    int radioButtonId = 0;
                    if (calculatorData.realmGet$dietType().getEnum() != DietType.Balanced) {
                        radioButtonId = 1;
                    }

                    ((RadioButton) dietTypeGroup.getChildAt(radioButtonId)).setChecked(true);
                }
            }
        }
    }
}
