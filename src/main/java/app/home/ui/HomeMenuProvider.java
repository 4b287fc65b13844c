/*
 * Options-menu callbacks for the home fragment. Building the menu hands it to the fragment and
 * sets which items show, while item selections are never consumed here.
 */
package app.home.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.e0_2;

import com.cytatec.utility.pdftool.HomeFragment;
import com.cytatec.utility.pdftool.R;

import kotlin.jvm.internal.Intrinsics;
import options.OptionsMenuProvider;
import app.home.HomeViewModel;

public final class HomeMenuProvider implements OptionsMenuProvider {
    public final HomeFragment fragment;

    public HomeMenuProvider(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // options.OptionsMenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returns false for every item, so this provider reports no selection as handled.
        return false;
    }

    @Override // options.OptionsMenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        HomeFragment homeFragment = this.fragment;
        // Stores the menu on the fragment, replacing any earlier one each time the menu is built.
        homeFragment.optionsMenu = menu;
        menu.findItem(R.id.action_settings).setVisible(true);
        MenuItem findItem = menu.findItem(R.id.action_pro);
        // The view model is fetched through getValue() when the menu is built. A null isPro, or a
        // d() result of TRUE or null, hides the upgrade item.
        e0_2 proState = ((HomeViewModel) homeFragment.viewModel.getValue()).isPro;
        // The upgrade item is shown only once the state is known to be "not pro".
        findItem.setVisible(proState != null ? Intrinsics.areEqual(proState.d(), Boolean.FALSE) : false);
    }
}
