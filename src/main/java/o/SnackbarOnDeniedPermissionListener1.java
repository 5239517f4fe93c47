/*
 * Keeps one shared instance, registered at class load, plus a list field that starts empty.
 * RemoteActionCompatParcelizer maps an operation code to a result: a constant 1, read's result, a
 * new instance, a builder, or the shared instance.
 */
package o;

import com.google.protobuf.Internal;

public final class SnackbarOnDeniedPermissionListener1 extends VisaTransactionCallback {
    static final SnackbarOnDeniedPermissionListener1 instance = new SnackbarOnDeniedPermissionListener1();
    private Internal.ProtobufList
            viewModel = emptyProtobufList();

    private SnackbarOnDeniedPermissionListener1() {
    }

    static {
        registerDefaultInstance(SnackbarOnDeniedPermissionListener1.class,
                instance);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        Object result = null;
        // Codes are shifted down by one; for example i = 4 becomes case 3 and yields a new empty
        // instance.
        switch (i - 1) {
            case 0:
                // Always reports 1, because this class keeps no flag field.
                result = Byte.valueOf((byte) 1);
                break;
            // Case 1 and any unlisted code return null without changing anything.
            case 1:
            default:
                break;
            case 2:
                // The class literal travels alongside the string in the array that read receives
                // with the shared instance.
                Object[] args = {"", DialogOnDeniedPermissionListenerBuilder.class};
                result = read(instance,
                        "",
                        args);
                break;
            case 3:
                result = new SnackbarOnDeniedPermissionListener1();
                break;
            case 4:
                // The builder ignores the null argument.
                result = new DialogOnDeniedPermissionListenerBuilder1(null);
                break;
            case 5:
                result = instance;
                break;
        }
        return result;
    }
}
