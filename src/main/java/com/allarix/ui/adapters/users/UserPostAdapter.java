/*
 * Lists a user's posts, each as a cover thumbnail with comment and like badges and, optionally,
 * the author's profile image. Every post in the list gets a cell. The like count comes from the
 * post itself. Only comment counts come from a separate map keyed by post id, set through
 * setCommentCounts. The showProfileImage flag, fixed at construction, decides whether the profile
 * image is loaded or kept invisible. Taps pass the post to the optional OnPostClickListener.
 */
package com.allarix.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Post;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public class UserPostAdapter extends RecyclerView.Adapter<UserPostAdapter.PostViewHolder> {

    private List<Post> posts;
    /**
     * Null until setCommentCounts is called; binding then treats every comment count as 0.
     */
    private HashMap<Integer, Integer> commentCounts;
    private DecimalFormat numberFormat = new DecimalFormat("#,###");
    /**
     * Set only through the constructor.
     */
    private boolean showProfileImage;

    private OnPostClickListener postClickListener;

    public UserPostAdapter(List<Post> posts) {
        // Profile images stay hidden unless the two-argument constructor is given true.
        this(posts, false);
    }

    public UserPostAdapter(List<Post> posts, boolean showProfileImage) {
        this.posts = posts;
        this.showProfileImage = showProfileImage;
    }

    public void setCommentCounts(HashMap<Integer, Integer> commentCounts) {
        // Compares references only, so changing the same map instance in place does not trigger a
        // rebind.
        if (this.commentCounts != commentCounts) {
            this.commentCounts = commentCounts;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // posts must be non-null here, with no cap on the number of cells.
        return this.posts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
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

        if (showProfileImage) {
            holder.profileImage.setVisibility(View.VISIBLE);

            // The author media is read only when present and valid; otherwise the placeholder is
            // shown.
            if (mt.realmGet$createdUserMedia() != null && mt.realmGet$createdUserMedia().isValid()) {
                String profileUrl = MediaList.getMediaListSafe(mt.realmGet$createdUserMedia()).getThumbnailUrl();

                // Both fallbacks set the placeholder explicitly, so a recycled cell never shows
                // the previous post's author image.
                if (!StringUtils2.isNullOrEmpty(profileUrl)) {
                    Glide.with(holder.itemView.getContext())
                            .load(profileUrl)
                            .into(holder.profileImage);
                } else {
                    holder.profileImage.setImageResource(R.mipmap.profile_placeholder);
                }
            } else {
                holder.profileImage.setImageResource(R.mipmap.profile_placeholder);
            }
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the cell layout does not
            // shift.
            holder.profileImage.setVisibility(View.INVISIBLE);
        }

        //Getting comment count
        Integer commentCount = (commentCounts != null ? commentCounts.get(mt.realmGet$id()) : null);

        // A missing map or id gives 0, which hides the comment badge.
        long nonNullCommentCnt = (commentCount != null ? commentCount : 0);
        // Only counts above 999 go through the formatter, e.g. 1500 gives "1,500".
        String commentsCount = nonNullCommentCnt > 999 ? numberFormat.format(nonNullCommentCnt) : String.valueOf(nonNullCommentCnt);

        holder.commentsLayout.setVisibility((nonNullCommentCnt <= 0 ? View.GONE : View.VISIBLE));
        holder.commentsCountText.setText(commentsCount);

        // Taken from the post's own field rather than a separate map, and widened to long for the
        // same formatting path.
        long likeCount = mt.likeCount;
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
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_user_post, parent, false);

        return new PostViewHolder(view);
    }

    class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView profileImage;
        View rootView;
        View commentsLayout;
        TextView commentsCountText;
        View likeLayout;
        TextView likeCountText;

        /**
         * Looks up each view once per holder and gives both count labels a shadow so they stand
         * out over the thumbnail.
         */
        PostViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);
            rootView = itemView.findViewById(R.id.rl_root_view);
            commentsLayout = itemView.findViewById(R.id.rl_comments);
            profileImage = itemView.findViewById(R.id.iv_prof_img);
            commentsCountText = itemView.findViewById(R.id.tv_commments_count);
            likeLayout = itemView.findViewById(R.id.rl_like);

            commentsCountText.setShadowLayer(2.0f, 0.0f, 1.0f, 0xbb000000);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeCountText.setShadowLayer(2.0f, 0.0f, 1.0f, 0xbb000000);
        }
    }

    public interface OnPostClickListener {
        void onPostClick(@Nonnull Post post);
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<Post> getData() {
        return this.posts;
    }

    public void setPostClickListener(OnPostClickListener listener) {
        this.postClickListener = listener;
    }
}
