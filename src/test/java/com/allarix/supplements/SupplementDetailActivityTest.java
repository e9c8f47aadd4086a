/*
 * Robolectric tests for the supplement detail screen, each reached through
 * SupplementDetailActivity.open from the supplements screen and built from the intent it starts.
 * The tests that need an existing row put it straight into the server's user_supplements table.
 * They then run the supplements and taken-supplements sync tasks, so the screen finds that row
 * locally. The checks read the server's rows, which the server updates in place, and the local
 * Realm copy. They cover adding with a time and reminder, stopping, the time picker snapping to 45
 * minutes, and removing a custom supplement.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.models.supplements.TakenSupplement;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SupplementDetailActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void addingASupplementSavesItsTimeAndReminder() {
        // The uid selects this user's tables in the server store.
        int uid = SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        // a catalogue supplement tapped in a collection opens its detail screen
        SupplementDetailActivity.open(list, 1, false);
        // The intent comes from the supplements screen, so the detail screen is built exactly as
        // the app would start it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        SupplementDetailActivity a = Robolectric.buildActivity(SupplementDetailActivity.class, intent).setup().get();

        // Tapping the first time card opens a picker dialog; pressing done without moving the
        // wheels keeps the default that the wait below expects, 08:00.
        TestSupport.tap(a.findViewById(R.id.card_time1));
        Dialog picker = ShadowDialog.getLatestDialog();
        TestSupport.tap(picker.findViewById(R.id.tv_measurement_dialog_done));
        // Tapping the first reminder card turns it on, which the server stores as "1".
        TestSupport.tap(a.findViewById(R.id.card_reminder1));
        TestSupport.tap(a.findViewById(R.id.btn_save));

        // This is the server's live list, so the wait below sees the row once the save request has
        // filled it.
        List<Map<String, Object>> mine = TestSupport.server().store().userTable(uid, "user_supplements");
        // the server fills the new row after listing it
        TestSupport.waitUntil(() -> !mine.isEmpty() && "08:00".equals(mine.get(0).get("time1")) && "1".equals(mine.get(0).get("reminder1")));
        TestSupport.waitUntil(a::isFinishing);
        // After a successful save the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void stoppingAnActiveSupplementStopsItOnTheServer() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        int uid = SupplementsActivityTest.signUp();
        Map<String, Object> us = new HashMap<>();
        // Row 2 is marked active, which is what makes the stop button appear.
        us.put("id", 2);
        us.put("is_custom", "0");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        us.put("frequency", 1);
        us.put("time1", "08:00");
        us.put("selected_days", "mo");
        TestSupport.server().store().userTable(uid, "user_supplements").add(us);
        // the supplements screen's sync brings the user's supplements and their active marks
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient api = ApiClient.getInstance(ctx);
        // The callback sets the flag once both tasks end, errors or not, so the wait only orders
        // the steps.
        api.runTasks(Arrays.asList(api.getSupplementsTask(), api.getTakenSupplementsTask()), (errors, results) -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        SupplementDetailActivity.open(list, 2, false);
        SupplementDetailActivity a = Robolectric.buildActivity(SupplementDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // The stop button shows only because the synced row is active.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.btn_stop).getVisibility());
        TestSupport.tap(a.findViewById(R.id.btn_stop));

        // The server updates the same map that was added above, so polling it shows the stop
        // request arrived.
        TestSupport.waitUntil(() -> Boolean.FALSE.equals(us.get("active")));
        TestSupport.waitUntil(a::isFinishing);
        try (Realm realm = Realm.getDefaultInstance()) {
            // refresh pulls in writes made on other threads, so this instance sees the stopped
            // mark.
            realm.refresh();
            // The local TakenSupplement with id 2 must also now be inactive.
            assertTrue(!realm.where(TakenSupplement.class).equalTo("id", 2).findFirst().realmGet$isActive());
        }
    }

    @Test
    public void aStoredTimePastTheLastQuarterIsConfirmedAsThePickerShowsIt() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        int uid = SupplementsActivityTest.signUp();
        Map<String, Object> us = new HashMap<>();
        us.put("id", 3);
        us.put("is_custom", "0");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        us.put("frequency", 1);
        // 08:55 falls between the minute wheel's last stop and the top of the hour.
        us.put("time1", "08:55");
        us.put("selected_days", "mo");
        TestSupport.server().store().userTable(uid, "user_supplements").add(us);
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient api = ApiClient.getInstance(ctx);
        api.runTasks(Arrays.asList(api.getSupplementsTask(), api.getTakenSupplementsTask()), (errors, results) -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        SupplementDetailActivity.open(list, 3, false);
        SupplementDetailActivity a = Robolectric.buildActivity(SupplementDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        TextView time1 = a.findViewById(R.id.tv_time1);
        // The wait ensures the stored time is shown before the picker is opened.
        TestSupport.waitUntil(() -> "08:55".contentEquals(time1.getText()));

        // the minute wheel stops at 45, so done keeps 08:45
        TestSupport.tap(a.findViewById(R.id.card_time1));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_measurement_dialog_done));
        // The label now shows what the picker confirmed, not the stored 08:55.
        assertEquals("08:45", time1.getText().toString());
    }

    @Test
    public void removingACustomSupplementDeletesItAfterConfirming() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        int uid = SupplementsActivityTest.signUp();
        Map<String, Object> us = new HashMap<>();
        // The id is derived from the uid, so each signed-up user's custom row has its own id.
        us.put("id", 900000 + uid);
        us.put("is_custom", "1");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        us.put("frequency", 1);
        us.put("time1", "08:00");
        us.put("selected_days", "mo");
        List<Map<String, Object>> mine = TestSupport.server().store().userTable(uid, "user_supplements");
        mine.add(us);
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient api = ApiClient.getInstance(ctx);
        api.runTasks(Arrays.asList(api.getSupplementsTask(), api.getTakenSupplementsTask()), (errors, results) -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        // The true flag opens the row as a custom supplement, matching its is_custom "1".
        SupplementDetailActivity.open(list, 900000 + uid, true);
        SupplementDetailActivity a = Robolectric.buildActivity(SupplementDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // Removing asks for confirmation first; the dialog's OK button carries the delete.
        TestSupport.tap(a.findViewById(R.id.btn_remove));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));

        // The server deletes the row from the same live list, so it empties once the delete
        // arrives.
        TestSupport.waitUntil(mine::isEmpty);
        TestSupport.waitUntil(a::isFinishing);
    }
}
