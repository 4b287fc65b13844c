/*
 * Check-change listener for the orientation choices. Kind 0 stores LandscapeOrientation and any
 * other kind stores PortraitOrientation in the view model's orientation, then the fragment's
 * preview is refreshed. Only the button being checked acts, so the button losing its check leaves
 * the value alone.
 */
package app.pdftool.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.cytatec.utility.pdftool.imagetopdf.PageSizeFragment;

public final class PageSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PageSizeFragment fragment;

    public PageSizeCheckListener(PageSizeFragment pageSizeFragment, int n) {
        this.kind = n;
        this.fragment = pageSizeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
            // A null button throws here, before anything changes.
            Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
            if (z) {
                // The view model is resolved through the fragment's viewModel on each change
                // rather than kept in this listener.
                PageSizeFragment pageSizeFragment = this.fragment;
                ((ConversionViewModel) pageSizeFragment.viewModel.getValue()).orientation.g(LandscapeOrientation.INSTANCE);
                pageSizeFragment.refreshPreview();
            }
            return;
            default:
            Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
            if (z) {
                PageSizeFragment pageSizeFragment2 = this.fragment;
                ((ConversionViewModel) pageSizeFragment2.viewModel.getValue()).orientation.g(PortraitOrientation.INSTANCE);
                pageSizeFragment2.refreshPreview();
            }
            return;
        }
    }
}
