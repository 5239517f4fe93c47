/*
 * A single shared instance whose isInRange accepts only 0, 1, 2 and 3 and rejects every other
 * value.
 */
package o;

final class PermissionsAsDenied implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new PermissionsAsDenied();

    private PermissionsAsDenied() {
    }

    @Override
    public final boolean isInRange(int n) {
        return n == 0 || n == 1 || n == 2 || n == 3;
    }
}
