/*
 * Binds a list of CommunityUser entries into rows of the cell_community_user layout, showing each
 * user's name, @-prefixed username, recipe count and avatar. Holders look up their views once when
 * created, and onBindViewHolder fills them from the entry at the bound position. A tap on the
 * avatar container or the text block calls onUserTapped on the listener passed to setListener,
 * which is read when the tap happens. The list given to the constructor is kept by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.allarix.ui.adapters.community;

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
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class CommunityUserAdapter extends RecyclerView.Adapter<CommunityUserAdapter.CommunityUserViewHolder> {
    public interface CommunityUserListener {
        void onUserAdded(CommunityUser user);

        void onUserTapped(CommunityUser user);
    }

    //region declarations
    private Context context;
    /**
     * May be null; getItemCount then returns zero, so no row is bound.
     */
    private ArrayList<CommunityUser> users;
    private CommunityUserListener listener;
    //endregion

    //region constructor
    public CommunityUserAdapter(Context context, ArrayList<CommunityUser> users) {
        this.context = context;
        this.users = users;
    }
    //endregion


    //region view holder
    class CommunityUserViewHolder extends RecyclerView.ViewHolder {

        //region declarations
        RelativeLayout imageContainer;
        View dataContainer;
        ImageView avatar;
        TextView name;
        TextView username;

        /**
         * In this adapter the view holds the user's recipe count, not a friend count.
         */
        TextView friendCount;

        View divider;
        //endregion

        //region constructor
        private CommunityUserViewHolder(View view) {
            super(view);

            avatar = view.findViewById(R.id.iv_user);

            dataContainer = view.findViewById(R.id.ll_user_data);

            name = view.findViewById(R.id.tv_name);
            username = view.findViewById(R.id.tv_username);

            imageContainer = view.findViewById(R.id.rl_user_image);

            friendCount = view.findViewById(R.id.tv_number_friends);

            divider = view.findViewById(R.id.view_divider);
        }
        //endregion
    }
    //endregion

    //region actions
    private void onImageClick(CommunityUser suggestion, View v) {
        // Both tap handlers report onUserTapped with the same user, so the avatar and the text
        // block behave alike; nothing happens until a listener is set.
        if (listener != null) {
            listener.onUserTapped(suggestion);
        }
    }

    private void onDataClick(CommunityUser suggestion, View v) {
        if (listener != null) {
            listener.onUserTapped(suggestion);
        }
    }
    //endregion

    //region interface
    public void setListener(CommunityUserListener listener) {
        this.listener = listener;
    }
    //endregion

    //region overridden methods
    @Override
    public void onBindViewHolder(@NonNull CommunityUserViewHolder holder, int position) {
        // For a null entry nothing below runs, and the holder shows the content left from its
        // previous bind.
        CommunityUser user = users.get(position);

        if (user != null) {
            if (!StringUtils2.isEmpty(user.realmGet$name())) {
                holder.name.setText(user.realmGet$name());
                holder.name.setVisibility(View.VISIBLE);
            } else {
                // Only visibility changes here, so stale text from a recycled row stays hidden
                // rather than cleared.
                holder.name.setVisibility(View.GONE);
            }

            holder.friendCount.setText(AppUtils.formatNumberDefault(user.realmGet$recipes()));
            // With zero recipes the count turns INVISIBLE, which still reserves its space, instead
            // of GONE.
            holder.friendCount.setVisibility(user.realmGet$recipes() > 0 ? View.VISIBLE : View.INVISIBLE);

            // With no username the text is cleared, so a recycled row does not keep a previous
            // user's handle.
            if (!StringUtils2.isEmpty(user.realmGet$username())) {
                String username = "@" + user.realmGet$username();
                holder.username.setText(username);
            } else {
                holder.username.setText("");
            }

            // The avatar is loaded from the original-size url of the user's media list.
            String imageUrl = MediaList.getMediaListSafe(user.realmGet$media()).getOriginalUrl();

            // With an empty url no load is started and the avatar shows the placeholder.
            if (!StringUtils2.isEmpty(imageUrl)) {
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(R.mipmap.profile_placeholder)
                        .transform(new FocusCropTransformation(context, 0f, 0f))
                        .into(holder.avatar);
            } else {
                // Clearing first cancels any Glide load still pending for this recycled view, so
                // an earlier user's image cannot land on top of the placeholder set next.
                Glide.with(context).clear(holder.avatar);
                holder.avatar.setImageResource(R.mipmap.profile_placeholder);
            }

            // Rebinding replaces the click listeners, so each one reports the user currently shown
            // in the holder.
            holder.imageContainer.setOnClickListener(v -> onImageClick(user, v));
            holder.dataContainer.setOnClickListener(v -> onDataClick(user, v));

            // The divider is hidden only under the final row: for 3 users it shows at positions 0
            // and 1 and is gone at 2.
            holder.divider.setVisibility(position != (users.size() - 1) ? View.VISIBLE : View.GONE);
        }
    }


    @NonNull
    @Override
    public CommunityUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new CommunityUserViewHolder(inflater.inflate(R.layout.cell_community_user, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which otherwise has no rows.
        return users != null ? users.size() : 0;
    }
    //endregion
}
