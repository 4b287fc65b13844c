/*
 * Singleton orientation labelled with the landscape string; PageSizeCheckListener with kind 0
 * selects it.
 */
package app.pdftool.ui;

import com.cytatec.utility.pdftool.R;

public final class LandscapeOrientation extends PageOrientation {

    public static final LandscapeOrientation INSTANCE = new LandscapeOrientation();

    @Override
    public final int labelResId() {
        return R.string.landscape;
    }
}
