/*
 * Fragment that inflates fragment_privacy_policy in z and, in I, loads the packaged Index.html
 * asset into the webview child of that layout.
 */
package com.cytatec.utility.pdftool.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytatec.utility.pdftool.R;

import f1.w_2;

import ga.i;

public final class PrivacyPolicyFragment extends w_2 {
    @Override
    public final void I(View view) {
        i.f(view, "view");
        WebView wv = (WebView) view.findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // off to another app.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl("file:///android_asset/Index.html");
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }
}
