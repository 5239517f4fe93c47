package app;

import java.util.ArrayDeque;

/**
 * Holds the lifecycle delegate of a screen. Calls made before the delegate is set are kept as
 * {@link DeferredAction}s and run on it, in order, when {@link #setDelegate} is called.
 */
public class LifecycleHelper {
    private LifecycleDelegate delegate;
    private final ArrayDeque<DeferredAction> pending = new ArrayDeque<>();

    public static LifecycleDelegate getDelegate(LifecycleHelper helper) {
        return helper.delegate;
    }

    /** Sets the delegate and replays on it the actions deferred so far. */
    public final void setDelegate(LifecycleDelegate delegate) {
        this.delegate = delegate;
        while (!pending.isEmpty()) {
            pending.removeFirst().run(delegate);
        }
    }

    /** Runs the action at once when the delegate exists, otherwise keeps it for {@link #setDelegate}. */
    final void runOrDefer(DeferredAction action) {
        if (delegate != null) {
            action.run(delegate);
        } else {
            pending.addLast(action);
        }
    }
}
