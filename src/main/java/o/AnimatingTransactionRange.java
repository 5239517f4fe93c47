/*
 * Constructor ignores its Options argument and always passes ShrinkDefault.DEFAULT_INSTANCE to the
 * TransactionRange superclass.
 */
package o;

public final class AnimatingTransactionRange extends TransactionRange {
    AnimatingTransactionRange(Options options) {
        super(ShrinkDefault.DEFAULT_INSTANCE);
    }
}
