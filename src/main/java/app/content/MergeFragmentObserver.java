/*
 * Holds three callbacks on a MergeFragment in one class, with the variant choosing which body
 * runs, and each returns Unit. Variant 0 reacts to a merge state by showing or hiding the progress
 * indicator. Variant 1 switches the fragment between its content and empty layouts according to
 * how many tasks the view model holds. Any other variant takes an IntentSender and starts the
 * fragment's file picker launcher with it. Each body reads the fragment's binding when it runs, so
 * it relies on the view still existing.
 */
package app.content;

import android.content.IntentSender;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.cytatec.utility.pdftool.databinding.FragmentMergeBinding;
import com.cytatec.utility.pdftool.merge.MergeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MergeFragmentObserver extends Lambda implements Function1 {
    // Selects which observer body runs.
    public final int variant;
    public final MergeFragment fragment;

    public MergeFragmentObserver(MergeFragment mergeFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = mergeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Only LoadingState shows the indicator. Any other state, such as a ProgressState,
                // an ErrorState or a SuccessState, hides it.
                if (obj instanceof LoadingState) {
                    FragmentMergeBinding fragmentMergeBinding = this.fragment.binding;
                    // checkNotNull throws if the fragment's binding is gone, so this body must
                    // fire only while the view exists.
                    Intrinsics.checkNotNull(fragmentMergeBinding);
                    fragmentMergeBinding.progressIndicator.setVisibility(View.VISIBLE);
                } else {
                    FragmentMergeBinding fragmentMergeBinding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(fragmentMergeBinding2);
                    fragmentMergeBinding2.progressIndicator.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 1:
                // The cast needs a RangeEvent or null. What follows depends only on the size of
                // pendingTasks, not on the event.
                RangeEvent rangeEvent = (RangeEvent) obj;
                MergeFragment mergeFragment = this.fragment;
                if (mergeFragment.getViewModel().pendingTasks.size() > 0) {
                    FragmentMergeBinding fragmentMergeBinding3 = mergeFragment.binding;
                    // Acting only while emptyView is still GONE makes this a one-way switch: with
                    // tasks queued and emptyView already VISIBLE, nothing changes. A null binding
                    // skips the block.
                    if (fragmentMergeBinding3 != null && fragmentMergeBinding3.emptyView.getVisibility() == View.GONE) {
                        FragmentMergeBinding fragmentMergeBinding4 = mergeFragment.binding;
                        View view = fragmentMergeBinding4 != null ? fragmentMergeBinding4.emptyView : null;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        FragmentMergeBinding fragmentMergeBinding5 = mergeFragment.binding;
                        Intrinsics.checkNotNull(fragmentMergeBinding5);
                        fragmentMergeBinding5.emptyStateLayout.setVisibility(View.GONE);
                        FragmentMergeBinding fragmentMergeBinding6 = mergeFragment.binding;
                        Intrinsics.checkNotNull(fragmentMergeBinding6);
                        fragmentMergeBinding6.contentLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The reverse switch for an empty list hides emptyView and contentLayout and shows
                // emptyStateLayout. It again acts only if emptyView is still VISIBLE.
                if (mergeFragment.getViewModel().pendingTasks.size() < 1) {
                    FragmentMergeBinding fragmentMergeBinding7 = mergeFragment.binding;
                    if (fragmentMergeBinding7 != null && fragmentMergeBinding7.emptyView.getVisibility() == View.VISIBLE) {
                        FragmentMergeBinding fragmentMergeBinding8 = mergeFragment.binding;
                        View view2 = fragmentMergeBinding8 != null ? fragmentMergeBinding8.emptyView : null;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                        FragmentMergeBinding fragmentMergeBinding9 = mergeFragment.binding;
                        Intrinsics.checkNotNull(fragmentMergeBinding9);
                        fragmentMergeBinding9.emptyStateLayout.setVisibility(View.VISIBLE);
                        FragmentMergeBinding fragmentMergeBinding10 = mergeFragment.binding;
                        Intrinsics.checkNotNull(fragmentMergeBinding10);
                        fragmentMergeBinding10.contentLayout.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            default:
                // A null sender fails the check before the launch. A non-null one is wrapped in an
                // IntentSenderRequest for pickFilesLauncher.
                IntentSender intentSender = (IntentSender) obj;
                ActivityResultLauncher activityResultLauncher = this.fragment.pickFilesLauncher;
                Intrinsics.checkNotNullExpressionValue(intentSender, "intentSender");
                activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                return Unit.INSTANCE;
        }
    }
}
