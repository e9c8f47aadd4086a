/*
 * Shows one scrolling list of chat conversations followed by friend rows, drawn from two lists the
 * caller supplies. Positions 0 to conversations.size()-1 are conversations, and the rest map to
 * friends at position minus conversations.size(). getItemViewType, onBindViewHolder and both click
 * handlers all depend on that offset. A conversation row's partner is looked up first in the
 * caller's userCache, then in the contacts synchronizer, and otherwise a contact fetch is
 * requested. setUserCache must be called before any conversation row is bound, since the cache is
 * read and written without a null check.
 */
package com.allarix.ui.adapters.friends;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.chat.ChatConversation;
import com.allarix.models.friends.UserFriend;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.contacts.synchronizers.ContactsSynchronizer;
import org.chat21.android.core.users.models.IChatUser;
import org.chat21.android.utils.StringUtils;
import org.chat21.android.utils.TimeUtils;

public class FriendsChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ChatConversation> conversations = new ArrayList<>();
    private List<UserFriend> friends = new ArrayList<>();
    private ContactsSynchronizer contactsSynchronizer;
    /**
     * Map owned by the caller and written to here: users that the synchronizer finds during
     * binding are put into it, so later binds of the same partner skip the synchronizer.
     */
    private Map<String, IChatUser> userCache;
    private ItemClickListener listener;

    public FriendsChatAdapter(Context context) {
        this.context = context;
        this.contactsSynchronizer = ChatManager.getInstance(context).getContactsSynchronizer();
    }

    /**
     * Only requests the contact detail and ignores any result, so the row keeps its fallback name
     * and avatar until it is bound again.
     */
    private void fetchContactIfMissing(ChatConversation conversation) {
        if (!userCache.containsKey(conversation.realmGet$conversWith())) {
            contactsSynchronizer.getContactDetail(conversation.realmGet$conversWith());
        }
    }

    public void setUserCache(Map<String, IChatUser> userCache) {
        this.userCache = userCache;
    }

    /**
     * userFound is not read; the row at adapter position i is simply rebound, which repeats the
     * cache and synchronizer lookup.
     */
    public void onContactUpdated(HashMap<String, String> userFound, int i) {
        notifyItemChanged(i);
    }

    public void setConversations(List<ChatConversation> conversations) {
        // Keeps the caller's list itself, not a copy, so the row count follows later changes to
        // that list.
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setFriends(List<UserFriend> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 conversations and 2 friends give 5 rows.
        return conversations.size() + friends.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 conversations and 2 friends: positions 0 to 2 are CONVERSATION and 3 to 4
        // are FRIEND; the super call returns 0, the same value as CONVERSATION.ordinal().
        if (position < conversations.size()) {
            return ViewType.CONVERSATION.ordinal();
        } else if (position < conversations.size() + friends.size()) {
            return ViewType.FRIEND.ordinal();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stays empty unless a user with a profile picture URL is found below.
        String url = "";

        if (holder.getItemViewType() == ViewType.CONVERSATION.ordinal()) {
            ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
            final ChatConversation conversation = conversations.get(position);
            if (conversation != null) {

                // Lookup order is cache, then synchronizer's findById, then a fetch request; a
                // synchronizer hit is stored in the cache.
                IChatUser user = userCache.get(conversation.realmGet$conversWith());
                if (user == null) {
                    user = contactsSynchronizer.findById(conversation.realmGet$conversWith());
                    if (user == null) {
                        fetchContactIfMissing(conversation);
                    } else {
                        userCache.put(conversation.realmGet$conversWith(), user);
                    }
                }

                if (user != null && user.getProfilePictureUrl() != null) {
                    url = user.getProfilePictureUrl();
                }

                com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                        .load(url)
                        .placeholder(R.mipmap.profile_placeholder)
                        .into(viewHolder.avatarImage);

                // Uses the stored full name when StringUtils.isValid accepts it, otherwise the raw
                // conversWith id.
                String userName = StringUtils.isValid(conversation.realmGet$conversWithFullname()) ?
                        conversation.realmGet$conversWithFullname() :
                        conversation.realmGet$conversWith();

                // Blanks the literal strings "null" and "(null)" so they are not shown as a name.
                if (userName.isEmpty() || userName.equalsIgnoreCase("null") || userName.equalsIgnoreCase("(null)")) {
                    userName = "";
                }

                // A non-empty full name from the resolved user wins over the stored conversation
                // name.
                if (user != null && user.getFullName() != null && !user.getFullName().isEmpty() && !user.getFullName().equals(userName)) {
                    userName = user.getFullName();
                }

                viewHolder.nameText.setText(userName);

                TimeUtils.getFormattedTimestamp(viewHolder.itemView.getContext(),
                        conversation.realmGet$timestamp());

                // The timestamp is handed to Date(long), so it is read as epoch milliseconds.
                viewHolder.timeText.setText(AppUtils.formatRelativeDate(this.context,
                        new Date(conversation.realmGet$timestamp())));

                final String messageText;
                // Image and audio messages show a localized label and icon instead of text. Every
                // branch sets typeIcon visibility because recycled holders may still show the icon
                // from an earlier row.
                if (conversation.realmGet$lastMessageType() != null) {
                    switch (conversation.realmGet$lastMessageType()) {
                        case "image":
                            messageText = this.context.getString(R.string.msg_title_photo);
                            viewHolder.typeIcon.setImageResource(R.mipmap.ic_camera_gray);
                            viewHolder.typeIcon.setVisibility(View.VISIBLE);
                            break;

                        case "audio":
                            messageText = this.context.getString(R.string.msg_title_audio);
                            viewHolder.typeIcon.setImageResource(R.mipmap.ic_audio_gray);
                            viewHolder.typeIcon.setVisibility(View.VISIBLE);
                            break;

                        default:
                            viewHolder.typeIcon.setVisibility(View.GONE);
                            messageText = conversation.realmGet$lastMessageText();
                            break;
                    }
                } else {
                    viewHolder.typeIcon.setVisibility(View.GONE);
                    messageText = conversation.realmGet$lastMessageText();
                }

                final Typeface typeface = AppUtils.getRegularTypeface(this.context); // Always use normal font
                final boolean isNewMsg = conversation.realmGet$isNew();

                // Both branches are needed so a recycled row does not keep a stale unread marker.
                if (isNewMsg) {
                    viewHolder.unreadIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.unreadIcon.setVisibility(View.GONE);
                }

                // Always use gray color
                final int color = viewHolder.itemView.getContext().getResources().getColor(R.color.text_gray);

                viewHolder.messageText.setText(messageText);
                viewHolder.messageText.setTypeface(typeface);
                viewHolder.messageText.setTextColor(color);
            }
        } else if (holder.getItemViewType() == ViewType.FRIEND.ordinal()) {
            // Example with 3 conversations: position 4 binds friends.get(1).
            UserFriend friend = friends.get(position - conversations.size());
            if (friend != null) {
                FriendViewHolder viewHolder = (FriendViewHolder) holder;
                viewHolder.fullNameText.setVisibility(View.VISIBLE);
                // Falls back to the username when the friend has no name.
                String fullName = TextUtils.isEmpty(friend.realmGet$name()) ? friend.realmGet$username() : friend.realmGet$name();
                viewHolder.fullNameText.setText(fullName);
                viewHolder.usernameText.setText("@".concat(friend.realmGet$username()));

                com.bumptech.glide.Glide.with(this.context)
                        .load(friend.realmGet$media().getDefaultImageUrl())
                        .placeholder(R.mipmap.profile_placeholder)
                        .into(viewHolder.avatarImage);

                // Show header "Other Friends" if this is the first friend in the friends list (after conversations)
                if (position > 0) {
                    // True only when position equals conversations.size(). Example with 3
                    // conversations: position 3 shows the header and position 4 hides it.
                    if (position - 1 < conversations.size()) {
                        // Previous item is a conversation
                        viewHolder.headerText.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.headerText.setVisibility(View.GONE);
                    }
                } else {
                    // Position 0 can only be a friend when there are no conversations, so that
                    // friend is also the first one and gets the header.
                    viewHolder.headerText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unknown view type falls back to the conversation layout and holder.
        if (viewType == ViewType.CONVERSATION.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.cell_conversations, parent, false);
            return new ConversationViewHolder(view);
        } else if (viewType == ViewType.FRIEND.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.cell_chat_otherfriends, parent, false);
            return new FriendViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.cell_conversations, parent, false);

        return new ConversationViewHolder(view);
    }

    /**
     * Ordinals 0 and 1 are the view type ints, so onCreateViewHolder and getItemViewType stay
     * consistent as long as both go through this enum.
     */
    private enum ViewType {
        CONVERSATION,
        FRIEND,
    }

    /**
     * Row and avatar taps map the layout position back to a friend by subtracting
     * conversations.size(), the same offset used when binding.
     */
    class FriendViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView avatarImage;
        TextView fullNameText;
        TextView usernameText;
        private TextView headerText;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);

            headerText = itemView.findViewById(R.id.tv_other_friends);

            rootLayout = itemView.findViewById(R.id.rl_otherfrnd_root);
            avatarImage = itemView.findViewById(R.id.iv_otherfrnd_prof);
            fullNameText = itemView.findViewById(R.id.tv_otherfrnd_fullname);
            usernameText = itemView.findViewById(R.id.tv_otherfrnd_username);

            rootLayout.setOnClickListener(this::onRowClicked);
            avatarImage.setOnClickListener(this::onAvatarClicked);
        }

        private void onRowClicked(View view) {
            // NO_POSITION is skipped because the row then has no valid index into friends.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onFriendClicked(friends.get(getLayoutPosition() - conversations.size()));
            }
        }

        private void onAvatarClicked(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onFriendAvatarClicked(friends.get(getLayoutPosition() - conversations.size()));
            }
        }
    }


    /**
     * Layout position indexes conversations directly, since conversations come first in the list.
     */
    class ConversationViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private TextView timeText;
        private TextView messageText;
        private ImageView typeIcon;
        private ImageView unreadIcon;
        private RelativeLayout rootLayout;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.iv_conv_prof);
            this.nameText = itemView.findViewById(R.id.tv_conv_user);
            this.timeText = itemView.findViewById(R.id.tv_conv_time);
            this.messageText = itemView.findViewById(R.id.tv_conv_msg);
            this.typeIcon = itemView.findViewById(R.id.iv_message_type);
            this.unreadIcon = itemView.findViewById(R.id.iv_unread);
            this.rootLayout = itemView.findViewById(R.id.rl_conv_root);

            rootLayout.setOnClickListener(this::onRowClicked);
            avatarImage.setOnClickListener(this::onAvatarClicked);
        }

        private void onRowClicked(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onConversationClicked(conversations.get(getLayoutPosition()), getLayoutPosition());
            }
        }

        private void onAvatarClicked(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onConversationAvatarClicked(conversations.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }

    /**
     * Conversation callbacks also receive the adapter position; friend callbacks receive only the
     * friend.
     */
    public interface ItemClickListener {
        void onConversationClicked(ChatConversation conversation, int position);

        void onFriendClicked(UserFriend friend);

        void onConversationAvatarClicked(ChatConversation conversation, int position);

        void onFriendAvatarClicked(UserFriend friend);
    }
}
