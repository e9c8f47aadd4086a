/*
 * Binds Realm-backed activity levels to a RecyclerView list with single selection. A tap reports
 * the level's title and id to the listener, records it as the selection and rebinds the old and
 * new rows. Binding marks only the row whose id matches the selection. The Realm collection
 * auto-updates, and item ids come from level ids, so ids stay stable across refreshes.
 */
package com.allarix.ui.activities.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.UserActivityLevel;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class UserActivityLevelAdapter extends RealmRecyclerViewAdapter<UserActivityLevel, UserActivityLevelAdapter.ViewHolder> {
    private int layoutResId;
    /**
     * Kept across data changes; rows are matched to it by id while binding, and its list position
     * is looked up only at tap time.
     */
    private UserActivityLevel selectedLevel;

    public interface OnLevelSelectedListener {
        void onLevelSelected2(String levelTitle, int levelId);
    }

    private OnLevelSelectedListener listener;

    public UserActivityLevelAdapter(OrderedRealmCollection<UserActivityLevel> levels, int layoutResId) {
        super(levels, true);
        this.layoutResId = layoutResId;

        setHasStableIds(true);
    }


    /**
     * The listener is told before the selection changes. Example: with the level at index 1
     * selected, tapping index 3 rebinds rows 1 and 3; tapping index 1 again rebinds row 1 twice.
     */
    private void onItemClicked(UserActivityLevel level, View view) {
        if (listener != null) {
            listener.onLevelSelected2(level.realmGet$title(), level.realmGet$id());
        }

        int prevSelectedIndex = -1;
        if (selectedLevel != null) {
            prevSelectedIndex = getData().indexOf(selectedLevel);
        }

        selectedLevel = level;
        int currentSelectedIndex = getData().indexOf(selectedLevel);

        if (prevSelectedIndex >= 0) {
            notifyItemChanged(prevSelectedIndex);
        }

        notifyItemChanged(currentSelectedIndex);
    }

    public UserActivityLevel getSelectedLevel() {
        return selectedLevel;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserActivityLevel item = getItem(position);

        if (item != null) {
            holder.titleView.setText(item.realmGet$title());

            // check selected
            if (selectedLevel != null) {
                // Compared by id rather than by identity, so a refreshed Realm object for the same
                // level still shows as selected.
                holder.itemView.setSelected(selectedLevel.realmGet$id() == item.realmGet$id());
            } else {
                holder.itemView.setSelected(false);
            }

            // The click target is the root layout, while the selected state is set on the whole
            // item view.
            holder.rootLayout.setOnClickListener(view -> onItemClicked(item, view));
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnLevelSelectedListener(OnLevelSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the level id as the stable id that setHasStableIds in the constructor requires.
     */
    @Override public long getItemId(int index) {
        //noinspection ConstantConditions
        return getItem(index).realmGet$id();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LinearLayout rootLayout;

        private ViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_workout_goals);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_root_wkoutgoal);
        }
    }
}
