/*
 * Renders a vertical list of supplement collections. Each row holds a title, a see-all link and a
 * horizontal nested list of that collection's products. For each bound row, a new
 * SupplementAdapter is built over a copy of the products and the shared takenSupplements list. Its
 * callbacks are forwarded to this adapter's listener, with the collection added for product taps.
 * See-all taps report the collection at the row's current position, and every row except the last
 * shows a divider.
 */
package com.allarix.ui.adapters.supplements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.SupplementCollection;
import com.allarix.models.supplements.TakenSupplement;

import java.util.ArrayList;
import java.util.List;

public class SupplementCollectionAdapter extends RecyclerView.Adapter<SupplementCollectionAdapter.SupplementCollectionViewHolder> {
    /**
     * See-all appears once a collection has at least this many products: 3 hides it, and 4 or more
     * shows it.
     */
    private final int maxPreviewItems = 4;
    private final int spanCount = 1;
    private final SupplementCollectionListener listener;
    private final List<SupplementCollection> collections;
    private final List<TakenSupplement> takenSupplements;

    public SupplementCollectionAdapter(List<SupplementCollection> collections,
                                       List<TakenSupplement> takenSupplements,
                                       SupplementCollectionListener listener) {
        this.collections = collections;
        this.takenSupplements = takenSupplements;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // collections must be non-null.
        return collections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementCollectionViewHolder holder, int position) {
        final SupplementCollection collection = collections.get(position);

        holder.titleView.setText(collection.realmGet$title());
        holder.seeAllView.setVisibility(collection.realmGet$products() != null && collection.realmGet$products().size() >= maxPreviewItems ? View.VISIBLE : View.GONE);

        ArrayList<Supplement> items;

        // A null product list still gets an empty nested adapter, so a recycled row never keeps
        // the previous collection's items.
        if (collection.realmGet$products() == null) {
            items = new ArrayList<>();
        } else {
            // Copies the product references into an ArrayList, so the nested adapter works on its
            // own list object and not the Realm list.
            items = new ArrayList<>(collection.realmGet$products());
        }

        // A new nested adapter on every bind. The anonymous listener captures this row's
        // collection, so product taps report where they came from.
        SupplementAdapter adapter = new SupplementAdapter(items, takenSupplements, new SupplementAdapter.SupplementListener() {
            @Override
            public void onSupplementClicked(Supplement supplement) {
                if (listener != null) {
                    listener.onSupplementClicked(supplement, collection);
                }
            }

            @Override
            public void onCategoryClicked(String name, int id) {
                if (listener != null) {
                    listener.onCategoryClicked(name, id);
                }
            }
        });
        holder.itemsView.setAdapter(adapter);

        // Divider between rows only. With 3 collections, positions 0 and 1 show it and position 2
        // hides it.
        if (position < getItemCount() -
                               1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public SupplementCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cell_supplement_collection, parent, false);

        return new SupplementCollectionViewHolder(v);
    }

    public interface SupplementCollectionListener {
        void onCategoryClicked(String title, int id);

        void onSeeAllClicked(SupplementCollection collection);

        void onSupplementClicked(Supplement supplement, SupplementCollection fromCollection);
    }

    class SupplementCollectionViewHolder extends RecyclerView.ViewHolder {
        View divider;
        TextView titleView;
        TextView seeAllView;
        RecyclerView itemsView;

        public SupplementCollectionViewHolder(@NonNull View v) {
            super(v);

            divider = v.findViewById(R.id.divider);
            titleView = v.findViewById(R.id.tv_category_title);
            seeAllView = v.findViewById(R.id.tv_workouts_see_all);
            itemsView = v.findViewById(R.id.rc_cat_items);

            // Horizontal strip whose reverseLayout flag is true when LanguageContext reports
            // Arabic, which lays the products out in reverse order.
            itemsView.setLayoutManager(new LinearLayoutManager(v.getContext(), RecyclerView.HORIZONTAL, LanguageContext.getInstance(v.getContext()).isArabic()));

            seeAllView.setOnClickListener(v1 ->
                    onSeeAllClicked(v1));
        }

        private void onSeeAllClicked(View v) {
            // Resolves the collection from the holder's current layout position. The tap is
            // ignored while the row has no position or no listener is set.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onSeeAllClicked(collections.get(getLayoutPosition()));
            }
        }
    }
}
