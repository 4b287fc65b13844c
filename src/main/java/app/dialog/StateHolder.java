/*
 * A LoadingDialog subclass that holds a CompatState in a public, mutable field.
 */
package app.dialog;

import compat.CompatState;

public final class StateHolder extends LoadingDialog {

    public CompatState state;
}
