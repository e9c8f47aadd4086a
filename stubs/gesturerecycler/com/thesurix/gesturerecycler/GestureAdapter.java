// Stand-in for gesture-recycler's GestureAdapter (not served on Maven Central): a RecyclerView
// adapter over a list that GestureManager reorders by drag and shrinks by swipe, telling the
// data change listener. N and P are the names some callers use for setData and
// setDataChangeListener.
package com.thesurix.gesturerecycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GestureAdapter<T, VH extends GestureViewHolder<T>> extends RecyclerView.Adapter<VH> {

    public interface OnDataChangeListener<T> extends e_2.a_2<T> {
    }

    private final List<T> data = new ArrayList<>();
    private e_2.a_2<T> dataChangeListener;
    private int dragFrom = -1;

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void N(List<T> items) {
        setData(items);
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

    public void P(e_2.a_2<T> listener) {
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
            dataChangeListener.b(data.get(finalPosition), from, finalPosition);
        }
    }

    void onItemDismissed(int position, int direction) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        T item = data.remove(position);
        notifyItemRemoved(position);
        if (dataChangeListener != null) {
            dataChangeListener.a(item, position, direction);
        }
    }
}
