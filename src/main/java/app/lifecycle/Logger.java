/*
 * Declares a logging contract: a general log call taking an android.util.Log priority, a check of
 * whether a tag logs at a priority, and one shortcut per priority, with Throwable variants for
 * debug, warn and error.
 */
package app.lifecycle;

/**
 * Writes tagged messages at android.util.Log priorities.
 */
public interface Logger {
    void log(int level, String tag, String message);

    boolean isLoggable(String tag, int level);

    void verbose(String tag, String message);

    void debug(String tag, String message);

    void debug(String tag, String message, Throwable tr);

    void info(String tag, String message);

    void warn(String tag, String message);

    void warn(String tag, String message, Throwable tr);

    void error(String tag, String message);

    void error(String tag, String message, Throwable tr);
}
