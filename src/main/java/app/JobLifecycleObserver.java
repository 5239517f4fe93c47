/*
 * Ties a coroutine Job to an Android Lifecycle. start registers this object as an observer and
 * complete unregisters it. If the lifecycle is destroyed in between, the job is cancelled.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import coil.request.RequestDelegate;

import kotlinx.coroutines.Job;

public final class JobLifecycleObserver implements RequestDelegate {
    private final Job job;
    private final Lifecycle lifecycle;

    public JobLifecycleObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void start() {
        this.lifecycle.addObserver(this);
    }

    @Override
    public void complete() {
        this.lifecycle.removeObserver(this);
    }

    public void cancelJob() {
        // A null cause makes the job cancel with a default CancellationException.
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        cancelJob();
    }
}
