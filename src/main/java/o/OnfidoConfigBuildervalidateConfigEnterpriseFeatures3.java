/*
 * A lite message default instance with an int, a String and a ByteString field, registered with
 * the base class when the class loads. Its dispatch answers the base class's operation codes with
 * the initialized flag, schema info, a fresh instance, a Features2 builder or the shared instance.
 */
package o;

import com.google.protobuf.ByteString;

public final class OnfidoConfigBuildervalidateConfigEnterpriseFeatures3 extends VisaTransactionCallback {
    static final OnfidoConfigBuildervalidateConfigEnterpriseFeatures3 INSTANCE = new OnfidoConfigBuildervalidateConfigEnterpriseFeatures3();
    private int level;
    private String name = "";
    private ByteString scheme = ByteString.EMPTY;

    private OnfidoConfigBuildervalidateConfigEnterpriseFeatures3() {
    }

    static {
        // This runs after INSTANCE is assigned, because field initializers run in textual order
        // before this block.
        VisaTransactionCallback.ActivityViewModelLazyKt(OnfidoConfigBuildervalidateConfigEnterpriseFeatures3.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int ordinal, Object nativeSDK, Object remoteApi) {
        // Example: code 3 gives case 2, the schema info, while code 2 or 7 returns null.
        switch (ordinal - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new OnfidoConfigBuildervalidateConfigEnterpriseFeatures3();
            case 4:
                return new OnfidoConfigBuildervalidateConfigEnterpriseFeatures2(null);
            case 5:
                return INSTANCE;
        }
    }
}
