// Stands for coil.request.ViewTargetRequestManager (internal): observer = currentRequest, and the view's current
// disposable, restart flag and pending clear job.
package app.imageload;

import android.view.View;

import kotlinx.coroutines.Job;

public class AnimationHost {
    public final View view;
    public AnimationObserver observer;
    public l3.Disposable currentDisposable;
    public boolean isRestart;
    public Job pendingClear;

    public AnimationHost(View view) {
        this.view = view;
    }
}
