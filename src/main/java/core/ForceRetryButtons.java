/*
 * Creates a blocking coroutine event loop tied to whichever thread calls the method.
 */
package core;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public final class ForceRetryButtons {
    public static final EventLoop createForCurrentThread() {
        return (EventLoop) new BlockingEventLoop(Thread.currentThread());
    }
}
