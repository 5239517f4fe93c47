package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * Cancels the given Job when the lifecycle it is bound to is destroyed.
 */
public final class JobLifecycleObserver implements LifecycleBinding {
    private final Job job;
    private final Lifecycle lifecycle;

    public JobLifecycleObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void start() {
        this.lifecycle.ActivityViewModelLazyKt((LifecycleListener) this);
    }

    @Override
    public void stop() {
        this.lifecycle.RemoteActionCompatParcelizer((LifecycleListener) this);
    }

    public void cancelJob() {
        Job.IconCompatParcelizer.read(this.job);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        cancelJob();
    }
}
