/*
 * Holds a split-settings screen's root, three card rows and a split button, set together by the
 * five-argument constructor.
 */
package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import rows.CardRowBinding;

/**
 * View binding of fragment_split_settings (the app's class, kept under this name): the rows
 * menu1..menu3 (by ranges, fixed size, every page) and the split button. The same class also
 * serves as datatransport's ClientMetrics.Builder (is(18, false): menu1, menu2, menu3, splitPdf =
 * window, log source metrics, global metrics, app namespace); no live code uses that role.
 */
public final class is {
    public final ConstraintLayout root;
    /**
     * Unlike root, the row and button fields are not final, so they can be replaced after
     * construction.
     */
    public CardRowBinding menu1;
    public CardRowBinding menu2;
    public CardRowBinding menu3;
    public MaterialButton splitPdf;

    public is(ConstraintLayout root, CardRowBinding menu1, CardRowBinding menu2, CardRowBinding menu3,
            MaterialButton splitPdf) {
        this.root = root;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.splitPdf = splitPdf;
    }

    /** The ClientMetrics.Builder role; the int is the class number. */
    public is(int classId, boolean unused) {
        // Only root is assigned here, so the four view fields keep their default null.
        this.root = null;
    }
}
