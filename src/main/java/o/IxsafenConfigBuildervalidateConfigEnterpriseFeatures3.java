package o;

import com.google.protobuf.ByteString;

public final class IxsafenConfigBuildervalidateConfigEnterpriseFeatures3 extends VisaTransactionCallback {
    static final IxsafenConfigBuildervalidateConfigEnterpriseFeatures3 INSTANCE = new IxsafenConfigBuildervalidateConfigEnterpriseFeatures3();
    private int level;
    private String name = "";
    private ByteString scheme = ByteString.EMPTY;

    private IxsafenConfigBuildervalidateConfigEnterpriseFeatures3() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(IxsafenConfigBuildervalidateConfigEnterpriseFeatures3.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int ordinal, Object nativeSDK, Object remoteApi) {
        switch (ordinal - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IxsafenConfigBuildervalidateConfigEnterpriseFeatures3();
            case 4:
                return new IxsafenConfigBuildervalidateConfigEnterpriseFeatures2(null);
            case 5:
                return INSTANCE;
        }
    }
}
