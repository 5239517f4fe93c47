/*
 * Transaction range always built on the shared TapEvent.INSTANCE.
 */
package o;

public final class TapRange extends TransactionRange {
    TapRange(RangeRegistry registry) {
        super(TapEvent.INSTANCE);
    }
}
