/*
 * Range check that accepts only 0 and 1; any other int, negatives included, is rejected.
 */
package o;

final class Argon2JniVerification implements VisaCvmVerifyingEntity {

    private Argon2JniVerification() {
    }

    static final VisaCvmVerifyingEntity INSTANCE = new Argon2JniVerification();

    @Override
    public final boolean isInRange(int n) {
        return n == 0 || n == 1;
    }
}
