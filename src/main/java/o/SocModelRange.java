/*
 * A TransactionRange built over SupportedAbis's shared default instance; the private no-argument
 * constructor always throws.
 */
package o;

public final class SocModelRange extends TransactionRange
{
    // Never meant to be called
    private SocModelRange() {
        super(null);
        throw null;
    }
    
    SocModelRange(final ExpandablePillView expandablePillView) {
        super(SupportedAbis.INSTANCE);
    }
}
