package app.home.ui;

import com.cytatec.utility.pdftool.MainActivity;

/**
 * Only carries the activity; the reference is final and set once.
 */
public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
