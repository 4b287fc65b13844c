// Stands for coil.request.ViewTargetDisposable (the view whose request it disposes).
package l3

import android.view.View

class ViewTargetDisposable(val view: View?) : Disposable
