package app;

import java.util.concurrent.CancellationException;

/** The cause with which {@link ScopeHolder} cancels its scope once it leaves the composition. */
final class ScopeCancelledException extends CancellationException {
    ScopeCancelledException() {
        super("The coroutine scope left the composition");
    }
}
