/*
 * Handles the drop-all confirmation: cancelling does nothing, and confirming starts an import in
 * "drop all" mode with the stored context.
 */
package app.ui.account;

import android.content.Context;

import com.zenvizo.xtreamproiptv.utils.AppUtils;

import app.listeners.DropAllListener;

public final class DropAllClickHandler implements DropAllListener
{
    final Context context;

    @Override
    public void onCancel()
    {

    }

    DropAllClickHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onConfirm()
    {
        AppUtils.startImport(this.context, "drop all");
    }
}
