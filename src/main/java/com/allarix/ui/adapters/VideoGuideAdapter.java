/*
 * Lists video guides with a title, type text and a thumbnail loaded through Glide, and reports row
 * taps to a listener. The adapter works on the list it was given. replaceItems refills that same
 * list and redraws everything, and click handling reads from it by the row's layout position.
 */
package com.allarix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.guide.VideoGuide;

import java.util.List;

public class VideoGuideAdapter extends RecyclerView.Adapter<VideoGuideAdapter.VideoGuideViewHolder> {
    VideoGuideAdapter.OnVideoGuideClickListener listener;
    List<VideoGuide> guides;

    public VideoGuideAdapter(List<VideoGuide> guides, OnVideoGuideClickListener listener) {
        this.listener = listener;
        this.guides = guides;
    }

    @Override
    public int getItemCount() {
        return this.guides.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoGuideAdapter.VideoGuideViewHolder holder, int position) {
        VideoGuide guide = this.guides.get(position);

        holder.titleView.setText(guide.realmGet$title());
        holder.typeView.setText(guide.realmGet$type());

        // A missing media object or thumbnail URL clears the image, so a recycled row never keeps
        // the previous guide's picture.
        String imageUrl = (guide.realmGet$media() != null) ? guide.realmGet$media().getThumbnailUrl() : null;
        if (imageUrl != null) {
            // Glide.with(view) ties the request to that view's lifecycle, and loading into the
            // view replaces any earlier request for it.
            Glide.with(holder.thumbView).load(imageUrl).into(holder.thumbView);
        } else {
            holder.thumbView.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public VideoGuideAdapter.VideoGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_videoguide_list, parent, false);

        return new VideoGuideAdapter.VideoGuideViewHolder(view);
    }

    /**
     * Empties and refills the held list rather than swapping the reference, so that list must be
     * mutable. The argument must also be a different list, because passing the same one would
     * empty it before copying. A full notify then redraws every row.
     */
    public void replaceItems(List<VideoGuide> guides) {
        this.guides.clear();
        this.guides.addAll(guides);

        this.notifyDataSetChanged();
    }

    public interface OnVideoGuideClickListener {
        void onVideoGuideClick(VideoGuide guide);
    }

    class VideoGuideViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView typeView;
        ImageView thumbView;

        public VideoGuideViewHolder(@NonNull View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.tv_video_title);
            this.typeView = itemView.findViewById(R.id.tv_video_type);
            this.thumbView = itemView.findViewById(R.id.imv_video_thumb);

            // Each holder gets one click listener, which looks up the guide at click time rather
            // than at bind time, so it stays correct after recycling.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Taps are ignored when no listener is set or the holder has no position.
            if (listener != null && this.getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onVideoGuideClick(guides.get(this.getLayoutPosition()));
            }
        }
    }
}
