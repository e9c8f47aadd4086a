/*
 * Seeds the test server's stories table and checks what the stories detail list shows: only
 * photo-type stories appear, and a pull to refresh after the table is emptied leaves the list
 * empty once the refresh ends.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.reports.StoriesDetailedListActivity;
import com.allarix.ui.views.pullrefresh.RefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StoriesDetailedListActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Appends a minimal story row with a fresh id from the store, today's date and version 1,
     * straight into the table list the store returned.
     */
    private static void story(Store store, List<Map<String, Object>> stories, String type) {
        Map<String, Object> story = new HashMap<>();
        story.put("id", store.nextId());
        story.put("created_at", Store.now());
        story.put("updated_at", Store.now());
        story.put("version", 1);
        story.put("story_type", type);
        story.put("story_date", Store.today());
        stories.add(story);
    }

    @Test
    public void onlyTheProgressPhotosAreListed() {
        int userId = Health.logIn();
        Store store = TestSupport.server().store();
        List<Map<String, Object>> stories = store.userTable(userId, "stories");
        story(store, stories, "photo");
        story(store, stories, "photo");
        // Two photos and one measurements story, so a count of 2 shows the measurements row is
        // left out.
        story(store, stories, "measurements");

        StoriesDetailedListActivity activity = Robolectric.buildActivity(StoriesDetailedListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_settings_story_details_list);
        TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void aPullAfterTheLastPhotoWasDeletedElsewhereEmptiesTheList() {
        int userId = Health.logIn();
        Store store = TestSupport.server().store();
        List<Map<String, Object>> stories = store.userTable(userId, "stories");
        story(store, stories, "photo");

        StoriesDetailedListActivity activity = Robolectric.buildActivity(StoriesDetailedListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_settings_story_details_list);
        TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // the photo is deleted on another device, then the user pulls the list down
        synchronized (store) {
            stories.clear();
        }
        RefreshLayout pull = activity.findViewById(R.id.refresh_items);
        // Down at y 10, a move to y 900 and up there: an 890 pixel downward drag over 100 ms,
        // which is the pull that starts a refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 900, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 900, 0));
        // Both conditions are awaited, so the test ends only once the refresh has settled with no
        // rows.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 0 && !pull.isRefreshing());
    }
}
