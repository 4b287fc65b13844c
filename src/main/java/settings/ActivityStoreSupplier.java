/*
 * Supplies one of three lookups from the fragment's host activity, chosen by id each time invoke()
 * runs rather than at construction. The activity is therefore resolved lazily, and
 * requireActivity() throws if the fragment is detached at that moment. Resolving from the activity
 * rather than the fragment scopes the resulting view models to the activity.
 */
package settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.functions.NoArgFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.cytatec.utility.pdftool.settings.SettingsFragment;

public final class ActivityStoreSupplier extends Lambda<Object> implements NoArgFunction {
    // 0: view model store, 1: creation extras, otherwise: view model factory
    public final int id;
    public final SettingsFragment fragment;

    public ActivityStoreSupplier(SettingsFragment fragment, int id){
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.id){
            case 0:{
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1:{
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            // Any id other than 0 or 1 returns the factory.
            default:{
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
    }
}
