/*
 * Shows a row of numbered cells, one per alternative workout, marks the cell at the chosen index
 * as selected and reports taps by position. The chosen index is fixed when the adapter is built,
 * and a tap only calls the listener, so the owner has to rebuild or rebind the adapter to move the
 * highlight.
 */
package com.allarix.ui.adapters.training.gym;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.gym_programs.GymProgramWorkout;

import java.util.List;

public class AlternativeWorkoutAdapter extends RecyclerView.Adapter<AlternativeWorkoutAdapter.AlternativeViewHolder> {

    private Context context;
    private List<GymProgramWorkout> workouts;
    private OnPositionClickListener listener;

    /**
     * Index of the highlighted cell, where 0 is the first alternative. Taps do not change it.
     */
    private int selectedPosition = 0;

    public AlternativeWorkoutAdapter(Context context, List<GymProgramWorkout> workouts, int selectedPosition) {
        this.workouts = workouts;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Must be called before the RecyclerView creates view holders, because each holder attaches
     * its click handler only if a listener is already set when it is created.
     */
    public void setOnPositionClickListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return workouts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlternativeViewHolder holder, int position) {

        holder.itemView.setSelected(selectedPosition == position);

        // Cells show 1-based numbers, so the third alternative, at position 2, reads 3.
        holder.titleView.setText(String.valueOf(position + 1));
    }

    @NonNull
    @Override
    public AlternativeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cell_alternative_gym_program, parent, false);

        return new AlternativeViewHolder(view);
    }

    class AlternativeViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        private AlternativeViewHolder(View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);

            if (listener != null) {

                itemView.setOnClickListener(this::onItemClick);
            }
        }

        private void onItemClick(View view) {

            // Reports the position the cell holds in the current layout, not the position it was
            // bound with.
            listener.onPositionClick(getLayoutPosition());
        }
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position);
    }
}
