/*
 * Holds the views of one home-tool row: the icon, the title and the new tag, each found once by id
 * and cast to its widget type. ToolListAdapter variant 3 fills them on bind and sets the click on
 * the row view. The adapter kept here is the one that bind code passes to the row's
 * DispatchClickListener.
 */
package app.signature2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;

import w1.e1_2;

public final class ToolViewHolder
extends e1_2 {
    public final ToolListAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView newTag;

    public ToolViewHolder(ToolListAdapter toolListAdapter, View view) {
        super(view);
        this.adapter = toolListAdapter;
        View imageItem = view.findViewById(R.id.imageView);
        ga.i.e(imageItem, "itemView.findViewById(R.id.imageView)");
        this.imageView = (ImageView) imageItem;
        View titleItem = view.findViewById(R.id.titleTextView);
        ga.i.e(titleItem, "itemView.findViewById(R.id.titleTextView)");
        this.titleView = (TextView) titleItem;
        View newTagItem = view.findViewById(R.id.newTag);
        ga.i.e(newTagItem, "itemView.findViewById(R.id.newTag)");
        this.newTag = (TextView) newTagItem;
    }
}
