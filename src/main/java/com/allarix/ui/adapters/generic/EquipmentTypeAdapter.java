/*
 * Shows equipment types from an ArrayList as two-column toggle cells. When binding, a cell is dark
 * with white text if the item's isSelected flag is set, and white with grey text otherwise. The
 * title comes from the item's getTitle, given the current Context. A click flips the look at once
 * and passes the item, the opposite of its current flag and its position to the listener; the flag
 * itself is not changed here. setContext must be called before rows are created or bound.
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
import com.allarix.models.generic.EquipmentType;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;

public class EquipmentTypeAdapter extends RecyclerView.Adapter<EquipmentTypeAdapter.EquipmentViewHolder> {

    private Context context;
    private ArrayList<EquipmentType> equipmentTypes;
    /**
     * May be null; clicks then only repaint the cell.
     */
    private OnEquipmentToggleListener listener;

    public EquipmentTypeAdapter(ArrayList<EquipmentType> equipmentTypes) {
        this.equipmentTypes = equipmentTypes;
    }

    public interface OnEquipmentToggleListener{
        void onEquipmentToggled(EquipmentType equipmentType, boolean selectedNow, int index);
    }

    @NonNull
    @Override
    public EquipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Two cells per row: half the screen width minus 30dp
        int cellWidth = AppUtils.getScreenSize(context)[0];
        // Rounds 30dp to pixels. Density 1.5 gives (int)(45.5) = 45, so on a 720px-wide screen
        // each cell is 360 - 45 = 315px.
        int px = (int) (context.getResources().getDisplayMetrics().density * 30 + 0.5f);
        cellWidth = (cellWidth / 2) - px;
        View v = LayoutInflater.from(context).inflate(R.layout.cell_experience_level_details, parent, false);
        return new EquipmentViewHolder(v, cellWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentViewHolder holder, int position) {
        EquipmentType dataToAppend = equipmentTypes.get(position);
        if(dataToAppend != null){
            // The listener is reassigned on every bind and looks up the position at click time, so
            // recycled holders report their current item.
            holder.container.setOnClickListener(v -> onItemClicked(holder,v));
            if(dataToAppend.isSelected)
            {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            }else {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.grey, null));
            }
            // getTitle takes the Context, so the title text also depends on setContext having been
            // called.
            holder.titleView.setText(dataToAppend.getTitle(context));
        }
    }

    private void onItemClicked(EquipmentViewHolder holder, View v) {
        // The position is read once and used for both the lookup and the listener call, so both
        // refer to the same row.
        int adapterPosition = holder.getAdapterPosition();
        if(adapterPosition == RecyclerView.NO_POSITION) return;
        EquipmentType dataToAppend = equipmentTypes.get(adapterPosition);

        if(dataToAppend != null) {
            // The new look is the opposite of the current flag, because the flag is only read
            // here; whoever handles the listener decides whether it changes.
            if (!dataToAppend.isSelected) {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));

            } else {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.grey, null));

            }
            if(listener != null) {
                // index is the adapter position at click time, which matches the item's place in
                // equipmentTypes.
                listener.onEquipmentToggled(dataToAppend, !dataToAppend.isSelected, adapterPosition);
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnEquipmentToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list by reference, so changes to that list show only
        // after a notify call.
        return equipmentTypes.size();
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout container;
        TextView titleView;
        private EquipmentViewHolder(View itemView, int cellWidth) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_experience_level_details);
            titleView = itemView.findViewById(R.id.tv_experience_level_title);
            container.getLayoutParams().width = cellWidth;
            container.requestLayout();
        }
    }
}
