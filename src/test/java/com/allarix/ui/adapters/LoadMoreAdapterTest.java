/*
 * Exercises LoadMoreAdapter through a minimal anonymous subclass over strings, without putting a
 * list on screen. Each test builds an adapter with adapterOf, toggles setLoadMoreEnabled, and
 * reads counts, view types and items by position. The second test also asks onCreateViewHolder for
 * both view types. Items report view type 0 and the trailing row reports type 1.
 */
package com.allarix.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Paged lists (playlists, workout cards) add one "loading more" row after the items while more pages exist. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    /**
     * Bare holder, so that the item view type can be told apart from LoadMoreViewHolder by its
     * exact class.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    private static LoadMoreAdapter<Holder, String> adapterOf(String... items) {
        // Only item holders come from createItemViewHolder, and binding does nothing because no
        // test binds a row.
        LoadMoreAdapter<Holder, String> adapter = new LoadMoreAdapter<Holder, String>() {
            @Override
            public Holder createItemViewHolder(@NonNull ViewGroup parent) {
                return new Holder(new View(parent.getContext()));
            }

            @Override
            public void bindItemViewHolder(Holder holder, int position) {
            }
        };
        // Sets the package-visible items list directly, and wraps Arrays.asList in an ArrayList so
        // the adapter gets a resizable list instead of a fixed-size view over the varargs array.
        adapter.items = new ArrayList<>(Arrays.asList(items));
        return adapter;
    }

    @Test
    public void theLoadingRowFollowsTheItemsOnlyWhileMorePagesExist() {
        LoadMoreAdapter<Holder, String> adapter = adapterOf("a", "b");
        assertEquals(2, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(1));

        // Two items plus the loading row give a count of 3. The row sits at index 2, after the
        // last item, and has no item, so getItem returns null there.
        adapter.setLoadMoreEnabled(true);
        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertNull(adapter.getItem(2));

        // Turning it off drops the row again and leaves the items as they were.
        adapter.setLoadMoreEnabled(false);
        assertEquals(2, adapter.getItemCount());
        assertEquals("b", adapter.getItem(1));
    }

    @Test
    public void theLoadingRowGetsItsOwnViewAndItemsTheirs() {
        LoadMoreAdapter<Holder, String> adapter = adapterOf("a");
        adapter.setLoadMoreEnabled(true);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // With one item, position 1 is the loading row and position 0 is the item. The class
        // checks use equality, so a subclass of either holder would fail them.
        RecyclerView.ViewHolder loading = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        RecyclerView.ViewHolder item = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));

        assertEquals(LoadMoreAdapter.LoadMoreViewHolder.class, loading.getClass());
        assertEquals(Holder.class, item.getClass());
    }
}
