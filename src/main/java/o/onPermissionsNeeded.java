/*
 * Defines a singleton message type. Its dispatch method maps an integer operation code to a
 * result, and its static initializer registers the singleton with the superclass. Every new
 * instance starts with both list fields empty.
 */
package o;

import com.google.protobuf.Internal;

public final class onPermissionsNeeded extends VisaTransactionCallback {
    static final onPermissionsNeeded instance;
    private int mode;
    private AVCConstants constants;
    private MotionMetaDataHelper metaDataHelper;
    private long timestamp;
    private Internal.ProtobufList primaryLazy;
    private Internal.ProtobufList secondaryLazy;

    @Override
    protected final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        Object o3 = null;
        // Cases are keyed on n minus 1, so n=6 returns the shared instance, n=5 a new companion
        // object, n=4 a fresh instance, n=3 the result of read over the schema array, and n=1 the
        // byte 1; n=2 or any other value yields null.
        switch (n - 1) {
            default: {
                break;
            }
            case 5: {
                o3 = onPermissionsNeeded.instance;
                break;
            }
            case 4: {
                o3 = new PermissionsManagementFragmentCompanion(null);
                break;
            }
            case 3: {
                o3 = new onPermissionsNeeded();
                break;
            }
            case 2: {
                o3 = read(onPermissionsNeeded.instance, "", new Object[]{"", "", "", "", PermissionsManagementFragmenthandleBackNavigation1.class, "", PermissionsManagementFragmenthandleBackNavigation1.class, ""});
                break;
            }
            case 0: {
                o3 = (byte) 1;
                break;
            }
        }
        return o3;
    }
    
    private onPermissionsNeeded() {
        this.primaryLazy = emptyProtobufList();
        this.secondaryLazy = emptyProtobufList();
    }
    
    static {
        // The singleton is assigned inside the call argument, so it exists before it reaches the
        // registration method.
        VisaTransactionCallback.ActivityViewModelLazyKt(onPermissionsNeeded.class, instance = new onPermissionsNeeded());
    }
}
