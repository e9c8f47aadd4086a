package com.allarix.ui.adapters.training.workouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list of workout categories, each row holding its own horizontal list of items.
 */
public class WorkoutCategoryAdapter extends RecyclerView.Adapter<WorkoutCategoryAdapter.CategoryViewHolder> {

    /**
     * With 4 or more items "See All" appears, so a category of exactly 4 shows it while one of 3
     * does not.
     */
    private final int maxVisibleItems = 4; // From this many items on, "See All" is shown
    /**
     * Shared by every inner list so item cells scrolled out of one category can be reused in
     * another.
     */
    RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();
    private List<WorkoutCat> categories;
    private final int layoutMode = 1;
    private CategoryClickListener listener;

    public WorkoutCategoryAdapter(List<WorkoutCat> categories) {
        this.categories = categories;
        // Keeps at most one spare view of type 0 in the shared pool, which bounds how many cached
        // item cells are retained.
        sharedViewPool.setMaxRecycledViews(0, 1); // Keep at most one recycled view of type 0

    }

    private void dispatchItemClick(WorkoutCat category, WorkoutCatItem item) {
        // Notify listener when an individual workout item is clicked
        if (listener != null) {
            listener.onWorkoutClicked(category, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // A new item adapter is built on every bind over a copy of the items, so later changes to
        // the category's list do not reach a bound row.
        WorkoutCat category = categories.get(position);

        holder.titleText.setText(category.realmGet$title()); // Set category title
        holder.seeAllText.setVisibility(category.realmGet$workoutCatItems() != null && category.realmGet$workoutCatItems().size() >= maxVisibleItems ? View.VISIBLE : View.GONE); // Show "See All" if needed

        // Setup RecyclerView inside each category
        holder.itemsList.setAdapter(new WorkoutCatItemAdapter(
                category.realmGet$workoutCatItems() == null ? new ArrayList<>() : new ArrayList<>(category.realmGet$workoutCatItems()),
                item -> dispatchItemClick(category, item)
        ));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_wkoutcat_header, parent, false);
        return new CategoryViewHolder(view);
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    // Interface for handling category and workout click events
    public interface CategoryClickListener {
        void onWorkoutClicked(WorkoutCat category, WorkoutCatItem item);
        void onSeeAllClicked(WorkoutCat category);
    }

    /**
     * Layout manager, spacing and pool are set once per holder, because rebinding only swaps the
     * inner adapter.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView seeAllText;
        RecyclerView itemsList;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            // Find UI elements
            titleText = itemView.findViewById(R.id.tv_category_title);
            seeAllText = itemView.findViewById(R.id.tv_workouts_see_all);
            itemsList = itemView.findViewById(R.id.rc_cat_items);

            // Setup the RecyclerView inside the category with horizontal layout
            itemsList.setLayoutManager(new LinearLayoutManager(
                    itemView.getContext(),
                    RecyclerView.HORIZONTAL,
                    LanguageContext.getInstance(itemView.getContext()).isArabic()
            ));

            // Apply spacing between items
            itemsList.addItemDecoration(new SpacingItemDecoration2(
                    (int) AppUtils.dpToPx(itemView.getContext(), 10.0f),
                    (int) AppUtils.dpToPx(itemView.getContext(), 15.0f)
            ));

            // Share one view pool across all category rows
            itemsList.setRecycledViewPool(sharedViewPool);

            // Set click listener for "See All"
            seeAllText.setOnClickListener(this::onSeeAllClick);
        }

        private void onSeeAllClick(View view) {
            // Notify listener when "See All" is clicked for a category
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // Uses the layout position, so a click during a pending data change can point at a
                // neighbouring category.
                listener.onSeeAllClicked(categories.get(getLayoutPosition()));
            }
        }
    }
}
