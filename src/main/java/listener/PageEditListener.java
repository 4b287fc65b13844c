/*
 * Has a single method, so a lambda can implement it.
 */
package listener;

import app.pagelist.EditableElementView;

/** Told when an element view's close button is pressed. */
public interface PageEditListener {
    void invoke(EditableElementView view);
}
