// Stand-in for the Facebook SDK core: SDK-wide debug settings.
package com.facebook;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    private static boolean debugEnabled;
    private static final Set<LoggingBehavior> BEHAVIORS = EnumSet.noneOf(LoggingBehavior.class);

    private FacebookSdk() {
    }

    public static synchronized void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) {
        BEHAVIORS.add(behavior);
    }

    public static synchronized boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return debugEnabled && BEHAVIORS.contains(behavior);
    }
}
