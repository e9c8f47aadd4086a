/*
 * Fills a strip of recipe thumbnails from a live Realm list of day items, one image per item.
 * setContext must be called before views are created, because inflation and Glide both use that
 * field.
 */
package com.allarix.ui.adapters.food.programs;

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

public class ProgramImageAdapter extends
        RealmRecyclerViewAdapter<UserProgramDayItem, ProgramImageAdapter.ProgramImageViewHolder> {
    private Context context;

    public ProgramImageAdapter(OrderedRealmCollection<UserProgramDayItem> data) {
        // Auto-update, together with stable ids from the item id, lets rows follow Realm changes
        // without rebinding the whole strip.
        super(data, true);
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramImageViewHolder holder, int position) {
        UserProgramDayItem item = getItem(position);

        if (item != null) {
            String mediaUrl = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

            Glide.with(context)
                    .load(mediaUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .into(holder.thumbnail);
        }
    }

    @NonNull
    @Override
    public ProgramImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_rcpimg, parent, false);

        return new ProgramImageViewHolder(v);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).realmGet$id();
    }

    class ProgramImageViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        private ProgramImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_mmpln_rcpimg);
        }
    }
}
