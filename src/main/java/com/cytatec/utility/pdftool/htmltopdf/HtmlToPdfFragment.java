package com.cytatec.utility.pdftool.htmltopdf;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import browser.HtmlWebChromeClient;
import browser.HtmlWebViewClient;
import app.callbacks.ToolbarClickListener;
import browser.UrlEditorActionListener;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.lifecycle.WebViewController;
import app.lifecycle.da_2;

import f1.w_2;

import ga.i;

import host.HostActivity;

import kotlin.text.StringsKt;
import oa.d_2;

public final class HtmlToPdfFragment extends w_2 {
   public String sourceFragment;
   /**
    * Assigned in z and set to null in A. Each use reads the field again instead of keeping a view
    * across calls.
    */
   public ub_2 binding;
   public final String homeUrl = "https://www.google.com";

   public final void loadUrlFromInput() {
      ub_2 binding = this.binding;
      i.c(binding);
      String input = d_2.D(String.valueOf(binding.textInputEditText.getText())).toString();
      // Empty input loads nothing, so the current page stays.
      if (input.length() > 0) {
         String url = input;
         // Default to https when the typed address has no scheme
         if (!StringsKt.startsWith(input, "http://", false)) {
            // The false argument makes both prefix checks case-sensitive, so only lowercase
            // schemes count as already present.
            if (!StringsKt.startsWith(input, "https://", false)) {
               url = "https://".concat(input);
            }
         }

         binding = this.binding;
         i.c(binding);
         binding.webview.loadUrl(url);
      }
   }

   @Override
   public final void A() {
      this.J0 = true;
      this.binding = null;
   }

   @Override
   public final void E() {
      this.J0 = true;
      HostActivity activity = this.h();
      if (activity != null) {
         WebViewController controller = activity.getController();
         if (controller != null) {
            controller.pause();
         }
      }
   }

   @Override
   public final void H() {
      this.J0 = true;
      HostActivity activity = this.h();
      if (activity != null) {
         WebViewController controller = activity.getController();
         if (controller != null) {
            controller.resume();
         }
      }
   }

   @Override
   public final void I(View view) {
      i.f(view, "view");
      BaseBundle arguments = this.B;
      String source;
      if (arguments != null) {
         source = arguments.getString("sourceFragment");
      } else {
         source = null;
      }

      // Stored before any view setup, so it holds the argument even if later steps throw.
      this.sourceFragment = source;
      ub_2 binding = this.binding;
      i.c(binding);
      WebView webView = binding.webview;
      // Scripts and DOM storage are enabled so pages that depend on them can run.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2049.0 Safari/537.36");
      webView.getSettings().setDomStorageEnabled(true);
      // Overview mode together with a wide viewport lays pages out at their full width and zooms
      // them out to fit the screen.
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setUseWideViewPort(true);
      // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
      webView.getSettings().setBuiltInZoomControls(true);
      webView.getSettings().setDisplayZoomControls(false);
      // Both clients are set before the first loadUrl, so the home page load already goes through
      // them.
      webView.setWebViewClient(new HtmlWebViewClient(this, webView));
      webView.setWebChromeClient(new HtmlWebChromeClient(this));
      webView.loadUrl(this.homeUrl);
      binding = this.binding;
      i.c(binding);
      // Handles the keyboard action in the address field.
      binding.textInputEditText.setOnEditorActionListener(new UrlEditorActionListener(this));
      binding = this.binding;
      i.c(binding);
      // All five buttons share one listener class. The index picks the action: 0 refresh, 1 go, 2
      // forward, 3 back, 4 the floating button.
      binding.refreshButton.setOnClickListener(new ToolbarClickListener(this, 0));
      binding = this.binding;
      i.c(binding);
      binding.goButton.setOnClickListener(new ToolbarClickListener(this, 1));
      binding = this.binding;
      i.c(binding);
      binding.forwardButton.setOnClickListener(new ToolbarClickListener(this, 2));
      binding = this.binding;
      i.c(binding);
      binding.backButton.setOnClickListener(new ToolbarClickListener(this, 3));
      binding = this.binding;
      i.c(binding);
      binding.fab.setOnClickListener(new ToolbarClickListener(this, 4));
   }

   @Override
   public final View z(LayoutInflater inflater, ViewGroup container) {
      i.f(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_html_to_pdf, container, false);
      // missingId is updated before each lookup, so it always names the view being checked. If
      // backButton is absent, the exception names backButton's resource.
      int missingId = R.id.appBarLayout;
      // appBarLayout and textInputLayout must be present, but they are not kept in the binding.
      if ((AppBarLayout) da_2.a(root, R.id.appBarLayout) != null) {
         missingId = R.id.backButton;
         ImageButton backButton = (ImageButton) da_2.a(root, R.id.backButton);
         if (backButton != null) {
            missingId = R.id.fab;
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) da_2.a(root, R.id.fab);
            if (fab != null) {
               missingId = R.id.forwardButton;
               ImageButton forwardButton = (ImageButton) da_2.a(root, R.id.forwardButton);
               if (forwardButton != null) {
                  missingId = R.id.goButton;
                  ImageButton goButton = (ImageButton) da_2.a(root, R.id.goButton);
                  if (goButton != null) {
                     missingId = R.id.progressBar;
                     LinearProgressIndicator progressBar = (LinearProgressIndicator) da_2.a(root, R.id.progressBar);
                     if (progressBar != null) {
                        missingId = R.id.refreshButton;
                        ImageButton refreshButton = (ImageButton) da_2.a(root, R.id.refreshButton);
                        if (refreshButton != null) {
                           missingId = R.id.textInputEditText;
                           TextInputEditText editText = (TextInputEditText) da_2.a(root, R.id.textInputEditText);
                           if (editText != null) {
                              missingId = R.id.textInputLayout;
                              if ((TextInputLayout) da_2.a(root, R.id.textInputLayout) != null) {
                                 missingId = R.id.webview;
                                 WebView webView = (WebView) da_2.a(root, R.id.webview);
                                 if (webView != null) {
                                    // The root is cast to ConstraintLayout and stored in the
                                    // binding together with eight child views.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    this.binding = new ub_2(layout, backButton, fab, forwardButton, goButton, progressBar, refreshButton, editText, webView);
                                    i.e(layout, "binding.root");
                                    return layout;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups above returned null.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
