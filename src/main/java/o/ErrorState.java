package o;

import com.insidesecure.hce.MatrixHCEError;

/**
 * Has no setters or constructor arguments, so a fresh instance reports message id 0 and a null
 * error.
 */
public final class ErrorState {
    public static final int $stable = 0;

    /** Message resource id */
    private int messageId;

    /** Error */
    private MatrixHCEError error;

    /**
     * Gets the messageId.
     *
     * @return messageId
     */
    public final int getMessageId() {
        return messageId;
    }

    /**
     * Gets the error.
     *
     * @return error
     */
    public final MatrixHCEError getError() {
        return error;
    }

}
