/*
 * A singleton VisaTransactionCallback whose dispatch method turns an operation code into a byte
 * flag, a read result, a new instance or the singleton itself.
 */
package o;

public final class MethodDispatcher extends VisaTransactionCallback {
    static final MethodDispatcher instance;
    private int cache;
    private CompactDispatcher lazyValue = ActivityViewModelLazyKtviewModels4();
    private AVCConstants queue;
    private getUNSUPPORTED_TYPE_EXCEPTION state;
    private MessageEntry entry;

    private MethodDispatcher() {
    }

    // Dispatches on the requested operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        Object obj3;
        if (i2 != 0) {
            if (i2 != 2) {
                // i2 is i minus one. So i=1 gives byte 1 and i=3 calls read. i=4 builds a new
                // MethodDispatcher, i=5 a new DetectorHolder and i=6 returns the singleton. i=2
                // and any other code return null.
                obj3 = i2 != 3 ? i2 != 4 ? i2 != 5 ? null : instance : new DetectorHolder(null) : new MethodDispatcher();
            } else {
                Object[] objArr = {"", "", "", "", "", getMetaData.class};
                // Passes the singleton and an argument array whose last entry is
                // getMetaData.class.
                obj3 = read(instance, "", objArr);
            }
        } else {
            obj3 = (byte) 1;
        }
        return obj3;
    }

    static {
        MethodDispatcher methodDispatcher = new MethodDispatcher();
        instance = methodDispatcher;
        // Hands the class and its singleton to VisaTransactionCallback.ActivityViewModelLazyKt
        // once, when the class loads.
        VisaTransactionCallback.ActivityViewModelLazyKt(MethodDispatcher.class, methodDispatcher);
    }
}
