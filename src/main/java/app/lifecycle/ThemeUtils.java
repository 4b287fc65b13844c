/*
 * Reads the stored int, defaulting to -1, and passes it unchecked to AppCompatDelegate, which
 * recreates started activities when the mode changes.
 */
package app.lifecycle;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies the saved theme: pdf_merge_prefs/theme_mode (-1 system, 1 light, 2 dark). */
public final class ThemeUtils {
    public static void applyTheme(Context context) {
        int mode = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE).getInt("theme_mode", -1);
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
