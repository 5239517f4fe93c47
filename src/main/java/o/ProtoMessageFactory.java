/*
 * Message singleton registered with its VisaTransactionCallback base at class load. The base then
 * asks RemoteActionCompatParcelizer, by numeric code, for the schema, for new instances or for the
 * shared default.
 */
package o;

public final class ProtoMessageFactory extends VisaTransactionCallback {
    static final ProtoMessageFactory INSTANCE = new ProtoMessageFactory();
    private RepeatedFieldList primaryFields = ActivityViewModelLazyKtviewModels4();
    private RepeatedFieldList secondaryFields = ActivityViewModelLazyKtviewModels4();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(ProtoMessageFactory.class, INSTANCE);
    }

    private ProtoMessageFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a new
        // getDeviceInfoonfido_capture_sdk_core_release, 6 INSTANCE; 2 and any other code give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", Rplurals.class, "", Rmenu.class});
            case 3:
                return new ProtoMessageFactory();
            case 4:
                return new getDeviceInfoonfido_capture_sdk_core_release(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
