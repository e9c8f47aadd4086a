/*
 * Shows success-story articles from a live Realm collection as cover-image cells and reports taps
 * on articles that are still valid. The base RealmRecyclerViewAdapter is created with auto-update
 * on, so changes to the collection refresh the list. Stable ids taken from each article's id let
 * RecyclerView keep rows matched across those updates. setContext must be called before rows are
 * bound, because binding hands that field to Glide; setOnArticleClickListener supplies the
 * receiver for taps.
 */
package com.allarix.ui.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import javax.annotation.Nonnull;

public class SuccessStoriesAdapter extends RealmRecyclerViewAdapter<Article,
        SuccessStoriesAdapter.SuccessStoryViewHolder> {

    private ArticleClickListener listener;
    private Context context;

    public SuccessStoriesAdapter(OrderedRealmCollection<Article> data) {
        // true turns on auto-update, so Realm change notifications drive the adapter's notify
        // calls.
        super(data, true);

        // Stable ids rely on getItemId returning a distinct value per article; here that value is
        // the article id.
        setHasStableIds(true);

    }

    @Override
    public void onBindViewHolder(@NonNull SuccessStoryViewHolder holder, int position) {
        final Article item = getItem(position);

        // A null item leaves the cell unbound and without a click handler.
        if(item != null){
            // Glide first shows a copy at a tenth of the full size, then the full thumbnail image,
            // cropped around focus 0,0.
            String imageUrl =
                    MediaList.getMediaListSafe(
                            item.realmGet$media()).getDefaultSuccessThumbnailUrl();

            // set the success story cover image
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .into(holder.cover);

            // click
            holder.rootView.setOnClickListener(view -> {
                onArticleClick(item, view);
            });
        }

    }

    @Override
    public long getItemId(int index) {
        // The article id, widened to long, serves as the stable row id.
        return getItem(index).realmGet$articleId();
    }

    @NonNull
    @Override
    public SuccessStoriesAdapter.SuccessStoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflation uses the parent's context, independent of the context set through setContext.
        Context contextHolder = parent.getContext();

        View itemView = LayoutInflater
                .from(contextHolder)
                .inflate(R.layout.cell_success_stories, parent, false);

        return new SuccessStoryViewHolder(itemView);
    }

    private void onArticleClick(Article article, View view) {

        // isValid is checked at tap time because the Realm object may have been deleted since the
        // row was bound, and reading a deleted Realm object throws.
        if (this.listener != null) {

            // check if the article is still valid
            if (article.isValid()) {
                this.listener.onArticleSelected(article);
            }
        }
    }

    public void setOnArticleClickListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface ArticleClickListener {
        void onArticleSelected(@Nonnull Article article);
    }

    class SuccessStoryViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        RelativeLayout rootView;

        SuccessStoryViewHolder(View view) {
            super(view);

            // View components
            cover = (ImageView) view.findViewById(R.id.iv_cover);
            rootView = (RelativeLayout) view.findViewById(R.id.rl_root_view);
        }
    }

}
