/*
 * Opens workout 1 on WorkoutActivity as a new user and checks its details. It then checks that
 * completing, favouriting and downloading the workout each leave a trace elsewhere: in the recent
 * list, in the favourites list, and as a DownloadedWorkout record in Realm.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.ui.activities.training.UserRecentWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutDownloadsFavoritesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class WorkoutActivityTest {
    /**
     * Set by open, so a test must call open before using it as its own user id.
     */
    private int me;

    private WorkoutActivity open(int workoutId, String exercise) {
        me = Accounts.registerAndLogIn();
        WorkoutActivity a = Screens.open(WorkoutActivity.class, new Intent().putExtra(WorkoutActivity.EXTRA_WORKOUT_ID, workoutId));
        // Waiting for an exercise name means every test begins only after the workout's exercises
        // are on screen.
        Screens.waitForText(a, exercise);
        return a;
    }

    @Test
    public void showsTheWorkoutWithLevelAndExercises() {
        WorkoutActivity a = open(1, "Squats");
        assertEquals("Morning burner", ((TextView) a.findViewById(R.id.tv_wkoutdet_title)).getText().toString());
        // The subtitle joins length, level and the full_body category with " | ".
        assertEquals("15 min | Beginner | full_body", ((TextView) a.findViewById(R.id.tv_wkoutdet_subtitle)).getText().toString());
        Screens.waitForText(a, "Plank");
    }

    @Test
    public void aCompletedWorkoutIsListedInMyRecentWorkouts() {
        WorkoutActivity a = open(1, "Squats");
        TestSupport.tap(a.findViewById(R.id.btn_wkoutdet_comp));
        // The completed message confirms the tap was handled before the recent list is opened.
        Screens.waitForText(a, a.getString(R.string.workout_completed));
        UserRecentWorkoutsActivity recent = Screens.open(UserRecentWorkoutsActivity.class,
                new Intent().putExtra(UserRecentWorkoutsActivity.USER_ID_EXTRA, me));
        Screens.waitForText(recent, "Morning burner");
        TestSupport.tap(recent.findViewById(R.id.iv_back_arrow));
        assertTrue(recent.isFinishing());
    }

    @Test
    public void aFavouriteWorkoutIsListedInMyWorkouts() {
        WorkoutActivity a = open(1, "Squats");
        TestSupport.tap(a.findViewById(R.id.frm_wkoutdet_fav));
        // The favourite flag is read from AppSessionManager, so the list below opens only after
        // the tap has been stored.
        TestSupport.waitUntil(() -> AppSessionManager.getInstance(a).isWorkoutFavorite(1));
        WorkoutDownloadsFavoritesActivity mine = Screens.open(WorkoutDownloadsFavoritesActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.rc_favouritercps);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aDownloadedWorkoutIsKeptForOfflineUse() {
        WorkoutActivity a = open(1, "Squats");
        TestSupport.tap(a.findViewById(R.id.rl_wkoutlist_download));
        TestSupport.waitUntil(() -> {
            // The record is looked up by DownloadedWorkout.getWorkoutId(1), not by the bare id 1,
            // and it may exist before isDownloaded turns true, so the check tests both.
            DownloadedWorkout d = Realm.getDefaultInstance().where(DownloadedWorkout.class)
                    .equalTo("id", DownloadedWorkout.getWorkoutId(1)).findFirst();
            return d != null && d.isDownloaded();
        });
    }
}
