/*
 * Lists meal programs with a cover image, title, day count, a progress bar and a start button
 * whose text and style follow the user's own run of that program, matched by program id from a
 * separate list. setContext must be called before any view holder is created, since inflation,
 * sizing, the language check and string lookups use that field. The Realm base adapter is built
 * with auto-update off, so the caller must notify it when data changes. A tap anywhere on the card
 * layout passes the program to the StartListener.
 */
package com.allarix.ui.adapters.food.programs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.user.UserMealProgram;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

public class ProgramListAdapter extends RealmRecyclerViewAdapter<MealProgram, ProgramListAdapter.ProgramListViewHolder> {

    private boolean progressVisible;
    private Context context;
    private StartListener listener;
    /**
     * The user's runs of programs; findUserProgram scans it on every bind and returns the first
     * run whose programId matches, or null when none does.
     */
    private List<UserMealProgram> userPrograms;

    public ProgramListAdapter(@Nullable OrderedRealmCollection<MealProgram> data, List<UserMealProgram> userPrograms) {
        super(data, false);
        this.userPrograms = userPrograms;
    }

    private UserMealProgram findUserProgram(int programId) {
        for (UserMealProgram userProgram : userPrograms) {
            if (userProgram.realmGet$programId() == programId) {
                return userProgram;
            }
        }
        return null;
    }

    private void onStartClick(MealProgram program, View view) {
        if (listener != null) {
            listener.onStartRequested(program);
        }
    }

    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramListViewHolder holder, int position) {
        MealProgram program = getItem(position);
        if (program != null) {

            // Loads an image only when the thumbnail URL is not empty; with an empty URL no load
            // is started for this cell.
            String thumbnailUrl = program.realmGet$media().getThumbnailUrl();

            if (!StringUtils2.isEmpty(thumbnailUrl)) {
                Glide.with(context)
                        .load(thumbnailUrl)
                        .transform(new FocusCropTransformation(context, 0.0f, 0.0f))
                        .into(holder.image);
            }

            holder.titleText.setText(program.realmGet$title());
            // Subtitle is the program's day count, a space, then the localized word for days.
            holder.subtitleText.setText(String.valueOf(program.realmGet$days()).concat(" ").concat(context.getString(R.string.days)));

            holder.layout.setOnClickListener(view -> ProgramListAdapter.this.onStartClick(program, view));

            UserMealProgram userProgram = findUserProgram(program.realmGet$id());

            // The bar's maximum is the program length in days, so progress is the current day
            // number measured against it.
            holder.progressBar.setMax(program.realmGet$days());

            // With no run for this program the bar is hidden and the button shows Start in the
            // start style with white text.
            if (userProgram == null) {
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.startButton.setText(context.getString(R.string.start));
                holder.startButton.setBackgroundResource(R.drawable.bg_button_start_program);
                holder.startButton.setTextColor(Color.WHITE);
            } else {
                // A paused run shows the bar at the current day and a Continue button in the
                // alternate style and text colour.
                if (userProgram.realmGet$status().equals("paused")) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.startButton.setText(context.getString(R.string.regsc_continue));
                    holder.startButton.setBackgroundResource(R.drawable.bg_supplement_product);
                    holder.startButton.setTextColor(context.getResources().getColor(R.color.color_splash_grastart));
                    holder.progressBar.setProgress(userProgram.getDayNoOfCurrentDay());
                } else {

                    int day = userProgram.getDayNoOfCurrentDay();

                    String btnText;

                    // For a run in any other status, a current day beyond the program length, e.g.
                    // day 29 of a 28-day program, gets a Start button and a hidden bar; otherwise,
                    // e.g. day 5, the button names the day and the bar is set to 5.
                    if (day > program.realmGet$days()) {
                        btnText = context.getString(R.string.start);
                        holder.progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        btnText = context.getString(R.string.you_are_one_day_n, String.valueOf(day));
                        holder.progressBar.setProgress(userProgram.getDayNoOfCurrentDay());
                    }

                    holder.startButton.setText(btnText);
                    holder.startButton.setBackgroundResource(R.drawable.bg_button_start_program);
                    holder.startButton.setTextColor(Color.WHITE);
                }
            }
        }
    }

    @NonNull
    @Override
    public ProgramListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cell_meal_program_list, viewGroup, false);
        return new ProgramListViewHolder(view);
    }

    class ProgramListViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView titleText, subtitleText;
        RelativeLayout layout;
        ProgressBar progressBar;
        Button startButton;
        private int cellHeight;

        ProgramListViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_workout_program);
            titleText = itemView.findViewById(R.id.title_workout_program);
            subtitleText = itemView.findViewById(R.id.subtitle_workout_program);
            layout = itemView.findViewById(R.id.layout_workout_program);
            progressBar = itemView.findViewById(R.id.program_progress);
            startButton = itemView.findViewById(R.id.btn_program_start);

            // Title and subtitle get a half-transparent black shadow with radius 2 and offset 1,
            // 1.
            titleText.setShadowLayer(2, 1, 1, 0x88000000);
            subtitleText.setShadowLayer(2, 1, 1, 0x88000000);

            LanguageContext lc = LanguageContext.getInstance(context);
            // For Arabic the bar is turned 180 degrees so it fills from the right.
            if (lc.isArabic())
                progressBar.setRotation(180f);

            // Image width is the screen width less 40 dp in pixels, and height is 9/16 of that
            // width: at density 3 on a 1080 px screen, 40 dp is (int) 120.5 = 120 px, width 960
            // and height 960 * 9 / 16 = 540 by integer division.
            float scale = context.getResources().getDisplayMetrics().density;
            int margins = 40;
            int paddings = (int) (margins * scale + 0.5f);
            int[] sizes = AppUtils.getScreenSize(context);
            int min = sizes[0] - paddings;
            cellHeight = Double.valueOf((min * 9) / 16).intValue();
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.height = cellHeight;
            params.width = min;
            image.setLayoutParams(params);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(StartListener listener) {
        this.listener = listener;
    }

    public interface StartListener {
        void onStartRequested(MealProgram program);
    }
}
