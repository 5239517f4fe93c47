/*
 * Provides one shared default record that is registered with VisaTransactionCallback as the class
 * loads, and answers numbered requests through dispatch.
 */
package o;

public final class CompositeRecord extends VisaTransactionCallback {
    /**
     * Static initializers run in source order, so this instance exists before the static block
     * registers it.
     */
    static final CompositeRecord INSTANCE = new CompositeRecord();
    private int stateIndex;
    private AVCConstants valueHolder;
    private PermissionResultCanceledCreator resultHolder;
    private ErrorRecord errorHolder;

    private CompositeRecord() {
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // The request code is shifted down by one. For example, dispatch(4, ...) hits case 3 and
        // returns a fresh record, 1 yields byte 1, and 2 or any unmatched code yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CompositeRecord();
            case 4:
                return new CompositeRecordBuilder(null);
            case 5:
                return INSTANCE;
        }
    }

    static {
        VisaTransactionCallback.registerDefault(CompositeRecord.class, INSTANCE);
    }
}
