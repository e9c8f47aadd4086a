// Stand-in for gesture-recycler's GestureManager (not served on Maven Central): attaches an
// ItemTouchHelper to a RecyclerView whose adapter is a GestureAdapter, so rows can be dragged to
// a new position and (when enabled) swiped away. Drag flags are ItemTouchHelper directions.
package com.thesurix.gesturerecycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * On build, creates an ItemTouchHelper callback from the builder's settings and attaches it to the
 * RecyclerView. The callback takes each row's directions from its canDrag and canSwipe. It sends
 * each drag step to the adapter's onItemMove and a swipe to onItemDismissed. When a gesture ends
 * (clearView), it calls onItemMoved, so one reorder is reported per drag.
 */
public class GestureManager {
    private final ItemTouchHelper touchHelper;

    private GestureManager(RecyclerView recyclerView, Callback callback) {
        this.touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private boolean longPressDragEnabled = true;
        private boolean swipeEnabled = true;
        private boolean manualDragEnabled;
        private int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        /**
         * Swipe directions are always left and right here, because this builder has no
         * setSwipeFlags, unlike the library's builder, which has one.
         */
        private int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setLongPressDragEnabled(boolean longPressDragEnabled) {
            this.longPressDragEnabled = longPressDragEnabled;
            return this;
        }

        /**
         * Manual drag starts a drag from a row's drag handle; rows here name no handle, so only
         * long-press drag moves them.
         */
        public Builder setManualDragEnabled(boolean manualDragEnabled) {
            this.manualDragEnabled = manualDragEnabled;
            return this;
        }

        public Builder setSwipeEnabled(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
            return this;
        }

        public Builder setDragFlags(int dragFlags) {
            this.dragFlags = dragFlags;
            return this;
        }

        public GestureManager build() {
            return new GestureManager(recyclerView,
                    new Callback(longPressDragEnabled, swipeEnabled, dragFlags, swipeFlags));
        }
    }

    private static final class Callback extends ItemTouchHelper.Callback {
        private final boolean longPressDragEnabled;
        private final boolean swipeEnabled;
        private final int dragFlags;
        private final int swipeFlags;

        Callback(boolean longPressDragEnabled, boolean swipeEnabled, int dragFlags, int swipeFlags) {
            this.longPressDragEnabled = longPressDragEnabled;
            this.swipeEnabled = swipeEnabled;
            this.dragFlags = dragFlags;
            this.swipeFlags = swipeFlags;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (!(viewHolder instanceof GestureViewHolder)) {
                return 0;
            }
            GestureViewHolder<?> holder = (GestureViewHolder<?>) viewHolder;
            return makeMovementFlags(holder.canDrag() ? dragFlags : 0, swipeEnabled && holder.canSwipe() ? swipeFlags : 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            GestureAdapter<?, ?> adapter = adapter(recyclerView);
            return adapter != null && adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            RecyclerView.Adapter<?> a = viewHolder.getBindingAdapter();
            if (a instanceof GestureAdapter) {
                ((GestureAdapter<?, ?>) a).onItemDismissed(viewHolder.getAdapterPosition(), direction);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            GestureAdapter<?, ?> adapter = adapter(recyclerView);
            if (adapter != null) {
                adapter.onItemMoved(viewHolder.getAdapterPosition());
            }
        }

        private static GestureAdapter<?, ?> adapter(RecyclerView recyclerView) {
            RecyclerView.Adapter<?> a = recyclerView.getAdapter();
            return a instanceof GestureAdapter ? (GestureAdapter<?, ?>) a : null;
        }
    }
}
