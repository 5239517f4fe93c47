/*
 * AtomicReference that applies ExceptionHelper's add and terminate operations to itself as the
 * shared site.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHolder extends AtomicReference<Throwable> {

    public boolean addThrowable(Throwable e) {
        return ExceptionHelper.addThrowable(this, e);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
