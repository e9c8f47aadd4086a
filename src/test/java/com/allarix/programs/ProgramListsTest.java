/*
 * Covers the two "See all" lists on the home screen's training tab. trainingTabSeeAll logs in,
 * opens HomeActivity and switches to the training tab. It waits for the chosen link, taps it and
 * returns the fragment holder, so each test searches only the list placed over the tab. One test
 * filters workout programs by category and checks the chosen category's selection mark. The other
 * opens a gym program and checks that the launched intent carries its id.
 */
package com.allarix.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program lists the training tab's "See all" opens (workout programs, gym programs). */
@RunWith(RobolectricTestRunner.class)
public class ProgramListsTest {
    /** The training tab, once its row of programs is full and shows its "See all". */
    private static View trainingTabSeeAll(int seeAll) {
        Programs.logIn();
        HomeActivity home = Programs.open(HomeActivity.class, null);
        TestSupport.tap(home.findViewById(R.id.action_training));
        // isShown is true only when the view and every ancestor are visible, so this waits for the
        // whole tab and not just the link.
        TestSupport.waitUntil(() -> home.findViewById(seeAll).isShown());
        TestSupport.tap(home.findViewById(seeAll));
        // Later text lookups start from this holder, which keeps them within the list shown over
        // the tab.
        return home.findViewById(R.id.fl_home_fragmnetholder);
    }

    @Test
    public void browsesWorkoutProgramsByCategory() {
        View list = trainingTabSeeAll(R.id.tv_workout_programs_see_all);
        Programs.waitForText(list, "Four weeks fit");
        Programs.tap(Programs.waitForText(list, "Strength"));
        // Waiting until the unfiltered program is gone proves the filter ran; looking only for
        // Strength builder could pass before the filter applies.
        TestSupport.waitUntil(() -> Programs.find(list, "Four weeks fit") == null);
        Programs.waitForText(list, "Strength builder");
        // the chosen category shows its mark
        View cell = Programs.find(list, "Strength");
        // find returns the label's own TextView, so this climbs to the first ancestor that holds a
        // selected_view, which is the category's cell.
        while (cell.findViewById(R.id.selected_view) == null) {
            cell = (View) cell.getParent();
        }
        View mark = cell.findViewById(R.id.selected_view);
        // The mark counts as drawn only if it is shown, laid out with a non-zero width and height,
        // and has a background; visibility alone would pass an empty view.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0 && mark.getBackground() != null);
    }

    @Test
    public void opensAGymProgramFromTheList() {
        View list = trainingTabSeeAll(R.id.tv_gym_programs_see_all);
        Programs.tap(Programs.waitForText(list, "Gym basics"));
        // The list sits in HomeActivity's window, so its context is cast back to that activity,
        // whose started intents nextStarted reads.
        Intent next = Programs.nextStarted((HomeActivity) list.getContext());
        assertEquals(GymProgramStartDayActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 is returned when the extra is missing, so a missing id fails against
        // the expected 3.
        assertEquals(3, next.getIntExtra("program_id", 0));
    }
}
