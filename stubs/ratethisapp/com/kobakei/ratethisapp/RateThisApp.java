// Stand-in for RateThisApp (com.kobakei.ratethisapp, not served on Maven Central): counts the
// app's launches and its install date, and shows a dialog asking the user to rate the app in the
// store. onCreate records a launch, showRateDialogIfNeeded shows the dialog; n, the colour of the
// dialog's buttons, keeps the name its callers use.
package com.kobakei.ratethisapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateThisApp {
    private static final String PREFS = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "rta_install_date";
    private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
    private static final String KEY_OPT_OUT = "rta_opt_out";

    /** Colour of the dialog's buttons; 0 keeps the theme's. */
    public static int n;

    private static Config config = new Config(7, 10);

    private RateThisApp() {
    }

    public static class Config {
        final int criteriaInstallDays;
        final int criteriaLaunchTimes;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            this.criteriaInstallDays = criteriaInstallDays;
            this.criteriaLaunchTimes = criteriaLaunchTimes;
        }
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    /** Records one launch; the first one also records the install date. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    /** Shows the rating dialog unless the user chose never to be asked again. */
    public static void showRateDialogIfNeeded(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The library also waits for Config's install days and launch count before showing the
        // dialog; this stub ignores Config and shows it on every call until the user opts out.
        if (prefs.getBoolean(KEY_OPT_OUT, false)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, would you mind taking a moment to rate it?")
                .setPositiveButton("Rate now", (d, which) -> {
                    prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                    openStore(activity);
                })
                .setNeutralButton("Later", (d, which) -> prefs.edit()
                        .putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
                        .putInt(KEY_LAUNCH_TIMES, 0).apply())
                .setNegativeButton("No, thanks", (d, which) -> prefs.edit().putBoolean(KEY_OPT_OUT, true).apply())
                .create();
        dialog.show();
        if (n != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(n);
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(n);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(n);
        }
    }

    private static void openStore(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
