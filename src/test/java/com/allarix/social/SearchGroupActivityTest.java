/*
 * Checks the group search screen: a search by exact title finds one group, the status chips filter
 * it out and back in, and an unknown name shows the empty view. The group is made by one account,
 * and the searching account is registered after it, so the searcher is not a member.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.SearchGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SearchGroupActivityTest {
    @Test
    public void searchingByNameFindsTheGroupAndAnUnknownNameNone() {
        int leader = Social.register();
        // The leader's id in the title keeps it distinct, so a search for it should match only
        // this group.
        String title = "Swimmers " + leader;
        Social.group(leader, title, 50);
        // A second account is registered only so that the searching user is not the group's
        // leader.
        Social.register();
        // The screen needs no extras, so it is opened with no intent.
        SearchGroupActivity a = Social.open(SearchGroupActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rc_search_groups);
        // the user searches once the first page shows; a page still loading would replace the results
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        EditText search = a.findViewById(R.id.et_search_groups);
        TestSupport.type(search, title);
        // The search runs on the field's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && Social.shows(a, title));
        // the status chips: the user is invited to no group, and may join this one
        RecyclerView chips = a.findViewById(R.id.rv_filter);
        // The chip at position 3 filters to groups the user is invited to; there are none, so the
        // list empties.
        TestSupport.tap(chips.findViewHolderForAdapterPosition(3).itemView);
        TestSupport.waitUntil(() -> a.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        // The chip at position 1 brings back groups the user may join, and this group is one of
        // them.
        TestSupport.tap(chips.findViewHolderForAdapterPosition(1).itemView);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && Social.shows(a, title));
        TestSupport.type(search, "no group by this name");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil(() -> a.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // The empty view shows, and the adapter holds no leftover rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
