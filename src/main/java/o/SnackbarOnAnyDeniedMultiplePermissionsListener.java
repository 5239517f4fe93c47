/*
 * Keeps one shared instance, registered with registerDefaultInstance when the class loads, and
 * answers RemoteActionCompatParcelizer by operation code. Depending on the code it reports or sets
 * a cached byte flag, builds read's result from the shared instance, or creates a fresh instance
 * or a builder. It can also return the shared instance itself.
 */
package o;

public final class SnackbarOnAnyDeniedMultiplePermissionsListener extends VisaTransactionCallback {
    static final SnackbarOnAnyDeniedMultiplePermissionsListener instance = new SnackbarOnAnyDeniedMultiplePermissionsListener();
    /**
     * Byte flag where 2 means not yet set; the dispatch overwrites it with 1 or 0.
     */
    private byte state = 2;
    private RepeatedList
            viewModel = emptyRepeatedList();

    private SnackbarOnAnyDeniedMultiplePermissionsListener() {
    }

    static {
        registerDefaultInstance(SnackbarOnAnyDeniedMultiplePermissionsListener.class,
                instance);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        // Shifts the code down by one, so i = 6 gives 5 and returns the shared instance, and i = 1
        // gives 0 and reads the flag.
        int switchMask = i - 1;
        Object result;
        if (switchMask != 0) {
            if (switchMask != 2) {
                if (switchMask != 3) {
                    if (switchMask != 4) {
                        if (switchMask != 5) {
                            // Every code not handled above, including i = 2, lands here: a
                            // non-null arg1 stores 1, a null arg1 stores 0, and null is returned.
                            boolean hasArg = arg1 != null;
                            this.state = hasArg ? (byte) 1 : (byte) 0;
                            result = null;
                        } else {
                            result = instance;
                        }
                    } else {
                        // The builder ignores this null argument and wraps the shared instance.
                        result = new SnackbarOnAnyDeniedMultiplePermissionsListenerBuilder(null);
                    }
                } else {
                    result = new SnackbarOnAnyDeniedMultiplePermissionsListener();
                }
            } else {
                Object[] args = {"", withIcon.class};
                result = read(instance,
                        "",
                        args);
            }
        } else {
            // Autoboxed to Byte; it is still 2 if no set request has arrived yet.
            result = this.state;
        }
        return result;
    }
}
