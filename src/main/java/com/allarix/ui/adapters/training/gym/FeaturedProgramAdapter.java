/*
 * Binds a list of gym programs, held as Realm objects, into compact image cards and reports taps
 * on them by program id. onCreateViewHolder inflates the card, and its holder sizes the image once
 * from the screen width. onBindViewHolder then fills the image, the title and a subtitle built
 * from the program length and an experience-level title looked up in the default Realm. Taps go
 * through handleCardClick to the ProgramClickListener given to setListener; with no listener they
 * are ignored.
 */
package com.allarix.ui.adapters.training.gym;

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
import com.allarix.models.gym_programs.GymProgram;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * RecyclerView adapter for displaying gym programs in compact cards.
 * Displays program image, title, duration/difficulty with compact dimensions.
 */
public class FeaturedProgramAdapter extends RecyclerView.Adapter<FeaturedProgramAdapter.FeaturedProgramViewHolder> {
    /**
     * The constructor stores this list as given and both getItemCount and binding read it
     * directly, so the caller must notify the adapter after changing it, and it must not be null.
     */
    private ArrayList<GymProgram> programs;
    private ProgramClickListener listener;
    /**
     * Image height in pixels, recomputed by each holder constructor from the current screen width.
     */
    private int cardHeight;

    public FeaturedProgramAdapter(ArrayList<GymProgram> programs) {
        this.programs = programs;
    }

    @NonNull
    @Override
    public FeaturedProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_workout_program,
                parent, false);
        return new FeaturedProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedProgramViewHolder holder, int position) {
        var program = programs.get(position);

        // Returns before touching any view when the program is null or its Realm object is no
        // longer valid, so a recycled holder keeps the content of the item it showed before.
        if (program == null || !program.isValid()) {
            return;
        }

        // Load program image
        MediaList mediList = MediaList.getMediaListSafe(program.realmGet$media());
        // The media list's default image is loaded with FocusCropTransformation, and Glide first
        // shows a thumbnail at a tenth of the full size.
        String imageUrl = mediList.getDefaultImageUrl();
        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .transform(
                        new FocusCropTransformation(
                                holder.itemView.getContext(), 0.0f, 0.0f))
                .thumbnail(0.1f)
                .into(holder.image);

        // Set title
        holder.title.setText(StringUtils2.isEmpty(program.realmGet$title()) ? "" : program.realmGet$title());

        // Set subtitle (days and experience level)
        var subtitle = "";

        if (program.realmGet$lengthInDays() > 0) {
            // The day count and the localized days string are joined with a space, e.g.
            // lengthInDays 30 gives "30 " followed by that string; a length of 0 or less leaves
            // the subtitle empty.
            subtitle = String.valueOf(program.realmGet$lengthInDays()).concat(" ").concat(holder.itemView.getContext().getString(R.string.days));
        }

        // Get experience level title
        String experienceLevelTitle;
        // A default Realm instance is opened just for this lookup and closed by try-with-resources
        // once the title string has been read.
        try (Realm realm = Realm.getDefaultInstance()) {
            experienceLevelTitle = ExperienceLevel.getTitle(
                    realm, program.realmGet$experienceLevelId()
            );
        }

        // When both parts are present they are joined with " | ", giving "30 <days> | <level
        // title>". A level title alone becomes the whole subtitle. With no level title, the days
        // text, or nothing, stays.
        if (!StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(experienceLevelTitle)) {
            subtitle = subtitle.concat(" | ").concat(experienceLevelTitle);
        } else if (StringUtils2.isEmpty(subtitle) && !StringUtils2.isEmpty(experienceLevelTitle)) {
            subtitle = subtitle.concat(experienceLevelTitle);
        }

        // Set subtitle
        holder.subtitle.setText(subtitle);

        // Handle card click
        holder.layout.setOnClickListener(v -> handleCardClick(program, v));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * Set listener for program clicks
     */
    public void setListener(ProgramClickListener listener) {
        this.listener = listener;
    }

    /**
     * Handle card click - open program
     */
    private void handleCardClick(GymProgram program, View view) {
        // As in the list adapter, validity is checked here, since the program may be deleted
        // after binding.
        if (listener != null && program.isValid()) {
            listener.onProgramClicked(program.realmGet$id());
        }
    }

    /**
     * ViewHolder for featured program cells
     */
    class FeaturedProgramViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView subtitle;
        RelativeLayout layout;
        ProgressBar progressBar;

        /**
         * Sizing happens once per holder, so binding never changes layout parameters.
         */
        FeaturedProgramViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_workout_program);
            title = itemView.findViewById(R.id.title_workout_program);
            subtitle = itemView.findViewById(R.id.subtitle_workout_program);
            layout = itemView.findViewById(R.id.layout_workout_program);
            progressBar = itemView.findViewById(R.id.program_progress);

            // Set shadow for text readability
            title.setShadowLayer(2, 1, 1, 0x88000000);
            // Shadow of radius 2 px offset by 1,1 px, in an ARGB colour with alpha 0x88, which is
            // semi-transparent black.
            subtitle.setShadowLayer(2, 1, 1, 0x88000000);

            // Hide progress bar (no progress shown in these cells)
            progressBar.setVisibility(View.GONE);

            // Calculate card dimensions
            int width414 = 248;
            int height414 = 140;
            // The width scales the screen width by 248/414 using integer division, and the height
            // keeps the 248:140 ratio. For a 1080 px screen: 1080*248/414 = 646 px wide, and
            // 646*140/248 = 364.7, truncated to 364 px high.
            int cellWidth = (AppUtils.getScreenSize(itemView.getContext())[0] * width414) / 414;
            cardHeight = (int) ((cellWidth * height414) / (float) width414);

            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.width = cellWidth;
            params.height = cardHeight;
            image.setLayoutParams(params);
        }
    }

    /**
     * Listener for program clicks
     */
    public interface ProgramClickListener {
        /**
         * Called when user taps on a featured program
         * @param programId the program ID to open
         */
        void onProgramClicked(int programId);
    }
}
