/*
 * Lists workout programs as full-width 16:9 cards with a title, a days-and-level subtitle, a
 * progress bar and a start button driven by the user's saved progress. The program list is fixed
 * at construction and must be non-null. Per-user progress arrives later through setProgramData,
 * which refreshes every row, and findProgramData matches it to programs by id. Card taps send the
 * program id and button taps send the program to the WorkoutProgramListener, but only while the
 * program reports isValid true. Each bind opens and closes its own default Realm to look up the
 * experience-level title.
 */
package com.allarix.ui.adapters.training.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.List;

public class WorkoutProgramAdapter2 extends RecyclerView.Adapter<WorkoutProgramAdapter2.WorkoutProgramViewHolder>{
    private Context context;
    private List<WorkoutProgram> programs;
    private List<UserWorkoutProgramData> programData;
    private WorkoutProgramListener listener;

    public WorkoutProgramAdapter2(Context context, List<WorkoutProgram> programs){
        this.context = context;
        this.programs = programs;
    }

    public void setProgramData(List<UserWorkoutProgramData> programData){
        this.programData = programData;
        notifyDataSetChanged();
    }

    public void setListener(WorkoutProgramListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so programs must be non-null from the constructor onward.
        return programs.size();
    }

    @NonNull
    @Override
    public WorkoutProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_workout_program_list, parent, false);
        return new WorkoutProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutProgramViewHolder holder, int position) {
        final WorkoutProgram model = programs.get(position);
        // Rows whose program is null or no longer valid are not bound.
        if (model != null && model.isValid()) {
            String coverUrl = MediaList.getMediaListSafe(model.realmGet$media()).getThumbnailOrNewUrl();
            Glide.with(context)
                    .load(coverUrl)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .thumbnail(0.1f)
                    .into(holder.cover);
            // A null or empty title is shown as an empty string.
            holder.title.setText(!StringUtils2.isEmpty(model.realmGet$title())? model.realmGet$title() : "");

            String subtitle = "";
            if (model.realmGet$lengthInDays() > 0) {
                // With lengthInDays 30 the result is "30", a space, then the days string. Zero or
                // a negative value leaves the subtitle empty.
                subtitle = String.valueOf(model.realmGet$lengthInDays()).concat(" ".concat(context.getString(R.string.days)));
            }

            String levelTitle = "";
            // A Realm is opened for each bind and closed in finally, so it is released even if
            // getTitle throws.
            Realm localRealm = Realm.getDefaultInstance();
            try{
                levelTitle = ExperienceLevel.getTitle(localRealm, model.realmGet$experienceLevelId());
            } finally {
                localRealm.close();
            }

            // When both parts are non-empty, they are joined with " | ". When only the level is
            // present, it stands alone. When only the days part is present, it is kept as is. When
            // neither is present, the subtitle stays empty.
            if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(levelTitle)) {

                subtitle = subtitle.concat(" | ".concat(levelTitle));
            } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(levelTitle)) {
                subtitle = subtitle.concat(levelTitle);
            }

            UserWorkoutProgramData pData = findProgramData(model.realmGet$id());

            // A missing progress entry counts as 0. Math.round turns 0.4 into 0, which hides the
            // bar, and 0.5 into 1, which shows it.
            float progress = pData != null ? pData.realmGet$progress(): 0;
            int progressNumber = Math.round(progress);
            if (progressNumber > 0) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(progressNumber);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }

            holder.subtitle.setText(subtitle);

            // With nextDay 3, "%@" in the go-to-day string becomes "3". A nextDay of 1 or less, or
            // no entry, shows the start string.
            String newBtnText = pData != null && pData.realmGet$nextDay() > 1
                    ? context.getString(R.string.go_to_day).replace("%@", String.valueOf(pData.realmGet$nextDay()))
                    : context.getString(R.string.start);
            holder.startButton.setText(newBtnText);

            holder.layout.setOnClickListener(v -> onProgramClicked(model, v));
            holder.startButton.setOnClickListener(v -> onStartClicked(model, v));
        }
    }

    /**
     * Returns the first entry whose programId matches, or null when none matches or no progress
     * list has been set yet.
     */
    public UserWorkoutProgramData findProgramData(int programId){
        if (programData != null){
            for (UserWorkoutProgramData pData: programData){
                if (pData.realmGet$programId() == programId) {
                    return pData;
                }
            }
        }
        return null;
    }

    /**
     * Program Click
     * @param model - the model
     * @param view - the view
     */
    private void onProgramClicked(WorkoutProgram model, View view){
        // Taps on a program that is no longer valid are ignored.
        if (listener != null && model.isValid()) {
            listener.onProgramClick(model.realmGet$id());
        }
    }

    /**
     * Start Click
     * @param model - the model
     * @param v - the view
     */
    private void onStartClicked(WorkoutProgram model, View v) {
        if (listener != null && model.isValid()) {
            listener.onStartClick(model);
        }
    }

    class WorkoutProgramViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        TextView title;
        TextView subtitle;
        RelativeLayout layout;
        ProgressBar progressBar;
        Button startButton;

        /**
         * Computed once per holder from the screen width.
         */
        private int coverHeight;

        WorkoutProgramViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.img_workout_program);
            title = itemView.findViewById(R.id.title_workout_program);
            subtitle = itemView.findViewById(R.id.subtitle_workout_program);
            layout = itemView.findViewById(R.id.layout_workout_program);
            progressBar = itemView.findViewById(R.id.program_progress);
            startButton = itemView.findViewById(R.id.btn_program_start);
            title.setShadowLayer(2, 1, 1, 0x88000000);
            subtitle.setShadowLayer(2, 1, 1, 0x88000000);

            // For Arabic, the bar is rotated 180 degrees so it fills from the opposite side.
            if (LanguageContext.getInstance(context).isArabic()) {
                progressBar.setRotation(180);
            }

            float density = context.getResources().getDisplayMetrics().density;
            // Converts 40 dp to pixels, rounded to the nearest pixel: density 2.75 gives 110.5,
            // which is cast to 110.
            int dpFactor = (int)((40 * density) + 0.5f);

            int width = AppUtils.getScreenSize(context)[0] - (dpFactor);
            // With a first screen-size value of 1080, the width is 1080 - 110 = 970 and the height
            // is 8730 / 16 = 545, since integer division runs before the Double wrap.
            coverHeight = Double.valueOf((width * 9) / 16).intValue();

            ViewGroup.LayoutParams params = cover.getLayoutParams();
            params.height = coverHeight;
            params.width = width;
            cover.setLayoutParams(params);
        }
    }

    public interface WorkoutProgramListener {
        void onProgramClick(int programId);
        void onStartClick(WorkoutProgram program);
    }
}
