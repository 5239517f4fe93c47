/*
 * Message type built on ByteString: two strings, a retry count, a ByteString, an int and an
 * Object, with a singleton default that the static block registers with VisaTransactionCallback
 * when the class loads. The constructor is private, so callers get new objects only through mode 4
 * of RemoteActionCompatParcelizer.
 */
package o;

import com.google.protobuf.ByteString;

public final class getMediaCallback extends VisaTransactionCallback {
    static final getMediaCallback instance = new getMediaCallback();

    private String title = "";
    private String subtitle = "";
    private int retryCount = 0;
    private ByteString scheme = ByteString.EMPTY;
    private int stateCode;
    private Object payload;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(getMediaCallback.class, instance);
    }

    private getMediaCallback() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int callMode, Object arg1, Object arg2) {
        // Modes 1, 3 to 6 answer requests: byte 1, a read over the default plus a descriptor array
        // with two class references, a new instance, a new getEnterpriseFeatures, the default;
        // other modes give null.
        switch (callMode) {
            case 1:
                return (byte) 1;
            case 3:
                return read(instance, "", new Object[]{"", "", "", "", "", ByteBufferTargetKt.class, getHideOnfidoLogo.class, ""});
            case 4:
                return new getMediaCallback();
            case 5:
                return new getEnterpriseFeatures(null);
            case 6:
                return instance;

            default:
                return null;
        }
    }
}
