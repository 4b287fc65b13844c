/*
 * Row holder for the merge file list: the constructor looks up the five row views once, casts them
 * to their widget types and keeps them in final fields, so binding code can fill them without
 * repeated lookups. It also attaches the row's click listener, built from this holder and the
 * adapter.
 */
package app.signature2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;

import w1.e1_2;

/**
 * Holds one merge-file row from file_list_item. A click on the row goes to FileActionListener
 * variant 1.
 */
public final class MergeFileViewHolder
extends e1_2 {
    public final ToolListAdapter adapter;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView thumbView;
    public final ImageView deleteButton;
    public final ImageView errorIcon;

    public MergeFileViewHolder(ToolListAdapter toolListAdapter, View view) {
        super(view);
        this.adapter = toolListAdapter;
        View nameItem = view.findViewById(R.id.item_name);
        ga.i.e(nameItem, "itemView.findViewById(R.id.item_name)");
        // Each cast assumes the id names a view of that widget type in the row layout; a mismatch
        // throws ClassCastException while the holder is built.
        this.nameView = (TextView) nameItem;
        View sizeItem = view.findViewById(R.id.item_size);
        ga.i.e(sizeItem, "itemView.findViewById(R.id.item_size)");
        this.sizeView = (TextView) sizeItem;
        View imageItem = view.findViewById(R.id.item_image);
        ga.i.e(imageItem, "itemView.findViewById(R.id.item_image)");
        this.thumbView = (ImageView) imageItem;
        View deleteItem = view.findViewById(R.id.delete_icon);
        ga.i.e(deleteItem, "itemView.findViewById(R.id.delete_icon)");
        this.deleteButton = (ImageView) deleteItem;
        View errorItem = view.findViewById(R.id.error_icon);
        ga.i.e(errorItem, "itemView.findViewById(R.id.error_icon)");
        this.errorIcon = (ImageView) errorItem;
        // Set once here rather than in binding. The listener reads the current position at click
        // time.
        view.setOnClickListener(new FileActionListener(this, toolListAdapter, 1));
    }
}
