/*
 * Applies merge settings: it saves the enabled flag with SettingsStore, then starts a PdfMergeJob
 * on the merge view model's viewModelScope. The job is therefore tied to that view model's life,
 * not the fragment's.
 */
package app.content;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuildersKt;
import app.lifecycle.SettingsStore;

import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MergeSettingsApplyAction extends Lambda implements Function0 {
    public final boolean enabled;
    public final MergeSettingsFragment fragment;
    public final String title;
    public final String fileName;

    public MergeSettingsApplyAction(MergeSettingsFragment mergeSettingsFragment, boolean enabled, String title, String fileName) {
        super(0);
        this.fragment = mergeSettingsFragment;
        this.enabled = enabled;
        this.title = title;
        this.fileName = fileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is stored before the job starts. requireContext throws if the fragment is
        // detached.
        Context requireContext = this.fragment.requireContext();
        SettingsStore.setEnabled(requireContext, this.enabled);
        MergeViewModel mergeViewModel = this.fragment.getMergeViewModel();
        MergeSettingsFragment mergeSettingsFragment = this.fragment;
        String str = this.title;
        String str2 = this.fileName;
        // isEncrypted is read when the action runs, not when the action was built.
        boolean z = mergeSettingsFragment.isEncrypted;
        // PdfMergeJob takes fileName before isEncrypted and title, which differs from this class's
        // constructor order.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(mergeViewModel), null, new PdfMergeJob(mergeViewModel, str2, z, str, null), 3);
        return Unit.INSTANCE;
    }
}
