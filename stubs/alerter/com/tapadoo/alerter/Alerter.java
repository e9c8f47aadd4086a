// Stand-in for Alerter (com.tapadoo.alerter, not served on Maven Central): shows its text in a
// coloured banner across the top of the activity's window for three seconds.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class Alerter {
    private static final long DURATION_MS = 3000;

    private final Activity activity;
    private CharSequence text;
    private Typeface typeface;
    private int backgroundColorRes;
    private OnShowAlertListener onShowListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setOnShowListener(OnShowAlertListener listener) {
        this.onShowListener = listener;
        return this;
    }

    /**
     * Returns the plain TextView it adds and shows it without a slide-in animation, whereas
     * Alerter's show returns its own Alert view, which animates in.
     */
    public TextView show() {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final TextView banner = new TextView(activity);
        banner.setText(text);
        banner.setTextColor(0xFFFFFFFF);
        banner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (typeface != null) {
            banner.setTypeface(typeface);
        }
        if (backgroundColorRes != 0) {
            banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        banner.setPadding(padding, padding * 2, padding, padding);
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.setOnClickListener(v -> decor.removeView(banner));
        banner.postDelayed(() -> decor.removeView(banner), DURATION_MS);
        if (onShowListener != null) {
            onShowListener.onShow();
        }
        return banner;
    }
}
