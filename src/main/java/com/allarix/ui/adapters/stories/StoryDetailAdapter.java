/*
 * Shows a list of Story rows, each with a localized creation date, a "..." link that reports the
 * story id to the listener, and an image area. The image is loaded with Glide when the story's
 * media has a default image URL, and a placeholder is shown otherwise. The context comes in
 * through the constructor. The image area height is computed once there from
 * AppUtils.getScreenSize and applied to each holder as it is created.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.choota.dev.ctimeago.TimeAgo;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

public class StoryDetailAdapter extends RealmRecyclerViewAdapter<Story, StoryDetailAdapter.StoryDetailViewHolder> {
    private Context context;
    private StoryDetailClickListener listener;
    private int imageHeight;

    public StoryDetailAdapter(OrderedRealmCollection<Story> data, final Context context) {
        super(data, true);
        setHasStableIds(true);

        TimeAgo mTimeAgo = new TimeAgo();
        this.context = context;
        mTimeAgo.locale(context);

        // auto calc image height
        int[] screenSize = AppUtils.getScreenSize(this.context);
        // Stored once and read by every StoryDetailViewHolder constructor, so rows created later
        // keep this height even if the screen size changes.
        imageHeight = screenSize[0];
    }

    /**
     * The story object is captured at bind time and its id is read only when the click happens.
     * The click is dropped when no listener is set.
     */
    private void onDetailClicked(final Story story, View v) {
        if (listener != null) {
            listener.onStoryClicked(story.realmGet$id());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StoryDetailViewHolder holder, int position) {
        final Story story = getItem(position);

        if (story == null) {
            return;
        }

        // The update link always reads "...". Only this text view is clickable, not the whole row.
        holder.updateText.setText("...");
        holder.updateText.setOnClickListener(v -> onDetailClicked(story, v));

        // Arabic uses the "ar" locale and every other language uses Locale.US. When createdAt is
        // null, the date view is not touched.
        if (story.realmGet$createdAt() != null) {
            if (LanguageContext.getInstance(context).isArabic()) {
                Locale locale = new Locale("ar");
                holder.dateText.setText(AppUtils.formatDateLocalized(context, story.realmGet$createdAt(), locale));
            } else {
                holder.dateText.setText(AppUtils.formatDateLocalized(context, story.realmGet$createdAt(), Locale.US));
            }
        }

        // Wraps the story's media so the default image URL can be read from it.
        MediaList imageMedia = MediaList.getMediaListSafe(story.realmGet$media());

        final String mediaUrl = imageMedia.getDefaultImageUrl();

        // Both containers are toggled in each branch, so a recycled row that showed an image
        // before switches cleanly to the placeholder.
        if (!StringUtils2.isNullOrEmpty(mediaUrl)) {
            holder.imageContainer.setVisibility(View.VISIBLE);
            holder.noImageContainer.setVisibility(View.GONE);

            // A copy at one tenth of the size is shown while the full image loads, and
            // FocusCropTransformation crops it with both focus arguments at 0f.
            Glide.with(context)
                    .load(mediaUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.image);
        } else {
            holder.imageContainer.setVisibility(View.GONE);
            holder.noImageContainer.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public StoryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.cell_story_detail_list, parent, false);
        return new StoryDetailViewHolder(itemView);
    }

    protected class StoryDetailViewHolder extends RecyclerView.ViewHolder {
        TextView updateText, dateText;
        LinearLayout noImageContainer, imageContainer, imageLayout;
        ImageView image;

        private StoryDetailViewHolder(View itemView) {
            super(itemView);

            noImageContainer = itemView.findViewById(R.id.ll_storydet_noimg);
            imageContainer = itemView.findViewById(R.id.ll_storydet_img);
            imageLayout = itemView.findViewById(R.id.ll_storydet_imglayout);
            updateText = itemView.findViewById(R.id.tv_update);
            image = itemView.findViewById(R.id.iv_storydet_img);
            dateText = itemView.findViewById(R.id.tv_date);

            // Applies the height from the constructor. requestLayout makes the changed height take
            // effect.
            imageLayout.getLayoutParams().height = imageHeight;
            imageLayout.requestLayout();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(StoryDetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    public interface StoryDetailClickListener {
        void onStoryClicked(int storyId);
    }
}
