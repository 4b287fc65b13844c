package com.cytatec.utility.pdftool.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;

import bindings.Slide;

import app.callbacks.DispatchLambda;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.y8;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f1.u0_2;
import f1.w_2;

import ga.i;
import ga.p_2;

import app.pdftool.ui.DelegatingHolder;

import r5.n_2;

import settings.ActivityStoreSupplier;
import settings.SettingsClickListener;

import u9.d_2;

import v9.s_2;

import app.home.HomeViewModel;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class SettingsFragment extends w_2 {
    public y8 binding;
    /**
     * Maps a language code to the display name shown under the language row; being a
     * LinkedHashMap, its iteration follows the order in which the pairs are listed in the
     * constructor.
     */
    public final LinkedHashMap languages;
    public final n_2 viewModel = i9_2.a(this, p_2.a(HomeViewModel.class), new ActivityStoreSupplier(this, 0), new ActivityStoreSupplier(this, 1), new ActivityStoreSupplier(this, 2));

    public SettingsFragment() {
        // Sixteen code/name pairs, each name written in its own language and script, so the names
        // do not come from the app's string resources.
        d_2[] pairs = {new d_2("en", "English"), new d_2("es", "Español"), new d_2("fr", "Français"), new d_2("de", "Deutsch"), new d_2("hi", "हिन्दी"), new d_2("pt", "Português"), new d_2("ru", "Русский"), new d_2("ja", "日本語"), new d_2("ar", "العربية"), new d_2("zh", "简体中文"), new d_2("id", "Bahasa Indonesia"), new d_2("it", "Italiano"), new d_2("tr", "Türkçe"), new d_2("vi", "Tiếng Việt"), new d_2("ko", "한국어"), new d_2("ta", "தமிழ்")};
        // The map is created with the capacity s_2.a returns for 16 and is then given the pairs
        // through s_2.b; later lookups use only the language code as key.
        LinkedHashMap linkedHashMap = new LinkedHashMap(s_2.a(16));
        s_2.b(linkedHashMap, pairs);
        this.languages = linkedHashMap;
    }

    @Override
    public final void A() {
        J0 = true;
        this.binding = null;
    }

    /**
     * Fills the rows in this order: premium, restore, theme, language, rate, share, feedback,
     * privacy. Each row is a Slide from the binding with a title, a description, an icon and a
     * root view. Each root gets a SettingsClickListener built from this and an index from 0 to 7;
     * that index is the only thing that tells the eight listeners apart.
     */
    @Override
    public final void I(View view) {
        i.f(view, "view");
        y8 settingsBinding = this.binding;
        i.c(settingsBinding);
        TextView textView = settingsBinding.settingsTitle;
        String string = n(R.string.settings);
        i.e(string, "getString(R.string.settings)");
        textView.setText(string);
        y8 settingsBinding2 = this.binding;
        i.c(settingsBinding2);
        TextView textView2 = settingsBinding2.premiumLabel;
        String string2 = n(R.string.premium);
        i.e(string2, "getString(R.string.premium)");
        textView2.setText(string2);
        y8 settingsBinding3 = this.binding;
        i.c(settingsBinding3);
        TextView textView3 = settingsBinding3.generalLabel;
        String string3 = n(R.string.general);
        i.e(string3, "getString(R.string.general)");
        textView3.setText(string3);
        y8 settingsBinding4 = this.binding;
        i.c(settingsBinding4);
        TextView textView4 = settingsBinding4.menu1.title;
        String string4 = n(R.string.upgrade_to_premium);
        i.e(string4, "getString(R.string.upgrade_to_premium)");
        textView4.setText(string4);
        y8 settingsBinding5 = this.binding;
        i.c(settingsBinding5);
        TextView textView5 = settingsBinding5.menu1.description;
        String string5 = n(R.string.remove_ads_desc);
        i.e(string5, "getString(R.string.remove_ads_desc)");
        textView5.setText(string5);
        y8 settingsBinding6 = this.binding;
        i.c(settingsBinding6);
        // Only the premium, theme and language rows make their description VISIBLE; the
        // description views of the other rows are not touched here.
        settingsBinding6.menu1.description.setVisibility(View.VISIBLE);
        y8 settingsBinding7 = this.binding;
        i.c(settingsBinding7);
        settingsBinding7.menu1.icon.setImageResource(R.drawable.crown);
        y8 settingsBinding8 = this.binding;
        i.c(settingsBinding8);
        settingsBinding8.menu1.root.setOnClickListener(new SettingsClickListener(this, 0));
        // premiumStatus may be null; in that case no handler is registered and the premium row
        // keeps the texts set above.
        e0_2 liveData = ((HomeViewModel) this.viewModel.getValue()).premiumStatus;
        if (liveData != null) {
            u0_2 owner = p();
            DispatchLambda dispatchLambda = new DispatchLambda(this, 17);
            liveData.e(owner, new DelegatingHolder(dispatchLambda, 13));
        }
        y8 settingsBinding9 = this.binding;
        i.c(settingsBinding9);
        TextView textView6 = settingsBinding9.menu3.title;
        String string6 = n(R.string.restore_purchases);
        i.e(string6, "getString(R.string.restore_purchases)");
        textView6.setText(string6);
        y8 settingsBinding10 = this.binding;
        i.c(settingsBinding10);
        settingsBinding10.menu3.icon.setImageResource(R.drawable.refresh);
        y8 settingsBinding11 = this.binding;
        i.c(settingsBinding11);
        settingsBinding11.menu3.root.setOnClickListener(new SettingsClickListener(this, 1));
        // updateThemeLabel sets the theme row's title and description; it is public and needs only
        // a non-null binding, so it can refresh that row without rerunning I.
        updateThemeLabel();
        y8 settingsBinding12 = this.binding;
        i.c(settingsBinding12);
        settingsBinding12.menuTheme.icon.setImageResource(R.drawable.ic_night_mode);
        y8 settingsBinding13 = this.binding;
        i.c(settingsBinding13);
        settingsBinding13.menuTheme.root.setOnClickListener(new SettingsClickListener(this, 2));
        Context context = N();
        // The device's current language is the default when nothing has been saved under the
        // language key.
        String language = Locale.getDefault().getLanguage();
        i.e(language, "getDefault().language");
        String savedLanguage = context.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE).getString("Locale.Helper.Selected.Language", language);
        // There are two fallbacks: a null from getString becomes "en", and a code missing from
        // languages also resolves to the "en" entry. For example, with nothing saved on a device
        // whose language is "nl", languageCode is "nl", get returns null, and the row shows
        // "English".
        String languageCode = savedLanguage == null ? "en" : savedLanguage;
        String languageName = (String) this.languages.get(languageCode);
        if (languageName == null) {
            languageName = (String) this.languages.get("en");
        }
        y8 settingsBinding14 = this.binding;
        i.c(settingsBinding14);
        TextView textView7 = settingsBinding14.menuLanguage.title;
        String string8 = n(R.string.language);
        i.e(string8, "getString(R.string.language)");
        textView7.setText(string8);
        y8 settingsBinding15 = this.binding;
        i.c(settingsBinding15);
        settingsBinding15.menuLanguage.description.setText(languageName);
        y8 settingsBinding16 = this.binding;
        i.c(settingsBinding16);
        settingsBinding16.menuLanguage.description.setVisibility(View.VISIBLE);
        y8 settingsBinding17 = this.binding;
        i.c(settingsBinding17);
        settingsBinding17.menuLanguage.icon.setImageResource(R.drawable.language);
        y8 settingsBinding18 = this.binding;
        i.c(settingsBinding18);
        settingsBinding18.menuLanguage.root.setOnClickListener(new SettingsClickListener(this, 3));
        y8 settingsBinding19 = this.binding;
        i.c(settingsBinding19);
        TextView textView8 = settingsBinding19.menu2.title;
        String string9 = n(R.string.rate_pdf_merge);
        i.e(string9, "getString(R.string.rate_pdf_merge)");
        textView8.setText(string9);
        y8 settingsBinding20 = this.binding;
        i.c(settingsBinding20);
        settingsBinding20.menu2.icon.setImageResource(R.drawable.ic_star);
        y8 settingsBinding21 = this.binding;
        i.c(settingsBinding21);
        settingsBinding21.menu2.root.setOnClickListener(new SettingsClickListener(this, 4));
        y8 settingsBinding22 = this.binding;
        i.c(settingsBinding22);
        TextView textView9 = settingsBinding22.menu4.title;
        String string10 = n(R.string.share_with_friends);
        i.e(string10, "getString(R.string.share_with_friends)");
        textView9.setText(string10);
        y8 settingsBinding23 = this.binding;
        i.c(settingsBinding23);
        settingsBinding23.menu4.icon.setImageResource(R.drawable.ic_share);
        y8 settingsBinding24 = this.binding;
        i.c(settingsBinding24);
        settingsBinding24.menu4.root.setOnClickListener(new SettingsClickListener(this, 5));
        y8 settingsBinding25 = this.binding;
        i.c(settingsBinding25);
        TextView textView10 = settingsBinding25.menu5.title;
        String string11 = n(R.string.help_feedback);
        i.e(string11, "getString(R.string.help_feedback)");
        textView10.setText(string11);
        y8 settingsBinding26 = this.binding;
        i.c(settingsBinding26);
        settingsBinding26.menu5.icon.setImageResource(R.drawable.ic_feedback);
        y8 settingsBinding27 = this.binding;
        i.c(settingsBinding27);
        settingsBinding27.menu5.root.setOnClickListener(new SettingsClickListener(this, 6));
        y8 settingsBinding28 = this.binding;
        i.c(settingsBinding28);
        TextView textView11 = settingsBinding28.menu6.title;
        String string12 = n(R.string.privacy_policy);
        i.e(string12, "getString(R.string.privacy_policy)");
        textView11.setText(string12);
        y8 settingsBinding29 = this.binding;
        i.c(settingsBinding29);
        settingsBinding29.menu6.icon.setImageResource(R.drawable.ic_policy);
        y8 settingsBinding30 = this.binding;
        i.c(settingsBinding30);
        settingsBinding30.menu6.root.setOnClickListener(new SettingsClickListener(this, 7));
    }

    public final void updateThemeLabel() {
        String string;
        // -1 is the default when theme_mode has never been saved. A value of 1 gives theme_light
        // and 2 gives theme_dark; -1 or any other value, for example 0, gives theme_system.
        int themeMode = N().getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE).getInt("theme_mode", -1);
        if (themeMode != -1) {
            if (themeMode != 1) {
                if (themeMode != 2) {
                    string = n(R.string.theme_system);
                } else {
                    string = n(R.string.theme_dark);
                }
            } else {
                string = n(R.string.theme_light);
            }
        } else {
            string = n(R.string.theme_system);
        }
        i.e(string, "when (currentMode) {\n   …g.theme_system)\n        }");
        y8 settingsBinding = this.binding;
        i.c(settingsBinding);
        // The title is rewritten with night_mode on every call, while the description carries the
        // chosen mode text and is forced VISIBLE.
        TextView textView = settingsBinding.menuTheme.title;
        String string2 = n(R.string.night_mode);
        i.e(string2, "getString(R.string.night_mode)");
        textView.setText(string2);
        y8 settingsBinding2 = this.binding;
        i.c(settingsBinding2);
        settingsBinding2.menuTheme.description.setText(string);
        y8 settingsBinding3 = this.binding;
        i.c(settingsBinding3);
        settingsBinding3.menuTheme.description.setVisibility(View.VISIBLE);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        // With attachToRoot false, the inflated view is returned to the caller and not added to
        // container here.
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.generalLabel;
        // Children are looked up one at a time in this fixed order, and missingId is set before
        // each lookup, so a null result leaves that view's id for the exception at the end.
        // Example: if menu3 is absent, missingId is R.id.menu3 when control leaves the nesting.
        TextView textView = (TextView) da_2.a(inflate, R.id.generalLabel);
        if (textView != null) {
            missingId = R.id.menu1;
            View findChildViewById = da_2.a(inflate, R.id.menu1);
            if (findChildViewById != null) {
                Slide bind = Slide.bind(findChildViewById);
                missingId = R.id.menu2;
                View findChildViewById2 = da_2.a(inflate, R.id.menu2);
                if (findChildViewById2 != null) {
                    Slide bind2 = Slide.bind(findChildViewById2);
                    missingId = R.id.menu3;
                    View findChildViewById3 = da_2.a(inflate, R.id.menu3);
                    if (findChildViewById3 != null) {
                        Slide bind3 = Slide.bind(findChildViewById3);
                        missingId = R.id.menu4;
                        View findChildViewById4 = da_2.a(inflate, R.id.menu4);
                        if (findChildViewById4 != null) {
                            Slide bind4 = Slide.bind(findChildViewById4);
                            missingId = R.id.menu5;
                            View findChildViewById5 = da_2.a(inflate, R.id.menu5);
                            if (findChildViewById5 != null) {
                                Slide bind5 = Slide.bind(findChildViewById5);
                                missingId = R.id.menu6;
                                View findChildViewById6 = da_2.a(inflate, R.id.menu6);
                                if (findChildViewById6 != null) {
                                    Slide bind6 = Slide.bind(findChildViewById6);
                                    missingId = R.id.menuLanguage;
                                    View findChildViewById7 = da_2.a(inflate, R.id.menuLanguage);
                                    if (findChildViewById7 != null) {
                                        Slide bind7 = Slide.bind(findChildViewById7);
                                        missingId = R.id.menuTheme;
                                        View findChildViewById8 = da_2.a(inflate, R.id.menuTheme);
                                        if (findChildViewById8 != null) {
                                            Slide bind8 = Slide.bind(findChildViewById8);
                                            missingId = R.id.premiumLabel;
                                            TextView textView2 = (TextView) da_2.a(inflate, R.id.premiumLabel);
                                            if (textView2 != null) {
                                                missingId = R.id.settingsTitle;
                                                TextView textView3 = (TextView) da_2.a(inflate, R.id.settingsTitle);
                                                if (textView3 != null) {
                                                    // The root of fragment_settings is cast to
                                                    // ConstraintLayout; a root of any other type would
                                                    // throw ClassCastException here.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // binding is stored only after all eleven lookups
                                                    // succeed, so it never holds a partly filled object.
                                                    y8 settingsBinding = new y8();
                                                    settingsBinding.generalLabel = textView;
                                                    settingsBinding.menu1 = bind;
                                                    settingsBinding.menu2 = bind2;
                                                    settingsBinding.menu3 = bind3;
                                                    settingsBinding.menu4 = bind4;
                                                    settingsBinding.menu5 = bind5;
                                                    settingsBinding.menu6 = bind6;
                                                    settingsBinding.menuLanguage = bind7;
                                                    settingsBinding.menuTheme = bind8;
                                                    settingsBinding.premiumLabel = textView2;
                                                    settingsBinding.settingsTitle = textView3;
                                                    this.binding = settingsBinding;
                                                    i.e(constraintLayout, "binding.root");
                                                    return constraintLayout;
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
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the
        // resource's full name for the message, and binding keeps whatever value it had before
        // this call.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
