/*
 * Shows trainers from a Realm collection as photo cells and reports a tapped trainer to a
 * TrainerSelectListener. Each cell loads the trainer's thumbnail, falling back to a placeholder
 * image, and the trainer id serves as the stable id. setContext must be called before rows are
 * created, since inflation and image loading use the stored context.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.TrainerDetail;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

public class TrainerDetailAdapter extends RealmRecyclerViewAdapter<TrainerDetail,
        TrainerDetailAdapter.TrainerDetailViewHolder> {

    private Context context;
    private TrainerSelectListener listener;

    public TrainerDetailAdapter(@Nullable OrderedRealmCollection<TrainerDetail> data) {
        // Passing false turns off automatic updates, so the owner has to notify the adapter itself
        // when the collection changes.
        super(data, false);
        setHasStableIds(true);
    }

    private void onTrainerClick(TrainerDetail trainer, View view) {
        if (listener != null) {
            listener.onTrainerSelected(trainer);
        }
    }

    @NonNull
    @Override
    public TrainerDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.cell_trainer_det, parent, false);
        return new TrainerDetailViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainerDetailViewHolder holder, final int position) {
        final TrainerDetail item = getItem(position);
        if (item == null) return;

        // item.media is read directly, so every bound trainer needs a media object.
        String url = item.media.getThumbnailUrl();

        // With no URL, any pending load is cleared and the placeholder is shown.
        if (!StringUtils2.isNullOrEmpty(url)) {
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.profile_placeholder)
                    .into(holder.photo);
        } else {
            Glide.with(context).clear(holder.photo);
            holder.photo.setImageResource(R.mipmap.profile_placeholder);
        }

        // The trainer is captured at bind time, so a tap reports the item the cell was last bound
        // to.
        holder.photo.setOnClickListener(v -> onTrainerClick(item, v));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(TrainerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once with a NullPointerException when no item exists at the index, rather than
     * returning some id.
     */
    @Override
    public long getItemId(int i) {
        TrainerDetail trainerDetail = getItem(i);
        Objects.requireNonNull(trainerDetail);
        return trainerDetail.id;
    }

    public interface TrainerSelectListener {
        void onTrainerSelected(TrainerDetail trainerDetail);
    }

    class TrainerDetailViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public TrainerDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_trainerdet);
        }
    }
}
