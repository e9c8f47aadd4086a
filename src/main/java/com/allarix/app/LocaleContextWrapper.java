/*
 * Produces a context whose resources use a chosen language, and pushes that locale into the
 * application's shared resources as well.
 */
package com.allarix.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import android.annotation.SuppressLint;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static ContextWrapper wrapWithLocale(Context context, String language) {
        // A null language returns a plain wrapper around the unchanged context.
        if (language != null) {
            Locale newLocale = new Locale(language);

            Resources res = context.getApplicationContext().getResources();
            Configuration configuration = res.getConfiguration();

            // On Android N and up the JVM default Locale changes too; before API 17 only the
            // legacy locale field is set, with no layout direction, so a language such as "ar"
            // gets right-to-left layout only from API 17 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale.setDefault(newLocale);
                configuration.setLocale(newLocale);
                configuration.setLayoutDirection(newLocale);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(newLocale);
                configuration.setLayoutDirection(newLocale);
            } else {
                configuration.locale = newLocale;
            }

            // The new context carries the configuration, and updateConfiguration also applies it
            // to the application resources read through other contexts.
            context = context.createConfigurationContext(configuration);
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        return new ContextWrapper(context);
    }
}
