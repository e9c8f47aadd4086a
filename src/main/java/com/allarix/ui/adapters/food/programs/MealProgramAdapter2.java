/*
 * Lists meal programs as cards showing a cover image, a title and a day count such as "7 days". A
 * tapped program is handed to an optional click listener. The card image size is fixed once per
 * view holder from the screen width, so every card keeps the same proportions across devices. The
 * base adapter is created without auto-update, so the caller must notify it when the collection
 * changes.
 */
package com.allarix.ui.adapters.food.programs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MealProgramAdapter2 extends
        RealmRecyclerViewAdapter<MealProgram, MealProgramAdapter2.MealProgramViewHolder> {
    private OnProgramClickListener clickListener;
    private boolean compact;

    public MealProgramAdapter2(@Nullable OrderedRealmCollection<MealProgram> data) {
        // false turns off the base adapter's automatic refresh on Realm changes.
        super(data, false);
    }

    private void dispatchClick(MealProgram item, View v) {
        if (clickListener != null)
            clickListener.onProgramClick(item);
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    @Override
    public void onBindViewHolder(@NonNull MealProgramViewHolder holder, int position) {
        // The item is captured in the click lambda at bind time, so a tap reports the program
        // shown when the row was last bound.
        final MealProgram item = getItem(position);
        if (item != null) {

            // Assumes every program has a media object; realmGet$media() is dereferenced without a null
            // check.
            String mediaUrl = item.realmGet$media().getThumbnailUrl();

            // Image loading is skipped when the thumbnail URL is empty.
            if (!StringUtils2.isEmpty(mediaUrl)) {
                Glide.with(holder.thumbnail)
                        .load(mediaUrl)
                        .transform(new FocusCropTransformation(holder.itemView.getContext(), 0.0F, 0.0F))
                        .into(holder.thumbnail);
            }

            holder.title.setText(item.realmGet$title());

            // The subtitle joins the day count, a space and the localized word for days, so 7
            // becomes "7 days" in English.
            holder.subtitle.setText(item.realmGet$days() + " " + holder.itemView.getContext().getString(R.string.days));

            holder.container.setOnClickListener(v -> dispatchClick(item, v));
        }
    }

    @NonNull
    @Override
    public MealProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealProgramViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_meal_program, parent, false));
    }

    public void setClickListener(OnProgramClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class MealProgramViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;
        TextView subtitle;
        RelativeLayout container;
        ProgressBar progress;
        private int imageHeight;

        MealProgramViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img_workout_program);
            title = itemView.findViewById(R.id.title_workout_program);
            subtitle = itemView.findViewById(R.id.subtitle_workout_program);
            container = itemView.findViewById(R.id.layout_workout_program);
            progress = itemView.findViewById(R.id.program_progress);

            // Draws a soft, half-transparent black shadow (radius 2, offset 1,1) behind the text
            // so it stays readable over the cover image.
            title.setShadowLayer(2, 1, 1, 0x88000000);
            subtitle.setShadowLayer(2, 1, 1, 0x88000000);

            // In Arabic the bar is turned 180 degrees so it fills from the other side. The next
            // step hides the bar, so this rotation only shows if the bar is made visible again.
            if (LanguageContext.getInstance(itemView.getContext()).isArabic())
                progress.setRotation(180);

            progress.setVisibility(View.GONE);

            int screenFrameWidth = AppUtils.getScreenSize(itemView.getContext())[0];

            // Scales a 248-by-140 design card drawn for a 414-wide screen. On a 1080-pixel-wide
            // screen, w = 248*1080/414 = 646 after integer division, and h = 646*140/248 = 364
            // after the cast, which keeps the 248:140 ratio.
            int w = 248 * screenFrameWidth / 414;
            int h = (int) ((float) w * 140 / 248);

            imageHeight = h;

            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = w;
            params.height = h;
            thumbnail.setLayoutParams(params);
        }
    }

    public interface OnProgramClickListener {
        void onProgramClick(MealProgram item);
    }
}
