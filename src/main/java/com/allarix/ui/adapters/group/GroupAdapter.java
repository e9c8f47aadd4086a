/*
 * Binds each group into a detail card showing its image, title, a target line, description and the
 * admin's avatar. The card also holds a nested row of up to three other member avatars, a "+N"
 * count of the remaining members and a join-state button. The target line joins the matching
 * workout goal's title with the age range. The goal list is searched on every bind. The member
 * list is walked once, and the walk stops when an admin and three other members have been found.
 * For Arabic the nested row is laid out in reverse and scrolled to its end after layout. Taps pass
 * the group and its position to the callback.
 */
package com.allarix.ui.adapters.group;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.group.Group;
import com.allarix.models.group.GroupMember;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
    List<Group> groups;
    PositionCallback<Group> listener;
    List<WorkoutGoal> goals;

    public GroupAdapter(List<Group> groups, List<WorkoutGoal> goals, PositionCallback<Group> listener) {
        this.groups = groups;
        this.goals = goals;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.cell_group, parent, false));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Searches goals in order, skipping Realm objects that are no longer valid. An unknown id
     * returns an empty string, so with ages 18 and 30 the target line reads " | 18-30 years".
     */
    private String getGoalTitle(int id) {
        for (WorkoutGoal item : goals) {
            if (item.isValid() && item.realmGet$id() == id) {
                return item.realmGet$title();
            }
        }

        return "";
    }

    private static void scrollToEnd(GroupViewHolder holder) {
        holder.membersScroll.fullScroll(View.FOCUS_RIGHT);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        Group group = groups.get(position);

        String thumbnailUrl = group.realmGet$media() != null ? group.realmGet$media().getThumbnailUrl() : null;

        if (group.realmGet$media() == null) {
            holder.groupImage.setImageResource(R.drawable.bg_crect_light_grey2);
        } else {
            Glide.with(holder.groupImage)
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.bg_crect_light_grey2)
                    .into(holder.groupImage);
        }

        holder.nameView.setText(group.realmGet$title());

        String goalTitle = getGoalTitle(group.realmGet$workoutGoalId());
        String targetValue = goalTitle;
        // The age range is appended only when min and max differ: goal "Weight loss" with ages 18
        // and 30 gives "Weight loss | 18-30 " followed by the localized years string. Equal ages
        // leave the goal title alone.
        if (group.realmGet$minAge() != group.realmGet$maxAge()) {
            targetValue += " | " + group.realmGet$minAge() + "-" + group.realmGet$maxAge() + " " + holder.itemView.getContext().getString(R.string.years);
        }
        holder.targetView.setText(targetValue);
        holder.descriptionView.setText(group.realmGet$description());

        RealmList<GroupMember> groupMembers = group.realmGet$members();


        GroupMember leader = null;
        List<GroupMember> members = new ArrayList<>();

        // Each admin found sets the leader avatar, so a later admin's picture replaces an earlier
        // one. Non-admin members are collected until there are three. The break only fires once
        // both an admin and three others have been seen, so without an admin the whole list is
        // walked.
        for (GroupMember member : groupMembers) {
            if ("admin".equals(member.realmGet$type())) {
                String leaderThumbnailUrl = member.realmGet$media() != null ? member.realmGet$media().getThumbnailUrl() : null;

                if (member.realmGet$media() == null){
                    holder.leaderAvatar.setImageResource(R.mipmap.profile_placeholder);
                } else {
                    Glide.with(holder.leaderAvatar)
                            .load(leaderThumbnailUrl)
                            .placeholder(R.mipmap.profile_placeholder)
                            .into(holder.leaderAvatar);
                }

                leader = member;
            } else if (members.size() < 3) {
                members.add(member);
            }

            if (leader != null && members.size() == 3) break;
        }

        // A new nested adapter is built on every bind and replaces the one a recycled holder was
        // showing.
        GroupMembersImageAdapter adapter = new GroupMembersImageAdapter(members);
        holder.membersList.setAdapter(adapter);

        // The count excludes the members shown and one for the leader: 7 members with one admin
        // and three shown gives "+3". With four or fewer members the text is cleared.
        if (groupMembers.size() > 4) {
            holder.moreMembersView.setText("+" + (groupMembers.size() - members.size() - 1));
        } else {
            holder.moreMembersView.setText("");
        }

        // TextUtils.isEmpty covers both null and "", so the equals calls below only ever run on
        // non-empty strings. With no join state, the button depends on canJoin: a full group gets
        // a disabled "full" button and any other group gets an enabled request button.
        if (TextUtils.isEmpty(group.realmGet$joinState())){
            if (!group.realmGet$canJoin()){
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.requestButton.setText(R.string.this_group_is_full);
                holder.requestButton.setEnabled(false);
                holder.requestButton.setSelected(false);
            } else {
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.requestButton.setText(R.string.request_access);
                holder.requestButton.setEnabled(true);
                holder.requestButton.setSelected(false);
            }
        } else if (group.realmGet$joinState().equals("invited")){
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setText(R.string.invited_to_join);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setSelected(true);
        } else if (group.realmGet$joinState().equals("joined")){
            holder.statusLayout.setVisibility(View.GONE);
            holder.requestButton.setText(R.string.joined);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setSelected(true);
        } else if (group.realmGet$joinState().equals("requested")){
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setText(R.string.access_requested);
            holder.requestButton.setEnabled(true);
            holder.requestButton.setSelected(true);
        } else {
            holder.statusLayout.setVisibility(View.GONE);
        }

        // Right-to-left layouts start with the member row scrolled to its end
        if (LanguageContext.getInstance(holder.itemView.getContext()).isArabic()){
             // Posting defers the scroll until the scroll view has measured its content; scrolling
             // immediately would find nothing to the right yet.
             holder.membersScroll.post(() -> scrollToEnd(holder));
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        ImageView groupImage;
        TextView nameView;
        TextView targetView;
        TextView descriptionView;

        ImageView leaderAvatar;
        TextView leaderName;

        RecyclerView membersList;
        TextView moreMembersView;

        TextView requestButton;
        View statusLayout;

        HorizontalScrollView membersScroll;

        public GroupViewHolder(View itemView) {
            super(itemView);

            groupImage = itemView.findViewById(R.id.imv_group_image);
            nameView = itemView.findViewById(R.id.tv_group_name);
            targetView = itemView.findViewById(R.id.tv_target);

            leaderAvatar = itemView.findViewById(R.id.imv_leader_avatar);
            leaderName = itemView.findViewById(R.id.tv_leader);

            membersList = itemView.findViewById(R.id.rc_members);
            moreMembersView = itemView.findViewById(R.id.tv_more_member);

            requestButton = itemView.findViewById(R.id.btn_request_access);

            descriptionView = itemView.findViewById(R.id.tv_description);

            statusLayout = itemView.findViewById(R.id.layout_status);
            membersScroll = itemView.findViewById(R.id.scroll_members);

            // The layout manager and item decoration are set once per holder rather than in
            // onBindViewHolder, so decorations do not pile up as the holder is rebound.
            // reverseLayout is true for Arabic, so the row fills from the right.
            boolean isArabic = LanguageContext.getInstance(itemView.getContext()).isArabic();

            membersList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, isArabic));
            // An 8dp value converted to pixels and passed negated as the spacing.
            int padding = (int) AppUtils.dpToPx(itemView.getContext(), 8);
            membersList.addItemDecoration(new SpacingItemDecoration(-padding, !isArabic));

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Same guard as in the friend adapter: a NO_POSITION of -1 must not reach groups.get.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.accept(groups.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }
}
