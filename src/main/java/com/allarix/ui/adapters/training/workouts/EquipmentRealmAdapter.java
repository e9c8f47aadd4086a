/*
 * Binds a live Realm collection of workout equipment to cells with a thumbnail, weight line and
 * title, shrinking the image area on low-density screens. Item ids stay stable through the
 * equipment id. setContext must be called before the RecyclerView creates holders, because both
 * inflation and binding use the stored context.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.util.DisplayMetrics;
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

public class EquipmentRealmAdapter extends RealmRecyclerViewAdapter<WorkoutEquipment, EquipmentRealmAdapter.EquipmentRealmViewHolder> {
    private Context context;

    public EquipmentRealmAdapter(OrderedRealmCollection<WorkoutEquipment> data) {
        // With autoUpdate true, Realm changes to the collection refresh the list without manual
        // notify calls.
        super(data, true);

        setHasStableIds(true);
    }

    class EquipmentRealmViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextView title;
        TextView subtitle;
        ImageView image;
        RelativeLayout imageLayout;

        private EquipmentRealmViewHolder(View view) {
            super(view);

            this.imageLayout = view.findViewById(R.id.rl_image);
            this.image = view.findViewById(R.id.iv_workout_equip);
            this.title = view.findViewById(R.id.tv_workout_equip_title);
            this.subtitle = view.findViewById(R.id.tv_workout_equip_subtitle);
            this.rootLayout = view.findViewById(R.id.ll_root_equip);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentRealmViewHolder holder, int position) {
        WorkoutEquipment equip = getItem(position);

        if (equip != null) {
            // Density times DENSITY_DEFAULT (160) gives the screen dpi; for example, density 2.0
            // gives 320, which still qualifies, so such screens get a 120-pixel image area. The
            // height is set only on these screens and is never reset, so other screens keep the
            // height from the layout.
            if ((int) (context.getResources().getDisplayMetrics().density *
                    DisplayMetrics.DENSITY_DEFAULT) <= 320) {
                ViewGroup.LayoutParams layoutParams = holder.imageLayout.getLayoutParams();
                layoutParams.height = 120;
                holder.imageLayout.setLayoutParams(layoutParams);
            }

            // thumbnail
            String profileImgUrl = MediaList.getMediaListSafe(equip.realmGet$media()).getThumbnailUrl();

            Glide.with(context)
                    .load(profileImgUrl)
                    .thumbnail(0.1f)
                    .into(holder.image);

            // weight
            String weight = "";
            // The weight shows only when positive, as the value, a space and the kg string;
            // otherwise the line is emptied.
            if (equip.realmGet$weight() > 0) {
                weight = equip.realmGet$weight() + " " + context.getString(R.string.equip_kg);
            }

            holder.title.setText(weight);

            // title
            holder.subtitle.setText(equip.realmGet$title());
        }
    }

    @NonNull
    @Override
    public EquipmentRealmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always uses the list cell layout; unlike EquipmentAdapter, there is no grid option.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_equipment_details, parent, false);
        EquipmentRealmViewHolder cellHolder = new EquipmentRealmViewHolder(view);

        return cellHolder;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the equipment's Realm id, which works together with setHasStableIds in
        // the constructor.
        return getItem(position).realmGet$id();
    }
}
