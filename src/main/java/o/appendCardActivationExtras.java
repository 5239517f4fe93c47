/*
 * Stateless singleton whose isInRange accepts n exactly when
 * notificationCallBack.RemoteActionCompatParcelizer maps it to a nonzero value.
 */
package o;

final class appendCardActivationExtras implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE;

    @Override
    public final boolean isInRange(final int n) {
        return notificationCallBack.RemoteActionCompatParcelizer(n) != 0;
    }

    static {
        INSTANCE = new appendCardActivationExtras();
    }

    private appendCardActivationExtras() {
    }
}
