/*
 * Lists program day items from a plain List, each as a cropped thumbnail and a title. The list is
 * kept as given and has no Realm auto-update, so whoever changes it must notify the adapter.
 * setContext must be called before cells are created or bound, because both inflation and Glide
 * use that context.
 */
package com.allarix.ui.adapters.training.programs;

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
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.utils.FocusCropTransformation;

import java.util.List;

public class WorkoutItemInfoAdapter extends RecyclerView.Adapter<WorkoutItemInfoAdapter.WorkoutItemInfoViewHolder> {

    private List<UserProgramDayItem> items;
    private Context context;

    public WorkoutItemInfoAdapter(List<UserProgramDayItem> data) {
        this.items = data;
        // Stable ids are turned off, since getItemId is not overridden and every item reports NO_ID.
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list that was passed in, so additions or removals show
        // up only after a notify call.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutItemInfoAdapter.WorkoutItemInfoViewHolder holder, int i) {
        UserProgramDayItem item = items.get(i);

        // Null entries are skipped, and their cell keeps whatever it showed before.
        if (item == null) return;

        MediaList ml = MediaList.getMediaListSafe(item.realmGet$media());
        String url = ml.getThumbnailUrl();

        // Same loading as the day thumbnails: a tenth-size preview first, then the full image,
        // cropped through FocusCropTransformation.
        Glide.with(context).load(url)
                .thumbnail(0.1f)
                .transform(new FocusCropTransformation(context, 0, 0))
                .into(holder.thumbnailView);

        holder.titleView.setText(item.realmGet$title());
    }

    @NonNull
    @Override
    public WorkoutItemInfoAdapter.WorkoutItemInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_workout_item_info, parent, false);

        return new WorkoutItemInfoViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    class WorkoutItemInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        TextView titleView;

        private WorkoutItemInfoViewHolder(View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.iv_mywkout_wkoutimg);
            titleView = itemView.findViewById(R.id.tv_wkout_title);
        }
    }
}
