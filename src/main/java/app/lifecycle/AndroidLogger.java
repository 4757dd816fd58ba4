/*
 * Implements Logger on top of android.util.Log, filtering each message by a minimum level. Every
 * level-specific method goes through isLoggable, which lets a message through when its level is at
 * or above minLevel or when the platform enables the tag at that level. The two-argument forms
 * pass a null throwable.
 */
package app.lifecycle;

import android.util.Log;

public class AndroidLogger implements Logger {
    private int minLevel;

    /**
     * 使用默认日志打印级别
     */
    public AndroidLogger() {
        // With this threshold, INFO, WARN and ERROR print, while DEBUG and VERBOSE are dropped
        // unless the tag is enabled through Log.isLoggable.
        minLevel = Log.INFO;
    }

    public AndroidLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    @Override
    public void log(int level, String tag, String message) {
        log(level, tag, message, false);
    }

    /**
     * Force skips the level check, so a VERBOSE message prints even under the default INFO
     * threshold.
     */
    public void log(int level, String tag, String message, boolean force) {
        if (force || isLoggable(tag, level)) {
            Log.println(level, tag, message);
        }
    }

    @Override
    public void warn(String tag, String message) {
        warn(tag, message, null);
    }

    @Override
    public void warn(String tag, String message, Throwable tr) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, tr);
        }
    }

    @Override
    public boolean isLoggable(String tag, int level) {
        // Example: with minLevel INFO (4), a WARN (5) message passes the first test, while a DEBUG
        // (3) message passes only if the platform enables the tag at DEBUG.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    @Override
    public void error(String tag, String message) {
        error(tag, message, null);
    }

    @Override
    public void error(String tag, String message, Throwable tr) {
        if (isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, tr);
        }
    }

    @Override
    public void verbose(String tag, String message) {
        verbose(tag, message, null);
    }

    @Override
    public void debug(String tag, String message, Throwable tr) {
        if (isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, tr);
        }
    }

    @Override
    public void debug(String tag, String message) {
        debug(tag, message, null);
    }

    @Override
    public void info(String tag, String message) {
        info(tag, message, null);
    }

    public void verbose(String tag, String message, Throwable tr) {
        if (isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message, tr);
        }
    }

    public void info(String tag, String message, Throwable tr) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, message, tr);
        }
    }
}
