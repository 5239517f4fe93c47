package o;

/**
 * The log value that {@link ErrorCodeField} and {@link ErrorCodeWriter} write (field errorCode).
 */
public final class ErrorCodeMessage {
    private final Object errorCode;

    public ErrorCodeMessage(Object errorCode) {
        this.errorCode = errorCode;
    }

    public final Object getErrorCode() {
        return errorCode;
    }
}
