/*
 * Shows one supplement plan, either a catalog supplement or a custom one, and lets the user choose
 * how many doses a day, the time and reminder for each dose and the weekdays, then add, edit,
 * stop, resume or delete the plan. onCreate reads the id and flags from the intent and loads Realm
 * records for the title, image, taken state and saved plan. populateViews then picks add or edit
 * mode and copies the saved plan into the selection states of the views, asking the server for the
 * plan when it is not stored locally. Those view states and the three time strings are the working
 * copy of the plan. Save, stop and delete each send one API call, and on success reloadData
 * refreshes the supplement lists and closes the screen with RESULT_OK.
 */
package com.allarix.ui.activities.supplement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.SupplementAlarmContext;
import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.CustomSupplement;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.SupplementDay;
import com.allarix.models.supplements.TakenSupplement;
import com.allarix.models.supplements.UserSupplement;
import com.allarix.models.supplements.UserSupplementHistory;
import com.allarix.net.api.supllements.AddUserSupplementCall;
import com.allarix.net.api.supllements.UserSupplementDetailCall;
import com.allarix.net.api.supllements.DeleteUserSupplementCall;
import com.allarix.net.api.supllements.StopUserSupplementCall;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.TimePickerDialog;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import errors.ApiErrorHandler;
import android.annotation.SuppressLint;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SupplementDetailActivity extends BaseActivity {

    /**
     * Public shared HH:mm formatter; nothing in this class reads it, because display formatting
     * goes through the per-instance timeFormat field.
     */
    public static final SimpleDateFormat
            STATIC_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private static final String EXTRA_SUPPLEMENT_ID = "supplement_id";
    private static final String EXTRA_FROM_CREATE = "from_create";
    private static final String EXTRA_IS_CUSTOM = "is_custom";
    /**
     * Formats parsed dose times for the on-screen labels; showTime parses with
     * SupplementAlarmContext.timeFormat and re-formats with this one.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * Realm query results for this id and custom flag; an empty result means the supplement has
     * not been added yet, so the screen runs in add mode, otherwise the first row's active flag
     * picks edit or stopped layout.
     */
    private RealmResults<TakenSupplement> takenSupplements;
    /**
     * Saved plan (frequency, times, reminders, days) used to fill the form and to detect edits; it
     * is null until found in Realm or fetched by loadUserSupplement.
     */
    private UserSupplement userSupplement;

    /**
     * Only one of supplement and customSupplement is looked up, chosen by isCustom; the history
     * record is the fallback source for title and image.
     */
    private Supplement supplement;
    private CustomSupplement customSupplement;
    private UserSupplementHistory supplementHistory;

    private int supplementId;
    private boolean isCustom;
    private boolean fromCreate;

    private TextView titleText;
    private ImageView supplementImage;
    private ImageView supplementImage2;
    private TextView supplementTitle;
    private TextView supplementTitle2;
    private View stoppedLayout;
    private View stopButton;
    private View removeButton;
    private View timeOneButton;
    private View timeOneCard;
    private TextView time1Text;
    private View reminder1Card;
    private TextView reminder1Label;
    private View timeTwoButton;
    private View timeTwoCard;
    private TextView time2Text;
    private View reminder2Card;
    private TextView reminder2Label;
    private View timeThreeButton;
    private View timeThreeCard;
    private TextView time3Text;
    private View reminder3Card;
    private TextView reminder3Label;
    private View dayOneCard;
    private View dayTwoCard;
    private View dayThreeCard;
    private View dayFourCard;
    private View dayFiveCard;
    private View daySixCard;
    private View daySevenCard;
    private Button saveButton;
    private Button resumeButton;

    /**
     * Working copies of the three dose times in the format of SupplementAlarmContext.timeFormat;
     * an empty string means no time chosen yet, and in that case showTime hides the matching
     * reminder card.
     */
    private String firstTime = "";
    private String secondTime = "";
    private String thirdTime = "";

    /**
     * Builds the add/update request from the current view states rather than from userSupplement,
     * so unsaved edits made on screen are what gets sent.
     */
    private void saveSupplement() {
        showProgress();

        // Frequency comes from the selected dose-count button, with three winning over two and one
        // as the default; for example only timeTwoButton selected gives 2.
        int frequency = 1;

        if (timeThreeButton.isSelected()) {
            frequency = 3;
        } else if (timeTwoButton.isSelected()) {
            frequency = 2;
        }

        // Days are always appended in Sunday to Saturday order, so the joined string is stable and
        // hasUnsavedChanges can compare it with the stored value as plain text.
        List<String> selectedDays = new ArrayList<>();

        if (dayOneCard.isSelected()) {
            selectedDays.add(SupplementDay.SUNDAY.toString());
        }
        if (dayTwoCard.isSelected()) {
            selectedDays.add(SupplementDay.MONDAY.toString());
        }
        if (dayThreeCard.isSelected()) {
            selectedDays.add(SupplementDay.TUESDAY.toString());
        }
        if (dayFourCard.isSelected()) {
            selectedDays.add(SupplementDay.WEDNESDAY.toString());
        }
        if (dayFiveCard.isSelected()) {
            selectedDays.add(SupplementDay.THURSDAY.toString());
        }
        if (daySixCard.isSelected()) {
            selectedDays.add(SupplementDay.FRIDAY.toString());
        }
        if (daySevenCard.isSelected()) {
            selectedDays.add(SupplementDay.SATURDAY.toString());
        }

        // Time 2 and 3 are sent only when their cards are visible, i.e. when the frequency covers
        // them, so stale times from a higher frequency are cleared. A reminder is sent as on only
        // if its card is visible and selected; showTime makes a reminder card INVISIBLE when its
        // time is empty, so a reminder with no time is sent as off.
        final AddUserSupplementCall call = new AddUserSupplementCall(getApplicationContext())
                .setSupplementId(supplementId)
                .setCustom(isCustom)
                .setFrequency(frequency)
                .setTime1(firstTime)
                .setTime2((timeTwoCard.getVisibility() == View.VISIBLE) ? secondTime : "")
                .setTime3((timeThreeCard.getVisibility() == View.VISIBLE) ? thirdTime : "")
                .setReminder1((reminder1Card.getVisibility() == View.VISIBLE) && (reminder1Card.isSelected()))
                .setReminder2((reminder2Card.getVisibility() == View.VISIBLE && (reminder2Card.isSelected())))
                .setReminder3((reminder3Card.getVisibility() == View.VISIBLE && (reminder3Card.isSelected())))
                .setSelectedDays(TextUtils.join(",", selectedDays));

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {
            private void showError(ApiError error) {
                hideProgress();

                ApiErrorHandler.showError(SupplementDetailActivity.this, error);
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                // The screen closes only after reloadData finishes, which refreshes local data and
                // hides nothing itself; finishWithResult hides progress.
                reloadData();
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int errorCode, String e, ApiError error) {
                // Failure path: the error is logged, then shown on the main thread, and the screen
                // stays open so the user can retry.
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + e);

                runOnUiThread(() -> showError(error));
            }
        });
    }

    /**
     * Fetches the saved plan from the server when Realm has no valid copy; on success it stores
     * the result in userSupplement and calls populateViews again, which then takes the branch that
     * fills the form.
     */
    private void loadUserSupplement() {
        showProgress();

        // The supplement id is handed to the call through setDate together with the custom flag.
        final UserSupplementDetailCall call = new UserSupplementDetailCall(getApplicationContext())
                .setDate(supplementId)
                .setCustom(isCustom);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {

            private void onDataLoaded() {
                hideProgress();

                populateViews();
            }

            // The error code is ignored; any error while loading the plan ends the screen.
            private void closeScreen(int errorCode) {
                finish();
            }

            private void showError(ApiError error) {
                hideProgress();

                // closeScreen is given as the listener, so the screen finishes when the error
                // handler calls it back, because editing without the saved plan is not possible.
                ApiErrorHandler.showErrorWithListener(SupplementDetailActivity.this, error, (errorCode) -> closeScreen(errorCode));
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                UserSupplementDetailCall call = (UserSupplementDetailCall) apiCall;

                // Assigned on the callback thread; UI work waits for runOnUiThread below so
                // populateViews runs on the main thread.
                userSupplement = call.getUserSupplement();

                runOnUiThread(() -> onDataLoaded());
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int errorCode, String e, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + e);

                runOnUiThread(() -> showError(error));
            }
        });
    }

    /**
     * Decides whether Save must call the server. Add mode (no plan or no taken record) and a
     * stopped supplement always count as changed, so Save after Resume re-sends the plan.
     * Otherwise every field rebuilt from the views is compared with userSupplement, and the first
     * difference returns true.
     */
    private boolean hasUnsavedChanges() {
        // check if supplement item has been changed
        if (userSupplement == null || takenSupplements.isEmpty()) {
            return true;
        }

        if (takenSupplements.isEmpty()) {
            return true;
        }

        // check if supplement is active
        TakenSupplement takenSupplement = takenSupplements.get(0);

        if (!takenSupplement.realmGet$isActive()) {
            return true;
        }

        // Frequency and day list are rebuilt exactly as in saveSupplement so both sides of each
        // comparison use the same rules and order.
        int frequency = 1;

        if (timeThreeButton.isSelected()) {
            frequency = 3;
        } else if (timeTwoButton.isSelected()) {
            frequency = 2;
        }

        List<String> selectedDays = new ArrayList<>();

        if (dayOneCard.isSelected()) {
            selectedDays.add(SupplementDay.SUNDAY.toString());
        }
        if (dayTwoCard.isSelected()) {
            selectedDays.add(SupplementDay.MONDAY.toString());
        }
        if (dayThreeCard.isSelected()) {
            selectedDays.add(SupplementDay.TUESDAY.toString());
        }
        if (dayFourCard.isSelected()) {
            selectedDays.add(SupplementDay.WEDNESDAY.toString());
        }
        if (dayFiveCard.isSelected()) {
            selectedDays.add(SupplementDay.THURSDAY.toString());
        }
        if (daySixCard.isSelected()) {
            selectedDays.add(SupplementDay.FRIDAY.toString());
        }
        if (daySevenCard.isSelected()) {
            selectedDays.add(SupplementDay.SATURDAY.toString());
        }

        if (frequency != userSupplement.realmGet$frequency()) {
            return true;
        }

        // Times are compared through AppUtils.areStringsEqual, the time strings being empty or
        // possibly null values from the stored plan.
        if (!AppUtils.areStringsEqual(firstTime, userSupplement.realmGet$time1())) {
            return true;
        }

        if (!AppUtils.areStringsEqual(secondTime, userSupplement.realmGet$time2())) {
            return true;
        }

        if (!AppUtils.areStringsEqual(thirdTime, userSupplement.realmGet$time3())) {
            return true;
        }

        // Exact string match of the joined days, so the same days stored in a different order or
        // separator would count as a change.
        if (!TextUtils.join(",", selectedDays).equals(userSupplement.realmGet$selectedDays())) {
            return true;
        }

        // AppUtils.xor is true when exactly one side is on, i.e. the reminder state on screen
        // differs from the stored one.
        if (AppUtils.xor(reminder1Card.isSelected(), userSupplement.realmGet$reminder1())) {
            return true;
        }

        if (AppUtils.xor(reminder2Card.isSelected(), userSupplement.realmGet$reminder2())) {
            return true;
        }

        return (AppUtils.xor(reminder3Card.isSelected(), userSupplement.realmGet$reminder3()));
    }

    /**
     * Overridden so every close path, including those after save, stop or delete, plays the
     * slide-out-right exit animation.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Button index 0 from the discard dialog deletes the just-created supplement on the server;
     * any other result leaves the screen open.
     */
    private void onDiscardDialogResult(int btn) {
        if (btn == 0) {
            deleteSupplement();
        }
    }

    /**
     * When the screen was opened straight after creating the supplement, leaving it asks whether
     * to discard, and confirming deletes the record instead of just closing.
     */
    @Override
    public void onBackPressed() {
        if (fromCreate) {
            new AlertDialogBuilder(this,
                    getString(R.string.alert_delstory_title),
                    getString(R.string.msg_discard_supplement),
                    (btn) -> onDiscardDialogResult(btn))
                    .setCancelText(getString(R.string.button_no))
                    .setOkText(getString(R.string.button_yes))
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same handling as the discard dialog: index 0 deletes, anything else does nothing.
     */
    private void onDeleteDialogResult(int btn) {
        if (btn == 0) {
            deleteSupplement();
        }
    }

    /**
     * Single click handler for the layout's buttons and cards, dispatched by view id; selection
     * state on the views is the form's data, read later by save and change detection.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClickActionSupplementDetail(View view) {
        switch (view.getId()) {
            case R.id.btn_save:

                // Save skips the network when nothing differs from the stored plan and simply
                // closes.
                if (hasUnsavedChanges()) {
                    saveSupplement();
                } else {
                    finish();
                }

                break;

            case R.id.btn_remove:

                new AlertDialogBuilder(this,
                        getString(R.string.warning),
                        getString(R.string.msg_confirm_delete_supplement),
                        (btn) -> onDeleteDialogResult(btn))
                        .setCancelText(getString(R.string.button_no))
                        .setOkText(getString(R.string.button_yes))
                        .show();

                break;

            // Tapping a time card opens the picker for that dose, seeded with its current time or
            // the dose's default hour.
            case R.id.card_time1:

                showTimePicker(1,
                        getString(R.string.take_1),
                        firstTime);
                break;

            // Dose-count buttons act as a radio group: the tapped one becomes selected and the
            // other two are cleared. Tapping an already selected button leaves the cards
            // unchanged. One dose shows only the first time card and hides cards and reminders two
            // and three.
            case R.id.btn_time1:

                if (!view.isSelected()) {
                    view.setSelected(true);
                    timeOneCard.setVisibility(View.VISIBLE);
                    showTime(firstTime, time1Text, reminder1Card);
                    timeTwoCard.setVisibility(View.GONE);
                    reminder2Card.setVisibility(View.GONE);
                    timeThreeCard.setVisibility(View.GONE);
                    reminder3Card.setVisibility(View.GONE);
                }

                timeTwoButton.setSelected(false);
                timeThreeButton.setSelected(false);
                break;
            case R.id.card_time2:

                showTimePicker(2,
                        getString(R.string.take_2),
                        secondTime);
                break;

            // Two doses show time cards one and two and hide the third card and its reminder.
            case R.id.btn_time2:

                if (!view.isSelected()) {
                    view.setSelected(true);
                    timeOneCard.setVisibility(View.VISIBLE);
                    showTime(firstTime, time1Text, reminder1Card);
                    timeTwoCard.setVisibility(View.VISIBLE);
                    showTime(secondTime, time2Text, reminder2Card);
                    timeThreeCard.setVisibility(View.GONE);
                    reminder3Card.setVisibility(View.GONE);
                }

                timeOneButton.setSelected(false);
                timeThreeButton.setSelected(false);
                break;
            case R.id.card_time3:
                showTimePicker(3,
                        getString(R.string.take_3),
                        thirdTime);
                break;

            // Three doses show all three time cards; showTime decides whether each reminder card
            // is visible.
            case R.id.btn_time3:
                if (!view.isSelected()) {
                    view.setSelected(true);
                    timeOneCard.setVisibility(View.VISIBLE);
                    showTime(firstTime, time1Text, reminder1Card);
                    timeTwoCard.setVisibility(View.VISIBLE);
                    showTime(secondTime, time2Text, reminder2Card);
                    timeThreeCard.setVisibility(View.VISIBLE);
                    showTime(thirdTime, time3Text, reminder3Card);
                }

                timeOneButton.setSelected(false);
                timeTwoButton.setSelected(false);
                break;

            // Day cards toggle independently; an unselected day is left out of the saved list.
            case R.id.card_day1:
            case R.id.card_day2:
            case R.id.card_day3:
            case R.id.card_day4:
            case R.id.card_day5:
            case R.id.card_day6:
            case R.id.card_day7:
                view.setSelected(!view.isSelected());
                break;

            // Each reminder card toggles its selection and updates its label to match the new
            // state.
            case R.id.card_reminder1:
                view.setSelected(!view.isSelected());
                reminder1Label.setText(!view.isSelected() ? R.string.reminder_off : R.string.reminder_on);
                break;

            case R.id.card_reminder2:
                view.setSelected(!view.isSelected());
                reminder2Label.setText(!view.isSelected() ? R.string.reminder_off : R.string.reminder_on);
                break;

            case R.id.card_reminder3:
                view.setSelected(!view.isSelected());
                reminder3Label.setText(!view.isSelected() ? R.string.reminder_off : R.string.reminder_on);
                break;

            // Stopping is sent to the server immediately, without Save.
            case R.id.btn_stop:
                stopSupplement();
                break;

            // Resume only switches the layout back to edit mode; nothing is sent until Save, where
            // hasUnsavedChanges sees the inactive record and forces the call.
            case R.id.btn_resume:
                resumeButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                stoppedLayout.setVisibility(View.GONE);
                titleText.setText(R.string.edit_supplement);
                break;
        }
    }

    /**
     * The toolbar back arrow goes through onBackPressed so the discard prompt also applies to it.
     */
    private void onNavBackClick(View view) {
        onBackPressed();
    }

    /**
     * Reads the intent extras, binds every view, then loads data in an order the later steps rely
     * on.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing id extra defaults to 0 and missing flags default to false, so a plain launch
        // is treated as a non-custom, non-create edit.
        supplementId = intent.getIntExtra(EXTRA_SUPPLEMENT_ID, 0);
        isCustom = intent.getBooleanExtra(EXTRA_IS_CUSTOM, false);
        fromCreate = intent.getBooleanExtra(EXTRA_FROM_CREATE, false);

        titleText = findViewById(R.id.tv_nav_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(this::onNavBackClick);
        supplementImage = findViewById(R.id.imv_supplement_image);
        supplementImage2 = findViewById(R.id.imv_supplement_image2);
        supplementTitle = findViewById(R.id.tv_supplements_title);
        supplementTitle2 = findViewById(R.id.tv_supplement_title2);
        stoppedLayout = findViewById(R.id.layout_stopped_supplement);
        stopButton = findViewById(R.id.btn_stop);
        removeButton = findViewById(R.id.btn_remove);
        timeOneButton = findViewById(R.id.btn_time1);
        timeOneCard = findViewById(R.id.card_time1);
        time1Text = findViewById(R.id.tv_time1);
        reminder1Card = findViewById(R.id.card_reminder1);
        reminder1Label = findViewById(R.id.tv_reminder1);
        timeTwoButton = findViewById(R.id.btn_time2);
        timeTwoCard = findViewById(R.id.card_time2);
        time2Text = findViewById(R.id.tv_time2);
        reminder2Card = findViewById(R.id.card_reminder2);
        reminder2Label = findViewById(R.id.tv_reminder2);
        timeThreeButton = findViewById(R.id.btn_time3);
        timeThreeCard = findViewById(R.id.card_time3);
        time3Text = findViewById(R.id.tv_time3);
        reminder3Card = findViewById(R.id.card_reminder3);
        reminder3Label = findViewById(R.id.tv_reminder3);
        dayOneCard = findViewById(R.id.card_day1);
        dayTwoCard = findViewById(R.id.card_day2);
        dayThreeCard = findViewById(R.id.card_day3);
        dayFourCard = findViewById(R.id.card_day4);
        dayFiveCard = findViewById(R.id.card_day5);
        daySixCard = findViewById(R.id.card_day6);
        daySevenCard = findViewById(R.id.card_day7);
        saveButton = findViewById(R.id.btn_save);
        resumeButton = findViewById(R.id.btn_resume);

        // Must run before bindSupplementInfo, which reads the supplement, custom supplement and
        // history fields it fills.
        loadSupplementRecords();

        // Both queries must be done before populateViews, which reads takenSupplements and
        // userSupplement to choose add or edit mode.
        takenSupplements = Realm.getDefaultInstance().where(TakenSupplement.class)
                .equalTo("id", supplementId)
                .equalTo("isCustom", isCustom)
                .findAll();

        userSupplement = Realm.getDefaultInstance().where(UserSupplement.class)
                .equalTo("id", supplementId)
                .equalTo("isCustom", isCustom)
                .findFirst();

        bindSupplementInfo();

        populateViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supplement_detail;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Runs once even if several completions arrive, because isFinishing is true after the first
     * finish call.
     */
    private void finishWithResult() {
        if (!isFinishing()) {
            hideProgress();

            setResult(Activity.RESULT_OK);

            finish();
        }
    }

    /**
     * The error flags from the refresh are ignored; the screen closes with RESULT_OK either way.
     */
    private void onDataReady(boolean hasErrors, List<?> errors) {
        runOnUiThread(() -> finishWithResult());
    }

    /**
     * Looks up the catalog or custom definition for the id, depending on isCustom, and always the
     * history record as a fallback for title and image.
     */
    private void loadSupplementRecords() {
        if (!isCustom) {
            supplement = Realm.getDefaultInstance().where(Supplement.class)
                    .equalTo("id", supplementId)
                    .findFirst();
        } else {
            customSupplement = Realm.getDefaultInstance().where(CustomSupplement.class)
                    .equalTo("id", supplementId)
                    .findFirst();
        }

        supplementHistory = Realm.getDefaultInstance().where(UserSupplementHistory.class)
                .equalTo("isCustom", isCustom)
                .equalTo("id", supplementId)
                .findFirst();
    }

    /**
     * Detaches change listeners from the Realm results so they are not left attached after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        takenSupplements.removeAllChangeListeners();
    }

    /**
     * Sets the screen mode and fills the form, then shows or hides the time and reminder cards to
     * match the selected dose count.
     */
    private void populateViews() {
        // Add mode defaults: every day selected, no times, reminders off, a single dose, and only
        // the Save button shown.
        if (takenSupplements.isEmpty()) {
            // add supplement mode
            titleText.setText(R.string.add_supplement);
            stoppedLayout.setVisibility(View.GONE);
            dayOneCard.setSelected(true);
            dayTwoCard.setSelected(true);
            dayThreeCard.setSelected(true);
            dayFourCard.setSelected(true);
            dayFiveCard.setSelected(true);
            daySixCard.setSelected(true);
            daySevenCard.setSelected(true);
            firstTime = "";
            secondTime = "";
            thirdTime = "";
            reminder1Card.setSelected(false);
            reminder1Label.setText(R.string.reminder_off);
            reminder2Card.setSelected(false);
            reminder2Label.setText(R.string.reminder_off);
            reminder3Card.setSelected(false);
            reminder3Label.setText(R.string.reminder_off);
            saveButton.setVisibility(View.VISIBLE);
            resumeButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);

            timeOneButton.setSelected(true);
            timeTwoButton.setSelected(false);
            timeThreeButton.setSelected(false);
        } else {
            // Remove is offered only for custom supplements.
            removeButton.setVisibility(isCustom ? View.VISIBLE : View.GONE);

            // edit mode
            TakenSupplement takenSupplement = takenSupplements.get(0);

            // An active record gives the edit layout with Stop and Save; an inactive one gives the
            // stopped layout with Resume and no Save.
            if (takenSupplement.realmGet$isActive()) {
                resumeButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                stoppedLayout.setVisibility(View.GONE);
                titleText.setText(R.string.edit_supplement);
            } else {
                resumeButton.setVisibility(View.VISIBLE);
                stopButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                stoppedLayout.setVisibility(View.VISIBLE);
                titleText.setText(R.string.resume_supplement);
            }

            // Without a valid local plan the form cannot be filled yet; loadUserSupplement fetches
            // it and calls this method again.
            if (userSupplement == null || !userSupplement.isValid()) {
                loadUserSupplement();
            } else {
                timeOneButton.setSelected(userSupplement.realmGet$frequency() == 1);
                timeTwoButton.setSelected(userSupplement.realmGet$frequency() == 2);
                timeThreeButton.setSelected(userSupplement.realmGet$frequency() == 3);
                firstTime = userSupplement.realmGet$time1();
                secondTime = userSupplement.realmGet$time2();
                thirdTime = userSupplement.realmGet$time3();
                reminder1Card.setSelected(userSupplement.realmGet$reminder1());
                reminder1Label.setText(userSupplement.realmGet$reminder1() ? R.string.reminder_on : R.string.reminder_off);
                reminder2Card.setSelected(userSupplement.realmGet$reminder2());
                reminder2Label.setText(userSupplement.realmGet$reminder2() ? R.string.reminder_on : R.string.reminder_off);
                reminder3Card.setSelected(userSupplement.realmGet$reminder3());
                reminder3Label.setText(userSupplement.realmGet$reminder3() ? R.string.reminder_on : R.string.reminder_off);
                // Days are matched with contains on the stored comma-joined string, so each
                // weekday card is selected when that day's name appears anywhere in it.
                dayOneCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.SUNDAY.toString()));
                dayTwoCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.MONDAY.toString()));
                dayThreeCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.TUESDAY.toString()));
                dayFourCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.WEDNESDAY.toString()));
                dayFiveCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.THURSDAY.toString()));
                daySixCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.FRIDAY.toString()));
                daySevenCard.setSelected(userSupplement.realmGet$selectedDays().contains(SupplementDay.SATURDAY.toString()));
            }
        }

        // If none of the three dose buttons is selected, no branch runs and card visibility stays
        // as the layout left it.
        if (timeOneButton.isSelected()) {
            // show one card
            timeOneCard.setVisibility(View.VISIBLE);
            showTime(firstTime, time1Text, reminder1Card);
            timeTwoCard.setVisibility(View.GONE);
            reminder2Card.setVisibility(View.GONE);
            timeThreeCard.setVisibility(View.GONE);
            reminder3Card.setVisibility(View.GONE);
        } else if (timeTwoButton.isSelected()) {
            // show two cards
            timeOneCard.setVisibility(View.VISIBLE);
            showTime(firstTime, time1Text, reminder1Card);
            timeTwoCard.setVisibility(View.VISIBLE);
            showTime(secondTime, time2Text, reminder2Card);
            timeThreeCard.setVisibility(View.GONE);
            reminder3Card.setVisibility(View.GONE);
        } else if (timeThreeButton.isSelected()) {
            // show three cards
            timeOneCard.setVisibility(View.VISIBLE);
            showTime(firstTime, time1Text, reminder1Card);
            timeTwoCard.setVisibility(View.VISIBLE);
            showTime(secondTime, time2Text, reminder2Card);
            timeThreeCard.setVisibility(View.VISIBLE);
            showTime(thirdTime, time3Text, reminder3Card);
        }
    }

    /**
     * Deletes the user's supplement on the server; used both by Remove and by discarding a
     * just-created supplement, and on success refreshes data and closes.
     */
    private void deleteSupplement() {
        showProgress();

        final DeleteUserSupplementCall call = new DeleteUserSupplementCall(getApplicationContext())
                .setSupplementId(supplementId)
                .setCustom(isCustom);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {

            private void showError(ApiError error) {
                hideProgress();

                ApiErrorHandler.showError(SupplementDetailActivity.this, error);
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                reloadData();
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int errorCode, String e, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + e);

                runOnUiThread(() -> showError(error));
            }
        });
    }

    /**
     * Shows a dose time and controls its reminder card. A parseable time is re-formatted as HH:mm
     * and makes the reminder visible. An unparseable time blanks the label, and an empty one
     * leaves the label as it was; both hide the reminder with INVISIBLE, so saveSupplement sends
     * that reminder as off.
     */
    private void showTime(String time, TextView textView, View view) {
        if (!TextUtils.isEmpty(time)) {
            try {
                Date date = SupplementAlarmContext.timeFormat.parse(time);
                textView.setText(timeFormat.format(date));
                view.setVisibility(View.VISIBLE);
            } catch (ParseException e2) {
                textView.setText("");
                view.setVisibility(View.INVISIBLE);
            }
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Title and image come from the catalog supplement, else the custom supplement, else the
     * history record, each only if present; with none, the views keep their layout defaults.
     */
    private void bindSupplementInfo() {
        if (supplement != null && supplement.isValid()) {
            supplementTitle.setText(supplement.realmGet$title());
            supplementTitle2.setText(supplement.realmGet$title());
            // The same default image URL is loaded into both image views.
            final String imageUrl = MediaList.getMediaListSafe(supplement.realmGet$media()).getDefaultImageUrl();
            Glide.with(this).load(imageUrl).into(supplementImage);
            Glide.with(this).load(imageUrl).into(supplementImage2);
        } else if (customSupplement != null && customSupplement.isValid()) {
            supplementTitle.setText(customSupplement.realmGet$title());
            supplementTitle2.setText(customSupplement.realmGet$title());
            final String imageUrl = MediaList.getMediaListSafe(customSupplement.realmGet$media()).getDefaultImageUrl();
            Glide.with(this).load(imageUrl).into(supplementImage);
            Glide.with(this).load(imageUrl).into(supplementImage2);
        } else {
            if (supplementHistory != null) {
                supplementTitle.setText(supplementHistory.realmGet$title());
                supplementTitle2.setText(supplementHistory.realmGet$title());
                final String imageUrl = MediaList.getMediaListSafe(supplementHistory.realmGet$media()).getDefaultImageUrl();
                Glide.with(this).load(imageUrl).into(supplementImage);
                Glide.with(this).load(imageUrl).into(supplementImage2);
            }
        }
    }

    /**
     * Opens the time picker for dose 1, 2 or 3. It starts at a per-dose default (dose 1 at 08:00,
     * dose 2 at 14:00, dose 3 at 20:00) unless the current time string parses; for example an
     * empty secondTime opens at 14:00.
     */
    private void showTimePicker(int timePill, String title, String initialTimeString) {
        int hour;
        int minutes;

        if (timePill == 3) {
            hour = 20;
        } else if (timePill == 2) {
            hour = 14;
        } else {
            hour = 8;
        }

        // Minutes default to zero; a parse failure below keeps the default hour and minutes.
        minutes = 0;

        if (!TextUtils.isEmpty(initialTimeString)) {
            try {
                Date date = SupplementAlarmContext.timeFormat.parse(initialTimeString);
                hour = date.getHours();
                minutes = date.getMinutes();

            } catch (ParseException e2) {
                // keep the default time
            }
        }

        TimePickerDialog dialog = new TimePickerDialog();

        dialog.show(this, title, hour, minutes, new TimePickerDialog.TimePickerListener() {
            @Override
            public void onCancel(TimePickerDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDone(TimePickerDialog dialog, int hour, int minutes) {
                dialog.dismiss();
                // The picked hour and minute are set on the current date and then formatted back
                // to a string, so only the time part matters.
                Date date = new Date();
                date.setHours(hour);
                date.setMinutes(minutes);

                // The chosen time is stored in the dose's working string and redrawn; a time pill
                // other than 1 to 3 is ignored.
                switch (timePill) {
                    case 1:
                        firstTime = SupplementAlarmContext.timeFormat.format(date);
                        showTime(firstTime, time1Text, reminder1Card);
                        break;
                    case 2:
                        secondTime = SupplementAlarmContext.timeFormat.format(date);
                        showTime(secondTime, time2Text, reminder2Card);
                        break;
                    case 3:
                        thirdTime = SupplementAlarmContext.timeFormat.format(date);
                        showTime(thirdTime, time3Text, reminder3Card);
                        break;
                }
            }
        });
    }

    /**
     * Plain open for editing: never in create mode and no result expected.
     */
    public static void open(Activity activity, int supplementId, boolean isCustom) {
        openFromCreate(activity, supplementId, isCustom, false);
    }

    /**
     * Same extras as open, but launched for a result so the caller receives the RESULT_OK set by
     * finishWithResult.
     */
    public static void openForResult(Activity activity, int supplementId, boolean isCustom, int requestCode) {
        Intent intent = new Intent(activity, SupplementDetailActivity.class);
        intent.putExtra(EXTRA_SUPPLEMENT_ID, supplementId);
        intent.putExtra(EXTRA_FROM_CREATE, false);
        intent.putExtra(EXTRA_IS_CUSTOM, isCustom);

        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * With fromCreate true, back and the toolbar arrow ask whether to discard, and confirming
     * deletes the supplement.
     */
    public static void openFromCreate(Activity activity, int supplementId, boolean isCustom, boolean fromCreate) {
        Intent intent = new Intent(activity, SupplementDetailActivity.class);
        intent.putExtra(EXTRA_SUPPLEMENT_ID, supplementId);
        intent.putExtra(EXTRA_FROM_CREATE, fromCreate);
        intent.putExtra(EXTRA_IS_CUSTOM, isCustom);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void stopSupplement() {
        showProgress();

        // Nothing to stop when there is no taken record or the first one is already inactive, so
        // the screen closes without a request.
        if (takenSupplements.isEmpty() || !takenSupplements.first().realmGet$isActive()) {
            finish();
            return;
        }

        // The same call type with setStop(true) marks the supplement as stopped on the server.
        final StopUserSupplementCall call = new StopUserSupplementCall(getApplicationContext())
                .setSupplementId(supplementId)
                .setStop(true)
                .setCustom(isCustom);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {
            private void showError(ApiError error) {
                hideProgress();

                ApiErrorHandler.showError(SupplementDetailActivity.this, error);
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                reloadData();
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int errorCode, String e, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + e);

                runOnUiThread(() -> showError(error));
            }
        });
    }

    /**
     * Refreshes the supplement list and the taken-supplement list through the API client, then
     * closes the screen via onDataReady on the main thread whatever the outcome.
     */
    private void reloadData() {
        ApiClient.getInstance(getApplicationContext()).runTasks(new ArrayList<TaskRunner.Task>() {
            {
                add(ApiClient.getInstance(getApplicationContext()).getSupplementsTask());
                add(ApiClient.getInstance(getApplicationContext()).getTakenSupplementsTask());
            }
        }, (hasErrors, errors) -> {
            onDataReady(hasErrors, errors);
        });
    }
}
