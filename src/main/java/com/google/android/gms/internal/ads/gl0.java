/*
 * Builds an alert dialog whose custom view puts a message above a horizontal progress bar, then
 * offers show and dismiss, which first check whether the dialog is showing. Callers set
 * progressBar directly while the dialog is up. show resets the bar to 0 first, so a reused dialog
 * never opens with the last run's progress.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function0;

/**
 * The app's progress dialog (kept under this name): a title, a message and a progress bar
 * (0..100), with a Cancel button when an onCancel action is given.
 */
public final class gl0 {
    public final AlertDialog dialog;
    public final LinearProgressIndicator progressBar;

    public gl0(Context context, String title, String message, final Function0 onCancel) {
        // This is 24dp in pixels. At density 2.0 that gives 48 px on the sides and 24 px on top,
        // with no bottom padding because the buttons follow.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad / 2, pad, 0);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        this.progressBar = new LinearProgressIndicator(context);
        this.progressBar.setMax(100);
        layout.addView(this.progressBar);
        // Back presses and outside taps do not close the dialog, so it ends only through the
        // Cancel button, when there is one, or a dismiss call.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(layout).setCancelable(false);
        if (onCancel != null) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.invoke());
        }
        this.dialog = builder.create();
    }

    public final void show() {
        if (!this.dialog.isShowing()) {
            this.progressBar.setProgress(0);
            this.dialog.show();
        }
    }

    public final void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
