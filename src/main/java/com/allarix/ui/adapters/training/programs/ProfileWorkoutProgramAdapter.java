/*
 * Shows a user's workout programs as cards with a 16:9 cover and a button whose text depends on
 * saved progress. The host supplies the program list and the per-user progress list through
 * setters. onBindViewHolder pairs each program with its progress entry by program id through
 * findProgramData. Card taps go to the registered ProfileProgramClickListener, if one is set. The
 * setters do not notify the RecyclerView, so the caller must trigger a refresh after changing
 * either list.
 */
package com.allarix.ui.adapters.training.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.utils.AppUtils;

import java.util.List;

public class ProfileWorkoutProgramAdapter extends RecyclerView.Adapter<ProfileWorkoutProgramAdapter.ProfileProgramViewHolder>{

    /**
     * Used for inflation, image loading, string lookup and sizing in the view holder; setContext
     * affects later binds and newly created holders.
     */
    private Context context;
    private List<WorkoutProgram> programs;
    private ProfileProgramClickListener listener;
    /**
     * Per-user progress entries. This list must be set before any row with a non-null program
     * binds, because findProgramData iterates it directly.
     */
    private List<UserWorkoutProgramData> programData;

    public ProfileWorkoutProgramAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setListener(ProfileProgramClickListener listener){
        this.listener = listener;
    }

    public void setProgramData(List<UserWorkoutProgramData> programData){
        this.programData = programData;
    }

    public void setPrograms(List<WorkoutProgram> programs){
        this.programs = programs;
    }

    @Override
    public int getItemCount() {
        // A null program list is treated as empty rather than as an error.
        return programs != null ? programs.size(): 0;
    }

    @NonNull
    @Override
    public ProfileProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_profile_workout_program, parent, false);
        return new ProfileProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileProgramViewHolder holder, int position) {
        final WorkoutProgram model  = programs.get(position);
        if (model != null){
            // Glide first shows a 10%-scale preview, then the full thumbnail-or-new image.
            String newImageUrl = MediaList.getMediaListSafe(model.realmGet$media()).getThumbnailOrNewUrl();
            Glide.with(context)
                    .load(newImageUrl)
                    .thumbnail(0.1f)
                    .into(holder.cover);

            holder.workoutData.setVisibility(View.VISIBLE);

            UserWorkoutProgramData pData = findProgramData(model.realmGet$id());

            // With nextDay 3, "%@" in the go-to-day string becomes "3". A nextDay of 1 or less, or
            // no progress entry, falls back to the start string.
            String newBtnText = pData != null && pData.realmGet$nextDay() > 1
                    ? context.getString(R.string.go_to_day).replace("%@", String.valueOf(pData.realmGet$nextDay()))
                    : context.getString(R.string.start);
            holder.startDay.setText(newBtnText);

            // The lambda captures the program bound here, so the tap reports that program.
            holder.layout.setOnClickListener(v -> onStartClicked(model, v));
        }
    }

    /**
     * Linear search that returns the first entry whose programId matches, or null. When ids are
     * duplicated, the earliest entry wins.
     */
    public UserWorkoutProgramData findProgramData(int programId){
        for (UserWorkoutProgramData pData: programData){
            if (pData.realmGet$programId() == programId) {
                return pData;
            }
        }
        return null;
    }

    public class ProfileProgramViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        RelativeLayout layout;
        RelativeLayout workoutData;
        ImageView lockIcon;
        TextView startDay;

        private ProfileProgramViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.img_workout_program);

            lockIcon = itemView.findViewById(R.id.img_lock);
            // The lock icon is hidden once when the holder is created and is never shown by this
            // adapter.
            lockIcon.setVisibility(View.GONE);

            layout = itemView.findViewById(R.id.layout_workout_program);
            workoutData = itemView.findViewById(R.id.rl_workout_data);
            startDay = itemView.findViewById(R.id.tv_start_day);

            // Half the screen width minus a fixed margin, at a 16:9 ratio
            int screenWidth = AppUtils.getScreenSize(context)[0]/2 - 200;
            // Integer division runs before the Double wrap, so the height is truncated: a width of
            // 340 gives 3060 / 16 = 191.
            int vHeight = Double.valueOf((screenWidth * 9)/16).intValue();

            ViewGroup.LayoutParams params = cover.getLayoutParams();
            params.width = screenWidth;
            params.height = vHeight;
            cover.setLayoutParams(params);
        }
    }

    /**
     * The clicked view is ignored, and nothing happens when no listener is set.
     */
    private void onStartClicked(WorkoutProgram program, View view) {
        if (listener != null) {
            listener.onProgramClick(program);
        }
    }

    public interface ProfileProgramClickListener {
        void onProgramClick(WorkoutProgram program);
    }
}
