/*
 * Checks the sleep log screen against the test server: dragging the sleep bar stores an hour count
 * and shows it, the back control stands out from the screen and finishes the activity, and the
 * daily target dialog writes a new target to the user record. Both tests log in first and wait on
 * the server's store, not on the UI, for the write.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.SleepLogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SleepLogActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Returns the value of the first health row typed sleep for the user, or null while none has
     * been written; callers poll it until it is non-null.
     */
    private static Object loggedSleep(int userId) {
        // the server writes its tables under the store's lock
        synchronized (TestSupport.server().store()) {
            for (Map<String, Object> h : TestSupport.server().store().userTable(userId, "health")) {
                if ("sleep".equals(h.get("type"))) {
                    return h.get("value");
                }
            }
            return null;
        }
    }

    @Test
    public void draggingTheSleepBarLogsTheHours() {
        int userId = Health.logIn();
        SleepLogActivity activity = Robolectric.buildActivity(SleepLogActivity.class).setup().get();
        // the stored value is loaded half a second after the screen shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SeekBar bar = activity.findViewById(R.id.sb_sleep_value);
        // setProgress by itself runs none of the touch callbacks, so start and stop are called
        // around it as a real drag would.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(7);
        drag.onStopTrackingTouch(bar);
        TestSupport.waitUntil(() -> loggedSleep(userId) != null);
        // Progress 7 is expected to be stored as 7.0 hours and shown as the integer text 7.
        assertEquals(7.0, ((Number) loggedSleep(userId)).doubleValue(), 0.001);
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_sleep_value)).getText().toString());
        // the back placeholder shows on the white screen, and a tap on it leaves
        ViewGroup back = activity.findViewById(R.id.rl_back);
        // the fragment's own bar is the screen's only one: no unused nav bar stands above it
        assertNull(activity.findViewById(R.id.iv_nav_back));
        // The screen background must be a ColorDrawable on back's grandparent, and the back circle
        // a GradientDrawable; their colours are compared so the control cannot blend into the
        // screen.
        int white = ((ColorDrawable) ((View) back.getParent().getParent()).getBackground()).getColor();
        assertNotEquals(white, ((GradientDrawable) ((ImageView) back.getChildAt(0)).getDrawable()).getColor().getDefaultColor());
        TestSupport.tap(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewDailyTargetIsStoredForAUserWhoSetNoGender() {
        int userId = Health.logIn();
        SleepLogActivity activity = Robolectric.buildActivity(SleepLogActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.tap(activity.findViewById(R.id.rl_edit_daily_target));
        Dialog d = ShadowDialog.getLatestDialog();
        // setValueInternal with notify true moves the picker and fires its change listener as a
        // swipe would; index 6 is expected to end up as a stored target of 7.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, d.findViewById(R.id.number_picker), "setValueInternal",
                ClassParameter.from(int.class, 6), ClassParameter.from(boolean.class, true));
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));
        // String.valueOf lets an Integer 7 or a string 7 match, while a Double 7.0 would give 7.0
        // and the wait would go on.
        TestSupport.waitUntil(() -> "7".equals(String.valueOf(TestSupport.server().store().user(userId).get("sleep_target"))));
    }
}
