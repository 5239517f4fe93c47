/*
 * A final ErrorException subtype; construction always forwards byte zero to ErrorException.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class GooglePayGeneralException extends ErrorException {
    public GooglePayGeneralException() {
        super((byte) 0);
    }
}
