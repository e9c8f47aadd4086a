/*
 * Sets up process-wide services when the app process starts, then the app modules. Those services
 * are Realm, the light theme, bundled emoji, Firebase with offline database persistence and crash
 * reporting, and a media cache. initializeModules is the gate for modules: it passes the
 * provider's module lists to AppContext, stores the Boolean outcome in initialized and enables
 * NotificationsContext to match. Services call it again while that flag is false. Configuration
 * changes, memory trims and termination are forwarded to AppContext.
 */
package com.allarix.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.allarix.R;
import com.allarix.app.base.ModuleProvider;
import com.allarix.app.config.AppConfig;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.NotificationsContext;
import com.vincan.medialoader.MediaLoader;
import com.vincan.medialoader.MediaLoaderConfig;

import io.realm.Realm;

import java.util.Arrays;

import org.slf4j.Logger;

public class DefaultApplication extends MultiDexApplication {

  /**
   * Monotonic time since boot, captured when the application object is constructed and unaffected
   * by wall-clock changes; resetStartTime moves it to now.
   */
  public long startTimeMillis = SystemClock.elapsedRealtime();
  public boolean inBackground;
  public static DefaultApplication instance;
  private Logger logger;
  private boolean initialized;

  /**
   * Returns the name of the process this code runs in, or null if it is not found.
   */
  private String getCurrentProcessName() {
    // Finds this process's own entry by pid among the running processes; null results when the
    // ActivityManager is unavailable or no entry matches.
    int pid = android.os.Process.myPid();
    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager != null) {
      for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
        if (processInfo.pid == pid) {
          return processInfo.processName;
        }
      }
    }
    return null;
  }

  public static void initializeApplication(DefaultApplication app) {
    // A failure leaves initialized false, so a later caller with its own provider, such as
    // SupplementService, runs initializeModules again; the error goes to the console, to
    // Crashlytics as one stack-trace line, and to the user as a long toast.
    if (!app.isInitialized()) {
      Context appContext = app.getApplicationContext();
      try {
        AppConfig appConfig = new AppConfig(appContext);
        app.initializeModules(appConfig);
      } catch (Exception ex) {
        ex.printStackTrace();
        FirebaseCrashlytics.getInstance()
            .log("E/" + DefaultApplication.class.getSimpleName() + ": " + Arrays.toString(
                ex.getStackTrace()));
        Toast.makeText(appContext, appContext.getString(R.string.system_init_error),
            Toast.LENGTH_LONG).show();
      }
    }
  }

  private boolean isMainProcess() {
    // The main process carries the package name by default, so secondary processes and a null name
    // give false.
    return getPackageName().equals(getCurrentProcessName());
  }

  private void resetStartTime() {
    startTimeMillis = SystemClock.elapsedRealtime();
  }

  public boolean initializeModules(@NonNull ModuleProvider moduleProvider) {
    if (!initialized) {
      Context context = getApplicationContext();
      Object initResult =
          AppContext.getInstance(context)
              .setApplication(this)
              .setPrimaryContexts(moduleProvider.getModules())
              .setSecondaryContexts(moduleProvider.getDependencies())
              .initialize();
      // initialize must yield a Boolean: false keeps the gate open for a retry on the next call,
      // and null would fail on unboxing.
      initialized = (Boolean) initResult;
      // the reminders' alarms are armed once the stored reminders can be read
      NotificationsContext.getInstance(context).setEnabled(initialized);
    }
    return initialized;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public static MediaLoader getProxy(Context context) {
    return MediaLoader.getInstance(context);
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration configuration) {
    super.onConfigurationChanged(configuration);

    AppContext appContext = AppContext.getInstance(getApplicationContext());
    appContext.onConfigurationChanged(this, configuration);

    LanguageContext languageContext = LanguageContext.getInstance(getApplicationContext());
    languageContext.onConfigurationChanged(this, configuration);
  }

  @Override
  public void onCreate() {
    instance = this;

    // Realm is set up before anything else in the process can open it, such as the default
    // instance SupplementService reads.
    Realm.init(this.getApplicationContext());

    super.onCreate();

    // Forces the non-night theme whatever the system setting.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    EmojiCompat.Config enco =
        new BundledEmojiCompatConfig(getApplicationContext());
    // All emoji are drawn from the bundled font, not just the ones the system cannot show.
    enco.setReplaceAll(true);
    enco.registerInitCallback(new EmojiCompat.InitCallback() {
      @Override
      public void onFailed(@Nullable Throwable throwable) {

      }

      @Override
      public void onInitialized() {

      }
    });
    EmojiCompat.init(enco);

    FirebaseApp.initializeApp(this);
    // Offline persistence has to be switched on before any other use of this FirebaseDatabase
    // instance, hence its place right after Firebase starts.
    FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

    try {
      // Limits: 100 files, 100 * 1024 * 1024 = 104,857,600 bytes, and a file age of 60 * 60 * 24 *
      // 5 = 432,000 (five days in seconds); downloads use 3 threads at priority 5. Any failure is
      // swallowed so startup continues.
      MediaLoaderConfig config =
          new MediaLoaderConfig.Builder(this).cacheRootDir(getCacheDir()).cacheFileNameGenerator(new media.CacheFileNameGenerator()).maxCacheFilesCount(
              100).maxCacheFilesSize(100L * 1024 * 1024).maxCacheFileTimeLimit(60L * 60 * 24 * 5)
              .downloadThreadPoolSize(3).downloadThreadPriority(5).build();
      MediaLoader.getInstance(this).init(config);
    } catch (Throwable ex) {
    }

    // The app modules (network, session, language, remote config, notifications...) start with
    // the process, so receivers and services find them ready; screens start the secondary ones.
    initializeApplication(this);
  }

  @Override
  public void onTerminate() {
    AppContext appContext = AppContext.getInstance(getApplicationContext());
    // Stops the modules AppContext holds; Android calls onTerminate only in emulated processes, so
    // devices do not reach this.
    appContext.shutdown();
    super.onTerminate();
  }

  @Override
  public void onTrimMemory(int level) {
    // TRIM_MEMORY_UI_HIDDEN (20) marks the app as in background and tells local listeners; only
    // levels of TRIM_MEMORY_BACKGROUND (40) or more reach AppContext.trimMemory, so level 20 trims
    // nothing while 60 or 80 do.
    if (level == TRIM_MEMORY_UI_HIDDEN) {
      this.inBackground = true;
      LocalBroadcastManager.getInstance(this).sendBroadcast(
          new Intent("AppGoToBackground"));
    }
    super.onTrimMemory(level);
    if (level >= TRIM_MEMORY_BACKGROUND) {
      try {
        AppContext appContext = AppContext.getInstance(getApplicationContext());
        appContext.trimMemory(level, false);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
}
