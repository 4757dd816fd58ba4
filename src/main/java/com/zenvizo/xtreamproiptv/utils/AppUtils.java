package com.zenvizo.xtreamproiptv.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.core.text.HtmlCompat;

import app.prefs.ChannelDatabase;
import app.prefs.UserInfoStore;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUtils {
    private AppUtils() {
    }

    /** True on a large or extra-large screen. */
    public static boolean isTabletLayout(@NotNull Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape(@NotNull Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @NotNull
    public static Spanned fromHtmlText(@NotNull String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The account's stored expiry date in the user's date format, or null when none is stored. */
    @Nullable
    public static String getExpiryDateText(@Nullable Context context) {
        String expiry = UserInfoStore.instance.getExpiryDate();
        if (context == null || TextUtils.isEmpty(expiry)) {
            return null;
        }
        return DateFormat.getDateFormat(context).format(new Date(Long.parseLong(expiry) * 1000L));
    }

    /**
     * Downloading a new catalogue from the provider is not in these sources; "drop all" empties
     * the stored one.
     */
    public static void startImport(@NotNull Context context, @NotNull String action) {
        if ("drop all".equals(action)) {
            new ChannelDatabase(context).dropAllStreams();
        }
    }
}
