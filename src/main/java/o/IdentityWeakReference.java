/*
 * A weak reference to a Throwable whose hash and equality follow object identity, not
 * Throwable.equals, so it can serve as a key while its referent lives.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class IdentityWeakReference extends WeakReference<Throwable> {
    private final int identityHash;

    public IdentityWeakReference(Throwable t, ReferenceQueue<Throwable> queue) {
        super(t, queue);
        // The hash is cached at construction, so it stays stable after the referent is collected
        // and get() returns null.
        this.identityHash = System.identityHashCode(t);
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
        // Equal identity hashes can collide, so the referents are also compared with ==.
        if (this.identityHash != identityWeakReference.identityHash || get() != identityWeakReference.get()) {
            return false;
        }
        return equal;
    }
}
