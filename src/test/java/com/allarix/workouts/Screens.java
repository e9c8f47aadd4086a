package com.allarix.workouts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens a screen with the intent its callers build and reads what it shows. */
final class Screens {
    private Screens() {
    }

    /**
     * extras may be null; otherwise its extras are copied onto an explicit intent for cls, so
     * callers need not set a component. setup() creates, starts and resumes the activity.
     */
    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until some visible text on the screen holds the given text. */
    static void waitForText(Activity activity, String text) {
        TestSupport.waitUntil(() -> shows(activity, text));
    }

    /**
     * Matches by substring, so a shorter text also matches any longer text holding it.
     */
    static boolean shows(Activity activity, String text) {
        for (String t : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> texts(View v, List<String> out) {
        // A view that is not VISIBLE is skipped with all its children, even ones that are
        // themselves visible.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the shown text as a finger does: on the nearest view around it that reacts to a tap. */
    static void tapText(Activity activity, String text) {
        // Waits first, so the throw below only fires if the text vanishes between the two lookups.
        TestSupport.waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        // Climbs to the first ancestor with a click listener; if none has one, the topmost view is
        // tapped.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        TestSupport.tap(v);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Unlike shows, the whole text must match exactly; the search is depth-first, so the first
        // match in child order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under the view, in the order they stand on screen. */
    static List<String> shownTexts(View root) {
        // Only root and its descendants are checked; a hidden ancestor of root is not seen.
        return texts(root, new ArrayList<>());
    }
}
