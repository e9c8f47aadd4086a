/*
 * Shows trainers from a Realm collection as photo cells, reading each trainer's selected flag from
 * the model: selected photos are drawn fully opaque, others at half opacity. A tap does not change
 * the flag itself. It reports the trainer id and the opposite of the flag, and the owner must
 * write the new state before the cell can change. Auto-update is turned off, so rows redraw only
 * when the owner notifies the adapter or replaces the data.
 */
package com.allarix.ui.adapters.generic;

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
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.TrainerDetail;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Trainer photos that toggle on tap; the listener gets the trainer id and the new selected state,
 * and selected trainers are drawn highlighted.
 */
public class TrainerDetailAdapter extends RealmRecyclerViewAdapter<TrainerDetail, TrainerDetailAdapter.TrainerViewHolder> {

    public interface OnTrainerSelectedListener {
        void onTrainerSelected(int id, boolean isSelected);
    }

    /**
     * Optional. When it is null, each image load uses the cell's own context instead.
     */
    private Context context;
    private OnTrainerSelectedListener listener;

    public TrainerDetailAdapter(@Nullable OrderedRealmCollection<TrainerDetail> data) {
        // Passing false turns off Realm's automatic change notifications for this adapter.
        super(data, false);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnTrainerSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TrainerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trainer_select, parent, false);
        return new TrainerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainerViewHolder holder, int position) {
        TrainerDetail trainer = getItem(position);
        // getItem gives null when the collection is null or no longer valid; such a row is left as
        // it was.
        if (trainer == null) {
            return;
        }

        Glide.with(context != null ? context : holder.itemView.getContext())
                .load(MediaList.getMediaListSafe(trainer.realmGet$media()).getThumbnailUrl())
                .placeholder(R.mipmap.profile_placeholder)
                .into(holder.photo);

        boolean selected = trainer.realmGet$isSelected();
        holder.itemView.setSelected(selected);
        // Example: a trainer whose flag is false shows at 0.5 alpha, and tapping it asks for true.
        holder.photo.setAlpha(selected ? 1f : 0.5f);

        int id = trainer.realmGet$id();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // selected is captured at bind time, so repeated taps before the model and cell
                // are refreshed all send the same requested state.
                listener.onTrainerSelected(id, !selected);
            }
        });
    }

    static class TrainerViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        TrainerViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_trainer_photo);
        }
    }
}
