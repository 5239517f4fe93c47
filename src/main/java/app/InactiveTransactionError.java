/*
 * A DomError carrying the credentials transaction-inactive type string; its static block creates
 * one Marker when the class initialises.
 */
package app;

import androidx.credentials.exceptions.domerrors.DomError;

public final class InactiveTransactionError extends DomError {
    static {
        new Marker();
    }

    public InactiveTransactionError() {
        super("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR");
    }

    public static final class Marker {
        private Marker() {
        }
    }
}
