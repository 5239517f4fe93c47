/*
 * A TransactionRange built over SocManufacturer's shared default instance; the private no-argument
 * constructor always throws.
 */
package o;

public final class SocManufacturerRange extends TransactionRange
{
    // Never meant to be called
    private SocManufacturerRange() {
        super(null);
        throw null;
    }
    
    SocManufacturerRange(final Sku sku) {
        super(SocManufacturer.INSTANCE);
    }
}
