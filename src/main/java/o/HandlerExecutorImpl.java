/*
 * An immutable pairing of an Executor and a Handler, both of which must be non-null. Equality and
 * the hash code depend on both of them. Equality is checked against any HandlerExecutor through
 * its getters.
 */
package o;

import android.os.Handler;
import java.util.concurrent.Executor;

/** A HandlerExecutor that holds the executor and handler it was made with. */
final class HandlerExecutorImpl extends HandlerExecutor {
    private final Executor executor;
    private final Handler handler;

    /**
     * Throwing here on null means the getters never return null, and equals and hashCode can use
     * the fields without checks.
     */
    HandlerExecutorImpl(Executor executor, Handler handler) {
        if (executor == null) {
            throw new NullPointerException("Null executor");
        }
        if (handler == null) {
            throw new NullPointerException("Null handler");
        }
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HandlerExecutor)) {
            return false;
        }
        HandlerExecutor that = (HandlerExecutor) o;
        return executor.equals(that.getExecutor()) && handler.equals(that.getHandler());
    }

    @Override
    public int hashCode() {
        // The executor's hash is mixed with a fixed multiplier before the handler's hash is XORed
        // in. Overflow wraps, as int arithmetic always does.
        return (executor.hashCode() ^ 1000003) * 1000003 ^ handler.hashCode();
    }

    @Override
    public String toString() {
        return "HandlerExecutor{executor=" + executor + ", handler=" + handler + "}";
    }
}
