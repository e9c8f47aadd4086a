/*
 * Shows the dialog_rate layout as a required workout rating: the skip button is hidden and the
 * dialog cannot be cancelled, so it closes only when the user rates. The message comes from
 * workout_program_completed with both placeholders filled, and the listener receives the rounded
 * star count.
 */
package com.allarix.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.utils.AppUtils;

import java.util.Objects;

public class WorkoutRatingDialog {
    public interface RatingListener {
        void onRated(int rating);
    }

    public WorkoutRatingDialog(Context context, RatingListener listener) {
        Dialog dialog = new Dialog(context, R.style.AppTheme);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.dialog_rate, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.color_alpha);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final RatingBar rbWorkoutRating = dialog.findViewById(R.id.rb_workout);
        final Button btnRate = dialog.findViewById(R.id.btn_rate);
        final Button btnSkip = dialog.findViewById(R.id.btn_skip);
        final TextView tvRating = dialog.findViewById(R.id.tv_rating);

        rbWorkoutRating.setStepSize(1);

        String ratingText = context.getString(R.string.workout_program_completed);
        // Both placeholders get the same code point, turned into a string by AppUtils;
        // String.replace fills every occurrence of each placeholder.
        ratingText = ratingText.replace("%@1", AppUtils.codePointToString(0x1F44F));
        ratingText = ratingText.replace("%@2", AppUtils.codePointToString(0x1F44F));

        tvRating.setText(ratingText);
        btnSkip.setVisibility(View.GONE);
        btnRate.setAlpha(0.5f);
        // Rate stays at half opacity and disabled until the bar listener sees at least one star.
        btnRate.setEnabled(false);

        dialog.show();

        rbWorkoutRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> enableOnRating(btnRate, ratingBar, rating, fromUser));

        btnRate.setOnClickListener(v -> submit(listener, rbWorkoutRating, dialog, v));
    }

    private static void enableOnRating(Button btnRate, RatingBar ratingBar, float rating, boolean fromUser) {
        // One whole star is the minimum that enables rating; the step size of 1 means values below
        // that are 0.
        if (rating >= 1) {
            btnRate.setAlpha(1f);
            btnRate.setEnabled(true);
        }
    }

    /**
     * Reports the rounded rating before dismissing, so the listener runs while the dialog is still
     * attached.
     */
    private static void submit(RatingListener listener, RatingBar rbWorkoutRating, Dialog dialog, View v) {
        // submit rating
        listener.onRated(Math.round(rbWorkoutRating.getRating()));

        dialog.dismiss();
    }
}
