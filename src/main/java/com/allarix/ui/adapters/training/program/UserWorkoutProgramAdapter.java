/*
 * Lists the user's workout programs as cards with a cover thumbnail, a title, a progress bar and a
 * summary text. The summary differs between completed and in-progress programs. setWorkouts copies
 * the given entries into the adapter's own list and redraws every row. A tap reports the entry and
 * its layout position through PositionCallback. Entries that are null or no longer valid Realm
 * objects are skipped when binding.
 */
package com.allarix.ui.adapters.training.program;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.utils.PositionCallback;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UserWorkoutProgramAdapter extends RecyclerView.Adapter<UserWorkoutProgramAdapter.UserWorkoutProgramViewHolder> {

    /**
     * This list is owned by the adapter and is only refilled by setWorkouts, so later changes to
     * the caller's list do not show here.
     */
    private final List<UserWorkoutProgramData> workouts = new ArrayList<>();
    private final PositionCallback<UserWorkoutProgramData> itemClickCallback;
    private Realm listener;

    public UserWorkoutProgramAdapter(PositionCallback<UserWorkoutProgramData> itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * The contents are replaced rather than the reference. notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void setWorkouts(List<UserWorkoutProgramData> workouts) {
        this.workouts.clear();
        this.workouts.addAll(workouts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserWorkoutProgramViewHolder holder, int position) {
        UserWorkoutProgramData data = workouts.get(position);
        // isValid is false for a Realm object that was deleted or whose Realm was closed. In that
        // case the row is left unbound.
        if(data == null || !data.isValid()) return;

        // The background is set again on every bind.
        holder.rootView.setBackground(ResourcesCompat.getDrawable(holder.itemView.getContext().getResources(), R.drawable.bg_crect_white, null));

        MediaList list = MediaList.getMediaListSafe(data.realmGet$media());
        String thumbnailUrl = list.getSquareThumbnailUrl();
        // Glide is tied to the cover ImageView, so a recycled cell's load is replaced by the new
        // URL.
        Glide.with(holder.coverImage).load(thumbnailUrl).into(holder.coverImage);

        holder.titleView.setText(data.realmGet$title());

        // The status is compared null-safely. A completed program fills the bar to 100 and shows
        // its completion count, with the plural word used only above 1. A count of 3 gives
        // "Completed: 3 times", while a count of 0 or 1 uses the singular word.
        if (Objects.equals(data.realmGet$status(), "completed")) {
            holder.progressBar.setProgress(100);
            holder.descriptionView.setText(holder.itemView.getContext().getString(R.string.completed) + ": " + data.realmGet$completedCount());
            if (data.realmGet$completedCount() > 1) {
                holder.descriptionView.append(" " + holder.itemView.getContext().getString(R.string.times));
            } else {
                holder.descriptionView.append(" " + holder.itemView.getContext().getString(R.string.time));
            }
            // The last completion date is formatted as day/month/year with the holder's
            // English-locale formatter.
            holder.subtitleView.setText(holder.itemView.getContext().getString(R.string.last_date) + ": " + holder.dateFormat.format(data.realmGet$lastCompleteDate()));
        } else {
            holder.progressBar.setProgress(data.realmGet$progress());

            // For Arabic the two numbers are swapped. With nextDay 4 and lengthDays 10, the text
            // reads "10/4", and "4/10" otherwise.
            if(LanguageContext.getInstance(holder.itemView.getContext()).isArabic()) {
                holder.descriptionView.setText(data.realmGet$lengthDays() + "/" + data.realmGet$nextDay());
            } else {
                holder.descriptionView.setText(data.realmGet$nextDay() + "/" + data.realmGet$lengthDays());
            }

            // The plural choice depends on lengthDays, not nextDay, and the word is lowercased
            // with the device locale.
            if (data.realmGet$lengthDays() > 1) {
                holder.descriptionView.append(" " + holder.itemView.getContext().getString(R.string.days).toLowerCase(Locale.getDefault()));
            } else {
                holder.descriptionView.append(" " + holder.itemView.getContext().getString(R.string.day).toLowerCase(Locale.getDefault()));
            }

            // The subtitle is cleared so a recycled cell does not keep a completed program's last
            // date.
            holder.subtitleView.setText("");
        }
    }

    @NonNull
    @Override
    public UserWorkoutProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_user_workout_program, parent, false);

        return new UserWorkoutProgramViewHolder(v);
    }

    public class UserWorkoutProgramViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView titleView;
        TextView descriptionView;
        TextView subtitleView;
        ProgressBar progressBar;
        View rootView;
        /**
         * Each holder has its own formatter, so no SimpleDateFormat instance is shared between
         * rows.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        private void onItemClicked(View view) {
            // While a layout is pending or the row has been removed, the position is NO_POSITION
            // and the tap is ignored.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            itemClickCallback.accept(workouts.get(getLayoutPosition()), getLayoutPosition());
        }

        private UserWorkoutProgramViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_wkoutlist_cover);
            titleView = itemView.findViewById(R.id.tv_workout_program_title);
            descriptionView = itemView.findViewById(R.id.tv_workout_program_description);
            subtitleView = itemView.findViewById(R.id.tv_workout_program_description2);
            progressBar = itemView.findViewById(R.id.program_progress);
            rootView = itemView.findViewById(R.id.ll_root_wkoutlist);

            rootView.setOnClickListener(this::onItemClicked);
        }
    }
}
