package com.allarix.programs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.ui.activities.training.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
    static void idle(Activity a, String tag) throws Exception {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("TEXTS " + tag + " " + texts(a.getWindow().getDecorView(), new ArrayList<>()));
    }

    @Test
    public void explore() throws Exception {
        Programs.startFreeProgram();
        UserWorkoutProgramsActivity mine = Programs.open(UserWorkoutProgramsActivity.class, null);
        idle(mine, "mine");
        View tab = Programs.find(mine.getWindow().getDecorView(), "Current");
        System.out.println("TAB " + tab);
        Programs.logIn();
        GymProgramStartDayActivity a = Programs.open(GymProgramStartDayActivity.class, new Intent().putExtra("program_id", 1));
        Programs.waitForText(a, "Start day 1");
        a.findViewById(R.id.btn_start_day).performClick();
        Intent next = Programs.nextStarted(a);
        GymProgramPlanActivity plan = Robolectric.buildActivity(GymProgramPlanActivity.class, next).setup().get();
        Programs.waitForText(plan, "Complete day 1").performClick();
        idle(plan, "plan after complete " + plan.isFinishing());
        idle(a, "start screen after complete");
        GymProgramStartDayActivity again = Programs.open(GymProgramStartDayActivity.class, new Intent().putExtra("program_id", 1));
        idle(again, "again");
    }
}
