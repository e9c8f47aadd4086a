/*
 * Shows a list of group members as avatar cells of the cell_competition_group_member layout,
 * loading each member's thumbnail with a profile placeholder. A tap on an avatar is handed to the
 * listener from setListener, together with the member at the holder's current layout position.
 * removeItem deletes from the same list the adapter displays, then notifies RecyclerView of the
 * removal and of the rows after it.
 */
package com.allarix.ui.adapters.community;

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

public class CompetitionGroupMemberAdapter extends RecyclerView.Adapter<CompetitionGroupMemberAdapter.GroupMemberViewHolder> {

    public interface UsersAdapterListener {
        void onClickUserTap(GroupMember member);
    }

    //region declaration
    private List<GroupMember> members;
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private UsersAdapterListener listener;
    //endregion


    //region constructor
    public CompetitionGroupMemberAdapter(List<GroupMember> members) {
        // The list is used as given, so removeItem also shortens the caller's list, and
        // getItemCount requires it to be non-null.
        this.members = members;
    }

    //endregion

    //region interface
    @Override
    @NonNull
    public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new GroupMemberViewHolder(inflater.inflate(R.layout.cell_competition_group_member, viewGroup, false));
    }

    //endregion

    //region actions
    public void setListener(UsersAdapterListener listener) {
        this.listener = listener;
    }

    //endregion

    //region overridden methods


    @Override
    public void onBindViewHolder(@NonNull GroupMemberViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupMember member = members.get(position);

        // The url stays empty when the member, its media or its thumbnail url is null, and the
        // same Glide call still runs with the placeholder set.
        String imageUrl = "";

        if (member != null && member.realmGet$media() != null && member.realmGet$media().getThumbnailUrl() != null) {
            imageUrl = member.realmGet$media().getThumbnailUrl();
        }

        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.profile_placeholder)
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return this.members.size();
    }


    /**
     * The entry is removed before notifying, so RecyclerView sees the shortened list when it
     * handles notifyItemRemoved. The range change then rebinds the rows from that position on,
     * which now sit one place earlier.
     */
    public void removeItem(int position) {
        this.members.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, members.size());
    }

    //endregion

    //region view holder
    class GroupMemberViewHolder extends RecyclerView.ViewHolder {

        //region declarations
        ImageView avatar;
        View background;
        //endregion

        //region constructor
        private GroupMemberViewHolder(View view) {
            super(view);

            avatar = view.findViewById(R.id.iv_user);

            background = view.findViewById(R.id.layout_background);

            // Only the avatar is clickable; the background view has no listener of its own.
            avatar.setOnClickListener(v -> onItemClick(v));
        }
        //endregion

        private void onItemClick(View v) {
            // The member is looked up by current layout position at tap time, and a holder with
            // NO_POSITION reports nothing.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onClickUserTap(members.get(getLayoutPosition()));
            }
        }
    }
    //endregion
}
