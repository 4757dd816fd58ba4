/*
 * Formats the device's current date as a fixed year-month-day string.
 */
package com.zenvizo.xtreamproiptv.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class DateUtils {
    private DateUtils() {
    }

    /** Today's date as yyyy-MM-dd. */
    @NotNull
    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
