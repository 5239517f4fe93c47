/*
 * TransactionRange that always passes ResponseDefaults.INSTANCE to its parent constructor.
 */
package o;

public final class PlaceholderResponse extends TransactionRange {
    PlaceholderResponse(final ResponseAdvice responseAdvice) {
        super(ResponseDefaults.INSTANCE);
    }
}
