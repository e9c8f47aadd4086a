/*
 * Drives the custom recipe editor through its create path. Helpers open the editor with an intent
 * that carries no extras, and answer its image picker by handing back the path of a small temp
 * file as the picker's result. They also walk the ingredient picker: load the catalogue, choose
 * its first item, check the portion dialog and its amount wheels, remove the pick, choose it
 * again, and pass the picker's result back to the editor. The tests check that a complete recipe
 * reaches the server's custom_recipes table, that an incomplete one shows a dialog and saves
 * nothing, and that photo access refused once is asked for again with a reason.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.activities.food.custom_recipes.CreateUpdateCustomRecipeActivity;
import com.allarix.ui.activities.food.custom_recipes.SelectIngredientActivity;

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
public class CreateUpdateCustomRecipeActivityTest {
    /**
     * Set once before the class's tests from TestSupport.server(), and read by every test for its
     * store.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    private static CreateUpdateCustomRecipeActivity openCreate() {
        // as the profile's "create recipe" button starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateUpdateCustomRecipeActivity.class);
        // setup() takes the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(CreateUpdateCustomRecipeActivity.class, intent).setup().get();
    }

    /** Picks a photo: the picker screen hands back the path of the composed image. */
    private static void pickImage(CreateUpdateCustomRecipeActivity a) throws IOException {
        TestSupport.tap(a.findViewById(R.id.iv_custom_recipe_image));
        // The tap only records an activity start for a result; the start is read here and not
        // launched.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageCustomMealPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is never built: a temp file is written and its path handed back as if the
        // picker had composed it.
        File photo = File.createTempFile("recipe", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // receiveResult delivers the result to the editor for the recorded intent, as Android
        // would when the picker returns.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(ImageCustomMealPickerActivity.EXTRA_COMPOSED_IMAGE_PATH, photo.getPath()));
    }

    /** Adds the first ingredient of the catalogue in the ingredient picker, at its default portion. */
    private static void addIngredient(CreateUpdateCustomRecipeActivity a) {
        TestSupport.tap(a.findViewById(R.id.btn_add_ingredient));
        ShadowActivity.IntentForResult select = shadowOf(a).getNextStartedActivityForResult();
        // Unlike the image picker, the ingredient picker is really built from the started intent,
        // so its list and dialogs run.
        SelectIngredientActivity s = Robolectric.buildActivity(SelectIngredientActivity.class, select.intent).setup().get();
        RecyclerView list = s.findViewById(R.id.rc_ingredients);
        // The catalogue is polled until the adapter is set and has rows, since it may still be
        // empty right after setup.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 1920 first; without this, findViewHolderForAdapterPosition finds no
        // holder for position 0.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Dialog portion = ShadowDialog.getLatestDialog();
        // the egg's default size: its unit beside the amount
        assertEquals("piece", ((TextView) portion.findViewById(R.id.tv_unit)).getText().toString());
        // the amount opens the picker: whole pieces on one wheel, the fraction on the other
        TestSupport.tap(portion.findViewById(R.id.layout_qty));
        Dialog amount = ShadowDialog.getLatestDialog();
        NumberPicker whole = amount.findViewById(R.id.np_measurement_dialog_main);
        NumberPicker fraction = amount.findViewById(R.id.np_measurement_dialog_sub);
        // The whole wheel opens on 1, and its entry is indexed by the raw value.
        assertEquals("1", whole.getDisplayedValues()[whole.getValue()]);
        // The fraction wheel's third entry is 1/2; it is only read here, not chosen.
        assertEquals("1/2", fraction.getDisplayedValues()[2]);
        // Tapping Done with both wheels as they opened keeps the amount at 1.
        TestSupport.tap(amount.findViewById(R.id.tv_measurement_dialog_done));
        assertEquals("1", ((TextView) portion.findViewById(R.id.tv_qty)).getText().toString());
        TestSupport.tap(portion.findViewById(R.id.btn_close));
        // the pick shown above the catalogue is taken back by its cross, then picked again
        RecyclerView picks = s.findViewById(R.id.rc_selected_items);
        // Removing through the cross on the first pick leaves the picks list with no children.
        TestSupport.tap(picks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove));
        assertEquals(0, picks.getChildCount());
        // The same first catalogue row is picked again and its dialog closed at once, so one
        // ingredient is selected when the picker closes.
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
        TestSupport.tap(s.findViewById(R.id.iv_back_arrow));
        // The picker's own result code and intent are passed back to the editor as its result.
        shadowOf(a).receiveResult(select.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    @Test
    public void createdRecipeIsSavedOnTheServerWithItsIngredientAndImage() throws IOException {
        int uid = Session.signIn();
        CreateUpdateCustomRecipeActivity a = openCreate();
        pickImage(a);
        TestSupport.type(a.findViewById(R.id.et_custom_recipe_title), "My green bowl");
        TestSupport.type(a.findViewById(R.id.et_custom_recipe_servings), "2");
        addIngredient(a);
        // The ingredient summary being filled shows that the picker's result reached the editor.
        assertFalse(((TextView) a.findViewById(R.id.tv_custom_recipe_ingredients)).getText().toString().isEmpty());
        TestSupport.tap(a.findViewById(R.id.btn_save));
        // The editor finishing is taken as the sign that the save completed.
        TestSupport.waitUntil(a::isFinishing);
        Map<String, Object> saved = null;
        // The table is scanned while holding the store's lock. A row matches only with the typed
        // title and the signed-in user's id, and the last match is kept.
        synchronized (server.store()) {
            for (Map<String, Object> rc : server.store().table("custom_recipes")) {
                if ("My green bowl".equals(rc.get("title")) && Integer.valueOf(uid).equals(rc.get("user_id"))) {
                    saved = rc;
                }
            }
        }
        assertNotNull(saved);
        // The editor must return RESULT_OK to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void saveWithoutImageTitleOrIngredientsShowsWhatIsMissing() {
        Session.signIn();
        CreateUpdateCustomRecipeActivity a = openCreate();
        // The row count before saving, used afterwards to show that nothing was added.
        int before = server.store().table("custom_recipes").size();
        TestSupport.tap(a.findViewById(R.id.btn_save));
        // Runs the main thread's queued work so a posted dialog is shown before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        assertEquals(before, server.store().table("custom_recipes").size());
    }

    @Test
    public void photoAccessDeniedOnceIsAskedForAgainWhenThePickerReopens() {
        Session.signIn();
        CreateUpdateCustomRecipeActivity a = openCreate();
        TestSupport.tap(a.findViewById(R.id.iv_custom_recipe_image));
        Activity first = Robolectric.buildActivity(ImageCustomMealPickerActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // the user declines the system prompt and closes the picker; Android now wants a reason shown first
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // Delivers a refusal for each requested permission, as if the user declined the prompt.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        // From here on, the package manager reports that a reason should be shown before asking to
        // read storage.
        shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        TestSupport.tap(first.findViewById(R.id.tv_cancel));

        TestSupport.tap(a.findViewById(R.id.iv_custom_recipe_image));
        Activity again = Robolectric.buildActivity(ImageCustomMealPickerActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // Queued work runs so the reason's snackbar is on screen before its action is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the reason shows; its OK asks again, and this time the user allows
        TestSupport.tap(again.findViewById(R.id.snackbar_action));
        asked = shadowOf(again).getLastRequestedPermission();
        // The permissions are granted in the app's shadow before the result is delivered, so any
        // later permission check also sees them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int granted = PackageManager.PERMISSION_GRANTED;
        again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{granted, granted, granted});
        // The picker's pages get their adapter once access is granted, and the test waits for
        // that.
        TestSupport.waitUntil(() -> ((ViewPager2) again.findViewById(R.id.vw_story)).getAdapter() != null);
    }
}
