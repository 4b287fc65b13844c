/*
 * Stores the image settings screen's convert button and eight option rows in final fields a
 * through i, assigned in constructor order. The fields are typed Object, so every reader must cast
 * back to MaterialButton or CardRowBinding.
 */
package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import rows.CardRowBinding;

/**
 * View binding of fragment_image_settings (the app's class, kept under this name): a = the convert
 * button (R.id.imageToPdf), b..i = the eight option rows R.id.menu1..menu8. Fields are Object, as
 * the class's second role below reads them too; the screen casts on reading.
 */
public final class fh {
    public final ConstraintLayout root;
    /**
     * Because the field is typed Object, the compiler no longer checks what it holds. A cast to
     * the wrong type fails only at run time, with a ClassCastException.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    /**
     * Rows are stored in argument order, row1 in b through row8 in i, so menu3, for example, is
     * read from d.
     */
    public fh(ConstraintLayout root, MaterialButton imageToPdf, CardRowBinding row1, CardRowBinding row2,
            CardRowBinding row3, CardRowBinding row4, CardRowBinding row5, CardRowBinding row6,
            CardRowBinding row7, CardRowBinding row8) {
        this.root = root;
        this.a = imageToPdf;
        this.b = row1;
        this.c = row2;
        this.d = row3;
        this.e = row4;
        this.f = row5;
        this.g = row6;
        this.h = row7;
        this.i = row8;
    }

    /**
     * The same class also serves as transport-runtime's Uploader (scheduling/store reads b, c, e, f, g as its event
     * store, work scheduler, guard, context and clock): i_2 = the event store of the metrics callback.
     */
    public Object i_2;

    /** Uploader.logAndUpdateState: not supported, it throws. */
    public void j(a5.j_2 transportContext, int attempt) {
        throw new UnsupportedOperationException("Uploader.logAndUpdateState");
    }
}
