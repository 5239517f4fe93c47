/*
 * Lazily supplies a value under the instance's monitor; it keeps an account name, lock object and
 * callback, with the package name fixed to the FIDO package.
 */
package o;

public final class FidoLabels implements LazyValue {
    public static final int DEFAULT_VALUE = 0;

    private volatile int cachedHashCode = -1;
    /**
     * Shared by all instances; it starts as a holder wrapping NullSentinel.INSTANCE.
     */
    private static volatile ValueHolder cachedGroup =
            new ValueHolder(NullSentinel.INSTANCE);

    private final String accountName;
    private final Object lock;
    private final String packageName;
    private final LabelCallback callback;

    @Override
    public final Object get() {
        // The LockTrace calls bracket entering the monitor on this.
        LockTrace.beforeLock();
        synchronized (this) {
            LockTrace.afterLock();
            int mode = LabelMode.CURRENT;
            throw null;
        }
    }

    FidoLabels(String packageName, String accountName, Object lock, LabelCallback callback,
               boolean consent) {
        this.packageName = "com.google.android.gms.fido";
        this.accountName = accountName;
        this.lock = lock;
        this.callback = callback;
    }
}
