/*
 * Boots the app the way a device launcher would, inside Robolectric, and prints what its first
 * screen shows. launch starts the backend server and looks up the manifest's MAIN/LAUNCHER
 * activity through the package manager. It runs that activity through its lifecycle and drains the
 * main looper so posted work runs. It then hands the window's decor view to dump, which walks the
 * visible view tree depth first and prints one indented line per view.
 */
package com.allarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Program start, not a behaviour test: mvn -Prun test (or mvn test -Dtest=AppLauncher). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.allarix.app.DefaultApplication.class) // the manifest's, not the tests' TestDefaultApplication
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        com.allarix.server.BackendServer.start(); // the backend stand-in, before the app reads its host
        Application app = RuntimeEnvironment.getApplication(); // DefaultApplication, from the manifest
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[launch] application=" + app.getClass().getName() + " activity=" + cls.getName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the first screen is laid out before anything is printed.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Idling runs the main-thread work that the launch posted, such as answers handed back
        // from worker threads, so the dump shows the screen after that work.
        shadowOf(Looper.getMainLooper()).idle();
        dump(activity.getWindow().getDecorView(), 0);
    }

    private static void dump(View v, int depth) {
        // A view that is invisible or gone returns here, so its whole subtree is left out of the
        // dump.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        // Only ids in the app's own package byte, 0x7f, get a name. Framework ids and View.NO_ID
        // are skipped, so getResourceEntryName is never asked for an id outside the app's
        // resources.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) {
            line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println("[view] " + line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
