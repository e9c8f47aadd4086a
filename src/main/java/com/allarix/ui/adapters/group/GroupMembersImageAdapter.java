/*
 * Lists group members as avatar images in a RecyclerView, loading each thumbnail with Glide over a
 * profile placeholder. Taps on an avatar report that member to an optional listener. removeMember
 * deletes an entry from the list and animates its removal.
 */
package com.allarix.ui.adapters.group;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.group.GroupMember;

import java.util.List;

public class GroupMembersImageAdapter extends RecyclerView.Adapter<GroupMembersImageAdapter.MemberViewHolder> {

    public interface UsersAdapterListener {
        void onClickUserTap(GroupMember user);
    }
    private List<GroupMember> members;
    private UsersAdapterListener listener;

    /**
     * Keeps the given list reference, so removeMember also changes the caller's list.
     */
    public GroupMembersImageAdapter(List<GroupMember> members) {
        this.members = members;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_group_other_member, parent, false);
        return new MemberViewHolder(view);
    }
    public void setListener(UsersAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * After notifyItemRemoved, the range change rebinds the rows from index onward so holders pick
     * up their shifted positions. index must be a valid list index, or remove throws.
     */
    public void removeMember(int index) {
        members.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, members.size());
    }
    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupMember member = members.get(position);

        // Uses an empty string instead of null when the member, its media or its thumbnail URL is
        // missing.
        String url = member != null && member.realmGet$media() != null && member.realmGet$media().getThumbnailUrl() != null ? member.realmGet$media().getThumbnailUrl() : "";
        Glide.with(holder.itemView.getContext()).load(url).placeholder(R.mipmap.profile_placeholder).into(holder.avatar);
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        View background;

        private MemberViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_user);
            background = view.findViewById(R.id.layout_background);
            avatar.setOnClickListener(this::onUserClick);
        }

        /**
         * Looks up the member at tap time rather than at bind time, so a tap after a removal
         * reports the member now at that position.
         */
        private void onUserClick(View view) {
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickUserTap(members.get(getLayoutPosition()));
            }
        }
    }
}
