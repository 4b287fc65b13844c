// Stands for androidx.appcompat.app.AppCompatDialog (another name of the h.a0_2 stub).
package app.dialogs;

public interface BaseDialog extends h.a0_2 {
}
