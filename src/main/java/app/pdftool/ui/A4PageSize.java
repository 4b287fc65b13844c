/*
 * Singleton page-size option labelled with the A4 string resource; ConversionViewModel starts its
 * pageSize with it.
 */
package app.pdftool.ui;

import com.cytatec.utility.pdftool.R;

public final class A4PageSize extends PageSizeOption {

    public static final A4PageSize INSTANCE = new A4PageSize();

    @Override
    public final int labelResId() {
        return R.string.a4_standard;
    }
}
