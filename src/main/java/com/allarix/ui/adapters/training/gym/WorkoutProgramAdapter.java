/*
 * Binds gym programs, held as Realm objects, into full-width list cards that also show the user's
 * progress and a start button. Each bind builds a subtitle from the day count and an
 * experience-level title. It then looks up the program's UserGymProgramData through
 * findProgressData to drive the progress bar and the start button text. Progress arrives
 * separately through setProgressData, which rebinds every row. Card taps report the program id and
 * start-button taps report the program object to the ProgramActionListener, each only while the
 * program is still valid.
 */
package com.allarix.ui.adapters.training.gym;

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
import com.allarix.models.gym_programs.GymProgram;
import com.allarix.models.user.UserGymProgramData;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.List;

/**
 * RecyclerView adapter for displaying gym workout programs.
 * Displays program image, title, duration/difficulty, and progress.
 * Supports start button for continuing programs.
 */
public class WorkoutProgramAdapter extends RecyclerView.Adapter<WorkoutProgramAdapter.ProgramViewHolder> {
    /**
     * Used for inflation, Glide, string resources and the Arabic check in every holder; holders
     * read it through the outer instance.
     */
    private Context context;
    private List<GymProgram> programs;
    /**
     * Null until setProgressData is called; until then findProgressData returns null and every
     * progress bar is hidden.
     */
    private List<UserGymProgramData> progressData;
    private ProgramActionListener listener;


    public WorkoutProgramAdapter(Context context, List<GymProgram> programs) {
        this.context = context;
        this.programs = programs;
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the stored context rather than the parent's, with attachToRoot false
        // because RecyclerView attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_workout_program_list, parent, false);
        return new ProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        var program = programs.get(position);

        // A null or invalid program leaves the recycled holder showing its previous item.
        if (program == null || !program.isValid()) {
            return;
        }

        // Load program image
        MediaList mediList = MediaList.getMediaListSafe(program.realmGet$media());
        String imageUrl = mediList.getDefaultImageUrl();
        Glide.with(context).load(imageUrl).transform(new FocusCropTransformation(context, 0.0f, 0.0f)).thumbnail(0.1f).into(holder.image);

        // Set title
        holder.title.setText(StringUtils2.isEmpty(program.realmGet$title()) ? "" : program.realmGet$title());

        // Set subtitle (days and experience level)
        var subtitle = "";

        if (program.realmGet$lengthInDays() > 0) {
            subtitle = String.valueOf(program.realmGet$lengthInDays()).concat(" ").concat(context.getString(R.string.days));
        }

        // Get experience level title
        String experienceLevelTitle;
        // Opened per bind and closed right after the title lookup, so no Realm instance outlives
        // this call.
        try (Realm realm = Realm.getDefaultInstance()) {
            experienceLevelTitle = ExperienceLevel.getTitle(
                    realm, program.realmGet$experienceLevelId()
            );
        }

        // With both parts the result is "30 <days> | <level title>"; with no day count only the
        // level title is used; with no level title the days part stands alone.
        if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(experienceLevelTitle)) {
            subtitle = subtitle.concat(" | ").concat(experienceLevelTitle);
        } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(experienceLevelTitle)) {
            subtitle = subtitle.concat(experienceLevelTitle);
        }

        // Show progress if available
        var pData = findProgressData(program.realmGet$id());
        // Missing progress data counts as 0. The stored value is rounded, so 0.4 becomes 0 and
        // hides the bar, while 37.6 shows as 38.
        var progress = pData != null ? Math.round(pData.realmGet$progress()) : 0;

        if (progress > 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(progress);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        // Set subtitle
        holder.subtitle.setText(subtitle);

        // Set start button text based on progress
        var startButtonText = context.getString(R.string.start);
        // With no progress data, or nextDay 1 or lower, the start label stays. From day 2 on, the
        // "%@" placeholder in the go_to_day string is replaced by the day, e.g. nextDay 3 inserts
        // "3".
        if (pData != null && pData.realmGet$nextDay() > 1) {
            startButtonText = context.getString(R.string.go_to_day).replace("%@", String.valueOf(pData.realmGet$nextDay()));
        }
        holder.startButton.setText(startButtonText);

        // Handle card click
        holder.layout.setOnClickListener(w -> handleCardClick(program, w));

        // Handle start button click
        holder.startButton.setOnClickListener(w -> handleStartClick(program, w));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * Set listener for program actions
     */
    public void setListener(ProgramActionListener listener) {
        this.listener = listener;
    }

    /**
     * Update progress data for loaded programs
     */
    public void setProgressData(List<UserGymProgramData> progressData) {
        // Replaces the list reference and rebinds all rows, since any row's progress bar or button
        // text may change.
        this.progressData = progressData;
        notifyDataSetChanged();
    }

    /**
     * Find progress data for a program
     */
    public UserGymProgramData findProgressData(int programId) {
        // Linear scan that returns the first entry whose programId matches. It returns null when
        // no list is set or nothing matches, and binding treats that as no progress.
        if (progressData == null) {
            return null;
        }

        for (var pData : progressData) {
            if (pData.realmGet$programId() == programId) {
                return pData;
            }
        }

        return null;
    }

    /**
     * Handle card click - open program
     */
    private void handleCardClick(GymProgram program, View view) {
        // The click lambdas capture the program bound to the row, and validity is rechecked at tap
        // time because the Realm object may have been deleted since binding. With no listener the
        // tap is ignored.
        if (listener != null && program.isValid()) {
            listener.onProgramOpened(program.realmGet$id());
        }
    }

    /**
     * Handle start button click - start program
     */
    private void handleStartClick(GymProgram program, View view) {
        if (listener != null && program.isValid()) {
            listener.onProgramStart(program);
        }
    }

    /**
     * ViewHolder for workout program cells
     */
    class ProgramViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView subtitle;
        RelativeLayout layout;
        ProgressBar progressBar;
        Button startButton;
        private int cellHeight;

        /**
         * Each holder mirrors the progress bar for Arabic and sizes its image once from the screen
         * width.
         */
        ProgramViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_workout_program);
            title = itemView.findViewById(R.id.title_workout_program);
            subtitle = itemView.findViewById(R.id.subtitle_workout_program);
            layout = itemView.findViewById(R.id.layout_workout_program);
            progressBar = itemView.findViewById(R.id.program_progress);
            startButton = itemView.findViewById(R.id.btn_program_start);

            // Set shadow for text readability
            title.setShadowLayer(2, 1, 1, 0x88000000);
            subtitle.setShadowLayer(2, 1, 1, 0x88000000);

            // Handle RTL for progress bar
            if (LanguageContext.getInstance(context).isArabic()) {
                // Rotating by 180 degrees makes the bar fill from the right.
                progressBar.setRotation(180);
            }

            // Calculate card dimensions
            int spaceBetweenCells = 40;
            float scale = context.getResources().getDisplayMetrics().density;
            // 40 dp is converted to pixels with rounding: at density 2.625, 40*2.625+0.5 = 105.5,
            // truncated to 105 px.
            int dpAsPixels = (int) (spaceBetweenCells * scale + 0.5f);
            int cellWidth = AppUtils.getScreenSize(context)[0] - dpAsPixels;
            // The height is 9/16 of the width by integer division. A 1080 px screen gives 1080 -
            // 105 = 975 px wide and 975*9/16 = 548 px high; the Double conversion keeps that
            // truncated value.
            cellHeight = Double.valueOf((cellWidth * 9) / 16).intValue();

            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.height = cellHeight;
            params.width = cellWidth;
            image.setLayoutParams(params);
        }
    }

    /**
     * Listener for program actions
     */
    public interface ProgramActionListener {
        /**
         * Called when user taps on program card
         * @param programId the program ID to open
         */
        void onProgramOpened(int programId);

        /**
         * Called when user taps Start button
         * @param program the program to start
         */
        void onProgramStart(GymProgram program);
    }
}
