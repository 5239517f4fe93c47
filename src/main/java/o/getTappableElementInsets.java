package o;

import java.util.concurrent.CancellationException;

final class getTappableElementInsets extends CancellationException {
    public getTappableElementInsets() {
    }

    // Skips capturing a stack trace for this exception.
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
