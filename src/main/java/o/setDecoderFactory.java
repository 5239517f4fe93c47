/*
 * Singleton type whose shared instance is registered with VisaTransactionCallback when the class
 * loads. The base class then calls RemoteActionCompatParcelizer with an operation index to get a
 * fresh instance, an unsupportedNetworkOperation, the shared instance, or the result of read.
 */
package o;

public final class setDecoderFactory extends VisaTransactionCallback {
    static final setDecoderFactory instance = new setDecoderFactory();
    private int errorCode;
    private isSupportedCpu listener;
    private executePostNetworkCallback executor;
    private int pendingCount;

    /**
     * Maps errorCode through notificationCallBack.RemoteActionCompatParcelizer and turns a zero
     * result into 1, so this method never returns 0.
     */
    public final int IconCompatParcelizer() {
        int value = notificationCallBack.RemoteActionCompatParcelizer(this.errorCode);
        if (value != 0) {
            return value;
        }
        return 1;
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int method, Object arg, Object extra) {
        // Dispatches on the operation index supplied by the base class.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", appendCardActivationExtras.write, "", ""};
                return read(instance, "", objects);
            case 3:
                return new setDecoderFactory();
            case 4:
                return new unsupportedNetworkOperation(null);
            case 5:
                return instance;
        }
    }

    private setDecoderFactory() {
    }

    public static setDecoderFactory read() {
        return instance;
    }

    static {
        // Runs at class load, so the registration is done before any caller can reach read().
        VisaTransactionCallback.ActivityViewModelLazyKt(setDecoderFactory.class, instance);
    }
}
