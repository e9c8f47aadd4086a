/*
 * Shows stories as a grid of square cells. Each cell displays the story's thumbnail through Glide,
 * or a placeholder when there is no thumbnail URL. A tap reports the story id to
 * StoryGridClickListener. setContext must be called before holders are created, because it is used
 * for the screen size, inflation and Glide. Each cell's side is a third of the first value from
 * AppUtils.getScreenSize.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class StoryGridAdapter extends RealmRecyclerViewAdapter<Story, StoryGridAdapter.StoryGridViewHolder> {
    private Context context;
    private StoryGridClickListener listener;

    public StoryGridAdapter(OrderedRealmCollection<Story> data) {
        super(data, true);
        setHasStableIds(true);
    }

    /**
     * Resolves the story from the holder's position at click time. Clicks on a row with
     * NO_POSITION, a null item or no listener are dropped.
     */
    private void onItemClicked(StoryGridViewHolder holder, View v) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        final Story story = getItem(holder.getAdapterPosition());
        if (story == null) {
            return;
        }

        if (listener != null) {
            listener.onStoryClicked(story.realmGet$id());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StoryGridViewHolder holder, int position) {
        final Story story = getItem(position);

        if (story == null) {
            return;
        }

        // The click listener is set again on every bind, but it reads the position when clicked,
        // so it always follows the holder's current item.
        holder.cell.setOnClickListener(v -> onItemClicked(holder, v));

        MediaList imageMedia = MediaList.getMediaListSafe(story.realmGet$media());

        // Uses the thumbnail URL, while the detail list uses the default image URL.
        final String mediaUrl = imageMedia.getThumbnailUrl();

        if (!StringUtils2.isNullOrEmpty(mediaUrl)) {
            holder.noImageContainer.setVisibility(View.GONE);
            holder.imageContainer.setVisibility(View.VISIBLE);

            // Shows a tenth-size copy first, then crops with FocusCropTransformation using focus
            // arguments of 0f.
            Glide.with(context)
                    .load(mediaUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.image);
        } else {
            holder.noImageContainer.setVisibility(View.VISIBLE);
            holder.imageContainer.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public StoryGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // calculate width of the cell
        int[] screenSize = AppUtils.getScreenSize(context);
        // Integer division: for example 1080 gives 360 and 1000 gives 333, so one pixel of the
        // total is left over.
        int cellSize = screenSize[0] / 3;

        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.cell_my_story_details, parent, false);
        return new StoryGridViewHolder(itemView, cellSize);
    }

    class StoryGridViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cell, noImageContainer, imageContainer;
        ImageView image;

        private StoryGridViewHolder(View itemView, int cellSize) {
            super(itemView);

            cell = itemView.findViewById(R.id.linear_story_details_cell);
            noImageContainer = itemView.findViewById(R.id.ll_story_no_img);
            imageContainer = itemView.findViewById(R.id.ll_story_img);
            image = itemView.findViewById(R.id.iv_story_img);

            // Sets the same value for width and height, which makes every cell square.
            cell.getLayoutParams().height = cellSize;
            cell.getLayoutParams().width = cellSize;
            cell.requestLayout();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(StoryGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        // The Realm id serves as the stable id.
        return getItem(index).realmGet$id();
    }

    public interface StoryGridClickListener {
        void onStoryClicked(int storyId);
    }
}
