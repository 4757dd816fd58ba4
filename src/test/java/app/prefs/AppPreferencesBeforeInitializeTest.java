/*
 * Checks that AppPreferences with no stored settings behind it lets setters and clearAll run
 * without error and answers each getter called here with its default.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A plain JVM, where nothing has called initialize. */
public class AppPreferencesBeforeInitializeTest {

    @Test
    public void gettersGiveDefaultsAndSettersDoNothing() {
        AppPreferences preferences = AppPreferences.instance;
        preferences.setUserLogin(true);
        preferences.setLoginType("xtream code m3u");
        preferences.clearAll();
        // False although setUserLogin(true) ran just before; the m3u login type was likewise not
        // kept.
        assertFalse(preferences.isUserLogin());
        assertEquals("xtream code api", preferences.getLoginType());
        assertEquals("", preferences.getMovieCatAnimation());
        assertEquals("-1", preferences.getUserId());
        assertEquals(-2, preferences.getSelectedAudioId());
        assertTrue(preferences.isAutoBootEnable());
    }
}
