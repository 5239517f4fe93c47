package o;

/**
 * Holds the entry type that an ItemBindingFactory creates for a key.
 */
public interface ItemBindingResult {
    /**
     * The binding that ItemBindingFactory.createBinding returns; no caller reads a member of it.
     */
    interface Entry {
    }
}
