package com.allarix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.allarix.server.BackendServer;

import java.util.function.BooleanSupplier;

/** What the job tests share: the backend stand-in, waiting for answers from worker threads, and taps as a finger makes them. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in once per JVM; the app reads its address from a setting. */
    public static BackendServer server() {
        // Called from each test class's @BeforeClass; start() is expected to return the one
        // running instance.
        return BackendServer.start();
    }

    /**
     * Runs the main looper until the condition holds: API answers arrive from worker threads. The
     * condition is read under the lock the stand-in writes its tables under, as it may walk them.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // This is 15 s from the first call, polling every 20 ms, with the main looper run before
        // each check.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check holds the store's lock, so a condition that walks the tables never sees a
            // half-made write.
            synchronized (server().store()) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so the runner still sees that the
                // thread was interrupted.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps the view as a finger does: it is refused unless it is shown and it and every parent have
     * a size, it draws something (it or a child has an image, a background or a word), and a text
     * button or link shows its word (or hint).
     */
    public static void tap(View view) {
        reachable(view);
        if (!draws(view)) {
            throw new AssertionError(name(view) + " draws nothing");
        }
        // Edit fields are exempt here; type() has its own rule for them.
        if (view instanceof TextView && !view.onCheckIsTextEditor()) {
            TextView text = (TextView) view;
            boolean icon = false;
            for (Object d : text.getCompoundDrawables()) {
                icon |= d != null;
            }
            // A text button passes if it has text, a non-empty hint, or any compound drawable.
            if (text.getText().length() == 0 && (text.getHint() == null || text.getHint().length() == 0) && !icon) {
                throw new AssertionError(name(view) + " shows no word");
            }
        }
        // performClick goes through the view's own click handling; idle() then runs what the click
        // posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field as a user does: it must be shown, have a size and show its hint or text. */
    public static void type(TextView field, CharSequence text) {
        reachable(field);
        // A non-null hint passes even when empty, unlike tap, which needs a non-empty hint.
        if (field.getHint() == null && field.getText().length() == 0) {
            throw new AssertionError(name(field) + " shows no hint");
        }
        field.setText(text);
    }

    private static void reachable(View view) {
        // Idling first lets layout settle, so sizes and visibility are current.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown()) {
            throw new AssertionError(name(view) + " is not shown");
        }
        // The walk stops at the first parent that is not a View, the window root, so every View
        // ancestor must be laid out.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            View each = (View) v;
            if (each.getWidth() == 0 || each.getHeight() == 0) {
                throw new AssertionError(name(view) + (each == view ? "" : " in " + name(each)) + " has 0 px");
            }
        }
    }

    private static boolean draws(View view) {
        // An invisible or gone view, and everything under it, counts as drawing nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return true;
            }
            for (Object d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first child that draws; the order of children does not matter to
                // the result.
                if (draws(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            // A view with no id or a non-app id throws here, and its class name is used instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
