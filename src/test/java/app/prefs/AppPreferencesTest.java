/*
 * Writes several settings through AppPreferences under Robolectric, reads them back through the
 * getters and straight from the xtreamplayerPreference_helper file, then checks that clearAll
 * brings the defaults back.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvizo.xtreamproiptv.models.ExternalPlayerModelClass;
import com.zenvizo.xtreamproiptv.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the app's start has initialized the settings. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    /**
     * The shared singleton, so every test here acts on the same stored settings.
     */
    private final AppPreferences preferences = AppPreferences.instance;

    @Test
    public void settersPersistAndClearAllBringsDefaultsBack() {
        preferences.setLoginType("xtream code m3u");
        preferences.setHideLiveTv(true);
        preferences.setFavSort(2);
        preferences.setMoviePlayer(new ExternalPlayerModelClass("VLC", "org.videolan.vlc"));
        // Null name and package read back as an empty name and the Native Player package.
        preferences.setLivePlayer(new ExternalPlayerModelClass(null, null));
        preferences.saveDataLoadedDate();

        // Reading the file directly shows the setter writes under the login_type key, not only to
        // memory.
        assertEquals("xtream code m3u", RuntimeEnvironment.getApplication()
                .getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE).getString("login_type", null));
        assertEquals("xtream code m3u", preferences.getLoginType());
        assertTrue(preferences.isHideLiveTv());
        assertEquals(2, preferences.getFavSort());
        assertEquals("VLC", preferences.getMoviePlayerName());
        assertEquals("org.videolan.vlc", preferences.getMoviePlayerPackageName());
        assertEquals("", preferences.getLivePlayerName());
        assertEquals("Native Player", preferences.getLivePlayerPackageName());
        assertEquals(DateUtils.getCurrentDate(), preferences.getDataLoadedDate());

        // Set to false first so the check below shows clearAll restoring its true default.
        preferences.setActive(false);
        preferences.clearAll();
        assertEquals("xtream code api", preferences.getLoginType());
        assertFalse(preferences.isHideLiveTv());
        assertEquals("Native Player", preferences.getMoviePlayerName());
        assertEquals("", preferences.getDataLoadedDate());
        assertTrue(preferences.isActive());
        // After clearAll this reads SlideInBottom, while with no initialize it reads an empty
        // string.
        assertEquals("SlideInBottom", preferences.getMovieCatAnimation());
    }
}
