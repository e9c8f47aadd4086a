/*
 * IntentService base that forwards the LogSink debug, info and error calls to an slf4j logger,
 * dropping each message while that logger is null; subclasses supply the intent handling.
 */
package com.allarix.app.base;

import android.app.IntentService;

import org.slf4j.Logger;

public abstract class BaseIntentService extends IntentService implements LogSink {

  private Logger logger;

  public BaseIntentService(String name) {
    super(name);
  }

  @Override
  public void logDebug(String message) {
    if (logger != null) {
      logger.debug(message);
    }
  }

  @Override
  public void logInfo(String message) {
    if (logger != null) {
      logger.info(message);
    }
  }

  @Override
  public void logError(String message) {
    if (logger != null) {
      logger.error(message);
    }
  }
}
