/*
 * Click handler for ScannerFragment, chosen by kind. Kind 0 calls launchScanner. Any other kind
 * navigates to imageSettingsFragment, but only once the scanner view model holds pages.
 */
package scanning;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.scanner.ScannerFragment;

/**
 * ScannerFragment: 0 starts (another) scan, 1 "Done" goes on to the image-to-PDF settings, which
 * share the scanned pages (ConversionViewModel of the nav_graph entry).
 */
public final class ScanClickListener implements View.OnClickListener {
    public final ScannerFragment fragment;
    public final int kind;

    public ScanClickListener(ScannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.launchScanner();
        } else if (!this.fragment.getScannerViewModel().entries.isEmpty()) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.imageSettingsFragment);
        }
    }
}
