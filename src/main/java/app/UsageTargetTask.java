/*
 * Runnable holding a UsageTarget; run reads the field into a local and does nothing more.
 */
package app;

public final class UsageTargetTask implements Runnable {
    public final UsageTarget target;

    @Override
    public final void run() {
        UsageTarget used = this.target;
    }

    public UsageTargetTask(UsageTarget usageTarget) {
        this.target = usageTarget;
    }
}
