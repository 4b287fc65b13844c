/*
 * One list adapter serves five different lists. variant is fixed by the constructor used, and
 * every method switches on it. data holds the list or view model the rows come from, and delegate
 * holds that list's helper, such as a SplitViewModel, PagerTransformer, ToolNavigator or
 * StateObserver. b gives the item count, d the view type, i inflates a layout and builds the
 * matching holder, g fills a holder for a position and wires its listeners, and j clears
 * page-editor rows. Each branch casts data and the holder, so they must match the constructor
 * used.
 */
package app.signature2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.content.MergeViewModel;
import bindings.ToolNavigator;
import app.merge.PagerTransformer;
import app.onboarding.DispatchClickListener;
import app.organize.PageList;
import app.pdf.PageRange;
import app.pdf.PdfActionCoroutine;
import app.pdf.PdfDocument;
import app.pdf.PdfPage;
import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DialogClickListener;
import app.signature.SavedSignature;
import app.callbacks.StateObserver;
import app.split.SplitViewModel;
import pa.p0_2;
import w1.e1_2;
import w1.g0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ToolListAdapter
extends g0_2 implements ItemMoveCallback {
    // Which list this adapter shows: 0 page ranges, 1 page editor, 2 merge files, 3 home tools, 4 saved signatures.
    public final int variant;
    /**
     * Not final, and each branch casts it back to the type its constructor stored: a PageRange
     * list, PageList, MergeViewModel, ListItem list or SavedSignature list.
     */
    public Object data;
    /**
     * Variant 1 launches page loads with it in g, and FileActionListener casts it to
     * PagerTransformer for the merge list.
     */
    public final Object delegate;

    /**
     * Merge-file list (variant 2): rows come from viewModel.pendingTasks, and listener is kept as
     * delegate.
     */
    public ToolListAdapter(MergeViewModel viewModel, PagerTransformer listener) {
        super();
        this.variant = 2;
        ga.i.f(viewModel, "viewModel");
        this.data = viewModel;
        this.delegate = listener;
    }

    /**
     * Shows a dialog with one text field preset to value, with the cursor after its last
     * character. Input type 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard is requested.
     * Cancel has no listener and just closes the dialog. OK goes through a DialogClickListener
     * that holds the field and onResult.
     */
    public static void showNumberInputDialog(Context context, String title, String hint, String value, fa.l_2 onResult) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.editText);
        textInputLayout.setHint(hint);
        textInputEditText.setText(value);
        // value must not be null, because value.length() would throw before the dialog is shown.
        textInputEditText.setSelection(value.length());
        textInputEditText.setInputType(2);
        x7.b_2 builder = new x7.b_2(context);
        builder.setTitle(title);
        builder.setView(view);
        DialogClickListener dialogClickListener = new DialogClickListener(textInputEditText, onResult);
        builder.setPositiveButton(R.string.ok, dialogClickListener);
        builder.setNegativeButton(R.string.cancel, null);
        builder.n();
    }

    /**
     * Page editor (variant 1): delegate is built by pa.s_2.a from uiDispatcher.plus(job) with a
     * new p0_2 job, and each bind launches its page load with it.
     */
    public ToolListAdapter(PageList viewModel) {
        super();
        this.variant = 1;
        ga.i.f(viewModel, "viewModel");
        this.data = viewModel;
        va.d_2 dispatcher = pa.z_2.a;
        qa.c_2 uiDispatcher = ta.n_2.a;
        p0_2 job = new p0_2();
        uiDispatcher.getClass();
        this.delegate = pa.s_2.a(uiDispatcher.plus(job));
    }

    /**
     * Saved-signature list (variant 4): rows are SavedSignature items, and listener is kept as
     * delegate.
     */
    public ToolListAdapter(List signatures, StateObserver listener) {
        super();
        this.variant = 4;
        ga.i.f(signatures, "signatures");
        this.data = signatures;
        this.delegate = listener;
    }

    /**
     * Page-range list (variant 0): rows are PageRange items, and the SplitViewModel is kept as
     * delegate.
     */
    public ToolListAdapter(List pageRanges, SplitViewModel viewModel) {
        super();
        this.variant = 0;
        ga.i.f(pageRanges, "pageRanges");
        ga.i.f(viewModel, "viewModel");
        this.data = pageRanges;
        this.delegate = viewModel;
    }

    /**
     * Variant 3 (home tools). The list starts as CollectionsKt.emptyList(), and every element must be a HeaderItem
     * or a ToolItem.
     */
    public ToolListAdapter(ToolNavigator navigator) {
        super();
        this.variant = 3;
        this.data = CollectionsKt.emptyList();
        this.delegate = navigator;
    }

    @Override
    public void onItemMove(int from, int to) {
        switch (variant) {
            case 1: {
                PageList pageList = (PageList) data;
                if (from >= 0) {
                    ArrayList arrayList = pageList.pages;
                    ArrayList arrayList2 = pageList.pages;
                    if (from < arrayList.size() && to >= 0 && to < arrayList2.size()) {
                        PdfPage pdfPage = (PdfPage) arrayList2.get(from);
                        arrayList2.remove(from);
                        arrayList2.add(to, pdfPage);
                        a.c(from, to);
                    }
                }
                return;
            }
            default:
                Collections.swap(((MergeViewModel) data).pendingTasks, from, to);
                a.c(from, to);
                return;
        }
    }

    @Override
    public final int b() {
        switch (this.variant) {
            case 0: {
                return ((List) this.data).size();
            }
            case 1: {
                return ((PageList) this.data).pages.size();
            }
            case 2: {
                return ((MergeViewModel) this.data).pendingTasks.size();
            }
            case 3: {
                return ((List) this.data).size();
            }
            default: {
                return ((List) this.data).size();
            }
        }
    }

    @Override
    public int d(int position) {
        switch (variant) {
            case 3: {
                ListItem listItem = (ListItem) ((List) data).get(position);
                int viewType;
                if (listItem instanceof HeaderItem) {
                    viewType = 0;
                } else {
                    if (!(listItem instanceof ToolItem)) {
                        throw new a9.l_2();
                    }
                    viewType = 1;
                }
                return viewType;
            }
            default:
                return super.d(position);
        }
    }

    @Override
    public final void g(e1_2 viewHolder, int position) {
        switch (variant) {
            case 0: {
                PageCountViewHolder pageCountViewHolder = (PageCountViewHolder) viewHolder;
                Object[] toArgs = new Object[1];
                Object[] fromArgs = new Object[1];
                PageRange pageRange = (PageRange) ((List) data).get(position);
                Context context = pageCountViewHolder.a.getContext();
                // Range titles count from one, so position 0 shows as range 1. start and end are
                // passed to the from_page and to_page format strings.
                pageCountViewHolder.totalPagesView.setText(context.getString(R.string.range_title, Integer.valueOf(position + 1)));
                MaterialButton fromPageButton = pageCountViewHolder.fromPageButton;
                fromArgs[0] = pageRange.start;
                fromPageButton.setText(context.getString(R.string.from_page, fromArgs));
                MaterialButton toPageButton = pageCountViewHolder.toPageButton;
                toArgs[0] = pageRange.end;
                toPageButton.setText(context.getString(R.string.to_page, toArgs));
                // Each listener captures position when the row is bound, so it acts on the index
                // the row had at its last bind.
                pageCountViewHolder.deleteButton.setOnClickListener(new ItemClickListener(this, position, 0));
                fromPageButton.setOnClickListener(new PageRangeClickListener(this, pageCountViewHolder, context, pageRange, position, 0));
                // Both buttons use the same listener class, told apart by its last argument: 0 for
                // the from button and 1 for the to button.
                toPageButton.setOnClickListener(new PageRangeClickListener(this, pageCountViewHolder, context, pageRange, position, 1));
                return;
            }
            case 1: {
                PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
                PdfPage pdfPage = (PdfPage) ((PageList) data).pages.get(position);
                ToolListAdapter adapter = pageViewHolder.adapter;
                ga.i.f(pdfPage, "pageInfo");
                // Page numbers count from one.
                pageViewHolder.pageNumber.setText(String.valueOf(position + 1));
                ImageView pageImage = pageViewHolder.pageImage;
                // A faded placeholder (the pdf drawable at alpha 0.3) with the page's rotation is
                // set before the page load is launched.
                pageImage.setRotation(pdfPage.rotation);
                pageImage.setImageResource(R.drawable.pdf);
                pageImage.setAlpha(0.3F);
                // A reused holder may still hold the job from its previous page. That job goes to
                // pa.s_2.c, and the field is then overwritten, so the holder keeps only the newest
                // job.
                kotlinx.coroutines.Job loadJob = pageViewHolder.loadJob;
                if (loadJob != null) {
                    pa.s_2.c(loadJob);
                }
                pageViewHolder.loadJob = pa.s_2.m((ta.d_2) adapter.delegate, null, new PdfActionCoroutine(adapter, pdfPage, pageViewHolder, null, 13), 3);
                // Delete goes through DispatchClickListener with code 4. Rotate gets this PdfPage,
                // whose rotation PageRotateListener advances.
                pageViewHolder.deleteButton.setOnClickListener(new DispatchClickListener(pageViewHolder, 4, adapter));
                pageViewHolder.rotateButton.setOnClickListener(new PageRotateListener(pageViewHolder, adapter, pdfPage));
                return;
            }
            case 2: {
                MergeFileViewHolder fileViewHolder = (MergeFileViewHolder) viewHolder;
                PdfDocument pdfDocument = (PdfDocument) ((MergeViewModel) data).pendingTasks.get(position);
                ImageView thumbView = fileViewHolder.thumbView;
                ImageView errorIcon = fileViewHolder.errorIcon;
                ga.i.f(pdfDocument, "fileInfo");
                TextView nameView = fileViewHolder.nameView;
                String name = pdfDocument.name;
                nameView.setText(name);
                fileViewHolder.sizeView.setText(PdfDocument.getFormattedFileSize(pdfDocument));
                // The text after the index returned by oa.d_2.u is treated as the extension. With
                // -1 the whole name is used.
                int dotIndex = oa.d_2.u(name, 6, ".");
                if (dotIndex != -1) {
                    name = name.substring(1 + dotIndex, name.length());
                    ga.i.e(name, "substring(...)");
                }
                // The match ignores case. A pdf extension shows the pdf drawable, and any other
                // file is loaded as its own thumbnail.
                if (name.equalsIgnoreCase("pdf")) {
                    thumbView.setImageResource(R.drawable.pdf);
                } else {
                    File file = pdfDocument.file;
                    // The request takes the File as its data and a target wrapping thumbView, and
                    // is then handed to the image loader for thumbView's context.
                    c3.j_2 imageLoader = c3.a_2.a(thumbView.getContext());
                    l3.i request = new l3.i(thumbView.getContext());
                    request.c = file;
                    request.d = new n3.a_2(thumbView);
                    request.k = null;
                    request.l = null;
                    request.m = null;
                    imageLoader.b(request.a());
                }
                View deleteButton = fileViewHolder.deleteButton;
                ToolListAdapter adapter = fileViewHolder.adapter;
                // FileActionListener variant 0 deletes the row's file and removes its entry from
                // pendingTasks.
                deleteButton.setOnClickListener(new FileActionListener(fileViewHolder, adapter, 0));
                // The error icon is VISIBLE when ready is true and GONE otherwise.
                if (pdfDocument.ready) {
                    errorIcon.setVisibility(View.VISIBLE);
                } else {
                    errorIcon.setVisibility(View.GONE);
                }
                errorIcon.setOnClickListener(new ClickDispatcher(fileViewHolder, 27));
                return;
            }
            case 3: {
                // Binds according to item type. A ListItem of neither kind is left untouched here,
                // though d already throws for it.
                ListItem listItem = (ListItem) ((List) data).get(position);
                if (listItem instanceof HeaderItem) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                    String title = ((HeaderItem) listItem).title;
                    headerViewHolder.titleView.setText(title);
                } else if (listItem instanceof ToolItem) {
                    ToolViewHolder toolViewHolder = (ToolViewHolder) viewHolder;
                    PdfTool tool = ((ToolItem) listItem).tool;
                    toolViewHolder.imageView.setImageResource(tool.imageResource);
                    toolViewHolder.titleView.setText(tool.title);
                    // 0 and 8 are View.VISIBLE and View.GONE, so the tag takes up layout space
                    // only for new tools.
                    toolViewHolder.newTag.setVisibility(tool.isNew ? 0 : 8);
                    View itemView = toolViewHolder.a;
                    ToolListAdapter adapter = toolViewHolder.adapter;
                    // Clicking anywhere on the row dispatches code 5 with this tool.
                    itemView.setOnClickListener(new DispatchClickListener(adapter, 5, tool));
                }
                return;
            }
            default: {
                SignatureViewHolder signatureViewHolder = (SignatureViewHolder) viewHolder;
                // Saved signatures load from their stored path string through the same kind of
                // request as merge thumbnails. Tapping the row dispatches code 6 with the
                // signature.
                SavedSignature savedSignature = (SavedSignature) ((List) data).get(position);
                ImageView previewView = signatureViewHolder.previewView;
                String imagePath = savedSignature.path;
                c3.j_2 imageLoader = c3.a_2.a(previewView.getContext());
                l3.i request = new l3.i(previewView.getContext());
                request.c = imagePath;
                request.d = new n3.a_2(previewView);
                request.k = null;
                request.l = null;
                request.m = null;
                imageLoader.b(request.a());
                signatureViewHolder.a.setOnClickListener(new DispatchClickListener(this, 6, savedSignature));
                return;
            }
        }
    }

    @Override
    public final e1_2 i(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_range, parent, false);
                ga.i.e(view, "view");
                return new PageCountViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_edit_item_layout, parent, false);
                ga.i.e(view, "view");
                return new PageViewHolder(this, view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_list_item, parent, false);
                ga.i.e(view, "view");
                return new MergeFileViewHolder(this, view);
            }
            case 3: {
                e1_2 holder;
                if (viewType == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_header, parent, false);
                    ga.i.e(view, "view");
                    holder = new HeaderViewHolder(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_item_layout, parent, false);
                    ga.i.e(view, "view");
                    holder = new ToolViewHolder(this, view);
                }
                return holder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_signature, parent, false);
                ga.i.e(view, "view");
                return new SignatureViewHolder(view);
            }
        }
    }

    @Override
    public void j(e1_2 viewHolder) {
        switch (variant) {
            case 1: {
                PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
                ga.i.f(pageViewHolder, "holder");
                kotlinx.coroutines.Job loadJob = pageViewHolder.loadJob;
                if (loadJob != null) {
                    pa.s_2.c(loadJob);
                }
                pageViewHolder.pageImage.setImageBitmap(null);
                return;
            }
            default:
                return;
        }
    }
}
