/*
 * A singleton that shows short toasts for success and long ones for errors; both read the static
 * context that initialize stores, so initialize must run first.
 */
package com.zenvizo.xtreamproiptv.utils;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows toasts through the application context that the app's start hands it.
 */
public final class ToastHelper {
    private static Context appContext;
    /**
     * The methods sit on this instance, though the context they share is static.
     */
    public static final ToastHelper instance = new ToastHelper();

    private ToastHelper() {
    }

    public final void initialize(@NotNull Context context) {
        appContext = context.getApplicationContext();
    }

    public final void showSuccess(@NotNull String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    public final void showError(@NotNull String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }
}
