package app;

/**
 * A lifecycle call that arrived before the {@link LifecycleDelegate} existed. {@link #getState()} is the lifecycle
 * state the call brings the delegate to (1 = created).
 */
interface DeferredAction {
    int getState();

    void run(LifecycleDelegate delegate);
}
