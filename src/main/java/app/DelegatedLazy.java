/*
 * Holds a Message delegate and lazily caches its serialized ByteSequence. Both the cache and the
 * one-time delegate assignment use double-checked locking on this object. getValue serializes on
 * first use, or caches the empty sequence when no delegate is set. equals compares delegates when
 * either side has one, first giving a missing side the other's default instance, and otherwise
 * compares bytes.
 */
package app;

import com.google.android.gms.internal.measurement.zzko;

public class DelegatedLazy {
    private static final MessageRegistry registry = MessageRegistry.DEFAULT;
    /**
     * Volatile, so the unlocked reads in getValue and size see a fully written reference.
     */
    private volatile ByteSequence cachedValue;
    protected volatile Message delegate;

    public final ByteSequence getValue() {
        ByteSequence value;
        if (this.cachedValue != null) {
            value = this.cachedValue;
        } else {
            synchronized (this) {
                if (this.cachedValue != null) {
                    value = this.cachedValue;
                } else {
                    if (this.delegate == null) {
                        this.cachedValue = ByteSequence.EMPTY;
                    } else {
                        this.cachedValue = this.delegate.toByteSequence();
                    }
                    value = this.cachedValue;
                }
            }
        }
        return value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegatedLazy)) {
            return false;
        }
        DelegatedLazy other = (DelegatedLazy) obj;
        Message thisDelegate = this.delegate;
        Message otherDelegate = other.delegate;
        if (thisDelegate == null && otherDelegate == null) {
            return getValue().equals(other.getValue());
        }
        if (thisDelegate == null || otherDelegate == null) {
            if (thisDelegate != null) {
                // The side without a delegate receives the other's default instance, so a set
                // delegate is compared against that default rather than against the other side's
                // bytes.
                other.setDelegate(thisDelegate.getDefaultInstance());
                result = thisDelegate.equals(other.delegate);
            } else {
                setDelegate(otherDelegate.getDefaultInstance());
                result = this.delegate.equals(otherDelegate);
            }
            return result;
        }
        return thisDelegate.equals(otherDelegate);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant keeps hash codes consistent whichever branch of equals decides equality, at
        // the cost of every instance sharing one bucket.
        return 1;
    }

    /**
     * Only the first call has effect; once a delegate is present, later messages are ignored. The
     * cache is reset to the empty sequence at the same time.
     */
    protected final void setDelegate(Message message) {
        if (this.delegate == null) {
            synchronized (this) {
                if (this.delegate == null) {
                    try {
                        if (false) {
                            throw (zzko) null;
                        }
                        this.delegate = message;
                        this.cachedValue = ByteSequence.EMPTY;
                    } catch (zzko e) {
                        this.delegate = message;
                        this.cachedValue = ByteSequence.EMPTY;
                    }
                }
            }
        }
    }

    public final int size() {
        if (this.cachedValue != null) {
            // This cast requires the cached sequence to be an ArrayByteSequence; any other
            // ByteSequence type throws ClassCastException here.
            return ((ArrayByteSequence) this.cachedValue).bytes.length;
        }
        if (this.delegate != null) {
            return this.delegate.getSerializedSize();
        }
        // With neither a cache nor a delegate, the size is zero.
        return 0;
    }
}
