/*
 * CancellationException that skips capturing the call stack: filling the trace just installs an
 * empty array.
 */
package app;

import java.util.concurrent.CancellationException;

final class SilentCancellationException extends CancellationException {
    public SilentCancellationException() {
    }

    @Override public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
