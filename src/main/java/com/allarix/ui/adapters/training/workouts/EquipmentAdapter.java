/*
 * Shows a plain list of workout equipment; each cell holds a thumbnail, a weight line and the
 * equipment title. A constructor flag picks the grid or list cell layout for every cell. The list
 * is held as given, and a null list counts as empty.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutEquipment;

import java.util.List;

import android.annotation.SuppressLint;

public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentCellHolder> {
    private Context context;
    private List<WorkoutEquipment> equipments;
    /**
     * Set only at construction; onCreateViewHolder reads it to pick the layout, so both layouts
     * must contain every id the holder looks up.
     */
    private boolean gridLayout = false;

    public EquipmentAdapter(Context context, List<WorkoutEquipment> equipments) {
        this.context = context;

        this.equipments = equipments;
    }

    public EquipmentAdapter(Context context, List<WorkoutEquipment> equipments, boolean gridLayout) {
        this.context = context;

        this.equipments = equipments;
        this.gridLayout = gridLayout;
    }

    class EquipmentCellHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextView title;
        TextView subtitle;
        ImageView image;
        RelativeLayout imageLayout;

        public EquipmentCellHolder(View view) {
            super(view);

            this.imageLayout = view.findViewById(R.id.rl_image);
            this.image = view.findViewById(R.id.iv_workout_equip);
            this.title = view.findViewById(R.id.tv_workout_equip_title);
            this.subtitle = view.findViewById(R.id.tv_workout_equip_subtitle);
            this.rootLayout = view.findViewById(R.id.ll_root_equip);
        }
    }

    @NonNull
    @Override
    public EquipmentCellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int cellId = gridLayout ? R.layout.cell_equipment_details_grid : R.layout.cell_equipment_details;

        View view = LayoutInflater.from(context).inflate(cellId, parent, false);
        EquipmentCellHolder cellHolder = new EquipmentCellHolder(view);

        return cellHolder;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never called for it.
        return equipments != null ? equipments.size() : 0;
    }

    @SuppressLint("Range")
    @Override
    public void onBindViewHolder(@NonNull EquipmentCellHolder holder, int position) {
        // get(position) relies on the list not having shrunk since getItemCount, so callers must
        // notify the adapter after changing the list.
        WorkoutEquipment equip = equipments.get(position);
        if (equip != null) {
            // thumbnail
            String profileImgUrl = MediaList.getMediaListSafe(equip.realmGet$media()).getThumbnailUrl();

            Glide.with(context)
                    .load(profileImgUrl)
                    .thumbnail(0.1f)
                    .into(holder.image);

            // weight
            String weight = "";
            // The weight shows only when positive, as the value, a space and the R.string.equip_kg
            // text; zero or less leaves the line empty, which also clears text left behind by a
            // recycled cell.
            if (equip.realmGet$weight() > 0) {
                weight = equip.realmGet$weight() + " " + context.getString(R.string.equip_kg);
            }

            // The upper text view carries the weight and the lower one carries the equipment
            // title.
            holder.title.setText(weight);

            // title
            holder.subtitle.setText(equip.realmGet$title());
        }
    }
}
