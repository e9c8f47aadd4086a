/*
 * Shows the user's groups as round image cards sized to a third of the screen width, with a label
 * on those the current user leads. Group images load with Glide over a grey placeholder. A tap
 * passes the group and its position to the PositionCallback given at construction.
 */
package com.allarix.ui.adapters.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.group.UserGroup;
import com.allarix.utils.PositionCallback;

import java.util.List;

public class UserGroupsAdapter extends RecyclerView.Adapter<UserGroupsAdapter.GroupViewHolder> {

    List<UserGroup> groups;
    PositionCallback<UserGroup> listener;
    int currentUserId;

    public UserGroupsAdapter(int currentUserId, List<UserGroup> groups, PositionCallback<UserGroup> listener) {
        this.groups = groups;
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    /**
     * Returns the list the adapter binds from; changes made through it show only after the adapter
     * is notified.
     */
    public List<UserGroup> getData() {
        return groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {

        UserGroup group = groups.get(position);
        String url = group.media != null ? group.media.getThumbnailUrl() : null;
        // With no media, the image is cleared and set to the grey drawable, so a recycled card
        // does not keep another group's picture.
        if(group.media == null) {
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(R.drawable.bg_crect_light_grey2);
        } else {
            Glide.with(holder.image).load(url).
                    placeholder(R.drawable.bg_crect_light_grey2).
                    into(holder.image);
        }
        // The label shows only when the group's leaderId equals the id passed at construction. It
        // is hidden otherwise, because holders are reused across groups.
        if(group.leaderId == currentUserId) {
            holder.leaderLabel.setVisibility(View.VISIBLE);
        } else {
            holder.leaderLabel.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_friend_group, parent, false));
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        CardView card;
        TextView leaderLabel;

        public GroupViewHolder(View view)  {
            super(view);
            image = view.findViewById(R.id.imv_group_image);
            card = view.findViewById(R.id.card_image);
            leaderLabel = view.findViewById(R.id.tv_leader);
            // Three round cards per screen width.
            WindowManager winman = (WindowManager)view.getContext().getSystemService(Context.WINDOW_SERVICE);
            // Uses the display width in pixels. For example, 1080 gives 360-pixel cards with a
            // corner radius of 180, which makes each card a circle.
            int width = winman.getDefaultDisplay().getWidth();
            int cardSize = width/3;
            card.getLayoutParams().width = cardSize;
            card.getLayoutParams().height = cardSize;
            card.setRadius(cardSize/2);
            card.requestLayout();
            view.setOnClickListener(this::onItemClick);
        }

        /**
         * Reports the group at the tapped layout position and ignores taps while the holder has no
         * position.
         */
        private void onItemClick(View view) {
            int position = getLayoutPosition();
            if(listener != null && position != RecyclerView.NO_POSITION) {
                listener.accept(groups.get(position), position);
            }
        }
    }
}
