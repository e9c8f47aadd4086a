package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WeeklyPlannerActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** A finger tap on the first tile of the list. */
    private static void tapFirst(RecyclerView list) {
        View tile = list.getChildAt(0);
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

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
        assertEquals(1, day.getAdapter().getItemCount());
        a.findViewById(R.id.btn_planner_save).performClick();
        TestSupport.waitUntil(a::isFinishing);
        List<Map<String, Object>> diary = todaysDiary(uid);
        assertEquals(1, diary.size());
        assertEquals("recipe", diary.get(0).get("type"));
    }
}
