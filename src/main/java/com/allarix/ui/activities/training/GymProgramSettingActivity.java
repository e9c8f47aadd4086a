/*
 * Shows a screen where the user reviews and edits gym workout weights for one program day, split
 * over two tabs. onCreate wires the views and adapter, reads the program and day ids from the
 * intent and starts loadSettings. loadSettings fetches every setting into allSettings and copies
 * those flagged for the current day into currentSettings, the list given to the adapter. Tab
 * presses refill currentSettings from allSettings. Adapter callbacks either open a setting's video
 * or send a changed weight to the server through saveWeight, which then announces the change with
 * a local broadcast.
 */
package com.allarix.ui.activities.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.gym_programs.GymProgramWorkoutSetting;
import com.allarix.net.api.gym_programs.GymAllWorkoutWeights;
import com.allarix.net.api.gym_programs.UpdateGymWorkoutWeight;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.training.gym.WorkoutSettingAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class GymProgramSettingActivity extends BaseActivity {

    /**
     * Intent keys for the caller; EXTRA_TITLE is also reused as the title key in the intent sent
     * to VideoActivity.
     */
    public static final String EXTRA_PROGRAM_ID = "BUNDLE_PARAM_PROGRAM_ID";
    public static final String EXTRA_DAY_ID = "BUNDLE_PARAM_DAY_ID";
    public static final String EXTRA_TITLE = "title";

    private RecyclerView dataList;
    private WorkoutSettingAdapter adapter;
    private TextView tabToday, tabAll;
    private TextView selectedTab;
    private View container;
    private TextView titleView;

    /**
     * Every setting returned by the load; it is filled once and afterwards only read by selectTab
     * to rebuild the visible list.
     */
    private ArrayList<GymProgramWorkoutSetting> allSettings = new ArrayList<>();
    /**
     * The rows currently shown: handed to the adapter at construction and then refilled in place,
     * so each change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<GymProgramWorkoutSetting> currentSettings = new ArrayList<>();

    private int programId = 0, dayId = 0;

    /**
     * Raised while a video launch is inside its 500 ms guard window, so repeated taps on rows
     * start the video screen at most once per window.
     */
    private boolean videoOpening;

    @Override
    protected String getScreenName() {
        return "Gym Program Setting";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gym_program_setting;
    }

    @Override
    protected String getTrackingScreenName() {
        return "gym_weight_setup";
    }

    @Override
    protected String getSourceIdentifier() {
        return "gym_weight_setup";
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Press listener
        findViewById(R.id.imv_back).setOnClickListener(this::onBackClicked);

        // The main container
        container = findViewById(R.id.container);

        // The data list
        dataList = findViewById(R.id.rc_data);

        // The main title
        titleView = findViewById(R.id.tv_title);

        // The tabs
        tabToday = findViewById(R.id.tv_tab_today);
        tabAll = findViewById(R.id.tv_tab_all);

        // Set backgrounds for the tabs
        tabToday.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_button_tab_gym_program_setting));
        tabAll.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_button_tab_gym_program_setting));

        // Set default selected tab
        selectedTab = tabToday;
        // Today starts selected to match onLoaded, which fills currentSettings with current-day
        // settings only; selectTab is not called here because allSettings is still empty.
        selectedTab.setSelected(true);

        // Press listeners for the tabs
        tabToday.setOnClickListener(this::onTodayTabClicked);
        tabAll.setOnClickListener(this::onAllTabClicked);

        // Adapter for the data list
        adapter = new WorkoutSettingAdapter(this, currentSettings,
                RemoteConfigContext.getInstance(this).getConfigOrDefault("gym_workout.1rm.title").getValue());

        // Prepare the data list and add the adapter to it
        dataList.setItemAnimator(null);
        // The item animator was removed just before, so rows rebound by notifyDataSetChanged
        // redraw without a change animation.
        dataList.setAdapter(adapter);

        // Add the press listeners for the video and weight setup
        adapter.setListener(new WorkoutSettingAdapter.SettingListener() {
            @Override
            public void onSettingSelected(GymProgramWorkoutSetting setting) {
                // The list view is passed only as the host for the delayed reset of the video
                // guard.
                openVideo(dataList, setting);
            }

            @Override
            public void onWeightChanged(GymProgramWorkoutSetting setting, double newWeight) {
                // saveWeight only sends the new value to the server; nothing in this class writes
                // it into the setting object.
                saveWeight(setting, newWeight);
            }
        });

        // Load the settings only when the program id and day id were provided
        if (getIntent().hasExtra(EXTRA_PROGRAM_ID) && getIntent().hasExtra(EXTRA_DAY_ID)) {
            // Get the program and day id
            programId = getIntent().getIntExtra(EXTRA_PROGRAM_ID, 0);
            // Both keys were checked to exist, so the 0 default of getIntExtra applies only if a
            // key holds a non-int value; without both extras nothing is loaded and the list stays
            // empty.
            dayId = getIntent().getIntExtra(EXTRA_DAY_ID, 0);

            // Perform the settings loading
            loadSettings();
        }

        // Set the main title of the screen
        titleView.setText(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("gym_workout.settings.title").getValue());

        // When the soft keyboard hides, onKeyboardChanged drops focus and rebinds the rows.
        KeyboardVisibilityEvent.setEventListener(this, this::onKeyboardChanged);
    }

    private void loadSettings() {

        // The centered progress stays up until onLoaded or onLoadFailed hides it.
        showCenteredProgress(true);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new GymAllWorkoutWeights(getApplicationContext())
                .setProgramId(programId)
                .setDayId(dayId), new ApiCallback() {

            // Runs on the UI thread. allSettings gets every setting while currentSettings gets
            // only those whose currentDay flag is true, matching the default Today tab; both lists
            // are appended to without clearing, and the container is shown only once the rows are
            // bound.
            private void onLoaded(GymAllWorkoutWeights result) {
                allSettings.addAll(result.getWorkoutSettings());

                // Filter for the current day
                int c = result.getWorkoutSettings().size();
                for (int i = 0; i < c; i++) {
                    if (result.getWorkoutSettings().get(i).realmGet$currentDay()) {
                        currentSettings.add(result.getWorkoutSettings().get(i));
                    }
                }

                adapter.notifyDataSetChanged();
                container.setVisibility(View.VISIBLE);
                hideProgress();
            }

            // A failed load hides the progress and closes the screen.
            private void onLoadFailed() {
                hideProgress();
                finish();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                // When the response carries no settings list, neither onLoaded nor onLoadFailed
                // runs.
                GymAllWorkoutWeights result = (GymAllWorkoutWeights) apiCallBase;
                if (result.getWorkoutSettings() != null) {
                    runOnUiThread(() -> onLoaded(result));
                }
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                AppUtils.assertSilently(false);
                // The error text is logged with the request class, then the screen is closed on
                // the UI thread.
                logError("API call failed (" + apiCallBase.getClass() + "): " + s);
                runOnUiThread(() -> onLoadFailed());
            }
        });
    }

    private void openVideo(View view, GymProgramWorkoutSetting setting) {
        if (!videoOpening) {
            // The flag is raised before the URL check, so even a tap on a row without a video
            // blocks other taps for 500 ms; with taps at 0 ms and 300 ms only the first passes,
            // while a tap at 600 ms passes again.
            videoOpening = true;

            view.postDelayed(this::resetVideoFlag, 500);

            // Only open the video screen when the setting has a video
            if (setting.realmGet$media().realmGet$videoUrl() != null && !setting.realmGet$media().realmGet$videoUrl().isEmpty()) {
                // Start the video activity
                Intent videoActivity = new Intent(this, VideoActivity.class);
                // VideoActivity gets the title, the setting id as article_id and the video URL; it
                // is started only for a non-null, non-empty URL.
                videoActivity.putExtra(EXTRA_TITLE, setting.realmGet$title());
                videoActivity.putExtra("article_id", setting.realmGet$id());
                videoActivity.putExtra("url", setting.realmGet$media().realmGet$videoUrl());
                startActivity(videoActivity);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
            }
        }
    }

    private void resetVideoFlag() {
        videoOpening = false;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onTodayTabClicked(View v) {
        selectTab(tabToday);
    }

    private void onAllTabClicked(View v) {
        selectTab(tabAll);
    }

    /**
     * Only the closing event matters: focus is cleared from the edited field and every row is
     * rebound so it redraws from its setting.
     */
    private void onKeyboardChanged(boolean isOpen) {
        if (!isOpen) {
            View focused = getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            // Reload
            adapter.notifyDataSetChanged();
        }
    }

    private void saveWeight(GymProgramWorkoutSetting setting, double newWeight) {
        showProgress();

        // A useFixedWeight value of 1 sends the number as a fixed weight with the fixed flag set,
        // so 60.0 goes out as setUseFixedWeight(true).setFixedWeight(60.0); any other value sends
        // it as the max-rep weight, setMaxRepWeight(60.0).
        if (setting.realmGet$useFixedWeight() == 1) {
            ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateGymWorkoutWeight(getApplicationContext())
                    .setWorkoutId(setting.realmGet$id())
                    .setUseFixedWeight(true)
                    .setFixedWeight(newWeight), new ApiCallback() {
                private void onSaved() {
                    // Receivers listening for this action through LocalBroadcastManager are told a
                    // weight changed; this screen's own lists are not reloaded.
                    Intent intent = new Intent("NotifyReloadGymProgramSetting");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    hideProgress();
                    AppUtils.hideKeyboardOnUiThread(GymProgramSettingActivity.this);
                }

                // On failure the progress and keyboard are cleared, the error was already logged
                // in onError, and nothing is retried.
                private void onSaveFailed() {
                    hideProgress();
                    AppUtils.hideKeyboardOnUiThread(GymProgramSettingActivity.this);
                }

                @Override
                public void onSuccess(ApiCallBase apiCallBase) {
                    UpdateGymWorkoutWeight result = (UpdateGymWorkoutWeight) apiCallBase;
                    runOnUiThread(() -> onSaved());
                }

                @Override
                public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                    AppUtils.assertSilently(false);
                    logError("API call failed (" + apiCallBase.getClass() + "): " + s);
                    runOnUiThread(() -> onSaveFailed());
                }
            });
        } else {
            // Same callbacks as the fixed-weight branch; only the request fields differ.
            ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateGymWorkoutWeight(getApplicationContext())
                    .setWorkoutId(setting.realmGet$id())
                    .setMaxRepWeight(newWeight), new ApiCallback() {
                private void onSaved() {
                    Intent intent = new Intent("NotifyReloadGymProgramSetting");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    hideProgress();
                    AppUtils.hideKeyboardOnUiThread(GymProgramSettingActivity.this);
                }

                private void onSaveFailed() {
                    hideProgress();
                    AppUtils.hideKeyboardOnUiThread(GymProgramSettingActivity.this);
                }

                @Override
                public void onSuccess(ApiCallBase apiCallBase) {
                    UpdateGymWorkoutWeight result = (UpdateGymWorkoutWeight) apiCallBase;
                    runOnUiThread(() -> onSaved());
                }

                @Override
                public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                    AppUtils.assertSilently(false);
                    logError("API call failed (" + apiCallBase.getClass() + "): " + s);
                    runOnUiThread(() -> onSaveFailed());
                }
            });
        }
    }

    /**
     * Hides the keyboard, moves the selected state to tab and rebuilds currentSettings from
     * allSettings: the Today tab keeps settings whose currentDay is true and any other tab keeps
     * those where it is false, so each setting appears in exactly one tab.
     */
    public void selectTab(TextView tab) {
        // Close the keyboard
        AppUtils.hideKeyboardOnUiThread(GymProgramSettingActivity.this);
        // Unselect the currently selected tab
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        // Set the selected tab and mark it as selected
        selectedTab = tab;
        selectedTab.setSelected(true);

        // Fill the list with the settings that belong to the selected tab
        currentSettings.clear();

        // currentSettings was cleared just above, so pressing the same tab twice rebuilds the same
        // rows rather than adding duplicates.
        if (selectedTab == tabToday) {
            int j = allSettings.size();
            for (int i = 0; i < j; i++) {
                if (allSettings.get(i).realmGet$currentDay()) {
                    currentSettings.add(allSettings.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            int j = allSettings.size();
            for (int i = 0; i < j; i++) {
                if (!allSettings.get(i).realmGet$currentDay()) {
                    currentSettings.add(allSettings.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed so it applies to this screen's
        // closing.
        overridePendingTransition(0, R.anim.exit_to_right);
    }
}
