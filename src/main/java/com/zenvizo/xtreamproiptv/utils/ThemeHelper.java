/*
 * Sets the app's single style on an activity, so views inflated after it take that style's
 * attributes.
 */
package com.zenvizo.xtreamproiptv.utils;

import android.app.Activity;

import com.devcoder.iptvgoldxtreamplayer.R;

import org.jetbrains.annotations.NotNull;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** Call before setContentView. */
    public static void applyTheme(@NotNull Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
