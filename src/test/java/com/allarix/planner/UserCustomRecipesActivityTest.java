package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.activities.food.custom_recipes.UserCustomRecipesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCustomRecipesActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void myRecipesListTheOneIMadeAndOpenItsDetails() {
        int uid = Session.signIn();
        int id = CustomRecipeDetailsActivityTest.createRecipe("Chickpea salad");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserCustomRecipesActivity.start(host, uid, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        UserCustomRecipesActivity a = Robolectric.buildActivity(UserCustomRecipesActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_user_recipes);
        TestSupport.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return shows(list, "Chickpea salad");
        });
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomRecipeDetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
