/*
 * Coroutine event loop that reports the thread given to its constructor as the thread it runs on.
 */
package o;

public final class ThreadWrapper extends kotlinx.coroutines.EventLoopImplBase {
    private final java.lang.Thread thread;

    public ThreadWrapper(java.lang.Thread thread) {
        this.thread = thread;
    }

    @Override // o.ThreadOwner
    protected java.lang.Thread getThread() {
        return this.thread;
    }
}
