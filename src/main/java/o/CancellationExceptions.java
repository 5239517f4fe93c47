/*
 * Builds a CancellationException that carries both a message and a cause, which its own
 * constructors cannot take together.
 */
package o;

import java.util.concurrent.CancellationException;

public final class CancellationExceptions {
    public static final CancellationException create(String msg, Throwable cause) {
        CancellationException cancel = new CancellationException(msg);
        cancel.initCause(cause);
        return cancel;
    }
}
