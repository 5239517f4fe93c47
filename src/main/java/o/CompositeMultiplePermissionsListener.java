/*
 * TransactionRange subclass whose package-private constructor ignores its argument and always
 * passes DialogOnAnyDeniedMultiplePermissionsListener1.DEFAULT to super.
 */
package o;

public final class CompositeMultiplePermissionsListener extends TransactionRange {
    CompositeMultiplePermissionsListener(BuilderMarker context) {
        super(DialogOnAnyDeniedMultiplePermissionsListener1.DEFAULT);
    }

    /**
     * This constructor always throws, so instances come only from the other constructor.
     */
    private CompositeMultiplePermissionsListener() {
        super(null);
        throw null;
    }
}
