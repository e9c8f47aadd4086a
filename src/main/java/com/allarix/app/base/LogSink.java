/*
 * Logging target taking plain-string messages at debug, info and error levels.
 */
package com.allarix.app.base;

public interface LogSink {

  void logDebug(String message);

  void logInfo(String message);

  void logError(String message);
}
