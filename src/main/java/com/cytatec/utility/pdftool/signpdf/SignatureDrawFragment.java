package com.cytatec.utility.pdftool.signpdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import com.cytatec.utility.pdftool.ProviderSwitch;

import cards.SignatureDrawBinding;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.utility.SignatureView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f1.w_2;

import ga.i;
import ga.p_2;

import java.util.List;

import r5.n_2;

import signature.DrawClickListener;
import app.signature.SignatureViewModel;
import app.signature.ViewModelLookup;

import u9.g_2;

import v9.h_2;

public final class SignatureDrawFragment extends w_2 {

    public SignatureDrawBinding binding;
    public final n_2 viewModel;

    public SignatureDrawFragment() {
        // This owner lazy, built with ProviderSwitch tag 19, is shared by the three
        // ViewModelLookup producers with tags 0, 1 and 2.
        final g_2 ownerLazy = new g_2(new ProviderSwitch(this, 19));
        this.viewModel = i9_2.a(this, p_2.a(SignatureViewModel.class), new ViewModelLookup(ownerLazy, 0), new ViewModelLookup(ownerLazy, 1), new ViewModelLookup(ownerLazy, 2));
    }

    @Override
    public final void A() {
        this.J0 = true;
        this.binding = null;
    }

    @Override
    public final void I(View view) {
        i.f(view, "view");
        ((MaterialCardView) this.binding.colorBlack).setOnClickListener(new DrawClickListener(this, 2));
        ((MaterialCardView) this.binding.colorBlue).setOnClickListener(new DrawClickListener(this, 3));
        ((MaterialCardView) this.binding.colorRed).setOnClickListener(new DrawClickListener(this, 4));
        ((MaterialCardView) this.binding.colorGreen).setOnClickListener(new DrawClickListener(this, 5));
        // MEASURED_STATE_MASK is 0xFF000000, which as an ARGB colour is opaque black, so the
        // canvas starts with black ink and the black swatch highlighted.
        selectColor(ViewCompat.MEASURED_STATE_MASK, (MaterialCardView) this.binding.colorBlack);
        ((MaterialButton) this.binding.btnClear).setOnClickListener(new DrawClickListener(this, 0));
        ((MaterialButton) this.binding.btnSave).setOnClickListener(new DrawClickListener(this, 1));
    }

    // Sets the stroke color and highlights the selected swatch while dimming the others
    public final void selectColor(int color, MaterialCardView selectedView) {
        ((SignatureView) this.binding.signatureView).setStrokeColor(color);
        // All four swatches are listed, so every call rewrites the state of each card instead of
        // only toggling the previous selection.
        MaterialCardView[] cardViews = {(MaterialCardView) this.binding.colorBlack, (MaterialCardView) this.binding.colorBlue, (MaterialCardView) this.binding.colorRed, (MaterialCardView) this.binding.colorGreen};
        for (MaterialCardView cardView : (List<MaterialCardView>) h_2.c(cardViews)) {
            if (i.a(cardView, selectedView)) {
                // The highlight width comes from the color_selection_stroke dimension in pixels,
                // so it scales with screen density.
                cardView.setStrokeWidth(m().getDimensionPixelSize(R.dimen.color_selection_stroke));
                cardView.setAlpha(1.0f);
            } else {
                // Cards other than the selected one lose their outline and drop to half opacity.
                // For example, choosing blue gives blue the outline and alpha 1.0, while black,
                // red and green get width 0 and alpha 0.5.
                cardView.setStrokeWidth(0);
                cardView.setAlpha(0.5f);
            }
        }
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the inflated
        // root is returned by hand below.
        View view = inflater.inflate(R.layout.fragment_signature_draw, container, false);
        int id = R.id.btnClear;
        MaterialButton clearButton = (MaterialButton) da_2.a(view, id);
        if (clearButton != null) {
            id = R.id.btnSave;
            MaterialButton saveButton = (MaterialButton) da_2.a(view, id);
            if (saveButton != null) {
                id = R.id.buttonLayout;
                // buttonLayout, colorLayout, drawTitle, headerLayout and signatureCard are only
                // checked for presence; none of them is stored in the binding.
                if (((LinearLayout) da_2.a(view, id)) != null) {
                    id = R.id.colorBlack;
                    MaterialCardView blackCard = (MaterialCardView) da_2.a(view, id);
                    if (blackCard != null) {
                        id = R.id.colorBlue;
                        MaterialCardView blueCard = (MaterialCardView) da_2.a(view, id);
                        if (blueCard != null) {
                            id = R.id.colorGreen;
                            MaterialCardView greenCard = (MaterialCardView) da_2.a(view, id);
                            if (greenCard != null) {
                                id = R.id.colorLayout;
                                if (((LinearLayout) da_2.a(view, id)) != null) {
                                    id = R.id.colorRed;
                                    MaterialCardView redCard = (MaterialCardView) da_2.a(view, id);
                                    if (redCard != null) {
                                        id = R.id.drawTitle;
                                        if (((TextView) da_2.a(view, id)) != null) {
                                            id = R.id.headerLayout;
                                            if (((LinearLayout) da_2.a(view, id)) != null) {
                                                id = R.id.signatureCard;
                                                if (((MaterialCardView) da_2.a(view, id)) != null) {
                                                    id = R.id.signatureView;
                                                    SignatureView signatureView = (SignatureView) da_2.a(view, id);
                                                    if (signatureView != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        SignatureDrawBinding cardRowBinding = new SignatureDrawBinding();
                                                        cardRowBinding.btnClear = clearButton;
                                                        cardRowBinding.btnSave = saveButton;
                                                        cardRowBinding.colorBlack = blackCard;
                                                        cardRowBinding.colorBlue = blueCard;
                                                        cardRowBinding.colorGreen = greenCard;
                                                        cardRowBinding.colorRed = redCard;
                                                        cardRowBinding.signatureView = signatureView;
                                                        this.binding = cardRowBinding;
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
        }
        // The first missing view ends the chain. For example, if colorGreen is absent, id is
        // R.id.colorGreen and getResourceName gives its full "package:id/colorGreen" name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
