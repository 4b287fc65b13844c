/*
 * One handler serves both buttons and branches on kind. Kind 0 records the rating flag and opens
 * the store listing. Any other kind skips straight to closing. Every click ends by dismissing the
 * sheet.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Button handler of RateAppDialog (one listener for both buttons).
 * Kind 0 is "Rate now": is_rated is set, so HomeFragment stops showing the prompt, and the store page
 * opens the way the settings "Rate app" row opens it. Kind 1 is "Maybe later": the sheet closes, and
 * the prompt comes back on a later resume.
 */
public final class RateAppButtonListener implements View.OnClickListener {
    public final RateAppDialog dialog;
    public final int kind;

    public RateAppButtonListener(RateAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            Context context = this.dialog.requireContext();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the flag already reads true even if the store opens before the write
            // finishes.
            context.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_rated", true).apply();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // These flags open the store page in a task of its own and keep it out of this app's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the market scheme; the same listing is
                // then opened as a web page.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        }
        // Runs for every kind. For kind 0 it runs after the store launch, including after the web
        // fallback.
        this.dialog.dismiss();
    }
}
