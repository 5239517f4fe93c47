/*
 * Singleton check that accepts an int only when it is 0, 1, 2 or 3; for example, 2 passes, while
 * -1 and 4 fail.
 */
package o;

final class ValidCvmCodeChecker implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ValidCvmCodeChecker();

    private ValidCvmCodeChecker() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
