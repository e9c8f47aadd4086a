/*
 * Shows one workout program from the local Realm store and lets the user start one of its days:
 * cover image, title, description, video button, a seven-column day grid, the chosen day's
 * workouts and equipment, and up to three recent-activity entries. getProgram queries Realm again
 * on every call; when the row is missing or lacks description, trainer or title,
 * fetchProgramDetail downloads it, stores it and calls showProgram. A start goes from
 * onStartDayClick through an optional confirmation dialog to checkPaywallAndStart, then
 * startProgram's API call, then finishStart and navigateToDay, which opens the day screen.
 * canPromptStart is shared by these steps and blocks a second start while one is in progress.
 */
package com.allarix.ui.fragments.training.program;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.allarix.R;
import com.allarix.app.context.AdjustTracker;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.User;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserWorkoutProgram;
import com.allarix.models.workout_programs.RecentWorkoutProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workout_programs.RecentWorkoutProgramsApi;
import com.allarix.net.api.workout_programs.WorkoutProgramDayActionApi;
import com.allarix.net.api.workout_programs.WorkoutProgramStartDayApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.activities.training.ProgramLogActivity;
import com.allarix.ui.activities.training.WorkoutProgramDayActivity;
import com.allarix.ui.adapters.training.program.ProgramDayGridAdapter;
import com.allarix.ui.adapters.training.workouts.EquipmentAdapter;
import com.allarix.ui.adapters.training.workouts.RecentProgramFriendsAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.dialogs.EquipmentDialog;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.GridItemSpacingDecoration;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.devs.readmoreoption.ReadMoreOption;
import com.allarix.utils.RtlGridLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import errors.ApiErrorHandler;

/**
 * Fragment for one program's start screen; it also reacts to taps on day cells and on
 * recent-activity entries through the two listener interfaces.
 */
public class ProgramStartDayFragment extends BaseFragment implements ProgramDayGridAdapter.DaySelectListener, RecentProgramFriendsAdapter.ProgramClickListener {

    /**
     * Argument key; the value must be a positive id, because loadProgram skips the query for ids
     * below 1.
     */
    public static final String PROGRAM_ID = "program_id";

    /* Fields */
    private int programId = 0;
    /**
     * Last row loaded by loadProgram; it is a Realm-managed object and becomes invalid when
     * saveProgramDetail deletes and reinserts the row, so most code reads it through getProgram
     * instead.
     */
    private UserProgram program;

    /**
     * Screen width in pixels, used once in onViewCreated to give the cover image a 16:9 height.
     */
    private int screenWidth;
    private RelativeLayout programImageLayout;
    private ImageView programImage;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout playButtonLayout;
    private NestedScrollView scrollView;
    private ImageView trainerImage;
    private TextView descriptionView;
    private RelativeLayout daysLayout;
    private RecyclerView daysRecycler;
    /**
     * Built once in onViewCreated (right-to-left variant for Arabic) and reused each time
     * setupDays attaches a new adapter.
     */
    private GridLayoutManager daysLayoutManager;
    private Button startDayButton;
    private TextView selectedDayView;
    private TextView daysCountView;
    private TextView dayDataView;
    private TextView dayWorkoutsView;
    private ImageView expandToggle;
    private RelativeLayout equipmentLayout;
    private RecyclerView equipmentRecycler;
    private View equipmentButton;
    /**
     * Replaced on every setupDays call; null while the program has no days.
     */
    private ProgramDayGridAdapter daysAdapter;
    private RecyclerView recentRecycler;
    /**
     * Live Realm results for this program's recent entries; they update when fetchRecentPrograms
     * rewrites the rows, and their listener must be removed in onDestroyView.
     */
    private RealmResults<RecentWorkoutProgram> recentResults;
    private RecentProgramFriendsAdapter recentAdapter;

    /**
     * Program day number (not a list index) shown as the chosen day; showProgram resets it to the
     * next day and onDaySelected changes it when a grid cell is tapped.
     */
    private int selectedDay;
    /**
     * False while a start is in progress (dialog confirmed, paywall open or API call running);
     * onStartDayClick ignores taps until a callback sets it back to true.
     */
    private boolean canPromptStart = true;

    private SpacingItemDecoration recentItemDecoration;
    /**
     * Kept so onStop can dismiss a confirmation dialog that is still open.
     */
    private AlertDialogBuilder startDayDialog;
    private TextView equipmentTitleView;

    public ProgramStartDayFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without arguments programId stays 0, and loadProgram then never queries, so the screen
        // falls through to fetchProgramDetail.
        Bundle args = getArguments();
        if (args != null) {
            programId = args.getInt(PROGRAM_ID, 0);
        }

        return inflater.inflate(R.layout.fragment_training_program_start_day, container, false);
    }


    /**
     * Undoes the two registrations made in onViewCreated so no Realm change or broadcast reaches
     * views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //cleanup
        recentResults.removeAllChangeListeners();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(completedDayReceiver);
    }

    /**
     * A day of the program was completed on the day screen: the program the sync stored is shown
     * again, so the start button offers the next day.
     */
    private final BroadcastReceiver completedDayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProgram();
        }
    };

    @Override
    public void onStop() {
        // Closes an open start confirmation when the screen stops, so its result callback cannot
        // start a day for a screen the user has left.
        if (startDayDialog != null) {
            startDayDialog.dismiss();
        }

        super.onStop();
    }

    @Override
    public void onContentReady() {
        // Returns the scroll position to the top when the host reports the content ready.
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Whatever entry was tapped, the log opens for this fragment's programId; the analytics name
     * is added only while the cached program row is still valid, since reading a deleted Realm
     * object throws.
     */
    @Override
    public void onProgramSelected(RecentWorkoutProgram program) {
        ProgramLogActivity.start(getActivity(), programId);

        //Track event
        AnalyticsTracker.getInstance(getAppContext()).trackEvent("generic", "workout_program_log");

        Bundle params = new Bundle();
        params.putInt("id", programId);

        if (this.program != null && this.program.isValid()) {
            params.putString("name", this.program.realmGet$title());
        }

        FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_log", params);
        FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_log", params);
    }

    @Override
    public void onDaySelected(UserProgramDay day) {
        UserProgram program = getProgram();

        if (program != null) {
            // Stores the day number so onStartDayClick can compare it with the next day and pick
            // the matching dialog.
            selectedDay = day.realmGet$programDay();
            showDay(day);

            if (daysAdapter != null) {
                // The adapter only highlights the selected cell; notifyDataSetChanged redraws all
                // cells so the old highlight is cleared too.
                daysAdapter.setSelectedDay(day.realmGet$programDay());
                daysAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected String getScreenIdentifier() {
        return "workoutprogram-detail";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout closeButton = view.findViewById(R.id.rl_close);
        closeButton.setOnClickListener(this::onBackClick);

        programImageLayout = view.findViewById(R.id.rl_program_image);
        programImage = view.findViewById(R.id.iv_program);
        titleView = view.findViewById(R.id.tv_workout_pr_title);
        subtitleView = view.findViewById(R.id.tv_workout_pr_subtitle);
        recentRecycler = view.findViewById(R.id.rc_recent_activities);

        scrollView = view.findViewById(R.id.scroll_content);
        playButtonLayout = view.findViewById(R.id.ll_mlwkout_det_playabt);
        playButtonLayout.setOnClickListener(this::onVideoClick);
        trainerImage = view.findViewById(R.id.iv_trainer);
        descriptionView = view.findViewById(R.id.tv_description);

        daysLayout = view.findViewById(R.id.rl_days);
        daysRecycler = view.findViewById(R.id.rv_training_program_days);
        selectedDayView = view.findViewById(R.id.tv_day_selected);
        daysCountView = view.findViewById(R.id.tv_days);
        dayDataView = view.findViewById(R.id.tv_day_data);
        expandToggle = view.findViewById(R.id.iv_collapse_expand);
        // The day grid starts collapsed; onToggleDays opens it.
        daysRecycler.setVisibility(View.GONE);
        View.OnClickListener onToggleListener = this::onToggleDays;
        // Both the day header group and the workouts summary toggle the grid with one shared
        // listener.
        view.findViewById(R.id.group_days).setOnClickListener(onToggleListener);
        view.findViewById(R.id.tv_program_day_workouts).setOnClickListener(onToggleListener);

        startDayButton = view.findViewById(R.id.btn_start_day);
        startDayButton.setOnClickListener(this::onStartDayClick);
        dayWorkoutsView = view.findViewById(R.id.tv_program_day_workouts);
        equipmentLayout = view.findViewById(R.id.layout_workout_equipements);
        equipmentTitleView = view.findViewById(R.id.tv_mywkout_equiptitle);
        equipmentRecycler = view.findViewById(R.id.rc_mywkout_equip);

        // The Arabic language setting decides right-to-left order for both grids.
        boolean isRtl = LanguageContext.getInstance(getActivity()).isArabic();

        if (isRtl) {
            // Overriding isLayoutRTL makes the equipment grid fill its four columns from the right
            // whatever the view's layout direction.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getAppContext(), 4) {
                @Override
                protected boolean isLayoutRTL() {
                    return true;
                }
            };

            equipmentRecycler.setLayoutManager(gridLayoutManager);
        } else {
            equipmentRecycler.setLayoutManager(new GridLayoutManager(getAppContext(), 4));
        }

        daysLayoutManager = isRtl
                ? new RtlGridLayoutManager(getActivity(), 7)
                : new GridLayoutManager(getActivity(), 7);

        equipmentRecycler.addItemDecoration(new GridItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_item_width)));

        equipmentButton = view.findViewById(R.id.btn_equipment);
        equipmentButton.setOnClickListener(this::onEquipmentClick);

        screenWidth = ScreenUtils.getSize(getAppContext()).x;
        // Integer 16:9 height, for example a 1080 px wide screen gives 1080 * 9 / 16 = 607 px
        // (607.5 truncated).
        int newHeight = (screenWidth * 9) / 16;
        ViewGroup.LayoutParams layoutParams = programImageLayout.getLayoutParams();
        layoutParams.height = newHeight;
        programImageLayout.setLayoutParams(layoutParams);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Horizontal list anchored to its end, so the entries sit against the trailing edge.
        manager.setStackFromEnd(true);
        recentRecycler.setLayoutManager(manager);

        // The spacing is a negative pixel width derived from 18 dp.
        recentItemDecoration = new SpacingItemDecoration(-(int) AppUtils.dpToPx(getActivity(), 18f), true);
        recentRecycler.removeItemDecoration(recentItemDecoration);
        recentRecycler.addItemDecoration(recentItemDecoration);


        //Load data
        Realm realm = Realm.getDefaultInstance();
        // Only entries stored for this program are read; fetchRecentPrograms later replaces
        // exactly this set.
        RealmQuery<RecentWorkoutProgram> recentQuery = realm.where(RecentWorkoutProgram.class).equalTo("workoutProgramId", programId);
        // Oldest first by date, at most three rows.
        recentResults = recentQuery.sort("date", Sort.ASCENDING).limit(3L).findAll();

        recentAdapter = new RecentProgramFriendsAdapter(getActivity(), recentResults);
        recentAdapter.setListener(this);

        recentRecycler.setAdapter(recentAdapter);

        // When fetchRecentPrograms rewrites the rows, this listener updates the list's visibility
        // and redraws it.
        recentResults.addChangeListener(this::onRecentResultsChanged);

        // The program is shown from Realm or fetched before the recent list is refreshed; the
        // receiver is registered after, so a completed-day broadcast triggers a fresh render of an
        // already set-up screen.
        loadOrFetchProgram();
        fetchRecentPrograms();
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(completedDayReceiver,
                new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));

        //Track event
        AnalyticsTracker.getInstance(getAppContext()).trackEvent("generic", "workout_program_detail");

        Bundle params = new Bundle();
        params.putInt("id", programId);

        // Before the first fetch completes there is no stored program, so the event then carries
        // only the id.
        UserProgram userProgram = getProgram();
        if (userProgram != null) {
            params.putString("name", userProgram.realmGet$title());
        }

        FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_detail", params);
        FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_detail", params);
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * Any change to the recent rows, including removal of all of them, goes through
     * updateRecentVisibility.
     */
    private void onRecentResultsChanged(RealmResults<RecentWorkoutProgram> results) {
        updateRecentVisibility();
    }

    private void refreshRecentAdapter() {
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the start-day request for the given day number; the program row must still be valid,
     * otherwise nothing is sent.
     */
    private void startProgram(UserProgram program, int day) {
        Activity activity = getActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (!program.isValid()) {
            return;
        }

        // The id is read here, so the callbacks only need the int and never touch the Realm
        // object.
        final int pId = program.realmGet$programId();

        showProgress();

        WorkoutProgramStartDayApi api = new WorkoutProgramStartDayApi(activity);
        api.setProgramId(pId);
        api.setProgramDay(day);

        ApiClient apiClient = ApiClient.getInstance(activity);

        apiClient.executeCallAsync(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {

                logInfo("API call: " + apiCall.getClass() + " completed");

                // The result handling is handed to runInAppContext, and canPromptStart is reset
                // right after, so a new start can be prompted once the server has answered,
                // whatever the outcome.
                runInAppContext(() -> finishStart(activity, apiCall, day, pId));

                // Allow prompts again
                canPromptStart = true;
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String detailMessage, ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + detailMessage + " (" + errorCode + ")");

                // Failure hides the progress shown by startProgram and hands the error to the
                // shared error handler.
                runInAppContext(() -> onStartError(activity, apiError));

                // Allow prompts again
                canPromptStart = true;
            }

            private void onStartError(Activity activity, ApiError apiError) {
                hideProgress();

                AppUtils.hideKeyboardOnUiThread(activity);

                ApiErrorHandler.handle(activity, apiError);
            }

            // Finishes a successful start: analytics, the session user's current program, a
            // broadcast, then the day screen.
            private void finishStart(Activity activity, ApiCallBase apiCall, int day, int pId) {
                if (activity.isFinishing()) {
                    return;
                }

                hideProgress();

                final int startProgramDay;

                UserProgram program = getProgram();

                // The started event is sent only when the stored program is not marked active and
                // has a title.
                if (program != null && !program.isActive() && !StringUtils2.isEmpty(program.realmGet$title())) {
                    AnalyticsTracker.getInstance(getAppContext()).trackEventWithLabel("generic", "workout_program_started", program.realmGet$title());

                    Bundle params = new Bundle();
                    params.putString("name", program.realmGet$title());
                    params.putInt("id", program.realmGet$programId());
                    params.putString("program_day", String.valueOf(getNextDay(program.realmGet$days())));

                    FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_started", params);
                    FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_started", params);
                }

                startProgramDay = day;

                // Store user
                BaseActivity baseActivity = (BaseActivity)getActivity();
                User user = UserSessionManager.getInstance(getActivity()).getUser();

                // The session user may have no program object yet; one is created before the id
                // and type are written.
                if (user.realmGet$workoutProgram() == null) {
                    user.realmSet$workoutProgram(new UserWorkoutProgram());
                }

                user.realmGet$workoutProgram().realmSet$id(programId);
                user.realmGet$workoutProgram().realmSet$type("workout_program");

                if (baseActivity != null) {
                    // Other listeners of "WorkoutProgramSelected" learn that the user's current
                    // workout program has changed.
                    LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(new Intent("WorkoutProgramSelected"));
                }

                // apiCall is the WorkoutProgramStartDayApi built in startProgram, so the cast
                // holds; its response carries the week and aura levels.
                ProgramStartEndDayServerResponse response = ((WorkoutProgramStartDayApi) apiCall).getResponse();
                // animated is true so the day screen is launched; no language, launch code or
                // callback is passed, and the requestCode of 0 is only used as the week if the
                // response is null.
                navigateToDay(true, false, activity, response, null, 0, 0, startProgramDay, pId, null);
            }
        });
    }

    /**
     * Re-reads the program row; with an id below 1 the previous value of program is kept.
     */
    private void loadProgram() {
        if (programId < 1) {
            return;
        }

        // The Realm instance is opened lazily the first time a program is needed.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // Both type and id must match, so a program of another type with the same id is not picked
        // up.
        program = realm
                .where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .equalTo("programId", programId)
                .findFirst();
    }

    /**
     * Renders one day: its number, the day count, the start or redo label, the completion date,
     * the workout summary and its equipment; a null day only hides the equipment block.
     */
    private void showDay(UserProgramDay day) {

        if (day == null) {
            equipmentLayout.setVisibility(View.GONE);
            return;
        }

        selectedDayView.setText(String.valueOf(day.realmGet$programDay()));
        daysCountView.setText(String.valueOf(program.realmGet$days().size()));

        // An overall day of 0 is treated as a program not yet begun, so any day is labelled as a
        // start.
        if (program.realmGet$overallDay() == 0) {
            dayDataView.setText("");
            startDayButton.setText(getString(R.string.mywkout_start_day).concat(" ").concat(String.valueOf(day.realmGet$programDay())));

        } else if (day.realmGet$programDay() > program.realmGet$overallDay() && !day.realmGet$canStart()) {
            startDayButton.setText(getString(R.string.mywkout_start_day).concat(" ").concat(String.valueOf(day.realmGet$programDay())));
            dayDataView.setText("");

        } else if (day.realmGet$isCompleted()) {
            startDayButton.setText(getString(R.string.mywkout_redo_day).concat(" ").concat(String.valueOf(day.realmGet$programDay())));

            if (day.realmGet$completedAt() == null) {
                dayDataView.setText("");
            } else {
                dayDataView.setText(getString(R.string.completed_on).concat(" ").concat(formatDate(day.realmGet$completedAt())));
            }

        } else {
            startDayButton.setText(getString(R.string.mywkout_start_day).concat(" ").concat(String.valueOf(day.realmGet$programDay())));

            dayDataView.setText("");
        }

        // For example 3 items and 25 preparation minutes give "3 <workouts string> | 25 <min
        // string>"; the plural string is used only for more than one item, so 0 or 1 item uses the
        // singular.
        dayWorkoutsView.setText(String.valueOf(day.realmGet$items().size()).concat(" ")
                .concat(getString(day.realmGet$items().size() > 1 ? R.string.wkout_list_subtitle : R.string.profile_workout))
                .concat(" | ").concat(String.valueOf(day.realmGet$preparationLengthInMinutes()).concat(" ").concat(getString(R.string.min))));

        showEquipment(day);
    }

    /**
     * Fills the whole screen from the stored program, or fetches it when none is stored; it also
     * runs from the completed-day broadcast and async callbacks, hence the isAdded check.
     */
    private void showProgram() {
        if (!isAdded()) {
            return;
        }

        UserProgram program = getProgram();

        // The equipment button is hidden on every render.
        equipmentButton.setVisibility(View.GONE);

        if (program != null) {
            if (program.realmGet$media() != null) {
                MediaList mediaList = MediaList.getMediaListSafe(program.realmGet$media());
                String imageUrl = mediaList.getDefaultImageUrl();

                Glide.with(getAppContext())
                        .load(imageUrl).transform(new FocusCropTransformation(getAppContext(), 0.0F, 0.0F))
                        .into(programImage);
            }

            titleView.setText(StringUtils2.isEmpty(program.realmGet$title()) ? "" : program.realmGet$title());

            // Subtitle example: 28 days and level "Beginner" give "28 <day string> | Beginner"; 0
            // days gives just the level; no length and no level title gives an empty subtitle.
            String subtitle = "";
            if (program.realmGet$lengthInDays() > 0) {
                subtitle = subtitle.concat(String.valueOf(program.realmGet$lengthInDays()).concat(" ").concat(getString(R.string.day)));
            }

            if (!StringUtils2.isEmpty(subtitle) && program.realmGet$experinceLevel() != null && !StringUtils2.isEmpty(program.realmGet$experinceLevel().realmGet$title())) {
                subtitle = subtitle.concat(" | ").concat(program.realmGet$experinceLevel().realmGet$title());
            } else if (StringUtils2.isEmpty(subtitle) && program.realmGet$experinceLevel() != null && !StringUtils2.isEmpty(program.realmGet$experinceLevel().realmGet$title())) {
                subtitle = subtitle.concat(program.realmGet$experinceLevel().realmGet$title());
            }

            subtitleView.setText(subtitle);

            MediaList mediaList = MediaList.getMediaListSafe(program.realmGet$media());

            // INVISIBLE keeps the play button's space in the layout when there is no video.
            if (mediaList.hasVideo()) {
                playButtonLayout.setVisibility(View.VISIBLE);
            } else {
                playButtonLayout.setVisibility(View.INVISIBLE);
            }

            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(getAppContext())
                    .textLength(3, 1)
                    .moreLabel(getString(R.string.more_new))
                    .lessLabel(getString(R.string.less_new))
                    .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.grey_700, null))
                    .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.grey_700, null))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();

            readMoreOption.addReadMoreTo(descriptionView, program.realmGet$description());

            // Every render resets the chosen day to the next day, dropping any cell the user
            // tapped before.
            selectedDay = getNextDay(program.realmGet$days());

            selectedDayView.setText(String.valueOf(selectedDay));

            startDayButton.setText(getString(R.string.mywkout_start_day).concat(" ").concat(String.valueOf(getNextDay(program.realmGet$days()))));

            // findSelectedDay searches for the selectedDay value set just above.
            final UserProgramDay nextDay = findSelectedDay(program.realmGet$days());

            setupDays(program);

            if (nextDay != null) {
                showDay(nextDay);
            }

        } else {
            // No stored program yet; onDetailLoaded calls showProgram again only if a program was
            // stored, so this cannot loop.
            fetchProgramDetail(programId);
        }
    }

    /**
     * The adapter refresh is posted to the list's message queue and runs later, while visibility
     * is set at once: hidden when there are no rows.
     */
    private void updateRecentVisibility() {
        recentRecycler.post(this::refreshRecentAdapter);

        int visibility = recentResults.size() == 0 ? View.GONE : View.VISIBLE;
        recentRecycler.setVisibility(visibility);
    }

    /**
     * Rebuilds the day grid for the given program; with no days the grid is left without an
     * adapter.
     */
    private void setupDays(UserProgram program) {
        if (daysAdapter != null) {
            daysAdapter = null;
        }

        if (daysRecycler != null) {
            daysRecycler.setAdapter(null);
        }

        if (program != null && program.realmGet$days() != null && program.realmGet$days().size() > 0) {
            // The days are copied into a plain list, so the adapter does not hold the Realm list
            // itself.
            ArrayList<UserProgramDay> days = new ArrayList<>(program.realmGet$days());

            daysAdapter = new ProgramDayGridAdapter(days);
            daysAdapter.setContext(getAppContext());
            daysAdapter.setDaySelectListener(this);
            daysAdapter.setCurrentDay(getNextDay(program.realmGet$days()));

            int startDay = getNextDay(program.realmGet$days());

            // getNextDay returns a day's own number or 1, so 0 only appears if a day is numbered
            // 0; that case is shown as day 1.
            if (startDay == 0) {
                startDay = 1;
            }

            daysAdapter.setSelectedDay(startDay);

            daysRecycler.setHasFixedSize(true);
            daysRecycler.setLayoutManager(daysLayoutManager);
            daysRecycler.setAdapter(daysAdapter);
        }
    }

    /**
     * Shows the day's equipment grid, or hides the block when the day is null or lists no
     * equipment.
     */
    private void showEquipment(UserProgramDay day) {
        if (day != null && day.getAllEquipment().size() > 0) {
            equipmentLayout.setVisibility(View.VISIBLE);

            List<WorkoutEquipment> equipments = day.getAllEquipment();

            equipmentTitleView.setVisibility(equipments != null && equipments.size() != 0 ? View.VISIBLE : View.GONE );

            EquipmentAdapter equipmentAdapter = new EquipmentAdapter(getAppContext(), equipments, true);
            equipmentRecycler.setAdapter(equipmentAdapter);
        } else {
            equipmentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads up to three recent entries and replaces the stored ones; the live recentResults
     * then trigger the screen update.
     */
    private void fetchRecentPrograms() {

        ApiClient apiClient = ApiClient.getInstance(getAppContext());
        RecentWorkoutProgramsApi recentProgramsApi = new RecentWorkoutProgramsApi(getAppContext());

        recentProgramsApi.setStartingAfter(0);
        recentProgramsApi.setLimit(3);
        recentProgramsApi.setUserId(programId);

        apiClient.executeCallAsync(recentProgramsApi, new ApiCallback() {
            @Override
            public void onSuccess(final ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                RecentWorkoutProgramsApi api = (RecentWorkoutProgramsApi) apiCall;

                List<RecentWorkoutProgram> results = api.getPrograms();

                if (results != null) {
                    // A separate Realm instance is opened for the write and closed by
                    // try-with-resources when the transaction ends.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(realm1 -> saveRecentPrograms(results, realm1));
                    }
                }
            }

            @Override
            public void onError(final ApiCallBase apiCall, final int errorCode, final String detailMessage,
                                final ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + detailMessage + " (" + errorCode + ")");
            }

            // Delete and insert run in one transaction, so entries the server no longer returns
            // are removed and the live results see one change.
            private void saveRecentPrograms(List<RecentWorkoutProgram> results, Realm realm) {
                realm
                        .where(RecentWorkoutProgram.class)
                        .equalTo("workoutProgramId", programId)
                        .findAll()
                        .deleteAllFromRealm();

                realm.insertOrUpdate(results);
            }
        });
    }

    /**
     * Shows the stored program only when it has a description, a trainer and a title; otherwise
     * the full detail is fetched first.
     */
    private void loadOrFetchProgram() {
        UserProgram program = getProgram();

        if (program != null) {
            if (program.realmGet$description() == null || program.realmGet$description().isEmpty() ||
                    program.realmGet$trainer() == null || StringUtils2.isEmpty(program.realmGet$title())) {
                fetchProgramDetail(programId);
            } else {
                showProgram();
            }
        } else {
            fetchProgramDetail(programId);
        }
    }

    /**
     * Fetches program detail and user program together; both must be present for anything to be
     * stored, but onDetailLoaded runs either way.
     */
    private void fetchProgramDetail(final int programId) {
        showProgressCentered(true);

        ApiClient apiClient = ApiClient.getInstance(getAppContext());
        UserWorkoutProgram2 workoutProgram2 = new UserWorkoutProgram2(getAppContext());
        workoutProgram2.setProgramId(programId);

        apiClient.executeCallAsync(workoutProgram2, new ApiCallback() {
            @Override
            public void onSuccess(final ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                UserWorkoutProgram2 api = (UserWorkoutProgram2) apiCall;

                final UserProgram userProgram = api.getUserProgram();
                final WorkoutProgramDetail workoutDetail = api.getWorkoutDetail();

                if (userProgram != null && workoutDetail != null) {

                    try (Realm realm = Realm.getDefaultInstance()) {
                        // The transaction passes the callback's realm1 for the inserts and the
                        // outer instance for the delete.
                        realm.executeTransaction(realm1 -> saveProgramDetail(workoutDetail, realm, programId, userProgram, realm1));
                    }
                }

                runInAppContext(() -> onDetailLoaded());
            }

            // Writes the detail, then removes the stored workout UserProgram with this id, then
            // writes the new one. This happens in one transaction, so readers see either the old
            // row or the new one.
            private static void saveProgramDetail(final WorkoutProgramDetail workoutDetail,
                                                  final Realm realm, final int programId, final UserProgram userProgram,
                                                  Realm realm1) {
                realm1.insertOrUpdate(workoutDetail);

                realm.where(UserProgram.class)
                        .equalTo("programTypeInt", ProgramType.Workout.getValue())
                        .equalTo("programId", programId)
                        .findAll()
                        .deleteAllFromRealm();

                realm1.insertOrUpdate(userProgram);
            }

            @Override
            public void onError(final ApiCallBase apiCall, final int errorCode, final String detailMessage,
                                final ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + detailMessage + " (" + errorCode + ")");

                runInAppContext(() -> onDetailFailed());
            }

            // Renders only if a program row exists after the store, and hides progress only while
            // the activity is alive.
            private void onDetailLoaded() {
                Activity activity = getActivity();

                if (activity != null && !activity.isFinishing()) {
                    if (getProgram() != null) {
                        showProgram();
                    }

                    hideProgress();
                }
            }

            // On failure the screen just loses its progress indicator and keeps whatever it showed
            // before.
            private void onDetailFailed() {
                Activity activity = getActivity();

                if (activity != null && !activity.isFinishing()) {
                    hideProgress();
                }
            }
        });
    }

    /**
     * Sends an end-day action for the given day; on success only a preference flag is set.
     */
    private void endDay(UserProgram program, int day) {
        Activity activity = getActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        showProgress();

        WorkoutProgramDayActionApi.DayAction action = WorkoutProgramDayActionApi.DayAction.EndDay;

        final int pId = program.realmGet$programId();

        ApiClient apiClient = ApiClient.getInstance(getAppContext());
        WorkoutProgramDayActionApi api = new WorkoutProgramDayActionApi(activity);
        api.setProgramId(pId);
        api.setProgramDay(day);
        api.setAction(action);

        apiClient.executeCallAsync(api, new ApiCallback() {
            @Override
            public void onSuccess(final ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                runInAppContext(() -> markUserDataForSync(activity));
            }

            // Sets the "sync_user_data" preference to true; apply writes it in the background.
            private static void markUserDataForSync(Activity activity1) {
                SharedPreferences prefs = AppContext.getInstance(activity1).getPrefs();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("sync_user_data", true);
                editor.apply();
            }

            @Override
            public void onError(final ApiCallBase apiCall, final int errorCode, final String detailMessage,
                                final ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + detailMessage + " (" + errorCode + ")");

                runInAppContext(() -> handleEndDayError(activity, apiError));
            }

            // Skipped while the activity is finishing; otherwise hides keyboard and progress and
            // shows the server error.
            private void handleEndDayError(Activity activity, ApiError apiError) {
                if (activity.isFinishing()) {
                    return;
                }

                AppUtils.hideKeyboardOnUiThread(activity);

                hideProgress();

                ApiErrorHandler.handle(activity, apiError);
            }
        });
    }

    /**
     * Updates the session user's aura levels from the start response and, when animated, opens the
     * day screen; the week comes from the response, or from requestCode when there is none.
     */
    private void navigateToDay(boolean animated, boolean immediate, Activity activity, ProgramStartEndDayServerResponse response,
                               String lang, int intentLaunchCode, int requestCode, int day, int pId, ProgramStartCallback callback) {

        Context context = activity.getApplicationContext();

        int currentWeek = response != null ? response.week : requestCode;

        if (response != null) {
            User user = UserSessionManager.getInstance(context).getUser();
            user.realmSet$workoutAuraLevel(response.workoutAuraLevel);
            user.realmSet$mealAuraLevel(response.mealAuraLevel);
        }

        if (animated) {

            AdjustTracker.getInstance(context).trackEvent(new AdjustEvent("ihzsum"));

            UserProgram program = getProgram();

            // The last argument is true when the day number equals the number of days, for example
            // day 28 in a 28-day list.
            WorkoutProgramDayActivity.launch(activity,
                    currentWeek,
                    day,
                    pId,
                    program != null && program.isValid() && program.realmGet$days() != null
                            && day == program.realmGet$days().size());
        }

        // The callback, when given, hears success right after the launch.
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Acts like the system back button, and only while the fragment is attached.
     */
    private void onBackClick(View view) {
        if (!isAdded()) {
            return;
        }

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Opens the program's main video; the key extra is added only for encrypted videos, and
     * nothing opens or is tracked when the media list has no video.
     */
    private void onVideoClick(View view) {
        UserProgram program = getProgram();

        if (program != null) {
            Intent videoClipIntent = new Intent(getActivity(), VideoActivity.class);

            MediaList mediaList = MediaList.getMediaListSafe(program.realmGet$media());

            Media mainVideo = mediaList.getVideo();

            if (mainVideo != null) {
                videoClipIntent.putExtra("title", program.realmGet$title());
                videoClipIntent.putExtra("url", mainVideo.realmGet$url());

                if (mainVideo.realmGet$isEncrypted()) {
                    videoClipIntent.putExtra("key", mainVideo.realmGet$encryptionKey());
                }


                startActivity(videoClipIntent);

                //Track event
                AnalyticsTracker.getInstance(getAppContext()).trackEvent("generic", "workout_program_about");

                Bundle params = new Bundle();
                params.putInt("id", programId);
                params.putString("name", program.realmGet$title());

                FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_about", params);
                FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_about", params);
            }
        }
    }

    /**
     * The arrow's selected state is the single source for whether the day grid is open.
     */
    private void onToggleDays(View view) {
        expandToggle.setSelected(!expandToggle.isSelected());

        if (expandToggle.isSelected()) {
            daysRecycler.setVisibility(View.VISIBLE);
        } else {
            daysRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the chosen day with the next day: for example with next day 5, choosing 7 shows the
     * future-day dialog, 3 shows the go-back dialog, and 5 starts at once.
     */
    private void onStartDayClick(View unused) {
        Activity activity = getActivity();
        UserProgram program = getProgram();

        if (program == null) {
            return;
        }

        int nextDay = getNextDay(program.realmGet$days());

        // Taps are ignored while the activity is gone, the program has no days, or a start is
        // already in progress.
        if (activity == null ||
                activity.isFinishing() ||
                program.realmGet$days() == null ||
                program.realmGet$days().size() <= 0 ||
                !canPromptStart) {
            return;
        }

        if (selectedDay > nextDay) {
            // The future-day texts format the number for the default locale; the go-back texts
            // below append the raw number.
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

            String title = getString(R.string.mywkout_gofutureday_alttile, numberFormat.format(this.selectedDay));
            String message = getString(R.string.mywkout_gofutureday_altmsg, numberFormat.format(this.selectedDay));

            startDayDialog = new AlertDialogBuilder(
                    activity,
                    title,
                    message, which -> onStartDayDialogResult(program, which));
            startDayDialog.show();

        } else if (selectedDay < nextDay) {
            String title = getString(R.string.mywkout_gobackday_alttile) + " " + selectedDay;
            String message = getString(R.string.mywkout_gobackday_altmsg) + " " + selectedDay;

            startDayDialog = new AlertDialogBuilder(
                    activity,
                    title,
                    message, which -> onGoBackDialogResult(program, which));
            startDayDialog.show();

        } else {
            // Selected day matches the next day
            canPromptStart = false;
            checkPaywallAndStart(program, getNextDay(program.realmGet$days()));
        }
    }

    /**
     * Formats with English month abbreviations and the month-day-year pattern whatever the device
     * language; null gives an empty string.
     */
    private String formatDate(Date dt) {
        if (dt == null) {
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        return dateFormat.format(dt);
    }

    /**
     * Linear search by day number; null when no day carries the current selectedDay.
     */
    private UserProgramDay findSelectedDay(RealmList<UserProgramDay> days) {
        for (int i = 0; i < days.size(); i++) {
            UserProgramDay day = days.get(i);

            if (day != null && day.realmGet$programDay() == selectedDay) {
                return day;
            }
        }

        return null;
    }

    /**
     * Scans from the stored next-day position and returns the first day that can be started or is
     * not completed, else 1. Example: nextDay 3 starts at index 2; if that day is completed and
     * cannot start but index 3 is not completed, index 3's number is returned. nextDay 0 scans
     * from index 0.
     */
    private int getNextDay(RealmList<UserProgramDay> days) {
        UserProgram program = getProgram();

        // The stored next day is 1-based, so it is turned into a list index; 0 means start at the
        // first entry.
        int lastDay = program.realmGet$nextDay() == 0 ? 0 : program.realmGet$nextDay() - 1;

        for (int i = lastDay; i < days.size(); i++) {
            UserProgramDay day = days.get(i);
            if (day == null) {
                continue;
            }

            if (day.realmGet$canStart() || !day.realmGet$isCompleted()) {
                return day.realmGet$programDay();
            }
        }

        return 1;
    }

    /**
     * Queries again on every call, so callers get the current row even after a fetch has deleted
     * and reinserted it.
     */
    private UserProgram getProgram() {
        loadProgram();
        return program;
    }

    /**
     * Starts the day directly, or first through the subscription flow when the program needs a
     * purchase; every exit that does not reach startProgram sets canPromptStart back to true.
     */
    private void checkPaywallAndStart(UserProgram program, final int day) {
        Activity activity = getActivity();

        if (activity == null ||
                activity.isFinishing() ||
                !program.isValid()) {
            canPromptStart = true;
            return;
        }

        if (requiresPurchase(program, activity.getApplicationContext())) {
            ((BaseActivity) activity).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        startProgram(program, day);
                    } else {
                        canPromptStart = true;
                    }
                }

                @Override
                public void onCancel() {
                    canPromptStart = true;
                }

            });
        } else {
            startProgram(program, day);
        }
    }

    /**
     * Only which == 0 counts as confirming; any other value leaves canPromptStart as it was, so
     * the button still works.
     */
    private void onStartDayDialogResult(UserProgram program, int which) {
        if (which == 0) {
            // Ok
            canPromptStart = false;
            checkPaywallAndStart(program, selectedDay);
        }
    }

    /**
     * Same handling as a future day: confirmation starts the chosen earlier day through the
     * paywall check.
     */
    private void onGoBackDialogResult(UserProgram program, int which) {
        if (which == 0) {
            // Go back selected
            canPromptStart = false;
            checkPaywallAndStart(program, selectedDay);
        }
    }

    /**
     * Examples: paid, not subscribed, trial disabled gives true; trial enabled and active gives
     * false; trial enabled but not active gives true; free or null programs give false.
     */
    public static boolean requiresPurchase(UserProgram program, Context context) {
        // A paid program needs a purchase unless the user is subscribed
        // or the program's trial is enabled and active
        return program != null && program.isPaid() && !UserSessionManager.getInstance(context).isSubscribed() && (!program.realmGet$trialEnabled() || !program.isTrialActive());
    }

    /**
     * Uses the cached program field, so nothing opens before a program has been loaded.
     */
    private void onEquipmentClick(View view) {
        if (program != null) {
            new EquipmentDialog(getActivity(), program.realmGet$equipment()).show();

            //Track event
            AnalyticsTracker.getInstance(getAppContext()).trackEvent("generic", "workout_program_equipment");

            Bundle params = new Bundle();
            params.putInt("id", programId);
            UserProgram userProgram = getProgram();
            if (userProgram != null) {
                params.putString("name", userProgram.realmGet$title());
            }

            FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_equipment", params);
            FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_equipment", params);
        }
    }

    /**
     * Result of a day launch; navigateToDay reports true after launching when a callback is given.
     */
    public interface ProgramStartCallback {
        void onResult(boolean success);
    }
}
