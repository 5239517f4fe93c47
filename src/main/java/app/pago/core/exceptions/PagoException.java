package app.pago.core.exceptions;

public class PagoException extends Exception {
    // Bit 1 of defaults means the message falls back to null.
    public PagoException(String message, int defaults) {
        // Passing null picks the (String, Throwable) overload, since an int cannot be null.
        this((defaults & 1) != 0 ? null : message, null);
    }

    public PagoException(String message, Throwable cause) {
        super(message, cause);
    }

    public PagoException() {
        // 3 has bit 1 set, so the message ends up null, and the cause is null too.
        this(null, 3);
    }
}
