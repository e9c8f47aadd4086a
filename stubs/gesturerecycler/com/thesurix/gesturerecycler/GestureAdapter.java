// Stand-in for gesture-recycler's GestureAdapter (not served on Maven Central): a RecyclerView
// adapter over a list that GestureManager reorders by drag and shrinks by swipe, telling its
// OnDataChangeListener (onItemRemoved: an item was swiped away, onItemReorder: an item was dragged
// to a new position).
package com.thesurix.gesturerecycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the rows. GestureManager's callback moves a row one step at a time through
 * onItemMove, which records in dragFrom (-1 when idle) where the drag began. When the row is
 * released, onItemMoved reports one reorder, from that start to the final position. A swipe
 * removes the row and reports it.
 */
public abstract class GestureAdapter<T, VH extends GestureViewHolder<T>> extends RecyclerView.Adapter<VH> {

    public interface OnDataChangeListener<T> {
        void onItemRemoved(T item, int adapterPosition, int swipeDirection);

        void onItemReorder(T item, int fromPosition, int toPosition);
    }

    private final List<T> data = new ArrayList<>();
    private OnDataChangeListener<T> dataChangeListener;
    private int dragFrom = -1;

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setDataChangeListener(OnDataChangeListener<T> listener) {
        this.dataChangeListener = listener;
    }

    boolean onItemMove(int from, int to) {
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        if (dragFrom == -1) {
            dragFrom = from;
        }
        data.add(to, data.remove(from));
        notifyItemMoved(from, to);
        return true;
    }

    void onItemMoved(int finalPosition) {
        int from = dragFrom;
        dragFrom = -1;
        if (from != -1 && dataChangeListener != null && finalPosition >= 0 && finalPosition < data.size()) {
            dataChangeListener.onItemReorder(data.get(finalPosition), from, finalPosition);
        }
    }

    void onItemDismissed(int position, int direction) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        T item = data.remove(position);
        notifyItemRemoved(position);
        if (dataChangeListener != null) {
            dataChangeListener.onItemRemoved(item, position, direction);
        }
    }
}
