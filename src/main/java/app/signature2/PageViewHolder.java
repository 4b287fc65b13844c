/*
 * Holds the views of one page-editor row: the page number, the page image, and the rotate and
 * delete buttons, each found once by id and cast to its widget type. ToolListAdapter variant 1
 * fills them on bind and keeps the row's image-load job in loadJob. Before launching a new job,
 * the adapter passes any earlier one to pa.s_2.c, and it does the same again in j.
 */
package app.signature2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.Job;
import w1.e1_2;

public final class PageViewHolder
extends e1_2 {
    public final ToolListAdapter adapter;
    public final TextView pageNumber;
    public final ImageView pageImage;
    public final MaterialButton rotateButton;
    public final MaterialButton deleteButton;
    /**
     * Null until the first bind. Each later bind overwrites it with the newly launched job, so it
     * always refers to the latest load for this holder.
     */
    public Job loadJob;

    public PageViewHolder(ToolListAdapter toolListAdapter, View view) {
        super(view);
        this.adapter = toolListAdapter;
        View pageNumberView = view.findViewById(R.id.pageNumber);
        ga.i.e(pageNumberView, "itemView.findViewById(R.id.pageNumber)");
        this.pageNumber = (TextView) pageNumberView;
        View imageView = view.findViewById(R.id.image);
        ga.i.e(imageView, "itemView.findViewById(R.id.image)");
        this.pageImage = (ImageView) imageView;
        View rotateView = view.findViewById(R.id.rotateIcon);
        ga.i.e(rotateView, "itemView.findViewById(R.id.rotateIcon)");
        this.rotateButton = (MaterialButton) rotateView;
        View deleteView = view.findViewById(R.id.deleteIcon);
        ga.i.e(deleteView, "itemView.findViewById(R.id.deleteIcon)");
        this.deleteButton = (MaterialButton) deleteView;
    }
}
