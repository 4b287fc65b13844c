package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function0;

/**
 * The app's progress dialog (R8 placed it in this package): a title, a message and a progress bar
 * (x, 0..100), with a Cancel button when an onCancel action is given. p is the AlertDialog.
 */
public final class gl0 {
    public final AlertDialog p;
    public final LinearProgressIndicator x;

    public gl0(Context context, String title, String message, final Function0 onCancel) {
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad / 2, pad, 0);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        this.x = new LinearProgressIndicator(context);
        this.x.setMax(100);
        layout.addView(this.x);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(layout).setCancelable(false);
        if (onCancel != null) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.invoke());
        }
        this.p = builder.create();
    }

    /** show */
    public final void p() {
        if (!this.p.isShowing()) {
            this.x.setProgress(0);
            this.p.show();
        }
    }

    /** dismiss */
    public final void e() {
        if (this.p.isShowing()) {
            this.p.dismiss();
        }
    }

    public final void show() {
        p();
    }

    public final void dismiss() {
        e();
    }
}
