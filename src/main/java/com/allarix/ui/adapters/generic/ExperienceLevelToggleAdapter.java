/*
 * Shows experience levels from a live Realm collection as two-column toggle cells, driven by each
 * level's stored isSelected field. When binding, selected levels are dark with white text and the
 * others are white with grey text. A click flips that look at once and reports the level id, with
 * the opposite of its current flag, to the listener. The field is only read here, so a later bind
 * reverts the look unless the field is changed elsewhere. setContext must be called before rows
 * are created or bound.
 */
package com.allarix.ui.adapters.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.utils.AppUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ExperienceLevelToggleAdapter extends RealmRecyclerViewAdapter<ExperienceLevel, ExperienceLevelToggleAdapter.ExperienceLevelToggleViewHolder> {
    private Context context;
    private OnExperienceLevelToggleListener listener;

    public ExperienceLevelToggleAdapter(OrderedRealmCollection<ExperienceLevel> data) {
        // Passing true turns on Realm auto-update, so changes to the collection reach the adapter
        // without manual notify calls.
        super(data, true);
        // Stable ids come from realmGet$id(), so each level's id must be unique for RecyclerView
        // to track rows.
        setHasStableIds(true);
    }

    public interface OnExperienceLevelToggleListener{
        void onLevelToggled(int selectedId, boolean isNowSelected);
    }

    @NonNull
    @Override
    public ExperienceLevelToggleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Two cells per row: half the screen width minus 30dp
        int cellWidth = AppUtils.getScreenSize(context)[0];
        // Rounds 30dp to pixels. Density 2.625 gives (int)(79.25) = 79, so a 1080px-wide screen
        // yields cells of 540 - 79 = 461px.
        int px = (int) (context.getResources().getDisplayMetrics().density * 30 + 0.5f);
        cellWidth = (cellWidth / 2) - px;
        View v = LayoutInflater.from(context).inflate(R.layout.cell_experience_level_details, parent, false);
        return new ExperienceLevelToggleViewHolder(v, cellWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceLevelToggleViewHolder holder, int position) {
        ExperienceLevel dataToBind = getItem(position);
        if(dataToBind != null) {
            // The listener is set again on each bind and resolves the position only when clicked,
            // so recycled holders act on their current level.
            holder.container.setOnClickListener(v -> onItemClicked(holder,v));
            if(dataToBind.realmGet$isSelected())
            {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            }else {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.grey, null));
            }
            holder.titleView.setText(dataToBind.realmGet$title());
        }
    }

    private void onItemClicked(ExperienceLevelToggleViewHolder holder, View v) {
        // NO_POSITION means the row is being removed or not yet laid out, and the click is then
        // ignored.
        if(holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        ExperienceLevel dataToBind = getItem(holder.getAdapterPosition());
        if(dataToBind != null) {
            if (!dataToBind.realmGet$isSelected()) {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_dark_grey_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            } else {
                holder.container.setBackground(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.drawable.bg_crect_white_round_without_shadow, null));
                holder.titleView.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.grey, null));
            }
            // The listener receives the new state, computed as the opposite of the stored flag
            // before anything changes it.
            if(listener != null) listener.onLevelToggled(dataToBind.realmGet$id(), !dataToBind.realmGet$isSelected());
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnExperienceLevelToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        // No null check, so getItem must return a level for every index.
        return getItem(index).realmGet$id();
    }

    class ExperienceLevelToggleViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout container;
        TextView titleView;
        private ExperienceLevelToggleViewHolder(View itemView, int cellWidth) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_experience_level_details);
            titleView = itemView.findViewById(R.id.tv_experience_level_title);
            // The width is applied before first layout, so each cell takes the half-screen size
            // computed in onCreateViewHolder.
            container.getLayoutParams().width = cellWidth;
            container.requestLayout();
        }
    }
}
