/*
 * Holds one Details value, set at construction and returned by getDetails.
 */
package app;

public final class PagoOPDetailsHolder {
    final Details details;

    public PagoOPDetailsHolder(Details details) {
        this.details = details;
    }

    public Details getDetails() {
        return details;
    }
}
