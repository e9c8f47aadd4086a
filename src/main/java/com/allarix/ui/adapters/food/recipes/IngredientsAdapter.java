/*
 * Binds a plain list of ingredient entries to rows that show a thumbnail and a title, and forwards
 * row taps to a listener. The list, listener and activity are handed in through setters after
 * construction. setItems stores the reference without notifying, so the caller decides when the
 * view refreshes. A tap looks up the entry by the holder's layout position in the same list that
 * binding read.
 */
package com.allarix.ui.adapters.food.recipes;

import android.app.Activity;
import android.content.Context;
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
import com.allarix.models.recipes.IngItemData;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class IngredientsAdapter extends RecyclerView.Adapter<IngredientsAdapter.IngItemViewHolder> {

    private Context context;
    private Activity activity;
    private List<IngItemData> items;
    private boolean enabled;
    private String label;
    private OnIngredientClickListener listener;

    public interface OnIngredientClickListener {
        void onItemClick(IngItemData item);
    }

    /**
     * Strips a fractional part made of zeros: "2.500" becomes "2.5" and "3.0" becomes "3". The dot
     * check stops whole numbers from losing real digits, since without it "10" would become "1".
     */
    private static String trimTrailingZeros(String number) {
        if (!number.contains(".")) {
            return number;
        }
        return number.replaceAll("\\.?0*$", "");
    }

    public IngredientsAdapter(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(List<IngItemData> items) {
        this.items = items;
    }

    public void setListener(OnIngredientClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems is called.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the row at the same position.
        return position;
    }

    @NonNull
    @Override
    public IngItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_ingredient_item, parent, false);
        return new IngItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull IngItemViewHolder holder, int position) {
        if (this.items.size() > 0 && position < this.items.size()) {
            IngItemData item = this.items.get(position);
            if (item != null) {
                String image;
                image = MediaList.getMediaListSafe(item.media).getThumbnailUrl();
                // When the media list yields no thumbnail URL, its default image URL is loaded
                // instead.
                if (StringUtils2.isEmpty(image)) {
                    image = MediaList.getMediaListSafe(item.media).getDefaultImageUrl();
                }
                Glide.with(context).load(image).into(holder.coverImage);
                holder.titleText.setText(item.title);
            }
        }
    }

    class IngItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private TextView titleText;

        private View container;

        public IngItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_ingitem_cover);
            titleText = itemView.findViewById(R.id.tv_ingitem_title);
            container = itemView.findViewById(R.id.ll_root_ingitem);
            container.setOnClickListener(this::onRootClick);
        }

        private void onRootClick(View view) {
            final int pos = getLayoutPosition();
            // Skips taps on a holder that currently has no layout position, and the size check
            // keeps the lookup inside the list the adapter now holds.
            if (listener != null && pos != RecyclerView.NO_POSITION && pos < items.size()) {
                listener.onItemClick(items.get(pos));
            }
        }
    }
}
