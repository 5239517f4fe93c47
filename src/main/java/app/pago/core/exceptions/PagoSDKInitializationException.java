package app.pago.core.exceptions;

public final class PagoSDKInitializationException extends PagoException {
    // Bit 1 of defaults means the message falls back to null.
    public PagoSDKInitializationException(String message, int defaults) {
        // The null second argument selects the (String, Throwable) overload, because an int cannot
        // be null.
        this((defaults & 1) != 0 ? null : message, null);
    }

    public PagoSDKInitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public PagoSDKInitializationException() {
        // 3 has bit 1 set, so no message is kept.
        this(null, 3);
    }
}
