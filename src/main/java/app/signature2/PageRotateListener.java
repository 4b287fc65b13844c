/*
 * Rotates one page of the page editor by a quarter turn each time its rotate button is clicked.
 * The PdfPage captured at bind time has its rotation advanced, and adapter.f is then called with
 * the row's index.
 */
package app.signature2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.organize.PageList;
import app.pdf.PdfPage;
import w1.e1_2;

public final class PageRotateListener
implements View.OnClickListener {
    public final PageViewHolder holder;
    public final ToolListAdapter adapter;
    public final PdfPage pageInfo;

    public PageRotateListener(PageViewHolder pageViewHolder, ToolListAdapter toolListAdapter, PdfPage pdfPage) {
        this.holder = pageViewHolder;
        this.adapter = toolListAdapter;
        this.pageInfo = pdfPage;
    }

    @Override
    public final void onClick(View view) {
        e1_2 holder = this.holder;
        ga.i.f(holder, "this$0");
        ToolListAdapter adapter = this.adapter;
        ga.i.f(adapter, "this$1");
        PdfPage pdfPage = this.pageInfo;
        ga.i.f(pdfPage, "$pageInfo");
        // NO_POSITION is skipped, so a click on a row with no position changes nothing.
        int position = holder.b();
        if (position != RecyclerView.NO_POSITION) {
            ((PageList) adapter.data).getClass();
            // Keeps rotation within 0, 90, 180 and 270: from 270, (270 + 90) % 360 gives 0, so a
            // fourth click returns to the start. The change is made on the shared PdfPage, whose
            // rotation the adapter applies to the image on the next bind.
            pdfPage.rotation = (pdfPage.rotation + 90) % 360;
            adapter.f(position);
        }
    }
}
