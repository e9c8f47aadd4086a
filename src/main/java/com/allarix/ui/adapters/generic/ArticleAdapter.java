/*
 * Binds articles to cells with a title and a default image loaded through Glide, and reports the
 * article id when a cell is tapped. A null list counts as empty. Rows whose article is null or no
 * longer valid are returned early, so they keep whatever a recycled cell last showed, including
 * its old click handler. The listener can be set or replaced at any time, because each click reads
 * the current field.
 */
package com.allarix.ui.adapters.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.MediaList;

import java.util.List;

/**
 * List of articles, each with its cover and title; a tap reports the article id.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    public interface OnArticleClickListener {
        void onArticleClicked(int articleId);
    }

    private final List<Article> articles;
    /**
     * Every image load uses this context, so requests follow its lifecycle rather than the cell's.
     */
    private final Context context;
    private OnArticleClickListener listener;

    public ArticleAdapter(List<Article> articles, Context context) {
        this.articles = articles;
        this.context = context;
    }

    public void setListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_article_list, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        Article article = articles.get(position);
        // A Realm object reports not valid once it is deleted or its Realm is closed, and reading
        // its fields then throws. Such rows are skipped.
        if (article == null || !article.isValid()) {
            return;
        }

        holder.titleText.setText(article.realmGet$title());
        Glide.with(context)
                .load(MediaList.getMediaListSafe(article.realmGet$media()).getDefaultImageUrl())
                .placeholder(R.mipmap.ic_holder_noimg)
                .into(holder.coverImage);

        // The id is read now, while the object is valid, so the click handler never touches the
        // Realm object later.
        int articleId = article.realmGet$articleId();
        holder.itemView.setOnClickListener(v -> {
            // Checked at click time, so a listener set after binding still receives clicks.
            if (listener != null) {
                listener.onArticleClicked(articleId);
            }
        });
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView titleText;

        ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_article_cover);
            titleText = itemView.findViewById(R.id.tv_article_title);
        }
    }
}
