package app.pago.rca;

import app.pago.core.exceptions.PagoException;

public final class PagoRCAInitializationException extends PagoException {
    // Bit 1 of defaults means the message falls back to null.
    public PagoRCAInitializationException(String message, int defaults) {
        // The null argument resolves to the (String, Throwable) constructor, since an int
        // parameter cannot take null.
        this((defaults & 1) != 0 ? null : message, null);
    }

    public PagoRCAInitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public PagoRCAInitializationException() {
        // 3 sets bit 1, so this yields no message.
        this(null, 3);
    }
}
