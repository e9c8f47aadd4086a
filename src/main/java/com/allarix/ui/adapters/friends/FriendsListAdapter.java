/*
 * Lists the user's friends with name, handle, avatar, fire badge and an optional two-step remove
 * control. Tapping the remove icon reports onFriendClick and slides a confirm layout in or out,
 * and only tapping that layout reports onRemoveFriend. Tapping the row reports onClickProfile. The
 * listener and showRemoveButtons are set after construction and read at bind or click time, so
 * changing showRemoveButtons shows only after the rows are rebound.
 */
package com.allarix.ui.adapters.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class FriendsListAdapter extends RecyclerView.Adapter<FriendsListAdapter.FriendViewHolder> {

    public interface FriendsListAdapterListener{
        void onRemoveFriend(UserFriend friend);
        void onClickProfile(UserFriend friend);
        void onFriendClick(UserFriend friend);
    }

    /**
     * Used to inflate cells, load the slide animations and start Glide requests.
     */
    private Context context;
    private ArrayList<UserFriend> friends;
    private FriendsListAdapterListener listener;
    private boolean showRemoveButtons;

    public FriendsListAdapter(Context context, ArrayList<UserFriend> friends) {
        this.context = context;
        this.friends = friends;
    }

    /**
     * onFriendClick fires on every toggle, whether the confirm layout is opening or closing. The
     * open state is read from the view itself, not stored per friend, so a rebind closes it again.
     */
    private void toggleRemoveButton(UserFriend friend, FriendViewHolder holder, View view){
        if (listener != null) {
            listener.onFriendClick(friend);
        }

        if (holder.removeLayout.getVisibility() == View.GONE){
            // Visibility is set before the animation starts so the slide-in is drawn; on close it
            // is hidden first and slide_right is then played.
            Animation slideLeft = AnimationUtils.loadAnimation(context, R.anim.slide_left);
            holder.removeLayout.setVisibility(View.VISIBLE);
            holder.removeLayout.startAnimation(slideLeft);


        }else {
            Animation slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            holder.removeLayout.setVisibility(View.GONE);
            holder.removeLayout.startAnimation(slideRight);
        }
    }

    private void onRemoveClicked(UserFriend friend, View view){
        if (listener != null){
            listener.onRemoveFriend(friend);
        }
    }

    private void onProfileClicked(UserFriend friend, View view){
        // Unlike the other callbacks this calls the listener without a null check, so setListener
        // must come before any row can be tapped.
        listener.onClickProfile(friend);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        UserFriend friend = friends.get(position);

        if (friend != null){
            // Falls back to the username when the name is null or empty, so a row never shows a
            // blank title while a username exists.
            if (!StringUtils2.isNullOrEmpty(friend.realmGet$name())) {
                holder.nameText.setText(friend.realmGet$name());
            }else holder.nameText.setText(friend.realmGet$username());

            if (!StringUtils2.isNullOrEmpty(friend.realmGet$username())){
                // Prefixed with "@", so "runner" displays as "@runner"; nothing is set when the
                // username is empty.
                holder.usernameText.setText("@" + friend.realmGet$username());
            }

            String url = MediaList.getMediaListSafe(friend.realmGet$media()).getDefaultImageUrl();

            // Glide shows profile_placeholder while the image loads and when the URL is null.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.avatar);

            // Listeners are reattached on each bind because the lambdas capture this row's friend
            // and holder, and a recycled holder must not report the previous friend.
            holder.rootLayout.setOnClickListener(v -> onProfileClicked(friend, v));
            holder.removeButton.setVisibility(showRemoveButtons ? View.VISIBLE:View.GONE);
            // The confirm layout starts closed on every bind, whatever state the recycled holder
            // was left in.
            holder.removeLayout.setVisibility(View.GONE);

            holder.fireIcon.setVisibility(friend.realmGet$onFire() ? View.VISIBLE : View.GONE);

            holder.removeButton.setOnClickListener(v -> toggleRemoveButton(friend, holder, v));
            holder.removeLayout.setOnClickListener(v -> onRemoveClicked(friend, v));

        }
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.cell_edit_friend, parent, false);
        return new FriendViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    class FriendViewHolder extends RecyclerView.ViewHolder{

        TextView nameText;
        TextView usernameText;
        RelativeLayout removeLayout;
        RelativeLayout rootLayout;
        ImageView avatar;
        ImageView removeButton;
        ImageView fireIcon;

        private FriendViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_user);
            removeButton = itemView.findViewById(R.id.img_remove_friend);
            fireIcon = itemView.findViewById(R.id.iv_fire);
            nameText = itemView.findViewById(R.id.tv_name);
            usernameText = itemView.findViewById(R.id.tv_username);
            removeLayout = itemView.findViewById(R.id.rl_remove_friend);
            rootLayout = itemView.findViewById(R.id.rl_friend_root);
        }
    }

    public void setShowRemoveButtons(boolean showRemoveButtons) {
        this.showRemoveButtons = showRemoveButtons;
    }

    public void setListener(FriendsListAdapterListener listener) {
        this.listener = listener;
    }
}
