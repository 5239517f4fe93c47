/*
 * BackgroundRunBase subclass overriding finalize with an empty body, and also close.
 */
package o;

public final class OnfidoNewConfigImplCreator extends BackgroundRunBase {
    @Override
    public final void finalize() {
    }

    @Override
    public final void close() {
        throw null;
    }
}
