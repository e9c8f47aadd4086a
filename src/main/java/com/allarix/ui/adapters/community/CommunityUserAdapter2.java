/*
 * Binds a list of community users into leaderboard-style rows, and the activity type chosen at
 * construction decides which statistic each row shows. onCreateViewHolder inflates the
 * friend-workout cell and UserViewHolder caches its views. onBindViewHolder then fills in the
 * name, username and avatar, plus either a friends count or a rank-and-value pair. Taps on the
 * avatar container or on the user data area go to the listener set through setOnUserClickListener,
 * which may be set at any time and is checked for null on each tap.
 */
package com.allarix.ui.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class CommunityUserAdapter2 extends RecyclerView.Adapter<CommunityUserAdapter2.UserViewHolder> {
    /**
     * Kept by reference, so changes the caller makes appear once the caller notifies the adapter;
     * null is allowed and reads as an empty list.
     */
    private ArrayList<CommunityUser> users;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; FRIENDS, STEPS and STARS have their own branches and any
     * other value falls through to workout minutes.
     */
    private CommunityActivityType activityType;
    private UserClickListener listener;

    public CommunityUserAdapter2(Context context, ArrayList<CommunityUser> values,
                                 CommunityActivityType activityType) {
        this.context = context;
        this.users = values;
        this.activityType = activityType;
    }

    /**
     * Both tap handlers report through onUserClicked; the view argument is not used.
     */
    private void onUserTapped(CommunityUser user, View view) {
        if (listener != null) {
            listener.onUserClicked(user);
        }
    }

    private void onUserSelected(CommunityUser user, View view) {
        if (listener != null) {
            listener.onUserClicked(user);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

        final CommunityUser user = users.get(position);

        // A null entry returns early, so the row's views keep whatever they were last bound with.
        if (user == null) {
            return;
        }

        if (!StringUtils2.isEmpty(user.realmGet$name())) {
            holder.nameText.setText(user.realmGet$name());
            holder.nameText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE so the layout collapses the empty name line.
            holder.nameText.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(user.realmGet$username())) {
            // Prefixes the handle, e.g. a username of runner is shown as "@runner".
            holder.usernameText.setText("@" + user.realmGet$username());
        }

        // FRIENDS rows hide the points/steps block and show the user's blogs value in the
        // friends-count text instead.
        if (activityType == CommunityActivityType.FRIENDS) {
            holder.pointsStepsView.setVisibility(View.GONE);
            holder.friendsCountText.setVisibility(View.VISIBLE);
            holder.friendsCountText.setText(AppUtils.formatNumber(user.realmGet$blogs()));
        } else {
            holder.pointsStepsView.setVisibility(View.VISIBLE);
            holder.friendsCountText.setVisibility(View.GONE);

            // Other rows show the rank plus one metric picked by type: steps, points for STARS, or
            // workout minutes otherwise, each passed through AppUtils.formatNumber.
            if (activityType == CommunityActivityType.STEPS) {
                holder.valueText.setText(AppUtils.formatNumber(user.realmGet$steps()));
            } else if (activityType == CommunityActivityType.STARS) {
                holder.valueText.setText(AppUtils.formatNumber(user.realmGet$point()));
            } else {
                holder.valueText.setText(AppUtils.formatNumber(user.realmGet$workoutMin()));
            }

            // Concatenating with "" turns the numeric rank into text, e.g. 3 becomes "3".
            holder.rankText.setText("" + user.realmGet$rank());
        }

        MediaList mediaList =
                MediaList.getMediaListSafe(user.realmGet$media());

        // The original-size URL is taken from the user's media list.
        String pictureUrl = mediaList.getOriginalUrl();

        // When there is a URL, Glide loads it, shows the placeholder until it arrives and crops
        // with focus 0,0. Otherwise the placeholder resource is set directly, which also replaces
        // any avatar left in a recycled row.
        if (!StringUtils2.isEmpty(pictureUrl)) {
            Glide.with(context)
                    .load(pictureUrl)
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.mipmap.profile_placeholder);
        }

        // click listener
        holder.imageContainer.setOnClickListener(view -> {
            onUserTapped(
                    user,
                    view
            );
        });

        // The data area has its own handler but reaches the same listener method, so both tap
        // regions behave alike.
        holder.userDataView.setOnClickListener(view -> {
            onUserSelected(
                    user,
                    view
            );
        });

    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's; attachToRoot is
        // false because RecyclerView attaches the row itself.
        View itemView =
                LayoutInflater.from(context).inflate(R.layout.cell_friend_workout,
                        parent, false);
        return new UserViewHolder(itemView);
    }

    public void setOnUserClickListener(UserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return users != null ? users.size() : 0;
    }

    /**
     * Caches the cell's views once per inflation, so binding does no repeated findViewById
     * lookups.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        View userDataView;
        TextView nameText,
                usernameText;
        RelativeLayout imageContainer;
        TextView rankText,
                valueText;
        TextView friendsCountText;
        View pointsStepsView;

        private UserViewHolder(View view) {
            super(view);

            avatar = (ImageView) view.findViewById(R.id.iv_user);
            userDataView = view.findViewById(R.id.ll_user_data);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            usernameText = (TextView) view.findViewById(R.id.tv_username);
            imageContainer = (RelativeLayout) view.findViewById(R.id.rl_user_image);
            rankText = (TextView) view.findViewById(R.id.tv_rank);
            valueText = (TextView) view.findViewById(R.id.tv_values);
            friendsCountText = (TextView) view.findViewById(R.id.tv_number_friends);
            pointsStepsView = view.findViewById(R.id.ll_point_steps);
        }
    }

    /**
     * Callback for row taps; this adapter only ever calls onUserClicked.
     */
    public interface UserClickListener {
        void onUserClicked(CommunityUser user);

        void onUserPressed(CommunityUser user);
    }
}
