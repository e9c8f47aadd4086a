/*
 * Checks deleting a measurement from the measurements list. A measurements story with one weight
 * is put into the store, the list is opened, and the row's update button, the delete entry and the
 * alert's OK are tapped in turn. The test passes once the store's stories list is empty and the
 * screen finishes.
 */
package com.allarix.health;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.stories.MeasurementsListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeasurementsListActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void aListedMeasurementIsDeletedAfterConfirming() {
        int userId = Health.logIn();
        Store store = TestSupport.server().store();
        // This is the store's own list, so the wait at the end sees the delete as soon as the app
        // performs it.
        List<Map<String, Object>> stories = store.userTable(userId, "stories");
        Map<String, Object> story = new HashMap<>();
        story.put("id", store.nextId());
        story.put("created_at", Store.now());
        story.put("updated_at", Store.now());
        // The row carries version, dates, type and properties, as a saved measurement story does,
        // so the list can show it.
        story.put("version", 1);
        story.put("story_type", "measurements");
        story.put("story_date", Store.today());
        Map<String, Object> props = new HashMap<>();
        props.put("weight", 70.0);
        story.put("properties", props);
        stories.add(story);

        MeasurementsListActivity list = Robolectric.buildActivity(MeasurementsListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_measuremt_list);
        TestSupport.waitUntil(() -> rv.getChildCount() > 0);
        TestSupport.tap(rv.getChildAt(0).findViewById(R.id.tv_update));
        // Each getLatestDialog call picks up the dialog opened by the tap just before it. The
        // order update, then delete, then OK is what reaches the confirmation.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.tap(confirm.findViewById(R.id.btn_alert_ok));
        TestSupport.waitUntil(stories::isEmpty);
        TestSupport.waitUntil(list::isFinishing);
    }
}
