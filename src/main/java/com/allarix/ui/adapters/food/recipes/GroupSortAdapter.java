/*
 * Lists groups of recipe sort options, each cell holding a title and a nested two-column grid of
 * sort types. A single selected type, stored as a RecipesSortType ordinal, is shared by every
 * group. Each bind builds a fresh RecipesSortAdapter given that ordinal as its selected position,
 * with selectSortType as its callback. Picking a type in any group records the ordinal, rebinds
 * all groups so the others lose their highlight, and only then tells the listener. When the
 * language context reports Arabic, the grids lay out right-to-left.
 */
package com.allarix.ui.adapters.food.recipes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.recipes.GroupSortRecipe;
import com.allarix.models.recipes.RecipesSortType;
import com.allarix.utils.RtlGridLayoutManager;

import java.util.ArrayList;

public class GroupSortAdapter extends RecyclerView.Adapter<GroupSortAdapter.GroupSortViewHolder> {

    public interface SortTypeListener{
        void onSortTypeChanged(RecipesSortType type);
    }

    private ArrayList<GroupSortRecipe> groups;
    /**
     * -1 means no selection; the value is passed unchanged to every nested adapter as its selected
     * position.
     */
    private int selectedType = -1;

    private SortTypeListener listener;

    public GroupSortAdapter(ArrayList<GroupSortRecipe> groups, SortTypeListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    public GroupSortAdapter(ArrayList<GroupSortRecipe> groups) {
        this.groups = groups;
    }

    private void selectSortType(RecipesSortType type){
        // notifyDataSetChanged rebuilds every group, which clears the mark in a group that held
        // the earlier choice; the listener is told after the refresh.
        this.selectedType = type.ordinal();
        notifyDataSetChanged();
        if (listener != null){
            listener.onSortTypeChanged(type);
        }
    }

    public void setListener(SortTypeListener listener) {
        this.listener = listener;
    }

    /**
     * This does not notify, so it takes effect on the next bind; call it before attaching the
     * adapter or refresh afterwards.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupSortViewHolder holder, int position) {
        GroupSortRecipe sortRecipe = groups.get(position);

        if (sortRecipe != null){
            holder.titleView.setText(sortRecipe.getTitle());
            // A new nested adapter is made on every bind, so it always reflects the current
            // selectedType, and its clicks route back through selectSortType.
            RecipesSortAdapter adapter = new RecipesSortAdapter(sortRecipe.getRecipesSortTypes(),
                    this::selectSortType);
            adapter.setSelectedPosition(selectedType);

            if (LanguageContext.getInstance(holder.itemView.getContext()).isArabic()) {
                // Two spans, with isLayoutRTL forced to true so the first column sits on the
                // right.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2) {
                    @Override
                    protected boolean isLayoutRTL() {
                        return true;
                    }
                };
                holder.sortList.setLayoutManager(gridLayoutManager);
            }else holder.sortList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));

            holder.sortList.setAdapter(adapter);
            holder.sortList.setHasFixedSize(true);
        }
    }

    @NonNull
    @Override
    public GroupSortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_group_sort_workout, parent, false);
        return new GroupSortViewHolder(view);
    }

    class GroupSortViewHolder extends RecyclerView.ViewHolder{

        RecyclerView sortList;
        TextView titleView;

        private GroupSortViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            sortList = itemView.findViewById(R.id.rv_sor_type_list);

            RecyclerView.LayoutManager layoutManager;
            // This initial layout manager is the only one for holders whose group entry is null,
            // because bind replaces it only for non-null entries.
            if (LanguageContext.getInstance(itemView.getContext()).isArabic()) {
                layoutManager = new RtlGridLayoutManager(itemView.getContext(), 2);
            }else layoutManager = new GridLayoutManager(itemView.getContext(), 2);

            sortList.setLayoutManager(layoutManager);
        }
    }
}
