/*
 * Robolectric test for a custom recipe's details and comments screens. It creates a recipe through
 * the app's create call and opens its details as the profile does. It waits for the title, goes on
 * to the comments screen and submits a five-star rating there. It then polls the backend's ratings
 * table until the user's rating for that recipe appears.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.user.Macro;
import com.allarix.net.api.custom_recipes.CreateCustomRecipeApi;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeCommentsActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CustomRecipeDetailsActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** The signed-in user's own recipe, created through the app's create call. */
    static int createRecipe(String title) {
        RecipeIngredient ingredient = new RecipeIngredient();
        ingredient.realmSet$ingredientId(1);
        ingredient.realmSet$title("oats");
        ingredient.realmSet$amount(1);
        CreateCustomRecipeApi api = new CreateCustomRecipeApi(RuntimeEnvironment.getApplication()).setTitle(title)
                .setDescription("").setTotalServings(1).setLengthMinutes(5).setPublic(true).setMacro(new Macro())
                .setIngredients(new ArrayList<>(Collections.singletonList(ingredient)))
                .setPreparationSteps(new ArrayList<>()).setTips(new ArrayList<>());
        // Stays null until a callback runs, then holds TRUE or the error message.
        AtomicReference<Object> done = new AtomicReference<>();
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).executeCall(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                done.set(Boolean.TRUE);
            }

            @Override
            public void onError(ApiCallBase call, int code, String message, ApiError error) {
                done.set(message);
            }
        });
        TestSupport.waitUntil(() -> done.get() != null);
        // Reads the id from the recipe the create call stored after its response.
        return api.getCreatedRecipe().realmGet$id();
    }

    /**
     * Returns the stars of the first custom_recipe rating by this user for this recipe, or null if
     * there is none yet. Both ids are compared as strings, so a stored 7 and a stored "7" both
     * match recipe 7.
     */
    private static Object starsOf(int uid, int recipeId) {
        synchronized (server.store()) {
            for (Map<String, Object> r : server.store().table("ratings")) {
                if ("custom_recipe".equals(r.get("type")) && String.valueOf(recipeId).equals(String.valueOf(r.get("id")))
                        && Integer.valueOf(uid).equals(r.get("user_id"))) {
                    return r.get("stars");
                }
            }
            return null;
        }
    }

    @Test
    public void viewRecipeThenRateItFromItsComments() {
        int uid = Session.signIn();
        int id = createRecipe("Lentil soup");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomRecipeDetailsActivity.startFromProfile(host, id, 0, true);
        // startFromProfile uses a plain start, not a start for result, so the intent is taken with
        // getNextStartedActivity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        CustomRecipeDetailsActivity a = Robolectric.buildActivity(CustomRecipeDetailsActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Lentil soup".contentEquals(title.getText()));

        TestSupport.tap(a.findViewById(R.id.frame_recipe_comment));
        Intent comments = shadowOf(a).getNextStartedActivity();
        CustomRecipeCommentsActivity c = Robolectric.buildActivity(CustomRecipeCommentsActivity.class, comments).setup().get();
        TextView commentsTitle = c.findViewById(R.id.tv_wkout_title);
        // The comments screen loads the recipe on its own; the wait lasts until it shows the same
        // title.
        TestSupport.waitUntil(() -> "Lentil soup".contentEquals(commentsTitle.getText()));
        TestSupport.tap(c.findViewById(R.id.tv_rate_wkout));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_workout)).setRating(5);
        TestSupport.tap(rating.findViewById(R.id.btn_rate));
        TestSupport.waitUntil(() -> starsOf(uid, id) != null);
        // The stored value is read as a Number and compared as a double, so a stored 5 and a
        // stored 5.0 both pass.
        assertEquals(5.0, ((Number) starsOf(uid, id)).doubleValue(), 0.001);
    }
}
