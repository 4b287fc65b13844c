package com.google.android.gms.internal.ads;

import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_html_to_pdf (the app's class; R8 merged it under this name, which is not
 * a Play Services class): a = back, b = the make-PDF button, c = forward, d = go, e = the progress
 * bar, f = refresh, g = the address field, h = the WebView.
 */
public final class ub_2 {
    public final ConstraintLayout root;
    public final ImageButton a;
    public final ExtendedFloatingActionButton b;
    public final ImageButton c;
    public final ImageButton d;
    public final LinearProgressIndicator e;
    public final ImageButton f;
    public final TextInputEditText g;
    public final WebView h;

    public ub_2(ConstraintLayout root, ImageButton backButton, ExtendedFloatingActionButton fab,
            ImageButton forwardButton, ImageButton goButton, LinearProgressIndicator progressBar,
            ImageButton refreshButton, TextInputEditText textInputEditText, WebView webview) {
        this.root = root;
        this.a = backButton;
        this.b = fab;
        this.c = forwardButton;
        this.d = goButton;
        this.e = progressBar;
        this.f = refreshButton;
        this.g = textInputEditText;
        this.h = webview;
    }
}
