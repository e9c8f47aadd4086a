/*
 * Shows a list of friend avatars, loading each friend's media thumbnail with Glide through a
 * focus-crop transformation over a profile placeholder, and passes taps to an optional listener.
 * The context, set in the constructor or later through setContext, is used both to inflate rows
 * and to drive Glide, so it must be non-null before any row is created. removeItem changes the
 * list handed to the constructor, because that list is kept by reference.
 */
package com.allarix.ui.adapters.users;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.friends.UserFriend;
import com.allarix.utils.FocusCropTransformation;

import java.util.List;

public class UserFriendsAdapter extends RecyclerView.Adapter<UserFriendsAdapter.UserFriendViewHolder> {

    /**
     * Used by onCreateViewHolder for inflation and by every Glide request in onBindViewHolder.
     */
    private Context context;
    private UsersAdapterListener listener;
    private List<UserFriend> friends;

    public UserFriendsAdapter(Context context, List<UserFriend> friends) {
        this.friends = friends;
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(UsersAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    /**
     * Removes the friend from the shared list, animates the removal, then rebinds every row from
     * the removed position onward. The rebind matters because each row's click listener captures
     * its friend at bind time, so rows that shifted up need listeners for their new friends.
     */
    public void removeItem(int position) {
        friends.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, friends.size());
    }

    @Override
    public void onBindViewHolder(@NonNull UserFriendsAdapter.UserFriendViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        UserFriend friend = friends.get(position);

        // Starts as an empty string, so a null friend, null media or null thumbnail URL still
        // produces a Glide request rather than passing null.
        String thumb = "";

        if (friend != null && friend.realmGet$media() != null &&
                friend.realmGet$media().getThumbnailUrl() != null) {
            thumb = friend.realmGet$media().getThumbnailUrl();
        }

        Glide.with(context)
                .load(thumb)
                .placeholder(R.mipmap.profile_placeholder)
                .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                .into(holder.image);

        // A new listener is set on every bind and captures this bind's friend, replacing the one
        // from the holder's previous use. If the friend is null, the listener receives null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onClickUserTap(friend);
            }
        });
    }

    @NonNull
    @Override
    public UserFriendsAdapter.UserFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_user_friend_image, parent, false);
        return new UserFriendViewHolder(view);
    }

    public interface UsersAdapterListener {
        void onClickUserTap(UserFriend friend);
    }

    class UserFriendViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        private UserFriendViewHolder(final View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_user);
        }
    }
}
