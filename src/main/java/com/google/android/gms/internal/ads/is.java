package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import rows.CardRowBinding;

/**
 * View binding of fragment_split_settings (the app's class; R8 merged it under this name, which is
 * not a Play Services class): p, x, y = the rows R.id.menu1..menu3 (by ranges, fixed size, every
 * page), A = the split button (R.id.splitPdf). R8 also merged datatransport's ClientMetrics.Builder into it
 * (is(18, false): p, x, y, A = window, log source metrics, global metrics, app namespace); no live code
 * uses that role, so the fields carry the binding's types (CheckedChangeHandler reads them uncast).
 */
public final class is {
    public final ConstraintLayout root;
    public CardRowBinding p;
    public CardRowBinding x;
    public CardRowBinding y;
    public MaterialButton A;

    public is(ConstraintLayout root, CardRowBinding menu1, CardRowBinding menu2, CardRowBinding menu3,
            MaterialButton splitPdf) {
        this.root = root;
        this.p = menu1;
        this.x = menu2;
        this.y = menu3;
        this.A = splitPdf;
    }

    /** The ClientMetrics.Builder role; the int is R8's merged-class number. */
    public is(int classId, boolean unused) {
        this.root = null;
    }
}
