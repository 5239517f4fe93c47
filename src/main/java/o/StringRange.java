/*
 * TransactionRange bound to the shared StringSequence instance, built only through the marker
 * constructor.
 */
package o;

public final class StringRange
extends TransactionRange {
    private StringRange() {
        super(StringSequence.instance);
    }

    StringRange(PrivateAccessMarker marker) {
        this();
    }
}
