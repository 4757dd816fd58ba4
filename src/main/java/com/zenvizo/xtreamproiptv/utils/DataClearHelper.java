/*
 * Builds and shows two AlertDialogs. One asks before stored data is refreshed and hands the answer
 * to a DropAllListener. The other signs the user out and restarts at MultiUserActivity. Neither
 * keeps state, and context should be an Activity because each dialog is shown in its window.
 */
package com.zenvizo.xtreamproiptv.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.devcoder.iptvgoldxtreamplayer.R;
import com.zenvizo.xtreamproiptv.activities.MultiUserActivity;

import app.listeners.DropAllListener;
import app.prefs.AppPreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Dialogs that ask before stored data or the login is dropped.
 */
public final class DataClearHelper {
    private DataClearHelper() {
    }

    /** Asks before the stored data of this type ("all", ...) is dropped, and tells listener the answer. */
    public static void showRefreshDialog(@NotNull Context context, @NotNull String type, @NotNull final DropAllListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.refresh_movie_data)
                .setMessage(context.getString(R.string.refresh_message, type))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    // Closing the dialog with back or an outside tap calls neither onConfirm nor
                    // onCancel, because no cancel listener is set.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /** On confirm, clears the login flag and opens the user list as a new task. */
    public static void showLogoutDialog(@NotNull final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPreferences.instance.setUserLogin(false);
                        Intent intent = new Intent(context, MultiUserActivity.class);
                        // NEW_TASK lets a non-Activity context start the screen. Combined with
                        // CLEAR_TASK, it also empties the existing task, so back cannot return to
                        // the signed-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
