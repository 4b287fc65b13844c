// Stands for coil.request.ViewTargetRequestDelegate (internal): launcher = lifecycle, job, animator = target.
package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlinx.coroutines.Job;

public class AnimationObserver implements DefaultLifecycleObserver {
    public androidx.lifecycle.q_2 launcher;
    public Job job;
    public app.imageutil.ImageAnimationController animator;
}
