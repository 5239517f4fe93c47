package o;

/**
 * Calls target.update with the stored flag, which is false, each time it runs.
 */
public final class SubscriptionRunnable implements Runnable {
    public final SubscriptionUpdater target;
    public final boolean enabled;

    @Override
    public final void run() {
        this.target.update(this.enabled);
    }

    public SubscriptionRunnable(SubscriptionUpdater target, boolean z) {
        this.target = target;
        // The flag is always stored as false; z is not used.
        this.enabled = false;
    }
}
