/*
 * Shows a configurable confirmation dialog and reports the chosen button through
 * OnResultClickListener: true for the sure button, false for the cancel button.
 */
package com.drarovia.sltodolist.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LayoutDialogUtil {

    /**
     * A dialog with a cancel and a sure button; each answers through the listener.
     */
    public static void showSureDialog(Context context, String title, String msg, boolean cancelable,
                                      boolean showCancel, String cancel, String sure,
                                      final OnResultClickListener listener) {
        // With cancelable true, the back key or an outside touch closes the dialog without calling
        // the listener, so the caller gets no answer in that case.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(true);
                    }
                });
        // Without showCancel only the sure button exists, and the cancel text is not used.
        if (showCancel) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.result(false);
                }
            });
        }
        builder.show();
    }

    public interface OnResultClickListener {
        void result(boolean isSure);
    }
}
