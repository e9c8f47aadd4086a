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
        TestSupport.server();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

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
        TestSupport.waitUntil(() -> home.findViewById(R.id.rc_meal_programs) != null
                && shows(home.findViewById(R.id.rc_meal_programs), "Balanced week"));
        TestSupport.tap(home.findViewById(R.id.tv_meal_programs_see_all));
        TestSupport.waitUntil(() -> programList(home) != null && shows(programList(home), "Balanced week"));
        // the list is added over the food home and covers it
        ViewGroup holder = home.findViewById(R.id.fl_home_fragmnetholder);
        Drawable bg = holder.getChildAt(holder.getChildCount() - 1).getBackground();
        assertTrue(bg != null && bg.getOpacity() == PixelFormat.OPAQUE);
        TestSupport.tap(programList(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_workout_program));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MealProgramDetailsActivity.class.getName(), next.getComponent().getClassName());

        // scrolled to the end of the first page, the next page brings the sixth program
        RecyclerView list = programList(home);
        TestSupport.waitUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return shows(list, "Family dinners");
        });
    }
}
