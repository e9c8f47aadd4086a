package com.allarix.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.UserGroupsActivity;
import com.allarix.ui.adapters.group.UserGroupsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserGroupsActivityTest {
    @Test
    public void myProfileListsTheGroupsIBelongTo() {
        int leader = Social.register();
        Map<String, Object> mine = Social.group(leader, "Swimmers " + System.nanoTime(), 50);
        Social.group(leader, "Climbers " + System.nanoTime(), 50);
        int me = Social.register();
        ((List<Object>) mine.get("members")).add(me);
        // the profile's "see all" opens it with the user's id
        UserGroupsActivity a = Social.open(UserGroupsActivity.class, new Intent()
                .putExtra(UserGroupsActivity.USER_ID_EXTRA, me));
        RecyclerView list = a.findViewById(R.id.rc_groups);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(mine.get("id"), ((UserGroupsAdapter) list.getAdapter()).getData().get(0).realmGet$id());
    }
}
