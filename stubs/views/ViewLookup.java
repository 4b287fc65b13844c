// Stands for androidx.viewbinding.ViewBindings (another name of app.lifecycle.da_2).
package views;

public class ViewLookup extends app.lifecycle.da_2 {
}
