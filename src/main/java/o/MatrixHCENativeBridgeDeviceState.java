/*
 * Singleton VisaCvmVerifyingEntity whose isInRange accepts exactly 0 and 1 and rejects every other
 * int, such as 2 or -1.
 */
package o;

final class MatrixHCENativeBridgeDeviceState implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new MatrixHCENativeBridgeDeviceState();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }

    private MatrixHCENativeBridgeDeviceState() {
    }
}
