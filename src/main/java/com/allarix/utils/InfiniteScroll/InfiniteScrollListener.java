/*
 * Starts the next page load for a RecyclerView laid out by a LinearLayoutManager. On each scroll
 * event, onScrolled checks whether the last adapter item has come into view and whether the list
 * already holds at least one request's worth of items. If both hold, it calls the subclass's
 * loadMore. Subclasses may also use resetAdapter to swap in a new adapter and jump to a position.
 */
package com.allarix.utils.InfiniteScroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private final int maxItemsPerRequest;
    private final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(int maxItemsPerRequest,
                                  LinearLayoutManager layoutManager) {
        Preconditions.checkPositive(maxItemsPerRequest, "maxItemsPerRequest <= 0");
        Preconditions.checkNotNull(layoutManager, "layoutManager == null");
        this.maxItemsPerRequest = maxItemsPerRequest;
        this.layoutManager = layoutManager;
    }

    protected boolean shouldLoadMore() {
        int childCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Example: 10 children shown from position 40 of 50 items gives 50 >= 50, so the last item
        // counts as visible.
        boolean isLastItemVisible = (childCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount;

        // The size test stops a short list from asking for more, e.g. 7 items with a limit of 20
        // never triggers a load.
        return isLastItemVisible && (totalItemCount >= maxItemsPerRequest);
    }

    public abstract void loadMore(int page);

    protected void resetAdapter(RecyclerView recyclerView,
                                RecyclerView.Adapter adapter,
                                int currentPage) {
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
        recyclerView.scrollToPosition(currentPage);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        if (shouldLoadMore()) {
            // Runs on every qualifying scroll event, so loadMore can be called again while a load
            // is still running; it receives the first visible position as its argument.
            loadMore(layoutManager.findFirstVisibleItemPosition());
        }
    }
}
