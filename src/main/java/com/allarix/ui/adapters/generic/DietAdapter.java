/*
 * Shows diets as two-column cells and keeps a single selection by diet id. When binding, the cell
 * whose id equals selectedId is dark with white text, and all others are white with grey text. A
 * click stores the tapped diet's id, redraws every row and tells the listener that diet is
 * selected. The boolean passed is always true, so tapping the selected diet again does not clear
 * it. Context comes from the parent and the item view, so no setContext call is needed.
 */
package com.allarix.ui.adapters.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.Diet;
import com.allarix.utils.AppUtils;

import java.util.List;

public class DietAdapter extends RecyclerView.Adapter<DietAdapter.DietViewHolder> {

    private List<Diet> diets;
    /**
     * 0 means no diet is highlighted, unless a diet has id 0.
     */
    private int selectedId = 0;
    private OnDietSelectedListener listener;
    public DietAdapter(List<Diet> diets) {
        this.diets = diets;
    }
    public interface OnDietSelectedListener{
        void onDietToggled(int selectedId, boolean isNowSelected);
    }

    @NonNull
    @Override
    public DietViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Two cells per row: half the screen width minus 30dp
        int cellWidth = AppUtils.getScreenSize(parent.getContext())[0];
        // Rounds 30dp to pixels. At density 3.0 that is (int)(90.5) = 90, so a 1440px-wide screen
        // gives cells of 720 - 90 = 630px.
        int px = (int) (parent.getContext().getResources().getDisplayMetrics().density * 30 + 0.5f);
        cellWidth = (cellWidth / 2) - px;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_experience_level_details, parent, false);
        return new DietViewHolder(v, cellWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull DietViewHolder holder, int position) {
        Diet dataToBind = diets.get(position);
        if(dataToBind != null){
            if(dataToBind.realmGet$id() == selectedId){
                holder.container.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext().getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext().getApplicationContext().getResources(), R.color.white, null));
            }else{
                holder.container.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext().getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext().getApplicationContext().getResources(), R.color.grey, null));
            }
            holder.titleView.setText(dataToBind.realmGet$title());
        }
    }

    @Override
    public int getItemCount() {
        return diets.size();
    }

    public void setDiets(List<Diet> diets){
        this.diets = diets;
        notifyDataSetChanged();
    }

    public void setListener(OnDietSelectedListener listener){
        this.listener = listener;
    }

    /**
     * Refreshes all rows so that both the old and the new selection repaint.
     */
    public void setSelectedId(int selectedId){
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public int getSelectedId(){
        return selectedId;
    }

    class DietViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout container;
        TextView titleView;
        private DietViewHolder(View itemView, int cellWidth) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_experience_level_details);
            titleView = itemView.findViewById(R.id.tv_experience_level_title);

            container.getLayoutParams().width = cellWidth;
            titleView.requestLayout();

            // Set once per holder; the position is read at click time, so a recycled holder
            // reports the diet it now shows.
            container.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            if(getLayoutPosition() == RecyclerView.NO_POSITION) return;
            Diet diet = diets.get(getLayoutPosition());
            selectedId = diet.realmGet$id();
            // A full refresh is used because the position of the previous selection is not
            // tracked.
            notifyDataSetChanged();
            if(listener != null) listener.onDietToggled(diet.realmGet$id(), true);
        }
    }
}
