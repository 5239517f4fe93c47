/*
 * Creates handles through a factory that can be replaced, and falls back to the shared empty
 * handle while no factory is set.
 */
package o;

public final class HandleProvider {
    private HandleFactory factory;

    public interface HandleFactory {
        Handle create(int id, long value);
    }

    public final void setFactory(HandleFactory factory) {
        this.factory = factory;
    }

    public final Handle obtain(int id, long value) {
        // The field is read once into a local, so the null check and the create call see the same
        // factory even if setFactory runs in between.
        HandleFactory currentFactory = this.factory;
        return currentFactory != null ? currentFactory.create(id, value) : (Handle) DefaultHandles.EMPTY;
    }

    public interface Handle {
        void invoke();
    }
}
