/*
 * Cancellation signal used when pointer input is reset. It skips capturing a stack trace and keeps
 * an empty one, which makes throwing it cheap.
 */
package o;

import java.util.concurrent.CancellationException;

final class PointerInputResetException extends CancellationException
{
    public PointerInputResetException() {
        super("Pointer input was reset");
    }

    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    // No Equals or HashCode

}
