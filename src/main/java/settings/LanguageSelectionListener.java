/*
 * Handles a tap in the language choice dialog. When the chosen code differs from the current one,
 * it saves the code to the app's preferences, applies the matching locale to the process default
 * and to the context's resources, and recreates the activity so views reload their text. The
 * dialog is dismissed in both cases.
 */
package settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import com.cytatec.utility.pdftool.settings.SettingsFragment;

import java.util.Locale;

public final class LanguageSelectionListener implements DialogInterface.OnClickListener {
    public final String[] languageCodes;
    public final String currentLanguage;
    public final SettingsFragment fragment;

    public LanguageSelectionListener(String[] languageCodes, String currentLanguage, SettingsFragment fragment){
        this.languageCodes = languageCodes;
        this.currentLanguage = currentLanguage;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes languageCodes, so the array must be in the same order as the labels shown
        // in the dialog.
        String code = this.languageCodes[which];
        Intrinsics.checkNotNullExpressionValue(code, "languageCodes[which]");
        if (!code.equals(this.currentLanguage)) {
            Context context = this.fragment.requireContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("Locale.Helper.Selected.Language", code);
            editor.apply();
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
            // Reads back the value just written; apply() updates the in-memory preferences at
            // once, so this yields the chosen code, with the default locale's language only as a
            // default and "en" if the result is null.
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE);
            String selectedCode = sharedPreferences2.getString("Locale.Helper.Selected.Language", language);
            Locale newLocale = new Locale(selectedCode != null ? selectedCode : "en");
            Locale.setDefault(newLocale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(newLocale);
            // Setting the layout direction from the locale flips layouts for right-to-left
            // languages.
            configuration.setLayoutDirection(newLocale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            this.fragment.requireActivity().recreate();
        }
        dialog.dismiss();
    }
}
