/*
 * Shows a list of Article objects as cards in a RecyclerView, each inflated from
 * cell_article_detail_list into a PhotoHolder. onBindViewHolder hands each row to bindArticle,
 * which sets the play icon and the image, calls bindTextAndActions for the title, the content with
 * clickable @mentions, the date and the click handlers, and fills a nested comments list from the
 * map passed to setCommentItems, keyed by article id. User actions reach the host through the
 * ArticleListener set with setListener. With no listener set, taps do nothing beyond local view
 * changes such as expanding the content.
 */
package com.allarix.ui.adapters;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.MediaList;
import com.allarix.ui.adapters.community.ArticleCommentsAdapter;
import com.allarix.utils.LinkClickHandler;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class VideoAdapter extends BaseListAdapter<Article> {

    private static final int VIEW_TYPE_ZERO = 0;
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;

    private static final int VIEW_TYPE_THREE = 3;

    /**
     * Static, so each new adapter overwrites the same value for all instances. It is read from the
     * context's screen size in the constructor.
     */
    private static int screenWidth;

    private VideoAdapter.ArticleListener listener;

    /**
     * Holds the latest comment data per article id. When it is null, no cell shows a comments
     * section, and an article without an entry has its section hidden.
     */
    private HashMap<Integer, ArticleCommentListItem> commentItems;

    public VideoAdapter(Context context, List<Article> articles) {
        super(context, articles);

        screenWidth = getScreenWidth();
    }

    private int getScreenWidth() {
        return ScreenUtils.getScreenSize(context).x;
    }

    private static final int VIEW_TYPE_FOUR = 4;

    /**
     * Callbacks to the host. Many different taps in a cell (the cell itself, the comment buttons,
     * likes, unlikes, profile images and comment taps) all map to onOpenArticle.
     */
    public interface ArticleListener {
        void onShareArticle(Article article);

        void onArticleTextClicked(Article article);

        void onPlayVideo(Article article);

        void onOpenArticle(Article article);

        void onExpandContent(Article article);

        void onReplyComment2(ArticleComment comment);

        void onMentionClicked(String s);
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_comments)
        RecyclerView mRvComments;
        @BindView(R.id.img_article_details_img)
        ImageView mIvArticleImg;
        @BindView(R.id.ll_article_imglayout)
        View mLlImageLayout;

        @BindView(R.id.tv_article_name)
        TextView mTxtArticleName;
        @BindView(R.id.tv_datetime)
        TextView mTxtDate;

        @BindView(R.id.tv_article_content)
        TextView mTxtArticleContent;
        @BindView(R.id.tv_more)
        TextView mTxtMore;
        @BindView(R.id.rl_share)
        View mRlShare;
        @BindView(R.id.rl_comments)
        View mRLComments;
        @BindView(R.id.rl_comment)
        View mRlComment;
        @BindView(R.id.tv_comments_number)
        TextView mTvCommentsCount;
        @BindView(R.id.rl_data_comments)
        View mRlDataComments;
        @BindView(R.id.img_play)
        ImageView mImvPlayVideo;

        private final int mCommentsBottomMargin;

        private PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The bottom margin from the layout is saved before any bind changes it, so
            // bindArticle can restore it after a short comments list has set it to 60.
            mCommentsBottomMargin = ((ViewGroup.MarginLayoutParams) mRvComments.getLayoutParams()).bottomMargin;

            LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());

            // The cast assumes the nested list's item animator is a SimpleItemAnimator, as
            // RecyclerView's default DefaultItemAnimator is. Change animations are turned off so
            // that rebinding comments does not cross-fade the rows.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRvComments.getItemAnimator();

            itemAnimator.setSupportsChangeAnimations(false);

            mRvComments.setLayoutManager(llm);
            mRvComments.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner comments list does not scroll on its own
            // inside the outer list.
            mRvComments.setNestedScrollingEnabled(false);
        }
    }

    private void onCellClicked(Article article, View view) {
        if (listener != null) {
            listener.onOpenArticle(article);
        }
    }

    private void onCommentsClicked(Article article, View view) {
        if (listener != null) {
            listener.onOpenArticle(article);
        }
    }

    private void onTitleClicked(Article article, View view) {
        if (listener != null) {
            listener.onArticleTextClicked(article);
        }
    }

    private void onContentClicked(Article article, View view) {
        if (listener != null) {
            listener.onArticleTextClicked(article);
        }
    }

    /**
     * Expands only while the content is still limited to two lines or fewer: it rebuilds the
     * mention spans and lifts the line limit. It always hides the button and tells the listener,
     * so the button cannot be tapped twice.
     */
    private void onMoreClicked(PhotoHolder cell, String content, Article article, View view) {
        cell.mTxtMore.setVisibility(View.GONE);

        if (cell.mTxtArticleContent.getMaxLines() <= 2) {
            if (!StringUtils2.isNullOrEmpty(content)) {
                cell.mTxtArticleContent.setText(buildMentionText(content));
            }
            cell.mTxtArticleContent.setMaxLines(Integer.MAX_VALUE);
        }

        if (listener != null) {
            listener.onExpandContent(article);
        }
    }

    private void onShareClicked(Article article, View view) {
        if (listener != null) {
            listener.onShareArticle(article);
        }
    }

    private void onCommentClicked(Article article, View view) {
        if (listener != null) {
            listener.onOpenArticle(article);
        }
    }

    /**
     * Every view the cell shows is set again on each bind because holders are recycled. The image
     * and comments branches hide their views when their data is missing.
     */
    private void bindArticle(final PhotoHolder holder, final Article article) {
        if (article.hasVideo()) {
            holder.mImvPlayVideo.setVisibility(View.VISIBLE);
        } else {
            holder.mImvPlayVideo.setVisibility(View.GONE);
        }

        // When the article is not valid, the click handler, image, text and comments keep whatever
        // the previous bind set; only the play icon above is updated.
        if (article.isValid()) {
            holder.itemView.setOnClickListener((v) -> onCellClicked(article, v));

            // Image
            if (article.realmGet$media() != null && article.realmGet$media().isValid()) {
                MediaList mediaList = MediaList.getMediaListSafe(article.realmGet$media());
                final String imgUrl = mediaList.getDefaultImageUrl();

                if (!StringUtils2.isNullOrEmpty(imgUrl)) {
                    holder.mLlImageLayout.setVisibility(View.VISIBLE);

                    // dontAnimate skips Glide's transition, so a recycled cell swaps images
                    // without a cross-fade.
                    Glide.with(context)
                            .load(imgUrl)
                            .dontAnimate()
                            .into(holder.mIvArticleImg);
                } else {
                    holder.mLlImageLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                // Missing or invalid media, like an empty image URL above, leaves the image area
                // INVISIBLE, which keeps its space in the layout, unlike GONE.
                holder.mLlImageLayout.setVisibility(View.INVISIBLE);
            }

            bindTextAndActions(holder, article);

            // Comments
            holder.mRLComments.setVisibility(View.GONE);
            // The section was hidden just above so a recycled cell never shows another article's
            // comments. It is shown again only when the map has an entry for this article.
            if (commentItems != null) {
                final ArticleCommentListItem articleCommentListItem = commentItems.get(article.realmGet$articleId());

                if (articleCommentListItem != null) {
                    holder.mRLComments.setVisibility(View.VISIBLE);

                    int totalComments = articleCommentListItem.getTotalComments();
                    List<ArticleComment> items = articleCommentListItem.getLatestComments();

                    // More than three comments shows the "view n comments" row and puts back the
                    // saved bottom margin. Three or fewer hide the row and set the list's margins
                    // to 0, 0, 0 and 60 pixels. Example: a total of 5 shows the row with 5, and a
                    // total of 2 hides it.
                    if (totalComments > 3) {
                        bindComments(article, items, holder.mRvComments);

                        holder.mRlDataComments.setVisibility(View.VISIBLE);
                        holder.mTvCommentsCount.setText(String.format(context.getString(R.string.view_n_comments), String.valueOf(totalComments)));

                        holder.mRlDataComments.setOnClickListener((v) -> onCommentsClicked(article, v));

                        ViewGroup.MarginLayoutParams resetParams = (ViewGroup.MarginLayoutParams) holder.mRvComments.getLayoutParams();
                        resetParams.bottomMargin = holder.mCommentsBottomMargin;
                        holder.mRvComments.setLayoutParams(resetParams);
                    } else {
                        bindComments(article, items, holder.mRvComments);

                        holder.mRlDataComments.setVisibility(View.GONE);

                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.mRvComments.getLayoutParams();
                        marginLayoutParams.setMargins(0, 0, 0, 60); //set margins here

                        holder.mRvComments.setLayoutParams(marginLayoutParams);
                    }
                }
            }
        }
    }

    /**
     * Sets the title, content, date and every click handler of a cell. Each handler captures this
     * bind's article, so replacing them on every bind keeps taps tied to the article now shown.
     */
    private void bindTextAndActions(final PhotoHolder holder, final Article article) {
        // Header
        if (!StringUtils2.isNullOrEmpty(article.realmGet$title())) {
            holder.mTxtArticleName.setText(article.realmGet$title());
        } else {
            holder.mTxtArticleName.setText("");
        }

        final String content = article.realmGet$content();

        // When openContentInfo is true, the content is shown in full with no "more" button.
        // Otherwise it stays collapsed, and whether the button appears is decided after layout.
        if (!article.realmGet$openContentInfo()) {
            if (!StringUtils2.isNullOrEmpty(content)) {
                holder.mTxtArticleContent.setText(buildMentionText(content));

                // Whether "more" is shown is decided from the laid-out text once the view has its width
                holder.mTxtMore.setVisibility(View.GONE);
                final TextView contentView = holder.mTxtArticleContent;
                contentView.post(() -> {
                    Layout layout = contentView.getLayout();
                    // Returns early when there is no layout yet, when the content is already
                    // expanded past two lines, or when the holder was rebound to other text before
                    // this ran. Comparing toString to content works because buildMentionText keeps
                    // the same characters.
                    if (layout == null || contentView.getMaxLines() > 2
                            || !contentView.getText().toString().equals(content)) {
                        return;
                    }
                    int lineCount = layout.getLineCount();
                    // If the last laid-out line ends before the end of the text, the text was cut
                    // off, so "more" is shown even at exactly two lines.
                    boolean truncated = lineCount > 0 && layout.getLineEnd(lineCount - 1) < contentView.getText().length();
                    holder.mTxtMore.setVisibility(lineCount > 2 || truncated ? View.VISIBLE : View.GONE);
                });
            } else {
                holder.mTxtMore.setVisibility(View.GONE);
            }
        } else {
            holder.mTxtArticleContent.setMaxLines(Integer.MAX_VALUE);
            holder.mTxtMore.setVisibility(View.GONE);

            if (!StringUtils2.isNullOrEmpty(content)) {
                holder.mTxtArticleContent.setText(buildMentionText(content));
            }
        }

        if (article.realmGet$createdAt() != null) {
            String strDate = AppUtils.formatDate(context, article.realmGet$createdAt());
            holder
                    .mTxtDate
                    .setText(strDate);
        }

        holder
                .mTxtArticleName
                .setOnClickListener((v) -> onTitleClicked(article, v));

        holder
                .mTxtArticleContent
                .setOnClickListener((v) -> onContentClicked(article, v));

        holder
                .mTxtMore
                .setOnClickListener((v) -> onMoreClicked(holder, content, article, v));

        holder.mRlShare
                .setOnClickListener((v) -> onShareClicked(article, v));

        holder
                .mRlComment
                .setOnClickListener((v) -> onCommentClicked(article, v));

        holder.mImvPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlayVideo(article);
                }
            }
        });

        final TextView contentTextView = holder
                .mTxtArticleContent;

        if (contentTextView != null) {
            // Runs after the content text is set on each bind. Mask 1 is Linkify.WEB_URLS, so web
            // addresses in the content become links handled by LinkClickHandler.
            BetterLinkMovementMethod
                    .linkify(1, contentTextView)
                    .setOnLinkClickListener(new LinkClickHandler());
        }
    }

    /**
     * Builds a fresh ArticleCommentsAdapter on every bind and treats a null list as empty.
     * Moderation is off, and the reply button follows the signed-in user's canCommentArticles
     * preference. Replies go to onReplyComment2; likes, unlikes, profile taps and comment taps
     * open the article; remove and select taps do nothing.
     */
    private void bindComments(Article article, List<ArticleComment> items, @NonNull RecyclerView rvComments) {
        ArticleCommentsAdapter mAdapter = new ArticleCommentsAdapter(items == null ?
                new ArrayList<>() : items);

        mAdapter.setCanModerate(false);

        UserSessionManager session = UserSessionManager.getInstance(rvComments.getContext());

        mAdapter.setShowReply(session.getUser().realmGet$preferences().realmGet$canCommentArticles());

        mAdapter.setListener(new ArticleCommentsAdapter.ArticleCommentsAdapterListener() {
            @Override
            public void onClickRemoveComment(ArticleComment comment, String tag) {
            }

            @Override
            public void onClickLikeComment(ArticleComment comment, String tag) {
                if (listener != null) {
                    listener.onOpenArticle(article);
                }
            }

            @Override
            public void onClickReplyComment(ArticleComment comment, String tag, boolean isReply, int itemPos, int subItemPos) {
                if (listener != null) {
                    listener.onReplyComment2(comment);
                }
            }

            @Override
            public void onClickUnlikeComment(ArticleComment comment, String tag) {
                if (listener != null) {
                    listener.onOpenArticle(article);
                }
            }

            @Override
            public void onCommentSelected(ArticleComment comment) {

            }

            @Override
            public void onClickProfileImg(int userId) {
                if (listener != null) {
                    listener.onOpenArticle(article);
                }
            }

            @Override
            public void onClickCommentTap(ArticleComment comment) {
                if (listener != null) {
                    listener.onOpenArticle(article);
                }
            }
        });

        mAdapter.setContext(context.getApplicationContext());
        rvComments.setAdapter(mAdapter);
    }

    public SpannableStringBuilder buildMentionText(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        if (content.contains("@")) {
            Pattern pattern = Pattern.compile("@");

            Matcher m = pattern.matcher(content);

            while (m.find()) {
                StringBuilder mention = new StringBuilder();
                int k = m.end();

                mention.append("@");

                while (k < content.length() && !Character.isWhitespace(content.charAt(k))) {
                    mention.append(content.charAt(k));
                    k++;
                }

                if (mention.length() > 1) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (listener != null) {
                                listener.onMentionClicked(mention.substring(1));
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(0xFF06B9F7);
                        }
                    };

                    int s = m.start();
                    int e = s + mention.length();

                    builder.setSpan(clickableSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return builder;
    }

    /**
     * Compares by reference: passing the same map again after changing its contents triggers no
     * rebind, while any different map, null included, rebinds every row.
     */
    public void setCommentItems(HashMap<Integer, ArticleCommentListItem> articleCommentListItemMap) {
        if (commentItems != articleCommentListItemMap) {
            commentItems = articleCommentListItemMap;
            notifyDataSetChanged();
        }
    }

    public void setListener(VideoAdapter.ArticleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a PhotoHolder for every view type.
        final Article item = items.get(position);

            bindArticle((PhotoHolder) holder, item);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same card layout.
        View view = inflater.inflate(R.layout.cell_article_detail_list, parent, false);
        return new PhotoHolder(view);
    }
}
