/*
 * Holds every view of an HTML-to-PDF screen: a WebView with back, forward, refresh and go buttons,
 * an address field, a progress bar and the make-PDF button. All fields are final and are set once
 * by the constructor.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_html_to_pdf (the app's class, kept under this name), one field per view
 * id: fab is the make-PDF button, textInputEditText the address field.
 */
public final class ub_2 {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final ExtendedFloatingActionButton fab;
    public final ImageButton forwardButton;
    public final ImageButton goButton;
    public final LinearProgressIndicator progressBar;
    public final ImageButton refreshButton;
    public final TextInputEditText textInputEditText;
    public final WebView webview;

    /**
     * After root, the parameters come in alphabetical order of their names (backButton, fab,
     * forwardButton and so on), and a caller must pass views in that order. Several share the type
     * ImageButton, so a swap compiles. The last one is stored under the lower-case name webview.
     */
    public ub_2(ConstraintLayout root, ImageButton backButton, ExtendedFloatingActionButton fab,
            ImageButton forwardButton, ImageButton goButton, LinearProgressIndicator progressBar,
            ImageButton refreshButton, TextInputEditText textInputEditText, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.fab = fab;
        this.forwardButton = forwardButton;
        this.goButton = goButton;
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
        this.textInputEditText = textInputEditText;
        this.webview = webView;
    }
}
