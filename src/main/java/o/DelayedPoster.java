/*
 * Schedules and cancels a delayed task on the owner's main handler.
 */
package o;

final class DelayedPoster {
    private DelayedTask pendingTask;
    final TaskHost owner;

    final void cancelPending() {
        owner.ensureReady();
        DelayedTask task = pendingTask;
        if (task != null) {
            TaskHost.getMainHandler(owner).removeCallbacks(task);
        }
        // The storage flag is reset even when no task was pending.
        owner.services.getStorage().pendingFlag.set(false);
    }

    final void schedule(long token) {
        RadiusSource radius = owner.services.getRadiusSource();
        // The radius value is read at scheduling time and passed with the token to the task, which
        // is posted after a delay of 2000.
        pendingTask = new DelayedTask(this, radius.current(), token);
        TaskHost.getMainHandler(owner).postDelayed(pendingTask, 2000);
    }

    DelayedPoster(TaskHost owner) {
        this.owner = owner;
    }
}
