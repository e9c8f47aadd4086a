package com.allarix.programs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.TrainningProgramStartDayActivity;
import com.allarix.ui.activities.training.WorkoutProgramDayActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Map;

/** Logs a user in (through the workouts part's Accounts), opens screens and reads what they show. */
final class Programs {
    private Programs() {
    }

    /** A fresh user with a session, made by com.allarix.workouts.Accounts (package-private there). */
    static int logIn() {
        try {
            // Accounts lives in another package and its method is not public, so it is reached by
            // reflection. setAccessible lifts the access check.
            Method m = Class.forName("com.allarix.workouts.Accounts").getDeclaredMethod("registerAndLogIn");
            m.setAccessible(true);
            // An exception thrown inside registerAndLogIn comes back wrapped in
            // InvocationTargetException, so it also lands in the catch below.
            return (Integer) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A failed login fails the test instead of letting it run without a session.
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            // Only the extras of the given intent are copied. Its component and action are not, so
            // the target is always cls.
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and can be searched.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static View waitForText(Activity activity, String text) {
        TestSupport.waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        // The view is looked up again after the wait, because the lambda cannot hand out what it
        // found.
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the text under the given view, e.g. the list a home command shows over the tab. */
    static View waitForText(View root, String text) {
        TestSupport.waitUntil(() -> find(root, text) != null);
        return find(root, text);
    }

    static View find(View v, String text) {
        // A view that is not VISIBLE (INVISIBLE or GONE) hides its whole subtree, so nothing under
        // it is matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, case included. The first match in depth-first order
        // wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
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

    /** The next screen the activity started, waiting for API answers to arrive first. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // one the lambda took. A second call would not return it again.
        TestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types a weight, key by key (the field's length limit follows each key), into the weight field of the list row titled {@code title} and confirms it with Done. */
    static EditText enterWeight(Activity activity, String title, String weight) {
        View row = waitForText(activity, title);
        // Climbs from the title to the row that owns the weight field.
        while (row.findViewById(R.id.edt_weight) == null) {
            row = (View) row.getParent();
        }
        EditText field = row.findViewById(R.id.edt_weight);
        field.requestFocus();
        // Clearing the field first makes the typed weight replace any stored value instead of
        // extending it.
        TestSupport.type(field, "");
        for (char c : weight.toCharArray()) {
            // Appending one character at a time runs the field's filters and watchers once per
            // key, as typing does.
            field.append(String.valueOf(c));
        }
        // Confirms with the keyboard's Done action. The tests wait for the server value only after
        // this step.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return field;
    }

    /** The user's stored weight of a gym exercise on the server, e.g. "max_rep_weight" of 201; null while none is stored. */
    static Object serverWeight(int userId, int gymWorkoutId, String key) {
        Map<String, Object> w = com.allarix.server.Store.find(TestSupport.server().store().userTable(userId, "gym_weights"),
                "gym_workout_id", gymWorkoutId);
        // Null both when no row exists for the exercise and when the row lacks the key.
        return w == null ? null : w.get(key);
    }

    /** Logs a new user in, starts day 1 of the free workout program from its start screen and opens the day it leads to. */
    static WorkoutProgramDayActivity startFreeProgram() {
        logIn();
        TrainningProgramStartDayActivity a = open(TrainningProgramStartDayActivity.class, new Intent().putExtra("program_id", 1));
        waitForText(a, "A gentle start");
        waitForText(a, "Start day 1");
        TestSupport.tap(a.findViewById(R.id.btn_start_day));
        Intent next = nextStarted(a);
        // Any other screen or day fails at once, with the intent and its extras in the message.
        if (!WorkoutProgramDayActivity.class.getName().equals(next.getComponent().getClassName())
                || next.getIntExtra("day", 0) != 1) {
            throw new AssertionError("starting the program opened " + next + " " + next.getExtras());
        }
        WorkoutProgramDayActivity day = Robolectric.buildActivity(WorkoutProgramDayActivity.class, next).setup().get();
        // "Morning burner" is day 1's workout. Waiting for it ensures the day has loaded before
        // the caller taps.
        waitForText(day, "Morning burner");
        return day;
    }

    /** Taps the shown view as a finger does: the nearest view around it that reacts to a tap. */
    static void tap(View shown) {
        View v = shown;
        // Climbs until it finds a view with a click listener. If none has one, the root is tapped.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        TestSupport.tap(v);
    }
}
