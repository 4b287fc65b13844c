// Stands for Guava's UnmodifiableListIterator as shaded into Play Billing (the int is R8's merged-class number).
package com.google.android.gms.internal.play_billing;

public abstract class n_2 {
    public n_2(int classId) {
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
