/*
 * Subclass of TransactionRange whose package-private constructor ignores its argument and supplies
 * Device.INSTANCE.
 */
package o;

public final class BuildId extends TransactionRange {
    BuildId(BuilderMarker ignored) {
        super(Device.INSTANCE);
    }

    private BuildId() {
        super(null);
        throw new NullPointerException();
    }
}
