/*
 * Backs every Kotlin lambda that LimitReachedDialog needs, and switching_field chooses the body
 * that invoke runs. Code 0 is the reward path and code 1 is the toast shown when an ad fails.
 * Codes 2 to 7 return the host activity's view model store, creation extras and default factory,
 * which the dialog's two lazily created view models are built from. Codes 0 and 1 return Unit, and
 * the others return the object they looked up.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LimitDialogAction extends Lambda implements Function0 {
    /**
     * Set once at construction. Any value outside 0 to 6 falls to the default branch, which
     * returns the activity's default factory.
     */
    public final int switching_field;
    public final LimitReachedDialog dialog;

    public LimitDialogAction(LimitReachedDialog limitReachedDialog, int i8) {
        super(0);
        this.switching_field = i8;
        this.dialog = limitReachedDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                LimitReachedDialog limitReachedDialog = this.dialog;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = limitReachedDialog.requireContext().getSharedPreferences("usage_prefs", 0x0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                int usageCount = sharedPreferences.getInt("reward_count", 0x0);
                // The stored count rises by two when ad_access is set and by one otherwise. For
                // example, 3 becomes 5 or 4. The flag is then removed so it adds to the count only
                // once.
                if (!sharedPreferences.getBoolean("ad_access", false)) {
                } else {
                    ++usageCount;
                }
                sharedPreferences.edit().putInt("reward_count", usageCount + 0x1).remove("ad_access").apply();
                // rewardCallback is optional. When a caller has set it, it runs after the count is
                // saved and before the dialog is dismissed.
                Lambda callback = limitReachedDialog.rewardCallback;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                limitReachedDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.dialog.requireContext(), "Failed to show Ad, please try again", 0).show();
                return Unit.INSTANCE;
            case 2:
                // Codes 2 to 4 and 5 to 7 serve the two view model lazies in LimitReachedDialog.
                // Each one reads through requireActivity(), which throws if the dialog is not
                // attached.
                ViewModelStore viewModelStore = this.dialog.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 3:
                return this.dialog.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                ViewModelProvider.Factory factory = this.dialog.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            case 5:
                ViewModelStore viewModelStore2 = this.dialog.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            case 6:
                return this.dialog.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory2 = this.dialog.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory2, "requireActivity().defaultViewModelProviderFactory");
                return factory2;
        }
    }
}
