package o;

/**
 * Supplier that asks its delegate once and keeps the result, null included; the delegate is
 * dropped after that first call so that it can be collected.
 */
final class LogCompanion implements getTemporalInterval {
    private volatile getTemporalInterval delegate;
    private volatile boolean initialized;
    private Object value;

    LogCompanion(getTemporalInterval delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.RemoteActionCompatParcelizer();
                    this.value = result;
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

}
