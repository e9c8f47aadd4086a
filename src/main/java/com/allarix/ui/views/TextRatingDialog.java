/*
 * Shows a full-theme rating dialog from the dialog_rate layout with caller-supplied text. The rate
 * button starts dimmed and disabled and becomes active once the bar reaches one star. Both rate
 * and skip pass a flag and the rounded rating to the listener, then dismiss the dialog.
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

import java.util.Objects;

public class TextRatingDialog {
    public interface RatingSkipListener {
        void onRatingResult(boolean result, int rating);
    }

    public TextRatingDialog(Context context, String text, RatingSkipListener listener) {
        Dialog dialog = new Dialog(context, R.style.AppTheme);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.dialog_rate, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.color_alpha);

        dialog.setContentView(view);
        // Back presses and outside touches do not close the dialog, so it closes only through rate
        // or skip, each of which reports to the listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final RatingBar rbWorkoutRating = dialog.findViewById(R.id.rb_workout);
        final Button btnRate = dialog.findViewById(R.id.btn_rate);
        final Button btnSkip = dialog.findViewById(R.id.btn_skip);
        final TextView tvRating = dialog.findViewById(R.id.tv_rating);

        // Whole-star steps keep the rating integral, so Math.round in submit and skip leaves the
        // value unchanged.
        rbWorkoutRating.setStepSize(1);

        tvRating.setText(text);

        dialog.show();

        btnRate.setAlpha(0.5f);
        btnRate.setEnabled(false);

        rbWorkoutRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> enableOnRating(btnRate, ratingBar, rating, fromUser));

        btnRate.setOnClickListener(v -> submit(listener, rbWorkoutRating, dialog, v));

        btnSkip.setOnClickListener(v -> skip(listener, rbWorkoutRating, dialog, v));
    }

    private static void enableOnRating(Button btnRate, RatingBar ratingBar, float rating, boolean fromUser) {
        // Nothing here disables the button again, so once one star has been reached it stays
        // enabled even if the rating later drops.
        if (rating >= 1) {
            btnRate.setAlpha(1f);
            btnRate.setEnabled(true);
        }
    }

    private static void submit(RatingSkipListener listener, RatingBar rbWorkoutRating, Dialog dialog, View v) {
        // submit rating
        listener.onRatingResult(true, Math.round(rbWorkoutRating.getRating()));

        dialog.dismiss();
    }

    /**
     * Reports false while still passing whatever rating the bar currently shows.
     */
    private static void skip(RatingSkipListener listener, RatingBar rbWorkoutRating, Dialog dialog, View v) {
        // report the skip along with the current rating
        listener.onRatingResult(false, Math.round(rbWorkoutRating.getRating()));

        dialog.dismiss();
    }
}
