// Stands for a class R8 left unnamed: only the type of app.dialog.StateHolder.state names it, and no member is used.
package compat;

public class CompatState {
}
