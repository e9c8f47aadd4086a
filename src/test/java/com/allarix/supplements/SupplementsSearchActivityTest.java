package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementsSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SupplementsSearchActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void searchingByNameListsTheMatchingSupplement() {
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        list.findViewById(R.id.btn_search).performClick();
        SupplementsSearchActivity a = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_items);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() > 1);

        EditText search = a.findViewById(R.id.et_search);
        search.setText("magnesium");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Magnesium", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }
}
