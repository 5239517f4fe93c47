package core;

/**
 * Keeps the object that a subclass wraps; {@link DefaultObjectWrapper} only passes it in. No file reads it back
 * through this type, so it offers no accessor.
 */
public abstract class ObjectWrapper {
    protected final Object wrapped;

    protected ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
