/*
 * Holds the views of one page-range row: the total-pages text and the from, to and delete buttons.
 * They are found once in the constructor and kept in final fields, and PageRangeClickListener
 * reaches the row's context through this holder.
 */
package app.signature2;

import android.view.View;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;

import w1.e1_2;

public final class PageCountViewHolder extends e1_2 {
    public final TextView totalPagesView;
    public final MaterialButton fromPageButton;
    public final MaterialButton toPageButton;
    public final MaterialButton deleteButton;

    public PageCountViewHolder(View view) {
        super(view);
        // Each found view is cast to its field type, so a layout with another view class under one
        // of these ids throws ClassCastException while the holder is built.
        View findViewById = view.findViewById(R.id.totalPages);
        ga.i.e(findViewById, "itemView.findViewById(R.id.totalPages)");
        this.totalPagesView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.fromPage);
        ga.i.e(findViewById2, "itemView.findViewById(R.id.fromPage)");
        this.fromPageButton = (MaterialButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.toPage);
        ga.i.e(findViewById3, "itemView.findViewById(R.id.toPage)");
        this.toPageButton = (MaterialButton) findViewById3;
        View findViewById4 = view.findViewById(R.id.delete);
        ga.i.e(findViewById4, "itemView.findViewById(R.id.delete)");
        this.deleteButton = (MaterialButton) findViewById4;
    }
}
