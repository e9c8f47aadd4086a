/*
 * Lists supplements in cell_supplement rows, each with a thumbnail loaded through Glide, title,
 * category and a taken-state icon. Row and category taps go to the listener, and shop taps open
 * BrowserActivity with the supplement's url. The icon state is derived at bind time from
 * takenSupplements, matched by id and ignoring custom entries. Each handler reads the supplement
 * from the current layout position when tapped. SupplementCollectionAdapter builds one of these
 * per collection row for its horizontal product strip.
 */
package com.allarix.ui.adapters.supplements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.TakenSupplement;
import com.allarix.ui.activities.BrowserActivity;

import java.util.List;

public class SupplementAdapter extends RecyclerView.Adapter<SupplementAdapter.SupplementViewHolder> {

    private final SupplementListener listener;
    private final List<Supplement> supplements;
    /**
     * Shared list of what the user takes, read on every bind. It must not be null, because the
     * lookup loops over it without a check.
     */
    private List<TakenSupplement> takenSupplements;

    public SupplementAdapter(List<Supplement> supplements, List<TakenSupplement> takenSupplements, SupplementListener listener) {
        this.supplements = supplements;
        this.listener = listener;
        this.takenSupplements = takenSupplements;
    }

    @NonNull
    @Override
    public SupplementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_supplement, parent, false);

        return new SupplementViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        if (supplements != null) {
            return supplements.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementViewHolder holder, int position) {
        final Supplement supplement = supplements.get(position);

        // Skips filling the row when the supplement is null or no longer a valid Realm object.
        if (supplement != null && supplement.isValid()) {
            MediaList list = MediaList.getMediaListSafe(supplement.realmGet$media());
            String targetImg = list.getThumbnailUrl(); // we need thumbnail

            // Loading through the target view ties the request to that view, so a rebind replaces
            // the previous row's pending image.
            Glide.with(holder.thumbnailView)
                         .load(targetImg)
                         .into(holder.thumbnailView);

            holder.titleView.setText(supplement.realmGet$title());
            holder.categoryView.setText(supplement.realmGet$categoryName());

            // null means the supplement is not in the taken list, and the icon is hidden.
            // Otherwise, active shows the selected drawable and inactive shows a gray circle.
            Boolean state = findTakenState(supplement);
            if (state == null) {
                holder.selectedIcon.setVisibility(View.GONE);
            } else {
                holder.selectedIcon.setVisibility(View.VISIBLE);

                if (state) {
                    holder.selectedIcon.setImageResource(R.drawable.ic_supplement_selected);
                } else {
                    holder.selectedIcon.setImageResource(R.drawable.circle_gray);
                }
            }
        }
    }

    /**
     * Walks takenSupplements in order and answers with the first non-custom entry whose id equals
     * the supplement's. Example: for id 7 with only a custom entry for 7, the result is null, so
     * the icon stays hidden.
     */
    private Boolean findTakenState(Supplement supplement) {
        for (TakenSupplement taken : takenSupplements) {
            if (taken.realmGet$id() == supplement.realmGet$id()) {
                if (!taken.realmGet$isCustom()) {
                    return taken.realmGet$isActive();
                }
            }
        }

        return null;
    }

    /**
     * Callbacks for the owner. The shop button opens the browser directly instead.
     */
    public interface SupplementListener {
        void onSupplementClicked(Supplement supplement);

        void onCategoryClicked(String categoryName, int categoryId);
    }

    class SupplementViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnailView;
        TextView titleView;
        TextView categoryView;
        ImageView selectedIcon;
        View shopButton;


        private SupplementViewHolder(View v) {
            super(v);

            thumbnailView = v.findViewById(R.id.iv_supplement);
            titleView = v.findViewById(R.id.tv_title);
            categoryView = v.findViewById(R.id.tv_category);
            shopButton = v.findViewById(R.id.btn_shop);
            selectedIcon = v.findViewById(R.id.ic_selected);

            // Wired once when the holder is made, not per bind. The supplement is found from
            // getLayoutPosition when the tap happens.
            v.setOnClickListener(v1 ->
                    onItemClicked(v1));

            categoryView.setOnClickListener(v1 ->
                    onCategoryClicked(v1));

            shopButton.setOnClickListener(v1 ->
                    onShopClicked(v, v1));
        }

        private void onItemClicked(View v) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onSupplementClicked(supplements.get(getLayoutPosition()));
            }
        }

        private void onCategoryClicked(View v) {
            // A row that is mid-removal has NO_POSITION and is ignored before indexing the list.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            final Supplement supplement = supplements.get(getLayoutPosition());

            if (listener != null) {
                listener.onCategoryClicked(supplement.realmGet$categoryName(), supplement.realmGet$categoryId());
            }
        }

        /**
         * v is the row view from the constructor and v2 the button. The row's context starts
         * BrowserActivity.
         */
        private void onShopClicked(View v, View v2) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                BrowserActivity.start(v.getContext(), supplements.get(getLayoutPosition()).realmGet$url());
            }
        }
    }
}
