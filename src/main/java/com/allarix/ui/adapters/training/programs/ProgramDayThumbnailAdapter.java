/*
 * Shows a program's days as a row of cover images from a live Realm collection, one image per
 * item. Each cell loads the item's thumbnail URL with Glide through FocusCropTransformation,
 * showing a tenth-size preview first. Item ids are the items' Realm ids. setContext must be called
 * before any cell is created, because inflation and image loading use that context.
 */
package com.allarix.ui.adapters.training.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ProgramDayThumbnailAdapter extends RealmRecyclerViewAdapter<UserProgramDayItem, ProgramDayThumbnailAdapter.ProgramDayThumbnailViewHolder> {

    private Context context;

    public ProgramDayThumbnailAdapter(OrderedRealmCollection<UserProgramDayItem> data) {
        super(data, true);
        // Stable ids, taken from getItemId below, let RecyclerView match cells to items when the
        // Realm collection updates itself.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramDayThumbnailAdapter.ProgramDayThumbnailViewHolder holder, int position) {
        UserProgramDayItem item = getItem(position);

        // For a null item the method returns early, and the recycled cell keeps whatever image it
        // had.
        if (item == null) return;

        MediaList ml = MediaList.getMediaListSafe(item.realmGet$media());
        String url = ml.getThumbnailUrl();

        Glide.with(context).load(url)
                .thumbnail(0.1f)
                .transform(new FocusCropTransformation(context, 0, 0))
                .into(holder.thumbnailView);
    }

    @NonNull
    @Override
    public ProgramDayThumbnailAdapter.ProgramDayThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_mywkout_wkoutimg, parent, false);

        return new ProgramDayThumbnailViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    class ProgramDayThumbnailViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;

        private ProgramDayThumbnailViewHolder(View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.iv_mywkout_wkoutimg);
        }
    }
}
