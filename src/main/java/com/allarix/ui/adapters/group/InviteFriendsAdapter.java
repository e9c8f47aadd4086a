/*
 * Shows a list of group members so one can be picked for an invitation, with a checkbox marking
 * the single selected member. The selection lives in the adapter: tapping a row or calling
 * setSelectedMember replaces it and rebinds every row. getSelectedMember returns the current
 * choice, or null before any selection.
 */
package com.allarix.ui.adapters.group;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.group.GroupMember;

import java.util.List;

public class InviteFriendsAdapter extends RecyclerView.Adapter<InviteFriendsAdapter.InviteViewHolder> {

    private List<GroupMember> members;
    private GroupMember selectedMember;
    public InviteFriendsAdapter(List<GroupMember> members) {
        this.members = members;
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_invite_friends, parent, false);

        return new InviteViewHolder(view);
    }
    /**
     * Replaces the list reference and redraws; the selected member is kept even if it is not in
     * the new list.
     */
    public void setMembers(List<GroupMember> members)  {
        this.members = members;
        notifyDataSetChanged();
    }
    public void setSelectedMember(GroupMember member) {
        this.selectedMember = member;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public GroupMember getSelectedMember() {
        return selectedMember;
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupMember member = members.get(position);

        // Members without media get their pending Glide load cleared and the placeholder set, so a
        // recycled row does not keep another member's picture.
        if(member.realmGet$media() != null) {
            Glide.with(holder.avatar).load(member.realmGet$media().getThumbnailUrl()).placeholder(R.mipmap.profile_placeholder).into(holder.avatar);
        } else {
            Glide.with(holder.avatar).clear(holder.avatar);
            holder.avatar.setImageResource(R.mipmap.profile_placeholder);
        }
        holder.nameView.setText(member.realmGet$name());
        // Hides the name view when the name is null or empty, leaving only the username.
        holder.nameView.setVisibility(TextUtils.isEmpty(member.realmGet$name()) ? View.GONE : View.VISIBLE);
        // The username is shown with an "@" prefix.
        holder.usernameView.setText("@" + member.realmGet$username());
        holder.nameView.setVisibility(TextUtils.isEmpty(member.realmGet$name()) ? View.GONE : View.VISIBLE);
        // A row is ticked when its member is the same object as the selection, or when their
        // userId values compare equal with ==. The id check lets the selection still match after
        // the list is reloaded with new objects.
        holder.checkBox.setChecked(this.selectedMember == member || (this.selectedMember != null && this.selectedMember.realmGet$userId() == member.realmGet$userId()));

    }

    class InviteViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView avatar;
        TextView nameView;
        TextView usernameView;
        private InviteViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chk_user_img);
            avatar = view.findViewById(R.id.iv_user);
            nameView = view.findViewById(R.id.tv_name);
            usernameView = view.findViewById(R.id.tv_username);
            view.setOnClickListener(this::onItemClick);
        }

        /**
         * Selection is single-choice: the tapped member replaces any earlier one, and the full
         * rebind clears the old tick. Tapping the selected row again keeps it selected.
         */
        private void onItemClick(View view) {
            if(getLayoutPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            selectedMember = members.get(getLayoutPosition());
            InviteFriendsAdapter.this.notifyDataSetChanged();
        }
    }
}
