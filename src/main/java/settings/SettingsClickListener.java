/*
 * Dispatches taps on the settings screen by the id fixed at construction, so one class serves
 * several entries. The ids cover navigating to the billing screen or the privacy policy, querying
 * in-app purchases through the view model's billing manager, and showing single-choice dialogs for
 * theme and language whose picks are handled by ThemeSelectionListener and
 * LanguageSelectionListener. Other ids open the store listing, share the app and compose a
 * feedback email. Both dialogs read their current value from the same "pdf_merge_prefs"
 * preferences file that those listeners write.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import app.billing.BillingManager;
import app.billing.PurchaseResponseListener;
import app.collections.ArrayUtils;
import app.dialog.WatermarkOptions;
import app.home.HomeViewModel;
import app.lifecycle.FragmentNavigationKt;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.jvm.internal.Intrinsics;
import app.store.BillingConnection;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.settings.SettingsFragment;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class SettingsClickListener implements View.OnClickListener {
    // selects which settings entry this listener handles
    public final int id;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int id){
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (id){
            case 0:{
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.billingFragment, null);
                break;
            }
            case 1:{
                HomeViewModel viewModel = (HomeViewModel) this.fragment.viewModel.getValue();
                this.fragment.requireActivity();
                BillingManager billingManager = viewModel.billingManager;
                // With no billing manager on the view model, the tap does nothing.
                if (billingManager != null) {
                    final BillingConnection billingClient = billingManager.billingClient;
                    // When the client is not ready, the user sees a message and a reconnect is
                    // started; no query is queued, so the user has to tap again once connected.
                    if (!billingClient.isReady()) {
                        billingManager.showMessage("Billing service not ready. Please try again.");
                        billingManager.startConnection();
                    } else {
                        QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
                        // "inapp" limits the query to one-time products; the result is delivered
                        // asynchronously to a PurchaseResponseListener built with the manager and
                        // id 1.
                        params.setProductType("inapp");
                        final PurchaseResponseListener onQueryResponseListener = new PurchaseResponseListener(billingManager, 1);
                        billingClient.queryPurchasesAsync(params.build(), onQueryResponseListener);
                    }
                }
                break;
            }
            case 2:{
                String[] themeLabels = new String[3];
                SettingsFragment fragment = this.fragment;
                themeLabels[0] = fragment.getString(R.string.theme_system);
                themeLabels[1] = fragment.getString(R.string.theme_light);
                themeLabels[2] = fragment.getString(R.string.theme_dark);
                // Stays -1 when the stored mode is not one of the three listed, which leaves no
                // item checked in the dialog.
                int current = -1;
                // Mode values line up by index with themeLabels. The stored default matches the
                // System entry, so with nothing saved, System is checked.
                int[] themeModes = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};
                Context context = fragment.requireContext();
                int currentThemeMode = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE).getInt("theme_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                for (int index = 0; index < 3; index++) {
                    if (currentThemeMode == themeModes[index]) {
                        current = index;
                        break;
                    }
                }
                WatermarkOptions builder = new WatermarkOptions(fragment.requireContext());
                builder.setTitle(R.string.choose_theme);
                CharSequence[] charSequenceArray = themeLabels;
                // The listener gets the mode array and the stored mode, not the labels, so it can
                // map the tapped index straight to a mode and skip work when the current one is
                // reselected.
                ThemeSelectionListener listener = new ThemeSelectionListener(themeModes, currentThemeMode, fragment);
                builder.setSingleChoiceItems(charSequenceArray, current, listener);
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                break;
            }
            case 3:{
                SettingsFragment fragment = this.fragment;
                LinkedHashMap languageMap = fragment.languages;
                Collection collection = languageMap.values();
                Intrinsics.checkNotNullExpressionValue(collection, "languageMap.values");
                // Labels and codes both come from the same LinkedHashMap, whose iteration order is
                // stable, so index i of each array refers to the same language.
                String[] languageLabels = (String[]) collection.toArray(new String[0]);
                Set keys = languageMap.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "languageMap.keys");
                final String[] languageCodes = (String[]) ((Collection) keys).toArray(new String[0]);
                Context context = fragment.requireContext();
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
                SharedPreferences sharedPreferences = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE);
                // Falls back to the default locale's language when nothing is saved, matching what
                // LanguageSelectionListener reads back.
                String currentLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", language);
                if (currentLanguage == null) {
                    currentLanguage = "en";
                }
                // Position of the current code among the codes, used as the checked item.
                int current = ArrayUtils.indexOf(languageCodes, currentLanguage);
                WatermarkOptions builder = new WatermarkOptions(fragment.requireContext());
                builder.setTitle(R.string.choose_language);
                CharSequence[] charSequenceArray = languageLabels;
                LanguageSelectionListener listener = new LanguageSelectionListener(languageCodes, currentLanguage, fragment);
                builder.setSingleChoiceItems(charSequenceArray, current, listener);
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                break;
            }
            case 4:{
                Context context = this.fragment.requireContext();
                // The market scheme targets the Play Store app. The flags keep the store screen
                // from staying in history after the user leaves it and open it in its own task.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                break;
            }
            case 5:{
                SettingsFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // The share text is built by the fragment from the share_text resource with the
                // package name as its argument.
                shareIntent.putExtra("android.intent.extra.TEXT", fragment.getFormattedString(new Object[]{context.getPackageName()}, R.string.share_text));
                shareIntent.setType("text/plain");
                context.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share_with_friends)));
                break;
            }
            case 6:{
                SettingsFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                // SENDTO with a mailto URI limits the chooser to email apps, and the subject is
                // prefilled.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:feedback@app.example"));
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback: PDF Merge Tool");
                try {
                    context.startActivity(Intent.createChooser(intent, fragment.getString(R.string.help_feedback)));
                } catch (Exception e) {
                    Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Every other id opens the privacy policy screen.
            default:{
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_settingsFragment_to_privacyPolicyFragment, null);
                break;
            }
        }
    }
}
