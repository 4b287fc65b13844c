/*
 * Singleton page-size option labelled with the fit_image string resource.
 */
package app.pdftool.ui;

import com.cytatec.utility.pdftool.R;

public final class FitImagePageSize extends PageSizeOption {

    public static final FitImagePageSize INSTANCE = new FitImagePageSize();

    @Override
    public final int labelResId() {
        return R.string.fit_image;
    }
}
