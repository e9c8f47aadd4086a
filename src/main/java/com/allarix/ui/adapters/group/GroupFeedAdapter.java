/*
 * Binds group feed entries to cells showing the acting member's name and avatar, an action text,
 * the related item's thumbnail, and a short relative time. The related item is chosen in a fixed
 * order: workout, then program, then blog, then custom recipe. The click handler checks the same
 * order, so the callback matches the action shown. Avatar and name taps go to onUserClicked, any
 * other tap on the row goes through onItemClicked, and every callback is skipped when the listener
 * is null.
 */
package com.allarix.ui.adapters.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.app_notifications.AppNotificationData;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupFeed;
import com.allarix.models.group.GroupMember;
import com.allarix.utils.AppUtils;

import java.util.List;

/**
 * A group's activity feed: who did what (a workout, a program, a post or a recipe) and when. A tap
 * on the avatar or name reports the user, a tap elsewhere on the row reports the item.
 */
public class GroupFeedAdapter extends RecyclerView.Adapter<GroupFeedAdapter.FeedViewHolder> {

    public interface FeedActionListener {
        void onProgramClicked(GroupFeed groupFeed);

        void onRecipeClicked(GroupFeed groupFeed);

        void onWorkoutClicked(GroupFeed groupFeed);

        void onBlogClicked(GroupFeed groupFeed);

        void onUserClicked(GroupFeed groupFeed);
    }

    /**
     * The list is used as given; the owner must notify the adapter after changing it.
     */
    private final List<GroupFeed> feeds;
    private final FeedActionListener listener;

    public GroupFeedAdapter(List<GroupFeed> feeds, FeedActionListener listener) {
        this.feeds = feeds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_group_feed, parent, false);
        return new FeedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        GroupFeed feed = feeds.get(position);
        GroupMember user = feed.realmGet$user();

        // A feed with no user shows an empty name and the placeholder avatar.
        holder.usernameText.setText(user != null ? user.realmGet$username() : "");
        Glide.with(holder.itemView.getContext())
                .load(user != null ? MediaList.getMediaListSafe(user.realmGet$media()).getThumbnailUrl() : null)
                .placeholder(R.mipmap.profile_placeholder)
                .into(holder.avatarImage);

        // All four kinds share the AppNotificationData type, so a single media lookup below serves
        // each of them.
        AppNotificationData item;
        int action;
        if (feed.realmGet$workout() != null) {
            item = feed.realmGet$workout();
            action = R.string.group_feed_workout;
        } else if (feed.realmGet$workoutProgram() != null) {
            item = feed.realmGet$workoutProgram();
            action = R.string.group_feed_program;
        } else if (feed.realmGet$blog() != null) {
            item = feed.realmGet$blog();
            action = R.string.group_feed_blog;
        } else {
            // Fallback when none of the other three is set: the recipe text is shown even when
            // customRecipe is also null, in which case item is null.
            item = feed.realmGet$customRecipe();
            action = R.string.group_feed_recipe;
        }
        holder.actionText.setText(action);

        // A null item loads null, so only the no-image placeholder appears.
        Glide.with(holder.itemView.getContext())
                .load(item != null ? MediaList.getMediaListSafe(item.media).getThumbnailUrl() : null)
                .placeholder(R.mipmap.ic_holder_noimg)
                .into(holder.itemImage);

        holder.dateText.setText(AppUtils.formatTimeAgoShort(holder.itemView.getContext(), feed.realmGet$createdAt()));

        // One handler is shared by the avatar and the name. Because those child views handle the
        // click themselves, the row's item handler does not also run.
        View.OnClickListener userClick = v -> {
            if (listener != null) {
                listener.onUserClicked(feed);
            }
        };
        holder.avatarImage.setOnClickListener(userClick);
        holder.usernameText.setOnClickListener(userClick);
        holder.itemView.setOnClickListener(v -> onItemClicked(feed));
    }

    /**
     * If an entry has none of the four items, the row was drawn as a recipe but a tap reports
     * nothing.
     */
    private void onItemClicked(GroupFeed feed) {
        if (listener == null) {
            return;
        }
        if (feed.realmGet$workout() != null) {
            listener.onWorkoutClicked(feed);
        } else if (feed.realmGet$workoutProgram() != null) {
            listener.onProgramClicked(feed);
        } else if (feed.realmGet$blog() != null) {
            listener.onBlogClicked(feed);
        } else if (feed.realmGet$customRecipe() != null) {
            listener.onRecipeClicked(feed);
        }
    }

    static class FeedViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        ImageView itemImage;
        TextView usernameText;
        TextView actionText;
        TextView dateText;

        FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_feed_avatar);
            itemImage = itemView.findViewById(R.id.iv_feed_item);
            usernameText = itemView.findViewById(R.id.tv_feed_username);
            actionText = itemView.findViewById(R.id.tv_feed_action);
            dateText = itemView.findViewById(R.id.tv_feed_date);
        }
    }
}
