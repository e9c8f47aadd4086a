/*
 * Shows a capped number of posts in a horizontal list, each as a square cover thumbnail with
 * comment and like count badges. The cap is read once from remote config in the constructor and
 * falls back to 4 when that value is 0. Comment and like counts are kept in maps keyed by post id
 * and are supplied apart from the post list. Each count setter, and setData, triggers a full
 * rebind. A tap on a cell passes its post to the listener registered with setPostClickListener, if
 * one is set.
 */
package com.allarix.ui.adapters.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Post;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public class HorizontalUserPostAdapter extends RecyclerView.Adapter<HorizontalUserPostAdapter.HorizontalPostViewHolder> {

    private List<Post> posts;
    /**
     * Keyed by post id; binding treats a null map or a missing id as a count of 0.
     */
    private HashMap<Integer, Integer> commentCounts = new HashMap<>();
    /**
     * Keyed by post id; onBindViewHolder reads this map without a null check, so setLikeCounts
     * must be given a non-null map.
     */
    private HashMap<Integer, Integer> likeCounts = new HashMap<>();
    /**
     * Upper bound on how many cells are shown, however long the post list is.
     */
    private int maxItems;
    /**
     * Groups thousands, e.g. 12345 becomes "12,345" in a locale that uses comma grouping.
     */
    private DecimalFormat numberFormat;

    private OnPostClickListener postClickListener;

    public HorizontalUserPostAdapter(Context context, List<Post> posts) {
        RemoteConfigContext remoteConfig = RemoteConfigContext.getInstance(context);

        // Read only here, so a config change after construction does not affect this adapter.
        maxItems = remoteConfig.getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();

        // A value of 0 is taken as unset and replaced by the default of 4.
        if (maxItems == 0) {
            maxItems = 4;
        }

        numberFormat = new DecimalFormat("#,###");

        this.posts = posts;
    }

    public void setCommentCounts(HashMap<Integer, Integer> commentCounts) {
        // Compares references only, so refilling the same map instance does not trigger a rebind;
        // pass a new map or notify the adapter directly.
        if (this.commentCounts != commentCounts) {
            this.commentCounts = commentCounts;
            notifyDataSetChanged();
        }
    }

    public void setLikeCounts(HashMap<Integer, Integer> likeCounts) {
        if (this.likeCounts != likeCounts) {
            this.likeCounts = likeCounts;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Shows the first maxItems posts at most, e.g. 10 posts with maxItems 4 gives 4 cells; if
        // posts is null the exception is caught and 0 is returned.
        try {
            return Math.min(posts.size(), maxItems);
        } catch (Throwable ignored) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalPostViewHolder holder, int position) {
        // position stays below min(posts.size(), maxItems), so only the leading posts are ever
        // bound.
        Post mt = posts.get(position);

        MediaList media = MediaList.getMediaListSafe(mt.realmGet$media());
        String itemCoverUrl = media.getThumbnailUrl();

        // Load the cover thumbnail
        Glide.with(holder.itemView.getContext())
                .load(itemCoverUrl)
                .dontAnimate()
                .into(holder.coverImage);

        // The lambda captures this binding's position, and the post is looked up again only when
        // the cell is tapped.
        holder.rootView.setOnClickListener(view -> onItemClicked(position, view));

        //Getting comment count
        Integer commentCount = (commentCounts != null ? commentCounts.get(mt.realmGet$id()) : null);

        // A missing count becomes 0, which hides the comment badge below.
        long nonNullCommentCnt = (commentCount != null ? commentCount : 0);
        // Only counts above 999 go through the formatter, e.g. 1500 gives "1,500" while 999 stays
        // "999".
        String commentsCount = nonNullCommentCnt > 999 ? numberFormat.format(nonNullCommentCnt) : String.valueOf(nonNullCommentCnt);

        // The text is still set when the badge is hidden, so a recycled cell never keeps another
        // post's number.
        holder.commentsLayout.setVisibility((nonNullCommentCnt <= 0 ? View.GONE : View.VISIBLE));
        holder.commentsCountText.setText(commentsCount);

        // Like counts follow the same rule: a missing id counts as 0 and hides the badge.
        Integer likeCountValue = likeCounts.get(mt.realmGet$id());
        int likeCount = likeCountValue != null ? likeCountValue : 0;
        String likesCount = likeCount > 999 ? numberFormat.format(likeCount) : String.valueOf(likeCount);

        holder.likeCountText.setText(likesCount);
        holder.likeLayout.setVisibility((likeCount <= 0 ? View.GONE : View.VISIBLE));
    }

    /**
     * Does nothing when no listener is registered or the post at that position is null.
     */
    private void onItemClicked(int position, View view) {
        Post post = posts.get(position);

        if (postClickListener != null && post != null) {
            postClickListener.onPostClick(post);
        }
    }

    @NonNull
    @Override
    public HorizontalPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_user_post_horizontal, parent, false);

        return new HorizontalPostViewHolder(view);
    }

    /**
     * Holds a cell's views and forces the cover to a square one third of the screen width.
     */
    class HorizontalPostViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView coverImage;
        View commentsLayout;
        TextView commentsCountText;
        View likeLayout;
        TextView likeCountText;

        HorizontalPostViewHolder(View itemView) {
            super(itemView);

            //set equal width and height to a third of the screen width
            int screenWidth = ((WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

            // Integer division, e.g. a 1080 px wide screen gives a 360 by 360 px cover.
            int columnWidth = screenWidth / 3;

            coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
            // Changing the existing layout params has no visible effect until the requestLayout
            // call below.
            coverImage.getLayoutParams().width = columnWidth;
            coverImage.getLayoutParams().height = columnWidth;
            coverImage.requestLayout();

            rootView = itemView.findViewById(R.id.rl_root_view);
            commentsLayout = itemView.findViewById(R.id.rl_comments);
            commentsCountText = (TextView) itemView.findViewById(R.id.tv_commments_count);

            likeLayout = itemView.findViewById(R.id.rl_like);

            // Both count labels get the same shadow so the numbers stand out against the thumbnail
            // behind them.
            commentsCountText.setShadowLayer(2.0f, 0.0f, 1.0f, 0xbb000000);
            likeCountText = (TextView) itemView.findViewById(R.id.tv_like_count);
            likeCountText.setShadowLayer(2.0f, 0.0f, 1.0f, 0xbb000000);
        }
    }

    public interface OnPostClickListener {
        void onPostClick(@Nonnull Post post);
    }

    /**
     * Replaces the list reference and rebinds every cell; a null list shows no cells because
     * getItemCount catches the exception.
     */
    public void setData(List<Post> mts) {
        this.posts = mts;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<Post> getData() {
        return this.posts;
    }

    /**
     * Passing null stops taps from being forwarded.
     */
    public void setPostClickListener(OnPostClickListener listener) {
        this.postClickListener = listener;
    }
}
