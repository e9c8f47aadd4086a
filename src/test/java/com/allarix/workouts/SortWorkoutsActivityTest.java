/*
 * Checks the sort picker alone and as started for a result from the workout search. The first test
 * reads the result code and extra straight off the picker's shadow. The second builds the picker
 * from the intent the search recorded, checks that a group title sits above its first choice, and
 * hands the picker's result back to the search before checking the first and last rows.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.ui.activities.training.SortWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;


@RunWith(RobolectricTestRunner.class)
public class SortWorkoutsActivityTest {
    @Test
    public void theChosenOrderIsHandedBack() {
        Accounts.registerAndLogIn();
        // A null extras argument makes Screens.open build a bare intent for the picker.
        SortWorkoutsActivity a = Screens.open(SortWorkoutsActivity.class, null);
        // tapText climbs from the matching label to the nearest parent with a click listener, so
        // the tap lands on the whole choice row.
        Screens.tapText(a, "Shortest first");
        TestSupport.tap(a.findViewById(R.id.btn_apply));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(WorkoutsSortType.ShortestFirst,
                shadowOf(a).getResultIntent().getSerializableExtra(SortWorkoutsActivity.EXTRA_SORT_RESULT));
    }

    @Test
    public void theSearchListsTheLongestWorkoutFirst() {
        Accounts.registerAndLogIn();
        ActivityController<WorkoutSearchActivity> screen = Robolectric.buildActivity(WorkoutSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkoutSearchActivity.class)
                        .putExtra(WorkoutSearchActivity.TRAINER_ID_EXTRA, 0).putExtra(WorkoutSearchActivity.CATEGORY_ID_EXTRA, 0)).setup();
        WorkoutSearchActivity search = screen.get();
        TestSupport.tap(search.findViewById(R.id.btn_sort));
        // Robolectric does not launch the picker; this recorded intent both builds it and is later
        // the request that receiveResult answers.
        IntentForResult next = shadowOf(search).getNextStartedActivityForResult();
        SortWorkoutsActivity sort = Robolectric.buildActivity(SortWorkoutsActivity.class, next.intent).setup().get();
        // a group's title stands above its choices, not under them
        Screens.waitForText(sort, sort.getString(R.string.txt_top_rate_first));
        int[] title = new int[2], choice = new int[2];
        Screens.find(sort.getWindow().getDecorView(), sort.getString(R.string.sort_group_rating)).getLocationOnScreen(title);
        Screens.find(sort.getWindow().getDecorView(), sort.getString(R.string.txt_top_rate_first)).getLocationOnScreen(choice);
        // getLocationOnScreen fills [x, y], so index 1 compares heights; a smaller y is higher on
        // screen.
        assertTrue("title y " + title[1] + ", first choice y " + choice[1], title[1] < choice[1]);
        Screens.tapText(sort, "Longest first");
        TestSupport.tap(sort.findViewById(R.id.btn_apply));
        // receiveResult delivers the picker's result code and intent to the search's
        // onActivityResult, the step a device would take on return.
        shadowOf(search).receiveResult(next.intent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        // six workouts of 30 down to 10 minutes: the longest row first, the shortest last
        RecyclerView list = search.findViewById(R.id.rv_workout_list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6 && list.getLayoutManager().findViewByPosition(0) != null
                && Screens.shownTexts(list.getLayoutManager().findViewByPosition(0)).contains("Dumbbell strength"));
        // Scrolling makes the list lay out row 5, the sixth and last; findViewByPosition gives
        // null for a row that is not laid out.
        list.scrollToPosition(5);
        TestSupport.waitUntil(() -> Screens.shownTexts(list.getLayoutManager().findViewByPosition(5)).contains("Gentle stretch"));
        // Tearing the search down through pause, stop and destroy lets it release what it
        // registered during setup.
        screen.pause().stop().destroy();
    }
}
