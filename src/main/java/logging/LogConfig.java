package logging;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Sets up the app's log file: remembers its path, creates it, and empties it first when asked
 * to start clean.
 */
public final class LogConfig {

    /**
     * The path is volatile because init may run on one thread while loggers read it on others.
     */
    private static volatile String logFilePath;

    private LogConfig() {
    }

    public static void init(Context context, String filePath, boolean clean) {
        // The path is stored before the null check, so init(ctx, null, …) turns file logging off.
        logFilePath = filePath;
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Passing !clean as append means clean=true empties an existing file, and clean=false
        // keeps it.
        try (FileWriter ignored = new FileWriter(file, !clean)) {
            // opening the file creates it; without append it is emptied
        } catch (IOException e) {
            // If the file cannot be created or opened, getLogFilePath returns null from then on.
            logFilePath = null;
        }
    }

    public static String getLogFilePath() {
        return logFilePath;
    }
}
