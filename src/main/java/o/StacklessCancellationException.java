/*
 * Shared CancellationException singleton that records no stack trace, so throwing INSTANCE
 * repeatedly skips capturing frames.
 */
package o;

import java.util.concurrent.CancellationException;

final class StacklessCancellationException extends CancellationException {
    public static final StacklessCancellationException INSTANCE = new StacklessCancellationException();

    @Override
    public Throwable fillInStackTrace() {
        // Runs from the Throwable constructor and on any later call, leaving the trace empty each
        // time.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    private StacklessCancellationException() {
    }
}
