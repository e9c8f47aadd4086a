package com.allarix.workouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.allarix.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        int uid = Accounts.registerAndLogIn();
        System.out.println("[uid] " + uid);
        String[] targets = System.getProperty("probe", "com.allarix.ui.activities.training.WorkoutActivity;workout_id=1").split("\\|");
        for (String t : targets) {
            String[] p = t.split(";");
            Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(p[0]));
            for (int k = 1; k < p.length; k++) {
                String[] kv = p[k].split("=");
                i.putExtra(kv[0], kv[1].equals("UID") ? uid : Integer.parseInt(kv[1]));
            }
            Activity a;
            try {
                a = Robolectric.buildActivity(Class.forName(p[0]).asSubclass(Activity.class), i).setup().get();
            } catch (Throwable e) {
                e.printStackTrace(System.out);
                continue;
            }
            for (int k = 0; k < 30; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
            System.out.println("[screen] " + p[0] + " finishing=" + a.isFinishing() + " next=" + shadowOf(a).getNextStartedActivity());
            dump(a.getWindow().getDecorView(), 0);
        }
    }

    static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println("[view] " + line);
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1); }
    }
}
