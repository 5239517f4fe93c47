/*
 * BaseRange over ExceptionCompanion.INSTANCE; the package constructor ignores its supplier.
 */
package app;

import o.PermissionListener;

public final class ErrorRange extends BaseRange {
    private ErrorRange() {
        super(ExceptionCompanion.INSTANCE);
    }

    ErrorRange(PermissionListener supplier) {
        this();
    }
}
