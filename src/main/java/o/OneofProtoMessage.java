/*
 * Singleton message type that registers its default instance with VisaTransactionCallback when the
 * class loads and answers numbered operations in RemoteActionCompatParcelizer. Operation 1 returns
 * byte 1, and operation 3 builds info from the descriptor and two class references. Operation 4
 * makes a new instance, 5 a new getFontSizeScaleonfido_capture_sdk_core_release, and 6 the shared
 * INSTANCE. Operation 2 and any other value fall to default and return null.
 */
package o;

public final class OneofProtoMessage extends VisaTransactionCallback {
    static final OneofProtoMessage INSTANCE = new OneofProtoMessage();
    private int state = 0;
    private Object value;

    private OneofProtoMessage() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(OneofProtoMessage.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object arg1, Object arg2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                OneofProtoMessage descriptor = INSTANCE;
                Object[] args = {"", "", isDeviceHighEnd.class, IdentityInteractorCompanion.class};
                return read(descriptor, "", args);
            case 3:
                return new OneofProtoMessage();
            case 4:
                return new getFontSizeScaleonfido_capture_sdk_core_release(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
