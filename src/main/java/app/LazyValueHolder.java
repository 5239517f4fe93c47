/*
 * Holds a message value that may exist only as serialized bytes, alongside a cached byte form.
 * getCached() serializes the value once under the instance lock, or yields EMPTY when there is no
 * value. setValue() installs a value only if none is set. swapValue() always replaces the value
 * and clears the cached bytes. equals() compares values when both sides have one and bytes when
 * neither does. Otherwise it resolves the missing side using the other side's default instance, so
 * hashCode() is a constant.
 */
package app;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public class LazyValueHolder
{
    /**
     * Volatile so that the unsynchronized reads in equals, computeSize and setValue see the latest
     * write.
     */
    protected volatile ProtoMessage value;
    private volatile ByteData cached;
    private ByteData fallback;
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyValueHolder)) {
            return false;
        }
        final LazyValueHolder caughtExceptionWrapper = (LazyValueHolder)o;
        final ProtoMessage value = this.value;
        final ProtoMessage value2 = caughtExceptionWrapper.value;
        if (value == null && value2 == null) {
            // Neither side has a value, so their serialized forms are compared; two empty holders
            // both yield EMPTY.
            return this.getCached().equals(caughtExceptionWrapper.getCached());
        }
        if (value != null && value2 != null) {
            return value.equals(value2);
        }
        // only one side holds a value: compare against the other side resolved with the same default
        if (value != null) {
            // withValue installs the default on the other holder, so this comparison changes that
            // holder's state.
            return value.equals(caughtExceptionWrapper.withValue(value.defaultInstance()));
        }
        return this.withValue(value2.defaultInstance()).equals(value2);
    }
    
    /**
     * The cached bytes' size takes priority, then the value's serialized size, and 0 when neither
     * exists.
     */
    public int computeSize() {
        if (this.cached != null) {
            return this.cached.size();
        }
        if (this.fallback != null) {}
        if (this.value != null) {
            return this.value.serializedSize();
        }
        return 0;
    }
    
    public ByteData getCached() {
        if (this.cached != null) {
            return this.cached;
        }
        if (this.fallback != null) {}
        // The second check under the lock keeps concurrent callers from serializing the value more
        // than once.
        synchronized (this) {
            if (this.cached != null) {
                return this.cached;
            }
            this.cached = ((this.value == null) ? ByteData.EMPTY : this.value.toBytes());
            return this.cached;
        }
    }
    
    @Override
    public int hashCode() {
        // A constant hash keeps equal holders equal in hash even when one holds bytes and the
        // other a value.
        return 1;
    }
    
    static {
        ProtoRuntime.ensureInitialized();
    }
    
    /**
     * Only the first value sticks; once a value is set, later calls return early and ignore their
     * argument.
     */
    protected void setValue(final ProtoMessage valueIfAbsent) {
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            if (this.value == null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (this.fallback != null) {}
                    this.value = valueIfAbsent;
                    this.cached = ByteData.EMPTY;
                }
                catch (final InvalidProtocolBufferException fallback) {
                    this.value = valueIfAbsent;
                    this.cached = ByteData.EMPTY;
                }
            }
        }
    }
    
    /**
     * Replaces the value unconditionally and returns the previous one. Clearing cached makes the
     * next getCached() serialize the new value.
     */
    public ProtoMessage swapValue(final ProtoMessage newValue) {
        final ProtoMessage value = this.value;
        this.fallback = null;
        this.cached = null;
        this.value = newValue;
        return value;
    }
    
    /**
     * Returns the installed value, which is the argument only if no value was present before the
     * call.
     */
    public ProtoMessage withValue(final ProtoMessage value) {
        this.setValue(value);
        return this.value;
    }
}
