/*
 * Shows the friends chosen for an invite as a strip of cells, each with an avatar, the username
 * and a remove button whose tap reports that friend to a listener. The adapter reads the caller's
 * ArrayList directly, so a friend removed in the callback disappears only after a matching notify
 * call. setContext must be called before cells are created or bound, because inflation and Glide
 * use that field.
 */
package com.allarix.ui.adapters.friends;

import android.annotation.SuppressLint;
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
import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class InviteFriendPictureAdapter extends RecyclerView.Adapter<InviteFriendPictureAdapter.InviteFriendPictureViewHolder> {

    private Context context;
    private ArrayList<UserFriend> friends;
    private int selectedPosition = -1;
    private InviteFriendPictureListener listener;

    public InviteFriendPictureAdapter(ArrayList<UserFriend> friends) {
        this.friends = friends;
    }

    private void onRemoveButtonClicked(UserFriend model, View view) {
        if (listener != null) {
            listener.onFriendRemoved(model);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InviteFriendPictureViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final UserFriend model = friends.get(position);

        if (model != null) {
            // A blank username leaves the label with its previous text.
            if (!StringUtils2.isNullOrEmpty(model.realmGet$username())) {
                holder.nameView.setText(model.realmGet$username());
            }

            String defaultImageUrl = MediaList.getMediaListSafe(model.realmGet$media()).getDefaultImageUrl();

            // The image is loaded on every bind, even when the URL is empty, so a recycled cell
            // swaps its old avatar for this friend's image or the placeholder.
            Glide.with(context)
                    .load(defaultImageUrl)
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.userImage);

            // The handler captures the bound model rather than the position, so after earlier
            // items are removed with notifyItemRemoved, the button still reports the right friend
            // without a rebind.
            holder.removeButton.setOnClickListener(view -> {
                onRemoveButtonClicked(model, view);
            });
        }
    }

    @NonNull
    @Override
    public InviteFriendPictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(context)
                .inflate(R.layout.cell_invite_friend_picture, parent, false);
        return new InviteFriendPictureViewHolder(v);
    }

    class InviteFriendPictureViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        ImageView removeButton;
        TextView nameView;

        private InviteFriendPictureViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.iv_user);
            removeButton = itemView.findViewById(R.id.iv_user_remove);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    public void setListener(InviteFriendPictureListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * The row count comes straight from the shared list, so it reflects removals as soon as they
     * are made, even before notify is called.
     */
    @Override
    public int getItemCount() {
        return friends.size();
    }

    /**
     * The callback only reports the friend; removing it from the list and refreshing the strip are
     * left to the implementer.
     */
    public interface InviteFriendPictureListener {
        void onFriendRemoved(UserFriend model);
    }
}
