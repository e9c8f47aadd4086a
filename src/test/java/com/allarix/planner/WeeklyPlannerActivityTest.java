/*
 * Checks the weekly planner's path from picking items to stored diary entries for today. Lists are
 * filled from the server, so each test waits for them, lays them out and taps the first tile with
 * a real touch. After save, the activity finishing marks the write as done, and todaysDiary reads
 * the user's stored entries for today. Also covered: the empty state of the ingredient search, the
 * default portion's calories, and a favourites search that goes back to the stored favourites.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WeeklyPlannerActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /**
     * Gives the list a fixed size and lays it out so it has child views; tapFirst needs a first
     * child to exist.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** A finger tap on the first tile of the list. */
    static void tapFirst(RecyclerView list) {
        // Requires a laid-out list; without layout getChildAt(0) is null and the next line fails.
        View tile = list.getChildAt(0);
        // Aims at the tile's centre in the list's coordinates, e.g. a tile at left 0 and width
        // 1080 gives x = 540.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down and up events are sent through the list, not the tile, so the list's own touch
        // handling sees a complete tap; both share down time t and the up comes 50 ms later.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Copies the matching rows out while holding the store's monitor, so callers get a list of
     * today's entries and do not iterate the live table.
     */
    private static List<Map<String, Object>> todaysDiary(int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (server.store()) {
            for (Map<String, Object> e : server.store().userTable(uid, "meal_diary")) {
                if (Store.today().equals(e.get("date"))) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    @Test
    public void recipeTappedIntoTodayIsSavedInTheDiary() {
        int uid = Session.signIn();
        WeeklyPlannerActivity a = Robolectric.buildActivity(WeeklyPlannerActivity.class).setup().get();
        RecyclerView recipes = a.findViewById(R.id.rc_planner_items);
        TestSupport.waitUntil(() -> recipes.getAdapter() != null && recipes.getAdapter().getItemCount() > 0);
        layOut(recipes);
        tapFirst(recipes);
        RecyclerView day = a.findViewById(R.id.rc_planner_day_items);
        // The tap adds the recipe straight to the day's items, before anything is saved.
        assertEquals(1, day.getAdapter().getItemCount());
        TestSupport.tap(a.findViewById(R.id.btn_planner_save));
        TestSupport.waitUntil(a::isFinishing);
        List<Map<String, Object>> diary = todaysDiary(uid);
        assertEquals(1, diary.size());
        assertEquals("recipe", diary.get(0).get("type"));
    }

    @Test
    public void ingredientSearchSaysWhenNothingMatchesAndLogsTheDefaultPortion() {
        int uid = Session.signIn();
        WeeklyPlannerActivity a = Robolectric.buildActivity(WeeklyPlannerActivity.class).setup().get();
        TabLayout sections = a.findViewById(R.id.tl_planner_sections);
        // Tab 0 lists the ingredients of the first category.
        TestSupport.tap(sections.getTabAt(0).view); // ingredients, of the first category
        RecyclerView items = a.findViewById(R.id.rc_planner_items);
        TextView empty = a.findViewById(R.id.tv_planner_empty);
        // Waits until the list has items and the empty message is hidden, so the later empty state
        // is known to come from the search.
        TestSupport.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0 && !empty.isShown());
        TestSupport.type(a.findViewById(R.id.et_planner_search), "zzz");
        // A search matching nothing must show the empty message.
        TestSupport.waitUntil(empty::isShown);

        TestSupport.type(a.findViewById(R.id.et_planner_search), "milk");
        // Exactly one match is required so that tapFirst picks milk.
        TestSupport.waitUntil(() -> !empty.isShown() && items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        layOut(items);
        tapFirst(items);
        // a glass: the size's default 200 ml at 0.64 kcal each
        assertEquals("128 " + a.getString(R.string.kcal_without_value),
                ((TextView) a.findViewById(R.id.tv_planner_day_calories)).getText().toString());
        TestSupport.tap(a.findViewById(R.id.btn_planner_save));
        TestSupport.waitUntil(a::isFinishing);
        List<Map<String, Object>> diary = todaysDiary(uid);
        assertEquals(1, diary.size());
        // Read as Number because the store may hold the quantity as an Integer or a Double; 200.0
        // within 0.001 accepts either.
        assertEquals(200.0, ((Number) diary.get(0).get("quantity")).doubleValue(), 0.001);
    }

    @Test
    public void favouriteRecipeSearchKeepsTheStoredFavourites() {
        int uid = Session.signIn();
        synchronized (server.store()) {
            // Ids 1 and 2 are written as recipe favourites with a current modified_at, straight
            // into the user's favourites table before the planner opens.
            for (int id : new int[] {1, 2}) { // Overnight oats, Spinach omelette
                Map<String, Object> fav = new HashMap<>();
                fav.put("type", "recipe");
                fav.put("id", id);
                fav.put("modified_at", Store.now());
                server.store().userTable(uid, "favorites").add(fav);
            }
        }
        WeeklyPlannerActivity a = Robolectric.buildActivity(WeeklyPlannerActivity.class).setup().get();
        TabLayout sections = a.findViewById(R.id.tl_planner_sections);
        // Tab 3 lists favourite recipes.
        TestSupport.tap(sections.getTabAt(3).view); // favourite recipes
        RecyclerView items = a.findViewById(R.id.rc_planner_items);
        TestSupport.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        TextView search = a.findViewById(R.id.et_planner_search);
        TestSupport.type(search, "oats");
        TestSupport.waitUntil(() -> items.getAdapter().getItemCount() == 1);
        // a cleared search shows the stored favourites straight away: both are still stored
        TestSupport.type(search, "");
        // Checked with no wait: clearing the search must bring back both favourites at once.
        assertEquals(2, items.getAdapter().getItemCount());
    }
}
