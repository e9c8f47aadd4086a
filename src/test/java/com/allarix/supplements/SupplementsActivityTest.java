/*
 * Tests the supplements screen with one supplement seeded on the server for a newly signed-up
 * user. Tapping its first time slot must mark the local UserSupplement as taken and add an entry
 * for supplement 1 to the server's supplement_log. The class also holds signUp, which the other
 * supplements tests call to create a fresh user and get its uid.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.supplements.UserSupplement;
import com.allarix.ui.activities.profile.SupplementsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SupplementsActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** Signs a new user up through the nutrition area's helper (the app's own CreateUser call). */
    static int signUp() {
        try {
            Class<?> users = Class.forName("com.allarix.nutrition.Users");
            return ReflectionHelpers.callStaticMethod(users, "signUp",
                    ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        } catch (ClassNotFoundException e) {
            // A missing helper class becomes an AssertionError, so any test that needs a user
            // fails at once.
            throw new AssertionError(e);
        }
    }

    @Test
    public void todaysSupplementIsListedAndMarkedTaken() {
        int uid = signUp();
        Map<String, Object> us = new java.util.HashMap<>();
        us.put("id", 1);
        us.put("is_custom", "0");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        us.put("frequency", 1);
        // Only a first time is set, so the row shows one time slot to tap.
        us.put("time1", "08:00");
        TestSupport.server().store().userTable(uid, "user_supplements").add(us);

        // the screen plays a drop sound on every mark
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SupplementsActivity a = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_user_supplements);
        // The list fills from an asynchronous sync, so the test waits until it holds the seeded
        // supplement.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The layout pass creates the row's view holder so its time slot can be found and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Tapping the first time slot marks that dose as taken.
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_time1));

        try (Realm realm = Realm.getDefaultInstance()) {
            // Each poll refreshes Realm so the taken mark written on another thread becomes
            // visible.
            TestSupport.waitUntil(() -> {
                realm.refresh();
                UserSupplement s = realm.where(UserSupplement.class).findFirst();
                // The mark must contain "B", the same taken code the other tests seed into
                // supplement_log.
                return s != null && s.realmGet$takenCode().contains("B");
            });
        }
        List<Map<String, Object>> log = TestSupport.server().store().userTable(uid, "supplement_log");
        // The log entry reaches the server asynchronously, so the test waits for it before
        // checking which supplement it names.
        TestSupport.waitUntil(() -> !log.isEmpty());
        assertEquals(1, log.get(0).get("supplement_id"));
    }
}
