/*
 * Shows workout programs from a live Realm collection as wide cards with a 16:9 cover, a title, a
 * subtitle of day count and experience level, a progress bar and a start button. Per-user state
 * comes from a separate list of UserWorkoutProgramData, matched to each program by id.
 * setUserProgramData must be called before any bind, because every bind searches that list.
 * Tapping the card reports the program id, while tapping the start button hands the whole program
 * to the listener. The button shows the start string unless the user's record points past day 1,
 * in which case it names the next day.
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

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

public class WorkoutProgramListAdapter extends RealmRecyclerViewAdapter<WorkoutProgram, WorkoutProgramListAdapter.WorkoutProgramListViewHolder> {
    private Context context;
    private List<UserWorkoutProgramData> userProgramData;
    private ProgramListListener listener;

    /**
     * Set by each holder's constructor to the 16:9 height for the current screen width.
     */
    private int cellHeight;

    public WorkoutProgramListAdapter(OrderedRealmCollection<WorkoutProgram> data, Context context) {
        super(data, true);
        // Stable ids come from getItemId below, which returns each program's Realm id.
        setHasStableIds(true);
        this.context = context;
    }

    private void onProgramClicked(WorkoutProgram program, View v) {
        if (listener != null) {
            listener.onProgramClick(program.realmGet$id());
        }
    }

    private void onProgramDetailClicked(WorkoutProgram program, View v) {
        if (listener != null) {
            listener.onProgramDetail(program);
        }
    }

    /**
     * Scans the user data in order and returns the first record whose programId matches, or null
     * when none does. Every bind repeats this scan over the whole list.
     */
    public UserWorkoutProgramData findUserProgramData(int programId) {
        for (UserWorkoutProgramData data : userProgramData) {
            if (data.realmGet$programId() == programId) {
                return data;
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutProgramListViewHolder holder, int position) {
        WorkoutProgram program = getItem(position);

        if (program == null) return;

        MediaList mediaList = MediaList.getMediaListSafe(program.realmGet$media());

        String url = mediaList.getThumbnailOrNewUrl();

        Glide.with(context).load(url)
                .transform(new FocusCropTransformation(context, 0, 0))
                .thumbnail(0.1f)
                .into(holder.thumbnailView);

        // set title
        holder.titleView.setText(StringUtils2.isEmpty(program.realmGet$title()) ? "" : program.realmGet$title());

        // days & ex level
        String subtitle = "";
        if (program.realmGet$lengthInDays() > 0) {
            subtitle += String.valueOf(program.realmGet$lengthInDays()) + " " +
                    context.getString(R.string.days);
        }

        String exTitle;
        try (Realm realm = Realm.getDefaultInstance()) {
            exTitle = ExperienceLevel.getTitle(realm, program.realmGet$experienceLevelId());
        }

        if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(exTitle)) {
            subtitle += " | " + exTitle;
        } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(exTitle)) {
            subtitle += exTitle;
        }

        // Progress is rounded to a whole number. For example, 0.4 rounds to 0 and hides the bar,
        // while 0.5 rounds to 1 and shows it.
        int progress = Math.round(program.realmGet$progress());

        if (progress > 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(progress);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        // subtitle
        holder.subtitleView.setText(subtitle);

        // find user data
        UserWorkoutProgramData userProgData = findUserProgramData(program.realmGet$id());

        // start button title
        String btnStartTitle = (userProgData == null || userProgData.realmGet$nextDay() <= 1) ?
                context.getString(R.string.start) :
                context.getString(R.string.go_to_day).replace("%@",
                        String.valueOf(userProgData.realmGet$nextDay()));

        // The button shows the start string when there is no user record or nextDay is 1 or less.
        // Otherwise it shows the go-to-day string with %@ replaced by the day, so a nextDay of 4
        // puts 4 in place of the placeholder.
        holder.startButton.setText(btnStartTitle);

        // The card and the start button report different things: the card reports only the program
        // id, the button passes the program itself.
        holder.layoutRoot.setOnClickListener(v -> onProgramClicked(program, v));
        holder.startButton.setOnClickListener(v -> onProgramDetailClicked(program, v));
    }

    @NonNull
    @Override
    public WorkoutProgramListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_workout_program_list, parent, false);

        return new WorkoutProgramListViewHolder(view);
    }

    public void setUserProgramData(List<UserWorkoutProgramData> userProgramData) {
        this.userProgramData = userProgramData;
    }

    public void setOnProgramListener(ProgramListListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int i) {
        return getItem(i).realmGet$id();
    }

    public interface ProgramListListener {
        void onProgramClick(final int programId);

        void onProgramDetail(final WorkoutProgram program);
    }

    class WorkoutProgramListViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        TextView titleView;
        TextView subtitleView;
        RelativeLayout layoutRoot;
        ProgressBar progressBar;
        Button startButton;

        WorkoutProgramListViewHolder(View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.img_workout_program);
            titleView = itemView.findViewById(R.id.title_workout_program);
            subtitleView = itemView.findViewById(R.id.subtitle_workout_program);
            layoutRoot = itemView.findViewById(R.id.layout_workout_program);
            progressBar = itemView.findViewById(R.id.program_progress);
            startButton = itemView.findViewById(R.id.btn_program_start);

            // For Arabic the progress bar is rotated 180 degrees, so it fills from the opposite
            // side.
            if (LanguageContext.getInstance(context).isArabic()) {
                progressBar.setRotation(180);
            }

            // Converts a 40 dp horizontal margin to pixels, with +0.5 rounding to the nearest. At
            // density 3.0 that is 120 px, so a 1080 px screen gives a width of 960.
            int hmargin = (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
            int width = AppUtils.getScreenSize(context)[0] - hmargin;

            // The height is computed in integer arithmetic before the Double conversion, so any
            // fraction is dropped. A width of 960 gives 960*9/16 = 540.
            cellHeight = Double.valueOf(width * 9 / 16).intValue();

            // let's set the image height here
            ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
            params.height = cellHeight;
            params.width = width;
            thumbnailView.setLayoutParams(params);
        }
    }
}
