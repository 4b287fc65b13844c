/*
 * Opens a number-entry dialog for one end of a page range: kind 0 edits the start page and any
 * other kind edits the end page. The dialog is shown in the row's own context, while its texts
 * come from the context passed in. The current page number goes to the dialog as text. The entered
 * value goes to a new PageRangeInputHandler with the same adapter and position, using handler kind
 * 0 for the start and 1 for the end.
 */
package app.signature2;

import android.content.Context;
import android.view.View;

import com.cytatec.utility.pdftool.R;

import app.pdf.PageRange;

public final class PageRangeClickListener implements View.OnClickListener {
    public final int kind;
    public final ToolListAdapter controller;
    public final PageCountViewHolder holder;
    public final Context context;
    public final PageRange range;
    public final int position;

    public PageRangeClickListener(ToolListAdapter toolListAdapter, PageCountViewHolder pageCountViewHolder, Context context, PageRange pageRange, int position, int kind) {
        this.kind = kind;
        this.controller = toolListAdapter;
        this.holder = pageCountViewHolder;
        this.context = context;
        this.range = pageRange;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Context context = this.holder.a.getContext();
                ga.i.e(context, "holder.itemView.context");
                Context context2 = this.context;
                String string = context2.getString(R.string.from_page_number);
                ga.i.e(string, "context.getString(R.string.from_page_number)");
                String string2 = context2.getString(R.string.enter_start_page);
                ga.i.e(string2, "context.getString(R.string.enter_start_page)");
                // For a range whose start is 3 the dialog receives "3"; the handler uses the
                // position fixed when this listener was built.
                ToolListAdapter.showNumberInputDialog(context, string, string2, String.valueOf(this.range.start), new PageRangeInputHandler(this.controller, this.position, 0));
                return;
            default:
                Context context3 = this.holder.a.getContext();
                ga.i.e(context3, "holder.itemView.context");
                Context context4 = this.context;
                String string3 = context4.getString(R.string.to_page_number);
                ga.i.e(string3, "context.getString(R.string.to_page_number)");
                String string4 = context4.getString(R.string.enter_end_page);
                ga.i.e(string4, "context.getString(R.string.enter_end_page)");
                // Handler kind 1 applies the end-page checks, which reject values below the
                // current start.
                ToolListAdapter.showNumberInputDialog(context3, string3, string4, String.valueOf(this.range.end), new PageRangeInputHandler(this.controller, this.position, 1));
                return;
        }
    }
}
