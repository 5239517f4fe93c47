package o;

import com.insidesecure.hce.MatrixHCENetworkOperationCallback;

/**
 * Decides, before each attempt of a retried network operation, whether the operation may go on.
 */
public interface NetworkGate {
    /** True when the operation that reports to {@code callback} may make its next attempt. */
    boolean allows(MatrixHCENetworkOperationCallback callback);
}
