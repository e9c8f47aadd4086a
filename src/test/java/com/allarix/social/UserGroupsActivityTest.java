/*
 * Checks the groups list opened from a profile for a given user id. The first test makes a group
 * for the profile user and one for someone else, then checks that only the profile user's group is
 * listed. It also checks that the card is laid out with the picture filling it, that the leader
 * badge shows, and that a tap opens the group's info. The second test puts twenty other groups
 * before the profile user's group and checks it is still listed.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.GroupInfoActivity;
import com.allarix.ui.activities.group.UserGroupsActivity;
import com.allarix.ui.adapters.group.UserGroupsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserGroupsActivityTest {
    @Test
    public void aProfileListsTheGroupsItsUserBelongsToAsCardsWithTheLeaderBadge() {
        int leader = Social.register();
        Map<String, Object> led = Social.group(leader, "Swimmers " + System.nanoTime(), 50);
        // This group belongs to another account, so it must not show on the leader's profile.
        Social.group(Social.register(), "Climbers " + System.nanoTime(), 50);
        // The viewer is registered last and so is signed in; the list shown is the leader's, not
        // the viewer's.
        Social.register();
        // a profile's "see all" opens it with the profile user's id
        UserGroupsActivity a = Social.open(UserGroupsActivity.class, new Intent()
                .putExtra(UserGroupsActivity.USER_ID_EXTRA, leader));
        RecyclerView list = a.findViewById(R.id.rc_groups);
        // The test waits for laid-out child views rather than only an adapter count, because the
        // card sizes are read next.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(led.get("id"), ((UserGroupsAdapter) list.getAdapter()).getData().get(0).realmGet$id());
        View row = list.getChildAt(0);
        // the group's picture fills its round card, and the leader's badge has its word
        View card = row.findViewById(R.id.card_image);
        // A height above zero shows the card was measured and laid out.
        assertTrue(card.getHeight() > 0);
        // The group's image has the card's height, so it fills the card.
        assertEquals(card.getHeight(), row.findViewById(R.id.imv_group_image).getHeight());
        assertTrue(Social.shows(row, a.getString(R.string.social_leader)));
        TestSupport.tap(row);
        // Tapping the row starts the group info screen; only the started intent is checked.
        assertEquals(GroupInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGroupBeyondTheFirstPageOfGroupsIsStillListed() {
        int leader = Social.register();
        // a full first page (20) of other users' groups comes before the leader's one
        int other = Social.register();
        // Twenty groups by another account come first, which is a full first page.
        for (int i = 0; i < 20; i++) {
            Social.group(other, "Runners " + i + " " + System.nanoTime(), 50);
        }
        // The leader's group is made after all twenty, so it lies beyond that first page.
        Map<String, Object> led = Social.group(leader, "Rowers " + System.nanoTime(), 50);
        Social.register();
        UserGroupsActivity a = Social.open(UserGroupsActivity.class, new Intent()
                .putExtra(UserGroupsActivity.USER_ID_EXTRA, leader));
        RecyclerView list = a.findViewById(R.id.rc_groups);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The leader's group is listed even though it is not on the first page of groups.
        assertEquals(led.get("id"), ((UserGroupsAdapter) list.getAdapter()).getData().get(0).realmGet$id());
        // With a group found, the empty view stays gone.
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_data).getVisibility());
    }
}
