/*
 * This holder has only the default constructor, so every field is null until it is assigned.
 * menuLanguage and menuTheme are rows apart from menu1..menu6, and the three TextViews are section
 * labels and the title.
 */
package com.google.android.gms.internal.ads;

import android.widget.TextView;

import bindings.Slide;

/**
 * View binding of fragment_settings (the app's class, kept under this name). SettingsFragment
 * creates it empty and fills the fields, one per view id: menu1..menu6 are the premium, rate,
 * restore, share, help and privacy rows.
 */
public final class y8 {
    public TextView generalLabel;
    public Slide menu1;
    public Slide menu2;
    public Slide menu3;
    public Slide menu4;
    public Slide menu5;
    public Slide menu6;
    public Slide menuLanguage;
    public Slide menuTheme;
    public TextView premiumLabel;
    public TextView settingsTitle;
}
