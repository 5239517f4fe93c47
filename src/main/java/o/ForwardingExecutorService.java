/*
 * Implements ExecutorService by passing each call, with its arguments unchanged, to the executor
 * that delegate() returns, and it hands back that executor's result or exception. A subclass only
 * has to supply delegate(). delegate() is called again on every forwarded call, so its result is
 * never cached here and may change between calls. Every forwarding method except execute is final,
 * so execute is the only one a subclass can override to change how work is dispatched.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingExecutorService extends ExecutorBase implements ExecutorService {
    // Executor that all calls are forwarded to.
    protected abstract ExecutorService delegate();

    @Override
    public final java.util.List invokeAll(Collection collection) throws InterruptedException {
        return delegate().invokeAll(collection);
    }

    @Override
    public final boolean awaitTermination(long l, TimeUnit unit) throws InterruptedException {
        return delegate().awaitTermination(l, unit);
    }

    @Override
    public final Future submit(Runnable runnable, Object object) {
        return delegate().submit(
                runnable,
                object);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate().invokeAny(
                collection);
    }

    @Override
    public final boolean isShutdown() {
        return delegate().isShutdown();
    }

    @Override
    public final java.util.List invokeAll(Collection collection, long l, TimeUnit unit) throws InterruptedException {
        return delegate().invokeAll(
                collection,
                l,
                unit);
    }

    @Override
    public final boolean isTerminated() {
        return delegate().isTerminated();
    }

    @Override
    public final Future submit(Callable callable) {
        return delegate().submit(
                callable);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return delegate().submit(
                runnable);
    }

    @Override
    public final Object invokeAny(Collection collection, long l, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().invokeAny(collection,
                l,
                unit);
    }

    @Override
    public final java.util.List shutdownNow() {
        return delegate().shutdownNow();
    }

    @Override
    public void execute(Runnable runnable) {
        // Unlike the other forwarding methods, this one is not final, so a subclass can wrap or
        // replace the Runnable before it reaches the delegate.
        delegate().execute(
                runnable);
    }

    @Override
    protected Object createState() {
        throw null;
    }

    @Override
    public final void shutdown() {
        // shutdown and shutdownNow act on the delegate itself, so any other code that submits to
        // the same executor is stopped as well.
        delegate().shutdown();
    }
}
