/*
 * Renders a RecyclerView of the current user's groups. Each cell shows the group image and title,
 * the points, steps and weight totals, pending join requests, the latest feed entry, the last chat
 * message and a horizontal strip of member avatars. The chat-side data is supplied once at
 * construction: a ChatGroup list searched by "g" plus the group id, conversations keyed by
 * AppUtils.toKeyName of the group id, and chat users keyed by user id. onCreateViewHolder inflates
 * cell_my_group, and each holder sends taps to GroupActionListener after resolving the row's group
 * by layout position. setData swaps only the group list and rebinds every row.
 */
package com.allarix.ui.adapters.group;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.allarix.app.context.NotificationTypeCache;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.group.GroupMember;
import com.allarix.models.group.UserGroup;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.chat21.android.core.chat_groups.models.ChatGroup;
import org.chat21.android.core.conversations.models.Conversation;
import org.chat21.android.core.users.models.IChatUser;

public class UserGroupAdapter extends RecyclerView.Adapter<UserGroupAdapter.GroupViewHolder> {

    /**
     * Rows of the list. getItemCount and every click handler read this list directly, and setData
     * replaces it.
     */
    private List<UserGroup> groups;
    /**
     * Searched linearly by findChatGroup once per bind to find a chat-side latest feed for a
     * group.
     */
    private List<ChatGroup> chatGroups;
    /**
     * Keyed by AppUtils.toKeyName(group id). A group with no entry is shown with the "no chat yet"
     * layout.
     */
    private Map<String, Conversation> conversations;
    /**
     * Keyed by chat user id. Used for the feed author's name and avatar and for the last message
     * sender's avatar.
     */
    private Map<String, IChatUser> chatUsers;
    /**
     * May be null. Every click handler in GroupViewHolder checks it before calling it.
     */
    private GroupActionListener listener;

    /**
     * Stores the references it is given without copying them, so later changes the caller makes to
     * these collections show up on the next bind.
     */
    public UserGroupAdapter(List<UserGroup> groups, List<ChatGroup> chatGroups, Map<String, Conversation> conversations, Map<String, IChatUser> chatUsers, GroupActionListener mListener) {
        listener = mListener;
        this.groups = groups;
        this.conversations = conversations;
        this.chatUsers = chatUsers;
        this.chatGroups = chatGroups;
    }

    /**
     * Turns a tap on a member avatar into a tap on the whole cell by calling performClick on
     * itemView. That runs handleRootClick, so the listener receives onGroupClick for this row.
     */
    private static void clickItemView(@NonNull final GroupViewHolder holder, GroupMember item) {
        holder.itemView.performClick();
    }

    /**
     * Compares each ChatGroup id with "g" followed by the numeric group id, so id 42 matches
     * "g42". It returns the first match, or null when none matches, and onBindViewHolder treats
     * null the same as a group with no chat-side feed.
     */
    private ChatGroup findChatGroup(int groupId) {
        for (ChatGroup group : chatGroups) {
            if (group.getGroupId().equals("g" + groupId)) {
                return group;
            }
        }
        return null;
    }

    /**
     * String concatenation is used to build the display texts, which is why the SetTextI18n lint
     * warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        final UserGroup group = groups.get(position);
        // When isValid() is false nothing is bound, and the recycled holder keeps whatever values
        // an earlier bind set.
        if (group.isValid()) {

            String imageUrl = null;
            if (group.media != null) {
                imageUrl = group.media.getThumbnailUrl();
            }

            // Glide is used only when the group has media. Otherwise the grey drawable is set
            // directly, which replaces any image left on the view by a previous bind.
            if (group.media != null) {
                Glide.with(holder.groupImage)
                        .load(imageUrl)
                        .placeholder(R.drawable.bg_crect_light_grey2)
                        .into(holder.groupImage);
            }else{
                holder.groupImage.setImageResource(R.drawable.bg_crect_light_grey2);
            }

            holder.groupName.setText(group.title);
            // The plural resource is chosen only when the count is above 1. For example, 0 and 1
            // points both use R.string.point2, while 2 uses R.string.points.
            if(group.points > 1){
                holder.pointsText.setText(AppUtils.formatNumber(group.points)+" "+holder.itemView.getContext().getString(R.string.points));
            }else{
                holder.pointsText.setText(AppUtils.formatNumber(group.points)+" "+holder.itemView.getContext().getString(R.string.point2));
            }
            // Same singular/plural rule as points, and both step labels are lowercased after
            // lookup.
            if(group.steps > 1){
                holder.stepsText.setText(AppUtils.formatNumber(group.steps)+" "+holder.itemView.getContext().getString(R.string.steps).toLowerCase());
            }else{
                holder.stepsText.setText(AppUtils.formatNumber(group.steps)+" "+holder.itemView.getContext().getString(R.string.step).toLowerCase());
            }
            // A zero change prints a literal "0" with no number formatting. For a nonzero change,
            // positive values, and every value outside Arabic, go through formatNumber unchanged.
            // A negative value in Arabic is shown as its absolute value followed by "- ", so -2
            // becomes formatNumber(2) + "- " + unit.
            if(group.weightChange != 0){
                if(group.weightChange > 0 || !LanguageContext.getInstance(holder.itemView.getContext()).isArabic()){
                    holder.weightText.setText(AppUtils.formatNumber(group.weightChange)+" "+holder.itemView.getContext().getString(R.string.weight_kg2));
                }else{
                    holder.weightText.setText(AppUtils.formatNumber(Math.abs(group.weightChange))+"- "+holder.itemView.getContext().getString(R.string.weight_kg2));
                }
            }else{
                holder.weightText.setText("0 "+holder.itemView.getContext().getString(R.string.weight_kg2));
            }

            // The join request count is shown only when it is nonzero and the session user is this
            // group's leader. The plural label is used when the count is above 1.
            if(group.joinRequest != 0 && group.leaderId == UserSessionManager.getInstance(holder.itemView.getContext()).getUserId()){
                holder.joinRequestsText.setVisibility(View.VISIBLE);
                holder.joinRequestsText.setText(AppUtils.formatNumber(group.joinRequest) + " " + holder.itemView.getContext().getString(group.joinRequest>1?R.string.join_requests:R.string.join_request));
            }else{
                holder.joinRequestsText.setVisibility(View.GONE);
            }

            // The feed area has three cases. If neither the local group nor the chat group has a
            // latest feed, the placeholder is shown. If the chat group has one, it wins even when
            // the local group also has one. Otherwise the local latestFeed is used.
            ChatGroup chatGroup = findChatGroup(group.realmGet$id());
            if(group.realmGet$latestFeed() == null && (chatGroup == null || chatGroup.getLatestFeed() == null)){
                holder.feedLayout.setVisibility(View.VISIBLE);
                holder.feedTitleText.setText(R.string.no_feed_yet);
                // The description and time are hidden here and shown again by the other two
                // branches, because holders are recycled between rows.
                holder.feedDescriptionText.setVisibility(View.GONE);
                holder.feedTimeText.setVisibility(View.GONE);
                holder.feedAvatar.setImageResource(R.drawable.bg_round_grey_dark_stroke);

            }else if(chatGroup != null && chatGroup.getLatestFeed() != null){
                holder.feedDescriptionText.setVisibility(View.VISIBLE);
                holder.feedTimeText.setVisibility(View.VISIBLE);
                holder.feedLayout.setVisibility(View.VISIBLE);
                // The chat feed's createdAt is passed to Date(long), so it is read as epoch
                // milliseconds.
                String timeAgo = AppUtils.formatTimeAgoShort(holder.itemView.getContext(), new Date(chatGroup.getLatestFeed().createdAt));
                holder.feedTimeText.setText(timeAgo.toLowerCase());

                // The author is looked up by the feed's userId. A leading "@" is stripped from the
                // full name, so "@sam" is shown as "sam". If the user is unknown, the title ends
                // with ": " and no name, and the avatar is left unchanged.
                IChatUser chatUser = chatUsers.get(chatGroup.getLatestFeed().userId);
                if(chatUser != null){
                    String userName = chatUser.getFullName().startsWith("@")?chatUser.getFullName().substring(1):chatUser.getFullName();
                    holder.feedTitleText.setText(holder.itemView.getContext().getString(R.string.feed)+": "+userName);
                    String userImage = chatUser.getProfilePictureUrl();
                    // With no profile URL the placeholder mipmap is set directly, without starting
                    // a Glide load.
                    if (userImage == null) {
                        holder.feedAvatar.setImageResource(R.mipmap.profile_placeholder);
                    } else {
                        Glide.with(holder.feedAvatar)
                                .load(userImage)
                                .placeholder(R.mipmap.profile_placeholder)
                                .into(holder.feedAvatar);
                    }
                }else{
                    holder.feedTitleText.setText(holder.itemView.getContext().getString(R.string.feed)+": ");
                }
                // The description text comes from NotificationTypeCache, looked up by the feed's
                // identifier field.
                holder.feedDescriptionText.setText(NotificationTypeCache.getInstance(holder.itemView.getContext()).getText(chatGroup.getLatestFeed().indentifier));

            }else{
                holder.feedDescriptionText.setVisibility(View.VISIBLE);
                holder.feedTimeText.setVisibility(View.VISIBLE);
                holder.feedLayout.setVisibility(View.VISIBLE);
                // This branch runs only when the chat-side feed is missing, so the local
                // latestFeed is non-null here.
                String timeAgo = AppUtils.formatTimeAgoShort(holder.itemView.getContext(), group.realmGet$latestFeed().realmGet$createdAt());
                holder.feedTimeText.setText(timeAgo.toLowerCase());

                if(group.realmGet$latestFeed().realmGet$user() != null){
                    // The display name falls back to the username when the name is null or empty,
                    // since TextUtils.isEmpty covers both cases.
                    String userName = TextUtils.isEmpty(group.realmGet$latestFeed().realmGet$user().realmGet$name())?group.realmGet$latestFeed().realmGet$user().realmGet$username():group.realmGet$latestFeed().realmGet$user().realmGet$name();
                    holder.feedTitleText.setText(holder.itemView.getContext().getString(R.string.feed)+": "+userName);
                    String userImage = null;
                    // The avatar URL is the feed author's media thumbnail, and it stays null when
                    // the author has no media.
                    if (group.realmGet$latestFeed().realmGet$user().realmGet$media() != null) {
                        userImage = group.realmGet$latestFeed().realmGet$user().realmGet$media().getThumbnailUrl();
                    }

                    if (group.media != null) {
                        Glide.with(holder.feedAvatar)
                                .load(userImage)
                                .placeholder(R.mipmap.profile_placeholder)
                                .into(holder.feedAvatar);
                    } else {
                        holder.feedAvatar.setImageResource(R.mipmap.profile_placeholder);
                    }
                }

                // As in the chat branch, the description is resolved through NotificationTypeCache
                // by the local feed's identifier.
                holder.feedDescriptionText.setText(NotificationTypeCache.getInstance(holder.itemView.getContext()).getText(group.realmGet$latestFeed().realmGet$identifier()));
            }

            // The unread badge is hidden first, so only a conversation with a positive unread
            // count shows it again.
            String groupName = AppUtils.toKeyName(group.realmGet$id());
            holder.unreadText.setVisibility(View.GONE);
            if(conversations.containsKey(groupName)){
                holder.lastMessageLayout.setVisibility(View.VISIBLE);
                Conversation conversation = conversations.get(groupName);
                // A conversation with a zero timestamp or no sender is treated as an empty chat
                // and gets the same layout as a group with no conversation at all.
                if(conversation.getTimestampLong() == 0 || conversation.getSender() == null){
                    holder.lastMessageLayout.setVisibility(View.VISIBLE);
                    holder.messageTypeIcon.setVisibility(View.GONE);
                    holder.lastMessageText.setVisibility(View.GONE);
                    holder.chatTimeText.setVisibility(View.GONE);
                    holder.lastMessageUsername.setText(R.string.no_chat_yet);
                    holder.lastMessageAvatar.setImageResource(R.drawable.bg_round_grey_dark_stroke);
                }else {
                    holder.lastMessageText.setVisibility(View.VISIBLE);
                    holder.chatTimeText.setVisibility(View.VISIBLE);
                    String timeAgo = AppUtils.formatTimeAgoShort(holder.itemView.getContext(), new Date(conversation.getTimestampLong()));
                    holder.chatTimeText.setText(timeAgo.toLowerCase());

                    // The sender is known to be non-null here. The "system" sender shows an empty
                    // name, and any other sender's full name has a leading "@" removed.
                    String senderFullName = conversation.getSender().equals("system")?"":conversation.getSenderFullname().startsWith("@")?conversation.getSenderFullname().substring(1):conversation.getSenderFullname();
                    holder.lastMessageUsername.setText(holder.itemView.getContext().getString(R.string.chat)+": "+senderFullName);
                    String senderImage = null;
                    // The sender's picture is used only when the sender is a known chat user;
                    // otherwise the URL passed to Glide stays null.
                    if(chatUsers.containsKey(conversation.getSender())){
                        senderImage = chatUsers.get(conversation.getSender()).getProfilePictureUrl();
                    }

                    if (group.media != null) {
                        Glide.with(holder.lastMessageAvatar)
                                .load(senderImage)
                                .placeholder(R.mipmap.profile_placeholder)
                                .into(holder.lastMessageAvatar);
                    } else {
                        holder.lastMessageAvatar.setImageResource(R.mipmap.profile_placeholder);
                    }

                    // System messages are passed through AppUtils.localizeGroupMessage and never
                    // show a type icon.
                    if (conversation.getSender().equals("system")) {
                        holder.messageTypeIcon.setVisibility(View.GONE);
                        holder.lastMessageText.setText(AppUtils.localizeGroupMessage(holder.itemView.getContext(),conversation.getLastMessageText()));
                    } else {
                        // "image" and "audio" messages show a localized label and a matching grey
                        // icon instead of their text. Any other type shows the raw last message
                        // text with the icon hidden.
                        switch (conversation.getLastMessageType()){
                            case "image":
                                holder.lastMessageText.setText(holder.itemView.getContext().getString(R.string.msg_title_photo));
                                holder.messageTypeIcon.setImageResource(R.mipmap.ic_camera_gray);
                                holder.messageTypeIcon.setVisibility(View.VISIBLE);
                                break;
                            case "audio":
                                holder.lastMessageText.setText(holder.itemView.getContext().getString(R.string.msg_title_audio));
                                holder.messageTypeIcon.setImageResource(R.mipmap.ic_audio_gray);
                                holder.messageTypeIcon.setVisibility(View.VISIBLE);
                                break;
                            default:
                                holder.messageTypeIcon.setVisibility(View.GONE);
                                holder.lastMessageText.setText(conversation.getLastMessageText());
                                break;
                        }
                    }

                    // The badge shows the raw unread count as a decimal string.
                    if(conversation.getUnreadCount() > 0){
                        holder.unreadText.setVisibility(View.VISIBLE);
                        holder.unreadText.setText(String.valueOf(conversation.getUnreadCount()));
                    }
                }
            }else{
                // Same empty-chat layout as a conversation that has no timestamp or sender.
                holder.lastMessageLayout.setVisibility(View.VISIBLE);
                holder.messageTypeIcon.setVisibility(View.GONE);
                holder.lastMessageText.setVisibility(View.GONE);
                holder.chatTimeText.setVisibility(View.GONE);
                holder.lastMessageUsername.setText(R.string.no_chat_yet);
                holder.lastMessageAvatar.setImageResource(R.drawable.bg_round_grey_dark_stroke);
            }

            // The role label is visible only when the session user is this group's leader.
            if(group.leaderId == UserSessionManager.getInstance(holder.itemView.getContext()).getUserId()){
                holder.roleText.setVisibility(View.VISIBLE);
            }else{
                holder.roleText.setVisibility(View.GONE);
            }

            // Members are shown newest first
            List<GroupMember> membersList = new ArrayList<>();
            // The result is then handed to a new inner adapter built on every bind.
            for (GroupMember member : group.realmGet$members()) {
                // Prepending at index 0 reverses the order of group.realmGet$members(), so the last
                // member returned ends up first in the adapter list. An empty member list yields
                // an empty adapter.
                membersList.add(0, member);
            }
            GroupMembersImageAdapter adapter = new GroupMembersImageAdapter(membersList);
            // A tap on any member avatar is handled as a tap on the group row.
            adapter.setListener(member -> clickItemView(holder, member));
            holder.membersList.setAdapter(adapter);
            // Scrolls to the last index of the reversed list, which holds the first member in
            // group.realmGet$members() order.
            holder.membersList.scrollToPosition(membersList.size() - 1);
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_group, parent, false));
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     * The chat collections are not replaced.
     */
    public void setData(List<UserGroup> items) {
        groups = items;

        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public List<UserGroup> getData() {
        return groups;
    }

    @Override
    public int getItemCount() {
        // The row count depends only on groups; the chat collections never add or remove rows.
        return groups.size();
    }

    /**
     * Callbacks for taps on a group cell. Taps on points, steps and weight all share onStatsClick.
     */
    public interface GroupActionListener {

        void onGroupClick(UserGroup item);
        void onFeedClick(UserGroup item);
        void onJoinRequestsClick(UserGroup item);
        void onStatsClick(UserGroup item);
    }
    /**
     * A non-static inner class, so the click handlers can read the adapter's listener and groups
     * fields.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView groupImage;
        TextView roleText;
        TextView groupName;
        TextView pointsText;
        TextView stepsText;
        TextView weightText;
        TextView joinRequestsText;
        View lastMessageLayout;
        ImageView lastMessageAvatar;
        TextView lastMessageUsername;
        TextView lastMessageText;
        TextView chatTimeText;
        ImageView feedAvatar;
        TextView feedTitleText;
        TextView feedTimeText;
        TextView feedDescriptionText;
        RecyclerView membersList;
        View feedLayout;
        TextView unreadText;
        ImageView messageTypeIcon;
        public GroupViewHolder(View itemView) {
            super(itemView);
            groupImage = itemView.findViewById(R.id.imv_group_image);
            roleText = itemView.findViewById(R.id.tv_role);
            groupName = itemView.findViewById(R.id.tv_group_name);
            pointsText = itemView.findViewById(R.id.tv_points);
            stepsText = itemView.findViewById(R.id.tv_steps);
            weightText = itemView.findViewById(R.id.tv_weight);
            joinRequestsText = itemView.findViewById(R.id.tv_requests);
            lastMessageAvatar = itemView.findViewById(R.id.imv_last_message_user_avatar);
            lastMessageUsername = itemView.findViewById(R.id.tv_last_message_username);
            lastMessageText = itemView.findViewById(R.id.tv_last_message);
            chatTimeText = itemView.findViewById(R.id.tv_chat_time);
            unreadText = itemView.findViewById(R.id.tv_unread_message);
            feedAvatar = itemView.findViewById(R.id.imv_feed_user_avatar);
            feedTitleText = itemView.findViewById(R.id.tv_feed_title);
            feedDescriptionText = itemView.findViewById(R.id.tv_feed_description);
            feedTimeText = itemView.findViewById(R.id.tv_feed_time);
            feedLayout = itemView.findViewById(R.id.layout_feed);
            lastMessageLayout = itemView.findViewById(R.id.layout_last_message);
            messageTypeIcon = itemView.findViewById(R.id.iv_message_type);
            membersList = itemView.findViewById(R.id.rc_members);
            // Avatars are laid out horizontally with reverseLayout on outside Arabic and off in
            // Arabic. The same language flag is passed to the spacing decoration.
            boolean isArabic = LanguageContext.getInstance(itemView.getContext()).isArabic();
            membersList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, !isArabic));
            // A spacing of minus 8dp, converted to pixels, pulls neighbouring avatars over each
            // other so they overlap.
            membersList.addItemDecoration(new SpacingItemDecoration(-(int) AppUtils.dpToPx(itemView.getContext(), 8), isArabic));
            // Shadow with radius 2 and offset (1, 1) in black at alpha 136 of 255.
            roleText.setShadowLayer(2f, 1f, 1f, Color.argb(136, 0, 0, 0));

            // Listeners are set once per holder and look up the position only when tapped, so they
            // still point at the right group after the holder is rebound to another row.
            itemView.setOnClickListener(this::handleRootClick);
            feedLayout.setOnClickListener(this::handleFeedClick);
            joinRequestsText.setOnClickListener(this::handleRequestsClick);
            pointsText.setOnClickListener(this::handlePointsClick);
            stepsText.setOnClickListener(this::handleStepsClick);
            weightText.setOnClickListener(this::handleWeightClick);
        }

        private void handleRootClick(View view){
            // getLayoutPosition returns NO_POSITION while the row is being removed or laid out,
            // and this check keeps groups.get from being called with it.
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION){
                listener.onGroupClick(groups.get(getLayoutPosition()));
            }
        }

        /**
         * Taps on the feed area go to onFeedClick with the row's group.
         */
        private void handleFeedClick(View view){
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION){
                listener.onFeedClick(groups.get(getLayoutPosition()));
            }
        }

        /**
         * Only reachable while the join request text is visible, which requires the session user
         * to be the leader.
         */
        private void handleRequestsClick(View view){
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION){
                listener.onJoinRequestsClick(groups.get(getLayoutPosition()));
            }
        }

        /**
         * Points, steps and weight taps all route to the same onStatsClick callback.
         */
        private void handlePointsClick(View view){
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION){
                listener.onStatsClick(groups.get(getLayoutPosition()));
            }
        }

        private void handleStepsClick(View view){
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION){
                listener.onStatsClick(groups.get(getLayoutPosition()));
            }
        }

        private void handleWeightClick(View view){
            if(listener != null && getLayoutPosition() != RecyclerView.NO_POSITION){
                listener.onStatsClick(groups.get(getLayoutPosition()));
            }
        }
    }

}
