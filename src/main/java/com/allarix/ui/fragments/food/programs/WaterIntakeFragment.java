/*
 * Shows today's water intake as a cup drawn from a 13-slice sprite, lets the user add or remove
 * one cup per tap, and edits cup size and daily target through picker dialogs. Each tap updates
 * the running total in liters, picks a sprite slice from the total against the target, and stores
 * the total in milliliters as a new local UserHealthData row plus a WaterIntake entry. When the
 * network is up it then uploads all local rows; a successful upload deletes them, starts a user
 * sync and refetches today's HealthData, which replaces the stored copy. updateUi rebuilds the
 * screen from Realm and the session user, and runs on view creation, on local broadcasts, after
 * returning from another activity and after fetches. onViewCreated must slice the sprite before
 * initWaterState and updateUi read frames.
 */
package com.allarix.ui.fragments.food.programs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.WaterSettings;
import com.allarix.models.notifications.UserNotification;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.User;
import com.allarix.models.user.UserHealthData;
import com.allarix.models.user.WaterIntake;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.net.api.user.HealthDataUpdateApi;
import com.allarix.ui.activities.settings.ReminderSettingActivity;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.DecimalPickerDialog;
import com.allarix.ui.dialogs.SteppedNumberDialog;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.utils.AppUtils;
import com.allarix.utils.SoundPlayer;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.DateTimeUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

public class WaterIntakeFragment extends BaseFragment {

    /**
     * Each cup animation holds one frame shown for this long; with one-shot playback the cup stays
     * on that frame afterwards.
     */
    private static final int FRAME_DURATION_MS = 400;
    private static final String FRAGMENT_TAG = "FRAGMENT_MEAL";
    /**
     * Request code for the settings screen; onActivityResult refreshes the screen for any code.
     */
    private static final int SETTINGS_REQUEST_CODE = 1;

    /**
     * Today's running intake in liters; shown with up to two decimals and multiplied by 1000 when
     * stored.
     */
    private double currentIntake;
    /**
     * Daily target in liters, read from the user in updateUi and sent by syncWaterTarget together
     * with cupSize.
     */
    double targetWaterLevel;
    /**
     * Cup size in milliliters from the user; it is the starting value of the cup size dialog.
     */
    int cupSize;
    private AnimationDrawable cupAnimation;
    /**
     * The sprite slices, indexed by currentFrame; any index outside the array shows the last
     * slice.
     */
    private Bitmap[] frames;
    private ImageView cupImage;
    private MediaPlayer dropSound;
    /**
     * Liters added or removed per tap: cup size in ml divided by 1000, so a 250 ml cup gives 0.25.
     */
    private double cupVolume;
    private TextView valueText;
    /**
     * Sprite slice index, derived from currentIntake measured in twelfths of the target.
     */
    private int currentFrame;
    /**
     * Set to true by addWater and removeWater and reset to false in onViewCreated.
     */
    private boolean syncPending;
    private ImageView addButton;
    private ImageView removeButton;
    private TextView recommendedText;
    TextView dailyTargetText;
    SteppedNumberDialog cupSizeDialog;
    DecimalPickerDialog dailyTargetDialog;
    TextView cupSizeText;
    /**
     * Live results; updateUi reads the first HealthData and the last entry of its water intake
     * list.
     */
    private RealmResults<HealthData> healthDataResults;
    /**
     * Notifications with identifier "water_reminder"; their change listener redraws the reminder
     * button and is removed in onDestroyView and before each requery.
     */
    private RealmResults<UserNotification> reminderResults;
    private ScrollView scrollView;
    private View reminderButton;
    private TextView reminderText;
    private ImageView reminderIcon;
    /**
     * Kept across recreation under the key "mSyncedOnce".
     */
    private boolean syncedOnce;

    /**
     * Redraws the screen when "NotifyWaterLevelCupChanged" is broadcast locally, but not once the
     * fragment is detached, since updateUi writes to its views.
     */
    private BroadcastReceiver waterLevelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isDetached()) {
                updateUi();
            }
        }
    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_water_intake, container, false);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onStart, so the receiver stays active across stop and
        // restart.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(waterLevelReceiver);

        if (cupAnimation != null) {
            cupAnimation.stop();
            cupAnimation = null;
        }
        if (cupSizeDialog != null) {
            cupSizeDialog.dismiss();
            cupSizeDialog = null;
        }

        if (dailyTargetDialog != null) {
            dailyTargetDialog.dismiss();
            dailyTargetDialog = null;
        }

        // Closing the Realm last means healthDataResults and reminderResults stop updating; their
        // listeners were already removed in onDestroyView.
        if (realm != null) {
            realm.close();
            realm = null;
        }

        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "water_setup";
    }

    @Override
    protected String getScreenIdentifier() {
        return "water";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The listener updates views of this hierarchy, so it must not outlive them.
        if (reminderResults != null) {
            reminderResults.removeAllChangeListeners();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("mSyncedOnce", syncedOnce);
    }

    @Override
    public void onStart() {
        // Registered in onStart and removed in onDestroy; a broadcast refreshes the cup and totals
        // while the fragment is attached. An earlier registration is removed first.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(waterLevelReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(waterLevelReceiver, new IntentFilter("NotifyWaterLevelCupChanged"));

        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On first creation the flag keeps its default false.
        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        syncPending = false;

        RelativeLayout backBtn = view.findViewById(R.id.rl_back);
        backBtn.setOnClickListener(this::onBackClicked);

        TextView tvDate = view.findViewById(R.id.tv_water_date);
        Date today = new Date();
        // Header text is the weekday name, a comma, the short month name and the day number, all
        // in the app's chosen locale rather than the device one.
        String todayStr = AppUtils.getDayName(today, LanguageContext.getInstance(getAppContext()).getLocale()) + ", " + AppUtils.getMonthShortName(today, LanguageContext.getInstance(getAppContext()).getLocale()) + " " + AppUtils.getDayOfMonth(today, LanguageContext.getInstance(getAppContext()).getLocale());
        tvDate.setText(todayStr);

        valueText = view.findViewById(R.id.tv_water_value);
        addButton = view.findViewById(R.id.img_add_water);
        removeButton = view.findViewById(R.id.img_remove_water);
        cupImage = view.findViewById(R.id.img_water_intake_cup);
        recommendedText = view.findViewById(R.id.tv_recommended_water);
        // The drop sound plays on every add, and on remove only while some intake is left.
        dropSound = MediaPlayer.create(getAppContext(), R.raw.water_drop);
        cupSizeText = view.findViewById(R.id.tv_cup_size_value);
        RelativeLayout cupSizeEditBtn = view.findViewById(R.id.rl_edit_cup_size);
        cupSizeEditBtn.setOnClickListener(this::onCupSizeClicked);
        scrollView = view.findViewById(R.id.scroll_content);

        // Tapping the recommendation opens settings; its return reaches onActivityResult, which
        // redraws.
        recommendedText.setOnClickListener(this::openSettings);
        dailyTargetText = view.findViewById(R.id.tv_daily_target_value);
        RelativeLayout dailyTargetEditBtn = view.findViewById(R.id.rl_edit_daily_target);
        dailyTargetEditBtn.setOnClickListener(this::onDailyTargetClicked);

        Drawable drawable = ResourcesCompat.getDrawable(getAppContext().getResources(), R.mipmap.water_sprite, null);
        Bitmap sprite = drawableToBitmap(drawable);
        if (sprite != null) {
            // The sprite is a horizontal strip of 13 frames; a float width keeps rounding from
            // drifting, e.g. width 1305 gives 100.38, so slice 3 starts at x 301 and each slice is
            // 100 px wide.
            float frameWidth = (float) sprite.getWidth() / 13;
            int frameHeight = sprite.getHeight();

            frames = new Bitmap[13];

            int actualIndex = 0;
            // extract each frame and make bitmap collection
            for (int i = 0; i < 13; i++) {
                // Each slice is copied, then scaled to its own size; when scaling returns a new
                // bitmap the intermediate copy is recycled. The loop stops at the first
                // OutOfMemoryError, leaving the remaining slots null.
                try {
                    frames[actualIndex] = Bitmap.createBitmap(sprite, (int) (i * frameWidth), 0, (int) frameWidth, frameHeight);
                    Bitmap temp = frames[actualIndex];
                    frames[actualIndex] = Bitmap.createScaledBitmap(temp, (int) frameWidth, frameHeight, true);
                    if (temp != frames[actualIndex]) {
                        temp.recycle();
                    }
                    actualIndex++;
                } catch (OutOfMemoryError e) {
                    break;
                }
            }
        }

        reminderButton = view.findViewById(R.id.btn_reminder);
        reminderText = view.findViewById(R.id.tv_btn_reminder);
        reminderIcon = view.findViewById(R.id.ic_btn_reminder);

        reminderButton.setOnClickListener(this::onReminderClicked);

        // initWaterState reads frames[0], so it must follow the slicing; loadHealthData then opens
        // Realm and draws the full state.
        initWaterState();
        loadHealthData();
    }

    @Override
    public void onContentReady() {
        scrollView.smoothScrollTo(0, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity triggers a redraw, so cup size, target or profile changes made in
        // settings show up here.
        updateUi();
    }

    // ======================================================================
    // Click Handlers & Views UI
    // ======================================================================

    private void onBackClicked(View view) {
        if (getActivity() == null) {
            return;
        }

        // Broadcast before leaving so receivers of "NotifyNutritionInfoChanged" refresh their
        // nutrition data.
        Intent intent = new Intent("NotifyNutritionInfoChanged");
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);

        getActivity().onBackPressed();
    }

    private void onCupSizeClicked(View view) {
        Activity ctx = getActivity();

        if (ctx == null || ctx.isFinishing()) {
            return;
        }

        cupSizeDialog = new SteppedNumberDialog();

        // Bounds come from remote config; missing or non-positive values fall back, giving by
        // default a 50 to 1000 ml picker in 50 ml steps.
        int cupSizeMin = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.water.cup_size.min").getIntValue();
        cupSizeMin = cupSizeMin > 0 ? cupSizeMin : 50;
        int cupSizeMax = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.water.cup_size.max").getIntValue();
        cupSizeMax = cupSizeMax > 0 ? cupSizeMax : 1000;
        int cupSizeStep = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.water.cup_size.step").getIntValue();
        cupSizeStep = cupSizeStep > 0 ? cupSizeStep : 50;

        // The maximum comes before the minimum in this call; the dialog is kept in cupSizeDialog
        // so onDestroy can dismiss it.
        cupSizeDialog.show(ctx, cupSize, cupSizeMax, cupSizeMin, cupSizeStep, getString(R.string.ml), getString(R.string.cup_size), new MlPickerListener(this));
    }

    private void openSettings(View view) {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        // The "update_water" extra goes to SettingsActivity; the transition slides the new screen
        // in from the right.
        intent.putExtra("update_water", true);
        startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        getActivity().
                overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    private void onDailyTargetClicked(View view) {
        Activity ctx = getActivity();

        if (ctx == null || ctx.isFinishing()) {
            return;
        }

        dailyTargetDialog = new DecimalPickerDialog();

        // Target bounds are whole liters; non-positive config values give the default range of 1
        // to 10 L.
        int dailyTargetWaterLevelMin = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.water.water_target.min").getIntValue();
        dailyTargetWaterLevelMin = dailyTargetWaterLevelMin > 0 ? dailyTargetWaterLevelMin : 1;

        int dailyTargetWaterLevelMax = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("members.water.water_target.max").getIntValue();
        dailyTargetWaterLevelMax = dailyTargetWaterLevelMax > 0 ? dailyTargetWaterLevelMax : 10;
        // The picker starts at the current targetWaterLevel and reports back through
        // LiterPickerListener.
        dailyTargetDialog.show(ctx, targetWaterLevel, dailyTargetWaterLevelMax, dailyTargetWaterLevelMin, getString(R.string.liter), getString(R.string.daily_target), new LiterPickerListener(this));
    }

    private void onReminderClicked(View v) {
        ReminderSettingActivity.start(getActivity());
    }

    /**
     * Realm change callback; the results argument is unused because updateReminderView rereads
     * reminderResults.
     */
    private void onReminderResultsChanged(RealmResults u) {
        updateReminderView();
    }

    private void onAddClicked(View v) {
        // A new SoundPlayer plays the pop before the intake changes.
        new SoundPlayer().play(getAppContext(), R.raw.supplement_pop);
        addWater();
    }

    private void onRemoveClicked(View v) {
        new SoundPlayer().play(getAppContext(), R.raw.supplement_pop);

        removeWater();
    }

    /**
     * Posted to cupImage after the drawable is set, so start runs once the view holds the new
     * animation; a null animation is skipped.
     */
    private void startAddAnimation() {
        if (cupAnimation != null) {
            cupAnimation.start();
        }
    }

    private void startRemoveAnimation() {
        if (cupAnimation != null) {
            cupAnimation.start();
        }
    }

    /**
     * Runs inside a transaction: saves the row, then appends a WaterIntake with the same timestamp
     * and milliliter total to the first HealthData. With no HealthData stored only the row is
     * saved.
     */
    private static void saveRemovedWaterRecord(UserHealthData userHealthData, Date textDate, Realm realmTransact) {
        realmTransact.copyToRealmOrUpdate(userHealthData);
        HealthData healthData = realmTransact.where(HealthData.class).findFirst();
        if (healthData != null) {
            WaterIntake waterIntake = new WaterIntake();
            waterIntake.realmSet$date(textDate);
            waterIntake.realmSet$value(userHealthData.realmGet$value());
            healthData.realmGet$itemsWaterIntake().add(waterIntake);
            realmTransact.copyToRealmOrUpdate(healthData);
        }
    }

    /**
     * Sent after the user sync completes; the fromCache flag does not change the broadcast.
     */
    private void notifyWaterChanged(boolean fromCache) {
        Intent intent = new Intent("NotifyWaterChanged");
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    /**
     * Must run inside a transaction; flags each row whose id is listed as being sent, so the
     * upload result can later delete or unflag exactly those rows.
     */
    private static void markHealthDataSending(ArrayList ids, Realm realm) {
        Integer[] idsArray = (Integer[]) ids.toArray(new Integer[0]);
        for (UserHealthData userHealthData : realm.where(UserHealthData.class).in("id", idsArray).findAll()) {
            userHealthData.realmSet$itemIsSending(true);
        }
    }

    /**
     * Results arriving after the activity is gone are dropped; on failure a communication error is
     * shown and the screen keeps its values, on success it is redrawn from the user.
     */
    private void onWaterSyncResult(boolean success) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (!success) {
            ErrorDialogs.showError(activity, getString(R.string.communication_error));
            hideProgress();
            return;
        }

        hideProgress();
        updateUi();
    }

    private void syncWaterTarget() {
        // Target liters and cup milliliters are sent together in one WaterSettings object.
        showProgressCentered(true);

        WaterSettings settings = new WaterSettings();
        settings.targetWaterLevel = targetWaterLevel;
        settings.cupSize = cupSize;
        ApiClient.getInstance(getAppContext()).saveWaterSettings(settings, (result) -> {
            onWaterSyncResult(result);
        });
    }

    private void loadHealthData() {
        // The default Realm is opened only once; later calls, such as from finishSync, reuse it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        healthDataResults = realm.where(HealthData.class).findAll();
        // The old listener is removed before the results are replaced, so repeated calls do not
        // leave listeners on stale results.
        if (reminderResults != null) {
            reminderResults.removeAllChangeListeners();
        }
        reminderResults = realm.where(UserNotification.class).equalTo("identifier", "water_reminder").findAll();
        reminderResults.addChangeListener(this::onReminderResultsChanged);

        if (healthDataResults != null) {
            if (!isDetached()) {
                updateUi();
            }
        } else {
            // The else branch hands syncAndRefresh to requestPremiumAccess instead of drawing from
            // local data.
            requestPremiumAccess(this::syncAndRefresh);
        }
    }

    private void updateReminderView() {
        // With no water reminder stored the button is hidden; otherwise the first match sets icon
        // and label from its enabled flag.
        if (reminderResults == null || reminderResults.isEmpty()) {
            reminderButton.setVisibility(View.GONE);
        } else {
            UserNotification reminder = reminderResults.get(0);
            reminderButton.setVisibility(View.VISIBLE);
            if (reminder.isEnabled()) {
                reminderIcon.setImageResource(R.mipmap.ic_reminder_on);
                reminderText.setText(R.string.reminder_on);
            } else {
                reminderIcon.setImageResource(R.mipmap.ic_reminder_off);
                reminderText.setText(R.string.reminder_off);
            }
        }
    }

    /**
     * Rebuilds the whole screen: intake and cup slice, cup size, daily target, recommended amount
     * and reminder button. Add and remove listeners are attached here, so those buttons respond
     * only after the first updateUi.
     */
    private void updateUi() {
        HealthData healthData = null;
        if (healthDataResults != null && healthDataResults.size() > 0) {
            healthData = healthDataResults.first();
        }
        addButton.setOnClickListener(this::onAddClicked);
        removeButton.setOnClickListener(this::onRemoveClicked);

        User user = UserSessionManager.getInstance(getAppContext()).getUser();

        if (getActivity() != null) {
            cupAnimation = new AnimationDrawable();
            cupAnimation.setOneShot(true);
            cupAnimation.addFrame(new BitmapDrawable(getActivity().getResources(), frames[0]), FRAME_DURATION_MS);
            cupImage.setImageDrawable(cupAnimation);

            // Here cupVolume is set only once water settings are completed; the later block sets
            // it for any signed-in user.
            if (user != null && user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$waterSettingsCompleted()) {
                cupVolume = (Math.ceil(user.realmGet$waterCupSize())) / 1000;
            }

            // The last intake entry holds the day's running total in ml, e.g. 750 becomes 0.75 L.
            if (healthData != null && healthData.realmGet$itemsWaterIntake() != null && healthData.realmGet$itemsWaterIntake().size() > 0) {
                WaterIntake waterIntake = healthData.realmGet$itemsWaterIntake().get(healthData.realmGet$itemsWaterIntake().size() - 1);
                if (waterIntake != null) {
                    double value = waterIntake.realmGet$value();
                    currentIntake = value / 1000;
                }
            } else {
                // no intake data, fall back to the last local record
                RealmResults<UserHealthData> userHealthDataResults = realm.where(UserHealthData.class).equalTo("type", "water_intake").findAll();
                WaterIntake waterIntake = new WaterIntake();
                // Fallback: the new WaterIntake starts at its default value, so the total is the
                // last local row's ml divided by 1000, e.g. 500 gives 0.5 L, and stays at that
                // default with no rows.
                if (userHealthDataResults != null &&userHealthDataResults.size() > 0) {
                    final UserHealthData uhd = userHealthDataResults.get(userHealthDataResults.size()-1);

                    if (uhd != null) {
                        waterIntake.realmSet$value(waterIntake.realmGet$value() + (uhd.realmGet$value() / 1000));
                    }
                }

                currentIntake = waterIntake.realmGet$value();
            }

            if (user != null) {
                cupVolume = (Math.ceil(user.realmGet$waterCupSize())) / 1000;
            }

            // Locale.US forces a "." separator so trimTrailingZeros can find it, e.g. 1.5 formats
            // as "1.50" and displays as "1.5".
            String value = String.format(Locale.US, "%.2f", currentIntake);

            // Zero, negative and NaN all show as "0" and reset currentIntake, so the frame choice
            // below sees 0.
            if (currentIntake > 0 && !Double.isNaN(currentIntake)) {
                valueText.setText(trimTrailingZeros(value) + " " + getString(R.string.liter));
            } else {
                valueText.setText("0" + " " + getString(R.string.liter));
            currentIntake = 0;
        }

            cupAnimation = new AnimationDrawable();
            cupAnimation.setOneShot(true);

            // An empty total shows slice 0 without consulting the user's target.
            if (currentIntake == 0 || Double.isNaN(currentIntake)) {
                currentFrame = 0;
            } else {
                updateFrameIndex();
            }

            // Out-of-range indexes show the last slice, e.g. 2.5 L against a 2 L target gives 2.5
            // / (2 / 12) = 15, drawn as slice 12.
            if (currentFrame < 0 || currentFrame >= frames.length) {
                cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[frames.length - 1]), FRAME_DURATION_MS);
            } else {
                cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[currentFrame]), FRAME_DURATION_MS);
            }

            cupImage.setImageDrawable(cupAnimation);
            cupImage.post(this::startAddAnimation);

        }

        if (user != null) {
            // cup size
            cupSize = user.realmGet$waterCupSize();

            if (cupSize > 0) {
                // An int formats without a ".", so trimming leaves it unchanged, e.g. "250 ml".
                String cupSizeStr = String.format("%s", cupSize);
                cupSizeStr = trimTrailingZeros(cupSizeStr);
                cupSizeText.setText(cupSizeStr + " " + getString(R.string.ml));
                cupSizeText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.dark_grey, null));
            } else {
                cupSizeText.setText("-");
            }

            // target water level
            targetWaterLevel = user.realmGet$targetWaterLevel();
            // A double such as 2.0 formats as "2.0" and trims to "2"; exactly 1 uses the singular
            // unit string.
            String targetAmountStr = String.format("%s", targetWaterLevel);
            targetAmountStr = trimTrailingZeros(targetAmountStr);
            if (targetWaterLevel > 0) {
                dailyTargetText.setText(targetAmountStr + " " + (targetWaterLevel == 1 ? getString(R.string.liter) : getString(R.string.liters)));
                dailyTargetText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.dark_grey, null));
            } else {
                dailyTargetText.setText("-");
            }
        }

        // Current weight, or the starting weight when current is not positive; 0 with no user.
        double weight = user != null ? (user.realmGet$weight() > 0 ? user.realmGet$weight() : user.realmGet$startingWeight()) : 0d;

        int age = 0;

        if (user != null && user.realmGet$birthday1() != null) {
            Date birthdate = user.realmGet$birthday1();
            Calendar calendarBirthdate = Calendar.getInstance();
            calendarBirthdate.setTime(birthdate);
            // Calendar months are 0-based, so one is added to match calculateAge's 1-based month.
            age = calculateAge(calendarBirthdate.get(Calendar.YEAR), calendarBirthdate.get(Calendar.MONTH) + 1, calendarBirthdate.get(Calendar.DAY_OF_MONTH));
        }

        // The recommendation text is replaced only when both weight and age are positive;
        // otherwise the layout's text stays.
        if (weight > 0 && age > 0) {
            double recommendedValue = calculateRecommendedWater(age, weight);
            // Rounded to two decimals by calculateRecommendedWater, then to one here, then
            // trimmed, e.g. 2.93 shows as 2.9 and 2.96 as "3".
            recommendedText.setText(String.format(getString(R.string.its_recommended_that_you_drink_n_liter_a_day), trimTrailingZeros(String.valueOf(roundToOneDecimal(recommendedValue)))));
        }

        updateReminderView();
    }

    /**
     * Reads the target from the user, using 2 L when it is 0 or NaN, and splits it into 12 steps.
     * Example: target 2 L, intake 0.75 L gives 0.75 / (2 / 12) = 4.5, truncated to slice 4. When
     * the cup size equals exactly one step, the index moves up by one instead. With no user the
     * index is left as it is.
     */
    private void updateFrameIndex() {
        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        if (user == null) {
            return;
        }

        double targetWaterLevel = user.realmGet$targetWaterLevel();
        if (targetWaterLevel == 0 || Double.isNaN(targetWaterLevel)) {
            targetWaterLevel = 2;
        }

        final int cupSize = user.realmGet$waterCupSize();
        if (cupSize != targetWaterLevel / 12) {
            currentFrame = (int) (currentIntake / (targetWaterLevel / 12));
        } else {
            currentFrame += 1;
        }
    }

    /**
     * Counterpart of updateFrameIndex for removeWater, with the same 2 L default; in the one-step
     * case the index moves down by one.
     */
    private void decrementFrameIndex() {
        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        if (user == null) {
            return;
        }

        double targetWaterLevel = user.realmGet$targetWaterLevel();
        if (targetWaterLevel == 0 || Double.isNaN(targetWaterLevel)) {
            targetWaterLevel = 2;
        }

        final int cupSize = user.realmGet$waterCupSize();
        if (cupSize != targetWaterLevel / 12) {
            currentFrame = (int) (currentIntake / (targetWaterLevel / 12));
        } else {
            currentFrame -= 1;
        }
    }

    /**
     * Adds one cup: flags a user data sync in preferences, plays the drop, raises the total,
     * redraws cup and value, stores the new total locally, then uploads when the network is
     * available or hides the progress otherwise.
     */
    private void addWater() {
        showProgress();

        syncPending = true;

        if (cupAnimation != null) {
            cupAnimation = null;
        }

        // request sync
        AppContext appContext = AppContext.getInstance(getAppContext());
        SharedPreferences.Editor prefsEditor = appContext.getPrefs().edit();
        prefsEditor.putBoolean("sync_user_data", true);
        prefsEditor.apply();

        if (dropSound != null) {
            dropSound.start();
        }
        // E.g. 0.5 L plus a 0.25 L cup gives 0.75 L.
        currentIntake += cupVolume;

        updateFrameIndex();
        cupAnimation = new AnimationDrawable();
        cupAnimation.setOneShot(true);

        if (currentFrame < 0 || currentFrame >= frames.length) {
            cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[frames.length - 1]), FRAME_DURATION_MS);
        } else {
            cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[currentFrame]), FRAME_DURATION_MS);
        }

        cupImage.setImageDrawable(cupAnimation);
        cupImage.post(this::startAddAnimation);

        // add data to local db
        String newValue = String.format(Locale.US, "%.2f", currentIntake);
        newValue = trimTrailingZeros(newValue);
        valueText.setText(newValue + " " + getString(R.string.liter));

        UserHealthData userHealthData = new UserHealthData();
        Date textDate = Calendar.getInstance().getTime();
        userHealthData.realmSet$createdOn(DateTimeUtils.formatDateTime(textDate));
        userHealthData.realmSet$type("water_intake");
        // The row stores the new total, not the amount added: 0.75 L is saved as 750.
        userHealthData.realmSet$value(currentIntake * 1000);
        // The next id is the largest stored id plus one, or 1 when the table is empty, so
        // numbering can restart at 1 after uploaded rows are deleted.
        Number currentMaxId = realm.where(UserHealthData.class).max("id");
        int nextId;
        if (currentMaxId == null) {
            nextId = 1;
        } else {
            nextId = currentMaxId.intValue() + 1;
        }
        userHealthData.realmSet$id(nextId);
        // The write runs synchronously on this fragment's Realm, so syncHealthDataToServer just
        // below already sees the new row.
        realm.executeTransaction(realmTransact -> {
            saveWaterIntakeRecord(userHealthData, textDate, realmTransact);
        });

        if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
            syncHealthDataToServer();
        } else {
            hideProgress();
        }
    }

    /**
     * Runs inside a transaction: saves the row, then appends a matching WaterIntake to the first
     * HealthData so updateUi reads the new total; with no HealthData only the row is kept.
     */
    private static void saveWaterIntakeRecord(UserHealthData userHealthData, Date textDate, Realm realmTransact) {
        realmTransact.copyToRealmOrUpdate(userHealthData);
        HealthData healthData = realmTransact.where(HealthData.class).findFirst();
        if (healthData != null) {
            WaterIntake waterIntake = new WaterIntake();
            waterIntake.realmSet$date(textDate);
            waterIntake.realmSet$value(userHealthData.realmGet$value());
            healthData.realmGet$itemsWaterIntake().add(waterIntake);
            realmTransact.copyToRealmOrUpdate(healthData);
        }
    }

    /**
     * Removes one cup with the same steps as addWater, but clamps the total at zero, e.g. 0.1 L
     * left with a 0.25 L cup becomes 0.
     */
    private void removeWater() {
        showProgress();

        if (currentIntake < 0) {
            currentIntake = 0;
        }

        syncPending = true;
        if (cupAnimation != null) {
            cupAnimation = null;
        }

        // request sync
        AppContext appContext = AppContext.getInstance(getAppContext());
        SharedPreferences.Editor prefsEditor = appContext.getPrefs().edit();
        prefsEditor.putBoolean("sync_user_data", true);
        prefsEditor.apply();

        // The drop plays only when there was something to remove.
        if (currentIntake > 0 && dropSound != null) {
            dropSound.start();
        }

        if (currentIntake >= cupVolume) {
            currentIntake -= cupVolume;
        } else {
            currentIntake = 0;
        }

        decrementFrameIndex();

        cupAnimation = new AnimationDrawable();
        cupAnimation.setOneShot(true);

        if (currentFrame < 0 || currentFrame >= frames.length) {
            cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[frames.length - 1]), FRAME_DURATION_MS);
        } else {
            cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[currentFrame]), FRAME_DURATION_MS);
        }

        cupImage.setImageDrawable(cupAnimation);
        cupImage.post(this::startRemoveAnimation);

        // add data to local db
        String newValue = String.format(Locale.US, "%.2f", currentIntake);
        newValue = trimTrailingZeros(newValue);
        valueText.setText(newValue + " " + getString(R.string.liter));

        UserHealthData userHealthData = new UserHealthData();
        Date textDate = Calendar.getInstance().getTime();
        userHealthData.realmSet$createdOn(DateTimeUtils.formatDateTime(textDate));
        userHealthData.realmSet$type("water_intake");
        // The remaining total is stored, e.g. 0.5 L after removal is saved as 500.
        userHealthData.realmSet$value(currentIntake * 1000);

        Number currentMaxId = realm.where(UserHealthData.class).max("id");
        int nextId;
        if (currentMaxId == null) {
            nextId = 1;
        } else {
            nextId = currentMaxId.intValue() + 1;
        }
        userHealthData.realmSet$id(nextId);
        realm.executeTransaction(realmTransact -> {
            saveRemovedWaterRecord(userHealthData, textDate, realmTransact);
        });

        if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
            syncHealthDataToServer();
        } else {
            hideProgress();
        }
    }

    // ======================================================================
    // Helpers & Logic
    // ======================================================================

    private void syncAndRefresh() {
        // Fetches today's health data, replaces the stored copy, then reloads and redraws on the
        // UI thread.
        showProgressCentered(true);
        Date patientDate = Calendar.getInstance().getTime();
        final String patientDateIso = AppUtils.formatDateIso(patientDate);

        ApiClient.getInstance(getAppContext()).executeCall(new FetchHealthData(getAppContext()).setDate(patientDateIso), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");

                final HealthData result = ((FetchHealthData) call).getHealthData();

                // The callback uses its own Realm, closed by try-with-resources, and moves to the
                // UI thread with runOnUiThread before touching views.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(transactionRealm -> saveHealthData(result, transactionRealm));
                }

                if (getActivity() != null) {
                    getActivity().runOnUiThread(this::finishSync);
                }
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError callError) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + errorMessage);
                hideProgress();
            }

            // Skipped once detached; otherwise hides progress, reloads results and redraws.
            private void finishSync() {
                if (isDetached()) {
                    return;
                }
                hideProgress();
                loadHealthData();
                updateUi();
            }

            // Replaces the stored snapshot: every HealthData object is deleted, then the fetched
            // one inserted; a null result leaves the table empty.
            private static void saveHealthData(HealthData healthData, Realm realmTransact) {
                // delete old data
                realmTransact.delete(HealthData.class);
                if (healthData != null) {
                    realmTransact.copyToRealmOrUpdate(healthData);
                }
            }
        });
    }

    /**
     * Syncs the current user under the label "Water Intake Sync", then broadcasts
     * "NotifyWaterChanged" whatever the result.
     */
    private void broadcastSyncRequest() {
        ApiClient.getInstance(getAppContext()).syncCurrentUser("Water Intake Sync", (result) -> {
            notifyWaterChanged(result);
        });
    }

    /**
     * Input without "." passes through, so "250" keeps its zeros; otherwise trailing zeros and a
     * then-bare dot are removed: "2.50" becomes "2.5", "2.00" becomes "2", "0.00" becomes "0".
     */
    static String trimTrailingZeros(String input) {
        if (!input.contains(".")) {
            return input;
        }
        return input.replaceAll("\\.?0*$", "");
    }

    /**
     * Updates the reminder on the server first; only on success is the first stored reminder's
     * enabled flag changed in a transaction, so a failed call leaves the local reminder as it was.
     */
    private void setReminderEnabled(boolean enabled) {
        showProgress();
        ApiClient.getInstance(getAppContext()).updateNotification("water_reminder", enabled, new ApiClient.ResultCallback() {
            @Override
            public void onResult(boolean success) {
                hideProgress();
                if (success) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        if (reminderResults != null && !reminderResults.isEmpty()) {
                            realm.executeTransaction(transactionRealm -> setNotificationEnabled(enabled, transactionRealm));
                        }
                    } finally {
                        runInAppContext(this::dismissProgress);
                    }
                }
            }

            private void setNotificationEnabled(boolean enabled, Realm transactionRealm) {
                UserNotification reminder = reminderResults.get(0);
                reminder.setEnabled(enabled);
            }

            private void dismissProgress() {
                hideProgress();
            }
        });

    }

    /**
     * Picks a per-kilogram coefficient by age (40 up to 30, 35 up to 55, 30 above), multiplies by
     * weight, divides by 956.9362 and rounds to two decimals. Example: age 25, 70 kg gives 2800 /
     * 956.9362 ≈ 2.926, returned as 2.93. Non-positive age or weight, or NaN weight, returns 0.
     */
    private double calculateRecommendedWater(int age, double weight) {
        if (age <= 0 || weight <= 0 || Double.isNaN(weight)) {
            return 0;
        }

        double coefficient;
        if (age <= 30) {
            coefficient = 40.0;
        } else if (age <= 55) {
            coefficient = 35.0;
        } else {
            coefficient = 30.0;
        }

        double waterNeeds = weight * coefficient;
        waterNeeds /= 956.9362;

        // round to 2 decimal places
        return (double) Math.round(waterNeeds * 100) / 100;
    }

    /**
     * A BitmapDrawable returns its bitmap directly; any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    // month is 1-based
    private int calculateAge(int year,int month,int day) {
        // The year difference drops by one when today's day of year is earlier than the birthday's
        // day of year, meaning the birthday has not come yet this year.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /**
     * Refetches today's health data after an upload and replaces the stored copy the same way
     * syncAndRefresh does, but without progress or redraw.
     */
    private void fetchTodayHealthData() {
        Date today = java.util.Calendar.getInstance().getTime();
        final String textDate = AppUtils.formatDateIso(today);

        ApiClient.getInstance(getAppContext()).executeCall(new FetchHealthData(getAppContext()).setDate(textDate), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                try {
                    logInfo("API call: " + call.getClass() + " completed");

                    final HealthData healthData = ((FetchHealthData) call).getHealthData();

                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(transactionRealm -> saveHealthData(healthData, transactionRealm));
                    }
                } finally {
                    // In a finally block, so "NotifyNutritionInfoChanged" is broadcast even if
                    // storing the result throws.
                    runInAppContext(this::notifyNutritionChanged);
                }
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError callError) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + errorMessage);
            }

            private static void saveHealthData(HealthData healthData, Realm realmTransact) {
                // delete old data
                realmTransact.delete(HealthData.class);
                if (healthData != null) {
                    realmTransact.copyToRealmOrUpdate(healthData);
                }
            }

            private void notifyNutritionChanged() {
                Intent intent = new Intent("NotifyNutritionInfoChanged");
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
            }
        });
    }

    /**
     * Shows slice 0 before data loads and sets cupVolume only once the user's water settings are
     * completed.
     */
    private void initWaterState() {
        cupAnimation = new AnimationDrawable();
        cupAnimation.setOneShot(true);
        cupAnimation.addFrame(new BitmapDrawable(getResources(), frames[0]), FRAME_DURATION_MS);
        cupImage.setImageDrawable(cupAnimation);

        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        if (user != null && user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$waterSettingsCompleted()) {
            cupVolume = (Math.ceil(user.realmGet$waterCupSize())) / 1000;
        }
    }

    /**
     * Uploads every local UserHealthData row as one JSON array. Rows are flagged as sending first;
     * on success they are deleted, a user sync starts, progress is hidden and today's data
     * refetched; on failure the flag is cleared so the rows are sent with a later upload.
     */
    private void syncHealthDataToServer() {
        RealmResults<UserHealthData> userHealthDataResults = realm.where(UserHealthData.class).findAll();
        // Copied into a list so the loop works over a fixed set of rows.
        final ArrayList<UserHealthData> tempUserHealthData = new ArrayList<>(userHealthDataResults);
        final ArrayList<Integer> tempSendingIds = new ArrayList<>();
        // With no local rows no request is made.
        if (tempUserHealthData.size() < 1) {
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < tempUserHealthData.size(); i++) {
            UserHealthData uhd = tempUserHealthData.get(i);
            tempSendingIds.add(uhd.realmGet$id());
            jsonArray.put(uhd.getJSONObject());
        }

        // The remembered ids let the result handlers touch exactly the rows sent, even if new rows
        // are added while the call runs.
        realm.executeTransaction(realmTransact -> {
            markHealthDataSending(tempSendingIds, realmTransact);
        });

        logInfo("jsonArray:   " + jsonArray);

        String healthData = jsonArray.toString();
        logInfo("healthData:   " + healthData);

        ApiClient.getInstance(getAppContext()).executeCall(new HealthDataUpdateApi(getAppContext()).setHealthData(healthData), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
                try (Realm realm = Realm.getDefaultInstance()) {
                    // Success path: the sent rows are removed inside the transaction, and the UI
                    // steps run in finally even if that write throws.
                    realm.executeTransaction(transactionRealm -> markItemsSynced(tempSendingIds, realm, transactionRealm));
                } finally {
                    runInAppContext(this::onSyncFinished);
                }
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError callError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
                try (Realm realm = Realm.getDefaultInstance()) {
                    // Failure path: clears the sending flag on the same ids, then hides progress
                    // on the app context.
                    realm.executeTransaction(transactionRealm -> markItemsNotSending(tempSendingIds, transactionRealm));
                }

                runInAppContext(this::hideProgressOnError);
            }

            private void onSyncFinished() {
                hideProgress();
                fetchTodayHealthData();
            }

            // Deletes the uploaded rows by id; the user sync starts only when at least one id was
            // sent.
            private void markItemsSynced(ArrayList tempSendingIds, Realm realm, Realm transactionRealm) {
                if (tempSendingIds.size() > 0) {
                    Integer[] idsArray = (Integer[]) tempSendingIds.toArray(new Integer[0]);
                    realm.where(UserHealthData.class).in("id", idsArray).findAll().deleteAllFromRealm();

                    broadcastSyncRequest();
                }
            }

            private static void markItemsNotSending(ArrayList tempSendingIds, Realm realm) {
                Integer[] idsArray = (Integer[]) tempSendingIds.toArray(new Integer[0]);
                for (UserHealthData userHealthData : realm.where(UserHealthData.class).in("id", idsArray).findAll()) {
                    userHealthData.realmSet$itemIsSending(false);
                }
            }

            private void hideProgressOnError() {
                hideProgress();
            }
        });
    }

    /**
     * Scales by 10, rounds and scales back, e.g. 2.93 gives 29.3, rounded to 29, returned as 2.9.
     */
    private double roundToOneDecimal(double value) {
        int precision = 1; // for 1 decimal place
        double scale = Math.pow(10, precision);

        return (double) Math.round(value * scale) / scale;
    }

    /**
     * Passes syncWaterTarget to requestSubscription; package-private so it can be called from
     * outside this class within the package.
     */
    final void scheduleTargetSync() {
        requestSubscription(this::syncWaterTarget);
    }
}
