/*
 * Shows user posts as list rows, each with a square, screen-wide image; the author's photo and
 * name; content collapsed to two lines with a "more" link; a relative date; a like count and
 * toggle; and a nested preview of the latest comments. Posts come from the base class's items
 * list. Comment previews come from a separate map keyed by post id, supplied through
 * setCommentItems. The static image size is computed in the constructor and read both when holders
 * are created and when content lines are estimated. Every tap is forwarded to PostActionListener,
 * and the row, content, comment area and most comment actions all resolve to onPostClick.
 */
package com.allarix.ui.adapters.users;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Post;
import com.allarix.ui.adapters.BaseListAdapter;
import com.allarix.ui.adapters.community.ArticleCommentsAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserPostListAdapter extends BaseListAdapter<Post> {

    /**
     * Static so the static PostViewHolder can read it. It is shared by every instance, and each
     * construction overwrites it with the current screen value.
     */
    private static int imageSize;
    private PostActionListener listener;
    /**
     * Keyed by post id. While it is null, no comment previews are shown.
     */
    private HashMap<Integer, ArticleCommentListItem> commentItems;

    /**
     * context, items and inflater used throughout come from BaseListAdapter. The image size must
     * be set here, before any holder is created, because PostViewHolder sizes its image from it.
     */
    public UserPostListAdapter(Context context, List<Post> items) {
        super(context, items);
        imageSize = computeImageSize();
    }

    // Post images are square and as wide as the screen.
    private int computeImageSize() {
        return ScreenUtils.getScreenSize(context).x;
    }

    private void onPostTap(Post post, View view) {
        if (listener != null) listener.onPostClick(post);
    }

    /**
     * Sends the opposite of the icon's current selected state as the wanted state, so tapping a
     * selected (liked) icon sends false. The icon itself is not changed here; it changes only when
     * the row is next bound through bindLikes.
     */
    private void onLikeTap(Post post, View view) {
        if (listener != null) {
            listener.onPostLikeToggled(post, !view.isSelected());
        }
    }

    private void onCommentsTap(Post post, View view) {
        if (listener != null) listener.onPostClick(post);
    }

    private void onOptionTap(Post post, View view) {
        if (listener != null) listener.onPostOption(post);
    }

    private void onUserInfoTap(Post post, View view) {
        if (listener != null) listener.onPostUserInfoClick(post);
    }

    private void onContentTap(Post post, View view) {
        if (listener != null) listener.onPostClick(post);
    }

    /**
     * Expands only if the text is still collapsed, that is at most two lines, and then opens the
     * post as well. The expansion lives only in the view: a later rebind collapses it again unless
     * the post's openContentInfo is true.
     */
    private void onMoreTap(PhotoHolder holder, String content, Post post, View view) {
        holder.mTvMore.setVisibility(View.GONE);
        if (holder.mTvPostContent.getMaxLines() <= 2) {
            if (!StringUtils2.isEmpty(content)) {
                holder.mTvPostContent.setText(content);
            }
            holder.mTvPostContent.setMaxLines(Integer.MAX_VALUE);
        }

        if (listener != null) listener.onPostClick(post);
    }

    private void bindPost(PostViewHolder holder, Post post) {
        // An invalid post returns before anything is bound, leaving the row's views as they were.
        if (!post.isValid()) return;

        // The whole row opens the post. The child views below that get their own click listeners
        // handle their taps instead.
        holder.itemView.setOnClickListener(v -> onPostTap(post, v));

        // If the post has no media, the image view is hidden but keeps its square space.
        if (post.realmGet$media() != null && post.realmGet$media().isValid()) {
            MediaList mediaList = MediaList.getMediaListSafe(post.realmGet$media());
            String imageURL = mediaList.getDefaultImageUrl();
            if (!StringUtils2.isEmpty(imageURL)) {
                holder.mIvPostImg.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(imageURL)
                        .dontAnimate()
                        .into(holder.mIvPostImg);
            } else {
                holder.mIvPostImg.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.mIvPostImg.setVisibility(View.INVISIBLE);
        }

        // If there is no author media, the placeholder photo is shown.
        if (post.realmGet$createdUserMedia() != null && post.realmGet$createdUserMedia().isValid()) {
            MediaList mediaList = MediaList.getMediaListSafe(post.realmGet$createdUserMedia());
            String imageURL = mediaList.getThumbnailUrl();
            if (!StringUtils2.isEmpty(imageURL)) {
                Glide.with(context)
                        .load(imageURL)
                        .into(holder.mImvUserPhoto);

            } else {
                holder.mImvUserPhoto.setImageResource(R.mipmap.profile_placeholder);
            }
        } else {
            Glide.with(context)
                    .load(R.mipmap.profile_placeholder)
                    .into(holder.mImvUserPhoto);
        }

        holder.mTvUsername.setText(post.realmGet$createdUsername());
        bindContent(holder, post);
        // Sets the like count and the icon state before the icon's click listener is attached
        // below.
        holder.bindLikes(context, post);

        holder.mIcLike.setOnClickListener((v) -> onLikeTap(post, v));

        // The comment area is hidden and the nested adapter detached first, so a recycled holder
        // shows none of the previous post's comments when this post has no entry.
        holder.mRlDataComments.setVisibility(View.GONE);
        holder.mRvComments.setAdapter(null);
        if (commentItems != null) {
            ArticleCommentListItem comments = commentItems.get(post.realmGet$id());

            if (comments != null) {
                int totalComments = comments.getTotalComments();
                List<ArticleComment> latestComments = comments.getLatestComments();

                // With more than three comments, the latest ones are shown along with a "view N
                // comments" row that opens the post; for example, a total of 7 puts "7" into the
                // view_n_comments string. With three or fewer, only the latest comments are shown,
                // and the list gets a 60-pixel bottom margin. If latestComments is null in that
                // case, nothing is shown.
                if (totalComments > 3) {
                    bindComments(post, latestComments, holder.mRvComments);
                    holder.mRlDataComments.setVisibility(View.VISIBLE);
                    holder.mTvCommentsCount.setText(String.format(context.getString(R.string.view_n_comments), String.valueOf(totalComments)));
                    holder.mRlDataComments.setOnClickListener((v) -> onCommentsTap(post, v));
                } else if (latestComments != null) {
                    bindComments(post, latestComments, holder.mRvComments);
                    holder.mRlDataComments.setVisibility(View.GONE);

                    ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) holder.mRvComments.getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 0, 60);
                    holder.mRvComments.setLayoutParams(marginLayoutParams);
                }
            }
        }

        holder.mBtnPostOption.setOnClickListener((v) -> onOptionTap(post, v));
        holder.mLayoutUserInfo.setOnClickListener((v) -> onUserInfoTap(post, v));
    }

    /**
     * The text is always set first. Then it is either collapsed to two lines, with the "more" link
     * shown only when the estimate exceeds two lines, or, when openContentInfo is true, shown in
     * full with no link.
     */
    private void bindContent(PhotoHolder holder, Post post) {
        String metaList = post.realmGet$content();

        boolean openSheet = post.realmGet$openContentInfo();

        holder.mTvPostContent.setText(metaList);
        if (!openSheet) {
            holder.mTvPostContent.setMaxLines(2);
            if (!StringUtils2.isEmpty(metaList)) {
                holder.mTvPostContent.setText(metaList);

                // Rough estimate of the line count to decide whether "more" is shown
                Rect bounds = new Rect();
                Paint textPaint = new Paint();
                // The text is measured at the view's text size; its width divided by the width it
                // wraps in, rounded up, gives the estimated line count.
                textPaint.setTextSize(holder.mTvPostContent.getTextSize());
                textPaint.getTextBounds(metaList, 0, metaList.length(), bounds);

                // The text wraps in the row, as wide as the post image, less the view's padding.
                int wrapWidth = imageSize - holder.mTvPostContent.getTotalPaddingLeft() - holder.mTvPostContent.getTotalPaddingRight();
                // This is ceiling division. For example, text 2100 px wide in a 1000 px wrap width
                // gives (2100 + 999) / 1000 = 3 lines, so "more" is shown; at 1500 px it gives 2
                // lines, so "more" stays hidden. The text is measured as one unbroken line.
                int lineCount = (bounds.width() + wrapWidth - 1) / wrapWidth;

                holder.mTvMore.setVisibility(lineCount > 2 ? View.VISIBLE : View.GONE);
            } else {
                holder.mTvMore.setVisibility(View.GONE);
            }
        } else {
            holder.mTvPostContent.setMaxLines(Integer.MAX_VALUE);
            holder.mTvMore.setVisibility(View.GONE);
            if (!StringUtils2.isEmpty(metaList)) {
                holder.mTvPostContent.setText(metaList);
            }
        }

        // When createdAt is null the date view is not touched.
        if (post.realmGet$createdAt() != null) {
            String formattedDate = AppUtils.formatTimeAgoShort(context, post.realmGet$createdAt());
            holder.mTvDate.setText(formattedDate);
        }

        holder.mTvPostContent.setOnClickListener((v) -> onContentTap(post, v));
        // The content bound here is captured, so "more" expands to exactly this text.
        holder.mTvMore.setOnClickListener((v) -> onMoreTap(holder, metaList, post, v));
    }


    /**
     * Builds a new comments adapter on every bind and treats a null list as empty. The current
     * session user's preference decides whether replies are offered, and moderation is always off.
     * Replies go to onReplyComment. Comment taps, profile taps, likes and unlikes all open the
     * post. Selecting or removing a comment does nothing.
     */
    private void bindComments(Post post, List<ArticleComment> comments, @NonNull RecyclerView rvComments) {
        ArticleCommentsAdapter commentsAdapter = new ArticleCommentsAdapter(comments != null ? comments : new ArrayList<>());

        // Reads the session user's preference on every bind, so a change to it shows up in rows
        // bound after the change.
        boolean canComment = UserSessionManager.getInstance(rvComments.getContext()).getUser()
                .realmGet$preferences().realmGet$canCommentArticles();

        commentsAdapter.setShowReply(canComment);

        commentsAdapter.setCanModerate(false);

        commentsAdapter.setListener(new ArticleCommentsAdapter.ArticleCommentsAdapterListener() {
            @Override
            public void onCommentSelected(ArticleComment comment) {

            }

            @Override
            public void onClickCommentTap(ArticleComment comment) {
                if (listener != null) listener.onPostClick(post);
            }

            @Override
            public void onClickProfileImg(int userId) {
                if (listener != null) listener.onPostClick(post);
            }

            @Override
            public void onClickLikeComment(ArticleComment comment, String extras) {
                if (listener != null) listener.onPostClick(post);
            }

            @Override
            public void onClickUnlikeComment(ArticleComment comment, String extras) {
                if (listener != null) listener.onPostClick(post);
            }

            @Override
            public void onClickReplyComment(ArticleComment comment, String extras, boolean canComment, int userCommentId, int articleId) {
                if (listener != null) listener.onReplyComment(comment);
            }

            @Override
            public void onClickRemoveComment(ArticleComment comment, String extras) {

            }
        });

        // The nested adapter gets the application context rather than the adapter's own context.
        commentsAdapter.setContext(context.getApplicationContext());

        rvComments.setAdapter(commentsAdapter);
    }

    public void setListener(PostActionListener listener) {
        this.listener = listener;
    }

    /**
     * Compares by reference only, so passing the same map again after changing its contents does
     * not redraw the rows.
     */
    public void setCommentItems(HashMap<Integer, ArticleCommentListItem> commentItems) {
        if (this.commentItems != commentItems) {
            this.commentItems = commentItems;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Post post = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates PostViewHolder.
        bindPost((PostViewHolder) holder, post);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostViewHolder(inflater.inflate(R.layout.cell_post_detail_list, parent, false));
    }

    /**
     * Adds like binding to PhotoHolder and forces the post image into a square of imageSize on
     * both sides.
     */
    public static class PostViewHolder extends PhotoHolder {
        public void bindLikes(Context context, Post post) {
            // With no liked-user list, the count shows 0 and the icon is unselected and disabled,
            // so it does not fire its click listener.
            if (post.likedUserIds == null) {
                mTvLikeCount.setText("0");
                mIcLike.setSelected(false);
                mIcLike.setEnabled(false);

            } else {
                mTvLikeCount.setText(String.valueOf(post.likedUserIds.size()));
                // Liked ids are held as strings, so the session user id is converted with
                // String.valueOf before the membership check.
                mIcLike.setSelected(post.likedUserIds.contains(String.valueOf(UserSessionManager.getInstance(context).getUserId())));
                mIcLike.setEnabled(true);
            }
        }

        private PostViewHolder(final View itemView) {
            super(itemView);

            //bind image size
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvPostImg.getLayoutParams();
            // Equal width and height make the image square at screen width. This is done once per
            // holder because imageSize does not change per post.
            params.width = imageSize;
            params.height = imageSize;
            mIvPostImg.setLayoutParams(params);
        }
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_post_details_img)
        ImageView mIvPostImg;
        @BindView(R.id.tv_post_content)
        TextView mTvPostContent;
        @BindView(R.id.tv_datetime)
        TextView mTvDate;
        @BindView(R.id.tv_more)
        TextView mTvMore;
        @BindView(R.id.tv_comments_number)
        TextView mTvCommentsCount;
        @BindView(R.id.rl_data_comments)
        RelativeLayout mRlDataComments;
        @BindView(R.id.rv_comments)
        RecyclerView mRvComments;
        @BindView(R.id.iv_prof_img)
        ImageView mImvUserPhoto;
        @BindView(R.id.tv_username)
        TextView mTvUsername;
        @BindView(R.id.btn_post_option)
        ImageView mBtnPostOption;
        @BindView(R.id.layout_user_info)
        View mLayoutUserInfo;
        @BindView(R.id.iv_post_like)
        ImageView mIcLike;
        @BindView(R.id.tv_post_like_count)
        TextView mTvLikeCount;

        /**
         * ButterKnife.bind must run first, because it fills mRvComments and the other fields. The
         * nested list is given a vertical linear layout, and its nested scrolling is turned off so
         * it does not scroll on its own inside the outer list.
         */
        private PhotoHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            mRvComments.setLayoutManager(layoutManager);
            mRvComments.setHasFixedSize(true);
            mRvComments.setNestedScrollingEnabled(false);
        }
    }

    public interface PostActionListener {
        void onPostClick(Post post);

        void onReplyComment(ArticleComment comment);

        void onPostLikeToggled(Post post, boolean selected);

        void onPostOption(Post post);

        void onPostUserInfoClick(Post post);
    }
}
