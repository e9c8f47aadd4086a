/*
 * Shows workout program categories and marks one as selected, matched by id rather than position.
 * Tapping a category with a different id stores that id, redraws every row so only the matching
 * one shows its marker, and then tells CatSelectListener. Tapping the category that is already
 * selected does nothing. selectedId starts at 0, so no row is marked at first unless a category
 * has id 0.
 */
package com.allarix.ui.adapters.training.program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workout_programs.WorkoutProgramCat;

import java.util.List;

public class WorkoutProgramCatAdapter extends RecyclerView.Adapter<WorkoutProgramCatAdapter.WorkoutProgramCatViewHolder> {

    private List<WorkoutProgramCat> categories;
    private CatSelectListener catSelectListener;
    /**
     * This holds a category id, not a list index, so the selection carries over through
     * setCategories whenever a category with the same id is present.
     */
    private int selectedId;
    private boolean showSelection = false;

    public WorkoutProgramCatAdapter(Context context, List<WorkoutProgramCat> categories, CatSelectListener catSelectListener) {
        this.categories = categories;
        this.catSelectListener = catSelectListener;
    }

    public WorkoutProgramCatAdapter(Context context, boolean showSelection, List<WorkoutProgramCat> categories, CatSelectListener catSelectListener) {
        this.categories = categories;
        this.catSelectListener = catSelectListener;
        this.showSelection = showSelection;
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutProgramCatViewHolder holder, int position) {
        WorkoutProgramCat cat = categories.get(position);

        // The marker is shown or hidden on every bind, so recycled rows never keep an old marker.
        if (selectedId == cat.realmGet$id()) holder.selectedView.setVisibility(View.VISIBLE);
        else holder.selectedView.setVisibility(View.GONE);

        holder.titleView.setText(cat.realmGet$title());
    }

    @NonNull
    @Override
    public WorkoutProgramCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkoutProgramCatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_workout_program_cat, parent, false));
    }

    /**
     * The list reference is replaced, not copied, and every row is redrawn.
     */
    public void setCategories(List<WorkoutProgramCat> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class WorkoutProgramCatViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        View selectedView;

        public WorkoutProgramCatViewHolder(@NonNull View itemView) {
            super(itemView);

            selectedView = itemView.findViewById(R.id.selected_view);
            titleView = itemView.findViewById(R.id.tv_cat_title);

            itemView.setOnClickListener(this::onCatClicked);
        }

        private void onCatClicked(View view) {
            int index = getLayoutPosition();
            // NO_POSITION means the row is detached or waiting for layout, and the tap is ignored.
            if(index == RecyclerView.NO_POSITION) return;
            WorkoutProgramCat clickedCat = categories.get(index);

            if(clickedCat.realmGet$id() != selectedId) {
                selectedId = clickedCat.realmGet$id();
                // All rows are redrawn because the position of the previously marked row is not
                // tracked. The listener is called after the redraw has been requested.
                notifyDataSetChanged();

                if(catSelectListener != null) catSelectListener.onCatSelected(clickedCat);
            }
        }

    }

    public interface CatSelectListener {
        void onCatSelected(WorkoutProgramCat cat);
    }
}
