/*
 * Creates one shared ModeDispatcher when the class loads and registers it with
 * VisaTransactionCallback together with its class. RemoteActionCompatParcelizer answers numbered
 * requests by returning a constant byte, null, the result of read over an object array, a new
 * instance, a TransactionAdapter, or the shared instance.
 */
package o;

public final class ModeDispatcher extends VisaTransactionCallback {
    private boolean enabled;
    private int count;
    private float ratio;
    private int index;

    static final ModeDispatcher INSTANCE;

    static {
        ModeDispatcher instance = new ModeDispatcher();
        INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(ModeDispatcher.class, instance);
    }

    private ModeDispatcher() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int methodId, Object a, Object b) {
        // methodId is shifted down by one, so id 1 reaches case 0 and returns byte 1; any id
        // outside 1 to 6 falls to the default and returns null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", ModeVerifier.IconCompatParcelizer, "", ""};
                return read(INSTANCE, "", objects);
            }
            case 3:
                return new ModeDispatcher();
            case 4:
                return new TransactionAdapter(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
