/*
 * Drives the signed-in user's own profile screen. It shows a header (name, photo, goal, level,
 * country, points, friends), six daily-progress rings, and horizontal rows of recent or trainer
 * workouts, blog posts, custom recipes and groups. Each row is bound from Realm result sets whose
 * change listeners rebind the adapters when the stored data changes. loadData queues server calls
 * for the requested sections into a task list and rebinds the views when the batch ends. Local
 * broadcasts from other screens start partial reloads through loadData's seven flags, and the
 * isRefreshing and navigating flags keep loads and screen openings from overlapping.
 */
package com.allarix.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FitStepsManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.chat.ChatConversation;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.UserCustomRecipes;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.firebase.UserWorkoutCompleted;
import com.allarix.models.generic.Country;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.group.UserGroup;
import com.allarix.models.group.UserGroups;
import com.allarix.models.user.Post;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserPosts;
import com.allarix.models.user.UserPrefs;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserSubscriptionDetails;
import com.allarix.models.user.WeekDayType;
import com.allarix.models.workout_programs.RecommendedProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.GymPlan;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.blog.BlogList;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.net.api.group.GroupList;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.RecentWorkoutsApi;
import com.allarix.net.api.user.UserSummaryApi;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workouts.CurrentGymPlanRequest;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ConversationsActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.blog.PostDetailActivity;
import com.allarix.ui.activities.blog.UserPostsActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.allarix.ui.activities.food.custom_recipes.CreateUpdateCustomRecipeActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.activities.food.custom_recipes.UserCustomRecipesActivity;
import com.allarix.ui.activities.friends.AddFriendsActivity;
import com.allarix.ui.activities.friends.FriendsWorkoutsActivity;
import com.allarix.ui.activities.friends.MyFriendsActivity;
import com.allarix.ui.activities.generic.AllarixStarsActivity;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.ui.activities.group.UserGroupsActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;
import com.allarix.ui.activities.playlist.PlaylistWorkoutsActivity;
import com.allarix.ui.activities.profile.SleepLogActivity;
import com.allarix.ui.activities.profile.StepsLogActivity;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.profile.WaterIntakeActivity;
import com.allarix.ui.activities.reports.MyReportsActivity;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;
import com.allarix.ui.activities.training.TrainerWorkoutsActivity;
import com.allarix.ui.activities.training.TrainingPlanActivity;
import com.allarix.ui.activities.training.TrainningProgramStartDayActivity;
import com.allarix.ui.activities.training.UserRecentWorkouts;
import com.allarix.ui.activities.training.UserRecentWorkoutsActivity;
import com.allarix.ui.activities.training.UserWorkoutProgramsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.activities.training.WorkoutSearchCache;
import com.allarix.ui.activities.videoguide.VideoGuideListActivity;
import com.allarix.ui.adapters.food.recipes.CustomRecipesAdapter2;
import com.allarix.ui.adapters.group.UserGroupsAdapter;
import com.allarix.ui.adapters.training.programs.RecommendedProgramAdapter;
import com.allarix.ui.adapters.training.workouts.RecentWorkoutAdapter;
import com.allarix.ui.adapters.training.workouts.TrainerWorkoutsAdapter;
import com.allarix.ui.adapters.users.HorizontalUserPostAdapter;
import com.allarix.ui.adapters.users.UserWorkoutAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.CircleProgressBar;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.PositionCallback;
import com.allarix.utils.PostLikeListener;
import com.allarix.utils.PostListener;
import com.devs.readmoreoption.ReadMoreOption;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nonnull;

import android.annotation.SuppressLint;

import org.chat21.android.core.ChatManager;

/**
 * Serves as the listener for the recent-workout and trainer-workout adapters it creates through
 * setListener(this). It also implements the program-click and workout callbacks of two other
 * adapter interfaces, so a single instance receives clicks from several kinds of rows.
 */
public class NewProfileFragment extends BaseFragment
        implements RecommendedProgramAdapter.OnProgramClickListener,
        UserWorkoutAdapter.WorkoutCallback,
        RecentWorkoutAdapter.WorkoutActionListener, TrainerWorkoutsAdapter.WorkoutActionListener {

    /**
     * Request codes passed to startActivityForResult or to the launch helpers. onActivityResult
     * branches on SETTINGS, MY_FRIENDS, CREATE_RECIPE, BLOG and RECENT_WORKOUTS. Every result,
     * whatever its code, is first announced as the NotifyOnActivityResultReceived broadcast.
     */
    private static final int REQUEST_SETTINGS = 1;
    private static final int REQUEST_MY_FRIENDS = 2;
    private static final int REQUEST_ADD_POST = 3;
    private static final int REQUEST_UNUSED = 4;
    private static final int REQUEST_CREATE_RECIPE = 5;
    private static final int REQUEST_ADD_FRIENDS = 6;
    private static final int REQUEST_BLOG = 7;
    private static final int REQUEST_RECENT_WORKOUTS = 8;

    /**
     * Row threshold shared by three places: recipes and blog posts show See all from 3 items on,
     * and the recent-workouts request asks the server for this many items.
     */
    private final int defaultRows = 3;

    /**
     * Holds only the recent-workout delete confirmation so that onStop can dismiss it. The
     * trainer-workout confirmation is shown without being kept here.
     */
    private AlertDialogBuilder deleteDialog;
    /**
     * Double-tap guard. It is set when a screen starts opening and cleared 500 ms later by a
     * posted runnable, at the start of loadData, or by the program-opening callbacks. Handlers
     * that find it set do nothing, which stops a quick second tap from opening a second screen.
     */
    private boolean navigating;
    private NestedScrollView scrollView;
    private View locationRow;
    private RefreshLayout refreshLayout;
    private ImageView profileImage;
    private ImageView goalIcon;
    private TextView nameText;
    private TextView titleUsername;
    private TextView goalText;
    private TextView levelText;
    private TextView locationText;
    private TextView pointsText;
    private TextView pointsTitle;
    private TextView friendsText;
    private TextView friendsTitle;
    private TextView descriptionText;
    private ImageView fireIcon;

    private TextView notificationBadge;
    private TextView chatBadge;
    private TextView recentWorkoutsTitle;

    /**
     * Last text handed to ReadMoreOption. bindProfileHeader compares against it so the read-more
     * span is rebuilt only when the description text changes, and resets it to empty when the user
     * has no description.
     */
    private String lastDescription = "";

    private TextView caloriesText;
    private TextView waterText;
    private TextView supplementsText;
    private TextView sleepText;
    private TextView stepsText;
    private TextView workoutsText;

    private CircleProgressBar nutritionProgress;
    private CircleProgressBar waterProgress;
    private CircleProgressBar supplementsProgress;
    private CircleProgressBar sleepProgress;
    private CircleProgressBar stepsProgress;
    private CircleProgressBar workoutsProgress;

    private TextView emptyTitleText;

    private AVLoadingIndicatorView loadingIndicator;

    private View myReportRow;
    private View activitiesRow;
    private View reportsRow;
    private View pointsRow;
    private View trainerRow;
    private View goalRow;

    /**
     * Whether groups still need a server reload. loadAllData passes it as the refreshGroups flag,
     * groupChangedReceiver sets it when a change arrives without refresh_data, and onResume
     * consumes it once the first sync has happened.
     */
    private boolean shouldRefresh = true;

    private RecyclerView blogsRecycler;
    private RealmResults<UserPosts> userPostsResults;

    private TextView blogsSeeAll;

    private TextView blogsEmptyText;

    /**
     * Size cap for the groups row, read from remote config; a value of 0 falls back to 4. The
     * groups See all link is shown only when the row holds exactly this many groups.
     */
    private int horizontalItemCount;

    /**
     * Page size for the trainer workouts, blog posts, custom recipes and groups requests;
     * onViewCreated overwrites it from remote config.
     */
    int itemsPerPage = 10;
    /**
     * Whether the last page of custom recipes, or of trainer workouts, came back full.
     */
    boolean hasMoreCustomRecipes;
    boolean hasMore;
    private RealmResults<UserCustomRecipes> customRecipesResults;
    private CustomRecipesAdapter2 recipesAdapter;
    RecyclerView recipesRecycler;

    private ArrayList<UserWorkoutCompleted> completedWorkouts;
    TextView recipesSeeAll;

    private TextView recipesEmptyText;
    private UserWorkoutAdapter userWorkoutAdapter;
    private RecentWorkoutAdapter recentWorkoutsAdapter;

    private TrainerWorkoutsAdapter trainerWorkoutsAdapter;
    BroadcastReceiver stepsTargetReceiver;
    BroadcastReceiver fitStepsReceiver;
    BroadcastReceiver profileRefreshReceiver;
    BroadcastReceiver supplementReceiver;
    BroadcastReceiver mealDiaryReceiver;
    BroadcastReceiver blogCreatedReceiver;
    BroadcastReceiver blogDeletedReceiver;
    BroadcastReceiver recipeRefreshReceiver;
    private BroadcastReceiver programRefreshReceiver;

    private RealmResults<UserDailySummary> dailySummaryResults;
    BroadcastReceiver dailySummaryReceiver;
    private BroadcastReceiver chatCountReceiver;
    private BroadcastReceiver workoutRefreshReceiver;
    private BroadcastReceiver workoutRatedReceiver;

    private BroadcastReceiver downloadStartedReceiver;
    private BroadcastReceiver downloadFailedReceiver;
    private BroadcastReceiver downloadCompletedReceiver;
    private BroadcastReceiver downloadRemovedReceiver;
    private BroadcastReceiver downloadPausedReceiver;
    private BroadcastReceiver downloadItemsReceiver;
    private BroadcastReceiver pushReceiver;

    private TrainerDetail trainerDetail;

    private RealmResults<UserRecentWorkouts> userWorkoutsResults;
    RealmResults<WorkoutSearchCache> trainerWorkoutsResults;

    /**
     * True while the full recent-workouts list opened from See all is in front. In that state
     * programRefreshReceiver and workoutRefreshReceiver leave the recent-workouts flag off, and a
     * REQUEST_RECENT_WORKOUTS result clears it again.
     */
    private boolean workoutsOpened;
    BroadcastReceiver trainerDetailReceiver;

    /**
     * Set when a workout-completed broadcast arrives while a batch is running, because loadData
     * would drop that call. runPendingRefresh replays it as a summary reload once the running
     * batch ends.
     */
    private boolean pendingRefresh = false;
    boolean initialLoadDone = false;

    boolean recipesRefreshNeeded = false;

    /**
     * Set when any loadData batch finishes, and read back from saved instance state under
     * mSyncedOnce. refreshProfile does the full first load until this is true, and onResume waits
     * for it before running a deferred group reload.
     */
    public boolean syncedOnce;
    private boolean showRecentPlaceholder = false;

    /**
     * Per-post counters keyed by post id, filled by the comment and like listener callbacks. Both
     * maps are handed to the posts adapter in onViewCreated, and the callbacks call
     * notifyItemChanged after updating an entry.
     */
    private HashMap<Integer, Integer> commentCounts = new HashMap<>();
    private HashMap<Integer, Integer> likeCounts = new HashMap<>();
    /**
     * Listeners attached for the posts currently shown. clearPostListeners detaches and empties
     * both sets before each re-registration, so listeners from an earlier post list do not stay
     * attached.
     */
    private Set<PostListener> blogPostListeners = new HashSet<>();
    private Set<PostLikeListener> postLikeListeners = new HashSet<>();

    private HorizontalUserPostAdapter postsAdapter;

    private View groupsLayout;
    private RecyclerView groupsRecycler;

    private TextView groupsSeeAll;
    private UserGroupsAdapter groupsAdapter;

    TextView recentWorkoutsEmpty;

    RecyclerView recentWorkoutsRecycler;
    TextView recentWorkoutsSeeAll;
    private SpacingItemDecoration2 blogSpacing;

    private RealmResults<UserGroups> userGroupsResults;
    private GymPlan gymPlan;

    private BroadcastReceiver groupChangedReceiver;

    private boolean fitInstalled;

    /**
     * Re-entry guard for loadData. It is set when a batch starts and cleared in onSyncDone or
     * onMetadataSync, so calls made while a batch runs are dropped; workoutRefreshReceiver records
     * such a call in pendingRefresh.
     */
    private boolean isRefreshing;

    /**
     * Snapshot of the user's unread group and friend request counts, taken by pushReceiver before
     * it syncs the user. The two values are compared afterwards to choose between a plain rebind
     * and a summary reload.
     */
    private int unreadGroupRequests = 0;
    private int unreadFriendRequests = 0;

    /**
     * The two parts of the badge total sent by broadcastBadgeCount: unread notifications plus
     * friend and group requests, and new chat conversations.
     */
    private int notificationCount;
    private int chatCount;

    /**
     * Builds every broadcast receiver up front, so the lifecycle methods register and unregister
     * the same instances; nothing is registered here. loadData's flags are, in order: noProgress,
     * summary, recentWorkouts, profile, blogs, recipes, groups.
     */
    public NewProfileFragment() {
        stepsTargetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateSteps();
            }
        };
        fitStepsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateSteps();
            }
        };
        profileRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isAdded()) {
                    // Reloads the summary and re-syncs the user afterwards through the profile
                    // flag, with the centered progress indicator. It only runs while the fragment
                    // is attached.
                    runInAppContext(() -> loadData(false, true, false, true, false, false, false));
                }
            }
        };
        supplementReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isAdded()) {
                    // Summary-only reload. Supplement changes reach the screen through the
                    // summary's total and remaining counts.
                    runInAppContext(() -> loadData(false, true, false, false, false, false, false));
                }
            }
        };
        mealDiaryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isAdded()) {
                    // Meal diary changes are rebound from local Realm data without a server call:
                    // loadProfileData re-creates the queries, then the views are redrawn.
                    loadProfileData();
                    updateProfileViews();
                }
            }
        };
        blogCreatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isAdded()) {
                    // Reloads blog posts and re-syncs the user while the fragment is attached.
                    runInAppContext(() -> loadData(false, false, false, true, true, false, false));
                }
            }
        };
        blogDeletedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int postId = intent.getIntExtra("blog_id", 0);

                // Blog-only reload that rebuilds the whole row from the server list, so the
                // deleted post drops out of it. This receiver has no isAdded check, and it stays
                // registered from onCreate to onDestroy.
                loadData(false, false, false, false, true, false, false);
            }
        };
        recipeRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int recipeId = intent.getIntExtra("custom_recipe_id", 0);

                // A deletion reloads the recipe list from the server. Any other recipe change only
                // redraws the adapter over the list it already holds.
                if (intent.getBooleanExtra("is_delete", false)) {
                    loadData(false, false, false, false, false, true, false);
                } else {
                    recipesAdapter.notifyDataSetChanged();
                }
            }
        };
        programRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Reloads recent workouts unless their full list is open. With every other
                    // flag false, the batch holds at most the current-user fetch that loadData
                    // adds when the user is not loaded.
                    loadData(false, false, !workoutsOpened, false, false, false, false);
                }
            }
        };
        dailySummaryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshDailySummary();
            }
        };
        chatCountReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateChatCount();
            }
        };
        workoutRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When a batch is running, the loadData call below returns at once. The request is
                // therefore remembered here and replayed by runPendingRefresh as a summary reload
                // when the running batch ends.
                if (isRefreshing && isAdded()) {
                    pendingRefresh = true;
                }
                // Requests the summary only while attached, plus recent workouts unless their full
                // list is open.
                loadData(false, isAdded(), !workoutsOpened, false, false, false, false);
            }
        };
        workoutRatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Redraws both workout rows without reloading any data; each adapter is redrawn
                // only if it has been created.
                if (recentWorkoutsAdapter != null) {
                    recentWorkoutsAdapter.notifyDataSetChanged();
                }

                if (trainerWorkoutsAdapter != null) {
                    trainerWorkoutsAdapter.notifyDataSetChanged();
                }
            }
        };
        downloadStartedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Download-start events use the recent-workout variant, which behaves the same as
                // refreshWorkoutById. A missing extra gives id 0.
                refreshRecentWorkoutById(intent.getIntExtra("workout_id", 0));
            }
        };
        downloadFailedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Redraws a row only when it currently shows a workout with this id.
                refreshWorkoutById(intent.getIntExtra("workout_id", 0));
            }
        };
        downloadCompletedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshWorkoutById(intent.getIntExtra("workout_id", 0));
            }
        };
        downloadRemovedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshWorkoutById(intent.getIntExtra("workout_id", 0));
            }
        };
        downloadPausedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshWorkoutById(intent.getIntExtra("workout_id", 0));
            }
        };
        downloadItemsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra is converted to a map with Integer keys, which are looked up as
                // workout ids. A null result is ignored.
                HashMap<Integer, Integer> items = AppUtils.castHashMap((HashMap) intent.getSerializableExtra("video_items"),
                        Integer.class, Integer.class);

                if (items != null) {

                    boolean needsRefresh = false;
                    // One match is enough: the loop stops at the first id shown in either row.
                    for (Integer key : items.keySet()) {
                        if (containsRecentWorkout(key) || containsTrainerWorkout(key)) {
                            needsRefresh = true;
                            break;
                        }
                    }

                    if (needsRefresh) {

                        // Only one adapter is redrawn, the recent one when it exists and the
                        // trainer one otherwise.
                        if (recentWorkoutsAdapter != null) {
                            recentWorkoutsAdapter.notifyDataSetChanged();
                        } else if (trainerWorkoutsAdapter != null) {
                            trainerWorkoutsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        pushReceiver = new BroadcastReceiver() {
            // Called after the user sync. When neither request counter changed, the views are
            // rebound from cached data; otherwise the summary is reloaded from the server.
            private void onProfileSynced(UserSessionManager session, boolean success) {
                // compares the counters stored before the sync with the synced ones
                if (unreadGroupRequests == session.getUser().realmGet$unreadGroupRequest()
                        && unreadFriendRequests == session.getUser().realmGet$unreadFriendRequest()) {
                    updateProfileViews();
                } else {
                    loadData(false, true, false, false, false, false, false);
                }
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                // The counters are captured before the sync so that onProfileSynced can tell
                // whether this push changed them.
                UserSessionManager session = UserSessionManager.getInstance(getAppContext());

                unreadGroupRequests = session.getUser().realmGet$unreadGroupRequest();
                unreadFriendRequests = session.getUser().realmGet$unreadFriendRequest();

                ApiClient.getInstance(getAppContext())
                        .syncCurrentUser("Profile-Screen", (syncOk) -> onProfileSynced(session, syncOk));
            }
        };
        trainerDetailReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-reads the trainer record and switches the workouts row between trainer mode
                // (own workouts, personal stats rows hidden) and normal mode (recent workouts).
                trainerDetail = Realm.getDefaultInstance().where(TrainerDetail.class)
                        .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                        .findFirst();

                // Throughout the class, a normalProfile value other than 1 marks a trainer
                // profile, and a missing record counts as a normal user.
                if (trainerDetail != null && trainerDetail.realmGet$normalProfile() != 1) {
                    pointsRow.setVisibility(View.INVISIBLE);
                    goalRow.setVisibility(View.GONE);
                    reportsRow.setVisibility(View.INVISIBLE);
                    fireIcon.setVisibility(View.GONE);
                    recentWorkoutsEmpty.setVisibility(View.GONE);
                    recentWorkoutsTitle.setText(R.string.wkout_list_subtitle);
                    setupTrainerWorkouts();
                } else {
                    pointsRow.setVisibility(View.VISIBLE);
                    goalRow.setVisibility(View.VISIBLE);
                    trainerRow.setVisibility(View.GONE);
                    reportsRow.setVisibility(View.VISIBLE);
                    recentWorkoutsTitle.setText(R.string.latest_workouts);
                    recentWorkoutsEmpty.setVisibility(View.VISIBLE);
                    setupRecentWorkouts();
                }

                // The See all link and the empty text follow the recent-workouts adapter's item
                // count.
                if (recentWorkoutsAdapter.getItemCount() > 0) {
                    recentWorkoutsSeeAll.setVisibility(View.VISIBLE);
                    recentWorkoutsEmpty.setVisibility(View.GONE);
                } else {
                    recentWorkoutsSeeAll.setVisibility(View.INVISIBLE);
                    recentWorkoutsEmpty.setVisibility(View.VISIBLE);
                }
                updateProfileViews();
            }
        };
        groupChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean refreshData = intent.getBooleanExtra("refresh_data", false);
                // The condition reduces to "not on the groups tab". On the profile tab the first
                // operand is true, so the branch runs; on the groups tab both operands are false,
                // so nothing happens.
                if (!((HomeActivity) getActivity()).isOnGroupsTab()
                        || !((HomeActivity) getActivity()).isOnGroupsTab()
                        && !((HomeActivity) getActivity()).isOnProfileTab()) {
                    // With refresh_data set, the groups reload now and the deferred flag is
                    // cleared. Without it, the reload is deferred to the next onResume after the
                    // first sync.
                    if (refreshData) {
                        shouldRefresh = false;
                        loadData(false, false, false, false, false, false, true);
                    } else {
                        shouldRefresh = true;
                    }
                }
            }
        };
    }

    /**
     * Registers the two receivers that stay until onDestroy, blog deleted and recipe refresh, so
     * they also react while the view is gone.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogDeletedReceiver,
                        new IntentFilter("BlogDeleted"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(recipeRefreshReceiver,
                        new IntentFilter("RefreshCustomRecipeData"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_profile, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the sync flag so a recreated fragment skips the full first load in
        // refreshProfile.
        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // Reads the groups row cap; a value of 0 falls back to 4 below.
        horizontalItemCount = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();
        if (horizontalItemCount == 0) {
            horizontalItemCount = 4;
        }

        itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        navigating = false;

        // Looked up before any binding, because loadProfileData and bindProfileHeader branch on it
        // to choose trainer or normal mode.
        trainerDetail = Realm.getDefaultInstance().where(TrainerDetail.class)
                .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                .findFirst();

        scrollView = (NestedScrollView) view.findViewById(R.id.scroll_content);

        titleUsername = (TextView) view.findViewById(R.id.tv_title_username);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_profile);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        profileImage = (ImageView) view.findViewById(R.id.iv_prof_img);
        goalIcon = (ImageView) view.findViewById(R.id.iv_icon_goal);

        nameText = (TextView) view.findViewById(R.id.tv_prof_name);
        goalText = (TextView) view.findViewById(R.id.tv_add_goal);
        levelText = (TextView) view.findViewById(R.id.tv_add_level);

        locationText = (TextView) view.findViewById(R.id.tv_location);
        locationRow = view.findViewById(R.id.ll_location);
        goalRow = view.findViewById(R.id.ll_goal);
        trainerRow = view.findViewById(R.id.ll_trainer);

        // Stays invisible until bindProfileHeader has a valid summary to fill in the country.
        locationRow.setVisibility(View.INVISIBLE);

        pointsText = (TextView) view.findViewById(R.id.tv_user_points);
        pointsTitle = (TextView) view.findViewById(R.id.title_points);

        friendsText = (TextView) view.findViewById(R.id.tv_user_friends);
        friendsTitle = (TextView) view.findViewById(R.id.title_friends);
        descriptionText = (TextView) view.findViewById(R.id.tv_user_description);

        caloriesText = (TextView) view.findViewById(R.id.tv_nutrion_consumed);
        waterText = (TextView) view.findViewById(R.id.tv_water_consumed);
        supplementsText = (TextView) view.findViewById(R.id.tv_supplements_consumed);
        sleepText = (TextView) view.findViewById(R.id.tv_sleep_consumed);
        stepsText = (TextView) view.findViewById(R.id.tv_steps_consumed);
        workoutsText = (TextView) view.findViewById(R.id.tv_workouts_consumed);

        nutritionProgress = (CircleProgressBar) view.findViewById(R.id.progress_nutrion);
        waterProgress = (CircleProgressBar) view.findViewById(R.id.progress_water);
        supplementsProgress = (CircleProgressBar) view.findViewById(R.id.progress_supplements);
        sleepProgress = (CircleProgressBar) view.findViewById(R.id.progress_sleep);
        stepsProgress = (CircleProgressBar) view.findViewById(R.id.progress_steps);
        workoutsProgress = (CircleProgressBar) view.findViewById(R.id.progress_workouts);

        myReportRow = view.findViewById(R.id.layout_my_report);
        activitiesRow = view.findViewById(R.id.layout_activities);

        blogsEmptyText = (TextView) view.findViewById(R.id.tv_user_blogs_nodata);

        blogsRecycler = (RecyclerView) view.findViewById(R.id.rc_user_blogs);

        // The decoration (15 and 20 dp) is created once per fragment instance and reused by
        // recreated views and by the recipes row.
        if (blogSpacing == null) {

            blogSpacing = new SpacingItemDecoration2((int) AppUtils.dpToPx(getAppContext(),
                    15.0f), (int) AppUtils.dpToPx(getAppContext(),
                    20.0f));
        }

        if (userPostsResults != null) {
            userPostsResults.removeAllChangeListeners();
        }
        // Removing the decoration before adding it keeps the RecyclerView from holding two copies
        // when the same instance is applied again.
        blogsRecycler.removeItemDecoration(blogSpacing);
        blogsRecycler.addItemDecoration(blogSpacing);

        // Horizontal rows are laid out in reverse when the app language is Arabic, so they run
        // right to left.
        blogsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
                LanguageContext.getInstance(getAppContext()).isArabic()));

        // Starts empty; loadProfileData fills it from Realm, and the comment and like maps give it
        // per-post counts.
        postsAdapter = new HorizontalUserPostAdapter(getAppContext(), new ArrayList<>());

        postsAdapter.setCommentCounts(commentCounts);
        postsAdapter.setLikeCounts(likeCounts);

        postsAdapter.setPostClickListener(this::openPost);
        blogsRecycler.setAdapter(postsAdapter);

        fitInstalled = FitStepsManager.getInstance(getAppContext()).isFitInstalled();

        recipesRecycler = (RecyclerView) view.findViewById(R.id.rc_user_recipes);
        recipesEmptyText = (TextView) view.findViewById(R.id.tv_user_recipes_nodata);

        recipesRecycler.removeItemDecoration(blogSpacing);
        recipesRecycler.addItemDecoration(blogSpacing);

        recipesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
                LanguageContext.getInstance(getAppContext()).isArabic()));
        recipesAdapter = new CustomRecipesAdapter2(getAppContext(), new ArrayList<>(),
                this::openRecipe);

        recipesRecycler.setAdapter(recipesAdapter);

        reportsRow = view.findViewById(R.id.rl_reports);
        reportsRow.setOnClickListener((v) -> openReports(v));

        view.findViewById(R.id.ll_search_friends).setOnClickListener((v) -> openAddFriends(v));

        // This badge view holds the unread notification total computed in updateProfileViews and
        // onResume.
        notificationBadge = (TextView) view.findViewById(R.id.tv_username);

        chatBadge = (TextView) view.findViewById(R.id.tv_chat_notifications);

        // The iv_profile_chat view opens notifications, while iv_profile_open_chat opens
        // conversations.
        view.findViewById(R.id.iv_profile_chat).setOnClickListener((v) -> openNotifications(v));
        view.findViewById(R.id.iv_profile_open_chat).setOnClickListener((v) -> openChat(v));
        view.findViewById(R.id.iv_profile_settings).setOnClickListener((v) -> onSettingsClick(v));

        view.findViewById(R.id.ll_friends).setOnClickListener((v) -> openMyFriends(v));
        pointsRow = view.findViewById(R.id.ll_points);
        pointsRow.setOnClickListener((v) -> openStars(v));

        profileImage.setOnClickListener((v) -> onProfileImageClick(v));

        fireIcon = (ImageView) view.findViewById(R.id.iv_fire);

        view.findViewById(R.id.rl_nutrion).setOnClickListener((v) -> openWeeklyPlanner(v));
        view.findViewById(R.id.rl_water).setOnClickListener((v) -> openWaterIntake(v));
        view.findViewById(R.id.rl_supplements).setOnClickListener((v) -> openSupplements(v));
        view.findViewById(R.id.rl_sleep).setOnClickListener((v) -> openSleepLog(v));
        view.findViewById(R.id.btn_video_guides).setOnClickListener((v) -> openVideoGuides(v));
        view.findViewById(R.id.rl_steps).setOnClickListener((v) -> openStepsLog(v));
        view.findViewById(R.id.rl_workouts).setOnClickListener((v) -> openWorkoutPrograms(v));

        recentWorkoutsTitle = (TextView) view.findViewById(R.id.tv_recent_workout);
        recentWorkoutsSeeAll = (TextView) view.findViewById(R.id.tv_recent_workouts_see_all);
        recipesSeeAll = (TextView) view.findViewById(R.id.tv_my_recipe_see_all);
        blogsSeeAll = (TextView) view.findViewById(R.id.tv_blog_posts_see_all);

        recentWorkoutsRecycler = (RecyclerView) view.findViewById(R.id.rc_recent_workouts);
        recentWorkoutsEmpty = (TextView) view.findViewById(R.id.tv_recent_workout_nodata);

        // The add button and the section title both open the image picker in blog-post mode, with
        // aspect ratio 1.0 and the REQUEST_ADD_POST request code.
        final View.OnClickListener addBlogOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), ImageCustomMealPickerActivity.class);
                intent.putExtra("is_create", false);
                intent.putExtra("is_create_blog", true);
                intent.putExtra("title", getString(R.string.new_blog_post));
                intent.putExtra("config_key", "blog");
                intent.putExtra("aspect_ratio", 1.0f);
                startActivityForResult(intent, REQUEST_ADD_POST);
                getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
        };

        view.findViewById(R.id.btn_add_blog).setOnClickListener(addBlogOnClickListener);
        view.findViewById(R.id.tv_blog_post).setOnClickListener(addBlogOnClickListener);

        final View.OnClickListener createRecipeOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), CreateUpdateCustomRecipeActivity.class);
                intent.putExtra("config_key", "custom_recipe");
                startActivityForResult(intent, REQUEST_CREATE_RECIPE);
                getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
        };

        view.findViewById(R.id.tv_my_recipes).setOnClickListener(createRecipeOnClickListener);
        view.findViewById(R.id.btn_add_recipe).setOnClickListener(createRecipeOnClickListener);

        blogsSeeAll.setOnClickListener((v) -> openBlogs(v));

        recipesSeeAll.setOnClickListener((v) -> openRecipes(v));

        recentWorkoutsSeeAll.setOnClickListener((v) -> openRecentWorkouts(v));

        // Every receiver registered from here on, except recipeRefreshReceiver and
        // blogDeletedReceiver, is removed in onDestroyView. Some completion actions reach both
        // programRefreshReceiver and workoutRefreshReceiver. The first receiver to run starts a
        // load, and the second then finds isRefreshing set and records pendingRefresh.
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(programRefreshReceiver,
                        new IntentFilter("WorkoutProgramRefreshAfterStartDay"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(programRefreshReceiver,
                        new IntentFilter("CompletePlaylist"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(fitStepsReceiver,
                        new IntentFilter("FitTodayStepsChanged"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(stepsTargetReceiver,
                        new IntentFilter("StepsDailyTargetChanged"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogCreatedReceiver,
                        new IntentFilter("BlogCreated"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(mealDiaryReceiver,
                        new IntentFilter("MealDiaryUpdated"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(profileRefreshReceiver,
                        new IntentFilter("NotifyWorkoutInfoChanged"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(supplementReceiver,
                        new IntentFilter("NotifySupplementCreateUpdate"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(supplementReceiver,
                        new IntentFilter("NotifySupplementProductTakenChanged"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(profileRefreshReceiver,
                        new IntentFilter("NotifyWaterChanged"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(dailySummaryReceiver,
                        new IntentFilter("refresh_user_daily_summary"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(profileRefreshReceiver,
                        new IntentFilter("RefreshPhotoMeasurementsForProfile"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(profileRefreshReceiver,
                        new IntentFilter("SleepLogUpdated"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(chatCountReceiver,
                        new IntentFilter("NotifyChatCount"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(pushReceiver,
                        new IntentFilter("NotifyReceivedPush"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(groupChangedReceiver,
                        new IntentFilter("GroupChanged"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(programRefreshReceiver,
                        new IntentFilter("WorkoutRefreshAfterCompleted"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(programRefreshReceiver,
                        new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(programRefreshReceiver,
                        new IntentFilter("GymProgramRefreshAfterCompletedDay"));
        // recipeRefresh and blogDeleted stay until onDestroy, so their earlier registration (from
        // onCreate or a previous view) is removed first.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(recipeRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(recipeRefreshReceiver,
                        new IntentFilter("RefreshCustomRecipeData"));

        // blogCreated and blogDeleted are registered again here.
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogCreatedReceiver,
                        new IntentFilter("BlogCreated"));
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogDeletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogDeletedReceiver,
                        new IntentFilter("BlogDeleted"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(downloadRemovedReceiver,
                        new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(downloadPausedReceiver,
                        new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(downloadFailedReceiver,
                        new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(downloadCompletedReceiver,
                        new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(downloadStartedReceiver,
                        new IntentFilter("VideoDownloadStarted"));
        // Shares the VideoDownloadStarted action with downloadStartedReceiver. This receiver reads
        // the map of video items carried by the same intent.
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(downloadItemsReceiver,
                        new IntentFilter("VideoDownloadStarted"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(workoutRefreshReceiver,
                        new IntentFilter("WorkoutRefreshAfterCompleted"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(workoutRefreshReceiver,
                        new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(workoutRatedReceiver,
                        new IntentFilter("WorkoutRated"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(workoutRatedReceiver,
                        new IntentFilter("WorkoutFavoriteStatusChanged"));

        groupsLayout = view.findViewById(R.id.layout_groups);
        groupsSeeAll = (TextView) view.findViewById(R.id.tv_my_groups_see_all);
        groupsRecycler = (RecyclerView) view.findViewById(R.id.rc_user_groups);

        // Tapping a group opens its detail screen. The current user id is handed to the adapter.
        groupsAdapter = new UserGroupsAdapter(UserSessionManager.getInstance(getAppContext()).getUserId(),
                new ArrayList<>(), new PositionCallback<UserGroup>() {
            @Override
            public void accept(UserGroup model, int position) {
                GroupDetailActivity.launch(getActivity(), model.realmGet$id(), 0);
            }
        });
        groupsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
                LanguageContext.getInstance(getAppContext()).isArabic()));
        groupsRecycler.addItemDecoration(new SpacingItemDecoration2((int) AppUtils.dpToPx(getAppContext(),
                5.0f), (int) AppUtils.dpToPx(getAppContext(),
                10.0f)));

        groupsRecycler.setAdapter(groupsAdapter);
        groupsSeeAll.setOnClickListener((v) -> openGroups(v));

        if (userGroupsResults != null) {
            userGroupsResults.removeAllChangeListeners();
        }

        // Groups are stored as one UserGroups record per user. The change listener below rebinds
        // the row through bindGroups when that record changes.
        userGroupsResults = Realm.getDefaultInstance()
                .where(UserGroups.class)
                .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                .findAll();

        userGroupsResults.addChangeListener((results) -> bindGroups(results));

        // just show local groups
        if (userGroupsResults.size() > 0) {

            ArrayList<UserGroup> data = new ArrayList<>(userGroupsResults.get(0).realmGet$groups());

            groupsAdapter.getData().clear();
            groupsAdapter.getData().addAll(data);
        }

        groupsAdapter.notifyDataSetChanged();
        if (groupsAdapter.getItemCount() == 0) {
            groupsLayout.setVisibility(View.GONE);
        } else {
            groupsLayout.setVisibility(View.VISIBLE);
        }

        // See all appears only when the row holds exactly horizontalItemCount groups; with the
        // default 4, a count of 3 or 5 hides it.
        if (groupsAdapter.getItemCount() == horizontalItemCount) {
            groupsSeeAll.setVisibility(View.VISIBLE);
        } else {
            groupsSeeAll.setVisibility(View.GONE);
        }

        // Overrides the visibility set above: the row also needs areGroupsVisible, which hides it
        // for trainers unless remote config turns groups on.
        if (groupsRecycler.getAdapter() != null
                && groupsRecycler.getAdapter().getItemCount() != 0
                && areGroupsVisible()) {
            groupsLayout.setVisibility(View.VISIBLE);
        } else {
            groupsLayout.setVisibility(View.GONE);
        }

        // Local data is bound first. refreshProfile then chooses between the full first load and a
        // summary reload.
        loadProfileData();

        updateBlogsVisibility();

        refreshProfile();
        updateChatCount();

        // Fetches today's gym plan, which openRecentWorkout needs when opening gym-day entries.
        loadGymPlan();
    }

    @Override
    protected String getScreenName() {
        return "profile";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * Smooth-scrolls to the top; does nothing before the view exists.
     */
    public void scrollToTop() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Returns the current week moved to its first day: Sunday when the user's week-start
     * preference is Sun, and Monday otherwise, including when the user or preference is missing.
     * Setting the first day of the week first decides which week the DAY_OF_WEEK change stays in.
     * For example, on a Wednesday with a Monday start the result is the Monday two days earlier.
     */
    private Calendar getCalendarForWeekStart() {

        Calendar cal = Calendar.getInstance();

        User user = UserSessionManager.getInstance(getAppContext()).getUser();

        if (UserSessionManager.getInstance(getAppContext()).getUser() != null
                && user.realmGet$userWeekStart() != null
                && user.realmGet$userWeekStart().getEnum() != null
                && user.realmGet$userWeekStart().getEnum().equals(WeekDayType.Sun)) {

            // Sunday
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        } else {
            // Monday
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        return cal;
    }

    /**
     * Re-creates every local Realm query for the screen and binds what is already stored, with no
     * network call. Each result set's old listeners are removed before the query is replaced, so
     * the stale results stop pushing updates. Each new result set gets a listener that keeps its
     * row current.
     */
    private void loadProfileData() {

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        trainerDetail = realm
                .where(TrainerDetail.class)
                .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                .findFirst();

        // Moves this Realm instance to the latest version, so writes made on other threads show up
        // in the queries below.
        realm.refresh();

        // today's summary stats
        if (dailySummaryResults != null) {
            dailySummaryResults.removeAllChangeListeners();
        }

        // Queries every stored summary with no filter; getDailySummary uses the first one.
        dailySummaryResults = realm.where(UserDailySummary.class).findAll();
        dailySummaryResults.addChangeListener(results -> onDailySummaryChanged(results));

        if (recentWorkoutsAdapter != null) {
            recentWorkoutsAdapter.notifyDataSetChanged();
        }

        // custom recipes
        if (customRecipesResults != null) {
            customRecipesResults.removeAllChangeListeners();
        }

        customRecipesResults = realm.where(UserCustomRecipes.class)
                .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                .findAll();
        // A stored record replaces the adapter's list. When there is none, the adapter keeps its
        // current list.
        if (!customRecipesResults.isEmpty()) {
            recipesAdapter.setRecipes(customRecipesResults.get(0).realmGet$recipes());
            recipesAdapter.notifyDataSetChanged();
        }

        customRecipesResults.addChangeListener(results -> onCustomRecipesChanged(results));

        updateRecipesVisibility();

        if (userPostsResults != null) {
            userPostsResults.removeAllChangeListeners();
        }
        // recent blogs
        userPostsResults = Realm.getDefaultInstance().where(UserPosts.class)
                .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                .findAll();
        userPostsResults.addChangeListener(results -> onUserPostsChanged(results));

        // The single UserPosts record's list feeds the adapter, and comment and like listeners are
        // rebuilt for exactly those posts.
        if (userPostsResults.size() > 0) {

            UserPosts res = userPostsResults.get(0);

            postsAdapter.setData(res.realmGet$posts());

            clearPostListeners();

            registerPostListeners(postsAdapter.getData());

            updateBlogsVisibility();

        } else {
            postsAdapter.setData(new ArrayList<>());
        }

        // latest workouts
        if (trainerDetail == null || trainerDetail.realmGet$normalProfile() == 1) {

            if (userWorkoutsResults != null) {
                userWorkoutsResults.removeAllChangeListeners();
            }

            userWorkoutsResults = Realm.getDefaultInstance()
                    .where(UserRecentWorkouts.class)
                    .equalTo("userId", UserSessionManager.getInstance(getAppContext()).getUserId())
                    .findAll();
            userWorkoutsResults.addChangeListener(results -> onUserWorkoutsChanged(results));

            setupRecentWorkouts();
        } else {
            if (trainerWorkoutsResults != null) {
                trainerWorkoutsResults.removeAllChangeListeners();
            }

            if (trainerDetail != null) {
                trainerWorkoutsResults = Realm.getDefaultInstance()
                        .where(WorkoutSearchCache.class)
                        .equalTo("trainerId", trainerDetail.realmGet$id())
                        .findAll();

                trainerWorkoutsResults.addChangeListener(results -> onTrainerWorkoutsChanged(results));
            }

            setupTrainerWorkouts();
        }
    }

    /**
     * Creates a fresh adapter on every call and sets it on the shared workouts RecyclerView,
     * replacing any trainer adapter there.
     */
    private void setupRecentWorkouts() {
        recentWorkoutsAdapter = new RecentWorkoutAdapter(getAppContext());
        recentWorkoutsAdapter.setListener(this);

        if (userWorkoutsResults != null && userWorkoutsResults.size() > 0) {
            List<RecentWorkout> _res = userWorkoutsResults.get(0).realmGet$workouts();

            // Caps the row at three items. A shorter list is copied into a new ArrayList;
            // otherwise the first three items are a subList view of the Realm list. For example,
            // five stored workouts show items 0, 1 and 2.
            recentWorkoutsAdapter.setWorkouts(_res.size() < 3 ? new ArrayList<>(userWorkoutsResults.get(0).realmGet$workouts()) : userWorkoutsResults.get(0).realmGet$workouts().subList(0, 3));
        }

        // Uses the fragment's Realm, or a default instance when the field is not set yet.
        recentWorkoutsAdapter.setRealm(realm == null ? Realm.getDefaultInstance() : realm);
        recentWorkoutsRecycler.setAdapter(recentWorkoutsAdapter);
    }

    /**
     * Trainer counterpart of setupRecentWorkouts: a new adapter on the shared RecyclerView, with
     * the same three-item cap. The application context is handed to it both in the constructor and
     * through setContext.
     */
    private void setupTrainerWorkouts() {
        trainerWorkoutsAdapter = new TrainerWorkoutsAdapter(getAppContext());

        trainerWorkoutsAdapter.setContext(getAppContext());

        if (trainerWorkoutsResults.size() > 0) {
            List<Workout> _res = trainerWorkoutsResults.get(0).realmGet$workouts();

            // A list shorter than three is passed as the Realm list itself rather than as a copy.
            trainerWorkoutsAdapter.setWorkouts(_res.size() < 3 ? trainerWorkoutsResults.get(0).realmGet$workouts() : trainerWorkoutsResults.get(0).realmGet$workouts().subList(0, 3));
        }
        trainerWorkoutsAdapter.setListener(this);
        recentWorkoutsRecycler.setAdapter(trainerWorkoutsAdapter);
    }

    /**
     * Rebinds recipes from the first UserCustomRecipes record and empties the row when none
     * remains. The visibility update goes through runInAppContext.
     */
    private void onCustomRecipesChanged(RealmResults<?> collection) {
        if (!customRecipesResults.isEmpty()) {
            recipesAdapter.setRecipes(customRecipesResults.get(0).realmGet$recipes());
        } else {
            recipesAdapter.setRecipes(new ArrayList<>());
        }
        recipesAdapter.notifyDataSetChanged();
        runInAppContext(this::updateRecipesVisibility);
    }

    private void onDailySummaryChanged(RealmResults<?> collection) {
        updateProfileViews();
    }

    /**
     * Rebinds blog posts from the stored record and rebuilds the per-post listeners for the new
     * list.
     */
    private void onUserPostsChanged(RealmResults<?> collection) {
        if (!userPostsResults.isEmpty()) {
            try {
                UserPosts postsObj = userPostsResults.get(0);

                postsAdapter.setData(postsObj.realmGet$posts());

                postsAdapter.notifyDataSetChanged();

                clearPostListeners();

                registerPostListeners(postsAdapter.getData());

                updateBlogsVisibility();

            } catch (Throwable t) {
                // Any failure while reading the posts falls back to an empty row instead of
                // propagating.
                postsAdapter.setData(new ArrayList<>());
            }
        } else {
            postsAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * Only acts when the recent-workouts adapter exists; it applies the same three-item cap as
     * setupRecentWorkouts. The See all check reads whichever adapter the RecyclerView currently
     * holds.
     */
    private void onUserWorkoutsChanged(RealmResults<?> collection) {
        if (recentWorkoutsAdapter != null) {
            if (userWorkoutsResults != null && userWorkoutsResults.size() > 0) {
                List<RecentWorkout> _res = userWorkoutsResults.get(0).realmGet$workouts();

                recentWorkoutsAdapter.setWorkouts(_res.size() < 3 ? new ArrayList<>(userWorkoutsResults.get(0).realmGet$workouts()) : userWorkoutsResults.get(0).realmGet$workouts().subList(0, 3));

                if (recentWorkoutsRecycler.getAdapter().getItemCount() > 0) {
                    recentWorkoutsSeeAll.setVisibility(View.VISIBLE);
                    recentWorkoutsEmpty.setVisibility(View.GONE);
                } else {
                    recentWorkoutsSeeAll.setVisibility(View.INVISIBLE);
                    recentWorkoutsEmpty.setVisibility(View.VISIBLE);
                }

            } else {
                recentWorkoutsAdapter.setWorkouts(new ArrayList<>());
            }
        }
    }

    /**
     * Trainer counterpart: rebinds the first three cached workouts and updates See all and the
     * empty text from the trainer adapter's count.
     */
    private void onTrainerWorkoutsChanged(RealmResults<?> collection) {
        if (trainerWorkoutsAdapter != null && trainerWorkoutsResults.size() > 0) {
            List<Workout> _res = trainerWorkoutsResults.get(0).realmGet$workouts();

            trainerWorkoutsAdapter.setWorkouts(_res.size() < 3 ? trainerWorkoutsResults.get(0).realmGet$workouts() : trainerWorkoutsResults.get(0).realmGet$workouts().subList(0, 3));

            if (trainerWorkoutsAdapter.getItemCount() > 0) {
                recentWorkoutsSeeAll.setVisibility(View.VISIBLE);
                recentWorkoutsEmpty.setVisibility(View.GONE);
            } else {
                recentWorkoutsSeeAll.setVisibility(View.INVISIBLE);
                recentWorkoutsEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears and refills the adapter's own list in place. When the user record is gone, the row
     * keeps its previous items and only the visibility is recomputed.
     */
    private void bindGroups(RealmResults<?> collection) {
        if (userGroupsResults.size() > 0) {
            ArrayList<UserGroup> data = new ArrayList<>(userGroupsResults.get(0).realmGet$groups());
            groupsAdapter.getData().clear();
            // Caps the row at horizontalItemCount: with the default 4, six joined groups show four
            // items and the See all link, and three groups show three items and no link.
            groupsAdapter.getData().addAll(data.size() >= horizontalItemCount ? data.subList(0, horizontalItemCount) : data);
            groupsAdapter.notifyDataSetChanged();
        }

        if (groupsAdapter.getItemCount() == 0) {
            groupsLayout.setVisibility(View.GONE);
        } else {
            groupsLayout.setVisibility(View.VISIBLE);
        }

        groupsSeeAll.setVisibility(groupsAdapter.getItemCount() != horizontalItemCount ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns null before the first query or when no summary is stored; callers treat null as
     * nothing to show.
     */
    private UserDailySummary getDailySummary() {
        return dailySummaryResults == null || dailySummaryResults.isEmpty() ? null : dailySummaryResults.first();
    }

    /**
     * With no recipes the empty text replaces the row. One or two recipes show the row without See
     * all, and from defaultRows (3) on See all appears. INVISIBLE keeps the link's space in the
     * layout.
     */
    private void updateRecipesVisibility() {

        if (recipesAdapter.getItemCount() > 0) {
            recipesRecycler.setVisibility(View.VISIBLE);
            recipesEmptyText.setVisibility(View.GONE);

            if (recipesAdapter.getItemCount() >= defaultRows) {
                recipesSeeAll.setVisibility(View.VISIBLE);
            } else {
                recipesSeeAll.setVisibility(View.INVISIBLE);
            }

        } else {
            recipesRecycler.setVisibility(View.GONE);
            recipesEmptyText.setVisibility(View.VISIBLE);
            recipesSeeAll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same rules as updateRecipesVisibility, applied to the blog posts row.
     */
    private void updateBlogsVisibility() {

        if (postsAdapter.getItemCount() > 0) {
            blogsRecycler.setVisibility(View.VISIBLE);
            blogsEmptyText.setVisibility(View.GONE);

            if (postsAdapter.getItemCount() >= defaultRows) {
                blogsSeeAll.setVisibility(View.VISIBLE);
            } else {
                blogsSeeAll.setVisibility(View.INVISIBLE);
            }
        } else {
            blogsRecycler.setVisibility(View.GONE);
            blogsEmptyText.setVisibility(View.VISIBLE);
            blogsSeeAll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Summary-only reload with progress shown. runPendingRefresh also uses it to replay a deferred
     * request.
     */
    private void refreshDailySummary() {
        loadData(false, true, false, false, false, false, false);
    }

    /**
     * Prefers the summary's step count and falls back to FitStepsManager's count for today when
     * the summary or its steps entry is missing. Progress is a percentage of the user's target:
     * 4,500 of 6,000 steps gives 75. A target below 1, or no user, gives 0 instead of dividing by
     * zero.
     */
    private void updateSteps() {
        UserDailySummary summary = getDailySummary();

        int steps;
        if (summary != null && summary.realmGet$steps() != null) {
            // The cast to int drops any fraction of the stored value.
            steps = (int) summary.realmGet$steps().realmGet$value();
        } else {
            steps = FitStepsManager.getInstance(getAppContext()).getTodaySteps();
        }

        stepsText.setText(AppUtils.formatNumber(steps));

        if (UserSessionManager.getInstance(getAppContext()).getUser() != null) {
            int targetSteps = UserSessionManager.getInstance(getAppContext()).getUser().realmGet$targetSteps();
            if (targetSteps < 1) {
                stepsProgress.setProgress(0.0f);
            } else {
                stepsProgress.setProgress(steps * 100.0f / targetSteps);
            }
        } else {
            stepsProgress.setProgress(0.0f);
        }
    }

    /**
     * Fills five rings from the summary, each as value × 100 / target, and calls updateSteps for
     * the sixth. A zero or missing target gives 0 rather than dividing by zero. Without a valid
     * summary nothing is touched, so the rings keep their last values.
     */
    private void bindDailySummary() {
        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        UserDailySummary summary = getDailySummary();

        if (summary != null && summary.isValid()) {
            int workoutsDone = 0;
            if (summary.realmGet$workout() != null) {
                workoutsDone = summary.realmGet$workout().realmGet$value();
            }
            workoutsText.setText(AppUtils.formatDecimal(workoutsDone, 1));
            if (user != null && user.realmGet$targetWorkouts() > 0) {
                workoutsProgress.setProgress(workoutsDone * 100.0f / user.realmGet$targetWorkouts());
            } else {
                workoutsProgress.setProgress(0.0f);
            }

            double calories;
            if (summary.realmGet$caloriesConsumed() != null) {
                calories = summary.realmGet$caloriesConsumed().realmGet$value();
            } else {
                calories = 0.0;
            }
            // The text uses the rounded value but the ring uses the raw one: 1,849.6 consumed of
            // 2,000 needed shows 1850 and about 92.5%.
            caloriesText.setText(AppUtils.formatNumber(Math.round(calories)));
            if (summary.realmGet$caloriesNeeds() > 0) {
                nutritionProgress.setProgress((float) calories * 100.0f / summary.realmGet$caloriesNeeds());
            } else {
                nutritionProgress.setProgress(0.0f);
            }

            double water;
            if (summary.realmGet$waterIntake() != null) {
                water = summary.realmGet$waterIntake().realmGet$value();
            } else {
                water = 0.0;
            }
            // Water is shown with two decimals; 1.25 consumed of 2.5 needed gives 50%.
            waterText.setText(AppUtils.formatDecimal(water, 2));
            if (summary.realmGet$waterNeeds() > 0.0) {
                waterProgress.setProgress((float) (water * 100.0 / summary.realmGet$waterNeeds()));
            } else {
                waterProgress.setProgress(0.0f);
            }

            double sleep;
            if (summary.realmGet$sleep() != null) {
                sleep = summary.realmGet$sleep().realmGet$value();
            } else {
                sleep = 0.0;
            }
            sleepText.setText(AppUtils.formatDecimal(sleep, 1));

            double targetSleep;
            if (user == null) {
                targetSleep = 0.0;
            } else {
                targetSleep = user.realmGet$targetSleepLevel();
            }
            // Sleep progress needs both a target and logged sleep; 6 hours against an 8-hour
            // target gives 75.
            if (targetSleep > 0.0 && sleep > 0.0) {
                sleepProgress.setProgress((float) (sleep * 100.0 / targetSleep));
            } else {
                sleepProgress.setProgress(0.0f);
            }

            updateSteps();

            if (summary.realmGet$supplements() != null) {
                // Taken is total minus remains; 5 total with 2 remaining shows 3/5 and 60%.
                // Without supplement data only the ring is zeroed, and the text keeps its previous
                // value.
                int taken = summary.realmGet$supplements().realmGet$total()
                        - summary.realmGet$supplements().realmGet$remains();
                supplementsText.setText(taken + "/" + summary.realmGet$supplements().realmGet$total());
                if (summary.realmGet$supplements().realmGet$total() > 0) {
                    supplementsProgress.setProgress(taken * 100.0f / summary.realmGet$supplements().realmGet$total());
                } else {
                    supplementsProgress.setProgress(0.0f);
                }
            } else {
                supplementsProgress.setProgress(0.0f);
            }
        }
    }

    /**
     * Main rebind of the header, the rings, the rows that depend on the mode, the badge and the
     * counters; the list contents come from the adapters. When the fragment is detached it only
     * hides the progress indicator and returns.
     */
    private void updateProfileViews() {
        if (!isAdded() || getActivity() == null) {
            hideProgress();
            return;
        }

        bindProfileHeader();
        bindDailySummary();
        // The empty text or the list is shown depending on whichever adapter the workouts
        // RecyclerView currently holds.
        if (recentWorkoutsRecycler.getAdapter() != null && recentWorkoutsRecycler.getAdapter().getItemCount() > 0) {
            recentWorkoutsEmpty.setVisibility(View.GONE);
            recentWorkoutsRecycler.setVisibility(View.VISIBLE);
        } else {
            recentWorkoutsEmpty.setVisibility(View.VISIBLE);
            recentWorkoutsRecycler.setVisibility(View.GONE);
        }
        // Trainer profiles force the list visible and hide the personal stats rows; normal
        // profiles show those rows and hide the trainer row.
        if (trainerDetail != null && trainerDetail.realmGet$normalProfile() != 1) {
            recentWorkoutsRecycler.setVisibility(View.VISIBLE);
            myReportRow.setVisibility(View.INVISIBLE);
            activitiesRow.setVisibility(View.GONE);
            pointsRow.setVisibility(View.INVISIBLE);
            goalRow.setVisibility(View.GONE);
            reportsRow.setVisibility(View.INVISIBLE);
            fireIcon.setVisibility(View.GONE);
        } else {
            myReportRow.setVisibility(View.VISIBLE);
            activitiesRow.setVisibility(View.VISIBLE);
            pointsRow.setVisibility(View.VISIBLE);
            goalRow.setVisibility(View.VISIBLE);
            trainerRow.setVisibility(View.GONE);
            reportsRow.setVisibility(View.VISIBLE);
        }
        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        UserDailySummary summary = getDailySummary();
        // The badge sums unread notifications, group requests and friend requests: 2, 1 and 0 show
        // 3 and store 3 in notificationCount.
        if (user != null && (user.realmGet$notificationsUnreadCount() > 0 || user.realmGet$unreadFriendRequest() > 0 || user.realmGet$unreadGroupRequest() > 0)) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(String.valueOf(user.realmGet$notificationsUnreadCount() + user.realmGet$unreadGroupRequest() + user.realmGet$unreadFriendRequest()));
            notificationCount = user.realmGet$notificationsUnreadCount() + user.realmGet$unreadGroupRequest() + user.realmGet$unreadFriendRequest();
        } else {
            notificationBadge.setVisibility(View.GONE);
        }
        // Sends the badge total to listeners of refresh_home_profile_badge on every rebind.
        broadcastBadgeCount();

        if (user != null) {
            int pointsCount = summary != null && summary.realmGet$workoutPoints() != null ?
                    summary.realmGet$workoutPoints().realmGet$allPoints() : 0;

            pointsText.setText(String.format(Locale.ENGLISH, "%d", pointsCount));
            // The plural label is used only above 1, so both 0 and 1 use the singular form.
            pointsTitle.setText(pointsCount > 1 ? R.string.points : R.string.point2);

            // The friend count prefers the summary's embedded user and falls back to the session
            // user.
            int friendsCount = summary != null && summary.realmGet$user() != null ? summary.realmGet$user().realmGet$friendCount() : user.realmGet$friendCount();
            friendsText.setText(String.format(Locale.ENGLISH, "%d", friendsCount));
            friendsTitle.setText(friendsCount > 1 ? R.string.friends2 : R.string.friend);
        }

        UserSubscriptionDetails subscriptionDetails = UserSessionManager.getInstance(getAppContext()).getSubscriptionDetails();

        // The goal icon depends on whether the session reports an active subscription.
        if (subscriptionDetails != null && subscriptionDetails.realmGet$hasActiveSubscription()) {
            goalIcon.setImageResource(R.mipmap.ic_goal);
        } else {
            goalIcon.setImageResource(R.mipmap.round_target);
        }

        if (recentWorkoutsRecycler.getAdapter() != null && recentWorkoutsRecycler.getAdapter().getItemCount() > 0) {
            recentWorkoutsSeeAll.setVisibility(View.VISIBLE);

        } else {
            recentWorkoutsSeeAll.setVisibility(View.INVISIBLE);
        }

        hideProgress();
    }

    /**
     * True when the recent row shows an item of type workout with this id, so a playlist or
     * program with the same number does not match. Any exception, such as a deleted Realm object
     * or no adapter yet, gives false.
     */
    private boolean containsRecentWorkout(int workoutId) {
        try {
            if (recentWorkoutsAdapter.getItems() != null) {
                for (RecentWorkout item : recentWorkoutsAdapter.getItems()) {
                    if (item.isValid() && item.realmGet$type().equals("workout") && item.realmGet$id() == workoutId) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * True when the trainer row shows a valid workout with this id. No adapter, or any exception,
     * gives false.
     */
    private boolean containsTrainerWorkout(int workoutId) {
        try {
            if (trainerWorkoutsAdapter != null) {
                for (Workout item : trainerWorkoutsAdapter.getItems()) {
                    if (item.isValid() && item.realmGet$id() == workoutId) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * Redraws whichever rows show this workout. An id of 0 from a missing extra matches only an
     * item whose id is 0.
     */
    private void refreshRecentWorkoutById(int workoutId) {
        if (containsRecentWorkout(workoutId)) {
            if (recentWorkoutsAdapter != null) {
                recentWorkoutsAdapter.notifyDataSetChanged();
            }
        }
        if (containsTrainerWorkout(workoutId)) {
            if (trainerWorkoutsAdapter != null) {
                trainerWorkoutsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshWorkoutById(int workoutId) {
        if (containsRecentWorkout(workoutId)) {
            if (recentWorkoutsAdapter != null) {
                recentWorkoutsAdapter.notifyDataSetChanged();
            }
        }
        if (containsTrainerWorkout(workoutId)) {
            if (trainerWorkoutsAdapter != null) {
                trainerWorkoutsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the header from the summary's embedded user, the session user, and Realm look-ups for
     * country and level. The section title is set first; everything else waits for a valid summary
     * that carries a user. Before the first summary arrives, the header keeps its layout defaults
     * and the location row stays hidden.
     */
    private void bindProfileHeader() {

        if (trainerDetail == null || trainerDetail.realmGet$normalProfile() == 1) {
            recentWorkoutsTitle.setText(R.string.latest_workouts);
        } else {
            recentWorkoutsTitle.setText(R.string.wkout_list_subtitle);
        }

        UserDailySummary summaryObj = getDailySummary();

        // Returns early without a valid summary that carries its user.
        if (summaryObj == null
                || !summaryObj.isValid()
                || summaryObj.realmGet$user() == null) {
            return;
        }

        User user = UserSessionManager.getInstance(getActivity()).getUser();

        if (getActivity() != null) {
            if (user != null) {
                String userImage = MediaList.getMediaListSafe(user.realmGet$media())
                        .getDefaultImageUrl();

                // Falls back from the default image URL to the thumbnail; the placeholder is shown
                // while loading.
                if (userImage == null) {
                    userImage = MediaList.getMediaListSafe(user.realmGet$media())
                            .getThumbnailUrl();
                }

                Glide.with(getAppContext()).load(userImage)
                        .placeholder(R.mipmap.profile_placeholder)
                        .transform(new FocusCropTransformation(getAppContext(), 0.0f, 0.0f))
                        .into(profileImage);
            }

            String description = "";

            // The name is taken from the summary user only when it is not blank. Description,
            // points and friends are set in this branch only when there is also a session user.
            if (summaryObj.isValid() && summaryObj.realmGet$user().realmGet$name() != null
                    && !StringUtils2.isEmpty(summaryObj.realmGet$user().realmGet$name().trim())) {
                nameText.setText(summaryObj.realmGet$user().realmGet$name());

                if (user != null) {
                    description = user.realmGet$personalDescription() != null ? user.realmGet$personalDescription() : "";

                    pointsText.setText(summaryObj.realmGet$workoutPoints() != null ? String.format(Locale.ENGLISH, "%d", summaryObj.realmGet$workoutPoints().realmGet$allPoints()) : String.valueOf(0));

                    friendsText.setText(String.format(Locale.ENGLISH, "%d", dailySummaryResults != null && summaryObj.realmGet$user() != null ? summaryObj.realmGet$user().realmGet$friendCount() : user.realmGet$friendCount()));
                }
            }

            // Falls back to the session user's description when none was found above.
            if (TextUtils.isEmpty(description)) {
                if (UserSessionManager.getInstance(getAppContext()).getUser() != null) {
                    description = UserSessionManager.getInstance(getAppContext()).getUser().realmGet$personalDescription();
                }
            }

            if (description != null && description.length() != 0) {
                descriptionText.setVisibility(View.VISIBLE);
                // Rebuilding only when the text changes keeps the read-more span from being
                // applied again on every rebind. Posting defers the work to the TextView's message
                // queue.
                if (!lastDescription.equals(description)) {
                    lastDescription = description;
                    descriptionText.post(this::expandDescription);
                }
            } else {
                descriptionText.setVisibility(View.GONE);
                lastDescription = "";
            }

            // The name tap opens settings only when the summary's name is empty; openNameSettings
            // checks that.
            nameText.setOnClickListener((v) -> openNameSettings(summaryObj, v));

            // These locals shadow the goalText and levelText fields, which are reached through
            // this. below. Each starts as its not-set text, and the open*Settings handlers compare
            // against that text to decide whether a tap opens settings.
            String goalText = getString(R.string.txt_goal_not_set);
            String levelText = getString(R.string.txt_level_not_set);
            String countryText = getString(R.string.txt_missing_country);

            if (summaryObj.isValid() && summaryObj.realmGet$user() != null && summaryObj.realmGet$user().realmGet$workoutGoal() != null) {
                goalText = summaryObj.realmGet$user().realmGet$workoutGoal().realmGet$title();
            }

            locationRow.setVisibility(View.VISIBLE);

            if (user != null) {
                if (user.realmGet$preferences() != null) {
                    // The country is looked up only for a positive id when preferences exist;
                    // otherwise the missing-country text stays.
                    if (user.realmGet$countryId() > 0) {
                        Country cntr = realm.where(Country.class).equalTo("id", user.realmGet$countryId()).findFirst();
                        if (cntr != null)
                            countryText = cntr.realmGet$title();
                    }

                    UserPrefs prefs = user.realmGet$preferences();

                    // The level title replaces the not-set text only when it is not empty.
                    String levelMayBe = ExperienceLevel.getTitle(realm, prefs.realmGet$userExperienceLevelId());

                    if (!StringUtils2.isEmpty(levelMayBe)) levelText = levelMayBe;
                }
            }

            locationText.setText(countryText);
            locationText.setOnClickListener((v) -> openCountrySettings(v));

            this.goalText.setText(goalText);
            this.goalText.setOnClickListener((v) -> openGoalSettings(v));

            this.levelText.setText(levelText);
            this.levelText.setOnClickListener((v) -> openLevelSettings(v));

            String username = "";
            if (summaryObj.isValid() && !StringUtils2.isEmpty(summaryObj.realmGet$user().realmGet$username()))
                username = summaryObj.realmGet$user().realmGet$username();
            titleUsername.setText(username);

            // The fire icon is hidden for trainers; for other users it follows the summary user's
            // onFire flag.
            fireIcon.setVisibility(
                    trainerDetail == null || trainerDetail.realmGet$normalProfile() == 1 ?
                    summaryObj.isValid() && summaryObj.realmGet$user().realmGet$onFire() ?
                            View.VISIBLE : View.GONE
                            :
                            View.GONE);
        }
    }

    /**
     * Attaches a read-more span to the description built from lastDescription, with black,
     * underlined more and less labels and an expand animation. It does nothing once the fragment
     * has no activity.
     */
    private void expandDescription() {
        if (getActivity() != null) {
            new ReadMoreOption.Builder(getAppContext())
                    .textLength(3, 1)
                    .moreLabel(getString(R.string.more_new))
                    .lessLabel(getString(R.string.less_new))
                    .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build()
                    .addReadMoreTo(descriptionText, lastDescription);
        }
    }

    private void onSettingsClick(View v) {
        openSettings();
    }

    private void onProfileImageClick(View v) {
        openSettings();
    }

    /**
     * Opens settings without the tap guard. A RESULT_OK comes back through onActivityResult as a
     * summary reload plus a user re-sync.
     */
    private void openSettings() {
        Activity activity = getActivity();

        if (activity != null) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            startActivityForResult(intent, REQUEST_SETTINGS);
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
        }
    }

    /**
     * Acts only while the location shows the missing-country text, so a country that is already
     * set is not edited from here. It opens settings with update_country and holds the tap guard
     * for 500 ms.
     */
    private void openCountrySettings(View v) {
        if (locationText.getText().toString().equals(getString(R.string.txt_missing_country))) {
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing() && !navigating) {

                navigating = true;
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("update_country", true);
                startActivityForResult(intent, REQUEST_SETTINGS);
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);

                v.postDelayed(() -> navigating = false, 500L);
            }
        }
    }

    /**
     * Opens the conversations screen and releases the tap guard 500 ms later.
     */
    private void openChat(View v) {
        if (!navigating) {
            navigating = true;
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                ConversationsActivity.start(getActivity());
                v.postDelayed(() -> navigating = false, 500L);
            }
        }
    }

    /**
     * Opens settings at the name field, but only when the summary user has no name.
     */
    private void openNameSettings(UserDailySummary summaryObj, View v) {

        if (summaryObj.isValid() && summaryObj.realmGet$user() != null && StringUtils2.isEmpty(summaryObj.realmGet$user().realmGet$name())) {

            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("update_name", true);
                startActivityForResult(intent, REQUEST_SETTINGS);
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
            }
        }
    }

    /**
     * Opens settings at the goal field only while the goal shows its not-set text;
     * openLevelSettings below follows the same rule for the level.
     */
    private void openGoalSettings(View v) {

        if (goalText.getText().toString().equals(getString(R.string.txt_goal_not_set))) {
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("update_goal", true);
                startActivityForResult(intent, REQUEST_SETTINGS);
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
            }
        }
    }

    private void openLevelSettings(View v) {
        if (levelText.getText().toString().equals(getString(R.string.txt_level_not_set))) {

            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("update_level", true);
                startActivityForResult(intent, REQUEST_SETTINGS);
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
            }
        }
    }

    /**
     * The handlers from here to openSupplements share one pattern: skip when the guard is held or
     * the activity is gone or finishing, open the screen, then release the guard after 500 ms.
     */
    private void openWaterIntake(View v) {
        Activity activity = getActivity();

        if (!navigating && activity != null && !activity.isFinishing()) {
            navigating = true;
            WaterIntakeActivity.start(getActivity());

            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    private void openWeeklyPlanner(View v) {
        Activity activity = getActivity();

        if (!navigating && activity != null && !activity.isFinishing()) {

            navigating = true;
            Intent intent = new Intent(activity, WeeklyPlannerActivity.class);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    private void openFriendsWorkouts() {
        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, FriendsWorkoutsActivity.class);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        }
    }

    private void openWorkoutPrograms(View v) {
        if (!navigating) {
            navigating = true;

            UserWorkoutProgramsActivity.start(getActivity());
            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    private void openStepsLog(View v) {
        Activity activity = getActivity();

        if (!navigating && activity != null && !activity.isFinishing()) {
            navigating = true;
            StepsLogActivity.start(getActivity());

            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    /**
     * Opens the video guides with no tap guard and no activity check.
     */
    private void openVideoGuides(View v) {
        Intent intent = new Intent(getActivity(), VideoGuideListActivity.class);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void openSleepLog(View v) {
        Activity activity = getActivity();

        if (!navigating && activity != null && !activity.isFinishing()) {
            navigating = true;
            SleepLogActivity.start(getActivity());
            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    private void openSupplements(View v) {
        Activity activity = getActivity();

        if (!navigating && activity != null && !activity.isFinishing()) {
            navigating = true;

            SupplementsActivity.start(getActivity());

            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    private void openRecipes(View v) {
        UserCustomRecipesActivity.start(getActivity(), UserSessionManager.getInstance(getAppContext()).getUserId(), 0);
    }

    private void openRecipe(CustomRecipe recipe) {
        CustomRecipeDetailsActivity.startFromProfile(getActivity(), recipe.realmGet$id(), 0, false);
    }

    /**
     * While the posts screen is open, blog created and deleted broadcasts are not received here.
     * onActivityResult registers both again when a REQUEST_BLOG result arrives.
     */
    private void openBlogs(View v) {
        UserPostsActivity.launch(getActivity(), UserSessionManager.getInstance(getAppContext()).getUserId(), REQUEST_BLOG);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogCreatedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogDeletedReceiver);
    }

    private void openGroups(View v) {
        UserGroupsActivity.start(getActivity(), UserSessionManager.getInstance(getAppContext()).getUserId());
    }

    /**
     * Blocked only while another tap holds the guard; this handler does not set the guard itself.
     */
    private void openReports(View v) {
        if (getActivity() != null && !navigating) {
            startActivity(new Intent(getActivity(), MyReportsActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    /**
     * Disables See all until onResume enables it again. Trainers get their full workout list;
     * other users get the recent list, and workoutsOpened keeps workout broadcasts from reloading
     * the row in the meantime.
     */
    private void openRecentWorkouts(View v) {
        if (!navigating) {
            recentWorkoutsSeeAll.setClickable(false);
            if (trainerDetail != null && trainerDetail.realmGet$normalProfile() != 1) {
                TrainerWorkoutsActivity.launch(getActivity(), UserSessionManager.getInstance(getAppContext()).getUserId(), 0);
            } else {
                UserRecentWorkoutsActivity.start(getActivity(), UserSessionManager.getInstance(getAppContext()).getUserId(), REQUEST_RECENT_WORKOUTS);
                workoutsOpened = true;
            }
        }
    }

    private void openAddFriends(View v) {
        startActivityForResult(new Intent(getActivity(), AddFriendsActivity.class), REQUEST_ADD_FRIENDS);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    private void openNotifications(View v) {
        if (!navigating) {
            navigating = true;
            startActivity(new Intent(getActivity(), UserNotificationActivity.class));
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
            v.postDelayed(() -> navigating = false, 500L);
        }
    }

    private void openMyFriends(View v) {
        if (!navigating) {
            navigating = true;
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                startActivityForResult(new Intent(activity, MyFriendsActivity.class),
                        REQUEST_MY_FRIENDS);
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                v.postDelayed(() -> navigating = false, 500L);
            }
        }
    }

    private void openStars(View v) {
        if (!navigating) {
            navigating = true;
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                AnalyticsTracker.getInstance(getAppContext()).trackEvent("generic", "my_points");
                FirebaseAnalyticsTracker.getInstance(getAppContext()).logSimpleEvent("my_points");
                FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent("my_points");
                Intent intent = new Intent(activity, AllarixStarsActivity.class);
                intent.putExtra("from_workout_friends", false);
                intent.putExtra("user_id", UserSessionManager.getInstance(getActivity()).getUserId());
                startActivity(intent);
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                v.postDelayed(() -> navigating = false, 500L);
            }
        }
    }

    private void openPost(Post post) {
        if (!navigating) {
            navigating = true;
            blogsRecycler.postDelayed(() -> navigating = false, 500L);
            PostDetailActivity.start(getActivity(), post.realmGet$id());
        }
    }

    private void openUserProfile() {
        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        ProfileActivity.start(getActivity(), user.realmGet$id());
    }

    /**
     * Undoes onViewCreated: detaches the post listeners and unregisters the receivers tied to the
     * view. LocalBroadcastManager removes every filter of a receiver in one call, so one
     * unregister per receiver is enough. Here only the groups result set loses its listeners; the
     * others are cleared in onDestroy or by the next loadProfileData.
     */
    @Override
    public void onDestroyView() {
        clearPostListeners();
        HomeActivity activity = (HomeActivity) getActivity();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(groupChangedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(programRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogCreatedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(profileRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(supplementReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(stepsTargetReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(fitStepsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(dailySummaryReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(chatCountReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(pushReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutRatedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(mealDiaryReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadItemsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(groupChangedReceiver);

        if (userGroupsResults != null) {
            userGroupsResults.removeAllChangeListeners();
        }

        super.onDestroyView();
    }

    /**
     * Removes the two receivers registered in onCreate, then the listeners of the summary, recipes
     * and workout result sets.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogDeletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(recipeRefreshReceiver);

        super.onDestroy();
        if (dailySummaryResults != null) {
            dailySummaryResults.removeAllChangeListeners();
        }

        if (dailySummaryResults != null) {
            dailySummaryResults.removeAllChangeListeners();
        }

        if (customRecipesResults != null) {
            customRecipesResults.removeAllChangeListeners();
        }

        if (userWorkoutsResults != null) {
            userWorkoutsResults.removeAllChangeListeners();
        }

        if (trainerWorkoutsResults != null) {
            trainerWorkoutsResults.removeAllChangeListeners();
        }
    }

    /**
     * Re-enables the taps disabled by openRecentWorkouts and openWorkout, recomputes the
     * notification badge from the session user, and rebinds the rings when a summary is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        recentWorkoutsSeeAll.setClickable(true);
        recentWorkoutsRecycler.setClickable(true);
        recentWorkoutsRecycler.setEnabled(true);

        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        if (user != null && (user.realmGet$notificationsUnreadCount() > 0 || user.realmGet$unreadFriendRequest() > 0 || user.realmGet$unreadGroupRequest() > 0)) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(String.valueOf(user.realmGet$notificationsUnreadCount() + user.realmGet$unreadFriendRequest() + user.realmGet$unreadGroupRequest()));
            notificationCount = user.realmGet$notificationsUnreadCount() + user.realmGet$unreadFriendRequest() + user.realmGet$unreadGroupRequest();
        } else {
            notificationBadge.setVisibility(View.GONE);
            notificationCount = 0;
        }
        broadcastBadgeCount();

        if (dailySummaryResults != null && !dailySummaryResults.isEmpty()) {
            bindDailySummary();
        }

        // A group reload deferred by groupChangedReceiver runs here once, then the flag is
        // cleared. Before the first full load it is left to that load, which reloads the groups.
        if (shouldRefresh && syncedOnce) {
            loadData(false, false, false, false, false, false, true);
            shouldRefresh = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    /**
     * Pull-to-refresh reloads every section without the centered progress indicator, since the
     * pull indicator is already showing. When runInAppContextWithResult returns false, the spinner
     * is stopped and the guard cleared at once.
     */
    private void onRefresh() {

        if (!runInAppContextWithResult(this::loadAllDataForced)) {
            refreshLayout.setRefreshing(false);
            navigating = false;
        }
    }

    private void loadAllDataForced() {
        loadData(true, true, true, true, true, true, true);
    }

    /**
     * First-load set: summary, recent workouts, blogs, recipes, and groups if still pending, with
     * progress shown and no user re-sync.
     */
    private void loadAllData() {
        loadData(false, true, true, false, true, true, shouldRefresh);
    }

    /**
     * Builds one task per requested section and runs them as a single batch. When the batch ends,
     * onTasksFinished leads to onSyncDone, which either re-syncs the user or unlocks and rebinds.
     * For example, loadData(false, true, false, false, false, false, false) shows the centered
     * progress and fetches only today's summary.
     */
    private void loadData(boolean noProgress,
                          boolean refreshSummary,
                          boolean refreshRecentWorkouts,
                          boolean refreshProfile,
                          boolean refreshBlogs,
                          boolean refreshRecipes,
                          boolean refreshGroups) {

        // Drops the call while a batch is in flight, so its flags are lost unless the caller
        // records them.
        if (isRefreshing) return;

        navigating = false;
        isRefreshing = true;

        if (!noProgress) {
            showProgressCentered(true);
        }

        // Today's date in ISO form, used as the summary date.
        final String currentDate = AppUtils.formatDateIso(Calendar.getInstance().getTime());

        NewProfileFragmentTask tasks = new NewProfileFragmentTask(this) {
            {
                // Adds the current-user fetch whenever the session user is absent or not fully
                // loaded, whatever the flags.
                if (UserSessionManager.getInstance(getAppContext()).getUser() == null || !UserSessionManager.getInstance(getAppContext()).getUser().realmGet$isLoaded()) {
                    add(ApiClient.getInstance(getAppContext()).getCurrentUserTask());
                }

                if (refreshSummary) {
                    add((executor, callback) -> loadDailySummary(currentDate, executor, callback));
                }

                if (refreshRecentWorkouts) {
                    // Trainers fetch a page of their own workouts through a filter holding their
                    // trainer id; other users fetch their first three recent workouts.
                    if (trainerDetail != null && trainerDetail.realmGet$normalProfile() != 1) {
                        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
                        ArrayList<String> trainerIds = new ArrayList<>();
                        trainerIds.add(String.valueOf(trainerDetail.realmGet$id()));
                        filter.trainderIds = trainerIds;
                        add((executor, callback) -> loadTrainerWorkouts(filter, executor, callback));
                    } else {
                        add((executor, callback) -> loadRecentWorkouts(executor, callback));
                    }
                }

                if (refreshBlogs) add((executor, callback) -> loadUserPosts(executor, callback));

                // The recipes-refresh flag is cleared as soon as the request is queued, before it
                // completes.
                if (refreshRecipes) {
                    recipesRefreshNeeded = false;
                    add((executor, callback) -> loadCustomRecipes(executor, callback));
                }

                // Groups are skipped for trainers unless remote config enables them, even when
                // requested.
                if (refreshGroups && areGroupsVisible()) {
                    add((executor, callback) -> loadGroups(executor, callback));
                }
            }

            // Each loader builds its request and passes the result to a callback object
            // constructed with this task list and the runner's callback.
            private void loadDailySummary(String currentDate, Executor executor, TaskRunner.TaskCallback callback) {
                ApiClient.getInstance(getAppContext()).executeCall(new UserSummaryApi(getAppContext()).setDate(currentDate),
                        new DailySummarySaveCallback(this, callback));
            }

            private void loadRecentWorkouts(Executor executor, TaskRunner.TaskCallback callback) {
                ApiClient.getInstance(getAppContext()).executeCall(new RecentWorkoutsApi(getAppContext())
                                .setUserId(UserSessionManager.getInstance(getAppContext()).getUserId())
                                .setStartingAfter(0)
                                .setLimit(defaultRows),
                        new UserWorkoutsSaveCallback(this, callback));
            }

            private void loadTrainerWorkouts(WorkoutsSearchFilter filter, Executor executor, TaskRunner.TaskCallback callback) {
                ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutListApi(getAppContext())
                                .setSearchFilter(filter)
                                .setLimit(itemsPerPage)
                                .setStartingAfter(0),
                        new TrainerWorkoutsCallback(this, callback));
            }

            private void loadUserPosts(Executor executor, TaskRunner.TaskCallback callback) {
                ApiClient.getInstance(getAppContext()).executeCall(new BlogList(getAppContext())
                                .setUserId(UserSessionManager.getInstance(getAppContext()).getUserId())
                                .setStartingAfter(0)
                                .setLimit(itemsPerPage), new UserPostsCallback(this, callback));
            }

            private void loadCustomRecipes(Executor executor, TaskRunner.TaskCallback callback) {
                ApiClient.getInstance(getAppContext()).executeCallAsync(new CustomRecipeListApi(getAppContext())
                                .setStartingAfter(0)
                                .setLimit(itemsPerPage), new CustomRecipesCallback(this, callback));
            }

            private void loadGroups(Executor executor, TaskRunner.TaskCallback callback) {
                ApiClient.getInstance(getAppContext()).executeCall(new GroupList(getAppContext())
                                .setStartingAfter(0)
                                .setLimit(itemsPerPage)
                                .setState("joined"),
                        new UserGroupsSaveCallback(this, callback));
            }
        };
        // When the batch ends, the done flag and the result list are not read; only refreshProfile
        // decides what follows.
        ApiClient.getInstance(getAppContext()).runTasks(tasks, (done, results) -> onTasksFinished(refreshProfile, done, results));
    }

    private void onTasksFinished(boolean refreshProfile, boolean done, List results) {
        runInAppContext(() -> onSyncFinished(refreshProfile));
    }

    /**
     * Marks the first sync as done, then moves to the UI thread when an activity is present.
     */
    private void onSyncFinished(boolean refreshProfile) {
        syncedOnce = true;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> onSyncDone(refreshProfile));
        }
    }

    /**
     * Without a user re-sync the refresh ends here. With one, the end moves to onMetadataSync, so
     * the guard stays held through the sync.
     */
    private void onSyncDone(boolean refreshProfile) {
        if (refreshProfile) {
            ApiClient.getInstance(getAppContext()).syncCurrentUser("Profile-Screen", this::onMetadataSync);
        } else {
            refreshLayout.setRefreshing(false);
            isRefreshing = false;
            updateProfileViews();
            hideProgress();
            runPendingRefresh();
        }
    }

    /**
     * After a successful sync the local queries are redone, so changed data, including a switch
     * between trainer and normal mode, is picked up. On failure the views keep what they show.
     */
    private void onMetadataSync(boolean success) {
        refreshLayout.setRefreshing(false);
        isRefreshing = false;
        if (success) {
            loadProfileData();
            updateProfileViews();
        }
        hideProgress();
        runPendingRefresh();
    }

    /**
     * Replays at most one deferred request, always as a summary reload whatever the original
     * broadcast asked for.
     */
    private void runPendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshDailySummary();
        }
    }

    /**
     * Settings: RESULT_OK reloads the summary and re-syncs the user, and any other result rebinds
     * the header from stored data. Friends: RESULT_OK reloads the summary and re-syncs the user.
     * New recipe: RESULT_OK reloads the recipes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocalBroadcastManager.getInstance(getAppContext())
                .sendBroadcast(new Intent("NotifyOnActivityResultReceived"));

        if (requestCode == REQUEST_SETTINGS) {
            hideProgress();
            if (resultCode == Activity.RESULT_OK) {
                loadData(false, true, false, true, false, false, false);
            } else {
                bindProfileHeader();
            }
        } else if (requestCode == REQUEST_MY_FRIENDS) {

            if (resultCode == Activity.RESULT_OK) {
                hideProgress();
                loadData(false, true, false, true, false, false, false);
            }
        } else if (requestCode == REQUEST_CREATE_RECIPE) {
            if (resultCode == Activity.RESULT_OK) {
                hideProgress();
                loadData(false, false, false, false, false, true, false);
            }
        } else if (requestCode == REQUEST_BLOG) {
            // Restores the blog receivers removed in openBlogs, whatever the result code.
            LocalBroadcastManager.getInstance(getAppContext())
                    .registerReceiver(blogDeletedReceiver,
                            new IntentFilter("BlogDeleted"));
            LocalBroadcastManager.getInstance(getAppContext())
                    .registerReceiver(blogCreatedReceiver,
                            new IntentFilter("BlogCreated"));
        } else if (requestCode == REQUEST_RECENT_WORKOUTS) {
            workoutsOpened = false;
        }
    }

    /**
     * A dialog result of 0 removes the downloaded workout locally, then reports the removal to the
     * server.
     */
    private void onRecentWorkoutDeleteConfirmed(RecentWorkout recentWorkout, int result) {
        if (result == 0) {
            VideoDownloadManager.getInstance(getAppContext()).removeWorkout(DownloadedWorkout.getWorkoutId(recentWorkout.realmGet$id()));
            runInAppContext(() -> removeRecentWorkoutDownload(recentWorkout));
        }
    }

    private void onWorkoutDeleteConfirmed(Workout workout, int result) {
        if (result == 0) {
            VideoDownloadManager.getInstance(getAppContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
            runInAppContext(() -> removeWorkoutDownload(workout));
        }
    }

    /**
     * This handler and the two below open the recent item through openRecentWorkout behind the tap
     * guard.
     */
    @Override
    public void onItemClicked(@NonNull RecentWorkout workout) {
        if (!navigating) {
            navigating = true;
            openRecentWorkout(workout);
        }
    }

    @Override
    public void onDownloadClicked(@NonNull RecentWorkout workout) {
        if (!navigating) {
            navigating = true;
            openRecentWorkout(workout);
        }
    }

    @Override
    public void onOtherAction(@Nonnull RecentWorkout item) {
        if (!navigating) {
            navigating = true;
            openRecentWorkout(item);
        }
    }

    /**
     * This callback asks to delete the downloaded workout. For a paid workout without a
     * subscription, the confirmation appears only after a successful purchase flow.
     */
    @Override
    public void onCompleteClicked(@NonNull RecentWorkout workout) {

        BaseActivity activity = (BaseActivity) getActivity();

        if (activity == null) {
            return;
        }

        if (workout.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) confirmRecentWorkoutDelete(workout);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            confirmRecentWorkoutDelete(workout);
        }
    }

    /**
     * Pauses the download, after a successful purchase flow for a paid workout without a
     * subscription. The isValid check skips objects already deleted from Realm.
     */
    @Override
    public void onCancelDownload(@NonNull RecentWorkout workout) {
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success && workout.isValid()) {
                        VideoDownloadManager.getInstance(getAppContext()).pauseDownload(new DownloadedWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (workout.isValid()) {
            VideoDownloadManager.getInstance(getAppContext()).pauseDownload(new DownloadedWorkout(workout));
        }
    }

    @Override
    public void onInfoClicked(@NonNull RecentWorkout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    @Override
    public void onCommentClicked(@NonNull RecentWorkout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    /**
     * Starts the download, gated by the same subscription check; startRecentWorkoutDownload
     * reports the event only when the start succeeds.
     */
    @Override
    public void onStartDownload(@NonNull RecentWorkout workout) {
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        runInAppContextWithResult(() -> startRecentWorkoutDownload(workout));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            runInAppContextWithResult(() -> startRecentWorkoutDownload(workout));
        }
    }

    /**
     * Kept in deleteDialog so onStop can dismiss it. The title is the format string filled with
     * the workout title.
     */
    private void confirmRecentWorkoutDelete(RecentWorkout workout1) {
        deleteDialog = new AlertDialogBuilder((BaseActivity) getActivity(),
                String.format(getString(R.string.download_delete_title), workout1.realmGet$title()),
                getString(R.string.download_delet_msg),
                (_result) -> onRecentWorkoutDeleteConfirmed(workout1, _result));

        deleteDialog.show();
    }

    /**
     * Same confirmation for trainer workouts, but the dialog is not kept.
     */
    private void confirmWorkoutDelete(Workout workout1) {
        new AlertDialogBuilder((BaseActivity) getActivity(),
                String.format(getString(R.string.download_delete_title), workout1.realmGet$title()),
                getString(R.string.download_delet_msg),
                (_result) -> onWorkoutDeleteConfirmed(workout1, _result)).show();
    }

    @Override
    public void onProgramClick(RecommendedProgram program) {

        if (!navigating) {
            navigating = true;
            openProgramById(program.realmGet$id());
        }
    }

    /**
     * Holds the guard for 500 ms through blogsRecycler and opens the friends' workouts screen.
     */
    @Override
    public void onWorkoutsClicked() {
        if (!navigating) {
            navigating = true;
            blogsRecycler.postDelayed(() -> navigating = false, 500L);
            openFriendsWorkouts();
        }
    }

    /**
     * Fetches today's gym plan. A success with a plan stores it for gym-day entries in
     * openRecentWorkout; a null plan leaves the previous value. Errors are logged and the plan
     * stays as it was, so gym-day taps only release the guard.
     */
    private void loadGymPlan() {
        ApiClient.getInstance(getAppContext()).executeCallAsync(new CurrentGymPlanRequest(getAppContext())
                        .setDate(AppUtils.formatDateIso(Calendar.getInstance().getTime())),
                new ApiCallback() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ApiCallBase caller) {
                CurrentGymPlanRequest req = (CurrentGymPlanRequest) caller;

                if (req.getGymPlan() != null) {
                    gymPlan = req.getGymPlan();
                }
            }

            @Override
            public void onError(ApiCallBase caller, int errorCode, String message, ApiError error) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + caller.getClass() + "): " + message);

                runInAppContext(this::emptyTask);
            }

            private void emptyTask() {
            }
        });
    }

    /**
     * Sends notifications plus chats, so 3 notifications and 2 new chats send 5.
     */
    public void broadcastBadgeCount() {
        int count = notificationCount + chatCount;
        Intent intent = new Intent("refresh_home_profile_badge");
        intent.putExtra("notification_count", count);
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    /**
     * Counts stored chat conversations flagged isNew and pushes the new total. It runs only when a
     * chat manager and the activity both exist.
     */
    private void updateChatCount() {
        if (ChatManager.getInstance(getActivity()) != null && (HomeActivity) getActivity() != null) {
            long newConversations = Realm.getDefaultInstance().where(ChatConversation.class)
                    .equalTo("isNew", Boolean.TRUE).count();
            if (newConversations > 0) {
                chatBadge.setVisibility(View.VISIBLE);
                chatBadge.setText(String.valueOf(newConversations));
                chatCount = (int) (newConversations);
            } else {
                chatBadge.setVisibility(View.GONE);
                chatCount = 0;
            }
            broadcastBadgeCount();
        }
    }

    /**
     * Public entry point. Before the first sync it does the full first load; after that it rebinds
     * from local data and then reloads the summary.
     */
    public void refreshProfile() {
        if (!syncedOnce) {
            runInAppContext(this::loadAllData);
        } else {
            updateProfileViews();
            runInAppContext(this::refreshDailySummary);
        }
    }

    /**
     * Pauses a trainer workout's download, after a successful purchase flow for a paid workout
     * without a subscription.
     */
    @Override
    public void onCancelRequested(@NonNull Workout workout) {
        BaseActivity activity = (BaseActivity) getActivity();

        if (workout.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success && workout.isValid()) {
                        VideoDownloadManager.getInstance(getAppContext()).pauseDownload(new DownloadedWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (workout.isValid()) {
            VideoDownloadManager.getInstance(getAppContext()).pauseDownload(new DownloadedWorkout(workout));
        }
    }

    private void setWorkoutFavorite(Workout workout, boolean isFavorite) {
        applyWorkoutFavorite(workout, isFavorite);
    }

    /**
     * Toggles a trainer workout's favourite, after a successful purchase flow for a paid workout
     * without a subscription.
     */
    @Override
    public void onFavouriteToggled(@NonNull Workout workout, boolean isFavorite) {
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        runInAppContextWithResult(() -> applyWorkoutFavorite(workout, isFavorite));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            runInAppContextWithResult(() -> setWorkoutFavorite(workout, isFavorite));
        }
    }

    private void setRecentWorkoutFavorite(RecentWorkout recentWorkout, boolean isFavorite) {
        updateRecentWorkoutFavorite(recentWorkout, isFavorite);
    }

    @Override
    public void onFavouriteToggled(@NonNull RecentWorkout recentWorkout, boolean isFavorite) {
        if (recentWorkout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        runInAppContextWithResult(() -> updateRecentWorkoutFavorite(recentWorkout, isFavorite));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            runInAppContextWithResult(() -> setRecentWorkoutFavorite(recentWorkout, isFavorite));
        }
    }

    /**
     * Shows progress while the session manager applies the favourite. Both rows are redrawn only
     * when it reports a change; an error shows its message.
     */
    private void applyWorkoutFavorite(@NonNull Workout workout, boolean isFavorite) {
        showProgress();
        AppSessionManager.getInstance(getAppContext()).setWorkoutFavorite(workout, isFavorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean changed) {
                hideProgress();
                if (changed) {
                    if (trainerWorkoutsAdapter != null) {
                        trainerWorkoutsAdapter.notifyDataSetChanged();
                    }

                    if (recentWorkoutsAdapter != null) {
                        recentWorkoutsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    private void updateRecentWorkoutFavorite(@NonNull RecentWorkout recentWorkout, boolean isFavorite) {
        showProgress();
        AppSessionManager.getInstance(getAppContext()).setRecentWorkoutFavorite(recentWorkout, isFavorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean changed) {
                hideProgress();
                if (changed) {
                    if (trainerWorkoutsAdapter != null) {
                        trainerWorkoutsAdapter.notifyDataSetChanged();
                    }

                    if (recentWorkoutsAdapter != null) {
                        recentWorkoutsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Opens the workout without checking the tap guard.
     */
    @Override
    public void onCardClicked(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onInfoClicked(@NonNull Workout workout) {
        if (!navigating) {
            navigating = true;
            openWorkout(workout);
        }
    }

    @Override
    public void onCommentClicked(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    /**
     * Starts a trainer workout's download behind the subscription check; the event is reported
     * only when the start is accepted.
     */
    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        BaseActivity activity = (BaseActivity) getActivity();

        if (workout.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        runInAppContextWithResult(() -> startWorkoutDownload(workout));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            runInAppContextWithResult(() -> startWorkoutDownload(workout));
        }
    }

    @Override
    public void onRatingClicked(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    /**
     * This callback confirms deletion of the downloaded workout, after a purchase flow for a paid
     * workout without a subscription.
     */
    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        BaseActivity activity = (BaseActivity) getActivity();

        if (workout.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) confirmWorkoutDelete(workout);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            confirmWorkoutDelete(workout);
        }
    }

    @Override
    public void onDetailsRequested(@Nonnull Workout workout) {

    }

    /**
     * Reports a download event for a workout to the server asynchronously; failures are only
     * logged.
     */
    private void sendWorkoutEvent(int workoutId, WorkoutEventApi.WorkoutEventType eventType) {
        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutEventApi(getAppContext())
                        .setId(workoutId)
                        .setEvent(eventType),
                new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase caller) {
                logInfo("API call: " + caller.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase caller, int errorCode, String message, ApiError error) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + caller.getClass() + "Error: " + message + " (" + errorCode + ")");
            }
        });
    }

    /**
     * Reports the download only when the object is still valid and the manager accepted the start.
     */
    private void startWorkoutDownload(Workout workout1) {
        if (workout1.isValid() && VideoDownloadManager.getInstance(getAppContext()).startDownload(new DownloadedWorkout(workout1))) {
            sendWorkoutEvent(workout1.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    private void startRecentWorkoutDownload(RecentWorkout workout1) {
        if (workout1.isValid() && VideoDownloadManager.getInstance(getAppContext()).startDownload(new DownloadedWorkout(workout1))) {
            sendWorkoutEvent(workout1.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    private void removeWorkoutDownload(Workout workout1) {
        sendWorkoutEvent(workout1.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    private void removeRecentWorkoutDownload(RecentWorkout workout1) {
        sendWorkoutEvent(workout1.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * True for normal users. Trainers need the remote config value trainers.profile.groups.visible
     * set to 1 (default 0).
     */
    private boolean areGroupsVisible() {
        return trainerDetail == null || RemoteConfigContext.getInstance(getAppContext())
                .getIntConfig("trainers.profile.groups.visible", 0) == 1;
    }

    /**
     * Maps a Firebase snapshot to a UserWorkoutCompleted tagged with the key. A null value becomes
     * an empty object with no key.
     */
    private UserWorkoutCompleted toCompletedWorkout(DataSnapshot snapshot, String key) {
        UserWorkoutCompleted value = snapshot.getValue(UserWorkoutCompleted.class);
        if (value != null) {
            value.setKey(key);
        } else {
            value = new UserWorkoutCompleted();
        }
        return value;
    }

    /**
     * Stores the new like count, then redraws that post's item at its index in the adapter's list.
     * Any error is ignored.
     */
    private void onPostLikeUpdated(int postId, long likeCount) {
        try {
            Post post = findPostById(postId);
            likeCounts.put(postId, (int) likeCount);
            int index = postsAdapter.getData().indexOf(post);
            postsAdapter.notifyItemChanged(index);
        } catch (Throwable t) {

        }
    }

    /**
     * Stores the comment count taken from the listener's item, then redraws that post; any error
     * is ignored.
     */
    private void onPostCommentUpdated(int postId, ArticleCommentListItem comments) {
        try {
            Post post = findPostById(postId);
            int index = postsAdapter.getData().indexOf(post);
            commentCounts.put(postId, comments.getC());
            postsAdapter.notifyItemChanged(index);
        } catch (Throwable t) {

        }
    }

    /**
     * Detaches every comment and like listener and empties both sets.
     */
    private void clearPostListeners() {
        for (PostListener listener : blogPostListeners) {
            listener.detach();
        }
        for (PostLikeListener listener : postLikeListeners) {
            listener.detach();
        }
        blogPostListeners.clear();
        postLikeListeners.clear();
    }

    /**
     * Linear search of the adapter's list; returns null when nothing matches or before any posts
     * query has run.
     */
    private Post findPostById(int postId) {
        if (userPostsResults != null) {
            for (Post post : postsAdapter.getData()) {
                if (post.realmGet$id() == postId) {
                    return post;
                }
            }
        }

        return null;
    }

    /**
     * Adds one comment listener per post id and one like listener per author id and post id.
     */
    private void registerPostListeners(List<Post> posts) {
        for (Post post : posts) {
            PostListener listener = new PostListener(post.realmGet$id(), this::onPostCommentUpdated);
            blogPostListeners.add(listener);
            postLikeListeners.add(new PostLikeListener(post.realmGet$createdUserId(), post.realmGet$id(), this::onPostLikeUpdated));
        }
    }

    private void openProgramById(int programId) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            openWorkoutProgram(programId);
        }
    }

    /**
     * Dispatches on the item's type. playlist and workout are matched exactly, gymday and
     * gym_program ignoring case, and any other type is opened as a workout program by id. For a
     * paid item without a subscription, the same dispatch runs only after a successful purchase.
     */
    private void openRecentWorkout(@Nonnull RecentWorkout recentWorkout) {
        Activity activity = getActivity();

        if (activity instanceof BaseActivity) {
            if (recentWorkout.isPaid()) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (!baseActivity.isSubscribed()) {
                    baseActivity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            if (success) {
                                if (recentWorkout.realmGet$type().equals("playlist")) {
                                    PlaylistWorkoutsActivity.start(activity, recentWorkout.realmGet$id());
                                    recentWorkoutsRecycler.postDelayed(() -> navigating = false, 500L);
                                } else if (recentWorkout.realmGet$type().equals("workout")) {
                                    WorkoutActivity.start(getActivity(), recentWorkout.realmGet$id());
                                    recentWorkoutsRecycler.postDelayed(() -> navigating = false, 500L);
                                } else if (recentWorkout.realmGet$type().equalsIgnoreCase("gymday")) {
                                    // A gymday item opens the training plan with the cached plan,
                                    // adding day_id only when some GymPlan is stored in Realm.
                                    // Without a loaded plan nothing opens, but the guard is
                                    // released.
                                    if (gymPlan != null) {
                                        RealmResults<GymPlan> gymPlanRealmResults = realm.where(GymPlan.class).findAll();

                                        Intent intent = new Intent(getActivity(), TrainingPlanActivity.class);
                                        intent.putExtra("gym_plan", gymPlan);

                                        if (!gymPlanRealmResults.isEmpty()) {
                                            intent.putExtra("day_id", recentWorkout.realmGet$dayId());
                                        }
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                                    }
                                    navigating = false;
                                } else if (recentWorkout.realmGet$type().equalsIgnoreCase("gym_program")) {
                                    if (recentWorkout.realmGet$id() > 0) {
                                        openGymProgram(recentWorkout.realmGet$id());
                                    }
                                } else {
                                    openProgramById(recentWorkout.realmGet$id());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    return;
                }
            }

            // The same dispatch as in the purchase callback above, for free items or subscribed
            // users.
            if (recentWorkout.realmGet$type().equals("playlist")) {
                PlaylistWorkoutsActivity.start(activity, recentWorkout.realmGet$id());
                recentWorkoutsRecycler.postDelayed(() -> navigating = false, 500L);
            } else if (recentWorkout.realmGet$type().equals("workout")) {
                WorkoutActivity.start(getActivity(), recentWorkout.realmGet$id());
                recentWorkoutsRecycler.postDelayed(() -> navigating = false, 500L);
            } else if (recentWorkout.realmGet$type().equalsIgnoreCase("gymday")) {
                if (gymPlan != null) {
                    RealmResults<GymPlan> gymPlanRealmResults = realm.where(GymPlan.class).findAll();

                    Intent intent = new Intent(getActivity(), TrainingPlanActivity.class);
                    intent.putExtra("gym_plan", gymPlan);

                    if (!gymPlanRealmResults.isEmpty()) {
                        intent.putExtra("day_id", recentWorkout.realmGet$dayId());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                }
                navigating = false;
            } else if (recentWorkout.realmGet$type().equalsIgnoreCase("gym_program")) {
                // Only positive ids open a gym program.
                if (recentWorkout.realmGet$id() > 0) {
                    openGymProgram(recentWorkout.realmGet$id());
                }
            } else {
                openProgramById(recentWorkout.realmGet$id());
            }
        }
    }

    /**
     * Disables clicks on the workouts list (onResume enables them again) and opens the workout; a
     * paid workout needs a subscription or a successful purchase first.
     */
    private void openWorkout(@Nonnull Workout workout) {

        recentWorkoutsRecycler.setClickable(false);

        final FragmentActivity activity = getActivity();

        if (activity instanceof BaseActivity) {
            if (workout.isPaid() && !((BaseActivity) activity).isSubscribed()) {
                ((BaseActivity) activity).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean success) {
                        if (success) {
                            WorkoutActivity.start(getActivity(), workout.realmGet$id());
                            recentWorkoutsRecycler.postDelayed(() -> navigating = false, 500L);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            }
            WorkoutActivity.start(getActivity(), workout.realmGet$id());
            recentWorkoutsRecycler.postDelayed(() -> navigating = false, 500L);
        }
    }

    /**
     * Opens the program start day for positive ids and releases the guard whenever the activity is
     * still present.
     */
    private void openProgramStartDay(int programId) {

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {

            if (programId > 0) {
                TrainningProgramStartDayActivity.start(activity, programId);
                hideProgress();
            }

            navigating = false;
        }
    }

    /**
     * Fetches the gym program and stores it, then opens its start-day screen. The start day opens
     * even when no program came back, in which case Realm is not touched.
     */
    private void openGymProgram(int programId) {
        showProgressCentered(false);

        ApiClient.getInstance(getAppContext()).executeCall(new GymProgramDataApi(getAppContext())
                        .setProgramId(programId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase caller) {
                        GymProgramDataApi gymProgramDataApi = (GymProgramDataApi) caller;

                        UserProgram program = gymProgramDataApi.getUserProgram();

                        // try-with-resources closes this temporary Realm instance after the write.
                        try (Realm innerRealm = Realm.getDefaultInstance()) {
                            if (program != null) {
                                // In one transaction, deletes the stored UserProgram rows of the
                                // Workout type with this programId, then inserts the fetched
                                // program and its gym detail.
                                innerRealm.executeTransaction(r -> {
                                    innerRealm.where(UserProgram.class)
                                            .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                            .equalTo("programId", programId)
                                            .findAll()
                                            .deleteAllFromRealm();

                                    r.insertOrUpdate(program);
                                    r.insertOrUpdate(gymProgramDataApi.getGymProgramDetail());
                                });
                            }
                        }

                        // The screen is opened through runInAppContext once the write has
                        // finished.
                        runInAppContext(() -> openDay(programId));
                    }

                    // Returns without logging once the activity is gone; otherwise it logs the
                    // error, hides progress and releases the guard.
                    @Override
                    public void onError(ApiCallBase caller, int errorCode, String message, ApiError error) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + caller.getClass() + "Error: " + message + " (" + errorCode + ")");

                        runInAppContext(() -> hideLoading());

                        navigating = false;
                    }

                    private void openDay(int programId) {
                        hideProgress();

                        if (getActivity() != null && !getActivity().isFinishing()) {
                            GymProgramStartDayActivity.start(getActivity(), programId);
                        }

                        navigating = false;
                    }

                    private void hideLoading() {
                        hideProgress();
                    }
                });
    }

    /**
     * Fetches the workout program, writes it and its detail to Realm, then opens the start day. On
     * error only the progress indicator is hidden and the guard released, and only while the
     * activity exists.
     */
    private void openWorkoutProgram(final int workoutId) {

        showProgressCentered(false);

        ApiClient.getInstance(getAppContext()).executeCallAsync(new UserWorkoutProgram2(getAppContext())
                        .setProgramId(workoutId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase caller) {
                        UserWorkoutProgram2 apiCaller = (UserWorkoutProgram2) caller;

                        UserProgram program = apiCaller.getUserProgram();

                        if (program != null) {
                            try (Realm innerRealm = Realm.getDefaultInstance()) {
                                // As on the gym program path, this deletes the stored workout
                                // programs with this id.
                                innerRealm.executeTransaction((r -> {
                                    innerRealm.where(UserProgram.class)
                                            .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                            .equalTo("programId", workoutId)
                                            .findAll()
                                            .deleteAllFromRealm();

                                    r.insertOrUpdate(program);
                                }));
                            }
                        }

                        // The detail is written in its own transaction, whether or not a program
                        // came back.
                        WorkoutProgramDetail detail = apiCaller.getWorkoutDetail();

                        if (detail != null) {
                            try (Realm innerRealm = Realm.getDefaultInstance()) {
                                innerRealm.executeTransaction((r -> r.insertOrUpdate(detail)));
                            }
                        }

                        // Opens the start day when the activity is present; otherwise it just
                        // releases the guard.
                        runInAppContext(() -> openDay(workoutId));
                    }

                    @Override
                    public void onError(ApiCallBase caller, int errorCode, String message, ApiError error) {
                        AppUtils.assertSilently(false);

                        runInAppContext(() -> hideLoading());
                    }

                    private void openDay(int programId) {

                        Activity activity = getActivity();

                        if (activity != null && !activity.isFinishing()) {
                            openProgramStartDay(programId);
                        } else {
                            navigating = false;
                        }
                    }

                    private void hideLoading() {
                        Activity activity = getActivity();

                        if (activity != null && !activity.isFinishing()) {
                            hideProgress();
                            navigating = false;
                        }
                    }
                });
    }

    /**
     * The task list that loads the profile sections; the section callbacks reach the fragment
     * through it.
     */
    static class NewProfileFragmentTask extends ArrayList<TaskRunner.Task> {

        /**
         * Back-reference for the section callbacks; a new task list is created on every loadData
         * call.
         */
        final NewProfileFragment fragment;

        NewProfileFragmentTask(NewProfileFragment fragment) {
            this.fragment = fragment;
        }
    }
}
