package app;

public final class TargetRunnable implements Runnable {
    public final RunTarget target;

    public TargetRunnable(RunTarget runTarget) {
        this.target = runTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only reads the target; no further work is done here.
        RunTarget runTarget = this.target;
    }
}
