/*
 * Lists ingredient sizes paired with their Measurement as tappable unit chips, with at most one
 * pair highlighted, identified by the size's id. The constructor selects the first pair. setItems
 * keeps the previous id if it is still present, else picks a default size, else the first pair.
 * selectById sets the selection directly, and taps change it only after setSelectable(true). Each
 * change rebinds the rows and reports the selected pair to the SelectionListener.
 */
package com.allarix.ui.adapters.food;

import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.Measurement;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import listeners.SelectionListener;

public class IngredientUnitAdapter extends RecyclerView.Adapter<IngredientUnitAdapter.UnitViewHolder> {

    /**
     * False by default, so taps are ignored until setSelectable(true) is called.
     */
    private boolean selectable;

    private List<Pair<IngredientsSize, Measurement>> units;
    private SelectionListener<Pair<IngredientsSize, Measurement>> listener;
    /**
     * Null only when the list is empty; rows are matched to it by size id, not by object identity.
     */
    private Pair<IngredientsSize, Measurement> selectedItem;

    public IngredientUnitAdapter(List<Pair<IngredientsSize, Measurement>> sizes, SelectionListener<Pair<IngredientsSize, Measurement>> listener) {
        this.units = sizes;
        this.listener = listener;

        // The listener fires from inside the constructor, with position 0 and a flag that is false
        // only for an empty list.
        if (sizes.size() > 0) {
            selectedItem = sizes.get(0);
        }
        if (this.listener != null) {
            this.listener.onItemSelected(selectedItem, 0, selectedItem != null);
        }
    }

    public Pair<IngredientsSize, Measurement> getSelectedItem() {
        return selectedItem;
    }

    class UnitViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_unit_title);
            titleView.setOnClickListener(v -> UnitViewHolder.this.onUnitClicked(v));
        }

        private void onUnitClicked(View v) {
            // Ignores taps while the adapter is not selectable or while the holder has no layout
            // position.
            if (selectable && getLayoutPosition() != RecyclerView.NO_POSITION) {
                Pair<IngredientsSize, Measurement> item = units.get(getLayoutPosition());
                // Tapping the size that is already selected causes no rebind and no callback.
                if (IngredientUnitAdapter.this.selectedItem.first.realmGet$id() != item.first.realmGet$id()) {
                    IngredientUnitAdapter.this.selectedItem = item;
                    notifyDataSetChanged();
                    if (IngredientUnitAdapter.this.listener != null) {
                        IngredientUnitAdapter.this.listener.onItemSelected(selectedItem, getLayoutPosition(), true);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.item_ingredient_unit, parent, false);

        return new UnitViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitViewHolder holder, int position) {
        Pair<IngredientsSize, Measurement> item = units.get(position);
        // The chip text comes from the measurement's titleFormat.
        holder.titleView.setText(item.second.realmGet$titleFormat());
        if (selectedItem != null && selectedItem.first.realmGet$id() == item.first.realmGet$id()) {
            holder.titleView.setBackgroundResource(R.drawable.bg_crect_gradient);
            holder.titleView.setTextColor(Color.WHITE);
        } else {
            holder.titleView.setBackgroundResource(R.drawable.bg_crect_transparent_grey_stroke);
            holder.titleView.setTextColor(Color.BLACK);
        }
    }

    public void setItems(List<IngredientsSize> sizes) {
        // Rebuilds the pairs by querying the default Realm for each size's measurementId. Sizes
        // with no matching Measurement are dropped, so units can be shorter than sizes.
        units = new ArrayList<>();
        for (IngredientsSize size : sizes) {
            Measurement measurement = Realm.getDefaultInstance().where(Measurement.class).equalTo("id", size.realmGet$measurementId()).findFirst();
            if (measurement != null) {
                units.add(new Pair<>(size, measurement));
            }
        }
        if (units.size() > 0) {

            // A previous selection takes priority over the default flag. Example: previous id 7,
            // new ids 3 and 9 with 9 marked default; the id lookup fails, and the fallback below
            // picks 3, not 9.
            if (selectedItem != null) {
                // Keep the previous selection if it is still present
                int rememberItemId = selectedItem.first.realmGet$id();
                selectedItem = null;
                // The loop has no break, so if ids repeat, the last match is kept.
                for (Pair<IngredientsSize, Measurement> size : units) {
                    if(rememberItemId == size.first.realmGet$id()) {
                        selectedItem = size;
                    }
                }

            } else {
                // Runs only when nothing was selected before; if several sizes are marked default,
                // the last one wins.
                for (Pair<IngredientsSize, Measurement> size : units) {
                    if (size.first.realmGet$isDefault()) {
                        selectedItem = size;
                    }
                }
            }
            if (selectedItem == null) {
                selectedItem = units.get(0);
            }
        } else {
            selectedItem = null;
        }

        // Always reported with position 0, whichever row holds the selection.
        if (this.listener != null) {
            this.listener.onItemSelected(selectedItem, 0, selectedItem != null);
        }
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Selects the first pair with a matching size id, even when taps are disabled. An unknown id
     * changes nothing and fires no callback.
     */
    public void selectById(int id) {
        for (Pair<IngredientsSize, Measurement> item : units) {
            if (item.first.realmGet$id() == id) {
                selectedItem = item;
                notifyDataSetChanged();

                if (this.listener != null) {
                    this.listener.onItemSelected(selectedItem, 0, selectedItem != null);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return units.size();
    }
}
