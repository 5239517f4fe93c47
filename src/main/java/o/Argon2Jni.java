/*
 * Range check that accepts exactly 0, 1 and 2 and rejects every other int.
 */
package o;

final class Argon2Jni implements VisaCvmVerifyingEntity {

    private Argon2Jni() {
    }

    static final VisaCvmVerifyingEntity INSTANCE = new Argon2Jni();

    @Override
    public final boolean isInRange(int n) {
        return n == 0 || n == 1 || n == 2;
    }
}
