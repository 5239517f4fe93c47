/*
 * Returned by Argon2KtBenchmarkCompanion for id 5; passes that class's INSTANCE to
 * TransactionRange.
 */
package o;

public final class Argon2KtCompanion extends TransactionRange {
    Argon2KtCompanion(BuilderAccess access) {
        super(Argon2KtBenchmarkCompanion.INSTANCE);
    }
    private Argon2KtCompanion() {
        super(null);
        throw null;
    }
}
