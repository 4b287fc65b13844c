/*
 * Finds the page number label, delete button and canvas container of one inflated page card once,
 * so binding does not search the view tree each time.
 */
package app.pagelist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.utility.pdftool.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    @NotNull public final TextView pageNumberLabel;
    @NotNull public final ImageButton deleteButton;

    @NotNull public final FrameLayout canvasContainer;

    public PageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.pageNumber);
        // If the layout lacks the id, the check fails at once with the lookup text; if the view
        // has a different type, the cast throws.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.pageNumber)");
        this.pageNumberLabel = (TextView)findViewById;

        View deleteBtnParent = itemView.findViewById(R.id.btnDeletePage);
        Intrinsics.checkNotNullExpressionValue(deleteBtnParent, "itemView.findViewById(R.id.btnDeletePage)");
        this.deleteButton = (ImageButton)deleteBtnParent;

        View canvasContainer = itemView.findViewById(R.id.canvasContainer);
        Intrinsics.checkNotNullExpressionValue(canvasContainer, "itemView.findViewById(R.id.canvasContainer)");
        // Element views are added directly to this container.
        this.canvasContainer = (FrameLayout)canvasContainer;
    }

}
