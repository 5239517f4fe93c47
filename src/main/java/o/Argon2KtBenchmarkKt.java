/*
 * Ignores its argument and passes RecordMessage.DEFAULT_INSTANCE to the TransactionRange
 * constructor.
 */
package o;

public final class Argon2KtBenchmarkKt extends TransactionRange {
    Argon2KtBenchmarkKt(RecordMessageAccess access) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
    private Argon2KtBenchmarkKt() {
        super(null);
        throw null;
    }
}
