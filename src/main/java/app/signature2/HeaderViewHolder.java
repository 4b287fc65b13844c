/*
 * Holds the title TextView of a home-list header row. It is found once by R.id.headerTitle, so
 * ToolListAdapter only sets the text on each bind.
 */
package app.signature2;

import android.view.View;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;

import w1.e1_2;

public final class HeaderViewHolder
extends e1_2 {
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        View headerTitle = view.findViewById(R.id.headerTitle);
        ga.i.e(headerTitle, "itemView.findViewById(R.id.headerTitle)");
        this.titleView = (TextView) headerTitle;
    }
}
