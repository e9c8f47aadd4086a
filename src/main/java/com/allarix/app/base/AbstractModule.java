/*
 * Base for app modules: keeps the context and a logger named after the concrete subclass, and runs
 * the subclass's onInitialize through initialize until one run completes. debugLog also copies
 * messages to Crashlytics outside debug builds.
 */
package com.allarix.app.base;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sync.BuildFlags;

public abstract class AbstractModule implements AppModule {

  private Context context;
  private boolean initialized;
  private Logger logger;

  public AbstractModule(Context context) {
    this.logger = LoggerFactory.getLogger(getClass());
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  protected Logger getLogger() {
    return logger;
  }
  public boolean isInitialized() {
    return initialized;
  }

  protected void debugLog(String message) {
    if (logger != null) {
      logger.debug(message);
      if (!BuildFlags.getInstance().isDebugBuild()) {
        FirebaseCrashlytics.getInstance().log(message);
      }
    }
  }

  public void logError(String message) {
    if (logger != null) {
      logger.error(message);
    }
  }

  public void logInfo(String message) {
    if (logger != null) {
      logger.info(message);
    }
  }

  protected abstract Object onInitialize();

  @Override
  public Object initialize() {
    // The first completed call returns onInitialize's result and later calls return true; the flag
    // is set only after onInitialize returns, so a throw leaves it unset and the next call runs it
    // again.
    if (!initialized) {
      Object result = onInitialize();
      initialized = true;
      return result;
    }
    return true;
  }

  @Override
  public void shutdown() {

  }
}
