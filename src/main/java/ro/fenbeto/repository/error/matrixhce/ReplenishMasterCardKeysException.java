/*
 * Stateless ErrorException subclass whose single constructor forwards byte zero to the superclass.
 */
package ro.fenbeto.repository.error.matrixhce;

import com.telreno.network.error.ErrorException;

public final class ReplenishMasterCardKeysException extends ErrorException {
    public ReplenishMasterCardKeysException() {
        super((byte) 0);
    }
}
