/*
 * Lists tutorial articles as cover cells with a video badge and an optional comment count, and
 * forwards taps to a listener. The article list is fixed at construction. Comment counts arrive
 * later through setCommentCounts, keyed by article id, and every row is redrawn when a new map is
 * supplied. Binding passes the context set by setContext to Glide, so it must be set before the
 * list is shown; inflation uses the parent's context instead.
 */
package com.allarix.ui.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.MediaList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class TutorialArticlesAdapter extends RecyclerView.Adapter<TutorialArticlesAdapter.TutorialArticleViewHolder> {

    private List<Article> articles;
    private TutorialArticleClickListener listener;
    private Context context;
    /**
     * Maps article id to comment count; while it is null, every row counts as zero and hides its
     * badge.
     */
    private HashMap<Integer, Integer> commentCounts;
    /**
     * Uses English symbols, so grouping always uses a comma whatever the device locale: 12345
     * becomes "12,345".
     */
    private DecimalFormat numberFormat;

    public TutorialArticlesAdapter(List<Article> articles) {
        this.articles = articles;

        // number formatter
        numberFormat = new DecimalFormat("#,###",
                new DecimalFormatSymbols(Locale.ENGLISH));
    }

    /**
     * The position is the one captured when the row was bound, and the article is looked up at
     * that index when the tap happens.
     */
    private void onArticleClick(int position, View view) {
        final Article article = articles.get(position);

        if (listener != null) {
            if (article != null) {
                listener.onArticleSelected(article);
            }
        }
    }

    public void setCommentCounts(HashMap<Integer, Integer> commentCounts) {
        // Compared by reference: passing the same map again after editing it does not trigger a
        // refresh.
        if (this.commentCounts != commentCounts) {
            this.commentCounts = commentCounts;
            notifyDataSetChanged();
        }
    }

    public void setOnArticleClickListener(TutorialArticleClickListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialArticleViewHolder holder, int position) {

        final Article article = articles.get(position);

        // Rows for null or Realm-invalidated articles keep their previous contents; isValid guards
        // against reading fields of a deleted object.
        if (article == null || !article.isValid()) {
            return;
        }

        // video icon visibility
        holder.playIcon.setVisibility(article.realmGet$media() != null
                && article.realmGet$media().hasVideo() ?
                View.VISIBLE : View.GONE);

        // set the article cover image
        String imageUrl =
                MediaList.getMediaListSafe(article.realmGet$media())
                        .getDefaultImageUrl();

        // dontAnimate skips Glide's fade, so recycled cells swap covers without a transition.
        Glide.with(context)
                .load(imageUrl)
                .dontAnimate()
                .into(holder.cover);

        // click
        holder.rootView.setOnClickListener(view -> {
            onArticleClick(position, view);
        });

        // comments
        Integer commentsCount = null;
        if (commentCounts != null) {
            commentsCount = commentCounts.get(article.realmGet$articleId());
        }

        // A missing entry counts as zero, e.g. no key for the article gives cc 0 and the badge is
        // hidden.
        long cc = commentsCount != null ?
                commentsCount : 0;
        // Only counts above 999 go through the formatter, e.g. 1500 becomes "1,500", while 999
        // stays "999".
        String numComentsText = cc > 999 ?
                numberFormat.format(cc) :
                String.valueOf(cc);

        // The badge shows only for positive counts.
        holder.commentsLayout.setVisibility(cc <= 0 ? View.GONE : View.VISIBLE);
        holder.commentsCountText.setText(numComentsText);
    }

    @NonNull
    @Override
    public TutorialArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context contextHolder = parent.getContext();

        View itemView = LayoutInflater
                .from(contextHolder)
                .inflate(R.layout.cell_tutorial_articles, parent, false);

        return new TutorialArticleViewHolder(itemView);
    }

    public interface TutorialArticleClickListener {
        void onArticleSelected(@Nonnull Article article);
    }

    class TutorialArticleViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        ImageView playIcon;
        RelativeLayout rootView;
        LinearLayout commentsLayout;
        TextView commentsCountText;

        TutorialArticleViewHolder(View view) {
            super(view);

            // View components
            cover = (ImageView) view.findViewById(R.id.iv_cover);
            playIcon = (ImageView) view.findViewById(R.id.iv_play_video);
            rootView = (RelativeLayout) view.findViewById(R.id.rl_root_view);
            commentsLayout = (LinearLayout) view.findViewById(R.id.rl_comments);
            commentsCountText = (TextView) view.findViewById(
                    R.id.tv_commments_count);
            // A translucent black shadow of radius 2, shifted one pixel down, keeps the count
            // readable over the cover image.
            commentsCountText.setShadowLayer(2, 0, 1, 0xBB000000);

        }
    }
}
