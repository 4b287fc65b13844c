/*
 * Singleton orientation labelled with the portrait string; ConversionViewModel's orientation
 * starts with it.
 */
package app.pdftool.ui;

import com.cytatec.utility.pdftool.R;

public final class PortraitOrientation extends PageOrientation {

    public static final PortraitOrientation INSTANCE = new PortraitOrientation();

    @Override
    public final int labelResId() {
        return R.string.portrait;
    }
}
