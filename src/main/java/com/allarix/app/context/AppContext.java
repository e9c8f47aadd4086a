/*
 * Serves as the application-wide coordinator: one shared instance owns the private preferences
 * file, sets up logging when it is constructed, and on initialize() prepares the pictures
 * directory, device identifiers, crash-report keys and Hawk storage before starting the primary
 * modules. Callers give it the Application and the primary and secondary module lists through the
 * chained setters, call initialize(), and may then call initSecondaryContexts(). The initialized
 * flag gates memory trimming, tracking and secondary start-up. Configuration changes and shutdown
 * go to both module lists, and the first-launch and language-selected flags are kept in both
 * fields and preferences.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.app.base.AbstractModule;
import com.allarix.app.base.AppModule;
import com.allarix.utils.AppInfo;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.JNCryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.annotation.SuppressLint;
import sync.BuildFlags;
import logging.LogConfig;

public class AppContext implements AppModule {

    /**
     * The shared instance created by getInstance; it keeps only the application context taken in
     * the constructor.
     */
    @SuppressLint("StaticFieldLeak")
    private static AppContext instance;

    private final Context context;
    private final SharedPreferences prefs;

    /**
     * Newline-free Base64 signature built by loadUuid; empty when buildSignature returns null, and
     * still null if loadUuid throws before assigning it.
     */
    private String uuid;
    /**
     * Device id from AppInfo, or two random strings joined together in unit-test builds.
     */
    private String uniqueId;

    /**
     * Taken again in initLogging after LogConfig.init has run, so later log calls use the
     * configured setup.
     */
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Set as the last step of initialize(), after the primary modules ran; trimMemory,
     * initSecondaryContexts and isTrackingEnabled all depend on it.
     */
    private boolean initialized;
    /**
     * Keeps initSecondaryContexts to a single run.
     */
    private boolean secondaryInitialized;

    private Application application;

    private List<AbstractModule> primaryContexts;
    private List<AbstractModule> secondaryContexts;

    private boolean firstLaunch;
    private boolean langSelectedOnce;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls create just one,
     * and the context passed on later calls is ignored.
     */
    public static synchronized AppContext getInstance(final Context context) {
        if (instance == null) {
            instance = new AppContext(context);
        }

        return instance;
    }

    public AppContext(@NonNull final Context context) {
        // Keeping the application context keeps the static instance from holding an activity
        // alive.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("allarix_prefernce", Context.MODE_PRIVATE);
        // Logging is configured here, before initialize(), so every later step can log; the last
        // argument reads the "lgcle" flag and defaults to true.
        initLogging();
    }

    public void runOnMainThread(final Runnable action) {
        // Posting to a main-looper Handler queues the action, so it runs later even when the
        // caller is already on the main thread.
        final Handler uiHandler = new Handler(context.getMainLooper());
        uiHandler.post(action);
    }

    /**
     * setFirstLaunch passes this Application to the analytics trackers, so it should be set before
     * first-launch changes are made.
     */
    public AppContext setApplication(final Application application) {
        this.application = application;
        return this;
    }

    /**
     * The list is kept by reference, and destroyContexts empties it.
     */
    public AppContext setPrimaryContexts(final List<AbstractModule> contextLoaders) {
        this.primaryContexts = contextLoaders;
        return this;
    }

    public AppContext setSecondaryContexts(final List<AbstractModule> secondaryContexts) {
        this.secondaryContexts = secondaryContexts;
        return this;
    }

    /**
     * Removes every preference whose key starts with "exec_op_last_call_". Keys are collected
     * first and then removed through one editor, so the map from getAll() is not changed while it
     * is iterated. apply() writes all the removals at once, asynchronously.
     */
    public void clearExecOpPrefs() {
        final Map<String, ?> allEntries = prefs.getAll();

        final ArrayList<String> ebr = new ArrayList<>();

        for (final String key : allEntries.keySet()) {
            if (key.startsWith("exec_op_last_call_")) {
                ebr.add(key);
            }
        }

        final SharedPreferences.Editor editor = prefs.edit();

        for (final String s : ebr) {
            editor.remove(s);
        }

        editor.apply();
    }

    /**
     * Shuts down secondary modules before primary ones, the reverse of their start order, then
     * empties both lists so a repeat call has nothing to shut down.
     */
    protected void destroyContexts() {
        if (this.secondaryContexts != null) {
            for (final AppModule acl : this.secondaryContexts) {
                acl.shutdown();
            }

            this.secondaryContexts.clear();
        }
        if (this.primaryContexts != null) {
            for (final AppModule acl : this.primaryContexts) {
                acl.shutdown();
            }
            this.primaryContexts.clear();
        }
    }

    @Override
    public void shutdown() {
        destroyContexts();
    }

    @Override
    public void onConfigurationChanged(final Application application, final Configuration newConfig) {
        dispatchConfigChanged(application, newConfig);
    }

    /**
     * Returns "" for null or empty input; otherwise removes every LF and CR character.
     */
    protected String stripNewlines(String str) {
        if (str == null || str.length() < 1) {
            return "";
        }
        return str.replace("\n", "").replace("\r", "");
    }

    /**
     * Returns null when the device id or the key is empty, or when encryption fails. Otherwise it
     * returns the Base64 text of the AES-256 JNCryptor ciphertext of the joined fields, with
     * secondKey used as the password.
     */
    private String buildSignature(final String deviceUuidStr,
                                  final String versionNumber,
                                  final String legacyUID,
                                  final String secondKey) {
        String ret = null;

        if (StringUtils2.isNullOrEmpty(deviceUuidStr) || StringUtils2.isNullOrEmpty(secondKey)) {
            return ret;
        }

        final String verNum = StringUtils2.isNullOrEmpty(versionNumber)
                ? "-unknown-" : versionNumber;

        // The fields are joined with "|&*|": a fixed prefix, the device id, "android" and the
        // version, where an empty version becomes "-unknown-". The legacy id is added as a fifth
        // field only when it is present.
        String res = String.format("%s|&*|%s|&*|%s|&*|%s",
                "V@#%",
                deviceUuidStr,
                "android",
                verNum);

        if (!StringUtils2.isNullOrEmpty(legacyUID)) {
            res += "|&*|" + legacyUID;
        }

        final JNCryptor encryptor = new AES256JNCryptor();

        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        final byte[] input = res.getBytes();

        try {
            final byte[] encrypted = encryptor.encryptData(input, secondKey.toCharArray());
            // Base64.DEFAULT breaks long output into lines and ends it with a newline, which is
            // why loadUuid strips newlines afterwards.
            ret = new String(Base64.encode(encrypted, Base64.DEFAULT),
                    StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + AppContext.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
        }

        return ret;
    }

    /**
     * If anything throws, uuid is left as it was, so it stays null on a first attempt.
     */
    private void loadUuid() {
        try {
            final String dui = AppInfo.getUniqueId(context);
            final String legacyId = AppInfo.getLegacyId(context);

            uuid = buildSignature(dui,
                    AppInfo.getAppVersion(context),
                    legacyId,
                    AppSessionManager.getInstance(context).getDecryptedSecondKey());

            // Turns a null signature into "" and removes the line breaks that Base64 added.
            uuid = stripNewlines(uuid);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + AppContext.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
        }
    }

    private void initLogging() {
        LogConfig.init(
                context,
                AppUtils.getLogFilePath(context),
                prefs.getBoolean("lgcle", true)
        );

        logger = LoggerFactory.getLogger(getClass());
    }

    /**
     * Does nothing until initialize() has completed. Memory caches are always cleared, and
     * fullTrim also clears Glide's disk cache. Listeners are then told through a local "LowMemory"
     * broadcast that carries the level and whether disk caches were cleared.
     */
    public void trimMemory(final int level, final boolean fullTrim) {
        if (initialized) {
            logger.warn("MEM: trimming: " + level);

            clearMemoryCaches();

            if (fullTrim) {
                clearDiskAndMemoryCaches();
            }

            sendLowMemoryBroadcast(level, fullTrim);
        }
    }

    private void sendLowMemoryBroadcast(final int level, final boolean fullTrim) {
        final Intent i = new Intent("LowMemory");
        i.putExtra("Level", level);
        i.putExtra("WithDiskCaches", fullTrim);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    private void clearDiskAndMemoryCaches() {
        logger.info("Clearing all caches (disk + memory)...");
        Glide.get(context).clearDiskCache();
    }

    private void clearMemoryCaches() {
        logger.info("Clearing memory based caches...");
        Glide.get(context).clearMemory();
    }

    /**
     * Starts each module in list order. An exception from one module is logged to Crashlytics and
     * the remaining modules still start. A null list is skipped, and the result is always true.
     */
    private boolean initializeContexts(final List<AbstractModule> ctxList) {
        if (ctxList != null) {
            for (final AppModule cl : ctxList) {
                logger.debug("Initializing ctx loader: " + cl.getClass());

                try {
                    cl.initialize();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + AppContext.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return true;
    }

    @Override
    public Object initialize() {
        // Crash collection is turned on first, so failures in the later steps are reported.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        final File cdir = new File(AppUtils.getPicturesDirectory(
                context));

        if (!cdir.exists()) {
            cdir.mkdirs();
        }

        // Must run before setCrashlyticsKeys, which records uuid.
        loadUuid();

        if (BuildFlags.getInstance().isDebug()) {
            logger.info("---------- APP IS IN DEBUG MODE! -------");
        } else if (BuildFlags.getInstance().isTesting()) {
            logger.info("---------- APP IS IN TESTING MODE! -------");
        }
        logger.info("----------- APP STARTED ------------");

        // Unit-test builds join two random strings in place of the device id.
        if (BuildFlags.getInstance().isUnitTest()) {
            uniqueId = StringUtils2.randomString() + StringUtils2.randomString();
        } else {
            uniqueId = AppInfo.getUniqueId(context);
        }

        logger.info("App onCreate()");

        logger.info("D: " + getUniqueId());
        logger.info("DOLD: " + AppInfo.getLegacyId(context));

        // Both flags read false when their keys are absent, so a fresh install reports neither.
        firstLaunch = prefs.getBoolean("is_first_launch", false);
        langSelectedOnce = prefs.getBoolean("is_first", false);

        // Runs only after uniqueId, uuid and both flags are set, because it records all four.
        setCrashlyticsKeys();

        // If Hawk fails to initialize, the error is logged and start-up continues without it.
        try {
            Hawk.init(context)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + AppContext.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            logger.error("HAWK initialization failed!");
        }

        // Primary modules start after Hawk and the identifiers are ready. initialized is set only
        // after them, so secondary start-up and trimming wait until this point.
        initPrimaryContexts();

        initialized = true;

        return true;
    }

    private void setCrashlyticsKeys() {
        FirebaseCrashlytics.getInstance().setCustomKey("unid", getUniqueId());
        FirebaseCrashlytics.getInstance().setCustomKey("uuid", getUuid());
        FirebaseCrashlytics.getInstance().setCustomKey("first_launch", firstLaunch);
        FirebaseCrashlytics.getInstance().setCustomKey("lang_sel_once", langSelectedOnce);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public Application getApplication() {
        return application;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Primary modules are notified before secondary ones; a null list is skipped.
     */
    protected void dispatchConfigChanged(final Application application, final Configuration newConfig) {
        if (this.primaryContexts != null) {
            for (final AppModule acl : primaryContexts) {
                acl.onConfigurationChanged(application, newConfig);
            }
        }

        if (this.secondaryContexts != null) {
            for (final AppModule acl : secondaryContexts) {
                acl.onConfigurationChanged(application, newConfig);
            }
        }
    }

    protected boolean initPrimaryContexts() {
        return initializeContexts(this.primaryContexts);
    }

    /**
     * A call before initialize() does nothing and leaves the flag unset, so a later call can still
     * start the modules. After the first real run, further calls do nothing. The result is always
     * true.
     */
    public boolean initSecondaryContexts() {
        if (initialized && !secondaryInitialized) {
            initializeContexts(this.secondaryContexts);
            secondaryInitialized = true;
        }

        return true;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public void markFirstLaunch() {
        setFirstLaunch(true);
    }

    /**
     * Acts only when the value changes. It then saves "is_first_launch" and sends the
     * "app_launched_first_time" event to three analytics trackers, in whichever direction the
     * value changed. A second call with the same value sends nothing.
     */
    public void setFirstLaunch(final boolean firstLaunch) {
        if (this.firstLaunch != firstLaunch) {
            this.firstLaunch = firstLaunch;

            prefs.edit()
                    .putBoolean("is_first_launch", this.firstLaunch)
                    .apply();

            final AnalyticsTracker at = AnalyticsTracker.getInstance(getApplication());
            at.logEvent("generic", "app_launched_first_time");

            FacebookEventLogger.getInstance(getApplication())
                    .logSimpleEvent("app_launched_first_time");

            FirebaseAnalyticsTracker.getInstance(getApplication())
                    .logSimpleEvent("app_launched_first_time");

            logger.info("mark first launch");
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Screen views, hits and time spent are recorded only once the modules are initialized.
     */
    public boolean isTrackingEnabled() {
        return initialized;
    }

    public boolean isLangSelectedOnce() {
        return langSelectedOnce;
    }

    /**
     * Only the first call writes; the flag is stored under "is_first", which initialize() reads
     * back into langSelectedOnce.
     */
    public void markLangSelected() {
        if (!langSelectedOnce) {
            langSelectedOnce = true;
            AppContext.getInstance(context).getPrefs()
                    .edit()
                    .putBoolean("is_first", langSelectedOnce)
                    .apply();

            logger.info("mark lang selected once");
        }
    }
}
