/*
 * Lists friends' workouts with paging under a three-place weekly-stars board. Each server page is
 * written into Realm by a short-lived Realm instance in the API callback. The UI thread then
 * re-queries the stored UserFriendWorkout rows, newest first, and rebinds the adapter and the
 * stars from that query rather than from the raw response. The first load or a pull-refresh wipes
 * stored workouts and stars before saving. Scrolling the outer ScrollView to its very bottom
 * requests the next page, at an offset equal to the rows already stored. Tapping a workout image
 * opens the workout, going through the subscription flow for paid ones when not subscribed, or
 * fetches and caches a workout program before opening it; tapping a row opens the friend's
 * profile.
 */
package com.allarix.ui.activities.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.friends.UserFriendWeeklyStar;
import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.friends.UserFriendWorkoutType;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.friends.FriendWorkoutsListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.training.TrainingProgramsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.adapters.friends.FriendWorkoutAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class FriendsWorkoutsActivity extends BaseActivity implements FriendWorkoutAdapter.FriendWorkoutListener {

    private FriendWorkoutAdapter workoutsAdapter;
    private RecyclerView workoutsRecyclerView;
    private AVLoadingIndicatorView loadingIndicator;
    private TextView competitionText;
    private RefreshLayout refreshLayout;

    /**
     * Items per server page; onCreate replaces it with the remote config value, falling back to 10
     * when that value is zero or negative.
     */
    private int pageSize = 10;
    /**
     * Live Realm query over stored friend workouts, newest first; its size is the offset for the
     * next page, so it must be non-null whenever canLoadMore is true.
     */
    private RealmResults<UserFriendWorkout> workouts;
    /**
     * Paging gate: false until a first-page or refresh request returns rows, and set back to false
     * by any response with no rows.
     */
    private boolean canLoadMore;
    /**
     * Friend total from the last successful response; 3 or more switches the header to the
     * weekly-stars title and styling.
     */
    private int friendCount;
    /**
     * Weekly stars from the last successful response, kept in server order, which decides which
     * stars each podium slot compares.
     */
    private List<UserFriendWeeklyStar> weeklyStars;
    /**
     * Set while a program request is in flight so repeated image taps don't start another; cleared
     * when that request ends, unless the activity is finishing.
     */
    private boolean isOpeningProgram;

    private ScrollView scrollView;

    private ImageView firstStarFace;
    private TextView firstStarUsername;
    private TextView firstStarPoints;

    private ImageView secondStarFace;
    private TextView secondStarUsername;
    private TextView secondStarPoints;

    private ImageView thirdStarFace;
    private TextView thirdStarUsername;
    private TextView thirdStarPoints;

    private RelativeLayout firstStarLayout;
    private RelativeLayout secondStarLayout;
    private RelativeLayout thirdStarLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOpeningProgram = false;

        // A non-positive config value would make every page request ask for no rows, so it is
        // replaced with 10 below.
        pageSize = RemoteConfigContext
                .getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page")
                .getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        scrollView = findViewById(R.id.scroll_view);

        // Paging watches the outer ScrollView, not the RecyclerView, because the list has nested
        // scrolling off and grows inside it; this fires on every scroll change and checkLoadMore
        // filters for the exact bottom.
        ViewTreeObserver observer = scrollView.getViewTreeObserver();
        observer.addOnScrollChangedListener(this::checkLoadMore);

        // init toolbar
        Toolbar toolbar = findViewById(R.id.tl_detail);
        final TextView textViewTitle = findViewById(R.id.tv_det_title);
        textViewTitle.setText(getString(R.string.friends_workout));

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The custom title TextView replaces the toolbar's own title, while the Up arrow is
            // handled in onOptionsItemSelected.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        competitionText = findViewById(R.id.tv_friends_data);
        firstStarFace = findViewById(R.id.iv_star_face_one);
        firstStarUsername = findViewById(R.id.tv_first_star_username);
        firstStarPoints = findViewById(R.id.tv_first_star_points);

        secondStarFace = findViewById(R.id.iv_star_face_two);
        secondStarUsername = findViewById(R.id.tv_second_star_username);
        secondStarPoints = findViewById(R.id.tv_second_star_points);

        thirdStarFace = findViewById(R.id.iv_star_face_three);
        thirdStarUsername = findViewById(R.id.tv_third_star_username);
        thirdStarPoints = findViewById(R.id.tv_third_star_points);

        firstStarLayout = findViewById(R.id.rl_star_one);
        secondStarLayout = findViewById(R.id.rl_star_two);
        thirdStarLayout = findViewById(R.id.rl_star_three);

        workoutsRecyclerView = findViewById(R.id.rc_friends_workouts);
        // Interim manager only; setupRecyclerView installs a new one together with the adapter.
        LinearLayoutManager linearLayoutManagerCategory = new LinearLayoutManager(getApplicationContext());
        workoutsRecyclerView.setLayoutManager(linearLayoutManagerCategory);

        loadingIndicator = findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // The first load is passed to requestAuthenticationRetry rather than called directly;
        // loadWorkouts shows the centered progress and fetches page one.
        requestAuthenticationRetry(this::loadWorkouts);
    }

    /**
     * Refresh mode clears stored rows on success like the first load, but skips the centered
     * progress because the pull spinner is already showing.
     */
    private void reloadWorkouts() {
        fetchWorkouts(true, false);
    }

    private void onPullRefresh() {
        // A false result from requestAuthentication stops the pull spinner at once; otherwise it
        // is left to the fetch callbacks, each of which calls setRefreshing(false).
        if (!requestAuthentication(this::reloadWorkouts)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * First-load mode: centered progress, offset zero, stored rows replaced on success.
     */
    private void loadWorkouts() {
        fetchWorkouts(false, false);
    }

    /**
     * Re-queries stored friend workouts on the activity's Realm, opening the default instance when
     * the inherited field is still null.
     */
    private void loadWorkoutsFromRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // Writes are committed from a separate Realm instance in the API callback; refresh makes
        // this instance see them before the query runs.
        realm.refresh();

        workouts = realm
                .where(UserFriendWorkout.class)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Fills the header text and the three podium slots from friendCount and weeklyStars, then
     * rebuilds the adapter if the re-queried list has rows. It works on a copy so that picked
     * stars can be removed without changing the field.
     */
    private void bindWeeklyStars() {

        if (friendCount >= 3) {
            competitionText.setText(getString(R.string.stars_of_the_week));
            competitionText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
            competitionText.setShadowLayer(2, 1, 1, ResourcesCompat.getColor(getResources(), R.color.dark_grey, null));
            competitionText.setTextSize(22);
        } else {
            competitionText.setText(getString(R.string.you_need_to_have_at_least_three_friends_to_start_competitions));
        }

        if (weeklyStars != null) {
            List<UserFriendWeeklyStar> toBeSortedList = new ArrayList<>(weeklyStars);

            UserFriendWeeklyStar first = null;
            UserFriendWeeklyStar second = null;
            UserFriendWeeklyStar third = null;
            UserFriendWeeklyStar winner = null;

            if (toBeSortedList.size() > 0) {
                first = toBeSortedList.get(0);
            }

            if (toBeSortedList.size() > 1) {
                second = toBeSortedList.get(1);
            }

            if (toBeSortedList.size() > 2) {
                third = toBeSortedList.get(2);
            }

            // Slot one gets the highest point total among the first three stars, with earlier
            // entries winning ties: second must beat first, and third must beat both. Example:
            // points 5, 8, 9 pick second and then third, so 9; points 9, 5, 9 keep the first.
            if (first != null) {
                winner = first;
            }

            if (first != null && second != null && second.realmGet$point() > first.realmGet$point()) {
                winner = second;
            }

            if (first != null && second != null && third != null && third.realmGet$point() > first.realmGet$point() && third.realmGet$point() > second.realmGet$point()) {
                winner = third;
            }

            if (winner != null) {
                // Shown as @username and as the point count followed by the localized points word.
                firstStarUsername.setText("@".concat(winner.realmGet$username()));
                firstStarPoints.setText(
                        String.valueOf(winner.realmGet$point()).concat(" ").concat(getString(R.string.points)));

                MediaList mediaList = MediaList.getMediaListSafe(winner.realmGet$media());
                String imageUrl = mediaList.getDefaultImageUrl();

                // A non-empty default image URL gets the regular star background and the photo;
                // otherwise the white background and the profile placeholder. The face is made
                // visible in both cases, undoing the GONE set when stars are null.
                if (!StringUtils2.isEmpty(imageUrl)) {
                    firstStarLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    firstStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(imageUrl)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(firstStarFace);
                } else {
                    firstStarLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    firstStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(firstStarFace);
                }

                // Removing the winner leaves the candidates for slots two and three in their
                // original order.
                toBeSortedList.remove(winner);
            }

            // Slot two takes the higher of the next two remaining stars, the earlier one on ties.
            // With one star left, winner becomes null and this slot keeps whatever it showed, so
            // that star lands in slot three. Example: points 5, 8 put 8 in slot one, then 5 skips
            // this slot and lands in slot three.
            if (toBeSortedList.size() > 0) {
                first = toBeSortedList.get(0);
                winner = first;

                if (toBeSortedList.size() > 1) {
                    second = toBeSortedList.get(1);
                } else {
                    second = null;
                }

                if (first != null && second != null) {
                    if (second.realmGet$point() > first.realmGet$point()) {
                        winner = second;
                    }
                } else {
                    winner = null;
                }

                if (winner != null) {
                    toBeSortedList.remove(winner);

                    secondStarUsername.setText("@".concat(winner.realmGet$username()));
                    secondStarPoints.setText(String.valueOf(winner.realmGet$point()).concat(" ").concat(getString(R.string.points)));

                    MediaList mediaList = MediaList.getMediaListSafe(winner.realmGet$media());
                    String imageUrl = mediaList.getDefaultImageUrl();

                    if (!StringUtils2.isEmpty(imageUrl)) {
                        secondStarLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                        secondStarFace.setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext())
                                .load(imageUrl)
                                .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                                .into(secondStarFace);
                    } else {
                        secondStarLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                        secondStarFace.setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.profile_placeholder)
                                .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                                .into(secondStarFace);
                    }
                }
            }

            // Slot three takes whichever star is first in what remains, with no point comparison.
            // Example: points 5, 8, 3 give 8 to slot one, 5 to slot two and 3 here.
            if (toBeSortedList.size() > 0) {
                winner = toBeSortedList.get(0);

                thirdStarUsername.setText("@".concat(winner.realmGet$username()));
                thirdStarPoints.setText(String.valueOf(winner.realmGet$point()).concat(" ").concat(getString(R.string.points)));

                MediaList mediaList = MediaList.getMediaListSafe(winner.realmGet$media());
                String imageUrl = mediaList.getDefaultImageUrl();
                if (!StringUtils2.isEmpty(imageUrl)) {
                    thirdStarLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    thirdStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(imageUrl)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(thirdStarFace);
                } else {
                    thirdStarLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    thirdStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(thirdStarFace);
                }
            }
        } else {
            // With no stars, only the faces are hidden; usernames and points keep any earlier
            // text.
            firstStarFace.setVisibility(View.GONE);
            secondStarFace.setVisibility(View.GONE);
            thirdStarFace.setVisibility(View.GONE);
        }

        // Rebuilds the adapter over the freshly queried results; with no stored rows the adapter
        // already attached is left in place.
        if (workouts != null && workouts.size() > 0) {
            setupRecyclerView();
        }

    }

    /**
     * Creates a new adapter over the current workouts results on each call, so workouts must be
     * assigned first for the list to show the latest query. Nested scrolling is turned off so the
     * list scrolls with the outer ScrollView that checkLoadMore watches.
     */
    private void setupRecyclerView() {
        workoutsAdapter = new FriendWorkoutAdapter(workouts);
        workoutsAdapter.setContext(this);
        workoutsAdapter.setListener(this);

        workoutsRecyclerView.setAdapter(workoutsAdapter);

        workoutsRecyclerView.setHasFixedSize(true);

        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getApplicationContext());
        workoutsRecyclerView.setLayoutManager(horizontalLayoutManager);

        workoutsRecyclerView.setNestedScrollingEnabled(false);
        workoutsRecyclerView.setFocusable(false);
    }

    /**
     * Three modes: (false, false) is the first load with centered progress, (true, false) is
     * pull-refresh, and (false, true) is the next page. Only the first two replace stored rows,
     * and the callbacks hand all UI work to runOnUiThread.
     */
    private void fetchWorkouts(boolean shouldRefresh, boolean shouldLoadMore) {
        if (!shouldRefresh && !shouldLoadMore) {
            showCenteredProgress(true);
        }

        final int startingAfter;

        if (shouldLoadMore) {
            // The load-more path returns before reading workouts whenever canLoadMore is false,
            // which covers the null results before any page has loaded.
            if (!canLoadMore) {
                return;
            }

            // The visible indicator also serves as the in-flight flag that checkLoadMore tests.
            loadingIndicator.setVisibility(View.VISIBLE);
            // The offset is the number of stored rows: with pageSize 10 and 20 rows stored, the
            // request asks for 10 rows starting after 20.
            startingAfter = workouts.size();
        } else {
            startingAfter = 0;
        }

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(new FriendWorkoutsListRequest(getApplicationContext())
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                FriendWorkoutsListRequest request = (FriendWorkoutsListRequest) call;
                                final List<UserFriendWorkout> workouts = request.getWorkouts();

                                // Friend count and stars are saved even when the page has no
                                // workouts, but only the path with rows rebinds the podium.
                                friendCount = request.getFriendCount();
                                weeklyStars = request.getWeeklyStars();

                                if (workouts != null && workouts.size() != 0) {
                                    // A fresh default Realm is opened for the write and closed in
                                    // finally, because this callback may not be on the UI thread
                                    // and a Realm instance is confined to the thread that opened
                                    // it.
                                    Realm localRealm = Realm.getDefaultInstance();

                                    try {
                                        localRealm.executeTransaction(transactionRealm -> saveToRealm(shouldLoadMore, workouts, transactionRealm));
                                    } finally {
                                        localRealm.close();
                                    }

                                    // Only a first page or refresh with rows re-enables paging; a
                                    // successful next page leaves the flag as it was.
                                    if (!shouldLoadMore) {
                                        canLoadMore = true;
                                    }

                                    runOnUiThread(() -> updateUi(shouldLoadMore));
                                } else {

                                    // An empty page ends paging until a later first load or
                                    // refresh returns rows.
                                    canLoadMore = false;
                                    runOnUiThread(this::onNoResults);
                                }
                            }

                            // Non-paging requests wipe all stored workouts and weekly stars first,
                            // so rows absent from the new first page disappear. Rows are then
                            // inserted or updated by primary key, and stars are written from the
                            // field assigned just before this runs.
                            private void saveToRealm(boolean shouldLoadMore, List<UserFriendWorkout> workouts, Realm transactionRealm) {
                                if (!shouldLoadMore) {
                                    transactionRealm.where(UserFriendWorkout.class).findAll().deleteAllFromRealm();
                                    transactionRealm.where(UserFriendWeeklyStar.class).findAll().deleteAllFromRealm();
                                }

                                transactionRealm.copyToRealmOrUpdate(workouts);

                                if (weeklyStars != null) {
                                    transactionRealm.copyToRealmOrUpdate(weeklyStars);
                                }
                            }

                            // For a next page the existing adapter is re-attached and the list
                            // scrolled to its first item. For a first page or refresh,
                            // setupRecyclerView builds an adapter from the results held before
                            // this call, and the centered progress is hidden. In both cases the
                            // results are then re-queried, and bindWeeklyStars rebuilds the
                            // adapter over them when non-empty.
                            private void updateUi(boolean shouldLoadMore) {
                                refreshLayout.setRefreshing(false);
                                if (shouldLoadMore) {
                                    loadingIndicator.setVisibility(View.GONE);
                                    workoutsRecyclerView.setAdapter(workoutsAdapter);
                                    workoutsRecyclerView.invalidate();
                                    workoutsRecyclerView.scrollToPosition(0);
                                } else {
                                    loadingIndicator.setVisibility(View.GONE);
                                    setupRecyclerView();
                                    hideProgress();
                                }

                                loadWorkoutsFromRealm();
                                bindWeeklyStars();
                            }

                            // Clears every spinner; the header text changes only when there are
                            // fewer than three friends, and the podium and list keep their
                            // previous contents.
                            private void onNoResults() {
                                refreshLayout.setRefreshing(false);
                                hideProgress();
                                loadingIndicator.setVisibility(View.GONE);
                                if (FriendsWorkoutsActivity.this.friendCount < 3) {
                                    competitionText.setText(getString(R.string.you_need_to_have_at_least_three_friends_to_start_competitions));
                                }
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + errorMessage);
                                runOnUiThread(this::onLoadFailed);
                            }

                            private void onLoadFailed() {
                                refreshLayout.setRefreshing(false);
                                hideProgress();
                                loadingIndicator.setVisibility(View.GONE);
                            }
                        });
    }

    private void checkLoadMore() {
        // diff is the distance from the viewport's bottom to the bottom of the ScrollView's last
        // child, and it is zero only when fully scrolled down. Example: child bottom 2400, height
        // 1800 and scrollY 600 give 0 and request the next page; scrollY 590 gives 10 and does
        // nothing.
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

        if (diff == 0) {
            // already loading more items
            if (loadingIndicator.getVisibility() == View.VISIBLE) {
                return;
            }

            fetchWorkouts(false, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Every menu item is reported as handled, but only Up triggers navigation.
        return true;
    }

    @Override
    protected String getScreenName() {
        return "Friends Workouts";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Adds no enter animation and slides this screen out to the right.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected boolean usesRealm() {
        // Returns true; the realm field used by loadWorkoutsFromRealm and onWorkoutImageClicked is
        // inherited from BaseActivity.
        return true;
    }

    @Override
    public void onWorkoutImageClicked(final UserFriendWorkout friendWorkout) {
        // Routes by item type: workouts open WorkoutActivity, programs go through
        // openWorkoutProgram, and other types are ignored.
        if (friendWorkout.realmGet$type().getEnum() == UserFriendWorkoutType.Workout) {
            if (friendWorkout.realmGet$workout() != null) {
                // The workout is looked up in the local Realm; when it isn't stored it is not
                // treated as paid, and it opens directly.
                Workout workout = realm
                        .where(Workout.class)
                        .equalTo("id", friendWorkout.realmGet$workout().realmGet$id())
                        .findFirst();

                if (workout != null &&
                        workout.isPaid() &&
                        !isSubscribed()) {
                    // For a paid workout without a subscription, it opens only if the purchase
                    // completes; cancelling leaves the user on this screen.
                    openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean purchaseDone) {
                            if (purchaseDone) {
                                WorkoutActivity.start(FriendsWorkoutsActivity.this,
                                        friendWorkout.realmGet$workout().realmGet$id());
                            }
                        }

                        @Override
                        public void onCancel() {
                            // do nothing
                        }
                    });
                } else {
                    WorkoutActivity.start(this, friendWorkout.realmGet$workout().realmGet$id());
                }
            }
        } else if (friendWorkout.realmGet$type().getEnum() == UserFriendWorkoutType.WorkoutProgram &&
                !isFinishing() &&
                friendWorkout.realmGet$workout() != null) {
            // Drops taps while a program request is still pending.
            if (isOpeningProgram) {
                return;
            }

            isOpeningProgram = true;
            openWorkoutProgram(friendWorkout.realmGet$workout().realmGet$id());
        }
    }

    @Override
    public void onWorkoutSelected(UserFriendWorkout workout) {
        // Row taps open the friend's profile, not the workout.
        ProfileActivity.start(this, workout.realmGet$friend().realmGet$id());
    }

    /**
     * Fetches the program state and the program detail, stores each one in its own transaction,
     * then opens TrainingProgramsActivity on the UI thread whether or not either part came back.
     */
    private void openWorkoutProgram(int programId) {
        showCenteredProgress(true);

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(new UserWorkoutProgram2(getApplicationContext())
                                .setProgramId(programId),

                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");
                                UserWorkoutProgram2 request = (UserWorkoutProgram2) call;
                                UserProgram userProgram = request.getUserProgram();

                                if (userProgram != null) {
                                    Realm localRealm = Realm.getDefaultInstance();

                                    try {
                                        localRealm.executeTransaction(transactionRealm ->
                                                saveProgram(localRealm, programId, userProgram, transactionRealm));
                                    } finally {

                                        localRealm.close();
                                    }
                                }

                                WorkoutProgramDetail detail = request.getWorkoutDetail();

                                if (detail != null) {
                                    Realm localRealm = Realm.getDefaultInstance();

                                    try {
                                        localRealm.executeTransaction(transactionRealm -> saveDetail(detail, transactionRealm));
                                    } finally {
                                        localRealm.close();
                                    }
                                }

                                runOnUiThread(() -> openProgram(programId));
                            }

                            private void openProgram(int programId) {
                                // When the activity is finishing nothing runs, which leaves
                                // isOpeningProgram set and the progress shown.
                                if (!isFinishing()) {
                                    isOpeningProgram = false;
                                    hideProgress();

                                    Intent i = new Intent(FriendsWorkoutsActivity.this, TrainingProgramsActivity.class);
                                    // TrainingProgramsActivity gets training_programs set to false
                                    // and the requested program id.
                                    i.putExtra("training_programs", false);
                                    i.putExtra("program_id", programId);
                                    startActivity(i);

                                    overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
                                }
                            }


                            // Stored workout programs with the same programId are deleted before
                            // the new one is inserted with copyToRealm, which would otherwise store
                            // a duplicate. The delete goes through localRealm, the same instance
                            // that is running the transaction.
                            private static void saveProgram(Realm localRealm, int programId, final UserProgram userProgram, Realm transactionRealm) {
                                // Only rows stored with the Workout program type are matched, so
                                // stored programs of other types with the same id are kept.
                                localRealm
                                        .where(UserProgram.class)
                                        .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                        .equalTo("programId", programId)
                                        .findAll()
                                        .deleteAllFromRealm();

                                transactionRealm.copyToRealm(userProgram);
                            }

                            private static void saveDetail(WorkoutProgramDetail detail, Realm transactionRealm) {
                                // Plain insert; unlike saveProgram, nothing stored is removed
                                // first.
                                transactionRealm.copyToRealm(detail);
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                                AppUtils.assertSilently(false);
                                logError("Could not complete API call: " +
                                        call.getClass() + "Error: " +
                                        errorMessage + " (" + errorCode + ")");

                                runOnUiThread(this::onProgramFailed);

                            }

                            private void onProgramFailed() {
                                if (!isFinishing()) {
                                    isOpeningProgram = false;
                                    hideProgress();
                                }
                            }
                        }
                );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friends_workouts;
    }
}
