package sync;

import com.allarix.BuildConfig;

/**
 * The build's feature and mode flags. Debug, staging, testing and internal modes come from
 * BuildConfig or from the system properties {@code allarix.debug}, {@code allarix.staging},
 * {@code allarix.test}, {@code allarix.internal} and {@code allarix.unit_test}; the chat's
 * Firebase addresses from {@code allarix.firebase.url} and {@code allarix.firebase.bucket}.
 */
public final class BuildFlags {

    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final BuildFlags INSTANCE = new BuildFlags();

    /**
     * initialized is volatile so that a flag set on one thread is seen on the others. None of the
     * other flags read it.
     */
    private volatile boolean initialized;

    private BuildFlags() {
    }

    public static BuildFlags getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isDebug() {
        // Boolean.getBoolean is true only when the property is "true" (any case). The properties
        // are read on every call, so setting one at runtime takes effect.
        return BuildConfig.DEBUG || Boolean.getBoolean("allarix.debug");
    }

    /**
     * isDebugMode, isDebugBuild, isSandbox and isStrictMode all follow isDebug exactly.
     */
    public boolean isDebugMode() {
        return isDebug();
    }

    public boolean isDebugBuild() {
        return isDebug();
    }

    public boolean isReleaseBuild() {
        // A build is release exactly when it is not debug, and the allarix.debug property also
        // counts.
        return !isDebug();
    }

    public boolean isStagingMode() {
        // Staging comes only from the system property, never from BuildConfig.
        return Boolean.getBoolean("allarix.staging");
    }

    public boolean isTesting() {
        return Boolean.getBoolean("allarix.test");
    }

    public boolean isTestMode() {
        return isTesting();
    }

    public boolean isTestBuild() {
        return isTesting();
    }

    public boolean isUnitTest() {
        // allarix.unit_test is separate from allarix.test; isTesting does not read it.
        return Boolean.getBoolean("allarix.unit_test");
    }

    public boolean isInternal() {
        return Boolean.getBoolean("allarix.internal");
    }

    /** Push tokens of debug builds are registered for the push sandbox. */
    public boolean isSandbox() {
        return isDebug();
    }

    public boolean isStrictMode() {
        return isDebug();
    }

    /** Premium content is unlocked only by a subscription, never by the build. */
    public boolean isPremiumUnlocked() {
        return false;
    }

    public boolean isPlaybackAllowed() {
        // isPlaybackAllowed and isDownloadsEnabled are always true.
        return true;
    }

    public boolean isPlaybackEnabled() {
        return isPlaybackAllowed();
    }

    public boolean isDownloadsEnabled() {
        return true;
    }

    /** Reminder intervals below one hour are a debug/test feature. */
    public boolean hasMinuteInterval() {
        return isDebug() || isTesting();
    }

    public boolean hasMinutePicker() {
        return hasMinuteInterval();
    }

    public String getFirebaseUrl() {
        // When the property is unset the result is empty, never null.
        return System.getProperty("allarix.firebase.url", "");
    }

    public String getStorageBucket() {
        return System.getProperty("allarix.firebase.bucket", "");
    }
}
