/*
 * Holds the offer status read from a JSON key and exposes it through a single getter.
 */
package app;

public final class OverdraftStatusInfo {
    public static final int $stable = 0;
    @JsonKey(value = "creditCardOfferStatus")
    private CreditCardOfferStatus overdraftStatus;

    public final CreditCardOfferStatus getOverdraftStatus() {
        return this.overdraftStatus;
    }
}
