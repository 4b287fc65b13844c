package com.cytatec.utility.pdftool.pagenumbers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import ads.ViewStateHolder;

import app.billing.StampPosition;
import app.callbacks.StateObserver;
import app.dialog.LimitReachedDialog;
import app.lifecycle.UsageLimits;
import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import app.binding.MergeBinding;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import app.home.HomeViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import organize.ViewModelStoreGetter;

import pdf.numbering.PageNumberClickListener;
import pdf.numbering.PageNumbersActionLambda;
import pdf.numbering.PageNumbersOwnerLambda;
import pdf.numbering.PageNumbersViewModel;

import r5.n_2;

import u9.d_2;
import u9.g_2;

import v9.s_2;

public final class PageNumbersSettingsFragment extends w_2 {
    public StampPosition position;
    public MergeBinding binding;
    public gl0 progressDialog;
    /**
     * Obtained from L with a PdfCallback that holds this fragment and an application/pdf contract.
     */
    public final q_2 savePdfLauncher;
    public final n_2 viewModelLazy;
    /**
     * Read only in addPageNumbers, for its subscribed value.
     */
    public final n_2 homeViewModelLazy;
    /**
     * Read only when the user is neither subscribed nor premium, so that showAd can be called.
     */
    public final n_2 viewStateHolderLazy;

    public PageNumbersSettingsFragment() {
        PageNumbersOwnerLambda ownerLambda = new PageNumbersOwnerLambda(this, 7);
        // One g_2 built from PageNumbersOwnerLambda backs all three ViewModelStoreGetter arguments
        // for the page-numbers view model.
        g_2 ownerLazy = new g_2(ownerLambda);

        ViewModelStoreGetter getter = new ViewModelStoreGetter(ownerLazy, 6);
        this.viewModelLazy = i9_2.a(this, ga.p_2.a(PageNumbersViewModel.class), getter, new ViewModelStoreGetter(ownerLazy, 7), new ViewModelStoreGetter(ownerLazy, 8));
        // The HomeViewModel and ViewStateHolder entries take PageNumbersOwnerLambda instances
        // directly, without a shared g_2.
        this.homeViewModelLazy = i9_2.a(this, ga.p_2.a(HomeViewModel.class),
                new PageNumbersOwnerLambda(this, 1),
                new PageNumbersOwnerLambda(this, 2),
                new PageNumbersOwnerLambda(this, 3));
        this.viewStateHolderLazy = i9_2.a(this, ga.p_2.a(ViewStateHolder.class),
                new PageNumbersOwnerLambda(this, 4),
                new PageNumbersOwnerLambda(this, 5),
                new PageNumbersOwnerLambda(this, 6));
        this.position = StampPosition.BOTTOM_CENTER;

        f.a_2 contract = new f.a_2("application/pdf");
        this.savePdfLauncher = (q_2) L(new PdfCallback(this, 8), contract);
    }

    /**
     * Reads the chosen format, then takes one of three paths: it shows a limit dialog and stops,
     * runs the numbering action at once for subscribed or premium users, or passes the action to
     * showAd.
     */
    public final void addPageNumbers() {
        MergeBinding binding = this.binding;
        ga.i.c(binding);
        MaterialButtonToggleGroup btnGroup = (MaterialButtonToggleGroup) binding.formatToggleGroup;
        int checkId = btnGroup.getCheckedButtonId();
        // Format code from the checked button: 3, 2, or 1 for any other.
        int formatOfId = R.id.formatOf;
        // If no button is checked, getCheckedButtonId returns View.NO_ID, which matches neither
        // ID, so the format is 1. A checked formatSimple also gives 1.
        int format = checkId == formatOfId ? 3 : checkId == R.id.formatPage ? 2 : 1;
        HomeViewModel viewModel = (HomeViewModel) this.homeViewModelLazy.getValue();
        e0_2 hs = viewModel.subscribed;

        // Only a non-null subscribed whose d() equals Boolean.TRUE counts as subscribed. A null
        // holder, a null value or FALSE all give false.
        boolean isSubscribed = hs != null ? ga.i.a(hs.d(), Boolean.TRUE) : false;
        // canUseFeature gets the subscription flag, and this limit check runs before isPremium is
        // read.
        boolean isFeatureAvailable = UsageLimits.canUseFeature(this.N(), isSubscribed);

        if (!isFeatureAvailable) {
            LimitReachedDialog limitReachedDialog = new LimitReachedDialog();
            // When the limit is reached, the dialog gets a PageNumbersOwnerLambda as its
            // rewardCallback and is passed to Y with i() and the tag limit. The method then
            // returns without building the action.
            limitReachedDialog.rewardCallback = new PageNumbersOwnerLambda(this, 0);
            limitReachedDialog.Y(i(), "limit");
            return;
        }

        // isPremium is read separately from the subscription flag; either one being true skips the
        // ad path.
        boolean isPremium = UsageLimits.isPremium(this.N());

        // The action captures this fragment, the subscription flag and the format code, so these
        // values are fixed before any ad is shown.
        PageNumbersActionLambda action = new PageNumbersActionLambda(this, isSubscribed, format, 0);

        if (isSubscribed || isPremium) {
            action.invoke();
        } else {
            ViewStateHolder adHelper = (ViewStateHolder) this.viewStateHolderLazy.getValue();
            // The same action object is passed twice to showAd, along with M().
            adHelper.showAd(this.M(), action, action);
        }
    }

    public final PageNumbersViewModel getViewModel() {
        // Reads viewModelLazy on each call and casts the value to PageNumbersViewModel.
        return (PageNumbersViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        ga.i.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_page_numbers_settings, group, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name.
        int viewId = R.id.addPageNumbersBtn;
        // viewId is updated before each of the nineteen lookups, so if one returns null the throw
        // names the first absent ID. For example, a layout without marginSlider fails naming
        // marginSlider even if every later view exists.
        MaterialButton addPageNumbersBtn = (MaterialButton) da_2.a(rootView, R.id.addPageNumbersBtn);
        if (addPageNumbersBtn != null) {
            viewId = R.id.fontSizeSlider;
            Slider fontSizeSlider = (Slider) da_2.a(rootView, R.id.fontSizeSlider);
            if (fontSizeSlider != null) {
                viewId = R.id.formatCard;
                // The cards, the three format buttons, both header texts and the grid are only
                // checked for presence and are not stored in the binding.
                if (((MaterialCardView) da_2.a(rootView, R.id.formatCard)) != null) {
                    viewId = R.id.formatOf;
                    if (((MaterialButton) da_2.a(rootView, R.id.formatOf)) != null) {
                        viewId = R.id.formatPage;
                        if (((MaterialButton) da_2.a(rootView, R.id.formatPage)) != null) {
                            viewId = R.id.formatSimple;
                            if (((MaterialButton) da_2.a(rootView, R.id.formatSimple)) != null) {
                                viewId = R.id.formatToggleGroup;
                                MaterialButtonToggleGroup formatToggleGroup = (MaterialButtonToggleGroup) da_2.a(rootView, R.id.formatToggleGroup);
                                if (formatToggleGroup != null) {
                                    viewId = R.id.headerSubtitle;
                                    if (((TextView) da_2.a(rootView, R.id.headerSubtitle)) != null) {
                                        viewId = R.id.headerTitle;
                                        if (((TextView) da_2.a(rootView, R.id.headerTitle)) != null) {
                                            viewId = R.id.marginSlider;
                                            Slider marginSlider = (Slider) da_2.a(rootView, R.id.marginSlider);
                                            if (marginSlider != null) {
                                                viewId = R.id.posBottomCenter;
                                                MaterialButton posBottomCenter = (MaterialButton) da_2.a(rootView, R.id.posBottomCenter);
                                                if (posBottomCenter != null) {
                                                    viewId = R.id.posBottomLeft;
                                                    MaterialButton posBottomLeft = (MaterialButton) da_2.a(rootView, R.id.posBottomLeft);
                                                    if (posBottomLeft != null) {
                                                        viewId = R.id.posBottomRight;
                                                        MaterialButton posBottomRight = (MaterialButton) da_2.a(rootView, R.id.posBottomRight);
                                                        if (posBottomRight != null) {
                                                            viewId = R.id.posTopCenter;
                                                            MaterialButton posTopCenter = (MaterialButton) da_2.a(rootView, R.id.posTopCenter);
                                                            if (posTopCenter != null) {
                                                                viewId = R.id.posTopLeft;
                                                                MaterialButton posTopLeft = (MaterialButton) da_2.a(rootView, R.id.posTopLeft);
                                                                if (posTopLeft != null) {
                                                                    viewId = R.id.posTopRight;
                                                                    MaterialButton posTopRight = (MaterialButton) da_2.a(rootView, R.id.posTopRight);
                                                                    if (posTopRight != null) {
                                                                        viewId = R.id.positionCard;
                                                                        if (((MaterialCardView) da_2.a(rootView, R.id.positionCard)) != null) {
                                                                            viewId = R.id.positionGrid;
                                                                            if (((GridLayout) da_2.a(rootView, R.id.positionGrid)) != null) {
                                                                                viewId = R.id.styleCard;
                                                                                if (((MaterialCardView) da_2.a(rootView, R.id.styleCard)) != null) {
                                                                                    // MergeBinding keeps the add button, both sliders,
                                                                                    // the toggle group and the six position buttons, and
                                                                                    // the root must be a ScrollView for the cast.
                                                                                    MergeBinding binding = new MergeBinding((ScrollView) rootView, addPageNumbersBtn, fontSizeSlider, formatToggleGroup, marginSlider, posBottomCenter, posBottomLeft, posBottomRight, posTopCenter, posTopLeft, posTopRight);
                                                                                    this.binding = binding;
                                                                                    ScrollView root = (ScrollView) rootView;
                                                                                    ga.i.e(root, "binding.root");
                                                                                    return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void A() {
        // Flags the base callback as handled and drops the view binding.
        this.J0 = true;
        this.binding = null;
    }

    @Override
    public final void I(View view) {
        ga.i.f(view, "view");
        // N() supplies the context for the gl0 built below, and its title and message come from n
        // with the two string resources.
        Context context = this.N();
        String title = this.n(R.string.page_numbers_title);
        ga.i.e(title, "getString(R.string.page_numbers_title)");
        String message = this.n(R.string.adding_page_numbers);
        ga.i.e(message, "getString(R.string.adding_page_numbers)");
        // gl0 receives the context, the title, the message and null.
        this.progressDialog = new gl0(context, title, message, null);

        MergeBinding binding = this.binding;
        ga.i.c(binding);
        // Each position button paired with the stamp position it selects.
        d_2[] pairs = new d_2[]{
                new d_2(binding.posTopLeft, StampPosition.TOP_LEFT),
                new d_2(binding.posTopCenter, StampPosition.TOP_CENTER),
                new d_2(binding.posTopRight, StampPosition.TOP_RIGHT),
                new d_2(binding.posBottomLeft, StampPosition.BOTTOM_LEFT),
                new d_2(binding.posBottomCenter, StampPosition.BOTTOM_CENTER),
                new d_2(binding.posBottomRight, StampPosition.BOTTOM_RIGHT)
        };
        // posMap is filled from pairs by s_2.b with a capacity from s_2.a(6). The loop below reads
        // the map back with the buttons as keys and the StampPosition values.
        int capacity = s_2.a(6);
        // A LinkedHashMap iterates in insertion order, so listeners are attached in the order of
        // the pairs array.
        LinkedHashMap posMap = new LinkedHashMap<>(capacity);
        s_2.b(posMap, pairs);

        Set entries = posMap.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            MaterialButton button = (MaterialButton) entry.getKey();
            StampPosition pos = (StampPosition) entry.getValue();
            // Each listener gets this fragment, its own position, the whole map and its own
            // button.
            button.setOnClickListener(new PageNumberClickListener(this, pos, (Map) posMap, button));
        }

        Set keys = posMap.keySet();
        binding = this.binding;
        ga.i.c(binding);
        // posBottomCenter is highlighted first, so the buttons match the BOTTOM_CENTER default
        // before any click.
        this.highlightSelected(keys, (MaterialButton) binding.posBottomCenter);

        binding = this.binding;
        ga.i.c(binding);
        // The add button goes through a ClickDispatcher bound to this fragment.
        binding.addPageNumbersBtn.setOnClickListener(new ClickDispatcher(this, 8));

        e0_2 stateLiveData = this.getViewModel().processState;
        u0_2 owner = this.p();
        StateObserver observer = new StateObserver(this, 6);
        // processState receives, through e, the owner from p() and a DelegatingHolder that wraps a
        // StateObserver bound to this fragment.
        stateLiveData.e(owner, new DelegatingHolder(observer, 4));
    }

    /**
     * Static, and it depends only on its arguments. The button that ga.i.a matches with clicked
     * gets primary_light at stroke width 4, and every other button gets outline_light at width 1.
     * With six buttons and posTopLeft clicked, posTopLeft ends at width 4 and the other five at
     * width 1. If clicked is not in the set, all six end at width 1.
     */
    public static void highlightSelected(Set buttons, MaterialButton clicked) {
        Iterator iterator = buttons.iterator();
        while (iterator.hasNext()) {
            MaterialButton button = (MaterialButton) iterator.next();
            boolean isClicked = ga.i.a(button, clicked);
            if (isClicked) {
                button.setStrokeColorResource(R.color.primary_light);
                button.setStrokeWidth(4);
            } else {
                button.setStrokeColorResource(R.color.outline_light);
                button.setStrokeWidth(1);
            }
        }
    }
}
