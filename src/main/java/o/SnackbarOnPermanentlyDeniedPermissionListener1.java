/*
 * Extends ProvisionNotificationIntentMode but registers its shared instance through
 * VisaTransactionCallback at class load, and also exposes that instance through getInstance. Its
 * dispatch keeps a byte flag: code 1 reports it, and code 2 or any unlisted code sets it from
 * whether arg1 is null. Other codes give read's result, a new instance, an Argon2Error builder or
 * the shared instance.
 */
package o;

public final class SnackbarOnPermanentlyDeniedPermissionListener1 extends ProvisionNotificationIntentMode {
    static final SnackbarOnPermanentlyDeniedPermissionListener1 instance =
            new SnackbarOnPermanentlyDeniedPermissionListener1();
    private RepeatedList
            viewModel = emptyRepeatedList();
    /**
     * 2 means unset; only the default branch overwrites it with 1 or 0.
     */
    private byte state3 = 2;

    private SnackbarOnPermanentlyDeniedPermissionListener1() {
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(SnackbarOnPermanentlyDeniedPermissionListener1.class,
                instance);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        Object result;
        switch (i - 1) {
            case 0:
                // Boxes the current flag: 2 before any set, and 1 after a set with a non-null
                // arg1.
                result = Byte.valueOf(this.state3);
                break;
            case 1:
            default:
                // Case 1 shares this branch with the default, so i = 2 or any unlisted code
                // updates the flag and returns null.
                boolean hasArg = arg1 != null;
                this.state3 = hasArg ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                Object[] args = {"", SnackbarOnDeniedPermissionListenerBuilder.class};
                result = read(instance,
                        "",
                        args);
                break;
            case 3:
                result = new SnackbarOnPermanentlyDeniedPermissionListener1();
                break;
            case 4:
                // Created with a null argument, as the other builders here are.
                result = new Argon2Error(null);
                break;
            case 5:
                result = instance;
                break;
        }
        return result;
    }

    public static SnackbarOnPermanentlyDeniedPermissionListener1 getInstance() {
        return instance;
    }
}
