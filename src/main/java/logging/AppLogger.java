package logging;

/** A logger that takes info and error lines. */
public interface AppLogger {

    void info(String message);

    /**
     * LogHandler routes this to logError by default.
     */
    void error(String message);
}
