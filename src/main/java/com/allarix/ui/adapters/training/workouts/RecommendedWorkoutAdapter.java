/*
 * Lists recommended workouts, showing for each one the weekday name, a cover image, the title, the
 * duration and a lock for paid workouts when the user has no subscription. One weekday formatter,
 * built from the first holder's context, and one shared Calendar are reused by every bind. A tap
 * on a cell's workout layout passes the workout at that layout position to the listener given at
 * construction.
 */
package com.allarix.ui.adapters.training.workouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.RecommendedWorkout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class RecommendedWorkoutAdapter extends RecyclerView.Adapter<RecommendedWorkoutAdapter.RecommendedWorkoutViewHolder> {
    private List<RecommendedWorkout> workouts;

    private RecommendedWorkoutListener listener;

    private SimpleDateFormat dateFormat;
    /**
     * A reused scratch Calendar: each bind sets it to the workout's day and then reads both the
     * weekday and the day of month from it.
     */
    private Calendar calendar = Calendar.getInstance();

    public RecommendedWorkoutAdapter(List<RecommendedWorkout> items, RecommendedWorkoutListener listener) {
        this.listener = listener;

        workouts = items;
    }

    class RecommendedWorkoutViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        FrameLayout selectedFrame;
        ImageView lockImage;
        TextView dayText;
        TextView title;
        TextView subtitle;

        public RecommendedWorkoutViewHolder(View view) {
            super(view);

            // Built by the first holder because the adapter has no context of its own. "EEEE"
            // gives the full weekday name in the locale from LanguageContext, for example "Monday"
            // for a Monday timestamp in English.
            if (dateFormat == null)
                dateFormat = new SimpleDateFormat("EEEE",
                        LanguageContext.getInstance(view.getContext()).getLocale());

            this.dayText = view.findViewById(R.id.tv_recommended_day);
            this.image = view.findViewById(R.id.img_workout);
            this.selectedFrame = view.findViewById(R.id.frame_selected);
            this.lockImage = view.findViewById(R.id.lock_image);
            this.title = itemView.findViewById(R.id.title_workout);
            this.subtitle = itemView.findViewById(R.id.subtitle_workout);

            view.findViewById(R.id.layout_workout).setOnClickListener((v) -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // getLayoutPosition is NO_POSITION while the holder is detached or removed; the tap is
            // ignored then.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            listener.onWorkoutSelected(workouts.get(getLayoutPosition()));
        }
    }

    @NonNull
    @Override
    public RecommendedWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendedWorkoutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recommended_workout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedWorkoutViewHolder holder, int position) {
        RecommendedWorkout w = workouts.get(position);

        // The day is read as epoch milliseconds into the shared Calendar, which both the weekday
        // text and the highlight check below depend on.
        calendar.setTimeInMillis(w.realmGet$day());
        String dayString = dateFormat.format(calendar.getTime());
        holder.dayText.setText(dayString);

        // This uses the media's default image URL, not the thumbnail URL the other adapters load.
        String coverUrl = MediaList.getMediaListSafe(w.realmGet$media())
                .getDefaultImageUrl();

        Glide.with(holder.itemView.getContext())
                .load(coverUrl)
                .into(holder.image);

        // An empty title is replaced with "", so a recycled cell never keeps the previous title.
        holder.title.setText(!StringUtils2.isEmpty(w.realmGet$title()) ? w.realmGet$title() : "");

        String duration = AppUtils.formatMinutes(holder.itemView.getContext(), w.realmGet$lengthInSeconds());

        holder.subtitle.setText(duration);

        // Only the day-of-month numbers are compared, so the cell for the 5th is highlighted on
        // any 5th.
        holder.selectedFrame.setVisibility(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                == calendar.get(Calendar.DAY_OF_MONTH) ? View.VISIBLE : View.INVISIBLE);

        // Same lock rule as the downloaded list, but here only the lock overlay toggles; the cover
        // is loaded either way.
        if (w.isPaid() && !UserSessionManager.getInstance(holder.itemView.getContext()).isSubscribed()) {
            holder.lockImage.setVisibility(View.VISIBLE);
        } else {
            holder.lockImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list is read directly with no null check, so it must be non-null.
        return workouts.size();
    }

    public interface RecommendedWorkoutListener {
        void onWorkoutSelected(RecommendedWorkout w);
    }
}
