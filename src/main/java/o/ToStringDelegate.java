package o;

/**
 * Base class whose toString() delegates to the object returned by {@link #toStringDelegate()}.
 */
public abstract class ToStringDelegate {
    @Override
    public final String toString() {
        // Throws NullPointerException if toStringDelegate returns null.
        return toStringDelegate().toString();
    }

    protected ToStringDelegate() {}

    protected abstract Object toStringDelegate();
}
