/*
 * ErrorException subclass with no fields; its only constructor passes byte zero upward.
 */
package ro.fenbeto.repository.error.boot;

import com.telreno.network.error.ErrorException;

public final class TncToEmailSentErrorException extends ErrorException {
    public TncToEmailSentErrorException() {
        super((byte) 0);
    }
}
