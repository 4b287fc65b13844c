package app.dortatra;

import android.view.View;

import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment;

/**
 * One listener class for two buttons. Kind 0 opens the picker limited to images; any other kind
 * applies the watermark.
 */
public final class WatermarkClickListener implements View.OnClickListener {

    public final int kind;

    public final WatermarkSettingsFragment fragment;

    public WatermarkClickListener(WatermarkSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.pickImageLauncher.a("image/*");
                return;
            default: {
                WatermarkSettingsFragment fragment = this.fragment;
                ga.i.f(fragment, "this$0");
                fragment.applyWatermark();
                return;
            }
        }
    }
}
