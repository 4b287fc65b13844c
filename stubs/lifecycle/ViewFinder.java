// Stands for androidx.viewbinding.ViewBindings (another name of app.lifecycle.da_2).
package lifecycle;

public class ViewFinder extends app.lifecycle.da_2 {
}
