/*
 * Shows rows of users that can be invited, each with name, handle, avatar, fire badge and either
 * an invite button or an "already friend" label. Which one appears depends on the friend flag and
 * on whether the row is the session user, who is read once in the constructor. Row and button taps
 * are resolved by layout position at tap time and passed to the listener. The adapter never
 * changes invite state itself, so after an invite the caller must update the UserFriend and rebind
 * to show the dimmed "invited" button.
 */
package com.allarix.ui.adapters.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.User;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class InviteFriendsAdapter extends RecyclerView.Adapter<InviteFriendsAdapter.InviteViewHolder> {

    public interface InviteActionListener {
        void onInviteClicked(UserFriend friend);

        void onFriendClicked(UserFriend friend);
    }

    private Context context;
    private ArrayList<UserFriend> friends;
    private InviteActionListener listener;
    /**
     * Captured once at construction and read on every bind, so a signed-in user must exist before
     * rows are shown.
     */
    private User currentUser;

    public InviteFriendsAdapter(Context context, ArrayList<UserFriend> friends, InviteActionListener listener) {
        this.context = context;
        this.friends = friends;
        this.listener = listener;

        currentUser = UserSessionManager.getInstance(context.getApplicationContext()).getUser();
    }

    public void setListener(InviteActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        UserFriend friend = friends.get(position);

        if (friend != null) {
            // An empty name hides the view (GONE) instead of falling back, so the handle takes its
            // space.
            if (!StringUtils2.isNullOrEmpty(friend.realmGet$name())) {
                holder.nameText.setText(friend.realmGet$name());
                holder.nameText.setVisibility(View.VISIBLE);
            } else {
                holder.nameText.setVisibility(View.GONE);
            }
            // Always prefixed, so "runner" displays as "@runner".
            String username = "@" + friend.realmGet$username();
            holder.usernameText.setText(username);

            String url = MediaList.getMediaListSafe(friend.realmGet$media()).getDefaultImageUrl();

            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.avatar);

            holder.fireIcon.setVisibility(friend.realmGet$onFire() ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the button's space so rows stay aligned. The button is hidden when
            // the user is already a friend or is the session user, and shown otherwise.
            holder.inviteButton.setVisibility(friend.realmGet$isFriend() || currentUser.realmGet$id() == friend.realmGet$id() ? View.INVISIBLE:View.VISIBLE);
            // Both branches set alpha and text, so a recycled holder never keeps the other state.
            // Invited users get a disabled button at half opacity with the "invited" text.
            holder.inviteButton.setEnabled(!friend.realmGet$isInvited());
            if (friend.realmGet$isInvited()) {
                holder.inviteButton.setAlpha(0.5f);
                holder.inviteButton.setText(R.string.invited);
            } else {
                holder.inviteButton.setAlpha(1.0f);
                holder.inviteButton.setText(R.string.invite);
            }

            // This is the opposite case of the button above, except for the session user. A friend
            // who is not the session user shows the label, the session user's own row shows
            // neither the label nor the button, and a non-friend shows only the button.
            holder.alreadyFriendText.setVisibility(friend.realmGet$isFriend() && currentUser.realmGet$id() != friend.realmGet$id() ? View.VISIBLE:View.INVISIBLE);

        }
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.cell_user_friend, parent, false);

        return new InviteViewHolder(view);
    }

    class InviteViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView nameText;
        private TextView usernameText;
        private TextView inviteButton;
        private ImageView fireIcon;
        private TextView alreadyFriendText;

        private InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user);
            nameText = itemView.findViewById(R.id.tv_name);
            usernameText = itemView.findViewById(R.id.tv_username);
            inviteButton = itemView.findViewById(R.id.tv_invite);
            fireIcon = itemView.findViewById(R.id.iv_fire);
            alreadyFriendText = itemView.findViewById(R.id.tv_already_friend);

            // Both handlers are attached once per holder and look up the friend at tap time, so
            // they always match the current binding.
            itemView.setOnClickListener(this::onItemClick);
            inviteButton.setOnClickListener(this::onInviteClick);
        }

        private void onItemClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onFriendClicked(friends.get(getLayoutPosition()));
            }
        }

        private void onInviteClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onInviteClicked(friends.get(getLayoutPosition()));
            }
        }
    }
}
