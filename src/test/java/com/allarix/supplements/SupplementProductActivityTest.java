/*
 * Loads the catalogue through the search screen so that product 11 is saved to the local Realm. It
 * then starts the product screen directly with that id as an extra, and checks that the brand
 * fills the title view and the product name fills the subtitle view.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.supplements.SupplementProduct;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementProductActivity;
import com.allarix.ui.activities.supplement.SupplementsSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SupplementProductActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** Nothing starts the product screen; it shows a product the supplement lists stored. */
    @Test
    public void aStoredProductShowsItsBrandAndTitle() {
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.btn_search));
        SupplementsSearchActivity search = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = search.findViewById(R.id.rv_items);
        // Four rows means the catalogue request has finished loading.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        try (Realm realm = Realm.getDefaultInstance()) {
            // Products are stored separately from the rows, so each poll refreshes Realm to see
            // writes from other threads until product 11 exists.
            TestSupport.waitUntil(() -> {
                realm.refresh();
                return realm.where(SupplementProduct.class).equalTo("id", 11).findFirst() != null;
            });
        }

        // The intent is built by hand, with PRODUCT_ID_EXTRA as the only input the screen gets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplementProductActivity.class)
                .putExtra(SupplementProductActivity.PRODUCT_ID_EXTRA, 11);
        SupplementProductActivity a = Robolectric.buildActivity(SupplementProductActivity.class, intent).setup().get();
        // The title view holds the brand and the subtitle holds the product name.
        assertEquals("SunLabs", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("D3 2000 IU", ((TextView) a.findViewById(R.id.tv_subtitle)).getText().toString());
    }
}
