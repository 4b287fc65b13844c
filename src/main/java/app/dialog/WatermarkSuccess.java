package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Button handler of RateAppDialog (R8 merged both buttons into one class; the name is misleading).
 * Kind 0 is "Rate now": is_rated is set, so HomeFragment stops showing the prompt, and the store page
 * opens the way the settings "Rate app" row opens it. Kind 1 is "Maybe later": the sheet closes, and
 * the prompt comes back on a later resume.
 */
public final class WatermarkSuccess implements View.OnClickListener {
    public final RateAppDialog dialog;
    public final int kind;

    public WatermarkSuccess(RateAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            Context context = this.dialog.requireContext();
            context.getSharedPreferences("rating_prefs", 0).edit().putBoolean("is_rated", true).apply();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(1208483840);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        }
        this.dialog.dismiss();
    }
}
