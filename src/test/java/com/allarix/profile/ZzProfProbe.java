package com.allarix.profile;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.widget.TextView;
import com.allarix.R;
import com.allarix.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZzProfProbe {
    @Test
    public void probe() throws Exception {
        TestSupport.server();
        ProfileSession.register();
        ShadowLog.stream = System.out;
        Activity home = NewProfileFragmentTest.profileTab();
        for (int i = 0; i < 50; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100); }
        ShadowLog.stream = null;
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) { System.out.println("[probe] frag " + f.getClass().getSimpleName() + " visible=" + f.isVisible() + " hidden=" + f.isHidden());
          if (f instanceof com.allarix.ui.fragments.NewProfileFragment) System.out.println("[probe] refreshing=" + org.robolectric.util.ReflectionHelpers.getField(f, "isRefreshing") + " synced=" + org.robolectric.util.ReflectionHelpers.getField(f, "syncedOnce") + " results=" + org.robolectric.util.ReflectionHelpers.getField(f, "dailySummaryResults")); }
        System.out.println("[probe] name='" + ((TextView) home.findViewById(R.id.tv_prof_name)).getText() + "' user='" + ((TextView) home.findViewById(R.id.tv_title_username)).getText() + "'");
        try (io.realm.Realm r = io.realm.Realm.getDefaultInstance()) {
            System.out.println("[probe] summaries=" + r.where(com.allarix.models.user.UserDailySummary.class).count());
        }
    }
}
