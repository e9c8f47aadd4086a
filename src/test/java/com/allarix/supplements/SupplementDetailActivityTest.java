package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SupplementDetailActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void addingASupplementSavesItsTimeAndReminder() {
        int uid = SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        // a catalogue supplement tapped in a collection opens its detail screen
        SupplementDetailActivity.open(list, 1, false);
        Intent intent = shadowOf(list).getNextStartedActivity();
        SupplementDetailActivity a = Robolectric.buildActivity(SupplementDetailActivity.class, intent).setup().get();

        a.findViewById(R.id.card_time1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_measurement_dialog_done).performClick();
        a.findViewById(R.id.card_reminder1).performClick();
        a.findViewById(R.id.btn_save).performClick();

        List<Map<String, Object>> mine = TestSupport.server().store().userTable(uid, "user_supplements");
        TestSupport.waitUntil(() -> !mine.isEmpty());
        assertEquals("08:00", mine.get(0).get("time1"));
        assertEquals("1", mine.get(0).get("reminder1"));
        TestSupport.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
