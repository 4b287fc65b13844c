// Stands for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (R8 put it under an ads name):
// n(position) = getSpanSize; the (int, boolean) constructor arguments are R8's merged-class tag and are ignored.
package com.google.android.gms.internal.ads;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class qt extends GridLayoutManager.SpanSizeLookup {
    public qt(int mergedId, boolean unused) {
        super();
    }

    public abstract int n(int position);

    @Override
    public int getSpanSize(int position) {
        return n(position);
    }
}
