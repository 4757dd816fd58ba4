/*
 * Checks which calls AndroidLogger passes to Android's log, reading each tag's output back from
 * Robolectric's ShadowLog as level:message strings.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggerTest {

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.type + ":" + item.msg);
        }
        return messages;
    }

    @Test
    public void levelFilter() {
        // The default level drops verbose and debug, including log(DEBUG), keeps info and above,
        // and the four-argument log with true writes even verbose.
        Logger logger = new AndroidLogger();
        logger.verbose("Default", "v");
        logger.debug("Default", "d");
        logger.info("Default", "i");
        logger.warn("Default", "w");
        logger.error("Default", "e", new RuntimeException());
        logger.log(Log.DEBUG, "Default", "log d");
        ((AndroidLogger) logger).log(Log.VERBOSE, "Default", "forced", true);
        assertEquals(List.of(Log.INFO + ":i", Log.WARN + ":w", Log.ERROR + ":e", Log.VERBOSE + ":forced"), logged("Default"));

        // A logger built with DEBUG as its level writes debug.
        new AndroidLogger(Log.DEBUG).debug("Debug", "d");
        // The Error tag receives nothing from a warn sent through an ERROR-level logger.
        ShadowLog.setLoggable("Error", Log.ASSERT);
        new AndroidLogger(Log.ERROR).warn("Error", "w");
        assertEquals(List.of(Log.DEBUG + ":d"), logged("Debug"));
        assertEquals(List.of(), logged("Error"));

        // A default logger still writes debug once the tag itself is loggable at DEBUG.
        ShadowLog.setLoggable("Enabled", Log.DEBUG);
        new AndroidLogger().debug("Enabled", "d");
        assertEquals(List.of(Log.DEBUG + ":d"), logged("Enabled"));
    }
}
