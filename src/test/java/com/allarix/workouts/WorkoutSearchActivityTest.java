package com.allarix.workouts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.WorkoutSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WorkoutSearchActivityTest {
    @Test
    public void findsWorkoutsByTitle() throws InterruptedException {
        Accounts.registerAndLogIn();
        // The controller is kept so the screen can be taken through pause, stop and destroy at the
        // end.
        ActivityController<WorkoutSearchActivity> screen = Robolectric.buildActivity(WorkoutSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkoutSearchActivity.class)).setup();
        WorkoutSearchActivity a = screen.get();
        TestSupport.type((EditText) a.findViewById(R.id.et_search_recipes), "stretch");
        // the search starts once typing pauses: the app checks the wall clock, its handler the looper's
        Thread.sleep(600);
        // Moves the looper clock on by a second so the delayed search post runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView results = a.findViewById(R.id.rv_workout_list);
        // six workouts in the catalogue, one has "stretch" in its title
        TestSupport.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        // leaving the search unregisters its download receivers (they outlive the test otherwise)
        screen.pause().stop().destroy();
    }
}
