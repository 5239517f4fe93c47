/*
 * Singleton VisaTransactionCallback that keeps a byte flag, read through dispatch and rewritten by
 * any unmatched request code. Its static initializer registers the shared instance as the default
 * for the class.
 */
package o;

import capture.TransactionHistory;

public final class SystemPermissionCallback extends VisaTransactionCallback {
    static final SystemPermissionCallback INSTANCE;
    private int systemLevel;
    private byte systemFlag;
    private TransactionHistory systemConfig;
    private int systemState;
    private float systemScale;

    static {
        INSTANCE = new SystemPermissionCallback();
        VisaTransactionCallback.registerDefault(SystemPermissionCallback.class, INSTANCE);
    }

    private SystemPermissionCallback() {
        // The flag starts at 2, a value the default branch never writes back, since that branch
        // only stores 1 or 0.
        this.systemFlag = (byte) 2;
        this.systemLevel = 2;
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        Object obj3;
        switch (i - 1) {
            case 0:
                obj3 = (byte) this.systemFlag;
                break;
            case 2:
                obj3 = buildMessageInfo(INSTANCE, "", new Object[]{"", "", SinglePermissionVerifier.INSTANCE, "", ""});
                break;
            case 3:
                obj3 = new SystemPermissionCallback();
                break;
            case 4:
                obj3 = new SystemPermissionRange(null);
                break;
            case 5:
                obj3 = INSTANCE;
                break;
            default:
                // Any code other than 1, 3, 4, 5 or 6 lands here: dispatch(2, x, null) with
                // non-null x sets the flag to 1, after which dispatch(1, ...) returns 1 instead of
                // 2.
                this.systemFlag = (byte) (obj != null ? 1 : 0);
                obj3 = null;
                break;
        }
        return obj3;
    }
}
