/*
 * Message type with the same four field types as PermissionResultCanceled and
 * PermissionsManagementFragment. It has its own registered default instance and returns its own
 * PermissionResultGrantedCreatorBuilder objects.
 */
package o;

public final class PermissionResultGrantedCreator extends VisaTransactionCallback {
    static final PermissionResultGrantedCreator defaultInstance = new PermissionResultGrantedCreator();

    private int flags;
    private AVCConstants avcConstants;
    private PermissionResultCanceledCreator canceledCreator;
    private getUNSUPPORTED_TYPE_EXCEPTION unsupportedTypeException;

    static {
        VisaTransactionCallback.registerDefaultInstance(PermissionResultGrantedCreator.class, defaultInstance);
    }

    private PermissionResultGrantedCreator() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object handleOperation(int operation, Object argument, Object extra) {
        // Operation 1 returns byte 1, 3 returns read's result over the default and a four-entry
        // table, 4 a new instance, 5 a new PermissionResultGrantedCreatorBuilder, and 6 the
        // default; 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new PermissionResultGrantedCreator();
            case 4:
                return new PermissionResultGrantedCreatorBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
 }
