/*
 * Shows competition entries as rows of the cell_competition layout. Each row holds a group image,
 * title, rank, formatted points, a winner icon and a nested horizontal list of member avatars.
 * Each bind builds a fresh CompetitionGroupMemberAdapter for that entry's members and registers
 * the row's holder as its listener. As a result, a tap on the row or on any member avatar reaches
 * the same PositionCallback with the competition item and its position. The nested list's layout
 * manager and spacing are fixed once per holder in its constructor, according to whether the app
 * language is Arabic. The member order is adjusted on each bind to match.
 */
package com.allarix.ui.adapters.community;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.communities.CompetitionItem;
import com.allarix.models.group.GroupMember;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompetitionAdapter extends RecyclerView.Adapter<CompetitionAdapter.ViewHolder> {
    /**
     * Kept by reference and must not be null, because getItemCount reads its size directly;
     * getData returns this same list.
     */
    List<CompetitionItem> items;

    PositionCallback<CompetitionItem> listener;

    //region interface
    public CompetitionAdapter(List<CompetitionItem> items,
                              PositionCallback<CompetitionItem> listener) {
        this.items = items;
        this.listener = listener;
    }

    public List<CompetitionItem> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CompetitionItem competitionItem = items.get(i);

        // With media present but no thumbnail url, the null url is passed to Glide along with the
        // grey placeholder.
        String url = null;
        if (competitionItem.realmGet$media() != null) {
            url = competitionItem.realmGet$media().getThumbnailUrl();
        }

        if (competitionItem.realmGet$media() == null) {
            // Without media no Glide request is made; the grey drawable is set directly on the
            // image view.
            viewHolder.image.setImageResource(R.drawable.bg_crect_light_grey2);
        } else {
            Glide.with(viewHolder.image)
                    .load(url)
                    .placeholder(R.drawable.bg_crect_light_grey2)
                    .into(viewHolder.image);
        }

        viewHolder.title.setText(competitionItem.realmGet$groupTitle());
        viewHolder.rank.setText(String.valueOf(competitionItem.realmGet$rank()));
        // The values view shows the item's points through AppUtils.formatNumber, while rank is
        // shown as its plain number.
        viewHolder.values.setText(AppUtils.formatNumber(competitionItem.realmGet$points()));

        // The members are copied into a new list, so reversing them for Arabic leaves the order
        // stored in the competition item unchanged.
        List<GroupMember> newList = new ArrayList<>(competitionItem.realmGet$members());
        if (LanguageContext.getInstance(viewHolder.itemView.getContext()).isArabic()) {
            Collections.reverse(newList);
        }

        // A new nested adapter on every bind ties the member list to the holder now showing this
        // item, replacing the adapter from its previous row.
        CompetitionGroupMemberAdapter groupMemberAdapter = new CompetitionGroupMemberAdapter(newList);
        groupMemberAdapter.setListener(viewHolder);

        viewHolder.members.setAdapter(groupMemberAdapter);

        // The rank icon appears only for the winning group and is hidden again when a recycled
        // holder binds a non-winner.
        if (competitionItem.realmGet$isWinner()) {
            viewHolder.rankIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rankIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(inflater.inflate(R.layout.cell_competition, viewGroup, false));
    }
    //endregion

    //region view holder
    class ViewHolder extends RecyclerView.ViewHolder
            implements CompetitionGroupMemberAdapter.UsersAdapterListener {

        //region declarations
        ImageView image;
        TextView title;
        TextView rank;
        TextView rankIcon;

        TextView values;

        RecyclerView members;
        //endregion

        //region constructor
        public ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.imv_group_image);
            title = view.findViewById(R.id.tv_group_title);
            rank = view.findViewById(R.id.tv_rank);
            values = view.findViewById(R.id.tv_values);
            members = view.findViewById(R.id.rc_members);
            rankIcon = view.findViewById(R.id.tv_rank_icon);

            // Arabic keeps the normal layout direction and instead reverses the list in
            // onBindViewHolder, while other languages keep the list order and reverse the layout.
            // Both cases stack from the end and pass the same negative 8 dp value to
            // SpacingItemDecoration, with a flag that differs by language. This runs once per
            // holder, so each nested list gets exactly one decoration.
            if (LanguageContext.getInstance(view.getContext()).isArabic()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setStackFromEnd(true);
                members.setLayoutManager(layoutManager);
                members.addItemDecoration(new SpacingItemDecoration(-(int) AppUtils.dpToPx(view.getContext(), 8), true));
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, true);
                layoutManager.setStackFromEnd(true);
                members.setLayoutManager(layoutManager);
                members.addItemDecoration(new SpacingItemDecoration(-(int) AppUtils.dpToPx(view.getContext(), 8), false));
            }

            // A tap anywhere on the row goes to onItemClick.
            view.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // The position is read at tap time so the item matches the row on screen; a holder
            // with NO_POSITION, such as one being removed, drops the tap.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.accept(items.get(getLayoutPosition()), getLayoutPosition());
            }
        }

        @Override
        public void onClickUserTap(GroupMember user) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.accept(items.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }
    //endregion
}
