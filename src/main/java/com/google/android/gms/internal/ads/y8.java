package com.google.android.gms.internal.ads;

import android.widget.TextView;

import bindings.Slide;

/**
 * View binding of fragment_settings (the app's class; R8 merged it under this name, which is not a
 * Play Services class). SettingsFragment creates it empty and fills the fields: a = R.id.generalLabel,
 * b..g = the rows R.id.menu1..menu6, h = R.id.menuLanguage, i = R.id.menuTheme,
 * j = R.id.premiumLabel, k = R.id.settingsTitle.
 */
public final class y8 {
    public TextView a;
    public Slide b;
    public Slide c;
    public Slide d;
    public Slide e;
    public Slide f;
    public Slide g;
    public Slide h;
    public Slide i;
    public TextView j;
    public TextView k;
}
