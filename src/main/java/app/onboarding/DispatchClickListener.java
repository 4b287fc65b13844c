/*
 * Handles clicks from several screens with one listener class. The kind passed to the constructor
 * picks one of eight branches in onClick: advance the onboarding pager or mark onboarding
 * finished, run a snackbar action and dismiss it, add a split range, rotate a file preview by 90
 * degrees, remove a page from a page list, navigate from the tool list, pass on a chosen
 * signature, or clear a page element selection. The instance's own fields never change. Every
 * change is made on the target and argument objects it was given, and each branch casts them to
 * the types it needs.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentOnboardingBinding;

import bindings.ToolNavigator;

import app.pagelist.PageAdapter;
import app.pagelist.PageViewHolder;

import app.organize.PageList;

import app.pdf.FileInfo;

import app.pdftool.ui.ClickDispatcher;

import app.signature.SavedSignature;

import app.signature2.PdfTool;
import app.signature2.ToolListAdapter;

import app.signing.SignatureSelectionListener;

import com.cytatec.utility.pdftool.HomeFragment;
import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment;

import app.lifecycle.kb_2;

import f1.w_2;

import ga.i;

import java.util.ArrayList;
import java.util.List;

import k1.t_2;

import com.google.android.material.snackbar.Snackbar;

import w1.e1_2;
import w1.g0_2;
import w1.h0_2;

/**
 * Click listener shared by several screens; [kind] selects the action that
 * is performed with [target] and [argument].
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 onboarding pager, 1 snackbar action, 2 split range, 3
     * rotation, 4 page removal, 5 tool navigation, 6 signature choice. Any other value falls
     * through to the default branch, which clears a page selection.
     */
    public final int kind;
    /**
     * Target and argument are cast differently in each branch. A pair that does not match the
     * branch's types throws ClassCastException only when the view is clicked, not when the
     * listener is built.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order.
     * PreviewAdapter, for example, passes (fileViewHolder.listener, 3, fileInfo).
     */
    public DispatchClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                List slides = (List) this.argument;
                FragmentOnboardingBinding fragmentOnboardingBinding = onboardingFragment.binding;
                // With a null binding the click does nothing at all.
                if (fragmentOnboardingBinding != null) {
                    ViewPager2 viewPager2 = fragmentOnboardingBinding.viewPager;
                    // With three slides, items 0 and 1 move to the next item. On item 2 the
                    // condition 2 < 2 fails, so the else branch stores the flag instead.
                    if (viewPager2.getCurrentItem() < slides.size() - 1) {
                        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                        break;
                    } else {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background.
                        SharedPreferences.Editor editor = onboardingFragment.M().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("finished", true);
                        editor.apply();
                        // The flag is stored before T() is called, so a read of the "finished" key
                        // during T() already returns true.
                        onboardingFragment.T();
                        break;
                    }
                }
                break;
            case 1:
                Snackbar snackbar = (Snackbar) this.target;
                ClickDispatcher listener = (ClickDispatcher) this.argument;
                // The wrapped listener runs first with the same view, and the snackbar is
                // dismissed afterwards. If the listener throws, the snackbar stays visible.
                listener.onClick(view);
                snackbar.dismiss();
                break;
            case 2:
                SplitRangeFragment splitRangeFragment = (SplitRangeFragment) this.target;
                g0_2 rangeAdapter = (ToolListAdapter) this.argument;
                // The view model gains its range before rangeAdapter.e() is called, so e() runs
                // after the change.
                splitRangeFragment.getViewModel().addRange();
                rangeAdapter.e();
                break;
            case 3:
                PreviewAdapter previewAdapter = (PreviewAdapter) this.target;
                FileInfo fileInfo = (FileInfo) this.argument;
                // Steps through 0, 90, 180, 270 and back to 0, so a value that starts in 0..359
                // stays there. PreviewAdapter applies it with setRotation on the next bind.
                fileInfo.rotation = (fileInfo.rotation + 90) % 360;
                previewAdapter.e();
                break;
            case 4:
                e1_2 pageViewHolder = (app.signature2.PageViewHolder) this.target;
                ToolListAdapter toolListAdapter = (ToolListAdapter) this.argument;
                h0_2 observable = toolListAdapter.a;
                PageList pageList = (PageList) toolListAdapter.data;
                int adapterPosition = pageViewHolder.b();
                // NO_POSITION is ignored, so the click neither removes a page nor shows the toast.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    ArrayList pages = pageList.pages;
                    // A document must keep at least one page
                    if (pages.size() > 1) {
                        // This bounds check guards only the removal. Once the size test has
                        // passed, the two observable calls below run in either case.
                        if (adapterPosition >= 0 && adapterPosition < pages.size()) {
                            pages.remove(adapterPosition);
                        }
                        observable.e(adapterPosition);
                        // Example: four pages, click on position 1. The page is removed, size
                        // becomes 3, then e(1) and d(1, 3, null) are called in that order.
                        observable.d(adapterPosition, pages.size(), null);
                    } else {
                        Toast.makeText(pageViewHolder.a.getContext(), R.string.at_least_one_page_error, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 5:
                ToolListAdapter toolAdapter = (ToolListAdapter) this.target;
                PdfTool pdfTool = (PdfTool) this.argument;
                i.f(toolAdapter, "this$0");
                i.f(pdfTool, "$pdfTool");
                ToolNavigator toolNavigator = (ToolNavigator) toolAdapter.delegate;
                // The tool is chosen by testing this title with i.a against each tool string from
                // fragment.n, in order. The first branch that passes decides the action. A title
                // that passes none does nothing.
                String pdfToolTitle = pdfTool.title;
                i.f(pdfToolTitle, "title");
                w_2 fragment = (HomeFragment) toolNavigator.fragment;
                // Navigate only while the home screen is the current destination
                if (i.a(pdfToolTitle, fragment.n(R.string.tool_create_pdf))) {
                    // A null result from f(), or a destination whose D is not R.id.FirstFragment,
                    // makes this tool's click do nothing. Each branch below repeats the same
                    // guard, so a new tool needs its own else-if with its string and action id.
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_createPdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_scanner))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_scannerFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_merge))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_mergeFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_split))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_splitFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_img_to_pdf))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_imageToPdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_pdf_to_jpg))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_pdfToJpgFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_pdf_to_text))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_pdfToTextFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_organize))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_organizeFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_rotate))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_rotatePdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_protect))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_protectPdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_unlock))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_dalnoMexFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_html_to_pdf))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_htmlToPdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_text_to_pdf))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_textToPdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_compress))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_compressFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_watermark))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_watermarkFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_page_numbers))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_pageNumbersFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_sign))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_signPdfFragment, null);
                    }
                } else if (i.a(pdfToolTitle, fragment.n(R.string.tool_remove_ads))) {
                    t_2 destination = kb_2.a(fragment).f();
                    if (destination != null && destination.D == R.id.FirstFragment) {
                        kb_2.a(fragment).k(R.id.action_FirstFragment_to_billingFragment, null);
                    }
                }
                break;
            case 6:
                ToolListAdapter signatureAdapter = (ToolListAdapter) this.target;
                SavedSignature savedSignature = (SavedSignature) this.argument;
                ((SignatureSelectionListener) signatureAdapter.delegate).onSignatureSelected(savedSignature);
                break;
            default:
                PageAdapter pageAdapter = (PageAdapter) this.target;
                PageViewHolder pageHolder = (PageViewHolder) this.argument;
                // Runs only while an element is selected. Clicking again with nothing selected
                // does nothing.
                if (pageAdapter.selectedElementId != null) {
                    pageAdapter.selectedElementId = null;
                    // The holder's canvas is refreshed first. Then every page position is notified
                    // with the payload "SELECTION_CHANGED"; with five pages the range is (0, 5).
                    pageAdapter.refreshSelection(pageHolder.canvasContainer);
                    int size = pageAdapter.pages.size();
                    pageAdapter.notifyItemRangeChanged(0, size, "SELECTION_CHANGED");
                }
                break;
        }
    }
}
