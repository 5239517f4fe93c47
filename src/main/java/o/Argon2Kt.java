/*
 * Range check accepting 0 through 3 inclusive and rejecting any other int.
 */
package o;

final class Argon2Kt implements VisaCvmVerifyingEntity {

    private Argon2Kt() {
    }

    static final VisaCvmVerifyingEntity INSTANCE = new Argon2Kt();

    @Override
    public final boolean isInRange(int n) {
        return n == 0 || n == 1 || n == 2 || n == 3;
    }
}
