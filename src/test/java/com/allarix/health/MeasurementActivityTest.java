/*
 * Tests the new-measurement screen, reached from the measurements list as a user would.
 * openNewMeasurement builds the list, taps its add button, builds MeasurementActivity from the
 * intent the list started, and waits for the field rows. One test confirms the first field's
 * picker and saves, expecting a measurements story with properties in the store. The other saves
 * without touching anything and expects the no-changes alert and no story.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.stories.MeasurementActivity;
import com.allarix.ui.activities.stories.MeasurementsListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeasurementActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /** Opens the new-measurement screen the way the measurements list's add button does. */
    private static MeasurementActivity openNewMeasurement() {
        // The user is not signed in here, so each test calls Health.logIn before opening the
        // screen.
        MeasurementsListActivity list = Robolectric.buildActivity(MeasurementsListActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.rl_add_photos));
        Intent next = shadowOf(list).getNextStartedActivity();
        MeasurementActivity activity = Robolectric.buildActivity(MeasurementActivity.class, next).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_measurement);
        // Returns only after the first field row is on screen, so callers can tap rows straight
        // away.
        TestSupport.waitUntil(() -> rv.getChildCount() > 0);
        return activity;
    }

    @Test
    public void aPickedMeasurementIsSavedAsAStory() {
        int userId = Health.logIn();
        MeasurementActivity activity = openNewMeasurement();
        RecyclerView rv = activity.findViewById(R.id.rv_measurement);
        // Opening the first field's picker and pressing done without moving it sets that field to
        // the picker's value. The later check that properties is non-empty depends on this.
        TestSupport.tap(rv.getChildAt(0).findViewById(R.id.ll_my_story_measurement_field));
        Dialog picker = ShadowDialog.getLatestDialog();
        TestSupport.tap(picker.findViewById(R.id.tv_measurement_dialog_done));
        TestSupport.tap(activity.findViewById(R.id.tv_save));
        // A live list from the store, so the wait sees the row once the save arrives.
        List<Map<String, Object>> stories = TestSupport.server().store().userTable(userId, "stories");
        TestSupport.waitUntil(() -> !stories.isEmpty());
        assertEquals("measurements", stories.get(0).get("story_type"));
        assertFalse(((Map<?, ?>) stories.get(0).get("properties")).isEmpty());
        TestSupport.waitUntil(activity::isFinishing);
    }

    @Test
    public void savingWithNoValueSavesNothing() {
        int userId = Health.logIn();
        MeasurementActivity activity = openNewMeasurement();
        TestSupport.tap(activity.findViewById(R.id.tv_save));
        // The save is refused at once: the latest dialog shows the no_changes_introduced message.
        assertEquals(activity.getString(R.string.no_changes_introduced),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_msg)).getText().toString());
        assertTrue(TestSupport.server().store().userTable(userId, "stories").isEmpty());
    }
}
