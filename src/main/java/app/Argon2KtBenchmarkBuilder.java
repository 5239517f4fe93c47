/*
 * Builder tied to the shared Argon2KtBenchmark instance, which it passes to the TransactionRange
 * constructor; the access argument is never read.
 */
package app;

public final class Argon2KtBenchmarkBuilder extends TransactionRange {
    Argon2KtBenchmarkBuilder(Argon2KtBenchmarkBuilderAccess access) {
        super(Argon2KtBenchmark.INSTANCE);
    }

    // Unused private constructor; always fails.
    private Argon2KtBenchmarkBuilder() {
        super(null);
        throw null;
    }
}
