// Stands for com.google.android.gms.common.api.GoogleApi.Settings (its constructor is package-private, so wrapped).
package l6;

import com.google.android.gms.common.api.GoogleApi;

public class e_2 {
    /**
     * Always DEFAULT_SETTINGS here, so no custom looper or exception mapper can be set.
     */
    public final GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
}
