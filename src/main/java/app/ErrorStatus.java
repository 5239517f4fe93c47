package app;

/**
 * The log value that {@link ErrorStatusEncoder} writes: the error space and the error code.
 */
public final class ErrorStatus {
    private final int errorSpace;
    private final int errorCode;

    public ErrorStatus(int errorSpace, int errorCode) {
        this.errorSpace = errorSpace;
        this.errorCode = errorCode;
    }

    public final int getErrorSpace() {
        return errorSpace;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
