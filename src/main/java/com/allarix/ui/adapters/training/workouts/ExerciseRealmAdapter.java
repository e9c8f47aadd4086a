/*
 * Binds a live Realm collection of workout exercises to cells showing each exercise's title with
 * its sets and reps. Ids stay stable through the exercise id. setContext must be called before
 * holders are created, because inflation uses the stored context.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ExerciseRealmAdapter extends RealmRecyclerViewAdapter<WorkoutExercise, ExerciseRealmAdapter.ExerciseViewHolder> {
    private Context context;

    public ExerciseRealmAdapter(OrderedRealmCollection<WorkoutExercise> data) {
        // autoUpdate true makes the adapter refresh itself when the Realm collection changes.
        super(data, true);

        setHasStableIds(true);
    }

    class ExerciseViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView sets;
        TextView reps;
        TextView emptyText;

        private ExerciseViewHolder(View view) {
            super(view);

            this.title = view.findViewById(R.id.tv_exercise);
            this.sets = view.findViewById(R.id.tv_sets);
            this.reps = view.findViewById(R.id.tv_reps);
            this.emptyText = view.findViewById(R.id.tv_x);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
        WorkoutExercise exercise = getItem(position);

        if (exercise != null) {
            // title
            holder.title.setText(exercise.realmGet$title());

            // A count of zero or less shows a dash; for example, 3 sets and 0 reps show "3" and
            // "-".
            String sets = exercise.realmGet$sets() > 0 ? String.valueOf(exercise.realmGet$sets()) : "-";
            String reps = exercise.realmGet$reps() > 0 ? String.valueOf(exercise.realmGet$reps()) : "-";

            holder.sets.setText(sets);
            holder.reps.setText(reps);

            // emptyText is written only when both counts are exactly zero; other binds leave its
            // text as it was.
            if (exercise.realmGet$sets() == 0 && exercise.realmGet$reps() == 0)
                holder.emptyText.setText("-");
        }
    }

    @NonNull
    @Override
    public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_workout_exercise_details, parent, false);
        ExerciseViewHolder cellHolder = new ExerciseViewHolder(view);

        return cellHolder;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the exercise's Realm id, matching setHasStableIds in the constructor.
        return getItem(position).realmGet$id();
    }
}
