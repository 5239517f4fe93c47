package o;

/** What SubscriptionRunnable updates with its flag each time it runs. */
public interface SubscriptionUpdater {
    void update(boolean enabled);
}
