/*
 * Keeps the app's settings in one Android SharedPreferences file and exposes each setting as a
 * typed getter and setter on a single shared instance. initialize(Context) must run first: it
 * opens the file and caches both the reader and one reusable Editor in static fields. Until then
 * every getter returns its hard-coded default and every setter silently does nothing. Each setter
 * puts its value(s) through the shared Editor and calls apply(), so the in-memory value changes at
 * once and the disk write happens in the background. Each getter passes a default to
 * SharedPreferences and checks again for null, so callers never see null strings.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvizo.xtreamproiptv.models.ExternalPlayerModelClass;
import com.zenvizo.xtreamproiptv.utils.DateUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppPreferences {

    /**
     * Reader for the preference file; null until initialize runs, and every getter except
     * isAutoBootEnabledFromContext checks it before reading.
     */
    private static SharedPreferences prefs;
    /**
     * One Editor shared by all setters; because each setter ends with apply(), no edits stay
     * pending between calls, and the Editor can be reused for the next write.
     */
    private static SharedPreferences.Editor editor;
    /**
     * The only instance, since the constructor is private; the fields it uses are static, so any
     * reference to it sees the same file.
     */
    public static final AppPreferences instance = new AppPreferences();

    /**
     * Private so that callers go through the shared instance instead of creating their own.
     */
    private AppPreferences() {
    }

    /**
     * Returns the stored live player name, or "Native Player" when nothing is stored or initialize
     * has not run; setLivePlayer writes this key.
     */
    @NotNull
    public final String getLivePlayerName() {
        // Starts as null so that the fallback below also covers the case where prefs is still
        // null.
        String value = null;
        if (prefs != null) {
            value = prefs.getString("live_player_name", "Native Player");
        }

        // Second fallback to the same default, which keeps the @NotNull promise even if prefs was
        // never opened.
        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * Defaults to the same "Native Player" text as the name, so a caller can compare either value
     * with it to detect that no external player was chosen.
     */
    @NotNull
    public final String getLivePlayerPackageName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("live_player_package_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * Sort choices are stored as strings, not ints; before any setLiveSort call this returns "1".
     * A value stored as another type under this key would make getString throw ClassCastException.
     */
    @NotNull
    public final String getLiveSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("LiveSort", "1");
        }

        value = value != null ? value : "1";
        return value;
    }

    /**
     * False until setLiveType stores true; also false before initialize.
     */
    public final boolean isLiveType() {
        return prefs != null ? prefs.getBoolean("live_type", false) : false;
    }

    /**
     * Unlike most flags this one defaults to true, both when the key is missing and before
     * initialize.
     */
    public final boolean isLiveTypeGridList() {
        return prefs != null ? prefs.getBoolean("liveTypeGridList", true) : true;
    }

    /**
     * Returns "xtream code api" until setLoginType stores something else.
     */
    @NotNull
    public final String getLoginType() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("login_type", "xtream code api");
        }

        value = value != null ? value : "xtream code api";
        return value;
    }

    /**
     * Returns the flag stored by setLol, or false when it was never set.
     */
    public final boolean isLol() {
        return prefs != null ? prefs.getBoolean("lol", false) : false;
    }

    /**
     * Uses "SlideInBottom" when the key is missing, but returns an empty string before initialize,
     * because the fallback below differs from the getString default.
     */
    @NotNull
    public final String getMovieCatAnimation() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("moviecatanimation", "SlideInBottom");
        }

        return value != null ? value : "";
    }

    /**
     * Returns the category sort setMovieCatSort saved, as a string, defaulting to "0"; passing
     * null to that setter removes the key, so this falls back to "0" again.
     */
    @NotNull
    public final String getMovieCatSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("Moviecatsort", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * Status strings for movie categories default to "0" until setMovieCatStatus stores a value.
     */
    @NotNull
    public final String getMovieCatStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("MovieCatStatus", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * Same pattern as the category status: "0" until setMovieDataStatus writes, and "0" again if
     * null was written, since a null put removes the key.
     */
    @NotNull
    public final String getMovieDataStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("MovieDataStatus", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * Reads the name saved by setMoviePlayer, defaulting to "Native Player".
     */
    @NotNull
    public final String getMoviePlayerName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("movie_player_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * The key starts with a capital M; keys are case-sensitive, so setMoviePlayer must keep
     * exactly this spelling or this getter will only ever return the default.
     */
    @NotNull
    public final String getMoviePlayerPackageName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("Movie_player_package_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * VOD sort defaults to "1", matching the live and series sort defaults.
     */
    @NotNull
    public final String getVodSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("VODSort", "1");
        }

        value = value != null ? value : "1";
        return value;
    }

    /**
     * Returns the stored string for key n1, or the literal below; the same literal serves as the
     * getString default and the null fallback, so the result is never null.
     */
    @NotNull
    public final String getN1() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("n1", "WHRyZWFt");
        }

        value = value != null ? value : "WHRyZWFt";
        return value;
    }

    /**
     * Same read-with-fallback pattern as getN1, for key n2 with its own literal.
     */
    @NotNull
    public final String getN2() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("n2", "UGxheWVy");
        }

        value = value != null ? value : "UGxheWVy";
        return value;
    }

    /**
     * False unless setOpenGlPixelFormat stored true.
     */
    public final boolean isOpenGlPixelFormat() {
        return prefs != null ? prefs.getBoolean("openGLPixelFormat", false) : false;
    }

    /**
     * False unless setOpenSles stored true.
     */
    public final boolean isOpenSles() {
        return prefs != null ? prefs.getBoolean("OpenSLES", false) : false;
    }

    /**
     * Same read-with-fallback pattern as getN1, for key p1.
     */
    @NotNull
    public final String getP1() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("p1", "Y29t");
        }

        value = value != null ? value : "Y29t";
        return value;
    }

    /**
     * Same read-with-fallback pattern, for key p2.
     */
    @NotNull
    public final String getP2() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("p2", "ZGV2Y29kZXI=");
        }

        value = value != null ? value : "ZGV2Y29kZXI=";
        return value;
    }

    /**
     * Same read-with-fallback pattern, for key p3.
     */
    @NotNull
    public final String getP3() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("p3", "aXB0dnh0cmVhbXBsYXllcg==");
        }

        value = value != null ? value : "aXB0dnh0cmVhbXBsYXllcg==";
        return value;
    }

    /**
     * Playlist category sort defaults to "0", while the subcategory sort below defaults to "1".
     */
    @NotNull
    public final String getPlaylistCatSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("playlistcatsort", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    @NotNull
    public final String getPlaylistSubCatSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("playlistsubcatsort", "1");
        }

        value = value != null ? value : "1";
        return value;
    }

    /**
     * Counter stored as an int; 0 before any setRateCount call or before initialize.
     */
    public final int getRateCount() {
        return prefs != null ? prefs.getInt("rate_count", 0) : 0;
    }

    /**
     * Empty string until setRecordingCurrentStatus stores a value.
     */
    @NotNull
    public final String getRecordingCurrentStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("recording_current_status", "");
        }

        value = value != null ? value : "";
        return value;
    }

    /**
     * Returns the value stored by setSelectedPlayer, defaulting to "Native Player"; a null passed
     * to that setter removes the key and brings the default back.
     */
    @NotNull
    public final String getSelectedPlayer() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("selectedplayer", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * Empties the whole preference file in one apply(), so afterwards every getter returns its
     * default; for example isAutoBootEnable becomes true again and getUserId returns "-1".
     */
    public final void clearAll() {
        if (editor != null) {
            editor.clear();
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Stores an int sort choice that getFavSort reads back, with 0 as its default.
     */
    public final void setFavSort(int sort_value) {
        if (editor != null) {
            editor.putInt("favsort", sort_value);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Stored as a long under "seekTime"; nothing in this class reads it back.
     */
    public final void setSeekTime(long seekTime) {
        if (editor != null) {
            editor.putLong("seekTime", seekTime);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Writes name and package name through the same Editor before a single apply(), so both values
     * become visible together.
     */
    public final void setCatchupPlayer(@NotNull ExternalPlayerModelClass model) {
        if (editor != null) {
            String playerName = model.getName();
            // A null name is stored as an empty string, so getCatchupPlayerName then returns ""
            // and not the "Native Player" default.
            if (playerName == null) {
                playerName = "";
            }

            editor.putString("catchup_player_name", playerName);
        }

        if (editor != null) {
            // The package name is stored as given; if it is null the key is removed and
            // getCatchupPlayerPackageName falls back to "Native Player".
            editor.putString("catchup_player_package_name", model.getPackageName());
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Passing null removes the key, so getBackdropDataStatus returns "0" again.
     */
    public final void setBackdropDataStatus(@Nullable String backdropDataStatus) {
        if (editor != null) {
            editor.putString("backdropDataStatus", backdropDataStatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * isActive reads this key with a default of true, so storing false is the only way to make it
     * return false.
     */
    public final void setActive(boolean isActive) {
        if (editor != null) {
            editor.putBoolean("isActive", isActive);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Opens the same file by name on each call without using the cached fields, so it gives the
     * real stored value even when initialize has not run; the default is true, as in
     * isAutoBootEnable.
     */
    public final boolean isAutoBootEnabledFromContext(@NotNull Context context) {
        SharedPreferences settings = context.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE);
        return settings.getBoolean("autoBootEnable", true);
    }

    /**
     * Track ids default to -2, not 0, so a stored 0 can be told apart from no stored choice.
     */
    public final int getSelectedAudioId() {
        return prefs != null ? prefs.getInt("selected_audio_id", -2) : -2;
    }

    /**
     * Returns the stored sorting string or the long digit string below, which is also used when
     * prefs is null.
     */
    @NotNull
    public final String getAppSorting() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("app_sorting", "3151345223154518916202224201851131612125518");
        }

        return value != null ? value : "3151345223154518916202224201851131612125518";
    }

    /**
     * Overwrites the counter; getRateCount returns whatever int was last stored here.
     */
    public final void setRateCount(int rate_count) {
        if (editor != null) {
            editor.putInt("rate_count", rate_count);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Must be called before any other method; it replaces both static fields, so calling it again
     * with another Context simply reopens the same named file.
     */
    public final void initialize(@NotNull Context context) {
        prefs = context.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE);
        // The Editor is created once here and reused by every setter until initialize is called
        // again.
        editor = prefs != null ? prefs.edit() : null;
    }

    /**
     * Same two-key write as setCatchupPlayer, but for the live keys read by getLivePlayerName and
     * getLivePlayerPackageName.
     */
    public final void setLivePlayer(@NotNull ExternalPlayerModelClass externalPlayerModelClass) {
        if (editor != null) {
            String playerName = externalPlayerModelClass.getName();
            // A null name becomes "", so getLivePlayerName returns an empty string rather than
            // "Native Player".
            if (playerName == null) {
                playerName = "";
            }

            editor.putString("live_player_name", playerName);
        }

        if (editor != null) {
            editor.putString("live_player_package_name", externalPlayerModelClass.getPackageName());
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * A null argument removes the key.
     */
    public final void setEpgDataStatus(@Nullable String epgDataStatus) {
        if (editor != null) {
            editor.putString("EPGDataStatus", epgDataStatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read back by both isAutoBootEnable and isAutoBootEnabledFromContext, since both use the same
     * file and key.
     */
    public final void setAutoBootEnable(boolean autoBootEnable) {
        if (editor != null) {
            editor.putBoolean("autoBootEnable", autoBootEnable);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Returns -2 until setSelectedSubtitleId stores a track id.
     */
    public final int getSelectedSubtitleId() {
        return prefs != null ? prefs.getInt("selected_subtitle_id", -2) : -2;
    }

    public final void setSelectedAudioId(int audio_id) {
        if (editor != null) {
            editor.putInt("selected_audio_id", audio_id);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Writes the keys read by getMoviePlayerName and getMoviePlayerPackageName, including the
     * capital-M package key, in one apply().
     */
    public final void setMoviePlayer(@NotNull ExternalPlayerModelClass externalPlayerModelClass) {
        if (editor != null) {
            String playerName = externalPlayerModelClass.getName();
            // As with the other player setters, a null name is stored as "" instead of being
            // removed.
            if (playerName == null) {
                playerName = "";
            }

            editor.putString("movie_player_name", playerName);
        }

        if (editor != null) {
            editor.putString("Movie_player_package_name", externalPlayerModelClass.getPackageName());
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Stores the date string as given; null removes the key.
     */
    public final void setEpgDataLoadedDate(@Nullable String epgdataloadeddate) {
        if (editor != null) {
            editor.putString("epgdataloadeddate", epgdataloadeddate);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * isAutoDataUpdateEnable reads this key with a default of true.
     */
    public final void setAutoDataUpdateEnable(boolean autoDataUpdateEnable) {
        if (editor != null) {
            editor.putBoolean("autoDataUpdateEnable", autoDataUpdateEnable);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Reads through the cached prefs, so before initialize it returns true without touching the
     * file; isAutoBootEnabledFromContext is the variant that does not need initialize.
     */
    public final boolean isAutoBootEnable() {
        return prefs != null ? prefs.getBoolean("autoBootEnable", true) : true;
    }

    /**
     * Returns -2 until setSelectedVideoId stores a track id.
     */
    public final int getSelectedVideoId() {
        return prefs != null ? prefs.getInt("selected_video_id", -2) : -2;
    }

    public final void setSelectedSubtitleId(int subtitle_id) {
        if (editor != null) {
            editor.putInt("selected_subtitle_id", subtitle_id);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Writes the keys read by getSeriesPlayerName and getSeriesPlayerPackageName in one apply(); a
     * null name becomes "".
     */
    public final void setSeriesPlayer(@NotNull ExternalPlayerModelClass externalPlayerModelClass) {
        if (editor != null) {
            String playerName = externalPlayerModelClass.getName();
            if (playerName == null) {
                playerName = "";
            }

            editor.putString("series_player_name", playerName);
        }

        if (editor != null) {
            editor.putString("series_player_package_name", externalPlayerModelClass.getPackageName());
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Stored as a string; getEpgTimeShift returns "0" when nothing is stored.
     */
    public final void setEpgTimeShift(@NotNull String epg_time_shift) {
        if (editor != null) {
            editor.putString("epg_time_shift", epg_time_shift);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * isAutoPlay defaults to true, so storing false is what turns it off.
     */
    public final void setAutoPlay(boolean auto_play) {
        if (editor != null) {
            editor.putBoolean("auto_play", auto_play);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * True when the key is missing or before initialize.
     */
    public final boolean isAutoDataUpdateEnable() {
        return prefs != null ? prefs.getBoolean("autoDataUpdateEnable", true) : true;
    }

    /**
     * Series category sort defaults to "0", like the live and movie category sorts.
     */
    @NotNull
    public final String getSeriesCatSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("Seriescatsort", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * Read back by getSelectedVideoId.
     */
    public final void setSelectedVideoId(int video_id) {
        if (editor != null) {
            editor.putInt("selected_video_id", video_id);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * A null language removes the key, so getLanguage then returns "en".
     */
    public final void setLanguage(@Nullable String language) {
        if (editor != null) {
            editor.putString("language", language);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setAutoPlayLiveChannel(boolean auto_play_live_channel) {
        if (editor != null) {
            editor.putBoolean("auto_play_live_channel", auto_play_live_channel);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Defaults to true, unlike isAutoPlayLiveChannel, which defaults to false.
     */
    public final boolean isAutoPlay() {
        return prefs != null ? prefs.getBoolean("auto_play", true) : true;
    }

    /**
     * "0" until setSeriesCatStatus stores a value.
     */
    @NotNull
    public final String getSeriesCatStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("SeriesCatStatus", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * getSubtitleFontSize returns 20 until this stores another int.
     */
    public final void setSubtitleFontSize(int subtitleFontSize) {
        if (editor != null) {
            editor.putInt("subtitleFontSize", subtitleFontSize);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Uses the lower-case key "livecatsort", which is a different key from "LiveSort" used by
     * setLiveSort.
     */
    public final void setLiveCatSort(@Nullable String livecatsort) {
        if (editor != null) {
            editor.putString("livecatsort", livecatsort);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * isRecordingStatus defaults to true, so only a stored false makes it return false.
     */
    public final void setRecordingStatus(boolean recording_status) {
        if (editor != null) {
            editor.putBoolean("recording_status", recording_status);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * False until setAutoPlayLiveChannel stores true.
     */
    public final boolean isAutoPlayLiveChannel() {
        return prefs != null ? prefs.getBoolean("auto_play_live_channel", false) : false;
    }

    @NotNull
    public final String getSeriesDataStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("SeriesDataStatus", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * Returns "0" when nothing is stored or when prefs is null.
     */
    @NotNull
    public final String getBackdropDataStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("backdropDataStatus", "0");
        }

        return value != null ? value : "0";
    }

    /**
     * getThemes returns 4 until this stores another int.
     */
    public final void setThemes(int themes) {
        if (editor != null) {
            editor.putInt("themes", themes);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * The key is "liveCatStatus" with a capital C; getLiveCatStatus uses the same spelling.
     */
    public final void setLiveCatStatus(@Nullable String livecatstatus) {
        if (editor != null) {
            editor.putString("liveCatStatus", livecatstatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * isDecoder defaults to true, so the stored value matters only when it is false.
     */
    public final void setDecoder(boolean decoder) {
        if (editor != null) {
            editor.putBoolean("decoder", decoder);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * "Native Player" until setSeriesPlayer stores a name.
     */
    @NotNull
    public final String getSeriesPlayerName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("series_player_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * "Native Player" until setCatchupPlayer stores a name; after it stores a null name this
     * returns "".
     */
    @NotNull
    public final String getCatchupPlayerName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("catchup_player_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * Stored under "aspectratioIJK", separate from "aspectratio" used by setAspectRatio; both
     * getters default to 3.
     */
    public final void setAspectRatioIjk(int aspectRatio) {
        if (editor != null) {
            editor.putInt("aspectratioIJK", aspectRatio);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * A null argument removes the key, and getLiveDataStatus falls back to "0".
     */
    public final void setLiveDataStatus(@Nullable String livedatastatus) {
        if (editor != null) {
            editor.putString("liveDataStatus", livedatastatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read back by isHideAllLiveCat, which defaults to false.
     */
    public final void setHideAllLiveCat(boolean hideAllLiveCat) {
        if (editor != null) {
            editor.putBoolean("hideAllLiveCat", hideAllLiveCat);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Falls back to "Native Player", also when setSeriesPlayer was given a null package name,
     * since that removes the key.
     */
    @NotNull
    public final String getSeriesPlayerPackageName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("series_player_package_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * Same fallback as the series package name, for the key written by setCatchupPlayer.
     */
    @NotNull
    public final String getCatchupPlayerPackageName() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("catchup_player_package_name", "Native Player");
        }

        value = value != null ? value : "Native Player";
        return value;
    }

    /**
     * Read back by getAspectRatio, with a default of 3.
     */
    public final void setAspectRatio(int aspectRatio) {
        if (editor != null) {
            editor.putInt("aspectratio", aspectRatio);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * getLiveFormat returns "" when nothing is stored.
     */
    public final void setLiveFormat(@NotNull String live_format) {
        if (editor != null) {
            editor.putString("live_format", live_format);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read back by isHideAllMovieCat, which defaults to false.
     */
    public final void setHideAllMovieCat(boolean hideAllMovieCat) {
        if (editor != null) {
            editor.putBoolean("hideAllMovieCat", hideAllMovieCat);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Series sort defaults to "1", like live and VOD sort.
     */
    @NotNull
    public final String getSeriesSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("SeriesSort", "1");
        }

        value = value != null ? value : "1";
        return value;
    }

    /**
     * Empty string until saveDataLoadedDate has run once.
     */
    @NotNull
    public final String getDataLoadedDate() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("dataloadeddate", "");
        }

        value = value != null ? value : "";
        return value;
    }

    /**
     * Overwrites the value getLiveSort returns.
     */
    public final void setLiveSort(@NotNull String sort_value) {
        if (editor != null) {
            editor.putString("LiveSort", sort_value);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setHideAllSeriesCat(boolean hideAllSeriesCat) {
        if (editor != null) {
            editor.putBoolean("hideAllSeriesCat", hideAllSeriesCat);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * False until setShowAgreement stores true.
     */
    public final boolean isShowAgreement() {
        return prefs != null ? prefs.getBoolean("showAgreement", false) : false;
    }

    public final void setLoginType(@NotNull String loginType) {
        if (editor != null) {
            editor.putString("login_type", loginType);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setHideLiveTv(boolean hideLiveTv) {
        if (editor != null) {
            editor.putBoolean("hideLiveTv", hideLiveTv);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * True when the key is missing or before initialize.
     */
    public final boolean isDecoder() {
        return prefs != null ? prefs.getBoolean("decoder", true) : true;
    }

    /**
     * True when the key is missing or before initialize.
     */
    public final boolean isSubTitleEnable() {
        return prefs != null ? prefs.getBoolean("subTitleEnable", true) : true;
    }

    /**
     * Uses the key "Moviecatsort", spelled exactly as getMovieCatSort reads it; null removes it.
     */
    public final void setMovieCatSort(@Nullable String moviecatsort) {
        if (editor != null) {
            editor.putString("Moviecatsort", moviecatsort);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setHideParentalLockedCat(boolean hideParentalLockedCat) {
        if (editor != null) {
            editor.putBoolean("hideParentalLockedCat", hideParentalLockedCat);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read-only here: no setter in this class writes "mediacodec-auto-rotate", so it returns false
     * unless the file already holds a value.
     */
    public final boolean isMediaCodecAutoRotate() {
        return prefs != null ? prefs.getBoolean("mediacodec-auto-rotate", false) : false;
    }

    /**
     * 20 until setSubtitleFontSize stores another int.
     */
    public final int getSubtitleFontSize() {
        return prefs != null ? prefs.getInt("subtitleFontSize", 20) : 20;
    }

    public final void setMovieCatStatus(@Nullable String moviecatstatus) {
        if (editor != null) {
            editor.putString("MovieCatStatus", moviecatstatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setLiveType(boolean liveType) {
        if (editor != null) {
            editor.putBoolean("live_type", liveType);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read-only here: no setter in this class writes this key, so it returns false unless the file
     * already holds a value.
     */
    public final boolean isEnableBackgroundPlay() {
        return prefs != null ? prefs.getBoolean("enableBackgroundPlay", false) : false;
    }

    /**
     * 4 until setThemes stores another int.
     */
    public final int getThemes() {
        return prefs != null ? prefs.getInt("themes", 4) : 4;
    }

    /**
     * The time shift stays a string; the default is "0".
     */
    @NotNull
    public final String getEpgTimeShift() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("epg_time_shift", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    public final void setMovieDataStatus(@Nullable String moviedatastatus) {
        if (editor != null) {
            editor.putString("MovieDataStatus", moviedatastatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read back by isLiveTypeGridList, which defaults to true.
     */
    public final void setLiveTypeGridList(boolean liveTypeGridList) {
        if (editor != null) {
            editor.putBoolean("liveTypeGridList", liveTypeGridList);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * The default is a 12-hour clock pattern with an AM/PM marker in SimpleDateFormat notation;
     * setTimeFormat replaces it.
     */
    @NotNull
    public final String getTimeFormat() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("time_format", "hh:mm a");
        }

        value = value != null ? value : "hh:mm a";
        return value;
    }

    /**
     * 0 until setFavSort stores another int.
     */
    public final int getFavSort() {
        return prefs != null ? prefs.getInt("favsort", 0) : 0;
    }

    public final void setVodSort(@NotNull String sort_value) {
        if (editor != null) {
            editor.putString("VODSort", sort_value);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setLol(boolean lol) {
        if (editor != null) {
            editor.putBoolean("lol", lol);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * "-1" until setUserId stores a value, and again after clearAll.
     */
    @NotNull
    public final String getUserId() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("userId", "-1");
        }

        value = value != null ? value : "-1";
        return value;
    }

    public final void setPlaylistCatSort(@Nullable String playlistcatsort) {
        if (editor != null) {
            editor.putString("playlistcatsort", playlistcatsort);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setOpenGlPixelFormat(boolean openGLPixelFormat) {
        if (editor != null) {
            editor.putBoolean("openGLPixelFormat", openGLPixelFormat);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final boolean isHideAllLiveCat() {
        return prefs != null ? prefs.getBoolean("hideAllLiveCat", false) : false;
    }

    /**
     * False until setUserLogin stores true, and again after clearAll.
     */
    public final boolean isUserLogin() {
        return prefs != null ? prefs.getBoolean("userLogin", false) : false;
    }

    public final void setPlaylistSubCatSort(@Nullable String playlistsubcatsort) {
        if (editor != null) {
            editor.putString("playlistsubcatsort", playlistsubcatsort);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setOpenSles(boolean openSLES) {
        if (editor != null) {
            editor.putBoolean("OpenSLES", openSLES);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final boolean isHideAllMovieCat() {
        return prefs != null ? prefs.getBoolean("hideAllMovieCat", false) : false;
    }

    /**
     * 3 until setAspectRatioIjk stores another int.
     */
    public final int getAspectRatioIjk() {
        return prefs != null ? prefs.getInt("aspectratioIJK", 3) : 3;
    }

    public final void setRecordingCurrentStatus(@NotNull String recording_current_status) {
        if (editor != null) {
            editor.putString("recording_current_status", recording_current_status);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setRemoved(boolean isRemoved) {
        if (editor != null) {
            editor.putBoolean("isRemoved", isRemoved);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final boolean isHideAllSeriesCat() {
        return prefs != null ? prefs.getBoolean("hideAllSeriesCat", false) : false;
    }

    /**
     * 3 until setAspectRatio stores another int.
     */
    public final int getAspectRatio() {
        return prefs != null ? prefs.getInt("aspectratio", 3) : 3;
    }

    /**
     * A null argument removes the key, so getSelectedPlayer returns "Native Player" again.
     */
    public final void setSelectedPlayer(@Nullable String selected_player) {
        if (editor != null) {
            editor.putString("selectedplayer", selected_player);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setShowAgreement(boolean showAgreement) {
        if (editor != null) {
            editor.putBoolean("showAgreement", showAgreement);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final boolean isHideLiveTv() {
        return prefs != null ? prefs.getBoolean("hideLiveTv", false) : false;
    }

    /**
     * Defaults to true, so a fresh or cleared file reports active until setActive(false) is
     * stored.
     */
    public final boolean isActive() {
        return prefs != null ? prefs.getBoolean("isActive", true) : true;
    }

    public final void setSeriesCatSort(@Nullable String seriescatsort) {
        if (editor != null) {
            editor.putString("Seriescatsort", seriescatsort);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Stored under "statusChecked"; nothing in this class reads it back.
     */
    public final void setStatusChecked(boolean statusChecked) {
        if (editor != null) {
            editor.putBoolean("statusChecked", statusChecked);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final boolean isHideParentalLockedCat() {
        return prefs != null ? prefs.getBoolean("hideParentalLockedCat", false) : false;
    }

    /**
     * Defaults to true, so it returns true until setRecordingStatus(false) is stored.
     */
    public final boolean isRecordingStatus() {
        return prefs != null ? prefs.getBoolean("recording_status", true) : true;
    }

    public final void setSeriesCatStatus(@Nullable String seriescatstatus) {
        if (editor != null) {
            editor.putString("SeriesCatStatus", seriescatstatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setSubTitleEnable(boolean subTitleEnable) {
        if (editor != null) {
            editor.putBoolean("subTitleEnable", subTitleEnable);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Read-only here: no setter in this class writes "app_status", so it returns false unless the
     * file already holds a value.
     */
    public final boolean isAppStatus() {
        return prefs != null ? prefs.getBoolean("app_status", false) : false;
    }

    /**
     * Stores the string from DateUtils.getCurrentDate() under "dataloadeddate", which
     * getDataLoadedDate reads back.
     */
    public final void saveDataLoadedDate() {
        if (editor != null) {
            editor.putString("dataloadeddate", DateUtils.getCurrentDate());
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Returns "en" until setLanguage stores a language.
     */
    @NotNull
    public final String getLanguage() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("language", "en");
        }

        value = value != null ? value : "en";
        return value;
    }

    public final void setSeriesDataStatus(@Nullable String seriesdatastatus) {
        if (editor != null) {
            editor.putString("SeriesDataStatus", seriesdatastatus);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    public final void setUserLogin(boolean userLogin) {
        if (editor != null) {
            editor.putBoolean("userLogin", userLogin);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Reads the key written by setLiveCatSort, with "0" as its default.
     */
    @NotNull
    public final String getLiveCatSort() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("livecatsort", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    public final void setSeriesSort(@NotNull String sort_value) {
        if (editor != null) {
            editor.putString("SeriesSort", sort_value);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Reads the key written by setLiveCatStatus, with "0" as its default.
     */
    @NotNull
    public final String getLiveCatStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("liveCatStatus", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    public final void setTimeFormat(@NotNull String timeFormat) {
        if (editor != null) {
            editor.putString("time_format", timeFormat);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Reads the key written by setLiveDataStatus, with "0" as its default.
     */
    @NotNull
    public final String getLiveDataStatus() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("liveDataStatus", "0");
        }

        value = value != null ? value : "0";
        return value;
    }

    /**
     * Replaces the value getUserId returns, including its "-1" default.
     */
    public final void setUserId(@NotNull String userID) {
        if (editor != null) {
            editor.putString("userId", userID);
        }

        if (editor != null) {
            editor.apply();
        }

    }

    /**
     * Empty string until setLiveFormat stores a format.
     */
    @NotNull
    public final String getLiveFormat() {
        String value = null;
        if (prefs != null) {
            value = prefs.getString("live_format", "");
        }

        value = value != null ? value : "";
        return value;
    }
}
