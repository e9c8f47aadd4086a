/*
 * Robolectric tests that drive the training-program screens from start to finish: starting,
 * picking and completing days, the program log, and the user's lists of current and completed
 * programs. Most tests begin from the day screen returned by Programs.startFreeProgram, or log in
 * and open the start screen for program 1. Each test then follows every started Intent by building
 * the next activity from it with Robolectric. Waits on visible text separate the steps because
 * screens fill in only after background work, so each check runs once the tap before it has taken
 * effect. Completing a day changes the user's program state, and later screens in the same test
 * read that state back.
 */
package com.allarix.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;
import com.allarix.ui.activities.training.ProgramLogActivity;
import com.allarix.ui.activities.training.TrainningProgramStartDayActivity;
import com.allarix.ui.activities.training.UserWorkoutProgramsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.activities.training.WorkoutProgramDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainningProgramStartDayActivityTest {
    /**
     * Reads a grid cell's solid fill colour. The cell's background must be a GradientDrawable with
     * a colour set, otherwise the cast or the color lookup fails.
     */
    private static int fill(View cell) {
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void startsAndCompletesTheFirstDayOfAFreeProgram() {
        WorkoutProgramDayActivity day = Programs.startFreeProgram();
        // Completing the day is confirmed only by the message text that the wait below looks for.
        TestSupport.tap(day.findViewById(R.id.btn_complete_day));
        Programs.waitForText(day, "Workout day completed");
    }

    @Test
    public void theSelectedWorkoutsRatingOpensItsRatingsAndItsInfoOpensTheWorkout() {
        WorkoutProgramDayActivity day = Programs.startFreeProgram();
        // getChildAt(0) is the first laid-out row. Right after the screen opens, that is the first
        // workout of the day.
        View row = ((RecyclerView) day.findViewById(R.id.rc_program_day_items)).getChildAt(0);
        TestSupport.tap(row.findViewById(R.id.ll_wkoutlist_rating));
        // Each check follows its own tap, so the started screen is matched to the view that
        // launched it: rating leads to comments, info leads to the workout.
        assertEquals(WorkoutCommentsActivity.class.getName(), Programs.nextStarted(day).getComponent().getClassName());
        TestSupport.tap(row.findViewById(R.id.layoutInfo));
        assertEquals(WorkoutActivity.class.getName(), Programs.nextStarted(day).getComponent().getClassName());
    }

    @Test
    public void theProgramLogShowsWhoCompletedADay() {
        WorkoutProgramDayActivity day = Programs.startFreeProgram();
        TestSupport.tap(day.findViewById(R.id.btn_complete_day));
        Programs.waitForText(day, "Workout day completed");
        Context ctx = RuntimeEnvironment.getApplication();
        // The session user's nickname, read through the realm accessor, is the name the log is
        // expected to list for the completed day.
        String me = UserSessionManager.getInstance(ctx).getUser().realmGet$nickname();
        // The test expects the day just completed to belong to program 1, so that program's log
        // should name this user.
        ProgramLogActivity log = Programs.open(ProgramLogActivity.class, new Intent().putExtra("program_id", 1));
        Programs.waitForText(log, me);
    }

    @Test
    public void picksADayFromTheProgramWeekAndOpensItsWorkouts() {
        Programs.logIn();
        TrainningProgramStartDayActivity a = Programs.open(TrainningProgramStartDayActivity.class, new Intent().putExtra("program_id", 1));
        // "Start day 1" means no day of program 1 has been done yet for this freshly logged-in
        // user.
        Programs.waitForText(a, "Start day 1");
        // Tapping the days group shows the week grid. Its cells load later, hence the wait for
        // cell "3".
        TestSupport.tap(a.findViewById(R.id.group_days));
        View grid = a.findViewById(R.id.rv_training_program_days);
        TestSupport.waitUntil(() -> Programs.find(grid, "3") != null);
        Programs.tap(Programs.find(grid, "3"));
        // Picking day 3 relabels the start button to "Start day 3". Tapping that label leads to a
        // confirmation dialog before anything starts.
        Programs.tap(Programs.waitForText(a, "Start day 3"));
        // the selected day's cell is drawn in another colour than a plain day's
        assertNotEquals(fill(Programs.find(grid, "2")), fill(Programs.find(grid, "3")));
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Only the dialog's OK button starts the day screen, so no Intent is expected before this
        // tap.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        Intent next = Programs.nextStarted(a);
        // getIntExtra falls back to 0, so a missing extra fails these checks instead of passing
        // silently.
        assertEquals(1, next.getIntExtra("week", 0));
        assertEquals(3, next.getIntExtra("day", 0));
        WorkoutProgramDayActivity day = Robolectric.buildActivity(WorkoutProgramDayActivity.class, next).setup().get();
        // day 3 holds both workouts of the program's first two days, 15 and 10 minutes
        Programs.waitForText(day, "2 Workouts | 25 min");
        Programs.waitForText(day, "Morning burner");
        ((RecyclerView) day.findViewById(R.id.rc_program_day_items)).scrollToPosition(1);
        Programs.waitForText(day, "Gentle stretch");
    }

    @Test
    public void myProgramsKeepCurrentAndCompletedApartAndACurrentOneResumes() {
        // Completing the free program's first day leaves that program current, with day 2 next.
        WorkoutProgramDayActivity day = Programs.startFreeProgram();
        TestSupport.tap(day.findViewById(R.id.btn_complete_day));
        Programs.waitForText(day, "Workout day completed");
        // both days of the gym program: it is completed once
        GymProgramStartDayActivity gym = Programs.open(GymProgramStartDayActivity.class, new Intent().putExtra("program_id", 3));
        // Each pass waits until the start screen offers day d, so the second pass runs only after
        // day 1's completion has moved the screen to day 2.
        for (int d = 1; d <= 2; d++) {
            Programs.waitForText(gym, "Start day " + d);
            TestSupport.tap(gym.findViewById(R.id.btn_start_day));
            // The plan screen is built from the Intent the start button launched, so it receives
            // that day's extras.
            GymProgramPlanActivity plan = Robolectric.buildActivity(GymProgramPlanActivity.class, Programs.nextStarted(gym)).setup().get();
            Programs.tap(Programs.waitForText(plan, "Complete day " + d));
        }
        // The completion message sits in a dialog window, not in the activity's view tree, so the
        // search runs on the dialog's decor view.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && Programs.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Workout program completed") != null);
        UserWorkoutProgramsActivity mine = Programs.open(UserWorkoutProgramsActivity.class, null);
        Programs.waitForText(mine, "Four weeks fit");
        // The current tab must list only the unfinished program. The completed gym program must
        // not appear there.
        assertNull(Programs.find(mine.getWindow().getDecorView(), "Gym basics"));
        TestSupport.tap(mine.findViewById(R.id.tab_complete));
        Programs.waitForText(mine, "Gym basics");
        // The progress bar is looked up next to the "Completed: 1 Time" label, in the same parent.
        // This relies on both views sharing one row layout.
        ProgressBar bar = ((View) Programs.waitForText(mine, "Completed: 1 Time").getParent()).findViewById(R.id.program_progress);
        assertFalse(bar.isIndeterminate());
        // A completed program shows a determinate bar at 100.
        assertEquals(100, bar.getProgress());
        assertNull(Programs.find(mine.getWindow().getDecorView(), "Four weeks fit"));
        TestSupport.tap(mine.findViewById(R.id.tab_current));
        Programs.tap(Programs.waitForText(mine, "Four weeks fit"));
        Intent next = Programs.nextStarted(mine);
        assertEquals(TrainningProgramStartDayActivity.class.getName(), next.getComponent().getClassName());
        TrainningProgramStartDayActivity resumed = Robolectric.buildActivity(TrainningProgramStartDayActivity.class, next).setup().get();
        // Day 1 was completed at the start, so the resumed start screen offers day 2.
        Programs.waitForText(resumed, "Start day 2");
    }

    @Test
    public void afterADayIsDoneTheStartScreenOffersAndStartsTheNextDay() {
        Programs.logIn();
        TrainningProgramStartDayActivity a = Programs.open(TrainningProgramStartDayActivity.class, new Intent().putExtra("program_id", 1));
        Programs.waitForText(a, "Start day 1");
        TestSupport.tap(a.findViewById(R.id.btn_start_day));
        WorkoutProgramDayActivity day = Robolectric.buildActivity(WorkoutProgramDayActivity.class, Programs.nextStarted(a)).setup().get();
        Programs.waitForText(day, "Morning burner");
        TestSupport.tap(day.findViewById(R.id.btn_complete_day));
        Programs.waitForText(day, "Workout day completed");
        // The same start screen, never reopened, updates itself to day 2 after the day screen
        // reports completion.
        Programs.waitForText(a, "Start day 2");
        TestSupport.tap(a.findViewById(R.id.btn_start_day));
        Intent next = Programs.nextStarted(a);
        assertEquals(WorkoutProgramDayActivity.class.getName(), next.getComponent().getClassName());
        // The next day's Intent carries day 2. The default of 0 again catches a missing extra.
        assertEquals(2, next.getIntExtra("day", 0));
    }
}
