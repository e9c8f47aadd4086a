/*
 * Lists experience levels from a live Realm collection in a layout chosen by the caller, and keeps
 * one selected level. When binding, a row's view is marked selected if its id matches the stored
 * level's id. A click first tells the listener the level's title and id. It then stores the level
 * and refreshes only the previously selected row and the new one.
 */
package com.allarix.ui.adapters.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.ExperienceLevel;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ExperienceLevelAdapter extends RealmRecyclerViewAdapter<ExperienceLevel, ExperienceLevelAdapter.ExperienceLevelViewHolder> {

    private OnExperienceLevelSelectedListener listener;
    /**
     * Null until the first click; while it is null, no row is marked selected.
     */
    private ExperienceLevel selectedLevel;
    private int layoutId;

    public ExperienceLevelAdapter(OrderedRealmCollection<ExperienceLevel> data, int layoutId) {
        super(data, true);
        this.layoutId = layoutId;
        // Stable ids come from realmGet$id(); getItem must not be null here or getItemId throws.
        setHasStableIds(true);
    }

    public interface OnExperienceLevelSelectedListener{
        void onLevelSelected(String selectedLevel, int selectedId);
    }

    public ExperienceLevel getSelectedLevel() {
        return selectedLevel;
    }

    @NonNull
    @Override
    public ExperienceLevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ExperienceLevelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceLevelViewHolder holder, int position) {
        ExperienceLevel dataToBind = getItem(position);
        if(dataToBind != null) {
            holder.titleView.setText(dataToBind.realmGet$title());

            if(selectedLevel != null){
                // The comparison is by id, so any object for the same level matches the stored
                // one.
                holder.itemView.setSelected(selectedLevel.realmGet$id() == dataToBind.realmGet$id());
            }else {
                holder.itemView.setSelected(false);
            }
            holder.rootLayout.setOnClickListener(v -> onItemClicked(dataToBind,v));
        }
    }

    private void onItemClicked(ExperienceLevel dataToBind, View v) {
        if(listener != null) listener.onLevelSelected(dataToBind.realmGet$title(), dataToBind.realmGet$id());
        // Stays -1 when there was no earlier selection or indexOf cannot find it in the data; the
        // old row is then not refreshed.
        int prevSelectedIndex = -1;
        if(this.selectedLevel != null){
            prevSelectedIndex = getData().indexOf(selectedLevel);
        }
        this.selectedLevel = dataToBind;
        int newSelectedIndex = getData().indexOf(selectedLevel);
        if(prevSelectedIndex >= 0) notifyItemChanged(prevSelectedIndex);
        // Only the two affected rows are redrawn, instead of the whole list.
        notifyItemChanged(newSelectedIndex);
    }

    public void setListener(OnExperienceLevelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    class ExperienceLevelViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        LinearLayout rootLayout;
        private ExperienceLevelViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_workout_goals);
            rootLayout = itemView.findViewById(R.id.ll_root_wkoutgoal);
        }
    }
}
