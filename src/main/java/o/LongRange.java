/*
 * TransactionRange bound to the shared LongSequence instance, built only through the marker
 * constructor.
 */
package o;

public final class LongRange
extends TransactionRange {
    private LongRange() {
        super(LongSequence.instance);
    }

    LongRange(PrivateAccessMarker marker) {
        this();
    }
}
