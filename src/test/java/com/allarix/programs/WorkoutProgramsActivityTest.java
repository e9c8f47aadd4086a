/*
 * Tests the workout program list. A free program's start button must open TrainingProgramsActivity
 * with that program's id. A paid program's start button must show the plan-choice dialog and start
 * no screen. row climbs from a title to the card holding the start button, because find returns
 * only the title's TextView.
 */
package com.allarix.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.TrainingProgramsActivity;
import com.allarix.ui.activities.training.WorkoutProgramsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkoutProgramsActivityTest {
    private static View row(View title) {
        View v = title;
        // The climb stops at the first ancestor containing a btn_program_start, so starting from
        // the title keeps the tap on that program's own card.
        while (v.findViewById(R.id.btn_program_start) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(R.id.btn_program_start);
    }

    @Test
    public void listsTheProgramsAndOpensAFreeOne() {
        Programs.logIn();
        WorkoutProgramsActivity a = Programs.open(WorkoutProgramsActivity.class, null);
        View free = Programs.waitForText(a, "Four weeks fit");
        Programs.waitForText(a, "Strength builder");
        TestSupport.tap(row(free));
        Intent next = Programs.nextStarted(a);
        assertEquals(TrainingProgramsActivity.class.getName(), next.getComponent().getClassName());
        // The id is read with the activity's own constant as key, with 0 as the fallback when it
        // is missing.
        assertEquals(1, next.getIntExtra(TrainingProgramsActivity.PROGRAM_ID_EXTRA, 0));
    }

    @Test
    public void aPaidProgramStaysBehindThePaywall() {
        Programs.logIn();
        WorkoutProgramsActivity a = Programs.open(WorkoutProgramsActivity.class, null);
        TestSupport.tap(row(Programs.waitForText(a, "Strength builder")));
        // Polls until the newest dialog exists and its window contains the plan-choice title.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && Programs.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose your plan") != null);
        // The started intent is read directly rather than through nextStarted, which would wait
        // for one; null means the paid program opened no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
