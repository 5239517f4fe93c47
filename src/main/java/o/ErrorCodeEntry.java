package o;

/**
 * The log value that {@link SelectedTabIndicatorHeightSerializer} writes (field errorCode).
 */
public final class ErrorCodeEntry {
    private final Object errorCode;

    public ErrorCodeEntry(Object errorCode) {
        this.errorCode = errorCode;
    }

    public final Object errorCode() {
        return errorCode;
    }
}
