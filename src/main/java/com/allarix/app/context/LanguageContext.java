/*
 * Keeps the app's current language code, its numeric id and the matching Locale, loaded from
 * AppContext's preferences when the module initializes. loadLanguage falls back to English in
 * debug builds and to Arabic otherwise. applyLanguage saves a new choice, rebuilds the locale and
 * rewraps the context, and when called from setLanguage it also sends an "AppLangChanged" local
 * broadcast. Configuration changes reapply the stored language to the context.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.app.LocaleContextWrapper;
import com.allarix.app.base.AbstractModule;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.Locale;

import android.annotation.SuppressLint;
import sync.BuildFlags;

public class LanguageContext extends AbstractModule {
    @SuppressLint("StaticFieldLeak")
    private static LanguageContext instance;

    /**
     * Built from the language with region "SA" when the id is 2 and "US" otherwise, so "ar" gives
     * ar_SA and "en" gives en_US.
     */
    private Locale locale;
    private String language;
    /**
     * 0 until loaded; applyLanguage stores 2 for "ar" and 1 for any other language.
     */
    private int languageId;

    public static synchronized LanguageContext getInstance(final Context context) {
        if (instance == null) {
            instance = new LanguageContext(context);
        }

        return instance;
    }

    public LanguageContext(final Context context) {
        super(context);
    }

    @Override
    public void onConfigurationChanged(final Application application, final Configuration newConfig) {
        // Wraps the context with the stored language again, so the locale follows that language
        // rather than the new configuration.
        LocaleContextWrapper.wrapWithLocale(getContext(), language);
    }

    @Override
    protected Object onInitialize() {
        loadLanguage();
        return true;
    }

    public int getLanguageId() {
        return languageId;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * An empty or unset language counts as English.
     */
    public boolean isEnglish() {
        return StringUtils2.isNullOrEmpty(this.language) || this.language.equals("en");
    }

    public boolean isArabic() {
        return this.language != null && this.language.equals("ar");
    }

    public boolean isEnglishOrUnset() {
        return StringUtils2.isNullOrEmpty(language) || language.equals("en");
    }

    protected void loadLanguage() {
        final SharedPreferences prefs = AppContext.getInstance(getContext())
                .getPrefs();

        language = prefs.getString("selection_language", "");
        // A missing id reads as "0", which the check below treats as unset.
        languageId = NumberParser.parseInt(
                prefs.getString("language_id", "0"));

        // An empty language or an id below 1 switches to the build default: "en" with id 1 in
        // debug builds, and "ar" with id 2 otherwise.
        if (StringUtils2.isNullOrEmpty(language) || languageId < 1) {
            if (BuildFlags.getInstance().isDebug()) {
                language = "en";
                languageId = 1;
            } else {
                language = "ar";
                languageId = 2;
            }

            applyLanguage(language, false);
        }

        if (languageId == 2) {
            // apply appropriate locale
            locale = new Locale(language, "SA");
        } else {
            locale = new Locale(language, "US");
        }

        // The context is wrapped only when there is a non-empty language.
        if (!StringUtils2.isNullOrEmpty(language)) {
            LocaleContextWrapper.wrapWithLocale(getContext(), language);
        }
    }

    private void applyLanguage(String language, boolean notify) {
        // Runs only for a non-null language that differs from the current one, or when no language
        // is set yet. Passing the current language again does nothing, including no broadcast.
        if (language != null && ((this.language != null && !language.equals(this.language)) || StringUtils2.isNullOrEmpty(this.language))) {
            this.language = language;

            final SharedPreferences.Editor editor = AppContext.getInstance(getContext())
                    .getPrefs()
                    .edit();

            editor.putString("selection_language", this.language);

            // Any language other than "ar" gets id 1, so "fr" would be saved with id 1 and the
            // locale fr_US.
            if (this.language != null && !this.language.equals("ar")) {
                editor.putString("language_id", String.valueOf(1));
                languageId = 1;
            } else {
                editor.putString("language_id", String.valueOf(2));
                languageId = 2;
            }

            // apply() writes asynchronously, but the fields are already updated, so code in this
            // process sees the new language at once.
            editor.apply();

            if (languageId == 2) {
                // apply appropriate locale
                locale = new Locale(language, "SA");
            } else {
                locale = new Locale(language, "US");
            }

            logInfo("Lang changed: " + this.language);

            LocaleContextWrapper.wrapWithLocale(getContext(), this.language);

            if (notify) {
                broadcastLanguageChanged();
            }
        }
    }

    /**
     * The public way to change language; unlike the load path, it notifies listeners through the
     * broadcast.
     */
    public void setLanguage(String language) {
        applyLanguage(language, true);
    }

    private void broadcastLanguageChanged() {
        // Listeners get the new language code in the "app_locale" extra.
        final Intent intent = new Intent("AppLangChanged");
        intent.putExtra("app_locale", language);

        LocalBroadcastManager.getInstance(this.getContext())
                .sendBroadcast(intent);
    }
}
