/*
 * Runs once a merged PDF has been written to uri, in this order: show a toast, update the rating
 * counter, offer the file to a viewer, and return the merge view model to idle.
 */
package com.cytatec.utility.pdftool.merge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.cytatec.utility.pdftool.R;

import app.content.IdleState;
import app.content.SaveCallback;

/**
 * After the merged PDF is copied to the chosen Uri: toast, count one success for the rate
 * prompt, open the file in a viewer and reset the merge state.
 */
public final class SaveResultCallback implements SaveCallback {
    public final MergeSettingsFragment fragment;
    public final Uri uri;
    public final int kind;

    public SaveResultCallback(MergeSettingsFragment fragment, Uri uri, int kind) {
        this.fragment = fragment;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void saveSuccess() {
        Context context = fragment.requireContext();
        Toast.makeText(context, R.string.document_saved, Toast.LENGTH_SHORT).show();
        SharedPreferences prefs = context.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE);
        // Counting stops once is_rated is true. Otherwise the stored count rises by one, starting
        // from 0 when absent, so 2 becomes 3.
        if (!prefs.getBoolean("is_rated", false)) {
            prefs.edit().putInt("success_count", prefs.getInt("success_count", 0) + 1).apply();
        }
        // The read grant lets the viewer open the content Uri. A failure such as no installed PDF
        // viewer is caught, so the reset to idle below still runs.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.getMergeViewModel().state.setValue(IdleState.INSTANCE);
    }
}
