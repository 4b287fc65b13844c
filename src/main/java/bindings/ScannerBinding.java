/*
 * Plain holder of the scanner screen's views. Its fields are public and mutable, and each stays
 * null until the owner assigns it.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** View binding of fragment_scanner (ScannerFragment creates it empty and fills it). */
public final class ScannerBinding {
    public MaterialButton btnDone;
    public MaterialButton btnScan;
    public LinearLayout emptyState;
    public RecyclerView scannedList;
}
