/*
 * Runnable that carries a pause time into a LifecycleTimer. When run, it ensures the handler
 * exists, logs the time and tells the time tracker. It forwards to the mapper only when the config
 * feature is enabled, without the preference flag that the resume path also accepts.
 */
package o;

final class PauseTask implements Runnable {
    final LifecycleTimer timer;
    final long time;

    @Override // java.lang.Runnable
    public final void run() {
        this.timer.checkState();
        this.timer.ensureHandler();
        this.timer.services.getLogger().verbose().log("Activity paused, time", Long.valueOf(this.time));
        this.timer.documentTitle.onPause(this.time);
        if (this.timer.services.getConfig().isFeatureEnabled()) {
            this.timer.supportedMapper.onPause(this.time);
        }
    }

    PauseTask(LifecycleTimer lifecycleTimer, long j) {
        this.timer = lifecycleTimer;
        this.time = j;
    }
}
