/*
 * TransactionRange bound to the shared IntSequence2 instance, built only through the marker
 * constructor.
 */
package o;

public final class IntRange2
extends TransactionRange {
    private IntRange2() {
        super(IntSequence2.instance);
    }

    IntRange2(PrivateAccessMarker marker) {
        this();
    }
}
