package app.pago.ravara;

public final class PagoException extends Exception {
    // Bit 1 of defaults means the message falls back to null.
    public PagoException(String message, int defaults) {
        this((defaults & 1) != 0 ? null : message, null);
    }

    public PagoException(String message, Throwable cause) {
        super(message, cause);
    }

    public PagoException() {
        // Bit 1 of 3 is set, so the message is dropped.
        this(null, 3);
    }
}
