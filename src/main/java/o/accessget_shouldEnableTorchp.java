package o;

/**
 * An operation placed in a shared link while it is under way: whoever meets it there calls {@link #perform} to
 * help it finish before going on.
 */
public abstract class accessget_shouldEnableTorchp {
    /** Carries the operation out on the object it acts on; returns its outcome (null on success). */
    public abstract Object perform(Object affected);
}
