/*
 * Shows one selectable chip for each GroupStatusFilterType, in the enum's declared order.
 * selectedFilter starts at ALL_GROUPS. Clicking a different chip updates it, rebinds every chip so
 * only the chosen one is in the selected state, and passes the type and its position to the
 * listener. Clicking the chip that is already selected does nothing.
 */
package com.allarix.ui.adapters.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.CommonModel;
import com.allarix.models.group.GroupStatusFilterType;
import com.allarix.utils.PositionCallback;

public class GroupStatusFilterAdapter extends RecyclerView.Adapter<GroupStatusFilterAdapter.FilterViewHolder> {

    /**
     * Position n is the nth enum constant, so reordering the enum reorders the chips.
     */
    private GroupStatusFilterType[] filterTypes = GroupStatusFilterType.values();

    private PositionCallback<GroupStatusFilterType> filterListener;
    private GroupStatusFilterType selectedFilter = GroupStatusFilterType.ALL_GROUPS;

    public GroupStatusFilterAdapter(PositionCallback<GroupStatusFilterType> listener) {
        this.filterListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder filterViewHolder, int position) {
        GroupStatusFilterType type = filterTypes[position];
        // The selected view state lets the cell's state-aware drawables mark the active chip.
        filterViewHolder.itemView.setSelected(selectedFilter == type ? true : false);

        switch (type) {
            case OPEN:
                filterViewHolder.titleText.setText(R.string.available);
                break;
            case INVITED:
                filterViewHolder.titleText.setText(R.string.invited);
                break;
            case REQUESTED:
                filterViewHolder.titleText.setText(R.string.requested);
                break;
            // ALL_GROUPS, and any constant without its own case, gets the all-groups label.
            case ALL_GROUPS:
            default:
                filterViewHolder.titleText.setText(R.string.all_groups);
                break;
        }
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        final View groupProgramCat = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_workout_program_cat, parent, false);
        return new FilterViewHolder(groupProgramCat);
    }

    @Override
    public int getItemCount() {
        return filterTypes.length;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        CardView cardView;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.layout_cat_title);
            titleText = itemView.findViewById(R.id.tv_cat_title);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {

            int position = getLayoutPosition();
            // Ignores clicks while the row has no layout position, for example during removal.
            if (position == RecyclerView.NO_POSITION) return;
            GroupStatusFilterType type = filterTypes[position];

            // Only a change of filter counts; the listener is called with no null check, so the
            // constructor needs a non-null one.
            if (selectedFilter != type) {
                selectedFilter = type;
                notifyDataSetChanged();
                filterListener.accept(type, position);
            }
        }
    }

    public interface ItemClickListener {
        void onItemSelected(CommonModel groupSubCategory, int position);
    }

}
