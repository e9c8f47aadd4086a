/*
 * Robolectric tests for the custom food item screens. Each test first creates an item for the
 * signed-in user through the app's create call. It opens the item's details from a meal-plan
 * launch, follows the edit action to the edit form, changes the name and saves. It then reads the
 * item's title back from the backend store. The second test also picks a photo after typing, to
 * check that the typed name survives the picker's result.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.custom_items.CreateCustomItemApi;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.activities.food.custom_item.CreateUpdateCustomItemActivity;
import com.allarix.ui.activities.food.custom_item.CustomItemDetailsActivity;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CustomItemDetailsActivityTest {
    /**
     * Assigned in startServer and used by serverTitle to read the backend store.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** The signed-in user's own food item, created through the app's create call. */
    private static int createItem(String title) {
        // The item has the given title and an empty description, and its nutrients are a JSON
        // array with one calories entry of 120.
        CustomItem item = new CustomItem();
        item.realmSet$title(title);
        item.realmSet$description("");
        CreateCustomItemApi api = new CreateCustomItemApi(RuntimeEnvironment.getApplication()).setItem(item)
                .setNutrients("[{\"key\":\"calories\",\"value\":120}]");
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
        // Reads the id from the item the create call stored after its response.
        return api.getCreatedItem().realmGet$id();
    }

    /**
     * Looks the row up by id under the store's lock and returns its title, or null when no such
     * item exists.
     */
    private static Object serverTitle(int id) {
        synchronized (server.store()) {
            Map<String, Object> it = Store.find(server.store().table("custom_items"), "id", id);
            return it == null ? null : it.get("title");
        }
    }

    @Test
    public void editingMyItemFromItsDetailsRenamesItOnTheServer() {
        Session.signIn();
        int id = createItem("Protein bar");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String today = Store.today();
        // This starts the details screen for a result on the host, and the next line takes that
        // intent from the host's shadow.
        CustomItemDetailsActivity.startFromMealPlan(host, id, 0, today, today, today, 1);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        CustomItemDetailsActivity a = Robolectric.buildActivity(CustomItemDetailsActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_title);
        // The details load asynchronously; the title showing the created name shows that they
        // arrived.
        TestSupport.waitUntil(() -> "Protein bar".contentEquals(title.getText()));

        TestSupport.tap(a.findViewById(R.id.tv_edit));
        // The edit action starts the edit form for a result, and the form is built from that
        // intent.
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        CreateUpdateCustomItemActivity e = Robolectric.buildActivity(CreateUpdateCustomItemActivity.class, edit).setup().get();
        EditText name = e.findViewById(R.id.et_custom_item_name);
        // The form opens filled with the current name.
        assertEquals("Protein bar", name.getText().toString());
        TestSupport.type(name, "Oat protein bar");
        TestSupport.tap(e.findViewById(R.id.btn_save));
        // The form finishing after save is the signal used before the store is read.
        TestSupport.waitUntil(e::isFinishing);
        assertEquals("Oat protein bar", serverTitle(id));
    }

    @Test
    public void aPhotoPickedWhileEditingKeepsTheTypedName() throws IOException {
        Session.signIn();
        int id = createItem("Rice cake");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String today = Store.today();
        CustomItemDetailsActivity.startFromMealPlan(host, id, 0, today, today, today, 1);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        CustomItemDetailsActivity a = Robolectric.buildActivity(CustomItemDetailsActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_title);
        TestSupport.waitUntil(() -> "Rice cake".contentEquals(title.getText()));
        TestSupport.tap(a.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        CreateUpdateCustomItemActivity e = Robolectric.buildActivity(CreateUpdateCustomItemActivity.class, edit).setup().get();

        EditText name = e.findViewById(R.id.et_custom_item_name);
        TestSupport.type(name, "Brown rice cake");
        // Tapping the image starts the picker for a result; the test answers it with a small temp
        // file's path.
        TestSupport.tap(e.findViewById(R.id.iv_custom_item_image));
        ShadowActivity.IntentForResult picker = shadowOf(e).getNextStartedActivityForResult();
        File photo = File.createTempFile("item", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(e).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(ImageCustomMealPickerActivity.EXTRA_COMPOSED_IMAGE_PATH, photo.getPath()));
        // the typed name stays after the photo comes back, and is what gets saved
        assertEquals("Brown rice cake", name.getText().toString());
        TestSupport.tap(e.findViewById(R.id.btn_save));
        TestSupport.waitUntil(e::isFinishing);
        assertEquals("Brown rice cake", serverTitle(id));
    }
}
