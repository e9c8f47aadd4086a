/*
 * Shows a group's members as list rows with avatar, name, @username and an admin badge, all read
 * from one shared members list by position. Binding reads that list, and the click handlers read
 * the same list at the holder's layout position, so the list must stay in step with what the
 * RecyclerView shows. When editable, each row gets a remove button that slides a confirm panel in
 * and out. Tapping the panel passes the member and position to removeListener. removeMember and
 * setMembers then change the list and notify the RecyclerView, and admin rows never open the
 * panel.
 */
package com.allarix.ui.adapters.group;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.group.GroupMember;
import com.allarix.utils.PositionCallback;

import java.util.List;

public class GroupMembersAdapter extends RecyclerView.Adapter<GroupMembersAdapter.GroupMemberViewHolder> {

    /**
     * Stored by reference, not copied, so removeMember changes the caller's list as well.
     */
    private List<GroupMember> members;
    private PositionCallback<GroupMember> clickListener;
    /**
     * Stays null when the two-argument constructor is used; a confirm tap then does nothing.
     */
    private PositionCallback<GroupMember> removeListener;
    /**
     * False by default; every bind reads it to show or hide the remove button.
     */
    private boolean editable;

    public GroupMembersAdapter(List<GroupMember> members, PositionCallback<GroupMember> listener) {
        this.members = members;
        this.clickListener = listener;
    }

    public GroupMembersAdapter(List<GroupMember> members, PositionCallback<GroupMember> clickListener, PositionCallback<GroupMember> removeListener) {
        this.members = members;
        this.clickListener = clickListener;
        this.removeListener = removeListener;
    }

    @Override
    @NonNull
    public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_group_member, parent, false);
        return new GroupMemberViewHolder(cellView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final GroupMemberViewHolder viewHolder, int position) {

        // Position comes straight from the RecyclerView, so the list must not change without a
        // matching notify call.
        final GroupMember groupMember = members.get(position);

        // With no media any pending load is cleared and the placeholder is shown, so a recycled
        // row does not keep the previous member's avatar.
        if (groupMember.realmGet$media() != null) {
            Glide.with(viewHolder.avatarView)
                    .load(groupMember.realmGet$media().getThumbnailUrl())
                    .placeholder(R.mipmap.profile_placeholder)
                    .into(viewHolder.avatarView);
        } else {
            Glide.with(viewHolder.avatarView).clear(viewHolder.avatarView);
            viewHolder.avatarView.setImageResource(R.mipmap.profile_placeholder);
        }

        // Only the exact type "admin" shows the badge; any other value, including null, hides it.
        if ("admin".equals(groupMember.realmGet$type())) {
            viewHolder.leaderBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leaderBadge.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(groupMember.realmGet$name());
        // A null or empty name hides the name line rather than leaving a blank gap; the username
        // line always stays visible.
        viewHolder.nameText.setVisibility(TextUtils.isEmpty(groupMember.realmGet$name()) ? View.GONE : View.VISIBLE);
        viewHolder.usernameText.setText("@" + groupMember.realmGet$username());
        viewHolder.removeButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Each bind cancels any running slide and closes the remove panel, so a recycled row never
        // shows another member's open panel.
        viewHolder.removeContainer.clearAnimation();
        viewHolder.removeContainer.setVisibility(View.GONE);
        // The last row has no divider below it
        viewHolder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Removes only the first member whose userId matches and animates just that row; with no match
     * the list and the view stay unchanged.
     */
    public void removeMember(int userId) {
        for (int i = 0; i < members.size(); i++) {
            GroupMember member = members.get(i);
            if (member.realmGet$userId() == userId) {
                members.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setMembers(List<GroupMember> members) {
        this.members = members;
        // Full rebind, because the new list may differ in size and order.
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Rebinds every row so each visible row shows or hides its remove button at once.
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return this.editable;
    }

    class GroupMemberViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nameText, usernameText, leaderBadge;
        View divider, removeContainer;
        ImageView removeButton;

        public GroupMemberViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.imv_user_avatar);
            nameText = itemView.findViewById(R.id.tv_member_name);
            usernameText = itemView.findViewById(R.id.tv_member_username);
            leaderBadge = itemView.findViewById(R.id.tv_leader);
            removeButton = itemView.findViewById(R.id.btn_remove);
            divider = itemView.findViewById(R.id.divider);
            removeContainer = itemView.findViewById(R.id.rl_remove_member);

            // Listeners are set once per holder and look the member up at click time, so they
            // follow whatever member the row is showing now.
            avatarView.setOnClickListener(this::onAvatarClicked);
            removeContainer.setOnClickListener(this::onRemoveConfirmed);
            removeButton.setOnClickListener(this::onRemoveToggled);
        }

        private void onAvatarClicked(View view) {

            if (clickListener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // When the list is empty the callback gets null instead of a lookup that would
                // throw.
                clickListener.accept(members.size() > 0 ? members.get(getLayoutPosition()) : null, getLayoutPosition());
            }
        }

        private void onRemoveConfirmed(View view) {
            if (removeListener == null || getLayoutPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener is told first; then the panel is hidden and the slide_right animation
            // plays.
            removeListener.accept(members.size() > 0 ? members.get(getLayoutPosition()) : null, getLayoutPosition());

            Animation slide = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_right);
            removeContainer.setVisibility(View.GONE);
            removeContainer.startAnimation(slide);
        }

        // Admins cannot be removed, so their remove panel never opens
        private void onRemoveToggled(View view) {
            if (getLayoutPosition() == RecyclerView.NO_POSITION
                    || "admin".equals(members.get(getLayoutPosition()).realmGet$type())) {
                return;
            }

            // An open panel closes with slide_right, and a closed one opens with slide_left, so
            // repeated taps alternate.
            if (removeContainer.getVisibility() == View.GONE) {
                Animation slide = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_left);
                removeContainer.setVisibility(View.VISIBLE);
                removeContainer.startAnimation(slide);
            } else {
                Animation slide = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_right);
                removeContainer.setVisibility(View.GONE);
                removeContainer.startAnimation(slide);
            }
        }
    }
}
