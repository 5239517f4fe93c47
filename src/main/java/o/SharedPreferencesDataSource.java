/*
 * Single-instance subclass of VisaTransactionCallback that its static initializer registers under
 * its own class. RemoteActionCompatParcelizer dispatches on an operation code to return a marker
 * byte, a read result for the instance, a new object or the shared instance.
 */
package o;

public final class SharedPreferencesDataSource extends VisaTransactionCallback {
    static final SharedPreferencesDataSource instance = new SharedPreferencesDataSource();
    private int retryCount;
    private long startMillis;
    private long lastSeenMillis;
    private long windowMillis;
    private long limitMillis;
    private long offsetMillis;
    private long totalMillis;

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        Object result;
        // Codes are shifted down by one: i = 1 gives byte 1, 3 the read result, 4 a fresh
        // instance, 5 a new accessgetLocale, 6 the singleton, and 2 or any other code null.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            return read(instance, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (op == 3) {
            result = new SharedPreferencesDataSource();
        } else if (op == 4) {
            result = new accessgetLocale(null);
        } else if (op != 5) {
            result = null;
        } else {
            result = instance;
        }
        return result;
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(SharedPreferencesDataSource.class, instance);
    }

    private SharedPreferencesDataSource() {
    }
}
