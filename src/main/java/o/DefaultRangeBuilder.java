/*
 * Creates a TransactionRange seeded with getMultipleFacesannotations.zzb; the byte constructor
 * only delegates to the private one.
 */
package o;

public final class DefaultRangeBuilder extends TransactionRange {
    private DefaultRangeBuilder() {
        super(getMultipleFacesannotations.zzb);
    }

    /**
     * The byte argument is ignored.
     */
    DefaultRangeBuilder(byte b) {
        this();
    }
}
