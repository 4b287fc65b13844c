/*
 * Receives the Uri chosen through an activity-result launcher. Depending on kind, it either
 * inserts the Uri into the editor as an image or reads the file as text and replaces the editor's
 * content.
 */
package handlers;

import android.net.Uri;
import android.text.Html;

import androidx.activity.result.ActivityResultCallback;

import com.cytatec.utility.pdftool.textToPdf.TextToPdfFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * TextToPdfFragment's pickers: 0 an image inserted into the text, 1 a text file whose content
 * replaces the editor's text.
 */
public final class PickerResultCallback implements ActivityResultCallback {
    public final TextToPdfFragment fragment;
    public final int kind;

    public PickerResultCallback(TextToPdfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A cancelled picker gives null, and a destroyed view leaves binding null. In both cases
        // nothing changes.
        if (uri == null || this.fragment.binding == null) {
            return;
        }
        if (this.kind == 0) {
            this.fragment.binding.editor.insertImage(uri.toString(), "image");
            return;
        }
        StringBuilder text = new StringBuilder();
        try (InputStream input = this.fragment.requireContext().getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(input))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is HTML-escaped and followed by <br>. For example, the lines "a<b" and
                // "c" become a&lt;b<br>c<br>, so no markup gets in and the line breaks stay
                // visible.
                text.append(Html.escapeHtml(line)).append("<br>");
            }
        } catch (Exception e) {
            // Any read failure, including a null stream from the resolver, returns before setHtml
            // and leaves the editor as it was.
            e.printStackTrace();
            return;
        }
        this.fragment.binding.editor.setHtml(text.toString());
    }
}
