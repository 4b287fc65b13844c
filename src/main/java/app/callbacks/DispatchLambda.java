/*
 * Single Function1 class that serves many screens. The constructor fixes target and kind, and each
 * invoke casts target to that kind's screen and applies the value to its views, view model or
 * launchers. Several kinds share onLoaded, which shows progress while an operation runs; it then
 * either navigates to the tool's settings destination or toasts the failure, clearing the state
 * LiveData first. Static helpers read checkbox values, strip file extensions, show toasts and fill
 * the home tool grid. A kind paired with the wrong target type throws ClassCastException at its
 * first cast.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.content.RangeEvent;
import app.databinding.OrganizeBinding;
import app.dialog.LimitReachedDialog;
import app.dialog.RecyclerViewHelper;
import app.dortatra.WatermarkViewModel;
import app.options.MergeOrder;
import app.pdf.ExtractProgress;
import app.pdf2.RotateViewModel;
import app.signature.SignatureListDialogFragment;
import app.signature2.HeaderItem;
import app.signature2.ToolItem;
import app.signature2.PdfTool;
import app.signature2.ToolListAdapter;
import app.dalnomex.UnlockSaved;

import com.cytatec.utility.pdftool.HomeFragment;
import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.dalnomex.DalnoMexFragment;
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment;
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;
import com.cytatec.utility.pdftool.organizepdf.OrganizeFragment;
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersFragment;
import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfStatus;
import com.cytatec.utility.pdftool.protectpdf.ProtectSettingsFragment;
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfFragment;
import com.cytatec.utility.pdftool.scanner.ScannerFragment;
import com.cytatec.utility.pdftool.settings.SettingsFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitState;
import com.cytatec.utility.pdftool.watermark.WatermarkFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o4.OperationFailed;
import o4.OperationIdle;
import o4.OperationRunning;

import pdf.numbering.PageNumbersViewModel;

/**
 * Merged observer/callback lambda: kind picks the screen it drives from the value it receives
 * (a LiveData value, or a checkbox state for kind 3).
 */
public class DispatchLambda extends Lambda implements Function1 {
    /**
     * Cast in invoke according to kind, so the object must match it; for example, kind 17 expects
     * a SettingsFragment.
     */
    public final Object target;
    public final int kind;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null.
     */
    public final Object extra;

    public DispatchLambda(Object target, int kind) {
        this(target, kind, null);
    }

    public DispatchLambda(Object target, int kind, Object extra) {
        // Arity 1 matches the single argument of Function1.invoke.
        super(1);
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // Only Boolean.TRUE checks the box; null or any non-Boolean value unchecks it.
            case 2: {
                // Margins row of the image settings: its checkbox follows the flag.
                View row = (View) ((RecyclerViewHelper) this.target).target;
                ((CheckBox) row.findViewById(R.id.checkbox)).setChecked(Boolean.TRUE.equals(value));
                break;
            }
            // checked accepts a CompoundButton, whose current state is read, or a plain Boolean,
            // so either form of value works here.
            case 3:
                // Merge-into-one-PDF checkbox of the image settings.
                ((ImageSettingsFragment) this.target).getViewModel().isEnabled.setValue(checked(value));
                break;
            case 6: {
                MergeSettingsFragment fragment = (MergeSettingsFragment) this.target;
                // Without a binding there is no view to update, and the value is dropped rather
                // than kept.
                if (fragment.binding != null) {
                    // Any value other than HIGH or MEDIUM, null included, selects radioLow.
                    int id = value == MergeOrder.HIGH ? R.id.radioHigh : value == MergeOrder.MEDIUM ? R.id.radioMedium : R.id.radioLow;
                    ((RadioGroup) fragment.binding.radioGroupCompression).check(id);
                }
                break;
            }
            case 8: {
                OrganizeFragment fragment = (OrganizeFragment) this.target;
                // Organize, page numbers, rotate, split and watermark all route their load state
                // through onLoaded, each with its own settings destination.
                onLoaded(fragment, fragment.binding, value, fragment.getViewModel().operationState, R.id.organizeSettingsFragment);
                break;
            }
            case 9: {
                PageNumbersFragment fragment = (PageNumbersFragment) this.target;
                PageNumbersViewModel viewModel = (PageNumbersViewModel) fragment.viewModelLazy.getValue();
                onLoaded(fragment, fragment.binding, value, viewModel.operationState, R.id.pageNumbersSettingsFragment);
                break;
            }
            case 11: {
                PdfToTextFragment fragment = (PdfToTextFragment) this.target;
                // The fraction is multiplied by 100 and truncated, so 0.427 sets the bar to 42.
                if (value instanceof ExtractProgress) {
                    fragment.progressDialog.show();
                    fragment.progressDialog.progressBar.setProgress((int) (((ExtractProgress) value).progress * 100));
                } else if (value instanceof File) {
                    fragment.progressDialog.dismiss();
                    fragment.pickTextLauncher.launch(baseName(((File) value).getName()) + ".txt");
                } else if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                break;
            }
            case 12: {
                ProtectSettingsFragment fragment = (ProtectSettingsFragment) this.target;
                // Success opens the save picker with a fixed name; other ProtectPdfStatus values
                // and null do nothing.
                if (value instanceof ProtectPdfStatus.Success) {
                    fragment.pickPdfLauncher.launch("protected_document.pdf");
                } else if (value != null && !(value instanceof ProtectPdfStatus)) {
                    toast(fragment.requireContext(), "Failed to protect PDF");
                }
                break;
            }
            case 15: {
                RotatePdfFragment fragment = (RotatePdfFragment) this.target;
                RotateViewModel viewModel = (RotateViewModel) fragment.viewModel.getValue();
                onLoaded(fragment, fragment.binding, value, viewModel.operationState, R.id.rotatePdfSettingsFragment);
                break;
            }
            case 16: {
                ScannerFragment fragment = (ScannerFragment) this.target;
                if (fragment.binding != null) {
                    // The value itself is not read: a bound scanner screen refreshes from its own
                    // state.
                    fragment.updateUi();
                }
                break;
            }
            case 17: {
                // Premium users no longer see the upgrade row.
                SettingsFragment fragment = (SettingsFragment) this.target;
                if (fragment.binding != null) {
                    // Null or false shows the row, so it stays visible until premium is true.
                    int visibility = Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE;
                    fragment.binding.menu1.root.setVisibility(visibility);
                }
                break;
            }
            case 18: {
                SignatureListDialogFragment fragment = (SignatureListDialogFragment) this.target;
                // A List means the signatures loaded: loading ends and a new adapter is built with
                // a kind 0 StateObserver as its selection listener. Any other value, null
                // included, shows loading.
                if (fragment.binding != null && value instanceof List) {
                    SignatureListDialogFragment.setLoading(fragment, false);
                    ((RecyclerView) fragment.binding.signatureList).setAdapter(new ToolListAdapter((List) value, new StateObserver(fragment, 0)));
                } else if (fragment.binding != null) {
                    SignatureListDialogFragment.setLoading(fragment, true);
                }
                break;
            }
            case 19: {
                SplitFragment fragment = (SplitFragment) this.target;
                onLoaded(fragment, fragment.binding, value, fragment.getViewModel().operationState, R.id.splitSettingsFragment);
                break;
            }
            case 20: {
                SplitRangeFragment fragment = (SplitRangeFragment) this.target;
                if (fragment.binding != null && value instanceof RangeEvent) {
                    // A RangeEvent redraws the whole range list; the event's content is not read,
                    // so the adapter re-reads its own data.
                    RecyclerView.Adapter adapter = ((RecyclerView) fragment.binding.recyclerView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 21: {
                // "Extract all pages" result: the files go to a folder the user picks.
                SplitSettingsFragment fragment = (SplitSettingsFragment) this.target;
                // Other split states are ignored; the folder picker is launched with null as its
                // input.
                if (value instanceof SplitState.SplitPageRangeMultiFiles) {
                    fragment.fileLauncher.launch(null);
                }
                break;
            }
            case 25: {
                DalnoMexFragment fragment = (DalnoMexFragment) this.target;
                // Only a saved unlock result opens the save picker, with a fixed suggested name.
                if (value instanceof UnlockSaved) {
                    fragment.pdfPickerLauncher.launch("unlocked_document.pdf");
                }
                break;
            }
            case 26:
                // The limit dialog closes once the user is premium.
                if (Boolean.TRUE.equals(value)) {
                    ((LimitReachedDialog) this.target).dismissAllowingStateLoss();
                }
                break;
            case 27:
                // Null counts as not premium, so by default the full grid, including remove-ads,
                // and the banner area are shown.
                showTools((HomeFragment) this.target, Boolean.TRUE.equals(value));
                break;
            case 29: {
                WatermarkFragment fragment = (WatermarkFragment) this.target;
                WatermarkViewModel viewModel = (WatermarkViewModel) fragment.viewModel.getValue();
                // Watermark hands its progress LiveData to onLoaded as the state to clear.
                onLoaded(fragment, fragment.binding, value, viewModel.progress, R.id.watermarkSettingsFragment);
                break;
            }
            // Kinds without a case do nothing and still return Unit.
            default:
                // Kind 1: HomeFragment's menu-host observer, replaced by addMenuProvider.
                break;
        }
        // Function1 must return an object; Unit stands for no result.
        return Unit.INSTANCE;
    }

    /** Merge progress failure reported by app.pdf.PdfTask. */
    public void onError(String message) {
        // Only a MergeSettingsFragment target forwards the message; for any other target the error
        // is dropped.
        if (this.target instanceof MergeSettingsFragment) {
            ((MergeSettingsFragment) this.target).getMergeViewModel().onError(message);
        }
    }

    /** Called by MergeFilesJob (merge.PdfMerger overrides it) when one input cannot be read. */
    public void onFileFailed(Object document) {
    }

    /** Called by MergeFilesJob (merge.PdfMerger overrides it) when merging fails. */
    public void onMergeFailed() {
        // Goes through onError, so the fixed text reaches only a MergeSettingsFragment target.
        onError("Failed to merge PDF document");
    }

    static boolean checked(Object value) {
        // A CompoundButton is read for its current state. Otherwise only Boolean.TRUE counts as
        // checked, so null gives false.
        if (value instanceof CompoundButton) {
            return ((CompoundButton) value).isChecked();
        }
        return Boolean.TRUE.equals(value);
    }

    static String baseName(String name) {
        // dot > 0 keeps names that start with a dot whole. So .hidden stays .hidden, a.b.pdf
        // becomes a.b, and a name with no dot comes back unchanged.
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    static void navigate(Fragment fragment, int destination) {
        // Finds the NavController through the fragment's NavHostFragment; this throws if the
        // fragment is not hosted by one.
        NavHostFragment.findNavController(fragment).navigate(destination);
    }

    /**
     * Loading of the picked PDF on a tool's first screen: the progress shows while it runs; once
     * the PDF is open the tool's settings screen opens, and the state is cleared so that coming
     * back does not open it again.
     */
    static void onLoaded(Fragment fragment, OrganizeBinding binding, Object value, MutableLiveData state, int destination) {
        // A null binding becomes two null views. onLoaded then skips the visibility changes but
        // still handles navigation and errors.
        onLoaded(fragment, binding == null ? null : binding.loadingProgress, binding == null ? null : binding.contentLayout, value, state, destination);
    }

    public static void onLoaded(Fragment fragment, View progress, View content, Object value, MutableLiveData state, int destination) {
        boolean running = value instanceof OperationRunning;
        // content is touched only when progress is non-null; the OrganizeBinding overload always
        // passes both views or neither.
        if (progress != null) {
            progress.setVisibility(running ? View.VISIBLE : View.GONE);
            // While running, content is INVISIBLE rather than GONE, so it keeps its layout space
            // and the screen does not shift.
            content.setVisibility(running ? View.INVISIBLE : View.VISIBLE);
        }
        // Idle is matched by identity with the singleton. state is set to null before navigating,
        // so a later delivery of null matches neither branch and does not navigate twice.
        if (value == OperationIdle.INSTANCE) {
            state.setValue(null);
            navigate(fragment, destination);
        } else if (value instanceof OperationFailed) {
            // A failure also clears state, so a re-attached observer does not receive the same
            // failure and toast it again.
            state.setValue(null);
            toast(fragment.requireContext(), ((OperationFailed) value).message);
        }
    }

    /** Fills the home grid; premium users get no "remove ads" tool and no banner space. */
    static void showTools(HomeFragment fragment, boolean premium) {
        // Without a bound view or an adapter the grid is left as it is.
        if (fragment.binding == null || fragment.adapter == null) {
            return;
        }
        fragment.binding.adViewContainer.setVisibility(premium ? View.GONE : View.VISIBLE);
        // Each call builds a new list and replaces adapter.data wholesale before a full refresh.
        // The list holds three headers and 17 tools, plus remove-ads for free users: 20 or 21
        // items.
        ArrayList items = new ArrayList();
        items.add(new HeaderItem("Edit"));
        items.add(tool(fragment, R.drawable.merge, R.string.tool_merge));
        items.add(tool(fragment, R.drawable.ic_tool_split, R.string.tool_split));
        items.add(tool(fragment, R.drawable.ic_tool_organize, R.string.tool_organize));
        items.add(tool(fragment, R.drawable.ic_tool_compress, R.string.tool_compress));
        items.add(tool(fragment, R.drawable.rotate, R.string.tool_rotate));
        items.add(tool(fragment, R.drawable.ic_tool_watermark, R.string.tool_watermark));
        items.add(tool(fragment, R.drawable.ic_tool_page_numbers, R.string.tool_page_numbers));
        items.add(tool(fragment, R.drawable.sign, R.string.tool_sign));
        items.add(new HeaderItem("Create & convert"));
        items.add(tool(fragment, R.drawable.ic_tool_create_pdf, R.string.tool_create_pdf));
        items.add(tool(fragment, R.drawable.scan, R.string.tool_scanner));
        items.add(tool(fragment, R.drawable.ic_tool_img_to_pdf, R.string.tool_img_to_pdf));
        items.add(tool(fragment, R.drawable.ic_tool_text_to_pdf, R.string.tool_text_to_pdf));
        items.add(tool(fragment, R.drawable.ic_tool_html_to_pdf, R.string.tool_html_to_pdf));
        items.add(tool(fragment, R.drawable.ic_tool_pdf_to_jpg, R.string.tool_pdf_to_jpg));
        items.add(tool(fragment, R.drawable.ic_tool_pdf_to_text, R.string.tool_pdf_to_text));
        items.add(new HeaderItem("Security"));
        items.add(tool(fragment, R.drawable.ic_tool_protect, R.string.tool_protect));
        items.add(tool(fragment, R.drawable.ic_tool_unlock, R.string.tool_unlock));
        if (!premium) {
            items.add(tool(fragment, R.drawable.crown, R.string.tool_remove_ads));
        }
        fragment.adapter.data = items;
        fragment.adapter.notifyDataSetChanged();
    }

    static ToolItem tool(Fragment fragment, int icon, int title) {
        // Every tool gets false as the third PdfTool argument. The title is resolved through the
        // fragment, which must be attached for getString.
        return new ToolItem(new PdfTool(icon, fragment.getString(title), false));
    }
}
