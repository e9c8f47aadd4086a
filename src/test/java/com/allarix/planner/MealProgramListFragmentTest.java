/*
 * Robolectric test for the meal program list reached from the home screen's food tab. It opens the
 * full list through "see all", checks that the list's background is opaque, and opens programs by
 * position through details. Each details call consumes the intent its own tap started, so program
 * details opened one after another never reuse an earlier intent. Reopening program 0 after
 * program 1 checks that the day shows only its own meals. The test ends by scrolling until a later
 * page brings a sixth program.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.MealProgramDetailsActivity;
import com.allarix.ui.fragments.food.programs.MealProgramListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MealProgramListFragmentTest {
    @BeforeClass
    public static void startServer() {
        // The server is only started here; this class never queries its store.
        TestSupport.server();
    }

    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /**
     * Depth-first search that returns the first TextView showing exactly this text, or null when
     * none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the program at the position of the full list and opens the details the tap asks for, once they show the meal. */
    private static MealProgramDetailsActivity details(HomeActivity home, int position, String meal) {
        // The tap goes to the row's inner layout, which starts the details screen.
        TestSupport.tap(programList(home).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_workout_program));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MealProgramDetailsActivity.class.getName(), next.getComponent().getClassName());
        MealProgramDetailsActivity a = Robolectric.buildActivity(MealProgramDetailsActivity.class, next).setup().get();
        // The wait lasts until the given meal text is present and visible in the day's items.
        TestSupport.waitUntil(() -> find(a.findViewById(R.id.layout_program_day_items), meal) != null
                && find(a.findViewById(R.id.layout_program_day_items), meal).isShown());
        return a;
    }

    /**
     * The full list lives in a MealProgramListFragment; this returns null until that fragment has
     * a view.
     */
    private static RecyclerView programList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MealProgramListFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.rc_meal_programs);
            }
        }
        return null;
    }

    @Test
    public void programListShowsTheProgramsAndOpensOne() {
        Session.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the food tab shows the first programs; their "see all" opens the full list
        TestSupport.tap(home.findViewById(R.id.action_food));
        // The food tab's preview list fills asynchronously, so the wait covers both its presence
        // and its first program.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rc_meal_programs) != null
                && shows(home.findViewById(R.id.rc_meal_programs), "Balanced week"));
        TestSupport.tap(home.findViewById(R.id.tv_meal_programs_see_all));
        TestSupport.waitUntil(() -> programList(home) != null && shows(programList(home), "Balanced week"));
        // the list is added over the food home and covers it
        ViewGroup holder = home.findViewById(R.id.fl_home_fragmnetholder);
        // The most recently added child of the fragment holder is the full list, and its
        // background must be an opaque drawable.
        Drawable bg = holder.getChildAt(holder.getChildCount() - 1).getBackground();
        assertTrue(bg != null && bg.getOpacity() == PixelFormat.OPAQUE);
        TestSupport.tap(details(home, 0, "Overnight oats").findViewById(R.id.rl_close));

        // opened again after Protein days, Balanced week's day shows its own meals, not Protein days'
        TestSupport.tap(details(home, 1, "Boiled eggs").findViewById(R.id.rl_close));
        // The wait is for a text exactly equal to "Egg". The assertion then requires Balanced
        // week's meal and none of Protein days'.
        View balanced = details(home, 0, "Egg").findViewById(R.id.layout_program_day_items);
        assertTrue(find(balanced, "Overnight oats") != null && find(balanced, "Boiled eggs") == null);

        // scrolled to the end of the first page, the next page brings the sixth program
        RecyclerView list = programList(home);
        // Each poll scrolls by one list height and checks again, so scrolling continues until
        // "Family dinners" appears.
        TestSupport.waitUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return shows(list, "Family dinners");
        });
    }
}
