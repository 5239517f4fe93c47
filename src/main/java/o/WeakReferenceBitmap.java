/*
 * Implements RcaStaticModelCreator with a RemoteActionCompatParcelizer that does nothing and a
 * read that always returns true.
 */
package o;

public final class WeakReferenceBitmap implements RcaStaticModelCreator {
    @Override // o.RcaStaticModelCreator
    public final void RemoteActionCompatParcelizer() {
    }

    @Override // o.RcaStaticModelCreator
    public final boolean read() {
        return true;
    }
}
