/*
 * ErrorException subclass with no state; its constructor just hands byte zero to the superclass.
 */
package ro.fenbeto.repository.error.matrixhce;

import com.telreno.network.error.ErrorException;

public final class CpuNotSupportedErrorException extends ErrorException {
    public CpuNotSupportedErrorException() {
        super((byte) 0);
    }
}
