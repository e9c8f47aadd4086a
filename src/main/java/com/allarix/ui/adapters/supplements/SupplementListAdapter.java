/*
 * Displays a flat list that mixes supplement type headers with supplement rows. Each
 * SupplementListItem carries a type or a supplement, and its selected flag decides which.
 * getItemViewType returns 1 for selected items and 0 otherwise, and onCreateViewHolder inflates a
 * header for 0 and a supplement row for anything else. onBindViewHolder casts the holder by the
 * same flag. Only supplement rows respond to taps, which go to the listener from setListener.
 */
package com.allarix.ui.adapters.supplements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.SupplementType;

import java.util.List;

/**
 * The supplement category list, with supplement type headers
 */
public class SupplementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of header rows; supplement rows use 1.
     */
    private int typeViewType = 0;

    private OnSupplementClickListener listener;

    /**
     * Must not be null, because getItemCount and binding read it directly.
     */
    private List<SupplementListItem> items;

    /**
     * Constructor
     */
    public SupplementListAdapter(List<SupplementListItem> items, Context context) {
        // The list is kept by reference.
        this.items = items;
    }

    /**
     * Implement custom listener to hook.
     */
    public void setListener(OnSupplementClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        // A selected item is a supplement row and any other item is a header; for example, an item
        // with only a type set and selected false becomes a header.
        if (items.get(position).isSelected())
            return 1;

        return typeViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SupplementListItem item = items.get(position);

        // This must match the flag used in getItemViewType, or the cast to the wrong holder class
        // throws a ClassCastException.
        if (item.isSelected()) {
            SupplementViewHolder supplement_holder = (SupplementViewHolder) holder;

            final Supplement supplement = item.getSupplement();

            // A null, invalid or untitled supplement leaves the row without text or a click
            // listener.
            if (supplement == null)
                return;

            if (!supplement.isValid()) {
                return;
            }

            if (supplement.realmGet$title() == null)
                return;

            supplement_holder.title.setText(supplement.realmGet$title());

            // Send onClick interactions to the listener if implemented
            supplement_holder.root.setOnClickListener(v -> onItemClicked(item, v));
        } else {
            TypeViewHolder typeHolder = (TypeViewHolder) holder;

            SupplementType typeItem = item.getType();

            // A header whose type is null or no longer a valid Realm object is left unbound.
            if (typeItem == null)
                return;

            if (!typeItem.isValid()) {
                return;
            }

            typeHolder.typeTitle.setText(typeItem.realmGet$title());
        }

    }

    /**
     * On supplement clicked
     */
    private void onItemClicked(final SupplementListItem item, View v) {
        if (listener != null) {
            listener.onSupplementClick(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // List item is a supplement type header
        if (viewType == typeViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_list_supplement_type, parent, false);

            return new TypeViewHolder(view);
        }

        // Reached for every view type other than typeViewType, which here means 1.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_list_supplement, parent, false);

        return new SupplementViewHolder(view);
    }

    /**
     * The supplement type category header
     */
    private class TypeViewHolder extends RecyclerView.ViewHolder {
        private TextView typeTitle;

        /**
         * Constructor
         */
        private TypeViewHolder(View itemView) {
            super(itemView);

            typeTitle = itemView.findViewById(R.id.tv_supplements_types);
        }
    }

    /**
     * The supplement category line
     */
    private class SupplementViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RelativeLayout root;

        /**
         * Constructor
         */
        private SupplementViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_supplement);
            root = itemView.findViewById(R.id.rl_root);
        }
    }

    /**
     * The supplement item instance object
     */
    public static class SupplementListItem {
        /**
         * An item should fill the field that matches its selected flag: type when the flag is
         * false, supplement when it is true.
         */
        private SupplementType type;
        private Supplement supplement;
        private boolean selected;

        public Supplement getSupplement() {
            return supplement;
        }

        /**
         * The setters return the value just assigned, so a call can be used inside an expression.
         */
        public Supplement setSupplement(Supplement s) {
            return supplement = s;
        }

        public SupplementType getType() {
            return type;
        }

        public SupplementType setType(SupplementType t) {
            return type = t;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean setSelected(boolean c) {
            return selected = c;
        }
    }

    /**
     * Gets the whole list item, so the caller can read its supplement and its type.
     */
    public interface OnSupplementClickListener {
        void onSupplementClick(SupplementListItem item);
    }
}
