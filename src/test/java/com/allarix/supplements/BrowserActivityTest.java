package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.BrowserActivity;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementsSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void theShopButtonOpensTheSupplementsProductPage() {
        String url = TestSupport.server().baseUrl() + "/media/supplement-3.png";
        Map<String, Object> whey = Store.find(TestSupport.server().store().table("supplements"), "id", 3);
        whey.put("url", url);
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        list.findViewById(R.id.btn_search).performClick();
        SupplementsSearchActivity search = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = search.findViewById(R.id.rv_items);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        int at = -1;
        for (int i = 0; i < 3; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if ("Whey protein".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_title)).getText())) {
                at = i;
            }
        }
        rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.btn_shop).performClick();

        Intent shop = shadowOf(search).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), shop.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shop).setup().get();
        assertEquals(url, shadowOf((WebView) browser.findViewById(R.id.wv_browser)).getLastLoadedUrl());
    }
}
