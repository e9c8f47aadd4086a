package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.AppSessionManager;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecipeActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** The intent the program builds, started from a host screen. */
    private static Intent started(java.util.function.Consumer<Activity> starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    private static List<Map<String, Object>> rows(int uid, String table, String type) {
        synchronized (server.store()) {
            List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Map<String, Object> m : server.store().userTable(uid, table)) {
                if (type.equals(m.get("type"))) {
                    out.add(new java.util.HashMap<>(m));
                }
            }
            return out;
        }
    }

    @Test
    public void viewRecipeShowsDetailsFromServer() {
        Users.signUp(RuntimeEnvironment.getApplication());
        Intent intent = started(host -> RecipeActivity.startFromFeedback(host, 1, false, false));
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Overnight oats".contentEquals(title.getText()));
        assertTrue(((LinearLayout) a.findViewById(R.id.ll_rcpdet_ingredients)).getChildCount() > 0);
    }

    @Test
    public void addToTodayLogsRecipeInTheDiaryOfThePlannedDay() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        // as a recipe category opened for a planner day starts it (FavouriteRecipesFragment)
        String day = AppUtils.getCurrentDateString();
        Intent intent = started(host -> RecipeActivity.startFromMealLog(host, 2, 0, false, day, day, day,
                false, 0.0, 0, false, false, false));
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Spinach omelette".contentEquals(title.getText()));

        a.findViewById(R.id.tv_rcpdet_add).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView types = picker.getListView();
        TestSupport.waitUntil(() -> types.getCount() == 4);
        types.performItemClick(types.getChildAt(1), 1, types.getItemIdAtPosition(1));

        TestSupport.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> diary = rows(uid, "meal_diary", "recipe");
        assertEquals(1, diary.size());
        assertEquals("2", String.valueOf(diary.get(0).get("item_id")));
        assertEquals("2", String.valueOf(diary.get(0).get("meal_type_id")));
    }

    @Test
    public void favouriteTogglesOnServer() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        Intent intent = started(host -> RecipeActivity.startRecipe(host, 1, 0));
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Overnight oats".contentEquals(title.getText()));

        AppSessionManager session = AppSessionManager.getInstance(a);
        a.findViewById(R.id.iv_rcpdet_fav).performClick();
        TestSupport.waitUntil(() -> session.isRecipeFavorite(1));
        assertEquals(1, rows(uid, "favorites", "recipe").size());
        a.findViewById(R.id.iv_rcpdet_fav).performClick();
        TestSupport.waitUntil(() -> !session.isRecipeFavorite(1));
        assertTrue(rows(uid, "favorites", "recipe").isEmpty());
    }
}
