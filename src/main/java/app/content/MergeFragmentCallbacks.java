/*
 * Callback object bound to a MergeFragment that handles three kinds of input, chosen by kind. The
 * two-argument o reads a Bundle; when it carries a "pdfUri" path, o builds a PdfDocument for that
 * file, queues it in the view model's pendingTasks, calls e() on the fragment's adapter and passes
 * RangeEvent.Inserted to outputLive. The one-argument g shows or hides the loading view for kind
 * 0. For any other kind, g animates the scrim and the floating menu open or closed from a
 * DrawerState. g reads views through the fragment's binding at call time, not when the callback is
 * built.
 */
package app.content;

import actions.FragmentAction;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.merge.MergeFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.cytatec.utility.pdftool.databinding.FragmentMergeBinding;

import java.io.File;
import java.util.UUID;

import app.pdf.PdfDocument;

import w1.g0_2;

/**
 * kind picks the g branch: 0 means loading-view visibility and any other value means the drawer
 * animation. The two-argument constructor sets kind to 2 and passes arity 2 to the Lambda base.
 */
public final class MergeFragmentCallbacks extends kotlin.jvm.internal.Lambda<Object> implements fa.l_2, fa.p_2 {
    public final int kind;
    public final MergeFragment fragment;

    /**
     * Passes arity 1 to the Lambda base, which matches the one-argument g.
     */
    public MergeFragmentCallbacks(MergeFragment mergeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = mergeFragment;
    }

    @Override
    public Object o(Object obj, Object obj2) {
        // obj is ignored and only the Bundle in the second argument is read. A missing "pdfUri"
        // key changes nothing, and the method still returns the same value.
        Bundle bundle = (Bundle) obj2;
        String string = bundle.getString("pdfUri");
        if (string != null) {
            MergeFragment mergeFragment = this.fragment;
            MergeViewModel viewModel = mergeFragment.getViewModel();
            File file = new File(string);
            // The document gets the file's name, a fresh random UUID string and the file length in
            // bytes; File.length gives 0 for a path that doesn't exist.
            PdfDocument pdfDocument = new PdfDocument(file.getName(), UUID.randomUUID().toString(), file.length());
            pdfDocument.file = file;
            // The document is queued before the adapter call and the Inserted event, so both
            // happen after pendingTasks has grown by one.
            viewModel.pendingTasks.add(pdfDocument);
            g0_2 adapter = mergeFragment.adapter;
            adapter.e();
            mergeFragment.getViewModel().outputLive.g(RangeEvent.Inserted);
        }
        return u9.h_2.c;
    }

    @Override
    public Object g(Object obj) {
        View view;
        int iOrdinal;
        View root;
        switch (this.kind) {
            case 0: {
                // obj is a Boolean: true sets the loading view to VISIBLE (0) and false sets it to
                // GONE (8). A null binding skips the change.
                Boolean bool = (Boolean) obj;
                FragmentMergeBinding mergeBinding = this.fragment.binding;
                if (mergeBinding != null) {
                    root = mergeBinding.loadingView;
                } else {
                    root = null;
                }
                if (root != null) {
                    root.setVisibility(bool.booleanValue() ? 0 : 8);
                }
                return u9.h_2.c;
            }
            default: {
                DrawerState drawerState = (DrawerState) obj;
                // A null state maps to -1, which matches neither branch, so nothing is animated.
                // Otherwise the ordinal goes through the switch map: 1 takes the opening branch
                // and 2 the closing branch.
                if (drawerState == null) {
                    iOrdinal = -1;
                } else {
                    iOrdinal = StatusSwitchMap.$SwitchMap$content$DrawerState[drawerState.ordinal()];
                }
                view = null;
                MergeFragment mergeFragment = this.fragment;
                if (iOrdinal != 1) {
                    if (iOrdinal == 2) {
                        FragmentMergeBinding scrimBinding = mergeFragment.binding;
                        // Closing fades the scrim to alpha 0 over 300 ms and runs a FragmentAction
                        // with code 6 when the fade ends. The binding is read here with no null
                        // check, so this branch requires it to be non-null.
                        scrimBinding.scrimView.animate().alpha(0.0f).setDuration(300L).withEndAction(new FragmentAction(mergeFragment, 6)).start();
                        FragmentMergeBinding fabBinding = mergeFragment.binding;
                        if (fabBinding != null) {
                            ((FloatingActionButton) fabBinding.mainFab).startAnimation(AnimationUtils.loadAnimation(mergeFragment.j(), R.anim.rotate_close));
                        }
                        // The menu starts the fab_close animation and is then set GONE straight
                        // away, while the main button plays rotate_close.
                        Animation animationLoadAnimation = AnimationUtils.loadAnimation(mergeFragment.j(), R.anim.fab_close);
                        FragmentMergeBinding menuBinding = mergeFragment.binding;
                        if (menuBinding != null) {
                            menuBinding.fabMenu.startAnimation(animationLoadAnimation);
                        }
                        FragmentMergeBinding visibilityBinding = mergeFragment.binding;
                        if (visibilityBinding != null) {
                            view = visibilityBinding.fabMenu;
                        }
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The scrim is made visible at alpha 0 before it fades to 1 over 300 ms, so it
                    // always starts from fully transparent. This read also requires a non-null
                    // binding.
                    FragmentMergeBinding scrimBinding = mergeFragment.binding;
                    View scrimView = scrimBinding.scrimView;
                    scrimView.setVisibility(View.VISIBLE);
                    scrimView.setAlpha(0.0f);
                    scrimView.animate().alpha(1.0f).setDuration(300L).start();
                    // The menu is made VISIBLE before fab_open starts on it, so the open animation
                    // plays on a shown view.
                    FragmentMergeBinding visibilityBinding = mergeFragment.binding;
                    if (visibilityBinding != null) {
                        view = visibilityBinding.fabMenu;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    FragmentMergeBinding fabBinding = mergeFragment.binding;
                    if (fabBinding != null) {
                        ((FloatingActionButton) fabBinding.mainFab).startAnimation(AnimationUtils.loadAnimation(mergeFragment.j(), R.anim.rotate_open));
                    }
                    FragmentMergeBinding menuBinding = mergeFragment.binding;
                    if (menuBinding != null) {
                        menuBinding.fabMenu.startAnimation(AnimationUtils.loadAnimation(mergeFragment.j(), R.anim.fab_open));
                    }
                }
                return u9.h_2.c;
            }
        }
    }

    /**
     * This form serves o. Its kind of 2 would send a call to g down the drawer branch.
     */
    public MergeFragmentCallbacks(MergeFragment mergeFragment) {
        super(2);
        this.kind = 2;
        this.fragment = mergeFragment;
    }
}
