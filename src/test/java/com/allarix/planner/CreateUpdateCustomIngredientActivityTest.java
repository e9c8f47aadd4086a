/*
 * Robolectric tests that drive the create-ingredient screen against the test backend, then check
 * the server's custom_ingredients table. One test fills in a photo, a name and a serving
 * measurement and saves. It waits for the confirmation text, then opens a recipe form and picks
 * the new ingredient to inspect its amount dialog. The other test saves an empty form and expects
 * a dialog, an activity that stays open, and no row for the user.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.activities.food.custom_ingredient.CreateUpdateCustomIngredientActivity;
import com.allarix.ui.activities.food.custom_recipes.CreateUpdateCustomRecipeActivity;
import com.allarix.ui.activities.food.custom_recipes.SelectCustomIngredientActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreateUpdateCustomIngredientActivityTest {
    /**
     * Set once per class in startServer and read by the helpers that query the backend's store.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /**
     * The intent carries no extras, so the screen opens in its create mode.
     */
    private static CreateUpdateCustomIngredientActivity openCreate() {
        // as the "new ingredient" button of the custom ingredient picker starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateUpdateCustomIngredientActivity.class);
        return Robolectric.buildActivity(CreateUpdateCustomIngredientActivity.class, intent).setup().get();
    }

    /**
     * The scan runs under the store's lock and returns the first row where both the title and the
     * Integer user_id match; it returns null when no row does.
     */
    private static Map<String, Object> ingredientNamed(int uid, String title) {
        synchronized (server.store()) {
            for (Map<String, Object> ing : server.store().table("custom_ingredients")) {
                if (title.equals(ing.get("title")) && Integer.valueOf(uid).equals(ing.get("user_id"))) {
                    return ing;
                }
            }
        }
        return null;
    }

    /**
     * A depth-first walk that is true once any TextView in the tree shows exactly this text.
     */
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
    public void createdIngredientIsSavedOnTheServer() throws IOException {
        int uid = Session.signIn();
        CreateUpdateCustomIngredientActivity a = openCreate();
        // Tapping the image starts the picker for a result; the test then answers that request
        // itself with the path of a small temp file.
        TestSupport.tap(a.findViewById(R.id.img_meal));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        File photo = File.createTempFile("ingredient", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(ImageCustomMealPickerActivity.EXTRA_COMPOSED_IMAGE_PATH, photo.getPath()));
        TestSupport.type((EditText) a.findViewById(R.id.et_name), "Almond flour");
        // the first serving size gets its measurement from the picker
        RecyclerView sizes = a.findViewById(R.id.rc_measurements);
        // Row 0 of the serving sizes opens a number dialog, and "done" takes its preselected
        // measurement.
        TestSupport.tap(sizes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_measurement_title));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_number_dialog_done));
        TestSupport.tap(a.findViewById(R.id.tv_action_done));
        // saved, its photo uploaded, and the user told so
        String created = a.getString(R.string.new_ingredient_created);
        // The confirmation text may appear anywhere in the window, so the whole decor view is
        // searched.
        TestSupport.waitUntil(() -> shows(a.getWindow().getDecorView(), created));
        assertTrue(ingredientNamed(uid, "Almond flour") != null);

        // the recipe form's custom ingredients list it; its amount opens the picker
        CreateUpdateCustomRecipeActivity recipe = Robolectric.buildActivity(CreateUpdateCustomRecipeActivity.class).setup().get();
        TestSupport.tap(recipe.findViewById(R.id.btn_add_custom_ingredient));
        SelectCustomIngredientActivity select = Robolectric.buildActivity(SelectCustomIngredientActivity.class,
                shadowOf(recipe).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rc_ingredients);
        // The list fills asynchronously; it is then measured and laid out at 1080x1920 so that a
        // view holder exists for position 0.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_qty));
        Dialog amount = ShadowDialog.getLatestDialog();
        // The sub-unit picker's third displayed value is expected to be "1/2".
        assertEquals("1/2", ((NumberPicker) amount.findViewById(R.id.np_measurement_dialog_sub)).getDisplayedValues()[2]);
        TestSupport.tap(amount.findViewById(R.id.tv_measurement_dialog_done));
        // Confirming the amount is expected to close the dialog.
        assertFalse(amount.isShowing());
    }

    @Test
    public void saveWithoutImageOrNameShowsWhatIsMissing() {
        int uid = Session.signIn();
        CreateUpdateCustomIngredientActivity a = openCreate();
        // With no image and no name, the save is expected to show a dialog and keep the screen
        // open.
        TestSupport.tap(a.findViewById(R.id.tv_action_done));
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        // No ingredient row may belong to this user, which shows that nothing reached the server.
        synchronized (server.store()) {
            for (Map<String, Object> ing : server.store().table("custom_ingredients")) {
                assertFalse(Integer.valueOf(uid).equals(ing.get("user_id")));
            }
        }
    }
}
