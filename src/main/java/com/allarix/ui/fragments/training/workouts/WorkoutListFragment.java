/*
 * Builds the training home screen from local Realm data, a Firebase feed of completed workouts and
 * several API calls. onViewCreated finds the views, creates Realm queries whose change listeners
 * each redraw one section, then attaches adapters and calls refreshContent, which may start a
 * metadata sync. API callbacks write their results into Realm inside transactions, so most redraws
 * happen through those listeners, while local broadcasts from other screens trigger reloads. The
 * flags isNavigating and isOpening block repeated taps until a screen opens, a delayed reset or an
 * error clears them, or onResume does.
 */
package com.allarix.ui.fragments.training.workouts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.f2prateek.progressbutton.ProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.firebase.UserWorkoutCompleted;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.gym_programs.GymProgram;
import com.allarix.models.gym_programs.GymProgramCatItem;
import com.allarix.models.gym_programs.GymProgramCatItems;
import com.allarix.models.gym_programs.GymProgramDetail;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.User;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.WeekDayType;
import com.allarix.models.user.WorkoutMinutes;
import com.allarix.models.user.WorkoutsCompleted;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.models.workout_programs.WorkoutProgramCatItem;
import com.allarix.models.workout_programs.WorkoutProgramCatItems;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.FeaturedWorkout;
import com.allarix.models.workouts.GymPlan;
import com.allarix.models.workouts.RecommendedWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workout_programs.WorkoutProgramListApi;
import com.allarix.net.api.workouts.CurrentGymPlanRequest;
import com.allarix.net.api.workouts.RecommendedWorkoutsRequest;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.comunity.CommunityWorkoutActivity;
import com.allarix.ui.activities.playlist.FriendPlaylistActivity;
import com.allarix.ui.activities.playlist.MyPlaylistActivity;
import com.allarix.ui.activities.playlist.PlaylistWorkoutsActivity;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;
import com.allarix.ui.activities.training.TrainersDetailsActivity;
import com.allarix.ui.activities.training.TrainingPlanActivity;
import com.allarix.ui.activities.training.TrainningProgramStartDayActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.activities.training.WorkoutResultsActivity;
import com.allarix.ui.activities.training.WorkoutSearchActivity;
import com.allarix.ui.adapters.training.gym.FeaturedProgramAdapter;
import com.allarix.ui.adapters.training.playlist.FriendWorkoutPlaylistAdapter;
import com.allarix.ui.adapters.training.programs.WorkoutProgramAdapter;
import com.allarix.ui.adapters.training.workouts.RecommendedWorkoutAdapter;
import com.allarix.ui.adapters.training.workouts.TrainerDetailAdapter;
import com.allarix.ui.adapters.training.workouts.WorkoutCategoryAdapter;
import com.allarix.ui.adapters.training.workouts.WorkoutCategoryAdapter2;
import com.allarix.ui.adapters.training.workouts.WorkoutPlaylistAdapter;
import com.allarix.ui.adapters.users.UserWorkoutAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.LoggerAdapter;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import logging.AppLogger;

public class WorkoutListFragment extends BaseFragment
        implements WorkoutProgramAdapter.ProgramClickListener, WorkoutPlaylistAdapter.ItemClickListener,
        WorkoutCategoryAdapter2.OnCategoryClickListener, WorkoutCategoryAdapter.CategoryClickListener,
        TrainerDetailAdapter.TrainerSelectListener, UserWorkoutAdapter.WorkoutCallback,
        FeaturedProgramAdapter.ProgramClickListener {

    public static final String END_WORKOUT_DAY_KEY = "end_workout_day";
    private static final int DEFAULT_DELAY = 300;
    /**
     * Request codes for startActivityForResult. onActivityResult reloads workout data only for
     * REQUEST_RESULTS and REQUEST_SEARCH, so returning from a workout opened with REQUEST_WORKOUT
     * triggers no reload.
     */
    private static final int REQUEST_RESULTS = 1;
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_WORKOUT = 3;
    /**
     * Static, so every instance of this fragment in the process shares it. onViewCreated restores
     * it from the saved-state key mSyncedOnce, and onSyncCompleted and onDataReloaded set it.
     * While it is false, refreshContent starts a sync whenever the network is up.
     */
    public static boolean syncedOnce;
    /**
     * Live query results for the active program's detail row. loadProgramDetails strips the
     * listeners from both fields but requeries only the one that matches the session's plan type,
     * so the other can still hold an older result.
     */
    RealmResults<WorkoutProgramDetail> workoutProgramDetails;
    RealmResults<GymProgramDetail> gymProgramDetails;
    GymProgramDetail selectedGymProgram;
    WorkoutProgramDetail selectedWorkoutProgram;
    private RecyclerView recommendedRecycler;
    private RecyclerView favoritesRecycler;
    private RecyclerView friendPlaylistRecycler;
    private TextView friendPlaylistSeeAll;
    private View recommendedLayout;
    private RecyclerView completedRecycler;
    private TextView experienceLevelText;
    private RecyclerView workoutProgramsRecycler;
    private RecyclerView gymProgramsRecycler;
    private RelativeLayout gymProgramsLayout;
    private RecyclerView trainersRecycler;
    private RelativeLayout workoutProgramsLayout;
    private RelativeLayout trainersLayout;
    private TextView completedText;
    private TextView durationText;
    View featureRootLayout;
    TextView featureTitle;
    TextView featureDesc;
    TextView featureInfoText;
    View featureFavLayout;
    RelativeLayout featureDownloadLayout;
    View featureCommentLayout;
    ImageView featureCover;
    ImageView featureLockIcon;
    ImageView featureDownloadIcon;
    ImageView featureFavIcon;
    ImageView featureRatingIcon;
    TextView featureRatingText;
    View featureRatingLayout;
    private TextView featureHeaderTitle;
    ImageView featureCommentIcon;
    ImageView featureCompletedIcon;
    /**
     * Maximum number of items in each horizontal strip, read from remote config in onViewCreated;
     * a configured 0 becomes 4. The program strips show their See All link only when their list
     * reaches exactly this count.
     */
    int horizontalListLimit;
    private LinearLayout gymPlanLayout;
    private TextView workoutsSeeAll;
    private TextView workoutProgramsSeeAll;
    private TextView gymProgramsSeeAll;
    private ImageView trainingPlanThumb;
    private TextView trainingPlanDescription;
    private RelativeLayout workoutDataLayout;
    private LinearLayout featureCard;
    private LinearLayout userWorkoutCard;
    private SpacingItemDecoration2 categorySpacing;
    private SpacingItemDecoration2 programSpacing;
    private SpacingItemDecoration2 trainerSpacing;
    private RefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;

    /**
     * Guards against opening the same workout twice. It is set before a workout screen starts and
     * cleared by onResume, by the program start handlers and by the program-load error callbacks.
     */
    private boolean isOpening;
    /**
     * Read from remote config in onViewCreated; any value of 0 or below is replaced by 10.
     */
    int itemsPerPage = 10;
    private final AppLogger logger = new LoggerAdapter(WorkoutListFragment.class.getSimpleName());
    /**
     * Tap guard shared by the navigation handlers: each returns early while it is set. It is
     * cleared by onResume, by the reset methods posted with a delay after some taps, by
     * onWorkoutProgramStart and openTrainingHome, and by the program-load error callbacks.
     */
    private boolean isNavigating = false;

    /**
     * Trims a decimal string for display. "NaN" becomes "0", and a string without a dot is
     * returned as is. Otherwise trailing zeros and a dot left trailing are removed, so "12.50"
     * becomes "12.5" and "30.0" becomes "30".
     */
    private static String formatNumber(String s) {
        if (s.equals("NaN")) {
            return "0";
        }
        // The dot check keeps whole numbers intact; without it the regex would also strip the
        // zeros from "100" and return "1".
        if (!s.contains(".")) {
            return s;
        }
        return s.replaceAll("\\.?0*$", "");
    }

    /**
     * Starts a video download only for a workout object that is still valid in Realm. The
     * DownloadVideo event is reported to the server only when the download manager accepted the
     * request.
     */
    private void downloadWorkout(Workout workoutItem) {
        if (workoutItem.isValid()) {
            boolean result = VideoDownloadManager.getInstance(getAppContext()).startDownload(new DownloadedWorkout(workoutItem));

            if (result) {
                WorkoutEventApi.WorkoutEventType type = WorkoutEventApi.WorkoutEventType.DownloadVideo;
                sendWorkoutEvent(workoutItem.realmGet$id(), type);
            }
        }
    }

    /**
     * Only the first featured row is shown, and with no rows the whole card is hidden. This runs
     * from the featured-results listener, after a favorite change and from refreshContent.
     */
    final void bindFeaturedWorkout() {
        if (featuredWorkouts == null || featuredWorkouts.isEmpty()) {
            featureCard.setVisibility(View.GONE);
            return;
        }

        featureCard.setVisibility(View.VISIBLE);

        final Workout workoutItem = featuredWorkouts.get(0).realmGet$workout();
        bindFeature(workoutItem);
    }

    /**
     * Only notifies the server; confirmDeleteDownload removes the local download entry separately.
     */
    private void removeVideoDownload(Workout workoutItem) {
        sendWorkoutEvent(workoutItem.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    // gym programs
    @SuppressLint("NotifyDataSetChanged")
    private void refreshGymPrograms() {
        // Rebuilds the gym program strip from the items of the single category row with id 0,
        // sorted by position. When the active plan is a gym program, that program and null entries
        // are skipped; for any other plan type every item is added. Filling stops at
        // horizontalListLimit: with a limit of 4 and six items only four are shown and See All
        // appears, while three items hide See All.
        if (gymCatItems != null && gymCatItems.size() > 0) {
            gymProgramsLayout.setVisibility(View.VISIBLE);

            UserSessionManager i = UserSessionManager.getInstance(getAppContext());
            int activePlanId = i.getWorkoutProgramId();
            String planType = i.getWorkoutProgramType();

            RealmResults<GymProgramCatItem> gymProgramCatItems;

            // This fragment owns the list and shares it with gymProgramAdapter, so it is cleared
            // and refilled in place before the adapter is notified.
            gymPrograms.clear();

            gymProgramCatItems = gymCatItems.first().realmGet$items().sort("position");
            for (GymProgramCatItem item : gymProgramCatItems) {
                if (planType.equalsIgnoreCase("gym_program")) {
                    if (item.realmGet$gymProgram() != null && activePlanId != item.realmGet$gymProgram().realmGet$id()) {
                        gymPrograms.add(item.realmGet$gymProgram());
                    }
                } else {
                    gymPrograms.add(item.realmGet$gymProgram());
                }
                if (horizontalListLimit > 0 && gymPrograms.size() == horizontalListLimit) {
                    break;
                }
            }

            gymProgramAdapter.notifyDataSetChanged();

            if (gymProgramsLayout != null) {
                if (gymPrograms.size() > 0) {
                    gymProgramsLayout.setVisibility(View.VISIBLE);
                } else {
                    gymProgramsLayout.setVisibility(View.GONE);
                }

                if (horizontalListLimit == gymPrograms.size()) {
                    gymProgramsSeeAll.setVisibility(View.VISIBLE);
                } else {
                    gymProgramsSeeAll.setVisibility(View.GONE);
                }
            }
        } else {
            if (gymProgramsLayout != null) gymProgramsLayout.setVisibility(View.GONE);
        }
    }

    private void confirmDeleteDownload(Workout workoutItem, int option) {
        // Only choice value 0 from the confirmation dialog deletes; any other value leaves the
        // download in place.
        if (option == 0) {
            // The local download is removed at once. The server event is sent only after
            // requestPremiumAccess runs its callback, and the feature buttons are then redrawn to
            // show the local removal.
            VideoDownloadManager.getInstance(getAppContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workoutItem.realmGet$id()));

            requestPremiumAccess(() -> removeVideoDownload(workoutItem));

            updateFeatureButtons(workoutItem);
        }
    }

    /**
     * Fills the completed-workouts and minutes labels from the first HealthData row, using only
     * the first entry of each of its lists. It returns when there is no row or the fragment is
     * detached, since getString needs an attached fragment.
     */
    private void refreshHealthStats() {
        HealthData healthDataObj = null;

        if (healthData != null && healthData.size() > 0) {
            healthDataObj = healthData.first();
        }

        if (healthDataObj == null || getActivity() == null) return;

        if (healthDataObj.realmGet$workoutsCompleteds().size() > 0) {
            WorkoutsCompleted workoutsCompleted = healthDataObj.realmGet$workoutsCompleteds().get(0);

            // The "%@" in the string resource is replaced by the formatted count. A missing or
            // non-positive value shows as 0, and a value printed as 12.0 shows as 12.
            String s = getString(R.string.wkout_header_wkoutcompleted).replace("%@",
                    workoutsCompleted != null && workoutsCompleted.realmGet$value() > 0 ? formatNumber(String.valueOf(workoutsCompleted.realmGet$value())) : String.valueOf(0));

            completedText.setText(s);
        }

        if (healthDataObj.realmGet$workoutMinutes().size() > 0) {
            WorkoutMinutes workoutMinutes = healthDataObj.realmGet$workoutMinutes().get(0);

            if (workoutMinutes != null && workoutMinutes.realmGet$value() > 0) {
                durationText.setText(formatNumber(String.valueOf(workoutMinutes.realmGet$value())) + " " + getString(R.string.wkout_header_minutes));
            } else {
                durationText.setText(String.valueOf(0) + " " + getString(R.string.wkout_header_minutes));
            }
        }
    }

    private void onFriendPlaylistSeeAllClick(View view) {
        FriendPlaylistActivity.start(this.getActivity());
    }

    /**
     * Chooses how the recommended section looks. With no experience level set (id 0) it shows the
     * prompt that leads to settings. With a level and at least one recommendation it shows the
     * list and scrolls to today's entry, and with a level but no recommendations it hides the
     * section. The level title is set afterwards, and any exception, such as a missing user or
     * missing preferences, is swallowed, leaving the section as it was.
     */
    private void refreshExperienceLevel() {
        try {

            int experienceLevelId = UserSessionManager.getInstance(getAppContext()).getUser().realmGet$preferences().realmGet$userExperienceLevelId();

            if (experienceLevelId != 0) {
                if (recommendedAdapter != null && recommendedAdapter.getItemCount() != 0) {
                    recommendedAdapter.notifyDataSetChanged();

                    recommendedLayout.setVisibility(View.VISIBLE);

                    recommendedNoDataLayout.setVisibility(View.GONE);
                    recommendedRecycler.setVisibility(View.VISIBLE);

                    // scrollToToday runs only while the list has no horizontal scroll offset.
                    if (recommendedRecycler.getScrollX() == 0) {
                        scrollToToday();
                    }

                } else {
                    recommendedLayout.setVisibility(View.GONE);
                }
            } else {
                recommendedLayout.setVisibility(View.VISIBLE);

                recommendedNoDataLayout.setVisibility(View.VISIBLE);
                recommendedRecycler.setVisibility(View.GONE);
            }

            String title = ExperienceLevel.getTitle(realm, experienceLevelId);

            experienceLevelText.setText(title);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Sets the tap guard, shows progress and opens the active program. The guard stays set until
     * the program screen opens, the load fails or onResume runs.
     */
    private void onCurrentProgramClick(View view) {
        if (isNavigating) return;
        isNavigating = true;
        showProgressCentered(false);
        startProgram();
    }

    /**
     * trainerAdapter reads the trainers query results directly, so a notify is enough. The section
     * is hidden when there are no active trainers.
     */
    private void refreshTrainers() {
        trainerAdapter.notifyDataSetChanged();

        if (trainers != null && trainers.size() > 0) {
            trainersLayout.setVisibility(View.VISIBLE);
        } else {
            trainersLayout.setVisibility(View.GONE);
        }
    }

    private TrainerDetailAdapter trainerAdapter;
    private FriendWorkoutPlaylistAdapter friendPlaylistAdapter;
    private UserWorkoutAdapter completedAdapter;
    private WorkoutProgramAdapter workoutProgramAdapter;
    /**
     * This fragment owns both lists and hands them to their adapters once in onViewCreated;
     * refreshWorkoutPrograms and refreshGymPrograms change them in place.
     */
    private final ArrayList<WorkoutProgram> workoutPrograms = new ArrayList<>();
    private final ArrayList<GymProgram> gymPrograms = new ArrayList<>();
    private FeaturedProgramAdapter gymProgramAdapter;

    private RecyclerView categoriesRecycler;
    private RelativeLayout categoriesLayout;
    private RealmResults<WorkoutCat> categories;
    private WorkoutCategoryAdapter categoryAdapter;
    private RecommendedWorkoutAdapter recommendedAdapter;

    private Button startWorkoutButton;
    private TextView workoutText;
    private ImageView programImage;

    private RelativeLayout currentProgramLayout;
    private RelativeLayout emptyProgramLayout;
    private ProgressBar programProgress;
    private TextView programTitle;
    private TextView programSubtitle;

    private RelativeLayout startProgramLayout;
    private RelativeLayout selectProgramLayout;

    private RealmResults<FeaturedWorkout> featuredWorkouts;
    /**
     * workoutItems holds the full merged list of favorites, playlists and downloads, newest first.
     * displayedWorkoutItems is the copy capped at horizontalListLimit that favoritesAdapter shows.
     */
    private final ArrayList<Object> workoutItems = new ArrayList<>();
    private final ArrayList<Object> displayedWorkoutItems = new ArrayList<>();
    /**
     * Set before each sync request and consumed by startSync, so a sync queued behind
     * requestSubscription runs at most once per request.
     */
    private boolean refreshPending;
    private NestedScrollView scrollContainer;
    private RealmResults<TrainerDetail> trainers;
    /**
     * Set when openTrainingHome unregisters metadataSyncedReceiver. onResume clears it and
     * registers the receiver again.
     */
    boolean needsReload;
    private RealmResults<WorkoutPlaylistSimple> playlists;
    private List<WorkoutPlaylist> playlistItems = new ArrayList<>();
    private RealmResults<FavoriteWorkout> favorites;
    private WorkoutPlaylistAdapter favoritesAdapter;
    private boolean viewReady = false;
    private RealmResults<DownloadedWorkout> downloads;
    private final ArrayList<UserWorkoutCompleted> completedWorkouts = new ArrayList<>();
    private RealmResults<WorkoutProgramCatItems> workoutCatItems;
    private RealmResults<GymProgramCatItems> gymCatItems;
    private RealmResults<HealthData> healthData;
    private RealmResults<RecommendedWorkout> recommendedWorkouts;
    private RelativeLayout favoritesHeaderLayout;
    private SpacingItemDecoration2 playlistSpacing;
    private SpacingItemDecoration2 favoriteSpacing;
    private boolean hasCurrentProgram;
    /**
     * refreshProgramCard uses these to size the program image. sidePadding is 40dp converted to
     * pixels and rounded, for example 80 at a density of 2.0.
     */
    private int screenWidth;
    private int sidePadding;
    ProgressButton featureDownloadProgress;
    private GymPlan gymPlan;

    /**
     * Registered in onCreate for the VideoDownloadStarted action, alongside
     * downloadStartedReceiver. The video_items extra is a map keyed by workout id, and the feature
     * buttons are redrawn only when the featured workout's id is one of its keys.
     */
    private final BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (featuredWorkouts != null && !featuredWorkouts.isEmpty()) {
                if (AppUtils.castHashMap((HashMap) intent.getSerializableExtra("video_items"), Integer.class, Integer.class)
                        .containsKey(featuredWorkouts.get(0).realmGet$workout().realmGet$id())) {
                    updateFeatureButtons(featuredWorkouts.get(0).realmGet$workout());
                }
            }
        }
    };

    /**
     * Each download broadcast carries a workout_id extra, read with a default of 0. Only a match
     * with the featured workout's id redraws the featured card's download buttons.
     */
    private final BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (featuredWorkouts != null && !featuredWorkouts.isEmpty()) {
                if (intent.getIntExtra("workout_id", 0) == featuredWorkouts.get(0).realmGet$workout().realmGet$id()) {
                    updateFeatureButtons(featuredWorkouts.get(0).realmGet$workout());
                }
            }
        }
    };

    /**
     * Registered in onCreate for VideoDownloadFailed, with the same id check as
     * downloadStartedReceiver.
     */
    private final BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (featuredWorkouts != null && !featuredWorkouts.isEmpty()) {
                if (intent.getIntExtra("workout_id", 0) == featuredWorkouts.get(0).realmGet$workout().realmGet$id()) {
                    updateFeatureButtons(featuredWorkouts.get(0).realmGet$workout());
                }
            }
        }
    };

    /**
     * Registered in onCreate for VideoDownloadCompleted, with the same id check.
     */
    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (featuredWorkouts != null && !featuredWorkouts.isEmpty()) {
                if (intent.getIntExtra("workout_id", 0) == featuredWorkouts.get(0).realmGet$workout().realmGet$id()) {
                    updateFeatureButtons(featuredWorkouts.get(0).realmGet$workout());
                }
            }
        }
    };

    /**
     * Registered in onCreate for VideoDownloadRemoved, with the same id check.
     */
    private final BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (featuredWorkouts != null && !featuredWorkouts.isEmpty()) {
                if (intent.getIntExtra("workout_id", 0) == featuredWorkouts.get(0).realmGet$workout().realmGet$id()) {
                    updateFeatureButtons(featuredWorkouts.get(0).realmGet$workout());
                }
            }
        }
    };

    /**
     * Registered in onCreate for VideoDownloadPaused, with the same id check.
     */
    private final BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (featuredWorkouts != null && !featuredWorkouts.isEmpty()) {
                if (intent.getIntExtra("workout_id", 0) == featuredWorkouts.get(0).realmGet$workout().realmGet$id()) {
                    updateFeatureButtons(featuredWorkouts.get(0).realmGet$workout());
                }
            }
        }
    };

    /**
     * Registered in onCreate for FitnessLevelChanged and redraws the whole screen.
     * fitnessLevelReceiverAlt, registered in onStart for the same action, also refetches the
     * recommended workouts, so one broadcast triggers both receivers.
     */
    private final BroadcastReceiver fitnessLevelReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshContent();
        }
    };

    /**
     * Registered in onCreate for StartingDateSynched. It refetches the gym plan and redraws the
     * plan's week-start line.
     */
    private BroadcastReceiver startingDateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGymPlan(true);
        }
    };

    /**
     * Registered in onStart for WorkoutProgramRefreshAfterStartDay. It reloads workout data only
     * while attached and online, and does not retry when offline.
     */
    BroadcastReceiver workoutProgramRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WorkoutListFragment.this.getActivity() == null) return;

            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                loadWorkoutData(false);
            }
        }
    };

    /**
     * Registered in onStart for WorkoutProgramSelected. reloadAll runs on the app context: the
     * program strips are rebuilt first so the newly active program drops out of them, then
     * loadProgramDetails requeries the detail for the new active id before refreshProgramCard
     * reads it.
     */
    BroadcastReceiver programSelectedReceiver = new BroadcastReceiver() {

        private void reloadAll() {
            hideProgress();
            refreshWorkoutPrograms();
            refreshGymPrograms();
            loadProgramDetails();
            refreshProgramCard();
            refreshHealthStats();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WorkoutListFragment.this.getActivity() == null) return;

            WorkoutListFragment.this.runInAppContext(this::reloadAll);
        }
    };

    BroadcastReceiver programSelectedReceiverAlt = new BroadcastReceiver() {

        private void reloadAll() {
            hideProgress();
            refreshWorkoutPrograms();
            refreshGymPrograms();
            loadProgramDetails();
            refreshProgramCard();
            refreshHealthStats();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WorkoutListFragment.this.getActivity() == null) return;

            WorkoutListFragment.this.runInAppContext(this::reloadAll);
        }
    };

    /**
     * Registered in onStart for FitnessLevelChanged. It refetches this week's recommended
     * workouts, which land in Realm and redraw the section through the recommendedWorkouts
     * listener.
     */
    BroadcastReceiver fitnessLevelReceiverAlt = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WorkoutListFragment.this.getActivity() == null) return;

            loadRecommendedWorkouts();
        }
    };

    /**
     * Registered in onStart for WorkoutProgramRefreshAfterCompletedDay. It only shows the progress
     * indicator, which stays until a later call such as refreshProgramCard or onDataReloaded hides
     * it.
     */
    BroadcastReceiver workoutProgramCompletedReceiver = new BroadcastReceiver() {
        private void loadData() {
            showProgress();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            WorkoutListFragment.this.runInAppContext(this::loadData);
        }
    };

    /**
     * Registered in onStart for GymProgramRefreshAfterCompletedDay and handled the same way as the
     * workout variant: it only shows progress.
     */
    BroadcastReceiver gymProgramCompletedReceiver = new BroadcastReceiver() {
        private void loadData() {
            showProgress();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            WorkoutListFragment.this.runInAppContext(this::loadData);
        }
    };

    /**
     * Keeps completedWorkouts in step with the shared Firebase node returned by
     * completedWorkoutsRef. Entries are matched by their snapshot key: an addition re-sorts the
     * whole list, while a change or a removal touches one position.
     */
    private final ChildEventListener completedWorkoutsListener = new ChildEventListener() {

        private static int compareCompleted(UserWorkoutCompleted c1, UserWorkoutCompleted c2) {
            // The arguments are swapped so larger completedAt values come first; for example, 200
            // sorts before 100.
            return Double.compare(c2.getCompletedAt(), c1.getCompletedAt());
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            logger.error("Firebase Database -  Error code: " + databaseError.getCode());
            logger.error("Firebase Database - Error messsage: " + databaseError.getMessage());
            logger.error("Firebase Database - Error detail: " + databaseError.getDetails());
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            String key = dataSnapshot.getKey();
            UserWorkoutCompleted completed = parseCompletedWorkout(dataSnapshot, key);

            // A snapshot without a key is ignored.
            if (key == null || completed == null) return;

            UserWorkoutCompleted item = findCompletedWorkout(key);

            // A key already in the list is replaced in place rather than added a second time.
            if (item == null) {
                completedWorkouts.add(completed);
            } else {
                int index = completedWorkouts.indexOf(item);
                if (index >= 0) {
                    completedWorkouts.set(index, completed);
                }
            }

            // Sorting after each addition keeps the list newest first, which is why a full notify
            // follows instead of an item insert.
            Collections.sort(completedWorkouts, (o1, o2) -> compareCompleted(o1, o2));

            if (completedAdapter != null) {
                completedAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            String key = dataSnapshot.getKey();
            UserWorkoutCompleted completed = parseCompletedWorkout(dataSnapshot, key);

            if (key == null || completed == null) return;

            UserWorkoutCompleted item = findCompletedWorkout(key);

            if (item == null) return;

            int index = completedWorkouts.indexOf(item);
            if (index < 0) return;

            // The list is not re-sorted here, so an entry whose completedAt changes keeps its old
            // position until the next addition sorts the list.
            completedWorkouts.set(index, completed);

            if (completedAdapter != null) {
                completedAdapter.notifyItemChanged(index);
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            String key = dataSnapshot.getKey();
            UserWorkoutCompleted completed = parseCompletedWorkout(dataSnapshot, key);

            if (key == null || completed == null) return;

            UserWorkoutCompleted item = findCompletedWorkout(key);

            if (item == null) return;

            int index = completedWorkouts.indexOf(item);
            if (index < 0) return;

            completedWorkouts.remove(index);

            completedAdapter.notifyItemRemoved(index);
        }

        // Ordering is done locally by completedAt, so Firebase moves need no handling.
        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }
    };

    /**
     * Registered in onCreate for WorkoutRated and redraws the favorites strip.
     */
    private final BroadcastReceiver workoutRatedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (favoritesAdapter != null)
                favoritesAdapter.notifyDataSetChanged();
        }
    };

    private LinearLayout friendPlaylistLayout;
    private View recommendedNoDataLayout;

    /**
     * Registered for MetadataSynced in onCreate and again in onResume after openTrainingHome. It
     * acts only when the workout program category row with id 0 exists and holds no items. It then
     * fetches the first programs and stores them in that row, which redraws the strip through the
     * workoutCatItems listener.
     */
    BroadcastReceiver metadataSyncedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WorkoutProgramCatItems workoutProgramCatItems = Realm.getDefaultInstance().where(WorkoutProgramCatItems.class)
                    .equalTo("id", 0).findFirst();

            if (workoutProgramCatItems == null || workoutProgramCatItems.realmGet$items().size() != 0)
                return;

            showProgress();

            // One more than the strip limit is fetched, for example 5 for a limit of 4. That
            // leaves the strip full even when refreshWorkoutPrograms drops the active program.
            int limit = horizontalListLimit + 1;

            ApiClient.getInstance(getAppContext())
                    .executeCallAsync(new WorkoutProgramListApi(getAppContext())
                            .setLimit(limit)
                            .setStartingAfter(0), new ApiCallback() {

                        // Builds a fresh container with id 0 that holds the fetched items, and
                        // writes the items before the container. insertOrUpdate replaces any
                        // existing row 0, so its item list becomes exactly this fetch.
                        private static void saveItems(ArrayList catItems, Realm realm) {
                            WorkoutProgramCatItems i = new WorkoutProgramCatItems();

                            i.realmSet$id(0);
                            i.realmSet$items(new RealmList<>());
                            i.realmGet$items().addAll(catItems);

                            realm.insertOrUpdate(catItems);
                            realm.insertOrUpdate(i);
                        }

                        @Override
                        public void onSuccess(ApiCallBase call) {
                            try {
                                WorkoutProgramListApi apiCall = (WorkoutProgramListApi) call;
                                apiCall.getPrograms();
                                ArrayList catItems = apiCall.getCatItems();

                                // An empty result writes nothing, so the row stays empty and the
                                // next MetadataSynced broadcast tries again.
                                if (!catItems.isEmpty()) {
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(realm2 -> saveItems(catItems, realm2));
                                    }
                                }
                            } finally {
                                // The finally block hides progress even when nothing was saved or
                                // saving throws.
                                runInAppContext(() -> hideProgress());
                            }
                        }

                        @Override
                        public void onError(ApiCallBase call, int httpStatusCode, String errorMsg,
                                            ApiError serverError) {
                            AppUtils.assertSilently(false);
                            logError("API call failed (" + call.getClass() + "): " + errorMsg);
                            runInAppContext(() -> hideProgress());
                        }
                    });
        }
    };

    /**
     * Searches the list linearly by Firebase key and returns null when the key is absent; entries
     * without a key never match.
     */
    private UserWorkoutCompleted findCompletedWorkout(@NonNull final String key) {
        UserWorkoutCompleted result = null;

        for (UserWorkoutCompleted i : completedWorkouts) {
            if (i.getKey() != null && i.getKey().equals(key)) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Creates the live queries this screen draws from, each with a change listener that redraws
     * one section. The listeners fire only on later changes, after onViewCreated has created the
     * adapters that the refresh methods use. The category containers are the rows with id 0, and
     * downloads exclude paused entries. The method ends by binding the active program detail and
     * fetching the gym plan.
     */
    private void setupRealmQueries() {
        // The base fragment may already hold a Realm; one is opened only when it does not.
        if (realm == null) realm = Realm.getDefaultInstance();

        // featured
        featuredWorkouts = realm.where(FeaturedWorkout.class)
                .findAll();
        featuredWorkouts.addChangeListener(this::onFeaturedChanged);
        favorites = realm
                .where(FavoriteWorkout.class)
                .sort("position")
                .findAll();
        playlists = realm
                .where(WorkoutPlaylistSimple.class)
                .sort("position")
                .findAll();
        favorites.addChangeListener(this::onFavoritesChanged);
        playlists.addChangeListener(this::onPlaylistsChanged);
        downloads = realm
                .where(DownloadedWorkout.class)
                .sort("position")
                .equalTo("isPaused", false)
                .findAll();
        downloads.addChangeListener(this::onDownloadsChanged);
        trainers = realm
                .where(TrainerDetail.class)
                .equalTo("activeTrainer", true)
                .findAll();
        trainers.addChangeListener(this::onTrainersChanged);
        workoutCatItems = realm
                .where(WorkoutProgramCatItems.class)
                .equalTo("id", 0)
                .findAll();
        workoutCatItems.addChangeListener(this::onWorkoutProgramsChanged);
        gymCatItems = realm
                .where(GymProgramCatItems.class)
                .equalTo("id", 0)
                .findAll();
        gymCatItems.addChangeListener(this::onGymCatsChanged);
        healthData = realm
                .where(HealthData.class)
                .findAll();
        healthData.addChangeListener(this::onHealthChanged);
        recommendedWorkouts = realm
                .where(RecommendedWorkout.class)
                .findAll();
        recommendedWorkouts.addChangeListener(this::onRecommendedChanged);

        loadProgramDetails();

        loadGymPlan(true);
    }

    /**
     * Maps the snapshot to a UserWorkoutCompleted and stores its key on it. A snapshot that does
     * not map yields an empty instance without a key instead of null.
     */
    private UserWorkoutCompleted parseCompletedWorkout(final DataSnapshot dataSnapshot, final String key) {
        UserWorkoutCompleted completed = dataSnapshot.getValue(UserWorkoutCompleted.class);
        if (completed != null) {
            completed.setKey(key);
        } else {
            completed = new UserWorkoutCompleted();
        }
        return completed;
    }

    /**
     * Points the detail query at the session's active program. Listeners on both previous queries
     * are removed first so a stale id stops redrawing the card, and with an active id of 0 nothing
     * is requeried. The plan type is compared case-insensitively, so "GYM_PROGRAM" also selects
     * the gym branch; any other type selects the workout branch.
     */
    private void loadProgramDetails() {
        if (realm == null) realm = Realm.getDefaultInstance();
        UserSessionManager i = UserSessionManager.getInstance(getAppContext());
        int activePlanId = i.getWorkoutProgramId();
        String planType = i.getWorkoutProgramType();

        if (workoutProgramDetails != null) {
            workoutProgramDetails.removeAllChangeListeners();
        }

        if (gymProgramDetails != null) gymProgramDetails.removeAllChangeListeners();

        if (activePlanId == 0) return;

        if (planType.equalsIgnoreCase("gym_program")) {
            gymProgramDetails = realm.where(GymProgramDetail.class)
                    .equalTo("id", activePlanId)
                    .findAll();
            gymProgramDetails.addChangeListener(this::onGymDetailChanged);
        } else {
            workoutProgramDetails = realm.where(WorkoutProgramDetail.class)
                    .equalTo("id", activePlanId)
                    .findAll();
            workoutProgramDetails.addChangeListener(this::onWorkoutDetailChanged);
        }
    }

    /**
     * Builds the reference to Allarix/completedWorkouts/common on each call. Removal still works
     * with a fresh reference because Firebase matches the same path and the same listener
     * instance.
     */
    private DatabaseReference completedWorkoutsRef() {
        return FirebaseDatabase
                .getInstance()
                .getReference()
                .child("Allarix")
                .child("completedWorkouts")
                .child("common");
    }

    /**
     * Called from onViewCreated each time the view is created; the matching removal happens only
     * in onDestroy.
     */
    private void addCompletedListener() {
        completedWorkoutsRef().addChildEventListener(completedWorkoutsListener);
        logger.info("Firebase Database - Connecting to " + completedWorkoutsRef().toString());
    }

    private void removeCompletedListener() {
        completedWorkoutsRef().removeEventListener(completedWorkoutsListener);
    }

    private void openCommunity() {
        Intent wind = new Intent(getActivity(), CommunityWorkoutActivity.class);
        startActivity(wind);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * isAdded is checked because Realm can deliver the change while the fragment is detached.
     */
    private void onFeaturedChanged(RealmResults<FeaturedWorkout> feature) {
        if (isAdded()) {
            bindFeaturedWorkout();
        }
    }

    /**
     * Opens the gym start-day screen when the activity is alive, then clears isOpening and hides
     * progress either way. isNavigating is not touched here: after a strip tap
     * onGymProgramSelected clears it after 500 ms; otherwise an error callback or onResume clears
     * it.
     */
    private void onGymProgramStart(int programId) {
        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            GymProgramStartDayActivity.start(activity, programId);
        }

        this.isOpening = false;
        hideProgress();
    }

    /**
     * Favorites and playlists both feed the merged strip, so a change to either rebuilds it.
     */
    private void onFavoritesChanged(RealmResults<FavoriteWorkout> favoriteWorkouts) {
        refreshWorkoutList();
    }

    private void onPlaylistsChanged(RealmResults<WorkoutPlaylistSimple> playlistSimples) {
        refreshWorkoutList();
    }

    /**
     * Unlike the gym variant, this hides progress and clears isNavigating only when the activity
     * is alive; isOpening is cleared either way.
     */
    private void onWorkoutProgramStart(int programId) {
        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            TrainningProgramStartDayActivity.start(activity, programId);
            hideProgress();
            isNavigating = false;
        }

        this.isOpening = false;
    }

    private void onDownloadsChanged(RealmResults<DownloadedWorkout> downloadedWorkouts) {
        if (isAdded()) {
            refreshWorkoutList();
        }
    }

    private void onTrainersChanged(RealmResults<TrainerDetail> trainers) {
        if (isAdded()) {
            refreshTrainers();
        }
    }

    /**
     * Picks the action from whichever feature icon updateFeatureButtons left visible. The download
     * icon starts a download behind the subscription check, including for a paused download. The
     * progress ring pauses the running download, and the completed icon asks for confirmation
     * before deleting.
     */
    final void openDownloadOrDelete(Workout workoutItem) {
        if (featureDownloadIcon.getVisibility() == View.VISIBLE) {
            requestSubscription(() -> downloadWorkout(workoutItem));
        } else if (featureDownloadProgress.getVisibility() == View.VISIBLE) {
            if (workoutItem.isValid()) {
                VideoDownloadManager.getInstance(getAppContext()).pauseDownload(new DownloadedWorkout(workoutItem));

                updateFeatureButtons(workoutItem);
            }
        } else if (featureCompletedIcon.getVisibility() == View.VISIBLE) {
            // The dialog passes its choice to confirmDeleteDownload, which deletes only for choice
            // 0.
            new AlertDialogBuilder(getActivity(), String.format(getString(R.string.download_delete_title), workoutItem.realmGet$title()), getString(R.string.download_delet_msg), which -> WorkoutListFragment.this.confirmDeleteDownload(workoutItem, which)).show();
        }
    }

    private void onWorkoutProgramsChanged(RealmResults<WorkoutProgramCatItems> workoutProgramCatItems) {
        if (isAdded()) {
            refreshWorkoutPrograms();
        }
    }

    /**
     * Asks HomeActivity to show the workout programs. metadataSyncedReceiver is unregistered while
     * the user is away, and needsReload makes onResume register it again; the tap guard and
     * progress are cleared here.
     */
    private void openTrainingHome() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            hideProgress();
            return;
        }

        HomeActivity.sendHomeCommand(activity, HomeActivity.CMD_SHOW_WORKOUT_PROGRAMS);
        needsReload = true;
        LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(metadataSyncedReceiver);
        isNavigating = false;
        hideProgress();
    }

    private void onGymCatsChanged(RealmResults<GymProgramCatItems> gymProgramCatItems) {
        if (isAdded()) {
            refreshGymPrograms();
        }
    }

    private void onGymDetailChanged(RealmResults<GymProgramDetail> details) {
        if (isAdded()) {
            refreshProgramCard();
        }
    }

    private void onWorkoutDetailChanged(RealmResults<WorkoutProgramDetail> details) {
        if (isAdded()) {
            refreshProgramCard();
        }
    }

    private void onCategoriesChanged(RealmResults<WorkoutCat> cats) {
        if (isAdded() && categoryAdapter != null) {
            refreshCategories();
        }
    }

    /**
     * Opens the active program using the detail row that loadProgramDetails already loaded, with
     * the plan type choosing gym or workout. When the activity is gone only the card is redrawn,
     * which also hides progress. When no detail row is loaded, nothing is requested.
     */
    private void startProgram() {
        Activity activity = getActivity();

        UserSessionManager sessionManager = UserSessionManager.getInstance(getAppContext());
        User user = sessionManager.getUser();
        String planType = sessionManager.getWorkoutProgramType();

        if (activity == null || activity.isFinishing()) {
            refreshProgramCard();
            return;
        }

        if (planType.equalsIgnoreCase("gym_program")) {
            if (gymProgramDetails != null && !gymProgramDetails.isEmpty()) {
                loadGymProgram(gymProgramDetails.get(0).realmGet$id());
            }
        } else {
            if (workoutProgramDetails != null && !workoutProgramDetails.isEmpty()) {
                loadWorkoutProgram(workoutProgramDetails.get(0).realmGet$id());
            }
        }
    }

    /**
     * refreshExperienceLevel draws the recommendations and also decides whether the section shows
     * at all.
     */
    private void onRecommendedChanged(RealmResults<RecommendedWorkout> workouts) {
        if (isAdded()) {
            refreshExperienceLevel();
        }
    }

    /**
     * Fetches the gym program's detail and user program, stores both in one transaction, then
     * opens the program's start-day screen. Ids of 0 or below are ignored. A success that lacks
     * either object saves nothing but still opens the screen.
     */
    private void loadGymProgram(int programId) {
        if (programId <= 0) return;

        showProgressCentered(false);

        ApiClient.getInstance(getAppContext()).executeCallAsync(new GymProgramDataApi(getAppContext()).setProgramId(programId), new ApiCallback() {

            // Existing workout-type user-program rows for this id are deleted before the fresh
            // detail and program are written, so one row per program remains.
            private static void saveProgram(Realm realm, int id, GymProgramDetail detail, UserProgram program, Realm transactionRealm) {
                realm.where(UserProgram.class).equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", id).findAll().deleteAllFromRealm();
                transactionRealm.insertOrUpdate(detail);
                realm.where(UserProgram.class).equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", id).findAll().deleteAllFromRealm();
                transactionRealm.insertOrUpdate(program);
            }

            private void onLoaded(int id) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    onGymProgramStart(id);
                }
            }

            private void onFailed() {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // On failure the workout detail reference is dropped and requeried from Realm,
                    // so the card redraws from stored data, and progress is hidden.
                    workoutProgramDetails = null;
                    loadProgramDetails();
                    refreshProgramCard();
                    hideProgress();
                }
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
                GymProgramDataApi apiCall = (GymProgramDataApi) call;
                UserProgram program = apiCall.getUserProgram();
                GymProgramDetail detail = apiCall.getGymProgramDetail();

                if (program != null && detail != null) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // The transaction runs on the callback thread, using a Realm opened and
                        // closed here that is separate from the fragment's own instance.
                        realm.executeTransaction(realm2 -> saveProgram(realm, programId, detail, program, realm2));
                    }
                }

                runInAppContext(() -> onLoaded(programId));
            }

            @Override
            public void onError(ApiCallBase call, int httpStatusCode, String errorMsg, ApiError serverError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMsg
                        + " (" + httpStatusCode + ")");
                runInAppContext(this::onFailed);
                // The flags are cleared at once on the callback thread, while the UI work is
                // posted through runInAppContext.
                isOpening = false;
                isNavigating = false;
            }
        });
    }

    /**
     * Workout-program counterpart of loadGymProgram, using UserWorkoutProgram2; a success ends in
     * onWorkoutProgramStart.
     */
    private void loadWorkoutProgram(int programId) {
        if (programId <= 0) return;

        showProgressCentered(false);

        ApiClient.getInstance(getAppContext()).executeCallAsync(new UserWorkoutProgram2(getAppContext()).setProgramId(programId), new ApiCallback() {

            // Uses the same replace pattern as the gym loader: workout-type UserProgram rows for
            // this program id are deleted before the detail and program are inserted, leaving one
            // such row.
            private static void saveProgram(Realm realm, int id, WorkoutProgramDetail detail, UserProgram program, Realm transactionRealm) {
                realm.where(UserProgram.class).equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", id).findAll().deleteAllFromRealm();
                transactionRealm.insertOrUpdate(detail);
                realm.where(UserProgram.class).equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", id).findAll().deleteAllFromRealm();
                transactionRealm.insertOrUpdate(program);
            }

            private void onLoaded(int id) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    onWorkoutProgramStart(id);
                }
            }

            private void onFailed() {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    workoutProgramDetails = null;
                    loadProgramDetails();
                    refreshProgramCard();
                    hideProgress();
                }
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
                UserWorkoutProgram2 apiCall = (UserWorkoutProgram2) call;
                UserProgram program = apiCall.getUserProgram();
                WorkoutProgramDetail detail = apiCall.getWorkoutDetail();

                if (program != null && detail != null) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(realm2 -> saveProgram(realm, programId, detail, program, realm2));
                    }
                }

                runInAppContext(() -> onLoaded(programId));
            }

            @Override
            public void onError(ApiCallBase call, int httpStatusCode, String errorMsg, ApiError serverError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMsg
                        + " (" + httpStatusCode + ")");
                runInAppContext(this::onFailed);
                isOpening = false;
                isNavigating = false;
            }
        });
    }

    /**
     * Reports a workout event to the server without waiting. Failures are only logged, and the UI
     * is not touched.
     */
    private void sendWorkoutEvent(int workoutId, WorkoutEventApi.WorkoutEventType event) {
        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutEventApi(getAppContext()).setId(workoutId).setEvent(event), new ApiCallback() {

            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase call, int httpStatusCode, String errorMsg, ApiError serverError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMsg
                        + " (" + httpStatusCode + ")");
            }
        });
    }

    private void onHealthChanged(RealmResults<HealthData> healthDataResults) {
        if (isAdded()) {
            refreshHealthStats();
        }
    }

    /**
     * Opens the workout screen for a result. For an unsubscribed user, a paid workout goes through
     * the subscription flow first, and a completed purchase opens the workout without the
     * isOpening check. Otherwise isOpening blocks a second launch until onResume clears it. A host
     * that is not a BaseActivity opens nothing.
     */
    private void openWorkout(@Nonnull final Workout workoutItem) {
        Activity activity = getActivity();

        if (activity instanceof BaseActivity) {
            if (workoutItem.isPaid()) {
                BaseActivity act = (BaseActivity) activity;
                if (!act.isSubscribed()) {
                    act.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean purchased) {
                            if (purchased) {
                                Intent i = new Intent(activity, WorkoutActivity.class);
                                i.putExtra("workout_id", workoutItem.realmGet$id());
                                startActivityForResult(i, REQUEST_WORKOUT);
                                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
            }

            if (isOpening) return;
            this.isOpening = true;

            Intent i = new Intent(activity, WorkoutActivity.class);
            i.putExtra("workout_id", workoutItem.realmGet$id());
            startActivityForResult(i, REQUEST_WORKOUT);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
        }
    }

    /**
     * Rebuilds the My Workouts strip: playlists, favorites and downloads are each paired with a
     * timestamp, merged, ordered newest first and capped at horizontalListLimit.
     */
    private void refreshWorkoutList() {
        workoutItems.clear();

        List<Pair<Long, Object>> mediaItems = new ArrayList<>();

        if (playlists != null && playlists.size() > 0) {
            for (WorkoutPlaylistSimple title : playlists) {
                if (title != null) {
                    // Playlists with no length are left out.
                    if (title.realmGet$lengthInSeconds() <= 0) continue;
                    mediaItems.add(new Pair<>(title.realmGet$modifiedAt(), title));
                }
            }
        }

        if (favorites != null && favorites.size() > 0) {
            for (FavoriteWorkout item : favorites) {
                if (item != null) {
                    Workout workout = item.toWorkout();

                    mediaItems.add(new Pair<>(item.realmGet$modifiedAt(), workout));
                }
            }
        }

        if (downloads != null && downloads.size() > 0) {
            for (DownloadedWorkout item : downloads) {
                if (item != null) {
                    Workout workout = item.toWorkout();
                    if (workout == null) continue;

                    // A download of a workout already listed as a favorite is merged into that
                    // entry, which takes the later of the two timestamps. For example, favorite 7
                    // modified at 1000 and downloaded at 1500 becomes one entry at 1500. With no
                    // favorites there is nothing to merge with, so downloads are appended
                    // directly.
                    if (favorites.size() > 0) {
                        boolean added = false;

                        for (Pair found : mediaItems) {
                            if (found.second instanceof Workout) {
                                if (((Workout) found.second).realmGet$id() == workout.realmGet$id()) {
                                    int index = mediaItems.indexOf(found);
                                    mediaItems.set(index, new Pair<>(Math.max((long) found.first, item.realmGet$downloadDate()), found.second));
                                    added = true;
                                    break;
                                }
                            }
                        }

                        if (!added) {
                            mediaItems.add(new Pair<>(item.realmGet$downloadDate(), workout));
                        }
                    } else {
                        mediaItems.add(new Pair<>(item.realmGet$downloadDate(), workout));
                    }
                }
            }
        }

        // newest first
        List<Pair<Long, Object>> orderedListArray = new ArrayList<>();

        // Insertion sort, descending: each item goes before the first entry whose timestamp is
        // less than or equal to its own. Keys arriving as 5, 9, 7 end up as 9, 7, 5, and with
        // equal timestamps the item added later comes first.
        for (Pair<Long, Object> rb : mediaItems) {
            int i = 0;
            for (; i < orderedListArray.size(); i++) {
                if (rb.first >= orderedListArray.get(i).first) {
                    break;
                }
            }
            orderedListArray.add(i, rb);
        }

        for (Pair<Long, Object> rb : orderedListArray) {
            workoutItems.add(rb.second);
        }

        displayedWorkoutItems.clear();

        // Only the first horizontalListLimit items are shown; the full list stays in workoutItems.
        if (workoutItems.size() > horizontalListLimit) {
            displayedWorkoutItems.addAll(workoutItems.subList(0, horizontalListLimit));
        } else {
            displayedWorkoutItems.addAll(workoutItems);
        }

        favoritesAdapter.notifyDataSetChanged();

        // The header and See All visibility use the uncapped count.
        if (mediaItems.size() > 0) {
            favoritesHeaderLayout.setVisibility(View.VISIBLE);
        } else {
            favoritesHeaderLayout.setVisibility(View.GONE);
        }

        workoutsSeeAll.setVisibility(mediaItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onContentReady() {
        // Posting lets the scroll run after the current layout pass.
        if (scrollContainer != null) scrollContainer.post(this::scrollToTop);
    }

    @Override
    public void onCategorySelected(final WorkoutCat cat) {
        // Opens results filtered to this single category and passes its total workout count from
        // stats, or 0 when it has none. REQUEST_RESULTS makes onActivityResult reload data on
        // return.
        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
        filter.catIds = new ArrayList<Integer>() {{
            add(cat.realmGet$id());
        }};

        Intent i = new Intent(getActivity(), WorkoutResultsActivity.class);
        i.putExtra("filter", filter);
        i.putExtra("title", cat.realmGet$title());
        i.putExtra("total_workouts", cat.realmGet$stats() != null ? cat.realmGet$stats().realmGet$totalWorkouts() : 0);
        startActivityForResult(i, REQUEST_RESULTS);
    }

    @Override
    public void onWorkoutsClicked() {
        openCommunity();
    }

    private void onGymProgramSelected(int programId) {
        if (isNavigating) return;

        isNavigating = true;
        loadGymProgram(programId);

        // The guard is cleared after a fixed 500 ms rather than when loading ends.
        currentProgramLayout.postDelayed(this::resetNavigatingAfterProgram, 500L);
    }

    @Override
    public void onWorkoutClicked(final WorkoutCat cat, final WorkoutCatItem item) {
        BaseActivity activity = (BaseActivity) getActivity();

        // For an unsubscribed user, a paid item opens the subscription flow, and the workout opens
        // only after a purchase.
        if (item.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean purchased) {
                    if (purchased) {
                        WorkoutActivity.start(getActivity(), item.realmGet$id());
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }

        WorkoutActivity.start(getActivity(), item.realmGet$id());
    }

    @Override
    public void onProgramClicked(int programId) {
        // The guard stays set until onWorkoutProgramStart, an error callback or onResume clears
        // it.
        if (isNavigating) return;
        isNavigating = true;
        loadWorkoutProgram(programId);
    }

    @Override
    public void onPlaylistSelected(final WorkoutPlaylistSimple playlistData) {
        FragmentActivity act2 = getActivity();

        if (act2 instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) act2;

            // Every playlist requires a subscription here, not only paid ones; after a purchase
            // the playlist opens.
            if (!activity.isSubscribed()) {
                activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean purchased) {
                        if (purchased) {
                            PlaylistWorkoutsActivity.start(getActivity(), playlistData.realmGet$id());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return;
            }

            PlaylistWorkoutsActivity.start(getActivity(), playlistData.realmGet$id());
        }
    }

    @Override
    public void onWorkoutPreview(Workout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    @Override
    public void onSeeAllClicked(WorkoutCat cat) {
        WorkoutSearchActivity.launch(getActivity(), 0, cat.realmGet$id());
    }

    @Override
    public void onWorkoutSelected(final Workout workoutData) {
        // The guard is cleared 1.5 s later; the programs recycler serves only as the handler for
        // the delayed reset.
        if (!isNavigating) {
            isNavigating = true;

            openWorkout(workoutData);
            workoutProgramsRecycler.postDelayed(this::resetNavigatingAfterWorkout, 1500L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the results and search screens trigger a reload, and only while online.
        if ((requestCode == REQUEST_RESULTS || requestCode == REQUEST_SEARCH)) {
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                loadWorkoutData(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Receivers registered here live until onDestroy. metadataSyncedReceiver is the exception:
        // openTrainingHome removes it and onResume adds it back. Two receivers, videoItemsReceiver
        // and downloadStartedReceiver, listen to the same VideoDownloadStarted action.
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(fitnessLevelReceiver,
                new IntentFilter("FitnessLevelChanged"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoItemsReceiver,
                new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadRemovedReceiver,
                new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadPausedReceiver,
                new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadFailedReceiver,
                new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadCompletedReceiver,
                new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadStartedReceiver,
                new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(workoutRatedReceiver,
                new IntentFilter("WorkoutRated"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(metadataSyncedReceiver,
                new IntentFilter("MetadataSynced"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(startingDateReceiver,
                new IntentFilter("StartingDateSynched"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workouts_data, container, false);
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters every receiver from onCreate and onStart, detaches the Firebase listener and
        // removes the listeners from the main Realm queries before the base class tears down.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutProgramRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(programSelectedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(fitnessLevelReceiverAlt);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutProgramCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(gymProgramCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutRatedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(metadataSyncedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(fitnessLevelReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(startingDateReceiver);

        removeCompletedListener();
        if (categories != null) categories.removeAllChangeListeners();
        if (featuredWorkouts != null) featuredWorkouts.removeAllChangeListeners();
        if (downloads != null) downloads.removeAllChangeListeners();
        if (trainers != null) trainers.removeAllChangeListeners();
        if (workoutProgramDetails != null) workoutProgramDetails.removeAllChangeListeners();
        if (favorites != null) favorites.removeAllChangeListeners();
        if (workoutCatItems != null) workoutCatItems.removeAllChangeListeners();
        if (gymCatItems != null) gymCatItems.removeAllChangeListeners();
        if (healthData != null) healthData.removeAllChangeListeners();
        if (recommendedWorkouts != null) recommendedWorkouts.removeAllChangeListeners();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The query fields stay assigned; if the view is created again, onViewCreated builds new
        // queries with fresh listeners.
        super.onDestroyView();
        if (featuredWorkouts != null) featuredWorkouts.removeAllChangeListeners();
        if (favorites != null) favorites.removeAllChangeListeners();
        if (downloads != null) downloads.removeAllChangeListeners();
        if (trainers != null) trainers.removeAllChangeListeners();
        if (categories != null) categories.removeAllChangeListeners();
        if (healthData != null) healthData.removeAllChangeListeners();
        if (workoutCatItems != null) workoutCatItems.removeAllChangeListeners();
        if (gymCatItems != null) gymCatItems.removeAllChangeListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both guards are cleared on every resume, which unblocks taps after returning from any
        // screen opened from here.
        this.isOpening = false;
        this.isNavigating = false;

        // Re-registers the receiver that openTrainingHome removed.
        if (needsReload) {
            needsReload = false;
            LocalBroadcastManager.getInstance(getAppContext())
                    .registerReceiver(metadataSyncedReceiver, new IntentFilter("MetadataSynced"));
        }
    }

    /**
     * These receivers are registered on every start, replacing any earlier registration, and
     * unregistered in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Unregistering first ensures a repeated onStart never leaves two registrations of the
        // same receiver.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(programSelectedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(fitnessLevelReceiverAlt);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutProgramRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutProgramCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(gymProgramCompletedReceiver);

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(programSelectedReceiver,
                new IntentFilter("WorkoutProgramSelected"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(fitnessLevelReceiverAlt,
                new IntentFilter("FitnessLevelChanged"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(workoutProgramRefreshReceiver,
                new IntentFilter("WorkoutProgramRefreshAfterStartDay"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(workoutProgramCompletedReceiver,
                new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(gymProgramCompletedReceiver,
                new IntentFilter("GymProgramRefreshAfterCompletedDay"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sync can start only after refreshPending is set again.
        refreshPending = false;

        if (savedInstanceState != null) {
            // Restores the static flag; a null bundle keeps whatever value the process already
            // holds.
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) itemsPerPage = 10; // default

        // Spacing decorations are created once per fragment and reused when the view is recreated.
        // Each recycler removes a decoration before adding it, so none is applied twice.
        if (categorySpacing == null) {
            categorySpacing = new SpacingItemDecoration2((int) AppUtils.dpToPx(getActivity(), 6), (int) AppUtils.dpToPx(getActivity(), 13));
        }

        if (programSpacing == null) {
            programSpacing = new SpacingItemDecoration2((int) AppUtils.dpToPx(getActivity(), 15), (int) AppUtils.dpToPx(getActivity(), 15));
        }

        if (trainerSpacing == null) {
            trainerSpacing = new SpacingItemDecoration2((int) AppUtils.dpToPx(getActivity(), 15), (int) AppUtils.dpToPx(getActivity(), 15));
        }

        if (favoriteSpacing == null) {
            favoriteSpacing = new SpacingItemDecoration2((int) AppUtils.dpToPx(getActivity(), 10), (int) AppUtils.dpToPx(getActivity(), 15));
        }

        if (playlistSpacing == null) {
            playlistSpacing = new SpacingItemDecoration2((int) AppUtils.dpToPx(getActivity(), 15), (int) AppUtils.dpToPx(getActivity(), 15));
        }

        scrollContainer = view.findViewById(R.id.scroll_container);
        programImage = view.findViewById(R.id.img_workout_program);
        startWorkoutButton = view.findViewById(R.id.btn_workout_start);
        workoutText = view.findViewById(R.id.text_workout);
        startProgramLayout = view.findViewById(R.id.rl_start_program);
        selectProgramLayout = view.findViewById(R.id.rl_select_program);
        programProgress = view.findViewById(R.id.program_progress);
        programTitle = view.findViewById(R.id.title_workout_program);
        programSubtitle = view.findViewById(R.id.subtitle_workout_program);
        favoritesRecycler = view.findViewById(R.id.rc_workouts_favorites);
        friendPlaylistRecycler = view.findViewById(R.id.rc_friend_playlist);
        favoritesHeaderLayout = view.findViewById(R.id.rl_favorites);
        workoutProgramsLayout = view.findViewById(R.id.rl_workout_programs);
        gymProgramsLayout = view.findViewById(R.id.rl_gym_programs);
        trainersLayout = view.findViewById(R.id.rl_workout_trainers);
        categoriesLayout = view.findViewById(R.id.rl_workoutcat);
        featureCard = view.findViewById(R.id.cv_root_feature);
        userWorkoutCard = view.findViewById(R.id.cv_root_user_workout);
        completedText = view.findViewById(R.id.tv_wkout_completed);
        durationText = view.findViewById(R.id.tv_wkout_duration);
        recommendedRecycler = view.findViewById(R.id.rc_recommended_workouts);
        recommendedNoDataLayout = view.findViewById(R.id.layout_recommended_workouts_no_data);
        recommendedLayout = view.findViewById(R.id.rl_recommended_workouts);
        experienceLevelText = view.findViewById(R.id.tv_user_experience_level);
        featureHeaderTitle = view.findViewById(R.id.tv_feature_header_title);
        featureCover = view.findViewById(R.id.iv_feature_cover);
        featureLockIcon = view.findViewById(R.id.feature_lock_image);
        featureFavIcon = view.findViewById(R.id.iv_feature_fav);
        featureDownloadIcon = view.findViewById(R.id.iv_feature_download);
        featureCompletedIcon = view.findViewById(R.id.iv_feature_comp);
        featureTitle = view.findViewById(R.id.tv_feature_title);
        featureDesc = view.findViewById(R.id.tv_feature_desc);
        featureInfoText = view.findViewById(R.id.tv_feature_info);
        featureDownloadProgress = view.findViewById(R.id.tv_feature_download);
        featureRootLayout = view.findViewById(R.id.ll_root_feature);
        featureDownloadLayout = view.findViewById(R.id.rl_feature_download);
        featureRatingText = view.findViewById(R.id.tv_feature_rating);
        featureRatingIcon = view.findViewById(R.id.iv_feature_rating);
        featureRatingLayout = view.findViewById(R.id.ll_feature_rating);
        featureCommentIcon = view.findViewById(R.id.iv_feature_comment);
        featureFavLayout = view.findViewById(R.id.frame_feature_fav);
        featureCommentLayout = view.findViewById(R.id.frame_feature_comment);

        currentProgramLayout = view.findViewById(R.id.rl_current_program);
        emptyProgramLayout = view.findViewById(R.id.rl_empty_program);
        friendPlaylistLayout = view.findViewById(R.id.layout_friend_playlist);
        friendPlaylistSeeAll = view.findViewById(R.id.tv_friend_playlist_seeall);
        friendPlaylistSeeAll.setOnClickListener(this::onFriendPlaylistSeeAllClick);
        workoutProgramsRecycler = view.findViewById(R.id.rc_workout_programs);
        gymProgramsRecycler = view.findViewById(R.id.rc_gym_programs);
        trainersRecycler = view.findViewById(R.id.rc_workout_trainers);

        // Adds a half-transparent black shadow behind the program title and subtitle.
        programTitle.setShadowLayer(2, 1, 1, 0x88000000);
        programSubtitle.setShadowLayer(2, 1, 1, 0x88000000);

        // For Arabic, the horizontal lists are laid out reversed and the progress bar is rotated
        // so it fills from the right.
        boolean isRtl = LanguageContext.getInstance(getAppContext()).isArabic();

        workoutProgramsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, isRtl));
        favoritesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, isRtl));
        friendPlaylistRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, isRtl));
        trainersRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, isRtl));
        gymProgramsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, isRtl));

        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            programProgress.setRotation(180);
        }

        categoriesRecycler = view.findViewById(R.id.rc_workout_categories);
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        currentProgramLayout.setOnClickListener(this::onCurrentProgramClick);
        startWorkoutButton.setOnClickListener(this::onStartProgramClick);
        view.findViewById(R.id.rl_search).setOnClickListener(this::onSearchClick);
        workoutText.setOnClickListener(this::onContinueClick);

        workoutProgramsSeeAll = view.findViewById(R.id.tv_workout_programs_see_all);
        workoutProgramsSeeAll.setOnClickListener(this::onWorkoutProgramsSeeAllClick);

        gymProgramsSeeAll = view.findViewById(R.id.tv_gym_programs_see_all);
        gymProgramsSeeAll.setOnClickListener(this::onGymProgramsSeeAllClick);

        workoutsSeeAll = view.findViewById(R.id.tv_workouts_see_all);
        workoutsSeeAll.setVisibility(View.GONE);
        workoutsSeeAll.setOnClickListener(this::onWorkoutsSeeAllClick);

        // This must be set before setupRealmQueries and refreshContent, which cap the strips with
        // it.
        horizontalListLimit = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();

        if (horizontalListLimit == 0) horizontalListLimit = 4;

        refreshLayout = view.findViewById(R.id.refresh_workout_programs);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        recommendedRecycler.removeItemDecoration(categorySpacing);
        recommendedRecycler.addItemDecoration(categorySpacing);

        favoritesRecycler.removeItemDecoration(favoriteSpacing);
        favoritesRecycler.addItemDecoration(favoriteSpacing);

        friendPlaylistRecycler.removeItemDecoration(favoriteSpacing);
        friendPlaylistRecycler.addItemDecoration(favoriteSpacing);

        workoutProgramsRecycler.removeItemDecoration(programSpacing);
        workoutProgramsRecycler.addItemDecoration(programSpacing);

        trainersRecycler.removeItemDecoration(trainerSpacing);
        trainersRecycler.addItemDecoration(trainerSpacing);

        gymProgramsRecycler.removeItemDecoration(programSpacing);
        gymProgramsRecycler.addItemDecoration(programSpacing);

        recommendedNoDataLayout.setOnClickListener(this::onRecommendedNoDataClick);
        experienceLevelText.setOnClickListener(this::onExperienceLevelClick);
        gymPlanLayout = view.findViewById(R.id.ll_gym_plan);
        trainingPlanThumb = view.findViewById(R.id.iv_thumb_training_plan);
        trainingPlanDescription = view.findViewById(R.id.tv_traing_plan_description);
        LinearLayout trainingPlanCurrentLayout = view.findViewById(R.id.ll_training_plan);
        trainingPlanCurrentLayout.setOnClickListener(this::onTrainingPlanClick);

        float dpRatio = getResources().getDisplayMetrics().density;

        screenWidth = ScreenUtils.getScreenSize(getAppContext()).x;
        sidePadding = (int) ((40 * dpRatio) + 0.5f);

        workoutDataLayout = view.findViewById(R.id.rl_workout_data);
        TextView title = view.findViewById(R.id.tv_traing_plan_title);
        // The selected state is what lets a TextView with marquee ellipsizing scroll.
        title.setSelected(true);

        view.setOnClickListener(this::onRootClick);

        recommendedRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, LanguageContext.getInstance(getAppContext()).isArabic()));
        completedRecycler = view.findViewById(R.id.rc_common_wkoutcompleted);

        boolean isCompletedRtl = LanguageContext.getInstance(getAppContext()).isArabic();

        completedRecycler.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, isCompletedRtl));

        // Attached on every view creation but removed only in onDestroy.
        addCompletedListener();

        view.findViewById(R.id.rl_workouts_completed_common).setOnClickListener(this::onCommonCompletedClick);

        // The queries must exist before the adapters below, since trainerAdapter and
        // recommendedAdapter take those results directly.
        setupRealmQueries();

        completedAdapter = new UserWorkoutAdapter(getAppContext(), completedWorkouts);
        completedAdapter.setCallback(this);
        completedRecycler.setAdapter(completedAdapter);

        favoritesAdapter = new WorkoutPlaylistAdapter(displayedWorkoutItems);
        favoritesAdapter.setListener(this);
        favoritesRecycler.setAdapter(favoritesAdapter);

        friendPlaylistAdapter = new FriendWorkoutPlaylistAdapter(playlistItems);
        friendPlaylistAdapter.setItemClickListener(this::onPlaylistSelectedFriend);
        friendPlaylistRecycler.setAdapter(friendPlaylistAdapter);

        workoutProgramAdapter = new WorkoutProgramAdapter(workoutPrograms);
        workoutProgramAdapter.setOnProgramClickListener(this);
        workoutProgramsRecycler.setAdapter(workoutProgramAdapter);

        gymProgramAdapter = new FeaturedProgramAdapter(gymPrograms);
        gymProgramAdapter.setListener(this::onGymProgramSelected);
        gymProgramsRecycler.setAdapter(gymProgramAdapter);

        trainerAdapter = new TrainerDetailAdapter(trainers);
        trainerAdapter.setContext(getAppContext());
        trainerAdapter.setListener(this);
        trainersRecycler.setAdapter(trainerAdapter);

        recommendedAdapter = new RecommendedWorkoutAdapter(this.recommendedWorkouts, this::onRecommendedClicked);
        recommendedRecycler.setAdapter(recommendedAdapter);

        // Keeps only categories that contain workouts, in position order.
        categories = realm
                .where(WorkoutCat.class)
                .isNotEmpty("workoutCatItems")
                .sort("position")
                .findAll();
        categories.addChangeListener(this::onCategoriesChanged);

        categoryAdapter = new WorkoutCategoryAdapter(categories);
        categoryAdapter.setListener(this);
        categoriesRecycler.setAdapter(categoryAdapter);

        // With no categories stored, the refresh layout stays hidden until showSyncResult shows it
        // after loading.
        if (categories.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
        }

        // Draws every section from stored data and starts a sync when one is needed.
        refreshContent();
    }

    private void resetNavigatingAfterWorkout() {
        isNavigating = false;
    }

    private void scrollToTop() {
        scrollContainer.smoothScrollTo(0, 0);
    }

    private void onPlaylistSelectedFriend(WorkoutPlaylist item, int selectedPos) {
        onPlaylistSelected(item.toWorkoutPlaylistSimple());
    }

    @Override
    public void onTrainerSelected(final TrainerDetail trainer) {
        // A trainer linked to a user account opens that profile; one with userId 0 opens the
        // trainer details screen. Any exception is swallowed.
        if (getActivity() == null) return;

        try {
            if (trainer.realmGet$userId() != 0) {
                ProfileActivity.start(getActivity(), trainer.realmGet$userId());
            } else {
                Intent intent = new Intent(getActivity(), TrainersDetailsActivity.class);
                intent.putExtra("trainer_id", trainer.realmGet$id());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
        } catch (
                Throwable ignored) {

        }
    }

    private void resetNavigatingAfterSeeAll() {
        isNavigating = false;
    }

    private void resetNavigatingAfterProgram() {
        isNavigating = false;
    }

    private void resetNavigatingAfterTrainingPlan() {
        isNavigating = false;
    }

    private void toggleFavorite(final Workout workout, boolean currentStatus) {
        // Sends the inverse of the favorite state read at tap time.
        updateFavorite(workout, !currentStatus);
    }

    final void updateFavorite(@NonNull Workout workout, boolean isFavorite) {
        // Shows progress and saves the favorite state. On success the featured list is reloaded
        // from the server, which hides progress through onDataReloaded, and the card is rebound at
        // once.
        showProgressCentered(false);
        AppSessionManager.getInstance(getAppContext()).setWorkoutFavorite(workout, isFavorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean success) {
                if (getActivity() != null) {
                    loadFeaturedWorkouts();
                    bindFeaturedWorkout();
                }
            }

            @Override
            public void onError(String message) {
                if (getActivity() != null) {
                    showMessage(message);
                }
            }
        });
    }

    private void onSearchClick(View view) {
        // Logs the same event to three analytics services, then opens search with both ids set to
        // 0.
        AnalyticsTracker.getInstance(getAppContext()).trackEvent("generic", "workout_search_opened");
        FirebaseAnalyticsTracker.getInstance(getAppContext()).logSimpleEvent("workout_search_opened");
        FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent("workout_search_opened");
        WorkoutSearchActivity.launch(getActivity(), 0, 0);
    }

    private void onStartProgramClick(View view) {
        if (isNavigating) return;
        isNavigating = true;
        showProgressCentered(false);
        startProgram();
    }

    private void onContinueClick(View view) {
        if (isNavigating) return;
        isNavigating = true;
        showProgressCentered(false);
        startProgram();
    }

    private void onWorkoutProgramsSeeAllClick(View view) {
        if (isNavigating) return;
        isNavigating = true;
        showProgressCentered(false);
        openTrainingHome();
    }

    private void refreshCategories() {
        categoryAdapter.notifyDataSetChanged();

        if (categories.size() > 0) {
            categoriesLayout.setVisibility(View.VISIBLE);
        } else {
            categoriesLayout.setVisibility(View.GONE);
        }
    }

    private void onGymProgramsSeeAllClick(View view) {
        if (isNavigating) return;
        isNavigating = true;
        openHomeTab();
        currentProgramLayout.postDelayed(this::resetNavigatingAfterSeeAll, 1000L);

    }

    private void onWorkoutsSeeAllClick(View view) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        MyPlaylistActivity.start(getActivity());
    }

    private void onRefresh() {
        // Pull-to-refresh: the gym plan is refetched at once, and the sync runs through
        // requestSubscription. When that call returns false the spinner is stopped here; otherwise
        // onSyncCompleted stops it.
        refreshPending = true;
        loadGymPlan(Boolean.TRUE);
        if (!requestSubscription(this::startSync)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void startSync() {
        Activity activity = getActivity();
        // Runs only while refreshPending is set and clears it first, so one request yields one
        // syncMetadata call. Its completion calls reloadWorkouts, which loads the workout data.
        if (activity != null && !activity.isFinishing() && refreshPending) {
            refreshPending = false;
            ApiClient.getInstance(getAppContext()).syncMetadata(activity.getClass().toString(), this::reloadWorkouts, false, true);
        }
    }

    private void refreshWorkoutPrograms() {

        // Mirrors refreshGymPrograms with the plan check inverted. For any plan type other than
        // gym, the active workout program and null entries are skipped; under a gym plan every
        // item is added.
        if (workoutCatItems != null && workoutCatItems.size() > 0) {
            workoutProgramsLayout.setVisibility(View.VISIBLE);

            UserSessionManager i = UserSessionManager.getInstance(getAppContext());
            int activePlanId = i.getWorkoutProgramId();
            String planType = i.getWorkoutProgramType();
            RealmResults<WorkoutProgramCatItem> workoutProgramCatItems;
            ArrayList<WorkoutProgram> progs;
            workoutPrograms.clear();
            workoutProgramCatItems = workoutCatItems.first().realmGet$items().sort("position");
            progs = workoutPrograms;
            for (WorkoutProgramCatItem item : workoutProgramCatItems) {
                if (!planType.equalsIgnoreCase("gym_program")) {
                    if (item.realmGet$workoutProgram() != null && activePlanId != item.realmGet$workoutProgram().realmGet$id()) {
                        progs.add(item.realmGet$workoutProgram());
                    }
                } else {
                    progs.add(item.realmGet$workoutProgram());
                }

                if (horizontalListLimit > 0 && progs.size() == horizontalListLimit) {
                    break;
                }
            }
            workoutProgramAdapter.notifyDataSetChanged();

            if (workoutProgramsLayout != null) {
                if (workoutPrograms.size() > 0) {
                    workoutProgramsLayout.setVisibility(View.VISIBLE);
                } else {
                    workoutProgramsLayout.setVisibility(View.GONE);
                }

                if (horizontalListLimit == workoutPrograms.size()) {
                    workoutProgramsSeeAll.setVisibility(View.VISIBLE);
                } else {
                    workoutProgramsSeeAll.setVisibility(View.GONE);
                }
            }
        } else {
            if (workoutProgramsLayout != null) workoutProgramsLayout.setVisibility(View.GONE);
        }
    }

    private void onCommonCompletedClick(View view) {
        openCommunity();
    }

    private void openHomeTab() {
        // Hides progress first, even if the activity is gone. The tap guard is cleared by the
        // delayed reset that onGymProgramsSeeAllClick posts.
        hideProgress();
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        HomeActivity.sendHomeCommand(activity, HomeActivity.CMD_SHOW_GYM);
    }

    private void scrollToToday() {
        // Finds the first recommendation whose day matches today and scrolls to one position
        // before it, so today at index 3 scrolls to 2. Days are whole counts of 86,400,000 ms
        // since the epoch, so the match follows the UTC date. When nothing matches, the index
        // equals the size and no scroll happens.
        Calendar c = Calendar.getInstance();
        long todayL = c.getTimeInMillis();
        long todayChecker = todayL / (1000 * 60 * 60 * 24);

        int index = 0;
        for (RecommendedWorkout i : this.recommendedWorkouts) {
            long workoutChecker = i.realmGet$day() / (1000 * 60 * 60 * 24);
            if (todayChecker == workoutChecker) {
                break;
            }
            index++;
        }

        if (index < this.recommendedWorkouts.size())
            this.recommendedRecycler.scrollToPosition(index - 1);
    }

    private void onTrainingPlanClick(View view) {
        if (isNavigating) return;

        // Passes the last plan that loadGymPlan fetched, which is null until one has loaded; the
        // guard is cleared after one second.
        isNavigating = true;
        Intent i = new Intent(getActivity(), TrainingPlanActivity.class);
        i.putExtra("gym_plan", gymPlan);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.enter_from_right,
                R.anim.slide_enter_out);

        view.postDelayed(this::resetNavigatingAfterTrainingPlan, 1000);
    }

    private void onRecommendedNoDataClick(View view) {
        // Opens settings with update_level set; tapping the experience level label does the same.
        Intent i = new Intent(getActivity(), SettingsActivity.class);
        i.putExtra("update_level", true);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    private void onExperienceLevelClick(View view) {
        Intent i = new Intent(getActivity(), SettingsActivity.class);
        i.putExtra("update_level", true);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    private void onRecommendedClicked(RecommendedWorkout workout) {
        // Rows deleted by a newer save of recommendations are no longer valid and are ignored. The
        // workout opens by its workoutId, after the subscription flow when it is paid and the user
        // is unsubscribed.
        if (!workout.isValid()) return;

        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new RecommendedWorkoutClickListener(this, workout));
        } else {
            WorkoutActivity.start(getActivity(), workout.realmGet$workoutId());
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindFeature(final Workout workoutItem) {
        // Binds the featured card to one workout. The click listeners capture this workout, so
        // each rebind replaces them. Nothing is drawn while the activity is gone.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;

        if (TextUtils.isEmpty(workoutItem.realmGet$featureTitle())) {
            featureHeaderTitle.setVisibility(View.GONE);
        } else {
            featureHeaderTitle.setVisibility(View.VISIBLE);
            featureHeaderTitle.setText(workoutItem.realmGet$featureTitle());
        }

        MediaList m = MediaList.getMediaListSafe(workoutItem.realmGet$media());
        String thumbImg = m.getThumbnailUrl();

        Glide.with(featureCover)
                .load(thumbImg)
                .thumbnail(0.1f)
                .transform(
                        new FocusCropTransformation(getActivity(), 0, 0))
                .into(featureCover);

        featureTitle.setText(workoutItem.realmGet$title());
        featureDesc.setText(AppUtils.formatMinutes(getActivity(), workoutItem.realmGet$lengthInSeconds()));

        // The info line joins body focus and level title: "Core" and "Beginner" give "Core |
        // Beginner", either one alone is shown alone, and neither leaves the line empty. A level
        // id of 0 skips the lookup, and a null title counts as empty.
        String bodyFocus = workoutItem.realmGet$bodyFocus() != null ? workoutItem.realmGet$bodyFocus() : "";
        String lvl = "";
        if (workoutItem.realmGet$experienceLevelId() != 0) {
            lvl = ExperienceLevel.getTitle(realm, workoutItem.realmGet$experienceLevelId());
        }

        if (lvl == null) {
            lvl = "";
        }

        if (StringUtils2.isEmpty(bodyFocus)) {
            if (!StringUtils2.isEmpty(lvl)) {
                bodyFocus = lvl;
            }
        } else {
            if (!StringUtils2.isEmpty(lvl)) {
                bodyFocus += " | " + lvl;
            }
        }

        featureInfoText.setText(bodyFocus);
        featureFavLayout.setOnClickListener(view -> onFeatureFavClick(workoutItem, view));
        featureDownloadLayout.setOnClickListener(view -> onFeatureDownloadClick(workoutItem, view));

        // A rating of 0 or below shows NA with a grey star; otherwise the rating shows with one
        // decimal and an orange star.
        if (workoutItem.realmGet$rating() <= 0) {
            featureRatingText.setText("NA");
            featureRatingIcon.setImageResource(R.mipmap.ic_star_grey);
            featureRatingText.setTextColor(getResources().getColor(R.color.grey));
        } else {
            featureRatingText.setText(AppUtils.formatDecimal(workoutItem.realmGet$rating(), 1));

            featureRatingIcon.setImageResource(R.mipmap.ic_star_orange);
            featureRatingText.setTextColor(getResources().getColor(R.color.rating_color));
        }

        featureRatingLayout.setOnClickListener(view -> onFeatureRatingClick(workoutItem, view));
        featureCommentLayout.setOnClickListener(view -> onFeatureCommentClick(workoutItem, view));

        boolean isFavorite = AppSessionManager.getInstance(getActivity()).isWorkoutFavorite(workoutItem.realmGet$id());

        featureFavIcon.setImageResource(isFavorite ? R.mipmap.ic_favourite_selected : R.mipmap.ic_favourite_unselected);

        // The lock icon marks paid content that the user cannot open without a subscription.
        if (workoutItem.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            featureLockIcon.setVisibility(View.VISIBLE);
        } else {
            featureLockIcon.setVisibility(View.GONE);
        }

        updateFeatureButtons(workoutItem);
        featureCard.setOnClickListener(view -> onFeatureCoverClick(workoutItem, view));
    }

    private void onFeatureFavClick(Workout workout, View view) {
        // For an unsubscribed user, paid content goes through the subscription flow. Otherwise the
        // favorite state is read at tap time and inverted behind requestSubscription.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new WorkoutFavoriteListener(this, workout));
        } else {
            boolean isFavorite = AppSessionManager.getInstance(getActivity()).isWorkoutFavorite(workout.realmGet$id());
            requestSubscription(() -> toggleFavorite(workout, isFavorite));
        }
    }

    private void onFeatureDownloadClick(Workout workout, View view) {
        // For an unsubscribed user, paid content goes to the subscription flow with
        // WorkoutRemoveListener. Otherwise openDownloadOrDelete chooses the action from the
        // visible icons.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new WorkoutRemoveListener(this, workout));
        } else {
            openDownloadOrDelete(workout);
        }
    }

    private void onFeatureRatingClick(Workout workout, View view) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    private void onFeatureCommentClick(Workout workout, View view) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    private void onFeatureCoverClick(Workout workout, View view) {
        // isOpening blocks a second launch from repeated taps until onResume clears it.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new WorkoutOpenListener(this, workout));
        } else if (!isOpening) {
            isOpening = true;
            WorkoutActivity.start(getActivity(), workout.realmGet$id());
        }
    }

    private void updateFeatureButtons(Workout workout) {
        // Sets the download icons from the download manager's record, starting from the
        // download-icon state, which is kept when there is no valid record. A running download
        // shows the progress ring with its current progress, and a finished one shows the
        // completed icon. A paused one shows the download icon again while its progress value is
        // kept on the hidden ring. openDownloadOrDelete reads these visibilities to decide what a
        // tap does.
        DownloadedWorkout downloaded = VideoDownloadManager.getInstance(getActivity())
                .getWorkoutById(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

        featureDownloadIcon.setVisibility(View.VISIBLE);
        featureDownloadProgress.setVisibility(View.INVISIBLE);
        featureCompletedIcon.setVisibility(View.INVISIBLE);

        if (downloaded == null || !downloaded.isValid()) return;

        if (downloaded.isRunning()) {
            featureDownloadIcon.setVisibility(View.INVISIBLE);
            featureCompletedIcon.setVisibility(View.INVISIBLE);
            featureDownloadProgress.setVisibility(View.VISIBLE);
            featureDownloadProgress.setProgress(downloaded.statusProgress);
        } else if (downloaded.isValid() && downloaded.isDownloaded()) {
            featureDownloadIcon.setVisibility(View.INVISIBLE);
            featureDownloadProgress.setVisibility(View.INVISIBLE);
            featureCompletedIcon.setVisibility(View.VISIBLE);
        } else if (downloaded.isPaused()) {
            if (downloaded.isValid()) {
                featureDownloadProgress.setProgress(downloaded.statusProgress);
            }
            featureDownloadIcon.setVisibility(View.VISIBLE);
            featureCompletedIcon.setVisibility(View.INVISIBLE);
            featureDownloadProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A tap on the root opens the current program only when one exists. Otherwise the guard and
     * progress are cleared again.
     */
    private void onRootClick(View view) {
        if (isNavigating) return;
        isNavigating = true;
        showProgressCentered(false);
        if (emptyProgramLayout.getVisibility() != View.VISIBLE) {
            startProgram();
        } else {
            isNavigating = false;
            hideProgress();
        }
    }

    private void loadWorkoutData(final boolean showProgress) {
        // If no categories are stored, progress is shown and the refresh layout is hidden until
        // loading ends. The loader tasks run through ApiClient, and completion continues in
        // onWorkoutDataLoaded whatever their outcome.
        if (categories.size() == 0) {
            showProgressCentered(false);
            refreshLayout.setVisibility(View.GONE);
        }

        ApiClient.getInstance(getAppContext()).runTasks(new WorkoutLoaderList(this), this::onWorkoutDataLoaded);
    }

    private void onWorkoutDataLoaded(boolean success, List calls) {
        runInAppContext(this::showSyncResult);
    }

    private void showSyncResult() {
        Activity activity = getActivity();
        // Shows the refresh layout again before moving to the UI thread, and finishes only while
        // the activity is alive.
        refreshLayout.setVisibility(View.VISIBLE);

        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(this::onSyncCompleted);
        }
    }

    private void onSyncCompleted() {
        // Marks the sync as done, rebinds the active program and stops both the pull-to-refresh
        // spinner and progress.
        syncedOnce = true;
        loadProgramDetails();
        refreshProgramCard();
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    private void loadGymPlan(Boolean showProgress) {
        // Sets the week-start line at once. The gym plan for today is fetched only when
        // showProgress is true, which every call here passes. A returned plan shows the section
        // with its image; no plan or an error hides it.
        Calendar c = getWeekStart();
        Date date = c.getTime();
        trainingPlanDescription.setText(getString(R.string.week_starting) + " " + AppUtils.formatDateSlash(date));

        if (realm == null)
            realm = Realm.getDefaultInstance();

        if (showProgress)
            ApiClient.getInstance(getAppContext())
                    .executeCallAsync(new CurrentGymPlanRequest(getAppContext()).setDate(AppUtils.formatDateIso(Calendar.getInstance().getTime())), new ApiCallback() {

                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onSuccess(ApiCallBase call) {
                            CurrentGymPlanRequest apiCall = (CurrentGymPlanRequest) call;

                            if (apiCall.getGymPlan() != null) {
                                // Stored in the field so onTrainingPlanClick can pass it on.
                                gymPlan = apiCall.getGymPlan();

                                runInAppContext(this::showPlan);

                            } else {
                                runInAppContext(this::hidePlan);
                            }

                        }

                        @Override
                        public void onError(ApiCallBase call, int httpStatusCode, String errorMsg, ApiError serverError) {
                            AppUtils.assertSilently(false);
                            logError("API call failed (" + call.getClass() + "): " + errorMsg);
                            runInAppContext(this::hidePlanOnError);
                        }

                        private void hidePlan() {
                            gymPlanLayout.setVisibility(View.GONE);
                        }

                        private void showPlan() {
                            gymPlanLayout.setVisibility(View.VISIBLE);
                            String imgUrl = gymPlan.realmGet$media().realmGet$url();
                            // The image loads only while attached; by then the section is already
                            // visible.
                            if (getActivity() == null || getAppContext() == null) return;

                            Glide.with(getAppContext())
                                    .load(imgUrl)
                                    .transform(
                                            new FocusCropTransformation(getAppContext(), 0, 0))
                                    .thumbnail(0.1f)
                                    .into(trainingPlanThumb);
                        }

                        private void hidePlanOnError() {
                            gymPlanLayout.setVisibility(View.GONE);
                        }
                    });
    }

    private void reloadWorkouts(boolean showProgress) {
        loadWorkoutData(true);
    }

    private void loadFeaturedWorkouts() {
        showProgressCentered(false);
        ApiClient.getInstance(getAppContext()).runTasks(new FeaturedWorkoutLoaderList(this), this::onFeaturedLoaded);
    }

    private void loadRecommendedWorkouts() {
        // Requests recommendations for the user's level across the current week, from the week
        // start to six days later, for example Monday to Sunday. A successful list replaces every
        // stored recommendation and redraws the section through the recommendedWorkouts listener;
        // a null list leaves the stored ones. Progress is hidden after both success and error.
        showProgressCentered(false);
        UserSessionManager sessionManager = UserSessionManager.getInstance(getAppContext());
        User user = sessionManager.getUser();
        int experienceLevel = user.realmGet$preferences().realmGet$userExperienceLevelId();

        Calendar c1 = getWeekStart();

        Calendar c2 = getWeekStart();
        c2.add(Calendar.DAY_OF_MONTH, 6);

        RecommendedWorkoutsRequest call = new RecommendedWorkoutsRequest(getAppContext())
                .setExperienceLevelId(experienceLevel)
                .setDateFrom(c1.getTime())
                .setDateTo(c2.getTime());

        ApiClient.getInstance(getAppContext()).executeCallAsync(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
                try {
                    List workouts = ((RecommendedWorkoutsRequest) call).getWorkouts();

                    if (workouts != null) {
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(realm2 -> saveWorkouts(workouts, realm2));
                        }
                    }
                } finally {
                    runInAppContext(this::onDone);
                }
            }

            @Override
            public void onError(ApiCallBase call, int httpStatusCode, String errorMsg, ApiError serverError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMsg + " (" + httpStatusCode + ")");
                runInAppContext(this::onFailed);
            }

            private void onDone() {
                hideProgress();
            }

            private void onFailed() {
                hideProgress();
            }

            private void saveWorkouts(List workouts, Realm realm) {
                // Deleting first means recommendations missing from the new list do not linger.
                realm.delete(RecommendedWorkout.class);
                realm.insertOrUpdate(workouts);
            }
        });
    }

    private void onDataReloaded() {
        // Ends the featured reload: while the activity is alive it hides progress, marks a sync as
        // done and rebuilds the program strips, the program detail query and the health stats.
        Activity activity = getActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        hideProgress();
        syncedOnce = true;
        refreshWorkoutPrograms();
        refreshGymPrograms();
        loadProgramDetails();
        refreshHealthStats();
    }

    private void refreshProgramCard() {
        // Draws the active program card from the detail query that the plan type selects. The card
        // shows only when a detail row exists with nextDay above 0; otherwise the empty layout
        // shows with the bundled background image. Progress is hidden first, even when detached.
        hideProgress();

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;

        boolean isGymProgram = UserSessionManager.getInstance(getAppContext()).getWorkoutProgramType().equalsIgnoreCase("gym_program");
        String subtitle = "";

        if (isGymProgram) {
            if (gymProgramDetails != null && !gymProgramDetails.isEmpty() && gymProgramDetails.get(0).realmGet$nextDay() > 0) {
                startProgramLayout.setVisibility(View.VISIBLE);
                selectProgramLayout.setVisibility(View.GONE);
                currentProgramLayout.setVisibility(View.VISIBLE);
                emptyProgramLayout.setVisibility(View.GONE);
                hasCurrentProgram = true;

                GymProgramDetail detail = gymProgramDetails.get(0);

                if (detail.realmGet$media() != null) {
                    // Gym programs use the default image URL; workout programs use the
                    // thumbnail-or-new URL.
                    String imageUrl = MediaList.getMediaListSafe(detail.realmGet$media()).getDefaultImageUrl();
                    Glide.with(programImage)
                            .load(imageUrl)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(programImage);
                }

                programTitle.setText(!StringUtils2.isEmpty(detail.realmGet$title()) ? detail.realmGet$title() : "");

                // For example, 30 days with level Beginner gives "30 days | Beginner", 0 days
                // gives just the level, and an empty level leaves only the days.
                if (detail.realmGet$lengthInDays() > 0) {
                    subtitle = String.valueOf(detail.realmGet$lengthInDays()) + " " + getString(R.string.days);
                }

                String level;
                // A short-lived Realm is opened for the level lookup and closed once the title has
                // been read.
                try (Realm levelRealm = Realm.getDefaultInstance()) {
                    level = ExperienceLevel.getTitle(levelRealm, detail.realmGet$experienceLevelId());
                }

                if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(level)) {
                    subtitle = subtitle + " | " + level;
                } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(level)) {
                    subtitle = subtitle + level;
                }

                programSubtitle.setText(subtitle);

                // Progress is rounded, so 42.6 shows as 43; a value of 0 or less hides the bar.
                int progress = Math.round(detail.realmGet$progress());
                if (progress > 0) {
                    programProgress.setVisibility(View.VISIBLE);
                    programProgress.setProgress(progress);
                } else {
                    programProgress.setVisibility(View.GONE);
                }

                // 16:9 image across the padded screen width
                int imageHeight = (screenWidth - sidePadding) * 9 / 16;
                // With screenWidth 1080 and sidePadding 80, the height is 1000 * 9 / 16 = 562
                // after integer division.
                ViewGroup.LayoutParams layoutParams = programImage.getLayoutParams();
                layoutParams.height = imageHeight;
                programImage.setLayoutParams(layoutParams);

                // A next day of 1 or below shows Start; a later day replaces "%@" in the go-to-day
                // text, for example with 5.
                String buttonText = detail.realmGet$nextDay() <= 1 ? getString(R.string.start)
                        : getString(R.string.go_to_day).replace("%@", String.valueOf(detail.realmGet$nextDay()));
                startWorkoutButton.setText(buttonText);
            } else {
                startProgramLayout.setVisibility(View.GONE);
                programProgress.setVisibility(View.GONE);
                selectProgramLayout.setVisibility(View.VISIBLE);
                currentProgramLayout.setVisibility(View.GONE);
                emptyProgramLayout.setVisibility(View.VISIBLE);
                hasCurrentProgram = false;

                Glide.with(programImage)
                        .load(R.mipmap.workout_bg_image)
                        .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                        .into(programImage);
            }
        } else {
            // Workout-program branch, laid out the same way as the gym branch.
            if (workoutProgramDetails != null && !workoutProgramDetails.isEmpty() && workoutProgramDetails.get(0).realmGet$nextDay() > 0) {
                startProgramLayout.setVisibility(View.VISIBLE);
                selectProgramLayout.setVisibility(View.GONE);
                currentProgramLayout.setVisibility(View.VISIBLE);
                emptyProgramLayout.setVisibility(View.GONE);
                hasCurrentProgram = true;

                WorkoutProgramDetail detail = workoutProgramDetails.get(0);

                if (detail.realmGet$media() != null) {
                    String imageUrl = MediaList.getMediaListSafe(detail.realmGet$media()).getThumbnailOrNewUrl();
                    Glide.with(programImage)
                            .load(imageUrl)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(programImage);
                }

                programTitle.setText(!StringUtils2.isEmpty(detail.realmGet$title()) ? detail.realmGet$title() : "");

                if (detail.realmGet$lengthInDays() > 0) {
                    subtitle = String.valueOf(detail.realmGet$lengthInDays()) + " " + getString(R.string.days);
                }

                String level;
                try (Realm levelRealm = Realm.getDefaultInstance()) {
                    level = ExperienceLevel.getTitle(levelRealm, detail.realmGet$experienceLevelId());
                }

                if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(level)) {
                    subtitle = subtitle + " | " + level;
                } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(level)) {
                    subtitle = subtitle + level;
                }

                programSubtitle.setText(subtitle);

                int progress = Math.round(detail.realmGet$progress());
                if (progress > 0) {
                    programProgress.setVisibility(View.VISIBLE);
                    programProgress.setProgress(progress);
                } else {
                    programProgress.setVisibility(View.GONE);
                }

                // 16:9 image across the padded screen width
                int imageHeight = (screenWidth - sidePadding) * 9 / 16;
                ViewGroup.LayoutParams layoutParams = programImage.getLayoutParams();
                layoutParams.height = imageHeight;
                programImage.setLayoutParams(layoutParams);

                String buttonText = detail.realmGet$nextDay() <= 1 ? getString(R.string.start)
                        : getString(R.string.go_to_day).replace("%@", String.valueOf(detail.realmGet$nextDay()));
                startWorkoutButton.setText(buttonText);
            } else {
                startProgramLayout.setVisibility(View.GONE);
                programProgress.setVisibility(View.GONE);
                selectProgramLayout.setVisibility(View.VISIBLE);
                currentProgramLayout.setVisibility(View.GONE);
                emptyProgramLayout.setVisibility(View.VISIBLE);
                hasCurrentProgram = false;

                Glide.with(programImage)
                        .load(R.mipmap.workout_bg_image)
                        .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                        .into(programImage);
            }
        }
    }

    final Calendar getWeekStart() {
        // Returns the current time moved to the start of the current week, keeping the time of
        // day. The week starts on Sunday only when the user's preference is Sun; otherwise,
        // including when there is no user, it starts on Monday. On a Thursday with a Monday start,
        // the result is that week's Monday.
        Calendar c = Calendar.getInstance();

        User user = UserSessionManager.getInstance(getAppContext()).getUser();

        if (UserSessionManager.getInstance(getAppContext()).getUser() != null
                && user.realmGet$userWeekStart() != null
                && user.realmGet$userWeekStart().getEnum() != null
                && user.realmGet$userWeekStart().getEnum().equals(WeekDayType.Sun)) {
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        } else {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }

        return c;
    }

    private void onFeaturedLoaded(boolean success, List calls) {

        runInAppContext(this::onDataReloaded);

    }

    public void refreshContent() {
        // Redraws every section from stored data. loadProgramDetails runs before
        // refreshProgramCard so the card reads the query for the current active program. A sync
        // starts when the network is up and either no sync has finished yet or the workout
        // program, gym program or category list is empty.
        scrollContainer.setVisibility(View.VISIBLE);
        viewReady = true;
        refreshHealthStats();
        refreshWorkoutList();
        bindFeaturedWorkout();
        refreshTrainers();
        refreshWorkoutPrograms();
        refreshGymPrograms();
        loadProgramDetails();
        refreshProgramCard();
        refreshExperienceLevel();
        refreshCategories();

        if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()
                && (!syncedOnce || workoutCatItems.size() == 0 || gymCatItems.size() == 0 || categories.size() == 0)) {
            refreshPending = true;
            startSync();
        }
    }
}
