/*
 * Reuses the friends message adapter for group conversations and adds sender avatars. At
 * construction it builds a chat user for the signed-in user from the session, registers it as the
 * current user, and keeps its id to tell own messages from others. For any other sender, the
 * avatar URL comes first from the supplied map of chat users, then from the member list given
 * through setMembers. setListener adapts the base adapter's action callbacks to this adapter's
 * listener, and avatar taps go to that same listener.
 */
package com.allarix.ui.adapters.group;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupMember;
import com.allarix.models.user.User;
import com.allarix.ui.adapters.friends.FriendsMessageAdapter;

import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The messages of a group chat: the one-to-one chat rows, with each other member's own avatar
 * (from the known chat users, else from the group's member list), and a tap on it reporting the
 * sender.
 */
public class GroupChatAdapter extends FriendsMessageAdapter {

    public interface GroupChatAdapterListener {
        void onMessageImageClicked(ImageView imageView, Message message);

        void onSenderClicked(Message message);

        void onMessageMenuRequested(int senderFlag, boolean isFirstItem, Message message, String messageType, ViewGroup contentLayout);
    }

    /**
     * The map is used as given and read on each bind, so later changes show on the next redraw.
     */
    private final Map<String, IChatUser> usersById;
    private final String currentUserId;
    /**
     * Starts empty and is never set to null, so avatarUrlOf can loop over it without a check.
     */
    private List<GroupMember> members = new ArrayList<>();
    private GroupChatAdapterListener groupListener;

    public GroupChatAdapter(Context context, ArrayList<Message> messages, Map<String, IChatUser> usersById) {
        super(context, messages);
        this.usersById = usersById;

        User user = UserSessionManager.getInstance(context).getUser();
        ChatUser me = new ChatUser();
        // With no signed-in user, the id becomes empty text and the picture null.
        me.setId(user != null ? String.valueOf(user.realmGet$id()) : "");
        me.setProfilePictureUrl(user != null ? MediaList.getMediaListSafe(user.realmGet$media()).getThumbnailUrl() : null);
        this.currentUserId = me.getId();
        setCurrentUser(me);
    }

    public void setListener(GroupChatAdapterListener listener) {
        this.groupListener = listener;
        // The wrapper calls the given listener without a null check, so a null argument would fail
        // on the first callback.
        setListener(new MessageActionListener() {
            @Override
            public void onImageClicked(ImageView imageView, Message message) {
                listener.onMessageImageClicked(imageView, message);
            }

            // Row selections from the base adapter are dropped.
            @Override
            public void onItemSelected(int position) {
            }

            @Override
            public void onMessageLongPressed(int senderFlag, boolean isFirstItem, Message message, String messageType, ViewGroup contentLayout) {
                listener.onMessageMenuRequested(senderFlag, isFirstItem, message, messageType, contentLayout);
            }
        });
    }

    public void setMembers(List<GroupMember> members) {
        // Null is stored as an empty list, which keeps members non-null.
        this.members = members != null ? members : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Stops any voice message that is playing.
     */
    public void clearRecording() {
        stopAudio();
    }

    /**
     * Example: sender "42", missing from usersById but present as a member with userId 42, gets
     * that member's thumbnail. A sender found in neither gets null, and the avatar shows the
     * placeholder.
     */
    private String avatarUrlOf(String senderId) {
        IChatUser user = usersById.get(senderId);
        if (user != null) {
            return user.getProfilePictureUrl();
        }
        for (GroupMember member : members) {
            // Member ids are numbers, so they are turned into text to compare with the sender id
            // string.
            if (String.valueOf(member.realmGet$userId()).equals(senderId)) {
                return MediaList.getMediaListSafe(member.realmGet$media()).getThumbnailUrl();
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // The base binding runs first, so the row content is in place before the avatar is set.
        super.onBindViewHolder(holder, position);

        Message message = getMessages().get(position);
        // Own messages, and cells with no avatar view, keep whatever the base adapter drew.
        if (message == null || holder.avatarImage == null || message.getSender().equals(currentUserId)) {
            return;
        }

        // Glide.with(View) ties the request to the activity or fragment holding the avatar view.
        com.bumptech.glide.Glide.with(holder.avatarImage)
                .load(avatarUrlOf(message.getSender()))
                .placeholder(R.mipmap.profile_placeholder)
                .into(holder.avatarImage);
        holder.avatarImage.setOnClickListener(v -> {
            if (groupListener != null) {
                groupListener.onSenderClicked(message);
            }
        });
    }
}
