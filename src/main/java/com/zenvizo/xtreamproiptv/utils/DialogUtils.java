/*
 * Keeps one static progress dialog with the please-wait text: showProgress closes any dialog still
 * held before opening a new one, and dismissProgress closes it and forgets it.
 */
package com.zenvizo.xtreamproiptv.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.devcoder.iptvgoldxtreamplayer.R;

import org.jetbrains.annotations.NotNull;

/**
 * The one progress dialog that a screen shows while it loads.
 */
public final class DialogUtils {
    private static ProgressDialog progressDialog;

    private DialogUtils() {
    }

    public static void showProgress(@NotNull Context context) {
        dismissProgress();
        progressDialog = ProgressDialog.show(context, null, context.getString(R.string.please_wait), true);
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Forgetting it makes later dismiss calls do nothing.
            progressDialog = null;
        }
    }
}
