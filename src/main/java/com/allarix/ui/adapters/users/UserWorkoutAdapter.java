/*
 * Shows completed workouts as image cells, each loading the workout's thumbnail with a placeholder
 * and a focus-crop transformation. A tap on any cell calls the single WorkoutCallback and does not
 * say which workout was tapped. A null list shows no cells.
 */
package com.allarix.ui.adapters.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.firebase.UserWorkoutCompleted;
import com.allarix.utils.FocusCropTransformation;

import java.util.ArrayList;

public class UserWorkoutAdapter extends RecyclerView.Adapter<UserWorkoutAdapter.WorkoutViewHolder> {

    private Context context;
    private WorkoutCallback callback;
    private ArrayList<UserWorkoutCompleted> workouts;

    public UserWorkoutAdapter(Context context, ArrayList<UserWorkoutCompleted> workouts) {

        this.context = context;
        this.workouts = workouts;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 cells, so the list may be left unset.
        return workouts != null ? workouts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWorkoutAdapter.WorkoutViewHolder holder, int position) {

        UserWorkoutCompleted workout = workouts.get(position);
        // For a null entry no image is loaded, so the cell's image stays as it was from its
        // previous binding.
        if (workout != null) {

            // Glide is tied to the adapter's context rather than the cell's, with the placeholder
            // shown until the thumbnail arrives.
            Glide.with(this.context)
                    .load(workout.getThumbUrl())
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(this.context, 0.0f, 0.0f))
                    .into(holder.coverImage);
        }

        // Set even for null entries; the click carries no position or workout.
        holder.rootLayout.setOnClickListener(view -> onItemClicked(view));
    }

    @NonNull
    @Override
    public UserWorkoutAdapter.WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_userfrndwkout, parent, false);
        return new UserWorkoutAdapter.WorkoutViewHolder(view);
    }

    /**
     * Does nothing when no callback has been set.
     */
    private void onItemClicked(View view) {
        if (callback != null) {
            callback.onWorkoutsClicked();
        }
    }

    public void setCallback(WorkoutCallback callback) {
        this.callback = callback;
    }

    class WorkoutViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        LinearLayout rootLayout;

        public WorkoutViewHolder(@NonNull View view) {
            super(view);

            coverImage = view.findViewById(R.id.iv_user);
            rootLayout = view.findViewById(R.id.ll_usrfrnd_root);
        }
    }

    public interface WorkoutCallback {
        void onWorkoutsClicked();
    }
}
