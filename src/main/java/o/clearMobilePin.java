/*
 * A TransactionRange whose parent receives CHECK_NOT_NULL.INSTANCE.
 */
package o;

public final class clearMobilePin extends TransactionRange {
    clearMobilePin(apiSource source) {
        super(CHECK_NOT_NULL.INSTANCE);
    }
}
