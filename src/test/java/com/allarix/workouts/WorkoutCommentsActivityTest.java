/*
 * Tests the comments screen in three ways: rating a free workout through its dialog, posting a
 * comment after backing out of a reply, and trying to rate a paid workout. The @Before method logs
 * in for each test, and each test opens the screen with a workout_id extra and waits for the
 * workout's title.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkoutCommentsActivityTest {
    @Before
    public void logIn() {
        Accounts.registerAndLogIn();
    }

    private static WorkoutCommentsActivity open(int workoutId, String title) {
        WorkoutCommentsActivity a = Screens.open(WorkoutCommentsActivity.class, new Intent().putExtra("workout_id", workoutId));
        Screens.waitForText(a, title);
        return a;
    }

    @Test
    public void ratesAFreeWorkout() {
        WorkoutCommentsActivity a = open(3, "Gentle stretch");
        TestSupport.tap(a.findViewById(R.id.tv_rate_wkout));
        // The rate tap is expected to open this dialog at once, holding the RatingBar and the rate
        // button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_workout)).setRating(4);
        TestSupport.tap(dialog.findViewById(R.id.btn_rate));
        // The count text is formatted with "1", the single rating this new user just gave.
        Screens.waitForText(a, a.getString(R.string.wkout_rating_count, "1"));
    }

    @Test
    public void aCommentPostedAfterBackClosesTheReplyBarIsNoReply() {
        WorkoutCommentsActivity a = open(3, "Gentle stretch");
        RecyclerView comments = a.findViewById(R.id.rv_comments);
        // nanoTime makes the text unique, so the waits cannot match another comment.
        String first = "First round " + System.nanoTime();
        TestSupport.type(a.findViewById(R.id.et_add_comment), first);
        TestSupport.tap(a.findViewById(R.id.rl_add_text));
        Screens.waitForText(a, first);
        // The row count after the first comment is the base that the second comment must raise by
        // exactly one.
        int shown = comments.getAdapter().getItemCount();
        TestSupport.tap(comments.getChildAt(0).findViewById(R.id.tv_reply));
        // Back is meant to close the reply bar the tap above opened, so the next post is a plain
        // comment.
        a.onBackPressed();
        String second = "Second round " + System.nanoTime();
        TestSupport.type(a.findViewById(R.id.et_add_comment), second);
        TestSupport.tap(a.findViewById(R.id.rl_add_text));
        // a comment gets its own row in the list; a reply would go under the first comment
        TestSupport.waitUntil(() -> comments.getAdapter().getItemCount() == shown + 1);
        Screens.waitForText(a, second);
    }

    @Test
    public void aPaidWorkoutIsNotRatedWithoutASubscription() {
        WorkoutCommentsActivity a = open(2, "Dumbbell strength");
        TestSupport.tap(a.findViewById(R.id.tv_rate_wkout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes if no dialog opened, or if one opened without the rating bar.
        assertNull(dialog == null ? null : dialog.findViewById(R.id.rb_workout));
    }
}
