/*
 * Singleton page-size option labelled with the letter string resource.
 */
package app.pdftool.ui;

import com.cytatec.utility.pdftool.R;

public final class LetterPageSize extends PageSizeOption {

    public static final LetterPageSize INSTANCE = new LetterPageSize();

    @Override
    public final int labelResId() {
        return R.string.letter;
    }
}
