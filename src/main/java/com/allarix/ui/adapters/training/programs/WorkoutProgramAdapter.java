/*
 * Shows workout programs from an ArrayList as cards with a cropped cover, a title and a subtitle
 * built from the day count and experience level. Card taps are reported to a listener by program
 * id. Each view holder sizes its image from the screen width when it is created. The binder opens
 * a short-lived default Realm instance to look up the level title. Invalid Realm objects are
 * skipped at bind time, leaving their cell as it was.
 */
package com.allarix.ui.adapters.training.programs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;

public class WorkoutProgramAdapter extends RecyclerView.Adapter<WorkoutProgramAdapter.ProgramViewHolder> {
    private ArrayList<WorkoutProgram> programs;

    private ProgramClickListener listener;

    /**
     * Set by each holder's constructor from the screen width, so every holder writes the same
     * value.
     */
    private int imageHeight;

    public WorkoutProgramAdapter(ArrayList<WorkoutProgram> programs) {
        this.programs = programs;
    }

    private void onProgramClicked(WorkoutProgram program, View v) {
        if (listener != null) {
            listener.onProgramClicked(program.realmGet$id());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        final WorkoutProgram program = programs.get(position);

        // isValid rejects Realm objects that were deleted, or whose Realm was closed, after the
        // list was built.
        if (program == null || !program.isValid()) return;

        MediaList mediaList = MediaList.getMediaListSafe(program.realmGet$media());

        String url = mediaList.getThumbnailOrNewUrl();

        // Glide takes the cell's own context here, so this adapter needs no context of its own.
        Glide.with(holder.itemView.getContext()).load(url)
                .transform(new FocusCropTransformation(holder.itemView.getContext(), 0, 0))
                .thumbnail(0.1f)
                .into(holder.thumbnailView);

        // A null or empty title is shown as empty text.
        holder.titleView.setText(StringUtils2.isEmpty(program.realmGet$title()) ? "" : program.realmGet$title());

        // days & ex level
        String subtitle = "";
        if (program.realmGet$lengthInDays() > 0) {
            subtitle += String.valueOf(program.realmGet$lengthInDays()) + " " +
                    holder.itemView.getContext().getString(R.string.days);
        }

        String exTitle;
        // Try-with-resources closes the default Realm instance after the lookup. The title is read
        // into a String first, so it stays usable after the close.
        try (Realm realm = Realm.getDefaultInstance()) {
            exTitle = ExperienceLevel.getTitle(realm, program.realmGet$experienceLevelId());
        }

        // With 30 days and a level title of Beginner, the subtitle is 30, a space, the days
        // string, then " | Beginner". With 0 days it is only the level title, with no level title
        // only the day part, and with neither it is empty.
        if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(exTitle)) {
            subtitle += " | " + exTitle;
        } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(exTitle)) {
            subtitle += exTitle;
        }

        holder.subtitleView.setText(subtitle);

        holder.layoutRoot.setOnClickListener(v -> onProgramClicked(program, v));
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_workout_program, parent, false);

        return new ProgramViewHolder(view);
    }

    public void setOnProgramClickListener(ProgramClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    public interface ProgramClickListener {
        void onProgramClicked(int programId);
    }

    class ProgramViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        TextView titleView;
        TextView subtitleView;
        RelativeLayout layoutRoot;
        ProgressBar progressBar;

        ProgramViewHolder(View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.img_workout_program);
            titleView = itemView.findViewById(R.id.title_workout_program);
            subtitleView = itemView.findViewById(R.id.subtitle_workout_program);
            layoutRoot = itemView.findViewById(R.id.layout_workout_program);
            progressBar = itemView.findViewById(R.id.program_progress);

            // Draws a translucent dark shadow with radius 2 and offset 1,1 under the title and
            // subtitle text.
            titleView.setShadowLayer(2, 1, 1, 0x88000000);
            subtitleView.setShadowLayer(2, 1, 1, 0x88000000);

            // The progress bar is always hidden in this adapter's cells.
            progressBar.setVisibility(View.GONE);

            int[] screenSize = AppUtils.getScreenSize(itemView.getContext());

            // The width is 248/414 of the screen width, and the height keeps the 248:140 ratio. On
            // a 1080 px screen, integer division gives a width of 646, and the height is
            // 646/248*140, truncated to 364.
            final int width = (screenSize[0] * 248) / 414;
            final float scale = (float) width / (float) 248;
            imageHeight = (int) (scale * (float) 140);

            // let's set the image height here
            ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
            params.width = width;
            params.height = imageHeight;
            thumbnailView.setLayoutParams(params);
        }
    }
}
