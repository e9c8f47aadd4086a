/*
 * Tests group creation. A filled-in name and description must finish the screen with RESULT_OK and
 * a group id. The stored group must carry that title and the current user as leaderId. A missing
 * name, and then a blank description, must each show their own message, keep the screen open and
 * leave the groups table at the same size.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.AddGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddGroupActivityTest {
    @Test
    public void aNamedAndDescribedGroupIsCreatedWithMeAsLeader() throws Exception {
        int me = Social.register();
        AddGroupActivity a = Social.open(AddGroupActivity.class, null);
        // The user id in the name keeps it apart from groups made by other tests.
        String name = "Runners " + me;
        TestSupport.type(a.findViewById(R.id.edt_group_name), name);
        TestSupport.type(a.findViewById(R.id.edt_description), "Morning runs");
        TestSupport.tap(a.findViewById(R.id.btn_create_group));
        // The result is read only after the activity is finishing, which it is once it has called
        // finish.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        int id = shadowOf(a).getResultIntent().getIntExtra(AddGroupActivity.GROUP_ID_EXTRA, 0);
        // The group is looked up by the id from the result intent, so title and leader are checked
        // on the stored record itself.
        Map<String, Object> group = TestSupport.server().store().byId("groups", id);
        assertEquals(name, group.get("title"));
        assertEquals(me, group.get("leaderId"));
    }

    @Test
    public void aBlankNameOrDescriptionIsRefused() {
        Social.register();
        // Counted before anything is typed, so a group created by either refused tap would change
        // the size.
        int before = TestSupport.server().store().table("groups").size();
        AddGroupActivity a = Social.open(AddGroupActivity.class, null);
        TestSupport.type(a.findViewById(R.id.edt_description), "Morning runs");
        TestSupport.tap(a.findViewById(R.id.btn_create_group));
        TestSupport.waitUntil(() -> Social.shows(a, a.getString(R.string.msg_group_name_required)));
        TestSupport.type(a.findViewById(R.id.edt_group_name), "Runners");
        // A single space stands for a blank description, so a check that only tests for an empty
        // string would let it through.
        TestSupport.type(a.findViewById(R.id.edt_description), " ");
        TestSupport.tap(a.findViewById(R.id.btn_create_group));
        TestSupport.waitUntil(() -> Social.shows(a, a.getString(R.string.msg_group_description_required)));
        // Neither refusal may finish the screen or add a row to the groups table.
        assertFalse(a.isFinishing());
        assertEquals(before, TestSupport.server().store().table("groups").size());
    }
}
