/*
 * Shows one gym program's detail screen and starts a chosen program day. The program is read from
 * Realm by the id in the fragment arguments. When it is missing, or lacks a description, trainer
 * or title, it is fetched from the server, stored, and bound to the header, subtitle, description
 * and a seven-column day grid. Tapping a grid day updates selectedDay and the day panel. The start
 * button compares selectedDay with the computed current day, may ask for confirmation, sends paid
 * programs through the subscription flow, then calls the start API and opens the plan screen. A
 * Realm query of up to three recent workouts feeds a horizontal list, and a local broadcast after
 * a completed day triggers a refetch.
 */
package com.allarix.ui.fragments.training.gym;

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
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.gym_programs.GymProgramDetail;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.User;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserWorkoutProgram;
import com.allarix.models.workout_programs.RecentWorkoutProgram;
import com.allarix.net.api.gym_programs.StartGymProgramDay;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.workout_programs.RecentWorkoutProgramsApi;
import com.allarix.net.api.workout_programs.WorkoutProgramDayActionApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.activities.training.ProgramLogActivity;
import com.allarix.ui.adapters.training.program.ProgramDayGridAdapter;
import com.allarix.ui.adapters.training.workouts.RecentProgramFriendsAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.FocusCropTransformation;
import com.devs.readmoreoption.ReadMoreOption;
import com.allarix.utils.RtlGridLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import errors.ApiErrorHandler;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the listener for both the day grid (onDaySelected) and the recent-workouts list
 * (onProgramSelected). All view fields are bound in onViewCreated, and the other methods expect
 * them to be set.
 */
public class GymProgramStartDayFragment extends BaseFragment implements ProgramDayGridAdapter.DaySelectListener,
        RecentProgramFriendsAdapter.ProgramClickListener {

    /**
     * Argument key read in onCreateView. A missing argument leaves programId at 0, and loadProgram
     * then skips the query, so getProgram returns null.
     */
    public static final String PROGRAM_ID_KEY = "program_id";

    /**
     * Screen width in pixels, read once in onViewCreated to derive the 16:9 header height.
     */
    private int screenWidth;

    private RelativeLayout programImageLayout;
    private ImageView programImage;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout playButtonLayout;
    private ImageView trainerImage;
    private TextView descriptionView;
    private RecyclerView daysRecycler;
    private TextView selectedDayView;
    private TextView daysCountView;
    private TextView dayDataView;

    private TextView dayDurationView;

    private TextView dayNameView;

    private Button startDayButton;
    private ImageView collapseExpandImage;
    private RelativeLayout daysLayout;


    private int programId;
    /**
     * A program day number, not a list index. bindProgram resets it to the computed current day,
     * grid taps overwrite it, and onStartDayClicked compares it with the current day.
     */
    private int selectedDay;

    private TextView equipmentTitleView;

    /**
     * Built once in onViewCreated and reused by every setupDaysAdapter call.
     */
    private GridLayoutManager daysLayoutManager;
    private ProgramDayGridAdapter daysAdapter;

    /**
     * Result of the last loadProgram query. It can be null when no stored row matches, and each
     * getProgram call replaces it.
     */
    private UserProgram program;

    private NestedScrollView scrollView;
    private RecyclerView recentRecycler;
    private RecentProgramFriendsAdapter recentAdapter;
    /**
     * Live Realm results created in onViewCreated. onDestroyView calls removeAllChangeListeners on
     * it, so it must be set before the view is destroyed.
     */
    private RealmResults<RecentWorkoutProgram> recentWorkouts;
    private SpacingItemDecoration recentItemDecoration;

    /**
     * Guards against starting a day twice. It is cleared when a start is triggered, and set back
     * on purchase cancel or failure, on the early exit in startOrPurchase, and when the start API
     * answers.
     */
    private boolean actionEnabled = true;

    /**
     * The last confirmation dialog shown by onStartDayClicked, kept so onStop can dismiss it.
     */
    private AlertDialogBuilder currentDialog;

    /**
     * Realm change-listener target. The changed results are ignored and the adapter is simply told
     * to redraw.
     */
    private void onRecentWorkoutsChanged(RealmResults programs) {
        refreshRecentAdapter();
    }

    private void refreshRecentAdapter() {
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the start request for day number day of p. On success it logs analytics, sets the
     * user's current workout program, broadcasts WorkoutProgramSelected and opens the plan screen.
     * It returns without a request when the activity is gone or p is no longer a valid Realm
     * object.
     */
    private void startProgram(UserProgram p, int day) {
        final Activity activity = getActivity();

        if (activity == null || activity.isFinishing() || !p.isValid()) {
            return;
        }

        // The ids are read into locals while p is known to be valid, and the callbacks below use
        // only these locals.
        final int pId = p.realmGet$programId();
        final int programDay = day;
        final int programId = pId;

        showProgress();
        StartGymProgramDay apiCall = new StartGymProgramDay(activity);
        apiCall.setProgramId(programId);
        apiCall.setProgramDay(programDay);
        ApiClient.getInstance(activity).executeCallAsync(apiCall, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                // The success work is handed to runInAppContext. actionEnabled is set back right
                // after the hand-off, not after the plan screen has opened.
                runInAppContext(() -> handleStartSuccess(activity, apiCall, programDay, programId));

                actionEnabled = true;
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError userError) {
                // Every error path of the request marks a silent assertion and logs the class,
                // message and code before the UI handling.
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + apiCall.getClass()
                        + "Error: " + errorMessage + " (" + errorCode + ")");

                runInAppContext(() -> handleStartError(activity, userError));

                actionEnabled = true;
            }

            // Hides the progress indicator and the keyboard before passing the user-facing error
            // to ApiErrorHandler.
            private void handleStartError(final Activity activity, final ApiError userError) {
                hideProgress();

                AppUtils.hideKeyboardOnUiThread(activity);

                ApiErrorHandler.handle(activity, userError);
            }

            private void handleStartSuccess(final Activity activity,
                                            final ApiCallBase apiCall,
                                            final int programDay,
                                            final int programId) {
                // Only isFinishing is checked here, because activity was already known to be
                // non-null when startProgram sent the request.
                if (activity.isFinishing()) {
                    return;
                }

                hideProgress();

                UserProgram p = getProgram();

                // Analytics fire only for a stored program that is not marked active and has a
                // non-blank title. program_day is the recomputed current day from the stored days,
                // which can differ from the day just started.
                if (p != null && !p.isActive() && !StringUtils2.isBlank(p.realmGet$title())) {
                    final AnalyticsTracker at = AnalyticsTracker.getInstance(getAppContext());
                    at.logEventWithValue("generic", "workout_program_started", p.realmGet$title());
                    final Bundle params = new Bundle();
                    params.putString("name", p.realmGet$title());
                    params.putInt("id", p.realmGet$programId());
                    params.putString("program_day", String.valueOf(computeCurrentDay(p.realmGet$days())));
                    FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_started", params);
                    FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_started", params);
                }

                // Fetched again from the fragment and possibly null. A null value only skips the
                // broadcast below.
                BaseActivity bActivity = (BaseActivity) getActivity();

                // Set new workout program
                User user = UserSessionManager.getInstance(getActivity()).getUser();
                // Creates the workoutProgram holder on first use so the id and type can be
                // written. The id written is the fragment's programId field, not the callback's
                // programId parameter.
                if (user.realmGet$workoutProgram() == null) {
                    user.realmSet$workoutProgram(new UserWorkoutProgram());
                }

                user.realmGet$workoutProgram().realmSet$id(GymProgramStartDayFragment.this.programId);
                user.realmGet$workoutProgram().realmSet$type("gym_program");

                if (bActivity != null) {
                    // Local broadcast with no extras. Receivers registered for
                    // WorkoutProgramSelected learn that the user's workout program changed.
                    Intent intent = new Intent("WorkoutProgramSelected");
                    LocalBroadcastManager.getInstance(bActivity).sendBroadcast(intent);
                }

                // open plan screen
                if (p != null) {
                    // The plan screen opens only when a stored program with a non-null title
                    // exists. The start response is passed so openPlanScreen can copy its aura
                    // levels onto the user.
                    if (p.realmGet$title() != null) {
                        openPlanScreen(true,
                                false,
                                activity,
                                ((StartGymProgramDay) apiCall).getResponse(),
                                p.realmGet$title(),
                                0,
                                0,
                                programDay,
                                programId, null);
                    }
                }
            }
        });
    }

    /**
     * Re-queries the stored program and overwrites the program field. With programId below 1 the
     * field keeps its previous value.
     */
    private void loadProgram() {
        if (programId < 1) {
            return;
        }

        // The inherited realm field is opened lazily here, because getProgram can be called before
        // anything else has opened it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // The filter matches the program type and the programId, and may give no result, in
        // which case program is null.
        program = realm
                .where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .equalTo("programId", programId)
                .findFirst();
    }

    /**
     * Fills the selected-day panel from one day. It needs program to be non-null, because it reads
     * program's day count and overallDay. Example: with overallDay 4, a day 6 that cannot start
     * shows "start day 6" with no date line. A completed day 2 with a completedAt date shows "redo
     * day 2" and a "completed on" line.
     */
    private void bindDay(UserProgramDay day) {
        if (day == null) {
            return;
        }

        selectedDayView.setText(String.valueOf(day.realmGet$programDay()));
        // The total shown is the size of the stored day list, not lengthInDays.
        daysCountView.setText(String.valueOf(program.realmGet$days().size()));

        // While overallDay is 0, every day gets the start label and an empty date line, including
        // days marked completed.
        if (program.realmGet$overallDay() == 0) {
            dayDataView.setText("");
            startDayButton.setText(getString(R.string.mywkout_start_day)
                    .concat(" ").concat(String.valueOf(day.realmGet$programDay())));
        } else if (day.realmGet$programDay() > program.realmGet$overallDay()
                && !day.realmGet$canStart()) {
            startDayButton.setText(getString(R.string.mywkout_start_day)
                    .concat(" ").concat(String.valueOf(day.realmGet$programDay())));
            dayDataView.setText("");
        } else if (day.realmGet$isCompleted()) {
            startDayButton.setText(getString(R.string.mywkout_redo_day)
                    .concat(" ").concat(String.valueOf(day.realmGet$programDay())));
            if (day.realmGet$completedAt() != null) {
                dayDataView.setText(getString(R.string.completed_on)
                        .concat(" ").concat(formatDate(day.realmGet$completedAt())));
            } else {
                dayDataView.setText("");
            }

        } else {
            startDayButton.setText(getString(R.string.mywkout_start_day)
                    .concat(" ").concat(String.valueOf(day.realmGet$programDay())));
            dayDataView.setText("");
        }
        dayNameView.setText(day.realmGet$title());
        // The duration label is preparationLengthInMinutes followed by the localized minutes
        // string, e.g. "45 min".
        dayDurationView.setText(String.valueOf(day.realmGet$preparationLengthInMinutes())
                .concat(" ").concat(getString(R.string.min)));


    }


    /**
     * Binds the header, subtitle, description and day grid from the stored program. When no
     * program is stored it fetches instead, and a successful fetch calls bindProgram again. It
     * returns early while the fragment is not added, because getString and getResources need an
     * attached host.
     */
    private void bindProgram() {
        if (!isAdded()) {
            return;
        }

        UserProgram p = getProgram();
        if (p == null) {
            fetchProgram(programId);
            return;
        }

        // The header uses the media list's default image and the trainer view uses the trainer's
        // thumbnail. Each is loaded only when its media is non-null, so a view with no media keeps
        // whatever it showed before.
        if (p.realmGet$media() != null) {
            String imageUrl = MediaList.getMediaListSafe(p.realmGet$media())
                    .getDefaultImageUrl();

            Glide.with(getAppContext())
                    .load(imageUrl)
                    .transform(new FocusCropTransformation(getAppContext(), 0.0F, 0.0F))
                    .into(programImage);
        }

        if (p.realmGet$trainer() != null && p.realmGet$trainer().realmGet$media() != null) {
            String trainerImageUrl = MediaList.getMediaListSafe(p.realmGet$trainer().realmGet$media())
                    .getThumbnailUrl();

            Glide.with(getAppContext())
                    .load(trainerImageUrl)
                    .transform(new FocusCropTransformation(getAppContext(), 0.0F, 0.0F))
                    .into(trainerImage);
        }

        titleView.setText(!StringUtils2.isBlank(p.realmGet$title()) ? p.realmGet$title() : "");


        // Example: lengthInDays 28 and a level title "X" give "28 <day> | X". With lengthInDays 0
        // the subtitle is just "X", and with no level title it is just "28 <day>".
        String sbSubtitle = "";
        if (p.realmGet$lengthInDays() > 0) {
            sbSubtitle = sbSubtitle.concat(
                    String.valueOf(p.realmGet$lengthInDays())
                            .concat(" ").concat(getString(R.string.day)));
        }

        if (!StringUtils2.isBlank(sbSubtitle) && p.realmGet$experinceLevel() != null
                && !StringUtils2.isBlank(p.realmGet$experinceLevel().realmGet$title())) {
            sbSubtitle = sbSubtitle.concat(" | ").concat(p.realmGet$experinceLevel().realmGet$title());
        } else if (StringUtils2.isBlank(sbSubtitle) && p.realmGet$experinceLevel() != null
                && !StringUtils2.isBlank(p.realmGet$experinceLevel().realmGet$title())) {
            sbSubtitle = sbSubtitle.concat(p.realmGet$experinceLevel().realmGet$title());
        }

        subtitleView.setText(sbSubtitle);

        // INVISIBLE rather than GONE, so the layout keeps the play button's space when the program
        // has no video.
        playButtonLayout.setVisibility(MediaList.getMediaListSafe(p.realmGet$media()).hasVideo()
                ? View.VISIBLE : View.INVISIBLE);


        ReadMoreOption readMoreOption = new ReadMoreOption.Builder(getAppContext())
                .textLength(3, 1)
                .moreLabel(getString(R.string.more_new))
                .lessLabel(getString(R.string.less_new))
                .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.grey_700, null))
                .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.grey_700, null))
                .expandAnimation(true)
                .labelUnderLine(true)
                .build();

        readMoreOption.addReadMoreTo(descriptionView, p.realmGet$description());

        // selectedDay is reset to the current day on every bind, so a refetch, such as after the
        // completed-day broadcast, discards an earlier grid choice.
        int currentDay = computeCurrentDay(p.realmGet$days());
        this.selectedDay = currentDay;

        selectedDayView.setText(String.valueOf(currentDay));
        daysCountView.setText(String.valueOf(p.realmGet$days().size()));
        // These defaults are overwritten by bindDay below when a day with number selectedDay is
        // found.
        startDayButton.setText(getString(R.string.mywkout_start_day)
                .concat(" ").concat(String.valueOf(computeCurrentDay(p.realmGet$days()))));

        // Returns null when no stored day carries the number selectedDay. The panel then keeps the
        // defaults set just above.
        UserProgramDay day = findSelectedDay(p.realmGet$days());

        // The grid is rebuilt before bindDay, so the adapter's selected day and the panel agree
        // after each bind.
        setupDaysAdapter(p);

        if (day != null) {
            bindDay(day);
        }

    }


    /**
     * Posts the adapter refresh to the recycler's message queue. It then hides the list when the
     * recent results are empty and shows it otherwise.
     */
    private void updateRecentVisibility() {
        // repost - this will ensure that adapter.notifyDataSetChanged will be processed if possible
        final GymProgramStartDayFragment fragment = this;
        recentRecycler.post(() -> fragment.refreshRecentAdapter());

        // Update visibility
        recentRecycler.setVisibility(recentWorkouts.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Detaches any previous adapter first, so a program without days leaves an empty grid rather
     * than stale items.
     */
    private void setupDaysAdapter(UserProgram p) {

        if (daysAdapter != null) {
            daysAdapter = null;
        }

        if (daysRecycler != null) {
            daysRecycler.setAdapter(null);
        }

        if (p == null || p.realmGet$days() == null || p.realmGet$days().size() <= 0) {
            return;
        }
        // The adapter gets a plain ArrayList copy of the RealmList.
        List<UserProgramDay> daysList = new ArrayList<>(p.realmGet$days());

        daysAdapter = new ProgramDayGridAdapter(daysList);
        daysAdapter.setContext(getAppContext());
        daysAdapter.setDaySelectListener(this);

        // The current day marks progress and the selected day starts equal to it. A current day of
        // 0 is shown as selected day 1.
        daysAdapter.setCurrentDay(computeCurrentDay(p.realmGet$days()));
        int selectedDay = computeCurrentDay(p.realmGet$days());
        daysAdapter.setSelectedDay(selectedDay == 0 ? 1 : selectedDay);

        daysRecycler.setHasFixedSize(true);
        daysRecycler.setLayoutManager(daysLayoutManager);
        daysRecycler.setAdapter(daysAdapter);

        // Whenever there are items, the grid is shown expanded and the arrow's selected state is
        // set to match, which onExpandClicked later toggles.
        if (daysAdapter.getItemCount() > 0) {
            collapseExpandImage.setSelected(true);
            daysRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a start through the subscription flow when needsPurchase says so, and otherwise
     * starts directly. The caller has already cleared actionEnabled, so every path that does not
     * reach startProgram sets it back.
     */
    private void startOrPurchase(final UserProgram p, final int day) {
        final Activity activity = getActivity();

        if (activity == null || activity.isFinishing() || !p.isValid()) {
            actionEnabled = true;
            return;
        }

        final Context ctx = activity.getApplicationContext();

        if (GymProgramStartDayFragment.needsPurchase(p, ctx)) {
            BaseActivity act = (BaseActivity) activity;

            // Assumes the host activity is a BaseActivity. Only a successful purchase goes on to
            // start the same day that was requested.
            act.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onCancel() {
                    actionEnabled = true;
                }

                // When the purchase fails, actionEnabled is reset, so the start button works
                // again.
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        startProgram(p, day);
                    } else {
                        actionEnabled = true;
                    }
                }
            });

        } else {
            startProgram(p, day);
        }
    }

    /**
     * A stored program counts as complete only with a non-empty description, a trainer and a
     * non-empty title. Any other stored row, or no row, causes a server fetch, and binding then
     * happens from fetchProgram's success path.
     */
    private void checkProgramDetails() {

        UserProgram p = getProgram();

        if (p != null) {

            if (p.realmGet$description() != null && !p.realmGet$description().isEmpty()
                    && p.realmGet$trainer() != null && !p.realmGet$title().isEmpty()) {
                bindProgram();
            } else {
                fetchProgram(programId);
            }
        } else {
            fetchProgram(programId);
        }
    }

    /**
     * Requests the first page of up to three recent workout entries. On success it replaces the
     * stored entries for programId in one transaction, and the live results built in onViewCreated
     * are notified through their change listener. Errors are only logged.
     */
    private void syncRecentActivities() {
        final RecentWorkoutProgramsApi apiCall = new RecentWorkoutProgramsApi(getAppContext());
        apiCall.setStartingAfter(0);
        apiCall.setLimit(3);
        apiCall.setUserId(programId);

        ApiClient.getInstance(getAppContext()).executeCallAsync(apiCall, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                final RecentWorkoutProgramsApi uApiCall = (RecentWorkoutProgramsApi) apiCall;

                final List<RecentWorkoutProgram> recentProgram = uApiCall.getPrograms();


                if (recentProgram != null) {
                    // A separate Realm instance is opened for the write and closed in finally,
                    // whether the transaction succeeds or throws.
                    Realm realm = Realm.getDefaultInstance();

                    try {
                        realm.executeTransaction(realm1 -> saveRecentPrograms(recentProgram, realm1));
                    } finally {
                        realm.close();
                    }


                }
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError userError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + apiCall.getClass()
                        + "Error: " + errorMessage + " (" + errorCode + ")");
            }

            // The old rows for programId are deleted before inserting, so entries the server no
            // longer returns disappear from the list.
            private void saveRecentPrograms(List<RecentWorkoutProgram> recentProgram, Realm realm1) {

                realm1.where(RecentWorkoutProgram.class)
                        .equalTo("workoutProgramId", programId)
                        .findAll().deleteAllFromRealm();
                realm1.insertOrUpdate(recentProgram);

            }

        });
    }

    /**
     * Shows a centered progress indicator and fetches the program with its gym detail. Both are
     * stored, then bindProgram runs. The progress is hidden on success and on error, unless the
     * activity is gone by then.
     */
    private void fetchProgram(int programId) {
        showProgressCentered(true);
        GymProgramDataApi getProgramApiCall = new GymProgramDataApi(getAppContext());
        getProgramApiCall.setProgramId(programId);

        ApiClient.getInstance(getAppContext()).executeCallAsync(getProgramApiCall, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                GymProgramDataApi uApiCall = (GymProgramDataApi) apiCall;

                final UserProgram userProgram = uApiCall.getUserProgram();
                final GymProgramDetail gymProgramDetail = uApiCall.getGymProgramDetail();


                // Storage happens only when both the program and its detail arrived. Otherwise
                // nothing is written, but onDayFetched still runs.
                if (userProgram != null && gymProgramDetail != null) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(realm1 -> saveProgramAndDetail(realm, programId, userProgram, gymProgramDetail, realm1));
                    } finally {
                        realm.close();
                    }
                }

                runInAppContext(() -> onDayFetched());
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError userError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + apiCall.getClass()
                        + "Error: " + errorMessage + " (" + errorCode + ")");

                runInAppContext(() -> onFetchFailed());
            }

            private void onFetchFailed() {
                // hide progress
                final Activity act = getActivity();
                if (act == null || act.isFinishing()) {
                    return;
                }

                hideProgress();
            }

            private void onDayFetched() {
                final Activity act = getActivity();
                if (act == null || act.isFinishing()) {
                    return;
                }

                bindProgram();

                // hide progress
                hideProgress();
            }

            // Removes the stored rows with this id and the Workout type before inserting, so the
            // new program replaces them instead of sitting beside them.
            private static void saveProgramAndDetail(Realm realm, int programId, UserProgram userProgram, GymProgramDetail gymProgramDetail, Realm realm1) {
                realm.where(UserProgram.class)
                        .equalTo("programTypeInt", ProgramType.Workout.getValue())
                        .equalTo("programId", programId)
                        .findAll().deleteAllFromRealm();
                realm1.insertOrUpdate(userProgram);
                realm1.insertOrUpdate(gymProgramDetail);
            }
        });
    }

    /**
     * Sends the EndDay action for day number day of p. On success it flags the user data for a
     * resync, and on error it hides progress and shows the server's message.
     */
    private void endDay(final UserProgram p, final int day) {

        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        showProgress();
        final WorkoutProgramDayActionApi.DayAction action = WorkoutProgramDayActionApi.DayAction.EndDay;
        final int pId = p.realmGet$programId();
        final int programDay = day;

        WorkoutProgramDayActionApi apiCall = new WorkoutProgramDayActionApi(activity);
        apiCall.setProgramId(pId);
        apiCall.setProgramDay(programDay);
        apiCall.setAction(action);
        ApiClient.getInstance(getAppContext()).executeCallAsync(apiCall, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                runInAppContext(() -> markUserDataStale(activity));
            }

            // Sets sync_user_data in the app preferences. apply writes the value asynchronously.
            private static void markUserDataStale(Activity activity) {
                // flag the user data for a new sync
                AppContext aCtx = AppContext.getInstance(activity);

                SharedPreferences.Editor prefs = aCtx.getPrefs().edit();
                prefs.putBoolean("sync_user_data", true);
                prefs.apply();
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError userError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + apiCall.getClass()
                        + "Error: " + errorMessage + " (" + errorCode + ")");


                runInAppContext(() -> handleEndDayError(activity, userError));
            }

            private void handleEndDayError(final Activity activity, final ApiError userError) {
                if (activity.isFinishing()) {
                    return;
                }
                AppUtils.hideKeyboardOnUiThread(activity);
                hideProgress();

                ApiErrorHandler.handle(activity, userError);
            }


        });

    }

    /**
     * Copies the aura levels from a start response onto the current user. When openActivity is
     * true, it also tracks an Adjust event and opens the plan screen for the day. A non-null
     * callback then receives true.
     */
    private void openPlanScreen(boolean openActivity,
                                boolean replaceToDayRestMode,
                                Activity activity,
                                ProgramStartEndDayServerResponse startDayResponse,
                                String programTitle,
                                int mealType,
                                int time,
                                final int programDay,
                                final int programId, DayConfirmCallback callback) {

        final Context ctx = activity.getApplicationContext();

        if (startDayResponse != null) {
            User user = UserSessionManager.getInstance(ctx).getUser();

            user.realmSet$workoutAuraLevel(startDayResponse.workoutAuraLevel);
            user.realmSet$mealAuraLevel(startDayResponse.mealAuraLevel);
        }

        if (openActivity) {
            final AdjustTracker at = AdjustTracker.getInstance(ctx);
            at.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));


            final UserProgram program = getProgram();

            boolean isLastDay = false;

            if (program != null && program.isValid() && program.realmGet$days() != null) {

                // Example: in a 28-day list, programDay 28 gives isLastDay true. When the program
                // is missing or invalid, the value stays false.
                isLastDay = programDay == program.realmGet$days().size();
            }

            // Defaults to the day number. Example: for programDay 2 in days numbered 5, 2, 3, the
            // loop stops at index 1 and uses that day's dayId.
            int dayId = programDay;
            if (program != null && program.realmGet$days() != null && !program.realmGet$days().isEmpty()) {

                for (int i = 0; i < program.realmGet$days().size(); i++) {
                    // check if the day numbers are same ([5,2,3])
                    if (program.realmGet$days().get(i) != null) {
                        UserProgramDay day = program.realmGet$days().get(i);
                        if (day != null) {
                            if (day.realmGet$programDay() == programDay) {
                                dayId = day.realmGet$dayId();
                                break;
                            }
                        }
                    }
                }
            }

            // The screen title has the form "<program title>: <day> <n>", with the localized word
            // for day.
            GymProgramPlanActivity.start2(activity, dayId, programDay, programId, programTitle + ": " + getString(R.string.day) + " " + programDay, isLastDay);

        }

        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Returns an empty string for null. Otherwise it formats with English month abbreviations
     * whatever the device locale, as a three-letter month, a two-digit day and a four-digit year.
     */
    private String formatDate(Date date) {
        if (date == null) {
            return "";
        }

        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * Linear scan returning the first day whose programDay equals selectedDay, or null when none
     * matches.
     */
    private UserProgramDay findSelectedDay(RealmList<UserProgramDay> days) {

        UserProgramDay day = null;

        for (int i = 0; i < days.size(); i++) {
            if (days.get(i) != null) {
                final UserProgramDay uProgramDay = days.get(i);
                if (uProgramDay != null && uProgramDay.realmGet$programDay() == this.selectedDay) {
                    day = uProgramDay;
                    break;
                }
            }
        }

        return day;
    }

    /**
     * Returns the first day, from index nextDay - 1 onward, that can start or is not completed,
     * and 1 if none qualifies. It needs a stored program. Example: nextDay 3 with five days starts
     * at index 2, and if that day is not completed it returns that day's programDay, e.g. 3. With
     * nextDay 0 the scan starts at index 0.
     */
    private int computeCurrentDay(RealmList<UserProgramDay> days) {

        final UserProgram uProgram = getProgram();
        int day = 1;
        int startingIndex = uProgram.realmGet$nextDay() == 0 ? 0 : uProgram.realmGet$nextDay() - 1;
        for (int i = startingIndex; i < days.size(); i++) {
            if (days.get(i) != null) {
                final UserProgramDay uProgramDay = days.get(i);
                if (uProgramDay != null) {
                    if (uProgramDay.realmGet$canStart() || !uProgramDay.realmGet$isCompleted()) {
                        day = uProgramDay.realmGet$programDay();
                        break;
                    }
                }
            }
        }

        return day;
    }

    /**
     * Re-queries on every call, so callers see the latest Realm write. The result can become null
     * once the stored row is deleted.
     */
    private UserProgram getProgram() {
        loadProgram();

        return program;
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * True only for a non-null paid program when the user is not subscribed and the trial is
     * disabled or not active. Example: a paid program with an active trial returns false.
     */
    public static boolean needsPurchase(UserProgram p, Context ctx) {
        return p != null && p.isPaid()
                && !UserSessionManager.getInstance(ctx).isSubscribed()
                && (!p.realmGet$trialEnabled() || !p.isTrialActive());
    }

    /**
     * Delegates to the activity's back handling, and does nothing while the fragment is detached.
     */
    private void onCloseClicked(View v) {
        if (!isAdded() || getActivity() == null) {
            return;
        }

        getActivity().onBackPressed();
    }

    /**
     * Opens the video screen with the title and URL. The decryption key is added only for
     * encrypted media. Nothing opens and no analytics fire when the media list has no video.
     */
    private void onVideoClicked(View v) {
        final UserProgram p = getProgram();

        if (p == null) {
            return;
        }

        Intent videoIntent = new Intent(getActivity(), VideoActivity.class);

        Media media = MediaList.getMediaListSafe(p.realmGet$media())
                .getVideo();

        if (media != null) {
            videoIntent.putExtra("title", p.realmGet$title());
            videoIntent.putExtra("url", media.realmGet$url());

            if (media.realmGet$isEncrypted()) {
                videoIntent.putExtra("key", media.realmGet$encryptionKey());
            }

            startActivity(videoIntent);

            final AnalyticsTracker at = AnalyticsTracker.getInstance(getAppContext());
            at.logEvent("generic", "workout_program_about");
            Bundle params = new Bundle();
            params.putInt("id", programId);
            params.putString("name", p.realmGet$title());
            FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_about", params);
            FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_about", params);

        }
    }

    /**
     * Toggles the arrow's selected state and shows the grid only while the arrow is selected.
     */
    private void onExpandClicked(View v) {
        collapseExpandImage.setSelected(!collapseExpandImage.isSelected());
        if (collapseExpandImage.isSelected()) {

            daysRecycler.setVisibility(View.VISIBLE);
        } else {

            daysRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * A result of 0 is treated as confirmation. The day started is selectedDay as it is when the
     * dialog answers, not when it opened.
     */
    private void onConfirmFutureDay(final UserProgram p, int result) {
        if (result == 0) {
            actionEnabled = false;
            startOrPurchase(p, selectedDay);
        }
    }

    /**
     * Same confirmation handling as for a future day. A result other than 0 leaves actionEnabled
     * untouched, since it was never cleared.
     */
    private void onConfirmPastDay(final UserProgram p, int result) {
        if (result == 0) {
            actionEnabled = false;
            startOrPurchase(p, selectedDay);
        }
    }

    /**
     * Scrolls back to the top once the base fragment reports the content ready.
     */
    @Override
    public void onContentReady() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Starts the selected day, asking first when it differs from the current day. Example: with
     * current day 3, selecting 5 shows the future-day dialog, selecting 2 shows the go-back
     * dialog, and selecting 3 starts at once. Taps are ignored while actionEnabled is false or the
     * program has no days.
     */
    private void onStartDayClicked(View v) {
        final Activity activity = getActivity();
        final UserProgram p = getProgram();

        if (p == null) {
            return;
        }

        final int currentDay = computeCurrentDay(p.realmGet$days());

        if (activity == null || activity.isFinishing() || p.realmGet$days() == null || p.realmGet$days().size() <= 0) {
            return;
        }

        // check if we shall complete the day or prompt if they want to start a sepcific day
        if (!actionEnabled) {
            return;
        }

        if (selectedDay > currentDay) {
            // The future-day dialog formats the number for the default locale, while the go-back
            // dialog below appends the raw number.
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

            final String title = getString(R.string.mywkout_gofutureday_alttile,
                    numberFormat.format(selectedDay));
            final String message = getString(R.string.mywkout_gofutureday_altmsg,
                    numberFormat.format(selectedDay));

            currentDialog = new AlertDialogBuilder(activity, title, message, it -> onConfirmFutureDay(p, it));
            currentDialog.show();

        } else if (selectedDay < currentDay) {
            final String title = getString(R.string.mywkout_gobackday_alttile) + " " + selectedDay;
            final String message = getString(R.string.mywkout_gobackday_altmsg) + " " + selectedDay;

            currentDialog = new AlertDialogBuilder(activity, title, message, it -> onConfirmPastDay(p, it));
            currentDialog.show();
        } else {
            actionEnabled = false;
            startOrPurchase(p, computeCurrentDay(p.realmGet$days()));
        }

    }

    /**
     * The tapped entry is ignored, and the log screen opens for this program's id. The name is
     * added to the analytics parameters only when the cached program is still a valid Realm
     * object.
     */
    @Override
    public void onProgramSelected(RecentWorkoutProgram program) {

        ProgramLogActivity.start(getActivity(), programId);
        AnalyticsTracker at = AnalyticsTracker.getInstance(getAppContext());
        at.logEvent("generic", "workout_program_log");
        Bundle params = new Bundle();
        params.putInt("id", programId);

        if (this.program != null && this.program.isValid()) {
            params.putString("name", this.program.realmGet$title());
        }

        FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("workout_program_log", params);
        FacebookEventLogger.getInstance(getAppContext()).logEvent2("workout_program_log", params);

    }

    /**
     * Updates selectedDay, the day panel and the grid highlight. It does nothing when no program
     * is stored, because bindDay reads the program.
     */
    @Override
    public void onDaySelected(UserProgramDay day) {
        if (getProgram() == null) {
            return;
        }
        selectedDay = day.realmGet$programDay();

        bindDay(day);

        if (daysAdapter != null) {
            daysAdapter.setSelectedDay(day.realmGet$programDay());
            daysAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the program id before inflating, so programId is set by the time onViewCreated runs.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            programId = getArguments().getInt(PROGRAM_ID_KEY, 0);
        }

        return inflater.inflate(R.layout.fragment_gym_program_start_day, container, false);
    }

    @Override
    protected String getScreenIdentifier() {
        return "workoutprogram-detail";
    }

    /**
     * Removes what onViewCreated registered: the Realm change listeners and the completed-day
     * receiver.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        recentWorkouts.removeAllChangeListeners();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(completedDayReceiver);
    }

    /**
     * A day of the program was completed on the plan screen: the program is fetched again, so the
     * start button offers the next day.
     */
    private final BroadcastReceiver completedDayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchProgram(programId);
        }
    };

    /**
     * Dismisses an open confirmation dialog before the fragment stops.
     */
    @Override
    public void onStop() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        super.onStop();
    }

    /**
     * Binds all views, sets up both lists, then loads or fetches the program and syncs recent
     * entries. The binding must come first, because checkProgramDetails may call bindProgram
     * immediately.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout closeLayout = view.findViewById(R.id.rl_close);
        closeLayout.setOnClickListener(this::onCloseClicked);

        programImageLayout = view.findViewById(R.id.rl_program_image);
        programImage = view.findViewById(R.id.iv_program);
        titleView = view.findViewById(R.id.tv_workout_pr_title);
        subtitleView = view.findViewById(R.id.tv_workout_pr_subtitle);

        recentRecycler = view.findViewById(R.id.rc_recent_activities);
        scrollView = view.findViewById(R.id.scroll_content);

        playButtonLayout = view.findViewById(R.id.ll_mlwkout_det_playabt);
        playButtonLayout.setOnClickListener(this::onVideoClicked);

        trainerImage = view.findViewById(R.id.iv_trainer);
        descriptionView = view.findViewById(R.id.tv_description);
        daysLayout = view.findViewById(R.id.rl_days);
        daysRecycler = view.findViewById(R.id.rv_training_program_days);

        selectedDayView = view.findViewById(R.id.tv_day_selected);
        daysCountView = view.findViewById(R.id.tv_days);
        dayDataView = view.findViewById(R.id.tv_day_data);


        collapseExpandImage = view.findViewById(R.id.iv_collapse_expand);
        view.findViewById(R.id.btn_equipment).setVisibility(View.GONE);
        daysRecycler.setVisibility(View.GONE);

        View.OnClickListener collapseExpandListener = this::onExpandClicked;
        view.findViewById(R.id.group_days).setOnClickListener(collapseExpandListener);
        view.findViewById(R.id.tv_program_day_workouts).setOnClickListener(collapseExpandListener);

        startDayButton = view.findViewById(R.id.btn_start_day);
        startDayButton.setOnClickListener(this::onStartDayClicked);


        dayDurationView = view.findViewById(R.id.tv_program_day_workouts);

        dayNameView = view.findViewById(R.id.tv_program_day_name_workouts);
        dayNameView.setVisibility(View.VISIBLE);

        // Seven columns in both cases. Arabic uses the RTL grid manager so days run right to left.
        if (LanguageContext.getInstance(getActivity()).isArabic()) {

            daysLayoutManager = new RtlGridLayoutManager(getActivity(), 7);
        } else {


            daysLayoutManager = new GridLayoutManager(getActivity(), 7);
        }

        equipmentTitleView = view.findViewById(R.id.tv_mywkout_equiptitle);

        screenWidth = ScreenUtils.getScreenSize(getAppContext()).x;

        // A 16:9 header. Example: a screen width of 1080 px gives (1080 * 9) / 16 = 607 px, with
        // integer division dropping the fraction.
        int height = (screenWidth * 9) / 16;

        // update the height dynamically
        ViewGroup.LayoutParams params = programImageLayout.getLayoutParams();
        params.height = height;
        programImageLayout.setLayoutParams(params);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The horizontal list is laid out from its end.
        layoutManager.setStackFromEnd(true);
        recentRecycler.setLayoutManager(layoutManager);

        // add item spacing
        int offset = -(int) AppUtils.dpToPx(getActivity(), 18.0F);
        // A negative spacing of 18 dp, converted to pixels, is passed to the decoration.
        recentItemDecoration = new SpacingItemDecoration(offset, true);
        recentRecycler.removeItemDecoration(recentItemDecoration);
        recentRecycler.addItemDecoration(recentItemDecoration);

        // setup recent
        final Realm recentRealm = Realm.getDefaultInstance();

        // Live query of at most three stored entries for this program, oldest date first. It
        // updates when syncRecentActivities writes new rows.
        recentWorkouts = recentRealm.where(RecentWorkoutProgram.class)
                .equalTo("workoutProgramId", programId)
                .sort("date", Sort.ASCENDING)
                .limit(3L)
                .findAll();

        recentAdapter = new RecentProgramFriendsAdapter(getActivity(), recentWorkouts);
        recentAdapter.setListener(this);
        recentRecycler.setAdapter(recentAdapter);

        final RealmResults<RecentWorkoutProgram> rWorkouts2 = recentWorkouts;
        final GymProgramStartDayFragment fragment = this;
        // The listener refreshes the adapter on every change to the results. onDestroyView removes
        // it.
        rWorkouts2.addChangeListener(it -> fragment.onRecentWorkoutsChanged(rWorkouts2));


        // Runs before the sync and the receiver registration, so the stored program is bound at
        // once when complete.
        checkProgramDetails();

        syncRecentActivities();
        // Registered here and unregistered in onDestroyView, so refetches happen only while the
        // view exists.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(completedDayReceiver,
                new IntentFilter("GymProgramRefreshAfterCompletedDay"));

        final AnalyticsTracker at = AnalyticsTracker.getInstance(getAppContext());
        at.logEvent("generic", "gym_program_detail");
        Bundle params2 = new Bundle();
        params2.putInt("id", programId);

        // The program name is sent only when a program is already stored. A program still being
        // fetched is logged by id alone.
        UserProgram p = getProgram();
        if (p != null) {
            params2.putString("name", p.realmGet$title());
        }

        FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("gym_program_detail", params2);
        FacebookEventLogger.getInstance(getAppContext()).logEvent2("gym_program_detail", params2);
    }

    /**
     * Passed to openPlanScreen, which calls onResult(true) after its work.
     */
    public interface DayConfirmCallback {
        void onResult(boolean isConfirmed);
    }
}
