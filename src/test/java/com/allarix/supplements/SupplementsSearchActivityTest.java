/*
 * Robolectric tests for supplement search and browsing, each starting from the supplements screen.
 * The tests check that a name search narrows the catalogue to one row and that tapping a row's
 * category opens that category's collection. They also check that a category picked in
 * SelectCategoryActivity filters the search list, and that a collection's see-all opens every
 * supplement in it. The lay helper measures a list at 1080x4000 so that view holders exist for
 * each row the tests read.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SelectCategoryActivity;
import com.allarix.ui.activities.supplement.SupplementCollectionActivity;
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
        TestSupport.tap(list.findViewById(R.id.btn_search));
        SupplementsSearchActivity a = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_items);
        // More than one row shows that the full catalogue has loaded, so the later drop to one row
        // comes from the search.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() > 1);

        EditText search = a.findViewById(R.id.et_search);
        TestSupport.type(search, "magnesium");
        // The search runs on the keyboard's search action, not on each keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Only "Magnesium" matches the typed "magnesium", so the list shrinks to one row.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Magnesium", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tappingASupplementsCategoryListsThatCategory() {
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.btn_search));
        SupplementsSearchActivity a = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_items);
        // Four rows is the full catalogue these tests expect.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        lay(rows);
        // Rows are scanned by title rather than assuming Magnesium's position; the last matching
        // index is kept.
        int at = -1;
        for (int i = 0; i < 4; i++) {
            if ("Magnesium".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText())) {
                at = i;
            }
        }
        // The tap goes to the row's category label, not the row itself, and that tap opens the
        // collection.
        TestSupport.tap(rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_category));

        SupplementCollectionActivity category = Robolectric.buildActivity(SupplementCollectionActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The collection's title names the category, and only Magnesium belongs to it.
        assertEquals("Minerals", ((TextView) category.findViewById(R.id.tv_nav_title)).getText().toString());
        RecyclerView items = category.findViewById(R.id.rv_items);
        TestSupport.waitUntil(() -> items.getAdapter().getItemCount() == 1);
        lay(items);
        assertEquals("Magnesium", ((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void filteringByACategoryKeepsOnlyItsSupplements() {
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.btn_search));
        SupplementsSearchActivity a = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_items);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 4);

        // The filter button starts the category picker; its intent is kept so its result can be
        // delivered back.
        TestSupport.tap(a.findViewById(R.id.btn_filter));
        Intent pick = shadowOf(a).getNextStartedActivity();
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class, pick).setup().get();
        RecyclerView categories = picker.findViewById(R.id.rc_categories);
        // the picker lists "none" first, then the categories
        TestSupport.waitUntil(() -> categories.getAdapter().getItemCount() == 4);
        lay(categories);
        int at = -1;
        for (int i = 0; i < 4; i++) {
            // Category names sit in a view with id tv_country_name, so the scan reads that view.
            if ("Minerals".contentEquals(((TextView) categories.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_country_name)).getText())) {
                at = i;
            }
        }
        // Tapping a category row sets the picker's result, which the next line checks.
        TestSupport.tap(categories.findViewHolderForAdapterPosition(at).itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is handed back to the search screen by hand, against the intent it
        // started.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // After filtering by Minerals, only Magnesium remains.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        lay(rows);
        assertEquals("Magnesium", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aCollectionsSeeAllListsAllItsSupplements() {
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        // The helper waits until the collections list shows a row titled "Daily basics" and
        // returns that row.
        View daily = Supplements.row(list.findViewById(R.id.rc_supplement_collections), R.id.tv_category_title, "Daily basics");
        RecyclerView items = daily.findViewById(R.id.rc_cat_items);
        // the next supplement shows beside the first
        assertTrue(items.getChildCount() > 1 && items.getChildAt(1).getLeft() < items.getWidth());
        // See all starts SupplementCollectionActivity, which is built from the next started
        // intent.
        TestSupport.tap(daily.findViewById(R.id.tv_workouts_see_all));

        SupplementCollectionActivity all = Robolectric.buildActivity(SupplementCollectionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Daily basics", ((TextView) all.findViewById(R.id.tv_nav_title)).getText().toString());
        RecyclerView rows = all.findViewById(R.id.rv_items);
        // The full collection lists four supplements.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 4);
    }

    /**
     * The 4000-pixel height lets every row in these short lists lay out and get a view holder.
     */
    private static void lay(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }
}
