/*
 * Builds the ordered task list a TaskQueue runs to load the workouts screen. The tasks cover the
 * user's programs, gym programs, the current program's detail, week recommendations for the user's
 * level, program and gym program lists, favourites, featured workouts, the catalogue and today's
 * health data. Each task sends one API call and hands its TaskCallback to a dedicated response
 * callback. Program id, program type, level and dates are read while the list is built, not when
 * each task runs. The two user-program tasks and the health-data task use executeCall; the others
 * use executeCallAsync.
 */
package com.allarix.ui.fragments.training.workouts;

import androidx.annotation.Nullable;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.gym_programs.GymProgramList;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.GymProgramListApi;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.user.UserWorkoutProgramList;
import com.allarix.net.api.workout_programs.WorkoutProgramListApi;
import com.allarix.net.api.workouts.FavoriteWorkoutsRequest;
import com.allarix.net.api.workouts.RecommendedWorkoutsRequest;
import com.allarix.net.api.workouts.WorkoutCatWorkoutListApi;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.threading.TaskQueue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executor;

class WorkoutLoaderList extends ArrayList<TaskQueue.Task> {
    final WorkoutListFragment fragment;

    WorkoutLoaderList(WorkoutListFragment fragment) {
        super();

        this.fragment = fragment;

        add((executor, callback) -> loadUserProfile(executor, callback));
        add((executor, callback) -> loadUserRecommended(executor, callback));
        // The program id is read once. equalsIgnoreCase on the type means gym_program in any
        // letter case picks the gym branch, and the type must not be null.
        int wp_id = UserSessionManager.getInstance(fragment.getAppContext()).getWorkoutProgramId();

        if (UserSessionManager.getInstance(fragment.getAppContext()).getWorkoutProgramType().equalsIgnoreCase(
                "gym_program")) {
            add((executor, callback) -> loadGymProgramWorkouts(wp_id, executor, callback));
        } else {
            add((executor, callback) -> loadWorkoutProgramWorkouts(wp_id, executor, callback));
        }

        User user = UserSessionManager.getInstance(fragment.getAppContext()).getUser();
        // The level task is added only when there is a user with preferences, so the list can have
        // one task fewer.
        if (user != null && user.realmGet$preferences() != null) {
            int exp_level_id = UserSessionManager.getInstance(fragment.getAppContext()).getUser().realmGet$preferences().realmGet$userExperienceLevelId();
            // week_end also comes from getWeekStart and is moved forward 6 days, so the range
            // covers seven days counting both ends; a start on the 1st gives an end on the 7th.
            Calendar week_start = fragment.getWeekStart();
            Calendar week_end = fragment.getWeekStart();
            week_end.add(Calendar.DAY_OF_MONTH, 6);
            add((executor, callback) -> loadWorkoutsForLevel(exp_level_id, week_start, week_end, executor, callback));
        }

        add((executor, callback) -> loadProgramList(executor, callback));
        add((executor, callback) -> loadProgramSchedule(executor, callback));
        add((executor, callback) -> loadProgramWorkouts(executor, callback));

        WorkoutsSearchFilter featuredFilter = new WorkoutsSearchFilter();
        featuredFilter.featuredOnly = true;

        add((executor, callback) -> loadFeaturedWorkouts(featuredFilter, executor, callback));

        add((executor, callback) -> loadWorkoutsCatalog(executor, callback));

        // Today's date is formatted when the list is built, so a queue that runs past midnight
        // still asks for the earlier date.
        String date = AppUtils.formatDateIso(Calendar.getInstance().getTime());
        add((executor, callback) -> loadWorkoutsForDate(date, executor, callback));
    }

    private void loadUserProfile(@Nullable Executor executor,
                                 TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCall(
                new UserWorkoutProgramList(fragment.getAppContext()), new UserWorkoutProgramsCallback(this, callback));
    }

    private void loadUserRecommended(@Nullable Executor executor,
                                     TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCall(
                new GymProgramListApi(fragment.getAppContext()), new UserGymProgramsCallback(this, callback));

    }

    private void loadWorkoutsForDate(String date, @Nullable Executor executor,
                                     TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCall(
                new FetchHealthData(fragment.getAppContext()).setDate(date),
                new HealthDataCallback(this, callback));

    }

    /**
     * Requests the gym program detail without past items, and the program id is passed to the
     * callback as well.
     */
    private void loadGymProgramWorkouts(int gymProgramId,
                                        @Nullable Executor executor,
                                        TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new GymProgramDataApi(fragment.getAppContext()).setProgramId(gymProgramId).setPastItems(
                        false),
                new GymProgramDetailCallback(this, gymProgramId, callback));
    }

    /**
     * The workout-program counterpart of loadGymProgramWorkouts, with past items excluded.
     */
    private void loadWorkoutProgramWorkouts(int wpId,
                                            @Nullable Executor executor,
                                            TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new UserWorkoutProgram2(fragment.getAppContext()).setProgramId(wpId).setIncludePastItems(
                        false),
                new WorkoutProgramDetailCallback(this, wpId, callback));
    }

    private void loadWorkoutsForLevel(int exp_level_id,
                                      Calendar week_start,
                                      Calendar week_end,
                                      @Nullable Executor executor,
                                      TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new RecommendedWorkoutsRequest(fragment.getAppContext()).setExperienceLevelId(exp_level_id).setDateFrom(
                        week_start.getTime()).setDateTo(week_end.getTime()),
                new RecommendedWorkoutsCallback(this, callback));

    }

    /**
     * Requests one row more than itemsPerPage from offset 0, so 21 rows when itemsPerPage is 20.
     */
    private void loadProgramList(@Nullable Executor executor,
                                 TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new WorkoutProgramListApi(fragment.getAppContext()).setLimit(fragment.itemsPerPage + 1).setStartingAfter(
                        0),
                new WorkoutProgramCatsCallback(this, callback));
    }

    /**
     * Uses the same itemsPerPage + 1 limit from offset 0 as loadProgramList, for gym programs.
     */
    private void loadProgramSchedule(@Nullable Executor executor,
                                     TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new GymProgramList(fragment.getAppContext()).setLimit(fragment.itemsPerPage + 1).setStartingAfter(
                        0),
                new GymProgramCatsCallback(this, callback));
    }

    /**
     * Favourites request exactly itemsPerPage rows, unlike the two program lists above.
     */
    private void loadProgramWorkouts(@Nullable Executor executor,
                                     TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new FavoriteWorkoutsRequest(fragment.getAppContext()).setLimit(fragment.itemsPerPage).setStartingAfter(
                        0),
                new FavoriteWorkoutsCallback(this, callback));
    }

    /**
     * Same 4-item featured request as FeaturedWorkoutLoaderList, but FeaturedWorkoutsCallback also
     * binds the fragment's featured section again.
     */
    private void loadFeaturedWorkouts(WorkoutsSearchFilter featuredFilter,
                                      @Nullable Executor executor,
                                      TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new WorkoutListApi(fragment.getAppContext()).setSearchFilter(featuredFilter).setLimit(
                        4).setStartingAfter(
                        0),
                new FeaturedWorkoutsCallback(this, callback));
    }

    /**
     * The catalogue request uses no limit or offset.
     */
    private void loadWorkoutsCatalog(@Nullable Executor executor,
                                     TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new WorkoutCatWorkoutListApi(fragment.getAppContext()), new WorkoutCatsCallback(this, callback));
    }
}
