package com.allarix.workouts;

import android.content.Intent;
import android.widget.EditText;

import com.allarix.R;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutCommentsActivityTest {
    @Test
    public void postsACommentOnTheWorkout() {
        Accounts.registerAndLogIn();
        WorkoutCommentsActivity a = Screens.open(WorkoutCommentsActivity.class,
                new Intent().putExtra("workout_id", 1));
        Screens.waitForText(a, "0 comments");
        ((EditText) a.findViewById(R.id.et_add_comment)).setText("Great session");
        a.findViewById(R.id.rl_add_text).performClick();
        Screens.waitForText(a, "Great session");
        Screens.waitForText(a, "1 comment");
    }
}
