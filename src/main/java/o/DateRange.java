/*
 * A TransactionRange whose marker constructor passes setCameraSettings.DEFAULT_INSTANCE to the
 * superclass.
 */
package o;

public final class DateRange extends TransactionRange {
    DateRange(ConstructorMarker marker) {
        super(setCameraSettings.DEFAULT_INSTANCE);
    }

    private DateRange() {
        super(null);
        throw new NullPointerException();
    }
}
