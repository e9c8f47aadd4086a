/*
 * Lists sort option groups as rows, each with a title and a nested two-column grid of sort types.
 * One selectedType, the ordinal of the chosen GroupsSortType, is shared by every group. A pick in
 * any nested grid records it, rebinds all rows so each nested grid marks the same option, and then
 * tells the listener. Grid direction follows whether LanguageContext reports Arabic.
 */
package com.allarix.ui.adapters.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.group.GroupSortGroup;
import com.allarix.models.group.GroupsSortType;
import com.allarix.utils.RtlGridLayoutManager;

import java.util.ArrayList;

public class GroupSortAdapter extends RecyclerView.Adapter<GroupSortAdapter.SortViewHolder> {

    private ArrayList<GroupSortGroup> groups;
    private SortTypeListener listener;
    /**
     * Ordinal of the chosen GroupsSortType, or -1 until one is picked or set; each nested adapter
     * receives it as its selected position.
     */
    private int selectedType = -1;

    public GroupSortAdapter(ArrayList<GroupSortGroup> groups) {
        this.groups = groups;
    }

    public GroupSortAdapter(ArrayList<GroupSortGroup> groups, SortTypeListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    public void setListener(SortTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify, so rows already bound keep their old selection until they are next bound.
     */
    public void setSelectedType(int selected) {
        this.selectedType = selected;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, int position) {
        GroupSortGroup g = groups.get(position);
        // A null group leaves the row as it was last bound.
        if (g != null) {
            holder.titleText.setText(g.getTitle());

            // A fresh nested adapter on every bind picks up the current selectedType, which is how
            // a change in one group shows in all of them.
            GroupsSortTypeAdapter adapter = new GroupsSortTypeAdapter(g.getSortTypes(), (type) -> onSortTypeSelected(type));
            adapter.setSelectedPosition(this.selectedType);

            boolean isArabic = LanguageContext.getInstance(holder.itemView.getContext()).isArabic();

            if (isArabic) {
                // For Arabic, a GridLayoutManager that reports RTL lays the two columns out right
                // to left; this replaces the manager set in the holder constructor.
                GridLayoutManager lm = new GridLayoutManager(holder.itemView.getContext(), 2) {
                    @Override
                    protected boolean isLayoutRTL() {
                        return true;
                    }
                };
                holder.optionsList.setLayoutManager(lm);
            } else {
                holder.optionsList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            }

            holder.optionsList.setAdapter(adapter);
            holder.optionsList.setHasFixedSize(true);
        }
    }

    private void onSortTypeSelected(GroupsSortType type) {
        // For example, picking the third constant stores 2, and every nested grid then highlights
        // that option after the rebind below.
        selectedType = type.ordinal();

        // Rebinds before the listener runs, so the highlight moves even if the listener is slow or
        // throws.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSortTypeChanged(type);
        }
    }

    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_group_sort_workout, parent, false);
        return new SortViewHolder(cellView);
    }

    class SortViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        RecyclerView optionsList;

        private SortViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            optionsList = itemView.findViewById(R.id.rv_sor_type_list);
            // The starting layout manager; onBindViewHolder replaces it on each bind.
            optionsList.setLayoutManager(LanguageContext.getInstance(itemView.getContext()).isArabic() ? new RtlGridLayoutManager(itemView.getContext(), 2) : new GridLayoutManager(itemView.getContext(), 2));
        }
    }

    public interface SortTypeListener {

        void onSortTypeChanged(GroupsSortType type);
    }
}
