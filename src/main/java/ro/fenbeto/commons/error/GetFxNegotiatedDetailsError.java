/*
 * A final ErrorException subclass whose single constructor hands byte zero to the superclass.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class GetFxNegotiatedDetailsError extends ErrorException {
    public GetFxNegotiatedDetailsError() {
        super((byte) 0);
    }
}
