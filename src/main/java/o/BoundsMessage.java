/*
 * A singleton message type. When the class loads it registers its shared INSTANCE with the
 * superclass, and it answers a code-driven dispatch method with fixed values or new objects.
 */
package o;

public final class BoundsMessage extends VisaTransactionCallback {
    static final BoundsMessage INSTANCE = new BoundsMessage();
    private int defaultCount;
    private float defaultHeight;
    private float defaultWidth;
    private float defaultX;
    private float defaultY;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(BoundsMessage.class, INSTANCE);
    }

    private BoundsMessage() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // The code is shifted down by one before it is tested. So 1 yields byte 1, 3 calls read, 4
        // yields a fresh instance, 5 a new SnackbarOnPermanentlyDeniedPermissionListenerBuilder, 6
        // INSTANCE, and 2 or any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return read(INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 == 3) {
            return new BoundsMessage();
        }
        if (i2 != 4) {
            return i2 != 5 ? null : INSTANCE;
        }
        return new SnackbarOnPermanentlyDeniedPermissionListenerBuilder(null);
    }
}
