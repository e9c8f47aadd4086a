/*
 * Displays a list of UserFriend entries as rows, each with an avatar, an optional full name and a
 * username prefixed with "@ ". Taps on the row or the avatar go to a listener. The adapter reads
 * the caller's ArrayList directly, so any change to that list must be followed by the matching
 * notify call before the RecyclerView shows it. Click handlers are attached once per view holder,
 * and they look up the friend by the holder's position when the click happens, so a recycled row
 * reports the item it shows now.
 */
package com.allarix.ui.adapters.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.friends.UserFriend;
import com.allarix.utils.FocusCropTransformation;

import java.util.ArrayList;

public class ChatOtherFriendsAdapter extends RecyclerView.Adapter<ChatOtherFriendsAdapter.ChatOtherFriendsViewHolder> {

    private Context context;
    private ArrayList<UserFriend> friends;
    /**
     * This is optional; when it is null, taps are ignored. It is read at click time, so it can be
     * set or replaced after rows already exist.
     */
    private ChatOtherFriendsListener listener;

    /**
     * The context is used both to inflate rows and as Glide's lifecycle owner, and the list is
     * kept by reference, not copied.
     */
    public ChatOtherFriendsAdapter(Context context, ArrayList<UserFriend> friends) {
        this.friends = friends;
        this.context = context;
    }

    public void setListener(ChatOtherFriendsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatOtherFriendsViewHolder holder, int position) {
        final UserFriend model = friends.get(position);

        // A null entry skips every setter, so the recycled row keeps whatever it showed last.
        if (model != null) {
            // A null or empty name makes the view GONE, which takes it out of the layout instead
            // of leaving a blank line.
            holder.fullNameView.setVisibility(
                    (model.realmGet$name() != null && !model.realmGet$name().isEmpty())
                            ? View.VISIBLE : View.GONE);
            holder.fullNameView.setText(model.realmGet$name());

            // The username must be non-null, because String.concat throws a NullPointerException
            // on null; for example, "sam" becomes "@ sam", with a space after the "@".
            holder.usernameView.setText("@ ".concat(model.realmGet$username()));

            // The load is built through Glide's generated API; a null media loads a null model,
            // which leaves the placeholder.
            Glide.with(context)
                    .asBitmap()
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .load(model.realmGet$media() != null
                            ? model.realmGet$media().getDefaultImageUrl() : null)
                    .into(holder.profileImage);
        }
    }

    @NonNull
    @Override
    public ChatOtherFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // that the XML layout params are resolved against it.
        return new ChatOtherFriendsViewHolder(
                LayoutInflater
                        .from(context).inflate(R.layout.cell_chat_otherfriends, parent, false));
    }

    class ChatOtherFriendsViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;
        ImageView profileImage;
        TextView fullNameView;
        TextView usernameView;

        public ChatOtherFriendsViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.rl_otherfrnd_root);
            profileImage = itemView.findViewById(R.id.iv_otherfrnd_prof);
            fullNameView = itemView.findViewById(R.id.tv_otherfrnd_fullname);
            usernameView = itemView.findViewById(R.id.tv_otherfrnd_username);

            // The listeners are set here rather than in onBindViewHolder, which is why they find
            // the item by position instead of capturing a bound model.
            rootLayout.setOnClickListener(v -> onRootClicked(v));
            profileImage.setOnClickListener(v -> onImageClicked(v));
        }

        private void onRootClicked(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {

                // getAdapterPosition reflects the adapter's data and is NO_POSITION while a
                // removal is still pending, so such clicks are ignored.
                listener.onFriendClicked(friends.get(position));
            }
        }

        /**
         * This uses the same listener and position guard as the row click, but calls a separate
         * callback so that avatar taps can be handled differently.
         */
        private void onImageClicked(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onFriendImageClicked(friends.get(position));
            }
        }
    }

    /**
     * Both callbacks run on the main thread from the view click listeners and receive the friend
     * at the clicked adapter position.
     */
    public interface ChatOtherFriendsListener {
        void onFriendClicked(UserFriend model);

        void onFriendImageClicked(UserFriend model);
    }
}
