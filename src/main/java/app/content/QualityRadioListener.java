/*
 * Maps the checked radio button to a quality on the merge view model's qualityLive holder:
 * radioHigh gives HIGH, radioLow gives LOW and radioMedium gives MEDIUM. The fragment's view model
 * is looked up at each change rather than held.
 */
package app.content;

import android.widget.RadioGroup;

import app.options.MergeOrder;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QualityRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final MergeSettingsFragment fragment;

    public QualityRadioListener(MergeSettingsFragment mergeSettingsFragment) {
        this.fragment = mergeSettingsFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Throws if the group is null, though the group itself is not read.
        Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
        MergeSettingsFragment mergeSettingsFragment = this.fragment;
        switch (i) {
            case R.id.radioHigh:
                mergeSettingsFragment.getMergeViewModel().qualityLive.setValue(MergeOrder.HIGH);
                return;
            case R.id.radioLow:
                mergeSettingsFragment.getMergeViewModel().qualityLive.setValue(MergeOrder.LOW);
                return;
            case R.id.radioMedium:
                mergeSettingsFragment.getMergeViewModel().qualityLive.setValue(MergeOrder.MEDIUM);
                return;
            // Any other id, including the -1 that RadioGroup reports when its selection is
            // cleared, leaves the quality unchanged.
            default:
                return;
        }
    }
}
