/*
 * Singleton VisaCvmVerifyingEntity whose isInRange accepts exactly 0 through 4; for example, 4
 * returns true, while 5 or -1 returns false.
 */
package o;

final class SdkConfig implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new SdkConfig();

    private SdkConfig() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int value) {
        switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
