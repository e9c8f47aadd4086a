/*
 * Shows workout category items as cards with an image, title, duration and a lock for paid items
 * when the user is not subscribed. The list and listener come from the constructor, which also
 * turns on stable ids, so each item's Realm id serves as its RecyclerView id. A null list counts
 * as empty. Each bind sets a click on the card content that hands the bound item to the listener.
 */
package com.allarix.ui.adapters.training.workouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.utils.AppUtils;

import java.util.List;

public class WorkoutCatItemAdapter extends RecyclerView.Adapter<WorkoutCatItemAdapter.ItemViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show up only after a notify call.
     */
    private List<WorkoutCatItem> items;
    private final int viewType = 1; // Currently unused
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemSelected(WorkoutCatItem item);
    }

    public WorkoutCatItemAdapter(List<WorkoutCatItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        // Must run before the adapter is attached, because RecyclerView rejects changing stable-id
        // mode once observers are registered.
        setHasStableIds(true);
    }

    private void onItemClick(WorkoutCatItem item, View view) {
        // Forwards only the bound item, ignoring which view was tapped.
        listener.onItemSelected(item);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids must be unique and stay the same for the same item across updates, or RecyclerView
        // may reuse the wrong card during change animations.
        return items.get(position).realmGet$id();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        WorkoutCatItem item = items.get(position);
        // Invalid Realm objects skip all binding, so the recycled card keeps its earlier contents.
        if (item.isValid()) {
            // The card image is the default image URL from the item's media list.
            String coverImageUrl = MediaList.getMediaListSafe(item.realmGet$media()).getDefaultImageUrl();
            Glide.with(holder.itemView.getContext()).load(coverImageUrl).into(holder.itemImage); // Load workout image

            holder.titleText.setText(item.realmGet$title()); // Set workout title

            // Format the workout duration
            holder.subtitleText.setText(AppUtils.formatMinutes(holder.itemView.getContext(), item.realmGet$lengthInSeconds()));

            // Show lock icon if workout is premium and user is not subscribed
            if (item.isPaid() && !UserSessionManager.getInstance(holder.itemView.getContext()).isSubscribed()) {
                // The lock shows only when the item is paid and the session reports no
                // subscription.
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // Set again on every bind so the lambda captures the item now shown in this holder.
            holder.contentLayout.setOnClickListener(view -> onItemClick(item, view)); // Handle item click
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the card picks up the hosting list's theme.
        return new ItemViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_workout_cat_item, parent, false)
        );
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView subtitleText;
        ImageView itemImage;
        ImageView lockImage;
        View contentLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_workout); // Workout name
            subtitleText = itemView.findViewById(R.id.subtitle_workout); // Workout duration
            // The shadow has a blur radius of 2 and an offset of 1 right and 1 down, in colour
            // 0x88000000: black with alpha 0x88, 136 out of 255.
            titleText.setShadowLayer(2.0f, 1.0f, 1.0f, 0x88000000); // Adds shadow to text
            subtitleText.setShadowLayer(2.0f, 1.0f, 1.0f, 0x88000000); // Adds shadow to text
            itemImage = itemView.findViewById(R.id.img_workout); // Workout image
            lockImage = itemView.findViewById(R.id.lock_image); // Premium content lock
            contentLayout = itemView.findViewById(R.id.layout_workout_content);
        }
    }
}
