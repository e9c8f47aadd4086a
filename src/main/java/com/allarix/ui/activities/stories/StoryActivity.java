/*
 * Shows a daily summary of the active workout and meal programs, water intake, sleep and BMI,
 * reading everything from Realm in refreshSummary. onCreate binds and sizes the views and draws
 * cached data at once. With a network it then runs the stats load, whose completion posts
 * onRefreshFinished to the UI thread to redraw and reveal the content; pull-to-refresh repeats the
 * load after requestAuthentication. The sleep and BMI editors are started for a result, which
 * redraws their texts and uploads all pending UserHealthData rows, deleting the ones sent.
 * onDestroy empties HealthData.
 */
package com.allarix.ui.activities.stories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.annotation.SuppressLint;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.GenericStats;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.UserHealthData;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.WaterIntake;
import com.allarix.net.api.user.HealthDataUpdateApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.AppUtils;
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

public class StoryActivity extends BaseActivity {

    /*
        State/View vars
    */
    static final String EXTRA_SLEEP_HOURS = "sleep_hours";
    /**
     * Result extra keys, together with EXTRA_SLEEP_HOURS, that onActivityResult reads from the
     * editors' returned intents; package-private, so other classes in this package can use the
     * same names.
     */
    static final String EXTRA_BMI_WEIGHT = "bmi_weight";
    static final String EXTRA_BMI_HEIGHT = "bmi_height";
    /**
     * Request codes that onActivityResult uses to tell a sleep result from a BMI result.
     */
    private static final int REQUEST_SLEEP = 1;
    private static final int REQUEST_BMI = 2;
    private TextView dateText;
    private RefreshLayout refreshLayout;
    private ImageView workoutImage;
    private ImageView mealImage;
    private TextView workoutDayText;
    private TextView mealDayText;
    private ScrollView scrollContainer;
    private TextView workoutProgramLabel;
    private TextView mealProgramLabel;
    private TextView workoutTitleText;
    private TextView mealTitleText;
    private TextView usernameText;
    private TextView waterText;
    private TextView sleepText;
    private TextView weightText;
    private TextView heightText;
    private Button sleepChangeButton;
    private Button bmiChangeButton;
    private TextView bmiStateText;
    private RelativeLayout bmiStateLayout;
    private TextView bmiTitleText;
    private RelativeLayout bmiLayout;
    private ImageView bmiImage;
    /**
     * Set by refreshSummary; openWorkoutPrograms forwards it to HomeActivity.
     */
    private boolean hasWorkoutProgram;
    private boolean hasMealProgram;
    /**
     * Derived from stored values divided by 1000, e.g. 1500 gives 1.5; refreshSummary resets it to
     * 0 when it is not positive or is NaN.
     */
    private double waterLiters; /* assume that a Liter is 1000 ml */
    /**
     * Last known values, passed to the editors as their starting values; refreshSummary overwrites
     * them only when a record is found, so a refresh without data keeps the previous numbers.
     */
    private double sleepHours;
    private double weight;
    private double height;
    private double bmiValue;

    /*
        State transitions
    */

    private void onRefreshRequested() {
        // loadStats is handed to requestAuthentication as the continuation; the pull spinner is
        // stopped later in onRefreshFinished.
        requestAuthentication(this::loadStats);
    }

    private void openMealPrograms(View v) {
        Intent i = new Intent(this, WeeklyPlannerActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        // Finishing removes this screen, so going back from the planner does not return here.
        this.finish();
    }

    private void openWorkoutPrograms(View v) {
        // Passes the training-tab command and whether a workout program is active to HomeActivity,
        // then closes this screen.
        HomeActivity.sendCommandWithActiveProgram(getApplicationContext(), HomeActivity.CMD_SHOW_TRAINING_TAB, hasWorkoutProgram);
        this.finish();
    }

    private static void clearHealthData(Realm realm) {
        // Deletes every HealthData row; called from onDestroy inside executeTransaction, because
        // Realm rejects writes outside a transaction.
        realm.delete(HealthData.class);
    }

    private void openSleepEditor(View v) {
        /* open the sleep editor */
        Intent intent = new Intent(StoryActivity.this, UpdateSleepDataActivity.class);
        // The editor receives the current hours as its starting value; its result comes back in
        // onActivityResult under REQUEST_SLEEP.
        intent.putExtra("bundle_params_value", sleepHours);
        startActivityForResult(intent, REQUEST_SLEEP);
    }

    private void openBmiEditor(View v) {
        /* open the bmi editor */
        Intent intent = new Intent(StoryActivity.this, UpdateBmiDataActivity.class);
        // Passes the current weight, height and BMI as the editor's starting values; the result
        // returns under REQUEST_BMI with EXTRA_BMI_WEIGHT and EXTRA_BMI_HEIGHT.
        intent.putExtra("bundle_params_weight", weight);
        intent.putExtra("bundle_params_height", height);
        intent.putExtra("bundle_params_value", bmiValue);
        startActivityForResult(intent, REQUEST_BMI);
    }

    /*
        Background/thread operations
    */

    private void onRefreshFinished() {
        // Re-reads Realm so newly stored stats appear, then reveals the content that onCreate hid
        // and stops both the pull spinner and the progress indicator.
        refreshSummary();

        scrollContainer.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    private void onStatsLoaded(boolean success, List results) {
        // Both success and results are ignored and the UI work is posted with runOnUiThread, so
        // the same redraw runs whether or not loading succeeded, falling back to cached data.
        runOnUiThread(this::onRefreshFinished);
    }

    @SuppressLint("StringFormatMatches")
    private void refreshSummary() {

        // Opens the default Realm lazily while the field is still null; onCreate calls this method
        // before any load starts.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // StatsLoadCallback keeps at most one GenericStats row, so the first row is the current
        // one; it is null before the first successful load.
        GenericStats stats = realm.where(GenericStats.class).findFirst();

        /* update the program labels */
        UserProgram wp = AppSessionManager.getInstance(getApplicationContext()).getActiveWorkoutProgram();

        if (wp != null) {
            // overallDay is shown one-based, so a stored 0 reads as day 1.
            int day = wp.realmGet$overallDay() + 1;
            workoutDayText.setText(getString(R.string.story_sel_label_day, day));
            hasWorkoutProgram = true;

            /* get the program image */
            if (wp.realmGet$media() != null) {
                // The thumbnail URL is loaded into the card; without media, the image view keeps
                // whatever it showed before.
                MediaList mediaList = MediaList.getMediaListSafe(wp.realmGet$media());
                String imageUrl = mediaList.getThumbnailOrNewUrl();

                Glide.with(getApplicationContext()).load(imageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                        .into(workoutImage);
            }

        } else {
            hasWorkoutProgram = false;

            /* we don't have a workout program */
            int wcp = 0;
            // With no active program the card shows how many programs the stats report, or 0
            // before any stats exist.
            if (stats != null) {
                wcp = stats.realmGet$workoutProgramsCount();
            }

            workoutDayText.setText(getString(R.string.story_sel_programs_available, wcp));

            /* use the default image */
            Glide.with(getApplicationContext()).load(R.mipmap.workout_program_story_image)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                    .into(workoutImage);
        }

        // Label and title are visible only when no workout program is active.
        workoutProgramLabel.setVisibility((wp != null) ? View.GONE : View.VISIBLE);
        workoutTitleText.setVisibility((wp != null) ? View.GONE : View.VISIBLE);

        /* update the program labels */
        UserProgram mp = AppSessionManager.getInstance(getApplicationContext()).getActiveMealProgram();

        // Mirrors the workout block for the active meal program, using its own counters, image and
        // visibility flags.
        if (mp != null) {
            int day = mp.realmGet$overallDay() + 1;
            mealDayText.setText(getString(R.string.story_sel_label_day, day));
            hasMealProgram = true;

            /* get the program image */
            if (mp.realmGet$media() != null) {
                MediaList mediaList = MediaList.getMediaListSafe(mp.realmGet$media());
                String imageUrl = mediaList.getThumbnailOrNewUrl();

                Glide.with(getApplicationContext()).load(imageUrl)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0.f, 0f))
                    .into(mealImage);
            }

        } else {
            hasMealProgram = false;

            /* we don't have a meal program */
            int mcp = 0;
            if (stats != null) {
                mcp = stats.realmGet$mealProgramsCount();
            }

            mealDayText.setText(getString(R.string.story_sel_programs_available, mcp));

            /* use the default image */
            Glide.with(getApplicationContext()).load(R.mipmap.meal_program_story_image)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                    .into(mealImage);
        }

        mealProgramLabel.setVisibility((mp != null) ? View.GONE : View.VISIBLE);
        mealTitleText.setVisibility((mp != null) ? View.GONE : View.VISIBLE);

        /* health data */
        HealthData healthData = realm.where(HealthData.class).findFirst();

        /* water intake */
        double waterCupSize = Math.ceil(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("health.water_cup_size").getIntValue());

        // HealthData rows take priority for water, sleep and BMI; when they are absent, the last
        // locally saved UserHealthData row of the matching type is used instead. Only the first
        // water entry is read, and its milliliter value becomes liters.
        if (healthData != null && healthData.realmGet$itemsWaterIntake() != null && healthData.realmGet$itemsWaterIntake().size() > 0) {
            WaterIntake waterIntake = healthData.realmGet$itemsWaterIntake().get(0);
            if (waterIntake != null) {
                waterLiters = waterIntake.realmGet$value() / 1000d;
            }
        } else {
            // Fallback: the last water_intake row in query order, converted to liters and added to
            // the value of a new WaterIntake.
            RealmResults<UserHealthData> userHealthData = realm.where(UserHealthData.class).equalTo("type", "water_intake").findAll();
            WaterIntake waterIntake = new WaterIntake();

            if (userHealthData != null && userHealthData.size() > 0) {
                UserHealthData lastItem = userHealthData.get(userHealthData.size() - 1);
                if (lastItem != null) {
                    waterIntake.realmSet$value(waterIntake.realmGet$value() + (lastItem.realmGet$value() / 1000d));
                }
            }

            waterLiters = waterIntake.realmGet$value();
        }

        // Exactly 1.0 takes the singular unit, and other positive values take the plural;
        // String.valueOf keeps the decimal, so 2000 ml shows as 2.0. Zero, negative or NaN shows
        // 0, and the field is set to 0 so the stored value matches the text.
        if (waterLiters == 1d) { 
            waterText.setText(String.valueOf(waterLiters).concat(" ").concat(getString(R.string.liter)));
        } else if (waterLiters > 0d && !Double.isNaN(waterLiters)) {
            waterText.setText(String.valueOf(waterLiters).concat(" ").concat(getString(R.string.liters)));
        } else {
            waterText.setText("0 ".concat(getString(R.string.liters)));
            waterLiters = 0D;
        }

        /* sleep */

        if (healthData != null && healthData.realmGet$itemsSleep() != null && healthData.realmGet$itemsSleep().size() > 0) {
            Sleep sleep = healthData.realmGet$itemsSleep().get(0);
            if (sleep != null) {
                sleepHours = sleep.realmGet$value();
            }
        } else {
            // Fallback to the last sleep row; when none exists sleepHours keeps its previous
            // value, and the text set here is replaced below anyway.
            RealmResults<UserHealthData> userHealthData = realm.where(UserHealthData.class)
                    .equalTo("type", "sleep")
                    .findAll();

            if (userHealthData != null && userHealthData.size() > 0) {
                UserHealthData lastItem = userHealthData.get(userHealthData.size() - 1);
                if (lastItem != null) {
                    sleepHours = lastItem.realmGet$value();
                }
            } else {
                sleepText.setText("0 ".concat(" ").concat(getString(R.string.hours)));
            }
        }

        // Formatting with %s prints the double as Double.toString does, so 7.0 becomes "7.0" and
        // trimTrailingZeros turns it into "7", while 7.5 stays "7.5".
        String sl = trimTrailingZeros(String.format("%s", sleepHours));

        // Comparing with 1L promotes it to 1.0, so only exactly one hour uses the singular; zero,
        // negative or NaN falls to the 0 text.
        if (sleepHours == 1L) {
            sleepText.setText(sl.concat(" ").concat(getString(R.string.hour)));
        } else if (sleepHours > 0L && !Double.isNaN(sleepHours)) {
            sleepText.setText(sl.concat(" ").concat(getString(R.string.hours)));
        } else {
            sleepText.setText("0 ".concat(" ").concat(getString(R.string.hours)));
        }

        /* update sleep button edit actions */
        sleepChangeButton.setOnClickListener(this::openSleepEditor);

        // BMI bands: below 18.5 is yellow and underweight, from 18.5 up to but not including 24.9
        // is green and healthy, and 25 or more is red and overweight. Each band shows the value
        // rounded to one decimal, e.g. 22.46 shows as 22.5, and colors the edit button to match.
        if (healthData != null && healthData.realmGet$itemsBmi() != null && healthData.realmGet$itemsBmi().size() > 0) {
            Bmi bmi = healthData.realmGet$itemsBmi().get(0);
            if (bmi != null) {
                weight = bmi.realmGet$weight();
                height = bmi.realmGet$height();
                bmiValue = bmi.realmGet$value();

                // A zero or negative BMI hides the state panel entirely.
                if (bmiValue <= 0) { /* hide the state layout */
                    bmiStateLayout.setVisibility(View.GONE);
                } else { /* show */
                    if (bmiValue < 18.5) { /* underweight */
                        bmiStateLayout.setVisibility(View.VISIBLE);
                        bmiImage.setVisibility(View.GONE);
                        bmiLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.bg_bmi_yellow, null));
                        bmiChangeButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                                R.color.bmi_purple_start, null));

                        bmiTitleText.setText(String.valueOf(roundTo(bmiValue, 1)));
                        // The string resource carries a %@ placeholder, which is filled with an
                        // emoji built from a code point by replace, not by format arguments.
                        bmiStateText.setText(getString(R.string.a_bit_underweight).replace("%@", AppUtils.codePointToString(0x1f914)));
                    } else if (18.5 <= bmiValue && bmiValue < 24.9) { /* healthy */
                        bmiStateLayout.setVisibility(View.VISIBLE);
                        bmiImage.setVisibility(View.GONE);
                        bmiLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(),R.drawable.bg_bmi_green, null));
                        bmiChangeButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                                R.color.bmi_green_start, null));

                        bmiTitleText.setText(String.valueOf(roundTo(bmiValue, 1)));
                        bmiStateText.setText(getString(R.string.that_is_healthy).replace("%@", AppUtils.codePointToString(0x1f4aa)));
                    } else if (bmiValue >= 25) { /* overweight */
                        bmiStateLayout.setVisibility(View.VISIBLE);
                        bmiImage.setVisibility(View.GONE);
                        bmiLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(),R.drawable.bg_bmi_red, null));
                        bmiChangeButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                                R.color.bmi_orange_start, null));

                        bmiTitleText.setText(String.valueOf(roundTo(bmiValue, 1)));
                        bmiStateText.setText(getString(R.string.a_bit_overweight).replace("%@", AppUtils.codePointToString(0x1f914)));
                    }
                }

            }
        } else {
            // The fallback takes weight and height from the last bmi row but no BMI value, so
            // bmiValue and the state panel stay as they were.
            RealmResults<UserHealthData> userHealthData = realm.where(UserHealthData.class)
                    .equalTo("type", "bmi")
                    .findAll();

            if (userHealthData != null && userHealthData.size() > 0) {
                UserHealthData lastItem = userHealthData.get(userHealthData.size() - 1);
                if (lastItem != null) {
                    weight = lastItem.realmGet$weight();
                    height = lastItem.realmGet$height();
                }
            }
        }

        // Weight text changes only for positive values; otherwise the placeholder set in onCreate
        // stays. The remote formatter has its %s removed and the rest is appended as a suffix,
        // e.g. formatter "%s kg" with weight 70.0 gives "70 kg".
        if (weight > 0) {
            String formatter = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();
            String hs = trimTrailingZeros(String.format("%s", weight)).concat(formatter.replace("%s", ""));
            weightText.setText(getString(R.string.story_weight).replace("%@", "").concat(" ").concat(hs));
        }

        // Height uses the same suffix rule with its own remote formatter.
        if (height > 0) {
            String formatter = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();
            String hs = trimTrailingZeros(String.format("%s", height)).concat(formatter.replace("%s", ""));
            heightText.setText(getString(R.string.story_height).replace("%@", "").concat(" ").concat(hs));
        }

        /* update bmi button edit actions */
        bmiChangeButton.setOnClickListener(this::openBmiEditor);
    }

    /**
     * Rounds a number to a give number of digits.
     *
     * @param number value to round
     * @param digits number of decimal places to keep
     * @return rounded number
     * @throws IllegalArgumentException when {@code digits} is less than zero
     */
    private double roundTo(double number, int digits) {
        if (digits < 0)
            throw new IllegalArgumentException();

        // Scales, rounds half up with Math.round, and scales back, e.g. 22.46 with 1 digit: 224.6
        // rounds to 225, giving 22.5.
        long factor = (long) Math.pow(10, digits);
        number = number * factor;
        long tmp = Math.round(number);
        return (double) tmp / factor;
    }

    /* fetch the generic stats in the background, then refresh the summary */
    private void loadStats() {
        // Progress stays visible until onRefreshFinished hides it; StoryActivityLoadTasks runs
        // through ApiClient, with onStatsLoaded as the completion.
        showProgress();

        ApiClient.getInstance(getApplicationContext()).runTasks(new StoryActivityLoadTasks(this), this::onStatsLoaded);
    }

    private static String trimTrailingZeros(String number) {
        // The guard matters because the pattern below would otherwise turn "100" into "1"; numbers
        // without a point are returned unchanged.
        if (!number.contains(".")) {
            return number;
        }

        // Strips trailing zeros and then a dangling point: "7.50" becomes "7.5" and "7.0" becomes
        // "7".
        return number.replaceAll("\\.?0*$", "");
    }

    private void syncHealthData(boolean getStats) {
        // Copies every UserHealthData row into one JSON array for a single upload, serializing bmi
        // rows with getJSONObjectBmi and all others with getJSONObject.
        ArrayList<UserHealthData> rows = new ArrayList<UserHealthData>(realm.where(UserHealthData.class).findAll());
        ArrayList<Integer> delete = new ArrayList<>();

        // With nothing to upload, no call is made and no progress is shown.
        if (rows.size() < 1) {
            return;
        }

        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < rows.size(); i++) {
            UserHealthData healthData = rows.get(i);
            // Ids are collected before the call, so only the rows that were sent are deleted
            // afterwards; rows added meanwhile stay for a later sync.
            delete.add(healthData.realmGet$id());

            if (healthData.realmGet$type().equals("bmi")) {
                jsonArray.put(healthData.getJSONObjectBmi());
            } else {
                jsonArray.put(healthData.getJSONObject());
            }
        }

        logInfo("jsonArray:   " + jsonArray);
        showProgress();
        String healthData = jsonArray.toString();
        logInfo("healthData:   " + healthData);

        ApiClient.getInstance(getApplicationContext()).executeCall(new HealthDataUpdateApi(getApplicationContext())
                .setHealthData(healthData), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {

                // Results are ignored once the activity is finishing, so no Realm write or view
                // update happens on a closing screen; the rows then remain stored.
                if (!StoryActivity.this.isFinishing()) {

                    logInfo("API call: " + apiCallBase.getClass() + " completed");

                    /* Realm */
                    realm.executeTransaction(r -> {

                        // Runs inside executeTransaction because Realm deletes need a write
                        // transaction.
                        deleteUserHealthDataByIds(delete, r);


                    });

                    hideProgress();

                    // Only the BMI path (getStats true) reloads stats after a successful upload,
                    // again behind requestAuthentication.
                    if (getStats) {
                        requestAuthentication(this::reloadStats);
                    }

                }
            }


            private void reloadStats() {
                loadStats();
            }

            private void deleteUserHealthDataByIds(ArrayList<Integer> list, Realm r) {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        int id = list.get(i);

                        // Each id is queried and its rows deleted within the same transaction; an
                        // id with no row yields an empty result and deletes nothing.
                        RealmResults<UserHealthData> data = r.where(UserHealthData.class)
                                .equalTo("id", id)
                                .findAll();
                        data.deleteAllFromRealm();
                    }
                }
            }

            @Override
            public void onFailure(ApiCallBase apiCallBase, int i, String errorMessage,
                          ApiError apiError) {
                // On failure the rows are kept, so a later sync sends them again together with any
                // new ones.
                if (!StoryActivity.this.isFinishing()) {

                    AppUtils.assertSilently(false);

                    logError("Could not complete API call: " + apiCallBase.getClass() + "" +
                            "Error: " + errorMessage + " (" + i + ")");

                    hideProgress();
                }
            }
        });

    }

    /*
        LC lifecycle
    */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch redraws only its own texts from the returned extras, defaulting to 0 when an
        // extra is missing. It then uploads the local rows when a network is available.
        if (requestCode == REQUEST_SLEEP) {
            if (resultCode == RESULT_OK) {
                sleepHours = data.getDoubleExtra(EXTRA_SLEEP_HOURS, 0);
                String sl = trimTrailingZeros(String.format("%s", sleepHours));

                if (sleepHours == 1L) {
                    sleepText.setText(sl.concat(" ").concat(getString(R.string.hour)));
                } else if (sleepHours > 0L && !Double.isNaN(sleepHours)) {
                    sleepText.setText(sl.concat(" ").concat(getString(R.string.hours)));
                } else {
                    sleepText.setText("0 ".concat(getString(R.string.hours)));
                }

                // Sleep uploads without reloading stats, unlike the BMI branch.
                if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
                    syncHealthData(false);
                }
            }
        } else if (requestCode == REQUEST_BMI) {
            if (resultCode == RESULT_OK) {
                // Weight and height are shown here even when 0, unlike refreshSummary, which skips
                // non-positive values.
                weight = data.getDoubleExtra(EXTRA_BMI_WEIGHT, 0);
                String formatter1 = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();
                String wl = trimTrailingZeros(String.format("%s", weight)).concat(formatter1.replace("%s", ""));
                weightText.setText(getString(R.string.story_weight).replace("%@", "").concat(" ").concat(wl));

                height = data.getDoubleExtra(EXTRA_BMI_HEIGHT, 0);
                String formatter2 = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();
                String hl = trimTrailingZeros(String.format("%s", height)).concat(formatter2.replace("%s", ""));
                heightText.setText(getString(R.string.story_height).replace("%@", "").concat(" ").concat(hl));

                if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
                    // true makes the upload reload stats on success.
                    syncHealthData(true);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float pixelDensity = getResources().getDisplayMetrics().density;

        dateText = findViewById(R.id.text_date);
        Date now = new Date();
        // Today's date, formatted with the locale from LanguageContext.
        dateText.setText(AppUtils.formatDayDateShort(now, LanguageContext.getInstance(getApplicationContext()).getLocale()));

        refreshLayout = findViewById(R.id.refresh_stories);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        workoutImage = findViewById(R.id.img_workout_program);
        mealImage = findViewById(R.id.img_meal_program);

        workoutDayText = findViewById(R.id.text_workout);
        mealDayText = findViewById(R.id.text_meal);

        workoutProgramLabel = findViewById(R.id.text_workout_pr);
        mealProgramLabel = findViewById(R.id.text_meal_pr);

        workoutTitleText = findViewById(R.id.text_workout_title);
        mealTitleText = findViewById(R.id.text_meal_title);

        scrollContainer = findViewById(R.id.scroll_container);

        usernameText = findViewById(R.id.tv_username);

        bmiStateText = findViewById(R.id.text_bmi_state);
        bmiStateLayout = findViewById(R.id.layout_bmi_state);
        bmiTitleText = findViewById(R.id.text_bmi_title);
        bmiLayout =  findViewById(R.id.layout_bmi);
        bmiImage = findViewById(R.id.img_bmi);

        weightText = findViewById(R.id.text_bmi_weight);
        // Until a positive weight is known, the text shows the label followed by an emoji
        // placeholder; height does the same below.
        weightText.setText(getString(R.string.story_weight).replace("%@", "").concat(" ").concat(AppUtils.codePointToString(0x1f914)));

        heightText = findViewById(R.id.text_bmi_height);
        heightText.setText(getString(R.string.story_height).replace("%@", "").concat(" ").concat(AppUtils.codePointToString(0x1f914)));

        sleepChangeButton = findViewById(R.id.btn_sleep_change);
        sleepText = findViewById(R.id.text_sleep);
        waterText = findViewById(R.id.text_water);
        bmiChangeButton = findViewById(R.id.btn_bmi_change);

        /* calculate dynamic height */
        final int offset = 40; /* dp */
        int screenWidth = ScreenUtils.getScreenSize(getApplicationContext()).x;
        // Converts 40 dp to pixels with rounding; the cards get 3/5 of the remaining width, e.g. a
        // 1080 px wide screen at density 3 gives 120 px and (1080 - 120) * 3 / 5 = 576 px.
        int computedSize = (int) (offset * pixelDensity + 0.5f);
        final int dynamicSize = ((screenWidth - computedSize) * 3) / 5;

        /* meal program */
        RelativeLayout mealProgramLayout = findViewById(R.id.layout_meal_program);
        mealProgramLayout.setBackgroundResource(R.drawable.shadow_round);
        ViewGroup.LayoutParams mealProgramLayoutParams = mealProgramLayout.getLayoutParams();
        // The meal, workout and BMI cards all get the same computed height.
        mealProgramLayoutParams.height = dynamicSize;
        mealProgramLayout.setLayoutParams(mealProgramLayoutParams);
        mealProgramLayout.setOnClickListener(this::openMealPrograms);

        /* workout program */
        RelativeLayout workoutProgramLayout = findViewById(R.id.layout_workout_program);
        workoutProgramLayout.setBackgroundResource(R.drawable.shadow_round);
        ViewGroup.LayoutParams workoutProgramLayoutParams = workoutProgramLayout.getLayoutParams();
        workoutProgramLayoutParams.height = dynamicSize;
        workoutProgramLayout.setLayoutParams(workoutProgramLayoutParams);
        workoutProgramLayout.setOnClickListener(this::openWorkoutPrograms);

        /* bmi */
        bmiLayout.setBackgroundResource(R.drawable.shadow_round);
        ViewGroup.LayoutParams bmiLayoutParams = bmiLayout.getLayoutParams();
        bmiLayoutParams.height = dynamicSize;
        bmiLayout.setLayoutParams(bmiLayoutParams);

        /* initial population */
        scrollContainer.setVisibility(View.INVISIBLE);

        // Cached Realm data is drawn while the content is still hidden; it becomes visible when
        // the network load finishes, or at once when offline.
        refreshSummary();

        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            loadStats();
        } else {
            scrollContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {

        if (realm != null) {
            // Leaving the screen deletes all HealthData rows, so the next visit falls back to
            // UserHealthData rows until HealthData is stored again.
            realm.executeTransaction(StoryActivity::clearHealthData);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getScreenName() {
        return "Story";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_story;
    }

    @Override
    protected boolean usesRealm() { return true; }

}
