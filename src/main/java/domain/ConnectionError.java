package domain;

/** Why a connection to a service failed: the error code that the client reports (16 when the service cannot be bound). */
public final class ConnectionError {
    private final int errorCode;

    public ConnectionError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
