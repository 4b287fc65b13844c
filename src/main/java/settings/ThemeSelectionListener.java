/*
 * Handles a tap in the theme dialog. A mode different from the one shown as current is saved under
 * "theme_mode" and applied through ThemeUtils, and the fragment then refreshes its theme label.
 * The dialog closes either way.
 */
package settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.lifecycle.ThemeUtils;

import com.cytatec.utility.pdftool.settings.SettingsFragment;

public final class ThemeSelectionListener implements DialogInterface.OnClickListener {
    public final int[] themeModes;
    public final int currentThemeMode;
    public final SettingsFragment fragment;

    public ThemeSelectionListener(int[] themeModes, int currentThemeMode, SettingsFragment fragment){
        this.themeModes = themeModes;
        this.currentThemeMode = currentThemeMode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes themeModes, so that array must follow the label order of the dialog.
        int mode = this.themeModes[which];
        if (mode != this.currentThemeMode) {
            Context context = this.fragment.requireContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("theme_mode", mode);
            editor.apply();
            ThemeUtils.applyTheme(context);
            this.fragment.updateThemeLabel();
        }
        dialog.dismiss();
    }
}
