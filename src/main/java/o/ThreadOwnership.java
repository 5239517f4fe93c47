/*
 * Ties an owner slot to the current thread for the lifetime of this Closeable. Closing clears the
 * slot, then releases the holder.
 */
package o;

import shared.Checks;

import java.io.Closeable;

final class ThreadOwnership implements Closeable
{
    final OwnerHolder owner;
    
    ThreadOwnership(final OwnerHolder owner) {
        this.owner = owner;
        // The atomic swap claims the slot and requires that no thread held it before.
        Checks.checkState(OwnerHolder.getOwner(owner).getAndSet(Thread.currentThread()) == null);
    }
    
    @Override
    public final void close() {
        OwnerHolder.getOwner(this.owner).set(null);
        this.owner.release();
    }
}
