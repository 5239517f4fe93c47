/*
 * Lock-free helpers that collect throwables in a shared AtomicReference. addThrowable adds errors,
 * merging two into a CompositeException. Once terminate swaps in the TERMINATED sentinel, further
 * adds are refused.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

    public static final Throwable TERMINATED = new Terminated();

    public static RuntimeException wrapOrThrow(Throwable e) {
        // An Error is rethrown, a RuntimeException is returned as it is, and any other throwable
        // is wrapped.
        if (e instanceof java.lang.Error) {
            throw (java.lang.Error)e;
        }
        if (e instanceof RuntimeException) {
            return (RuntimeException)e;
        }
        return new RuntimeException(e);
    }
    
    public static <T> boolean addThrowable(AtomicReference<Throwable> site, Throwable e) {
        Throwable next;
        Throwable current;
        do {
            current = site.get();
            if (current == TERMINATED) {
                return false;
            }
            if (current == null) {
                next = e;
            } else {
                Throwable[] exceptions = { current, e };
                next = new io.reactivex.exceptions.CompositeException(exceptions);
            }
        } while (!site.compareAndSet(current, next));
        return true;
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> site) {
        Throwable current = site.get();
        // Skips the write when the reference is already terminated. A second call therefore
        // returns TERMINATED itself, not the collected error.
        if (current != TERMINATED) {
            current = site.getAndSet(TERMINATED);
        }
        return current;
    }

    static final class Terminated extends Throwable {
        Terminated() {
            super("No further exceptions");
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
