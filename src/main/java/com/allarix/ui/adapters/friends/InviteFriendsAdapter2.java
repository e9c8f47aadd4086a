/*
 * Lists friends from a RealmList as rows with an avatar, a name, an "@" username and a selection
 * checkbox, for choosing whom to invite. The selection is stored in each UserFriend's isSelected
 * field, not in the adapter. Tapping the checkbox frame flips that field, updates the checkbox and
 * reports the new state to the listener, and every bind restores the checkbox from the field.
 * Tapping the info area asks the listener for the friend's details. setContext must be called
 * before any row is created.
 */
package com.allarix.ui.adapters.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import io.realm.RealmList;

public class InviteFriendsAdapter2 extends RecyclerView.Adapter<InviteFriendsAdapter2.InviteFriendsViewHolder> {

    private Context context;
    private RealmList<UserFriend> friends;
    private int selectedPosition = -1;
    private InviteFriendsListener listener;
    /**
     * Defaults to true, which shows every checkbox; a change takes effect only as rows are
     * rebound.
     */
    private boolean friendsSelectable = true;

    public InviteFriendsAdapter2(RealmList<UserFriend> friends) {
        this.friends = friends;
    }

    public void setFriendsSelectable(boolean friendsSelectable) {
        this.friendsSelectable = friendsSelectable;
    }

    private void onUserInfoClicked(UserFriend model, View v) {
        if (listener != null) {
            listener.onFriendInfoRequested(model);
        }
    }

    /**
     * The model is flipped first so that the checkbox and the listener see the same value; for
     * example, false becomes true, the box is checked and true is reported. The box is set
     * directly, without a rebind.
     */
    private void onSelectionToggled(UserFriend model, InviteFriendsViewHolder holder, View v) {
        model.isSelected = !model.isSelected;
        holder.checkBox.setChecked(model.isSelected);

        if (listener != null) {
            listener.onFriendSelectionChanged(model, model.isSelected);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InviteFriendsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final UserFriend model = friends.get(position);

        if (model != null) {
            if (!StringUtils2.isNullOrEmpty(model.realmGet$name())) {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(model.realmGet$name());
            } else {
                holder.nameView.setVisibility(View.GONE);
            }

            if (!StringUtils2.isNullOrEmpty(model.realmGet$username())) {
                holder.usernameView.setText("@".concat(model.realmGet$username()));
            } else {
                // The text is cleared explicitly so that a recycled row does not keep another
                // friend's username.
                holder.usernameView.setText(null);
            }

            String defaultImageUrl = MediaList.getMediaListSafe(model.realmGet$media()).getDefaultImageUrl();

            Glide.with(context)
                    .load(defaultImageUrl)
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.userImage);

            // Setting the checked state from the model on every bind keeps recycled rows from
            // showing another friend's selection.
            if (friends != null && friends.size() > 0) {
                if (friends.get(position) != null) {
                    holder.checkBox.setChecked(model.isSelected);
                }
            }

            holder.infoLayout.setOnClickListener(view -> onUserInfoClicked(model, view));

            // INVISIBLE keeps the frame's space so rows stay aligned; for example, selectable
            // false with isFriend true hides it, and every other combination shows it.
            if (!friendsSelectable && model.realmGet$isFriend()) {
                holder.checkBoxFrame.setVisibility(View.INVISIBLE);
            } else {
                holder.checkBoxFrame.setVisibility(View.VISIBLE);
            }

            // The lambda captures this holder and model, and it is replaced on each bind so that a
            // recycled row toggles its current friend.
            holder.checkBoxFrame.setOnClickListener(v -> onSelectionToggled(model, holder, v));
        }
    }

    @NonNull
    @Override
    public InviteFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(context)
                .inflate(R.layout.cell_invite_friends, parent, false);
        return new InviteFriendsViewHolder(v);
    }

    class InviteFriendsViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        TextView nameView;
        TextView usernameView;
        CheckBox checkBox;
        View checkBoxFrame;
        View infoLayout;

        private InviteFriendsViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.chk_user_img);
            checkBoxFrame = itemView.findViewById(R.id.frm_chk_user_img);
            userImage = itemView.findViewById(R.id.iv_user);
            nameView = itemView.findViewById(R.id.tv_name);
            usernameView = itemView.findViewById(R.id.tv_username);
            infoLayout = itemView.findViewById(R.id.layout_user_info);
        }
    }

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    public void setListener(InviteFriendsListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return friends != null ? friends.size() : 0;
    }

    /**
     * onFriendSelectionChanged receives the value already written to isSelected, so the model and
     * the callback agree.
     */
    public interface InviteFriendsListener {
        void onFriendSelectionChanged(UserFriend model, boolean isSelected);

        void onFriendInfoRequested(UserFriend model);
    }
}
