/*
 * Wraps either a one-argument or a no-argument function, so one listener class can back any
 * button.
 */
package dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click listener running a function: a Function1 gets the clicked view, a Function0 is just run. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object action;

    public ActionClickListener(Function1 action) {
        this.action = action;
    }

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The type is checked at click time. Only a Function1 receives the clicked view; any other
        // action is cast to Function0 and run with no argument.
        if (this.action instanceof Function1) {
            ((Function1) this.action).invoke(view);
        } else {
            ((Function0) this.action).invoke();
        }
    }
}
