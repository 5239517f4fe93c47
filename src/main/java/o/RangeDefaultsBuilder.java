/*
 * Builder seeded with RangeDefaults.INSTANCE; the byte constructor only forwards to the private
 * one.
 */
package o;

public final class RangeDefaultsBuilder extends TransactionRange {
    RangeDefaultsBuilder(byte b) {
        this();
    }

    private RangeDefaultsBuilder() {
        super(RangeDefaults.INSTANCE);
    }
}
