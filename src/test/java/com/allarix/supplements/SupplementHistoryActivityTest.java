/*
 * Seeds one active supplement and one log entry for today straight into the server's tables for a
 * new user. It then opens the history screen from the supplements screen's history button and
 * checks the row's intake count, status text and last-taken label.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementHistoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SupplementHistoryActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void historyShowsHowOftenASupplementWasTaken() {
        int uid = SupplementsActivityTest.signUp();
        Map<String, Object> us = new HashMap<>();
        us.put("id", 1);
        us.put("is_custom", "0");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        // Both timestamps use the server's own clock format, so the screen can parse them.
        us.put("started_at", Store.now());
        us.put("last_taken_at", Store.now());
        TestSupport.server().store().userTable(uid, "user_supplements").add(us);
        Map<String, Object> taken = new HashMap<>();
        // One log entry for today gives the expected total intake of 1.
        taken.put("date", Store.today());
        taken.put("supplement_id", 1);
        taken.put("is_custom", "0");
        taken.put("taken_code", "B");
        TestSupport.server().store().userTable(uid, "supplement_log").add(taken);

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.btn_history));
        SupplementHistoryActivity a = Robolectric.buildActivity(SupplementHistoryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        RecyclerView rows = a.findViewById(R.id.rv_items);
        // The rows come from an asynchronous load, so the test waits until the adapter holds
        // exactly the seeded supplement.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition would have nothing to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_total_intake)).getText().toString());
        // The status text is compared with the app's own string resource, so the check holds in
        // any locale the test runs with.
        assertEquals(a.getString(R.string.active), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // Only the presence of a last-taken text is checked, since its wording depends on the
        // current time.
        assertTrue(((TextView) row.findViewById(R.id.tv_last_taken)).getText().length() > 0);
    }
}
