/*
 * Stateless VisaCvmVerifyingEntity singleton shared through INSTANCE; isInRange returns false for
 * negatives and anything above 3, for example 4.
 */
package o;

final class RuntimePermissionsManagerPermissionStatus implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new RuntimePermissionsManagerPermissionStatus();

    private RuntimePermissionsManagerPermissionStatus() {
    }

    // Only the numbers 0 to 3 are valid values.
    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
