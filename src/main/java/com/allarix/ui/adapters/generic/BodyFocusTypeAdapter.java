/*
 * Shows body focus types from a live Realm collection as toggle cells, each sized to half the
 * screen width less a margin. When binding, a cell is dark with white text if the item's
 * isSelected flag is set, and white with grey text otherwise. A click flips that look at once and
 * reports the item id, with the opposite of its current flag, to the listener. setContext must be
 * called before rows are created or bound, because inflation, sizing and colors all read that
 * field.
 */
package com.allarix.ui.adapters.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.BodyFocusTypeNew;
import com.allarix.utils.AppUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class BodyFocusTypeAdapter extends RealmRecyclerViewAdapter<BodyFocusTypeNew,BodyFocusTypeAdapter.BodyFocusViewHolder> {
    private Context context;
    /**
     * May be null; clicks still repaint the cell even when no listener is set.
     */
    private OnBodyFocusToggleListener listener;
    public BodyFocusTypeAdapter(OrderedRealmCollection<BodyFocusTypeNew> data) {
        // Passing true turns on Realm auto-update, so changes to the live collection notify this
        // adapter without manual notify calls.
        super(data, true);
        // Stable ids come from realmGet$id(), which must be unique per item for RecyclerView to track
        // rows.
        setHasStableIds(true);
    }
    public interface OnBodyFocusToggleListener{
        void onFocusToggled(int selectedId, boolean isNowSelected);
    }

    @NonNull
    @Override
    public BodyFocusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Two cells per row: half the screen width minus 30dp
        int cellWidth = AppUtils.getScreenSize(context)[0];
        // Converts 30dp to pixels with rounding. At density 2.0 this gives (int)(60.5) = 60, so a
        // 1080px-wide screen yields cells of 540 - 60 = 480px.
        int px = (int) (context.getResources().getDisplayMetrics().density * 30 + 0.5f);
        cellWidth = (cellWidth / 2) - px;
        View v = LayoutInflater.from(context).inflate(R.layout.cell_experience_level_details, parent, false);
        return new BodyFocusViewHolder(v, cellWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull BodyFocusViewHolder holder, int position) {
        BodyFocusTypeNew dataToBind = getItem(position);
        if(dataToBind != null) {
            // The listener is set again on every bind and reads the holder's position at click
            // time, so a recycled holder reports the item it now shows.
            holder.container.setOnClickListener(v -> onItemClicked(holder,v));
            if(dataToBind.isSelected)
            {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            }else {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.grey, null));
            }
            holder.titleView.setText(dataToBind.title);
        }
    }

    /**
     * Only the row's colors change here; the model's isSelected is left as it is, so the next bind
     * repaints from that flag unless it is changed elsewhere.
     */
    private void onItemClicked(BodyFocusViewHolder holder, View v) {
        // A click can arrive while the row is being removed or before its position is known;
        // NO_POSITION then makes the click do nothing.
        if(holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        BodyFocusTypeNew dataToBind = getItem(holder.getAdapterPosition());
        if(dataToBind != null) {
            if (!dataToBind.isSelected) {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            } else {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.grey, null));
            }
            if(listener != null) listener.onFocusToggled(dataToBind.realmGet$id(), !dataToBind.isSelected);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnBodyFocusToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        // No null check, so getItem must return an item for every index that RecyclerView asks
        // about.
        return getItem(index).realmGet$id();
    }

    class BodyFocusViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout container;
        TextView titleView;
        private BodyFocusViewHolder(View itemView, int cellWidth) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_experience_level_details);
            titleView = itemView.findViewById(R.id.tv_experience_level_title);
            // The width is set on the layout params before first layout, so the two-column size
            // from onCreateViewHolder takes effect.
            container.getLayoutParams().width = cellWidth;
            container.requestLayout();
        }
    }
}
