/*
 * Shows one meal program from the Realm cache: its header, the user's macro targets, a horizontal
 * strip of days and the selected day's meals grouped by meal type. When the network is up and the
 * cached detail's modified time is missing or differs from the program-list record, it fetches the
 * detail from the API, saves it and renders again. Start, pause and change-day actions pass
 * through a confirmation dialog, or first through the subscription flow for paid programs when the
 * user is not subscribed. They then call the API, rerun the program loader tasks, sync today's
 * diary, broadcast change intents and leave the screen. loadRealmData must run before
 * renderProgram, which builds the dayAdapter that renderDay and the day actions read.
 */
package com.allarix.ui.activities.food;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.user.UserMealProgram;
import com.allarix.models.user.UserMealProgramDay;
import com.allarix.models.user.UserMealProgramDayItem;
import com.allarix.models.user.UserMealProgramDetail;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.meal_programs.MealProgramChangeStateApi;
import com.allarix.net.api.meal_programs.UserMealProgramDataApi;
import com.allarix.net.api.meal_programs.UserMealProgramStartApi;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.adapters.food.MealProgramItemAdapter;
import com.allarix.ui.adapters.food.programs.MealProgramDayAdapter;
import com.allarix.ui.dialogs.AboutDialog;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.dialogs.ConfirmationDialog;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.CircleProgressBar;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also acts as the listener for day taps in the day strip and for item taps in each meal section's
 * list.
 */
public class MealProgramDetailFragment extends BaseFragment implements MealProgramDayAdapter.DaySelectListener, MealProgramItemAdapter.OnItemClickListener {
    /**
     * Argument key for the program id; onViewCreated reads it with a default of 0, and nothing is
     * loaded or fetched unless the id is positive.
     */
    public static final String ARG_MEAL_PROGRAM_ID = "meal_program_id";

    private RefreshLayout refreshLayout;
    private int programId;
    private View layoutContent;

    private CircleProgressBar caloriesProgress;
    private CircleProgressBar proteinProgress;
    private CircleProgressBar fatProgress;
    private CircleProgressBar carbsProgress;
    private TextView caloriesConsumedView;
    private TextView caloriesTotalView;
    private TextView proteinConsumedView;
    private TextView proteinTotalView;
    private TextView fatConsumedView;
    private TextView fatTotalView;
    private TextView carbsConsumedView;
    private TextView carbsTotalView;
    private TextView titleView;
    private TextView daysView;

    private RecyclerView daysRecycler;
    private MealProgramDayAdapter dayAdapter;

    private View currentDayLayout;
    private View noneActiveView;
    private Button dayActionButton;
    private AppBarLayout appBar;
    private TextView dayTitleView;
    private TextView dayDescriptionView;
    private View workoutPlayButton;
    private LinearLayout itemsContainer;
    private NestedScrollView dayDetailScroll;

    private View startButton;
    private TextView macroEmptyView;
    private LinearLayout macroLayout;
    private ImageView programImage;
    /**
     * The user's own run of this program (status "active" or "paused", plus the current day), or
     * null when the user never started it; it decides which buttons are shown and what the day
     * button says.
     */
    private UserMealProgram userMealProgram;
    /**
     * Cached full program detail with its day list; every render path returns early or hides
     * content when this is null or no longer valid.
     */
    UserMealProgramDetail programDetail;
    /**
     * Program-list record, used only to compare its modified time with the detail's and decide
     * whether the detail must be fetched again.
     */
    private MealProgram mealProgram;
    /**
     * Daily nutrition targets; they fill the macro totals and are the denominators of the per-day
     * progress rings.
     */
    private UserNutritionCalculatorData nutritionData;
    /**
     * Meal types sorted by position; renderMealItems walks them to order the meal sections.
     */
    private RealmResults<MealType> mealTypes;

    private AlertDialogBuilder pendingDialog;
    /**
     * Kept per fragment instance, so the analytics events fire on the first successful render and
     * not again after a refresh.
     */
    private boolean analyticsSent = false;
    private ImageView lockIcon;
    private boolean pendingLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_new_meal_program_detail, container, false);
        return view;
    }

    @Override
    public void onStop() {
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // A missing argument leaves programId at 0, which later skips both the Realm load and
            // the network fetch.
            programId = getArguments().getInt(ARG_MEAL_PROGRAM_ID, 0);
        }

        final RelativeLayout closeLayout = view.findViewById(R.id.rl_close);
        closeLayout.setOnClickListener(this::onCloseClicked);

        layoutContent = view.findViewById(R.id.layout_content);

        startButton = view.findViewById(R.id.btn_start_program);
        startButton.setOnClickListener(this::onStartProgramClicked);

        refreshLayout = view.findViewById(R.id.refresh_items);
        appBar = view.findViewById(R.id.appBarLayout);
        dayDetailScroll = view.findViewById(R.id.scroll_day_detail);

        programImage = view.findViewById(R.id.iv_meal_program);
        dayActionButton = view.findViewById(R.id.btn_program_day_action);
        dayTitleView = view.findViewById(R.id.tv_program_day_title);
        dayDescriptionView = view.findViewById(R.id.tv_program_day_description);
        titleView = view.findViewById(R.id.tv_title);
        daysView = view.findViewById(R.id.tv_days);
        macroEmptyView = view.findViewById(R.id.tv_meallog_macro_empty);
        macroLayout = view.findViewById(R.id.ll_meallog_macro_calc);
        noneActiveView = view.findViewById(R.id.view_none_active);
        lockIcon = view.findViewById(R.id.iv_mealplan_lock);
        //set image height to 9/16 of the screen width on RelativeLayout

        RelativeLayout imageLayout = view.findViewById(R.id.rl_program_image);
        int screenWidth = ScreenUtils.getScreenSize(getAppContext()).x;
        // Integer math gives a 16:9 header, e.g. a 1080 px wide screen: 1080 * 9 = 9720, and 9720
        // / 16 = 607 px high.
        int imageHeight = (screenWidth * 9) / 16;
        final ViewGroup.LayoutParams imgLayout = imageLayout.getLayoutParams();
        imgLayout.height = imageHeight;
        imageLayout.setLayoutParams(imgLayout);

        caloriesProgress = view.findViewById(R.id.progress_calories);
        proteinProgress = view.findViewById(R.id.progress_protein);
        fatProgress = view.findViewById(R.id.progress_fat);
        carbsProgress = view.findViewById(R.id.progress_carbs);

        caloriesConsumedView = view.findViewById(R.id.tv_cal_consumed);
        caloriesTotalView = view.findViewById(R.id.tv_cal_total);
        proteinConsumedView = view.findViewById(R.id.tv_protein_consumed);
        proteinTotalView = view.findViewById(R.id.tv_protein_total);
        fatConsumedView = view.findViewById(R.id.tv_fat_consumed);
        fatTotalView = view.findViewById(R.id.tv_fat_total);
        carbsConsumedView = view.findViewById(R.id.tv_carbs_consumed);
        carbsTotalView = view.findViewById(R.id.tv_carbs_total);

        currentDayLayout = view.findViewById(R.id.layout_curent_day_data);
        daysRecycler = view.findViewById(R.id.rc_program_days);

        // For Arabic the third argument makes the layout reversed, so day 1 sits at the right edge
        // and the strip reads right to left.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, LanguageContext.getInstance(getAppContext()).isArabic());
        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            horizontalLayoutManager.setStackFromEnd(false);
        }
        daysRecycler.setLayoutManager(horizontalLayoutManager);

        //create and add spacing item decoration
        int spacing = (int) AppUtils.dpToPx(getAppContext(), 15);
        int endSpacing = (int) AppUtils.dpToPx(getAppContext(), 20);
        // Gaps of 15 dp between day cells and 20 dp at the end are converted to pixels before
        // being handed to the decoration.
        SpacingItemDecoration2 itemDecoration = new SpacingItemDecoration2(spacing, endSpacing);
        daysRecycler.addItemDecoration(itemDecoration);

        itemsContainer = view.findViewById(R.id.layout_program_day_items);

        dayActionButton.setOnClickListener(this::onDayActionClicked);
        workoutPlayButton = view.findViewById(R.id.ll_mlwkout_det_playabt);
        workoutPlayButton.setOnClickListener(this::onWorkoutClicked);

        // Linking the app bar lets the pull-to-refresh layout coordinate with the collapsing
        // header.
        refreshLayout.setAppBarLayout(appBar);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        if (programId > 0) {
            // load from realm first
            loadRealmData();
            // Renders straight from the cache so the screen shows content before any network reply
            // arrives.
            renderProgram();

            // Fetch only when there is a network and the cache is missing or stale: either record
            // absent, either modified time null, or the two times differ in milliseconds. Equal
            // times mean the cached detail is current and no request is made.
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable() && (mealProgram == null || programDetail == null
                    || mealProgram.realmGet$modifiedAt() == null || programDetail.realmGet$modifiedAt() == null
                    || mealProgram.realmGet$modifiedAt().getTime() != programDetail.realmGet$modifiedAt().getTime())) {
                // Not muted, so a centered progress indicator is shown while this first fetch
                // runs.
                fetchDetail(false);
            }
        }
    }

    /**
     * Handles UI-related actions from onViewCreated
     */

    private void onCloseClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * With a loaded detail, a paid program for a non-subscribed user goes to the subscription
     * flow, and the callback object carries the next step. Everyone else gets a start confirmation
     * that, on the first choice, calls changeDay(1).
     */
    private void onStartProgramClicked(View view) {
        if (programDetail != null) {
            final BaseActivity activity = (BaseActivity) getActivity();
            if (programDetail.isPaid() && !activity.isSubscribed()) {
                activity.openSubscriptionFlow(new StartNewProgramConfirmCallback(this, activity));
                return;
            } else if (programDetail.isValid() && programDetail.isPaid() && !activity.isSubscribed()) {
                activity.openSubscriptionFlow(new StartNewProgramDialogCallback(this));
                return;
            }
            new ConfirmationDialog(getActivity(), "", getString(R.string.msg_confirm_start_new_meal_program), this::onStartConfirmed).show();
        }
    }

    /**
     * Paid programs require a subscription first; otherwise confirmPauseOrChangeDate picks the
     * pause dialog or the change-date dialog from the selected day.
     */
    private void onDayActionClicked(View view) {
        if (programDetail != null) {
            final BaseActivity activity = (BaseActivity) getActivity();
            if (programDetail.isPaid() && !activity.isSubscribed()) {
                activity.openSubscriptionFlow(new ProgramResetCallback(this));
                return;
            }
            confirmPauseOrChangeDate();
        }
    }

    private void onWorkoutClicked(View view) {
        // The about button is only visible when the program content is non-empty; renderProgram
        // sets that.
        showAbout();
    }

    /**
     * Handles actions from callbacks
     */

    private void onChangeDateConfirmed(int which) {
        // Only the first dialog choice acts; it restarts the program at whatever day is currently
        // selected in the strip.
        if (which == 0) {
            changeDay(dayAdapter.getSelectedDay());
        }
    }

    private void onStartConfirmed(int which) {
        if (which == 0) {
            changeDay(1);
        }
    }

    private void onPauseConfirmed(int which) {
        if (which == 0) {
            pauseProgram();
        }
    }

    @Override
    public void onContentReady() {
        // Posting defers the scroll until the new content has been laid out, otherwise scrolling
        // to the top could run against stale heights.
        dayDetailScroll.post(this::scrollToTop);
    }

    /**
     * Handles actions from MealProgramDayAdapter
     */

    @Override
    public void onDaySelected(UserMealProgramDay day) {
        // Selection is stored by day number rather than list position, and the whole strip is
        // redrawn so the old highlight clears.
        dayAdapter.setSelectedDay(day.realmGet$day());
        dayAdapter.notifyDataSetChanged();
        renderDay(day);
        dayDetailScroll.scrollTo(0, 0);
    }

    private void scrollToTop() {
        dayDetailScroll.scrollTo(0, 0);
        if (appBar != null) {
            // The app bar is expanded in a second post so it happens after the scroll reset,
            // revealing the header again.
            appBar.post(this::expandAppBar);
        }
    }

    private void expandAppBar() {
        appBar.setExpanded(true, true);
    }

    private void onRefresh() {
        // requestSubscription receives reloadDetail as its follow-up. When it returns false the
        // spinner is stopped here; otherwise the fetch's success or error callback stops it.
        if (!requestSubscription(this::reloadDetail)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void reloadDetail() {
        // Muted, because the pull-to-refresh spinner already shows progress.
        fetchDetail(true);
    }

    private void onProgramLoaded(boolean isPause, boolean success, List<?> resultTasks) {
        // Moves back to the app context before notifyProgramChanged touches views and broadcasts.
        runInAppContext(() -> onNotifyChanged(isPause));
    }

    private void onNotifyChanged(boolean isPause) {
        notifyProgramChanged(isPause);
    }

    /**
     * Fills every view from the fields loaded by loadRealmData and builds a new day adapter each
     * time. It is called both for the cached first render and after each fetch. A null, invalid or
     * detached state hides the whole content layout.
     */
    private void renderProgram() {

        if (programDetail != null && programDetail.isValid() && isAdded()) {

            if (!analyticsSent) {
                analyticsSent = true; // only send analytics once
                AnalyticsTracker.getInstance(getAppContext()).logEvent("generic", "meal_program_detail");

                final Bundle bundle = new Bundle();
                bundle.putInt("id", programId);
                bundle.putString("name", programDetail.realmGet$title());

                FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("meal_program_detail", bundle);
                FacebookEventLogger.getInstance(getAppContext()).logEvent2("meal_program_detail", bundle);
            }

            // The about button is only useful when there is program content to show in the dialog.
            if (!TextUtils.isEmpty(programDetail.realmGet$content())) {
                workoutPlayButton.setVisibility(View.VISIBLE);
            } else {
                workoutPlayButton.setVisibility(View.GONE);
            }

            // Macro totals need a valid record with positive calories; otherwise the empty hint
            // replaces the macro block.
            if (nutritionData != null && nutritionData.isValid() && nutritionData.realmGet$calories() > 0) {
                macroEmptyView.setVisibility(View.GONE);
                macroLayout.setVisibility(View.VISIBLE);

                // Calories are rounded to a whole number first, e.g. 1843.6 becomes "1844", and
                // formatNumber returns it unchanged because it has no decimal point.
                String caloriesTotal = formatNumber(String.valueOf(Math.round(nutritionData.realmGet$calories()))) + " " + getString(R.string.kcal_without_value);
                caloriesTotalView.setText(caloriesTotal);
                // Each macro total is written only when it is positive and a number, so a zero or
                // NaN amount leaves that view with its previous text.
                if (nutritionData.realmGet$proteinAmount() > 0.0f && !Double.isNaN(nutritionData.realmGet$proteinAmount())) {
                    String proteinTotal = String.valueOf(Math.round(nutritionData.realmGet$proteinAmount())) + " " + getString(R.string.gram);
                    proteinTotalView.setText(proteinTotal);
                }
                if (nutritionData.realmGet$fatAmount() > 0.0f && !Double.isNaN(nutritionData.realmGet$fatAmount())) {
                    String fatTotal = String.valueOf(Math.round(nutritionData.realmGet$fatAmount())) + " " + getString(R.string.gram);
                    fatTotalView.setText(fatTotal);
                }
                if (nutritionData.realmGet$carbsAmount() > 0.0f && !Double.isNaN(nutritionData.realmGet$carbsAmount())) {
                    String carbsTotal = String.valueOf(Math.round(nutritionData.realmGet$carbsAmount())) + " " + getString(R.string.gram);
                    carbsTotalView.setText(carbsTotal);
                }

            } else {
                macroLayout.setVisibility(View.GONE);
                macroEmptyView.setVisibility(View.VISIBLE);
            }

            layoutContent.setVisibility(View.VISIBLE);

            // A lock marks paid programs the user cannot yet open.
            if (programDetail.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                lockIcon.setVisibility(View.GONE);
            }

            // Only a non-empty default image URL is loaded; otherwise the image view keeps what it
            // had.
            final String defaultImageUrl = programDetail.realmGet$media().getDefaultImageUrl();
            if (!StringUtils2.isNullOrEmpty(defaultImageUrl)) {
                final FocusCropTransformation transformation = new FocusCropTransformation(getAppContext(), 0, 0);
                Glide.with(getAppContext())
                        .load(defaultImageUrl)
                        .transform(transformation)
                        .into(programImage);
            }

            titleView.setText(programDetail.realmGet$title());
            daysView.setText(String.valueOf(programDetail.realmGet$lengthDays()) + " " + getString(R.string.days));

            // need to render the day
            int dayNoToSet = 0;

            // The day button replaces the start button when the user has a run that is paused or
            // is active and still inside the program. A finished active run, e.g. current day 30
            // of a 28-day program, falls to the else branch and shows Start again. The "no active
            // program" view is shown unless the run is active.
            if (userMealProgram != null && (!userMealProgram.realmGet$status().equals("active") || userMealProgram.getDayNoOfCurrentDay() <= programDetail.realmGet$lengthDays())) {
                startButton.setVisibility(View.GONE);
                dayActionButton.setVisibility(View.VISIBLE);
                if (userMealProgram.realmGet$status().equals("active")) {
                    noneActiveView.setVisibility(View.GONE);
                } else {
                    noneActiveView.setVisibility(View.VISIBLE);
                }
            } else {
                startButton.setVisibility(View.VISIBLE);
                dayActionButton.setVisibility(View.GONE);
                noneActiveView.setVisibility(View.VISIBLE);
            }

            // The second flag marks an active run still within the program length; the third marks
            // a paused run. The adapter uses both to style the days.
            dayAdapter = new MealProgramDayAdapter(programDetail.realmGet$days(),
                    userMealProgram != null && userMealProgram.realmGet$status().equals("active") && userMealProgram.getDayNoOfCurrentDay() <= programDetail.realmGet$lengthDays(),
                    userMealProgram != null && userMealProgram.realmGet$status().equals("paused")
            );

            if (userMealProgram != null) {
                // dayNoToSet stays 0 when there is no user run; scrollToDay ignores 0.
                dayNoToSet = userMealProgram.getDayNoOfCurrentDay();

                // Inside the program, the user's current day is both the current and the selected
                // day. Its day object is found by number, and the first day is used when no day
                // matches.
                if (dayNoToSet <= programDetail.realmGet$lengthDays()) {
                    // set selected day/current day
                    dayAdapter.setCurrentDay(dayNoToSet);
                    dayAdapter.setSelectedDay(dayNoToSet);


                    // search day by dayNo
                    UserMealProgramDay currentDay = programDetail.realmGet$days().get(0);
                    for (UserMealProgramDay day : programDetail.realmGet$days()) {
                        if (day.realmGet$day() == dayNoToSet) {
                            currentDay = day;
                            break;
                        }
                    }

                    renderDay(currentDay);
                } else if (programDetail.realmGet$days() != null && !programDetail.realmGet$days().isEmpty()) {
                    // render first day
                    dayAdapter.setSelectedDay(programDetail.realmGet$days().get(0).realmGet$day());
                    // Past the end of the program, the first day is selected and shown, but
                    // dayNoToSet keeps the out-of-range value.
                    renderDay(programDetail.realmGet$days().get(0));
                }

            } else if (programDetail.realmGet$days() != null && !programDetail.realmGet$days().isEmpty()) {
                // render first day
                dayAdapter.setSelectedDay(programDetail.realmGet$days().get(0).realmGet$day());
                renderDay(programDetail.realmGet$days().get(0));
            }

            dayAdapter.setListener(this);
            // The listener is set before the adapter is attached, so taps on the new strip already
            // reach onDaySelected.
            daysRecycler.setAdapter(dayAdapter);

            final int finalDayNoToSet = dayNoToSet;
            // scroll to position
            daysRecycler.post(() -> scrollToDay(finalDayNoToSet));
        } else {
            layoutContent.setVisibility(View.GONE);
        }
    }

    private void scrollToDay(int day) {
        // Only acts while the strip is at its start and the day lies within 1..length. The day
        // number is used directly as the position, then clamped to the last index. With 28 items,
        // day 28 becomes position 27, while day 5 scrolls to position 5.
        if (daysRecycler.getScrollX() == 0 && day > 0 && day <= programDetail.realmGet$lengthDays()) {
            if (day >= dayAdapter.getItemCount()) {
                day--;
            }
            daysRecycler.scrollToPosition(day);
        }
    }

    /**
     * Writes the day's title, description, progress rings and consumed amounts, chooses the day
     * button label against the adapter's current day, then rebuilds the meal sections. The
     * description is hidden when the info text is empty.
     */
    private void renderDay(UserMealProgramDay day) {
        // The title puts the day number before the program length. Day 3 of a 28-day program reads
        // "<mealplan_day> 3/28".
        final String title = getString(R.string.mealplan_day) + " " + String.valueOf(day.realmGet$day()) + "/" + programDetail.realmGet$lengthDays();
        dayTitleView.setText(title);
        dayDescriptionView.setText(day.realmGet$info());
        if (TextUtils.isEmpty(day.realmGet$info())) {
            dayDescriptionView.setVisibility(View.GONE);
        } else {
            dayDescriptionView.setVisibility(View.VISIBLE);
        }

        if (nutritionData != null && nutritionData.isValid()) {
            // Each ring shows the day's amount as a percentage of the daily target. A 1500 kcal
            // day against an 1800 kcal target gives 1500 * 100.0 / 1800 ≈ 83.3.
            caloriesProgress.setProgress((float) (day.realmGet$calories() * 100.0 / nutritionData.realmGet$calories()));
            fatProgress.setProgress((float) (day.realmGet$fatAmount() * 100.0 / nutritionData.realmGet$fatAmount()));
            proteinProgress.setProgress((float) (day.realmGet$proteinAmount() * 100.0 / nutritionData.realmGet$proteinAmount()));
            carbsProgress.setProgress((float) (day.realmGet$carbAmount() * 100.0 / nutritionData.realmGet$carbsAmount()));

            caloriesConsumedView.setText(String.valueOf(Math.round(day.realmGet$calories())));
            proteinConsumedView.setText(String.valueOf(Math.round(day.realmGet$proteinAmount())));
            fatConsumedView.setText(String.valueOf(Math.round(day.realmGet$fatAmount())));
            carbsConsumedView.setText(String.valueOf(Math.round(day.realmGet$carbAmount())));
        }

        if (userMealProgram != null && userMealProgram.isValid()) {
            // For an active run within the program, a day before the current one offers a restart
            // from that day, the current day offers pause, and a later day offers a start from
            // that day.
            if (userMealProgram.realmGet$status().equals("active") && userMealProgram.getDayNoOfCurrentDay() <= programDetail.realmGet$lengthDays()) {
                if (dayAdapter.getCurrentDay() > day.realmGet$day()) {
                    dayActionButton.setText(getString(R.string.restart_from_day_n, String.valueOf(day.realmGet$day())));
                } else if (dayAdapter.getCurrentDay() == day.realmGet$day()) {
                    dayActionButton.setText(R.string.pause);
                } else {
                    dayActionButton.setText(getString(R.string.start_from_day_n, String.valueOf(day.realmGet$day())));
                }
            } else if (userMealProgram.realmGet$status().equals("paused")) {
                // For a paused run, an earlier day offers a start from that day, the current day
                // offers continue, and a later day offers continue from that day. Other states
                // leave the label as it was.
                if (dayAdapter.getCurrentDay() > day.realmGet$day()) {
                    dayActionButton.setText(getString(R.string.start_from_day_n, String.valueOf(day.realmGet$day())));
                } else if (dayAdapter.getCurrentDay() == day.realmGet$day()) {
                    dayActionButton.setText(R.string.regsc_continue);
                } else {
                    dayActionButton.setText(getString(R.string.continue_from_day_n, String.valueOf(day.realmGet$day())));
                }
            }
        }

        // Rebuilds the meal sections for this day every time a day is rendered.
        renderMealItems(day.realmGet$items());
    }

    final void confirmPauseOrChangeDate() {
        // Pausing is offered only when the run is active and the selected day is the run's current
        // day. Any other selection, including every paused run, asks to change the date instead.
        if (userMealProgram != null && userMealProgram.isValid() && userMealProgram.realmGet$status().equals("active") && userMealProgram.getDayNoOfCurrentDay() == dayAdapter.getSelectedDay()) {
            // need to ask the user if he wants to pause
            new ConfirmationDialog(getActivity(), "", getString(R.string.msg_confirm_pause_meal_program), this::onPauseConfirmed).show();
        } else {
            new ConfirmationDialog(getActivity(), "", getString(R.string.msg_confirm_change_date_meal_program), this::onChangeDateConfirmed).show();
        }
    }

    private void loadRealmData() {
        // The realm field comes from the base fragment, which this class opts into through
        // shouldUseRealm; it is opened here if the base has not done so.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // Refreshing pulls in writes made through other Realm instances, such as the one
        // fetchDetail opens to save the response, before the queries below run.
        realm.refresh();

        // The first nutrition record is taken as the user's targets.
        nutritionData = realm.where(UserNutritionCalculatorData.class).findFirst();
        userMealProgram = realm.where(UserMealProgram.class).equalTo("programId", programId).findFirst();
        programDetail = realm.where(UserMealProgramDetail.class).equalTo("id", programId).findFirst();
        mealProgram = realm.where(MealProgram.class).equalTo("id", programId).findFirst();

        mealTypes = realm.where(MealType.class).sort("position").findAll();
    }

    private void reloadMealProgram(boolean isPause) {
        // After a start or pause succeeds, the program loader tasks run, and their completion
        // leads to notifyProgramChanged with the same pause flag.
        ApiClient.getInstance(getAppContext()).runTasks(new MealProgramLoaders(this), (success, resultTasks) -> onProgramLoaded(isPause, success, resultTasks));
    }

    private void showAbout() {
        new AboutDialog(getActivity(), getString(R.string.about), programDetail.realmGet$content()).show();
    }

    final void changeDay(int day) {
        // The progress indicator stays up on success; the pause flag flows through
        // reloadMealProgram to the diary sync. On failure it is hidden again.
        showProgress();

        // The same start call serves a fresh start (day 1) and a restart or continuation from a
        // chosen day.
        ApiClient.getInstance(getAppContext())
                .executeCallAsync(new UserMealProgramStartApi(getAppContext())
                        .setMealProgramId(programId)
                        .setDayNo(day), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiBase) {
                        runInAppContext(this::onChangeDone);
                    }

                    @Override
                    public void onError(ApiCallBase apiBase, int state, String errorText, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiBase.getClass() + "): " + errorText);
                        runInAppContext(this::onChangeFailed);
                    }

                    private void onChangeDone() {
                        // Passing false marks this as a day change, not a pause, for the broadcast
                        // extra and the diary sync's error handling.
                        reloadMealProgram(false);
                    }

                    private void onChangeFailed() {
                        hideProgress();
                    }
                });
    }

    /**
     * Sends the change-state call with both the program id and the user's record id; it needs
     * userMealProgram to be non-null, which the pause dialog's condition guarantees.
     */
    private void pauseProgram() {
        showProgress();

        ApiClient.getInstance(getAppContext())
                .executeCallAsync(new MealProgramChangeStateApi(getAppContext())
                        .setProgramId(programId)
                        .setRecordId(userMealProgram.realmGet$id())
                        .setState("paused"), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiBase) {
                        runInAppContext(this::onPauseDone);
                    }

                    @Override
                    public void onError(ApiCallBase apiBase, int state, String errorText, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiBase.getClass() + "): " + errorText);
                        runInAppContext(this::onPauseFailed);
                    }

                    private void onPauseDone() {
                        reloadMealProgram(true);
                    }

                    private void onPauseFailed() {
                        hideProgress();
                    }
                });
    }

    /**
     * Muted fetches skip the centered progress indicator, because the pull-to-refresh spinner
     * already shows one.
     */
    private void fetchDetail(boolean muted) {
        if (!muted) {
            showProgressCentered(true);
        }

        ApiClient.getInstance(getAppContext())
                .executeCall(new UserMealProgramDataApi(getAppContext())
                        .setProgramId(programId), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiBase) {
                        final UserMealProgramDetail response = ((UserMealProgramDataApi) apiBase).getData();
                        // save to realm
                        try (Realm myRealm = Realm.getDefaultInstance()) {
                            // The response is written inside a transaction on a separate instance
                            // that try-with-resources closes. A null response writes nothing, yet
                            // onDetailReady still renders.
                            myRealm.executeTransaction(r -> saveDetail(response, r));
                        }
                        runInAppContext(this::onDetailReady);
                    }

                    @Override
                    public void onError(ApiCallBase apiBase, int state, String errorText, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + apiBase.getClass() + "Error: " + errorText + " (" + state + ")");
                        runInAppContext(this::onDetailFailed);
                    }

                    private void onDetailReady() {
                        // A reply that arrives after the fragment was removed is dropped without
                        // touching views; otherwise the fresh cache is reloaded and rendered.
                        if (isAdded()) {
                            loadRealmData();
                            renderProgram();
                            hideProgress();
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    private void onDetailFailed() {
                        hideProgress();
                        refreshLayout.setRefreshing(false);
                    }

                    private void saveDetail(UserMealProgramDetail response, Realm r) {
                        // save to realm
                        if (response != null) {
                            r.copyToRealmOrUpdate(response);
                        }
                    }
                });
    }

    /**
     * Syncs today's diary, using the current date string as both ends of the range, after a
     * program change. On success it broadcasts the change and leaves the screen. On error it hides
     * the progress indicator and, for non-pause changes only, still leaves the screen.
     */
    private void notifyProgramChanged(boolean isPause) {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();

        DiarySyncTask diarySyncTask = new DiarySyncTask(getAppContext(), AppUtils.getCurrentDateString(), AppUtils.getCurrentDateString(), new DiarySyncTask.SyncListener() {
            @Override
            public void onSuccess(ApiCallBase apiBase) {
                logInfo("API call: " + apiBase.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase apiBase, int state, String errorText, ApiError apiError) {
                logError("Could not complete API call: " + apiBase.getClass() + "Error: " + errorText + " (" + state + ")");
                hideProgress();
                // After a pause the user stays on this screen when the sync fails; after a day
                // change the screen is popped anyway.
                if (!isPause) {
                    getActivity().onBackPressed();
                    HomeActivity.sendHomeCommand(getActivity(), HomeActivity.CMD_POP_MEAL_PROGRAM);
                }
            }

            @Override
            public void onFinished() {
                // A detached fragment has no activity or context to broadcast with, so it stops
                // here.
                if (isDetached()) {
                    return;
                }
                runInAppContext(() -> onProgramChangeSaved(isPause));
            }

            private void onProgramChangeSaved(boolean isPause) {
                Intent intent = new Intent("NotifyNutritionInfoChanged");
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
                // The is_pause extra lets receivers tell a pause from a start or day change.
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("NotifyUserMealProgramChange").putExtra("is_pause", isPause));
                final Intent diaryUpdateIntent = new Intent("MealDiaryUpdated");
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(diaryUpdateIntent);
                if (getActivity() != null) {
                    // An IllegalStateException from the back navigation is swallowed, so the home
                    // command below is still sent.
                    try {
                        getActivity().onBackPressed();
                    } catch (IllegalStateException e) {
                        // ignored
                    }
                }
                HomeActivity.sendHomeCommand(getActivity(), HomeActivity.CMD_POP_MEAL_PROGRAM);
            }
        });
    }

    /**
     * Turns a number string into display text. "NaN" becomes "0", strings without a decimal point
     * pass through, and trailing zeros are trimmed along with a bare point: "12.50" becomes "12.5"
     * and "12.0" becomes "12".
     */
    private static String formatNumber(String value) {
        if (value.equals("NaN")) {
            return "0";
        }

        if (!value.contains(".")) {
            return value;
        }

        return value.replaceAll("\\.?0*$", "");
    }

    @Override
    protected boolean shouldUseRealm() {
        // Makes the base fragment provide the realm instance that loadRealmData uses.
        return true;
    }

    @Override
    protected String getScreenIdentifier() {
        return "mealprogram-detail";
    }

    private void openIngredient(UserMealProgramDayItem item) {
        // Opens the ingredient screen for this item's ingredient, measure, meal and amount; the
        // remaining arguments are fixed flags and empty values for this screen.
        IngredientItemActivity.launchFull(getActivity(),
                item.realmGet$ingredientId(),
                item.realmGet$ingredientMeasureId(),
                item.realmGet$ingredientMeasureTitle(),
                item.realmGet$mealId(),
                item.realmGet$ingredientsCount(),
                true,
                false, true, 0, false, 0, "", "", "", true, false, true);

    }

    private void openRecipe(UserMealProgramDayItem item) {
        // Custom recipe items open nothing.
        if ("custom_recipe".equals(item.realmGet$type())) {
           return;
        } else {
            final BaseActivity activity = (BaseActivity) getActivity();
            // The recipe is read from the default Realm; when it is absent, the paid check is
            // skipped and the recipe popup opens directly.
            final Recipe recipe = Realm.getDefaultInstance().where(Recipe.class).equalTo("id", item.realmGet$recipeId()).findFirst();
            if (recipe != null && recipe.isPaid() && !activity.isSubscribed()) {
                activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean successful) {
                        if (successful) {
                            RecipeActivity.startPopup(getActivity(),
                                    item.realmGet$recipeId(), 0, false, false, item.realmGet$ingredientsCount() != 0 && !Double.valueOf(item.realmGet$ingredientsCount()).isNaN() ? item.realmGet$ingredientsCount()
                                    : 1, item.realmGet$mealId(), false, true, false);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                final RecipeDetail recipeDetail = Realm.getDefaultInstance().where(RecipeDetail.class).equalTo("id", item.realmGet$recipeId()).findFirst();

                if (recipe != null && recipe.isPaid() && !activity.isSubscribed()) {
                    activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean successful) {
                            if (successful) {
                                RecipeActivity.startPopup(getActivity(),
                                        item.realmGet$recipeId(), 0, false, false, item.realmGet$ingredientsCount() != 0 && !Double.valueOf(item.realmGet$ingredientsCount()).isNaN() ? item.realmGet$ingredientsCount()
                                        : 1, item.realmGet$mealId(), false, true, false);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    // The servings passed are the item's ingredient count when it is non-zero and
                    // a number, else 1. A count of 2.5 is passed as 2.5, while 0 or NaN is passed
                    // as 1.
                    RecipeActivity.startPopup(getActivity(),
                            item.realmGet$recipeId(), 0, false, false, item.realmGet$ingredientsCount() != 0 && !Double.valueOf(item.realmGet$ingredientsCount()).isNaN() ? item.realmGet$ingredientsCount()
                            : 1, item.realmGet$mealId(), false, true, false);
                }
            }
        }
    }

    /**
     * Rebuilds one section per meal type, in position order, each with the items whose meal id
     * matches. Meal types with no items still get an empty section, and items whose meal id
     * matches no type are not shown.
     */
    private void renderMealItems(List<UserMealProgramDayItem> items) {
        itemsContainer.removeAllViews();

        // Arabic walks the types from last to first. Index 0 is rendered last, so `i > 0` gives
        // every section but the final one a divider.
        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            for (int i = mealTypes.size() - 1; i >= 0; i--) {
                MealType mealType = mealTypes.get(i);
                List<UserMealProgramDayItem> mealItems = new ArrayList<>();
                for (UserMealProgramDayItem item : items) {
                    if (item.realmGet$mealId() == mealType.getId()) {
                        mealItems.add(item);
                    }
                }
                addMealSection(mealItems, mealType, i > 0);
            }
        } else {
            for (MealType mealType : mealTypes) {
                List<UserMealProgramDayItem> mealItems = new ArrayList<>();
                for (UserMealProgramDayItem item : items) {
                    if (item.realmGet$mealId() == mealType.getId()) {
                        mealItems.add(item);
                    }
                }
                // For left-to-right order the divider goes under every section except the last.
                // With three meal types, sections one and two get dividers.
                addMealSection(mealItems, mealType, mealTypes.indexOf(mealType) < mealTypes.size() - 1);
            }
        }
    }

    private void addMealSection(List<UserMealProgramDayItem> mealItems, MealType mealType, boolean addDivider) {
        // Inflated without attaching so the LayoutParams below are applied when the view is added.
        View mealView = LayoutInflater.from(getAppContext()).inflate(R.layout.cell_meallogview, itemsContainer, false);
        final RecyclerView recyclerView = mealView.findViewById(R.id.rc_meallog_items);
        TextView titleView = mealView.findViewById(R.id.tv_mealtype_title);
        View divider = mealView.findViewById(R.id.view_divider);

        titleView.setText(mealType.getTitle());
        titleView.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        divider.setVisibility(addDivider ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the sections share any spare height equally in the vertical container.
        params.weight = 1;
        itemsContainer.addView(mealView, params);

        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        // Each section gets its own adapter over its filtered list, with this fragment receiving
        // item taps.
        MealProgramItemAdapter adapter = new MealProgramItemAdapter(mealItems, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the position of the meal type with this id, or Integer.MAX_VALUE when none matches
     * so such meals sort last.
     */
    private int getMealPosition(int mealId) {
        for (MealType mealType : mealTypes) {
            if (mealType.getId() == mealId) {
                return mealType.getPosition();
            }
        }
        // default value if no meal type found
        return Integer.MAX_VALUE;
    }

    @Override
    public void onItemSelected(UserMealProgramDayItem item) {
        final BaseActivity activity = (BaseActivity) getActivity();
        // Paid items need a subscription. After a successful purchase the same dispatch runs:
        // "ingredient" items open the ingredient screen and anything else goes to openRecipe.
        if (item.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean successful) {
                    if (successful) {
                        if (item.realmGet$type().equals("ingredient")) {
                            openIngredient(item);
                        } else {
                            openRecipe(item);
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            if (item.realmGet$type().equals("ingredient")) {
                openIngredient(item);
            } else {
                openRecipe(item);
            }
        }
    }


}
