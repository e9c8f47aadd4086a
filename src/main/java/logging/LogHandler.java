package logging;

/** Takes the app's log lines at their levels. */
public interface LogHandler extends AppLogger {

    void logError(String message);

    void logInfo(String message);

    void logErrorDetail(String message);

    void debug(String message);

    /**
     * This restates AppLogger.info, so implementors still write it themselves.
     */
    void info(String message);

    void warn(String message);

    /**
     * error(...) from AppLogger goes through logError unless an implementor overrides it.
     */
    @Override
    default void error(String message) {
        logError(message);
    }
}
