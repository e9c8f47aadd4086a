/*
 * Shows groups as square image cells, each with the group's thumbnail loaded by Glide or a grey
 * drawable when there is no media. A leader label appears only when the first member of type
 * "admin" has the current user's id. Each cell's size is fixed when its holder is created, from
 * the display width. A tap passes the tapped group and its layout position to the callback. The
 * adapter reads the same list that getData returns, so edits to that list need the usual
 * RecyclerView notify calls.
 */
package com.allarix.ui.adapters.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.group.Group;
import com.allarix.models.group.GroupMember;
import com.allarix.utils.PositionCallback;

import java.util.List;

public class FriendGroupAdapter extends RecyclerView.Adapter<FriendGroupAdapter.FriendGroupViewHolder> {
    List<Group> groups;
    PositionCallback<Group> listener;
    int currentUserId;

    public FriendGroupAdapter(int currentUserId, List<Group> groups, PositionCallback<Group> listener) {
        this.groups = groups;
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    /**
     * Returns the field itself, so changes made through it are what onBindViewHolder, getItemCount
     * and the click handler read next.
     */
    public List<Group> getData() {
        return groups;
    }

    @NonNull
    @Override
    public FriendGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendGroupViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.cell_friend_group, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull FriendGroupViewHolder holder, int position) {
        Group group = groups.get(position);
        // Null when the group has no media; the value is only used in the Glide branch below.
        String thumbnailUrl = group.realmGet$media() != null ? group.realmGet$media().getThumbnailUrl() : null;

        // Groups without media get the grey drawable set directly, with no Glide request.
        if (group.realmGet$media() == null) {
            holder.image.setImageResource(R.drawable.bg_crect_light_grey2);
        } else {
            Glide.with(holder.image)
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.bg_crect_light_grey2)
                    .into(holder.image);
        }

        // Takes the user id of the first member whose type is "admin": members [member 5, admin 9,
        // admin 12] give 9. With no admin the result is 0, so the label then shows only if
        // currentUserId is also 0.
        int admin = group.realmGet$members().stream()
                .filter(member -> "admin".equals(member.realmGet$type()))
                .map(GroupMember::realmGet$userId)
                .findFirst()
                .orElse(0);

        // Both branches set visibility because holders are reused; without the GONE branch a label
        // shown for one group would stay on whichever group the holder is bound to next.
        if (admin == currentUserId) {
            holder.leaderLabel.setVisibility(View.VISIBLE);
        } else {
            holder.leaderLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    class FriendGroupViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CardView card;
        TextView leaderLabel;

        public FriendGroupViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imv_group_image);
            card = itemView.findViewById(R.id.card_image);
            leaderLabel = itemView.findViewById(R.id.tv_leader);

            // Size is computed once per holder from the display width: a width of 1080 gives a 360
            // by 360 card with a corner radius of 540.
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = wm.getDefaultDisplay().getWidth();

            card.getLayoutParams().width = (screenWidth / 3);
            card.getLayoutParams().height = (screenWidth / 3);
            card.setRadius((screenWidth / 2));
            card.requestLayout();

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Layout position is NO_POSITION while the item is being removed or is not yet laid
            // out; the check stops groups.get being called with -1.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.accept(groups.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }
}
