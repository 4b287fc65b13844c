/*
 * Forwards a click on an element view to one of its callbacks: mode 0 passes the view itself to
 * pageListener, and any other mode passes the view's element to secondaryListener.
 */
package app.pagelist;

import android.view.View;

public final class ElementViewClickListener implements View.OnClickListener {


    @Override
    public void onClick(View view) {
        EditableElementView elementView;
        switch (this.mode) {
            case 0: {
                elementView = this.elementView;
                elementView.pageListener.invoke(elementView);
                break;
            }
            default: {
                elementView = this.elementView;
                elementView.secondaryListener.invoke(elementView.element);
            }
        }
    }

    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int mode;
    public final EditableElementView elementView;

    public ElementViewClickListener(EditableElementView elementView, int mode) {
        super();
        this.mode = mode;
        this.elementView = elementView;
    }
}
