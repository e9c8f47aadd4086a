package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.IngredientItemActivity;
import com.allarix.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IngredientItemActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    private static List<Map<String, Object>> diary(int uid) {
        synchronized (server.store()) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : server.store().userTable(uid, "meal_diary")) {
                out.add(new HashMap<>(m));
            }
            return out;
        }
    }

    /** The intent RecipeIngredientsFragment builds for an ingredient picked for a planner day. */
    private static IngredientItemActivity open(int ingredientId, String day) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "ingredients").commitNow();
        IngredientItemActivity.launchFromFragmentWithLog(list, ingredientId, 0, false, false, 0, day, day, day, 100);
        Intent intent = shadowOf(host).getNextStartedActivity();
        IngredientItemActivity a = Robolectric.buildActivity(IngredientItemActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_ingredet_title);
        TestSupport.waitUntil(() -> "Egg".contentEquals(title.getText()));
        return a;
    }

    @Test
    public void addLogsIngredientWithMealTypeInTheDiary() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        IngredientItemActivity a = open(1, AppUtils.getCurrentDateString());

        a.findViewById(R.id.tv_ingredet_add).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView types = picker.getListView();
        TestSupport.waitUntil(() -> types.getCount() == 4);
        types.performItemClick(types.getChildAt(2), 2, types.getItemIdAtPosition(2));

        TestSupport.waitUntil(a::isFinishing);
        List<Map<String, Object>> rows = diary(uid);
        assertEquals(1, rows.size());
        assertEquals("ingredient", rows.get(0).get("type"));
        assertEquals("3", String.valueOf(rows.get(0).get("meal_type_id")));
    }

}
