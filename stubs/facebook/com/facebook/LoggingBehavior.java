// Stand-in for the Facebook SDK core: what the SDK writes to the log.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
