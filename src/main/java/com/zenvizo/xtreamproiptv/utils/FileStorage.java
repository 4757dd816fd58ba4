package com.zenvizo.xtreamproiptv.utils;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * The app's own folder on external storage, known once the app's start hands over its context.
 */
public final class FileStorage {
    private static Context appContext;

    private FileStorage() {
    }

    public static void initialize(@NotNull Context context) {
        appContext = context.getApplicationContext();
    }

    @NotNull
    public static String appDirectory() {
        return appContext.getExternalFilesDir(null).getAbsolutePath();
    }
}
