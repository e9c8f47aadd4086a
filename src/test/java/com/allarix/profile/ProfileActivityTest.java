/*
 * Checks that the profile screen, started from the home screen with another user's id, shows the
 * name and description that user saved on the backend. The first account saves its details with
 * UpdateUserData. A second registration then makes the viewer a different user from the one whose
 * profile is shown. The intent the home screen started is replayed through ProfileSession.open to
 * build the profile screen.
 */
package com.allarix.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.user.User;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.ProfileActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    @Test
    public void showsAnotherUsersProfile() {
        ProfileSession.register();
        // Read before the next register, because register authenticates a new account and userId
        // then returns that account's id.
        int otherId = ProfileSession.userId();
        User other = new User();
        other.realmSet$name("Omar Hale");
        other.realmSet$personalDescription("Climber");
        ProfileSession.call(new UpdateUserData(RuntimeEnvironment.getApplication()).setUser(other));
        ProfileSession.register();

        Activity home = ProfileSession.open(HomeActivity.class, null);
        ProfileActivity.start(home, otherId);
        // Robolectric only records the started intent on the home screen's shadow. The profile
        // screen is built from that intent, so it gets the same extras.
        Intent open = shadowOf(home).getNextStartedActivity();
        Activity profile = ProfileSession.open(ProfileActivity.class, open);
        TextView name = profile.findViewById(R.id.tv_prof_name);
        TextView about = profile.findViewById(R.id.tv_user_description);
        // The texts fill in later, so the check polls. The name must match exactly, and the
        // description only has to contain the text.
        TestSupport.waitUntil(() -> "Omar Hale".equals(name.getText().toString())
                && about.getText().toString().contains("Climber"));
    }
}
