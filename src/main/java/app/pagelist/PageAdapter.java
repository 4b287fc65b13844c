/*
 * Binds each PdfPage of a list to a page card in a RecyclerView. A full bind sets the label and
 * delete button, removes old element views but keeps the two guides, and posts a
 * PageLayoutRunnable that rebuilds the element views once the canvas has a width. A bind with the
 * SELECTION_CHANGED payload only toggles the highlight of the existing element views by comparing
 * each uuid with selectedElementId, which callers set before they notify. Element events flow back
 * through changeHandler to the fragment.
 */
package app.pagelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StateObserver;
import app.onboarding.DispatchClickListener;
import app.signature2.ItemClickListener;

import com.cytatec.utility.pdftool.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageAdapter extends RecyclerView.Adapter {

    /**
     * ElementEditCallback mode 0 calls this on each element geometry change.
     */
    @NotNull public final NoOpElementAction onElementUpdated;
    /**
     * ElementEditCallback mode 1 forwards to this handler, whose two-argument form opens the text
     * editor for text elements.
     */
    @NotNull public final PagesChangeHandler changeHandler;

    /** @noinspection unused*/
    @NotNull public final NoOpElementAction onElementDeleted;
    public PageAdapter(Context context, List<PdfPage> pages, StateObserver pageRepository, PagesChangeHandler changeHandler) {
        super();
        this.context = context;
        // The list is kept by reference, so every bind reads its current contents and size.
        this.pages = pages;
        this.pageRepository = pageRepository;

        this.onElementUpdated = NoOpElementAction.noOpElementUpdate;
        this.changeHandler = changeHandler;
        this.onElementDeleted = NoOpElementAction.noOpElementRemove;
    }
    @NotNull
    public final Context context;
    @NotNull public final List<PdfPage> pages;
    @NotNull public final StateObserver pageRepository;
    /**
     * uuid of the highlighted element, or null when nothing is selected; each bind compares it
     * with every element's uuid.
     */
    @Nullable public String selectedElementId;

    /**
     * Runs the same selection pass as the payload bind, for a container the caller already holds.
     */
    public final void refreshSelection(FrameLayout container) {
        int i = 0;
        int childCount = container.getChildCount();
        while (i < childCount) {
            int i2 = i + 1;
            View child = container.getChildAt(i);
            // A null child is treated as an index error, not skipped.
            if (child == null) throw new IndexOutOfBoundsException();
            if (child instanceof EditableElementView) {
                EditableElementView elementView = (EditableElementView)child;
                // When selectedElementId is null, any element with a non-null uuid is shown as not
                // selected.
                elementView.setSelection(Intrinsics.areEqual(elementView.getElement().uuid, selectedElementId));
            }
            i = i2;
        }
    }
    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        PageViewHolder pageHolder = (PageViewHolder)holder;

        // Selection-only change: just update the selection state of the element views
        if (payloads.contains("SELECTION_CHANGED")) {
            FrameLayout container = pageHolder.canvasContainer;

            for (int i = 0; i < container.getChildCount(); ++i) {
                View child = container.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }

                if (child instanceof EditableElementView) {

                    EditableElementView elementView = (EditableElementView) child;
                    elementView.setSelection(Intrinsics.areEqual(elementView.getElement().uuid, this.selectedElementId));
                }
            }
        } else {
            // Otherwise, it's a full rebind
            onBindViewHolder(pageHolder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        PageViewHolder pageHolder = (PageViewHolder)holder;
        FrameLayout canvasContainer = pageHolder.canvasContainer;
        PdfPage page = this.pages.get(position);
        // The label is 1-based, so position 0 shows Page 1.
        pageHolder.pageNumberLabel.setText("Page " + (position + 1));
        // The listener captures this bind's position, so it stays correct only until the next
        // rebind.
        pageHolder.deleteButton.setOnClickListener(new ItemClickListener(this, position, 1));
        // With a single page the button is INVISIBLE: it keeps its space but takes no clicks, so
        // the last page cannot be removed through it.
        pageHolder.deleteButton.setVisibility(this.pages.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        View guideVertical = view.findViewById(R.id.guideVertical);
        View guideHorizontal = view.findViewById(R.id.guideHorizontal);
        // Guides start hidden on every bind.
        if (guideVertical != null) {
            guideVertical.setVisibility(View.GONE);
        }

        if (guideHorizontal != null) {
            guideHorizontal.setVisibility(View.GONE);
        }

        // Remove all children except the guide views
        for (View child : new ArrayList<View>() {{

            for (int i = 0; i < canvasContainer.getChildCount(); i++) {
                View child = canvasContainer.getChildAt(i);
                if (!Intrinsics.areEqual(child, guideVertical) && !Intrinsics.areEqual(child, guideHorizontal)) {
                    Intrinsics.checkNotNullExpressionValue(child, "child");
                    add(child);
                }
            }
        }}) {
            canvasContainer.removeView((View)child);
        }
        canvasContainer.setOnClickListener(new DispatchClickListener(this, 7, pageHolder));

        // Posting waits for layout, since PageLayoutRunnable needs the container's size and does
        // nothing while its width is zero.
        canvasContainer.post(new PageLayoutRunnable(pageHolder, this, page, guideVertical, guideHorizontal));
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_create_pdf_page, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PageViewHolder(view);
    }

}
