/*
 * Adds an optional footer row to a RecyclerView adapter. When load-more is enabled, one extra
 * position at index items.size() shows the view_loadmore layout. Every other position is a data
 * item that the subclass creates and binds through createItemViewHolder and bindItemViewHolder.
 * The items list is supplied through setItems and must be set before the adapter is counted or
 * load-more is toggled.
 */
package com.allarix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;

import java.util.List;

public abstract class LoadMoreAdapter<T extends RecyclerView.ViewHolder, V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected boolean loadMoreEnabled;
    private final int loadMoreViewType = 1;
    private final int defaultViewType = 0;

    protected List<V> items;

    public abstract T createItemViewHolder(@NonNull ViewGroup parent);

    public abstract void bindItemViewHolder(T holder, int position);

    public void setLoadMoreEnabled(boolean enabled) {
        // Notifies only on a real change of state. The footer sits just after the last item, so
        // its position is items.size(); for example, 4 items put the footer at position 4.
        if (this.loadMoreEnabled && !enabled) {
            loadMoreEnabled = false;
            this.notifyItemRemoved(items.size());
        }

        if (!this.loadMoreEnabled && enabled) {
            loadMoreEnabled = true;
            this.notifyItemInserted(items.size());
        }
    }

    /**
     * Returns null for any position outside the items, including the footer position.
     */
    public V getItem(int position) {
        V item = null;

        if (position >= 0 && position < items.size()) {
            item = items.get(position);
        }

        return item;
    }

    @Override
    public int getItemCount() {
        return loadMoreEnabled ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (loadMoreEnabled && position == items.size()) ? loadMoreViewType : defaultViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind. Any other holder is cast unchecked to T, which holds as
        // long as createItemViewHolder returns a T.
        if (!(holder instanceof LoadMoreAdapter.LoadMoreViewHolder)) {
            bindItemViewHolder((T) holder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == loadMoreViewType) {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loadmore, parent, false));
        }

        return createItemViewHolder(parent);
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View root) {
            super(root);
        }
    }

    public void setItems(List<V> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
