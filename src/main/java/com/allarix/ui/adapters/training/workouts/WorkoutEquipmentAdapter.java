/*
 * Lists workout equipment from an auto-updating Realm collection. Each row shows the item's
 * thumbnail, its weight in kilograms and its title. setContext must be called before rows are
 * created or bound, since inflation, Glide and the unit string all use the stored Context. Row ids
 * are the equipment Realm ids, so the adapter reports stable ids.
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

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class WorkoutEquipmentAdapter extends RealmRecyclerViewAdapter<WorkoutEquipment, WorkoutEquipmentAdapter.EquipmentViewHolder> {

    private Context context;

    public WorkoutEquipmentAdapter(OrderedRealmCollection<WorkoutEquipment> data) {
        // Passing true makes the adapter observe the collection and refresh itself when it
        // changes.
        super(data, true);
        this.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentViewHolder holder, int position) {

        // A null item skips the bind and leaves the recycled row as it was.
        WorkoutEquipment data = getItem(position);

        if (data != null) {

            MediaList ml = MediaList.getMediaListSafe(data.realmGet$media());

            String imageUrl = ml.getThumbnailUrl();

            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(.1f)
                    .into(holder.equipmentImage);

            // Only a positive weight is shown: 12 becomes "12 " plus the kg string. Zero or less
            // yields an empty string, so a recycled row does not keep an old weight.
            String weight = data.realmGet$weight() > 0 ? data.realmGet$weight() + " " + context.getString(R.string.equip_kg) : "";

            // The weight goes in the title view and the equipment name in the subtitle view.
            holder.titleView.setText(weight);
            holder.subtitleView.setText(data.realmGet$title());
        }

    }

    @NonNull
    @Override
    public EquipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.cell_equipment_details_new, parent, false);

        return new EquipmentViewHolder(itemView);
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout imageContainer;
        ImageView equipmentImage;
        TextView titleView;
        TextView subtitleView;
        LinearLayout rootView;

        private EquipmentViewHolder(View itemView) {
            super(itemView);

            imageContainer = itemView.findViewById(R.id.rl_image);
            equipmentImage = itemView.findViewById(R.id.iv_workout_equip);
            titleView = itemView.findViewById(R.id.tv_workout_equip_title);
            subtitleView = itemView.findViewById(R.id.tv_workout_equip_subtitle);
            rootView = itemView.findViewById(R.id.ll_root_equip);

        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {

        // The Realm id serves as the stable id for this position, matching setHasStableIds(true)
        // in the constructor.
        WorkoutEquipment x = getItem(position);

        return x.realmGet$id();
    }
}
