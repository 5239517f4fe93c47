/*
 * Singleton built once in the static initializer and registered with VisaTransactionCallback under
 * its own class. RemoteActionCompatParcelizer answers integer requests with a byte, a built
 * object, a new instance or the shared INSTANCE.
 */
package o;

public final class makeMainThread extends VisaTransactionCallback {
    static final makeMainThread INSTANCE;
    private int count;
    private int index;
    private FrameMetadata config = null;
    private double scale = 1.0d;
    private float threshold = 0.3f;

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Cases are offset by one: i=1 gives byte 1, i=3 calls read with INSTANCE and five empty
        // strings, i=4 gives a new makeMainThread, i=5 a DexterInstancePermissionStates and i=6
        // INSTANCE; i=2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return read(INSTANCE, "", objArr);
            case 3:
                return new makeMainThread();
            case 4:
                return new DexterInstancePermissionStates(null);
            case 5:
                return INSTANCE;
        }
    }

    private makeMainThread() {
    }

    static {
        makeMainThread makemainthread = new makeMainThread();
        INSTANCE = makemainthread;
        VisaTransactionCallback.ActivityViewModelLazyKt(makeMainThread.class, makemainthread);
    }
}
