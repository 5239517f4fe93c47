package o;

import java.io.Serializable;

/**
 * Serializable supplier that asks its delegate once and keeps the result, null included. The cache
 * fields are transient, so a deserialized copy asks the delegate again.
 */
final class getLogType implements Serializable, getTemporalInterval {
    private static final long serialVersionUID = 0;

    final getTemporalInterval delegate;
    transient volatile boolean initialized;
    transient Object value;

    getLogType(getTemporalInterval delegate) {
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
                    return result;
                }
            }
        }
        return this.value;
    }

}
