package o;

/**
 * Minimal contract for objects that expose a text label.
 */
public interface Labeled {
    /**
     * Get the label for this object.
     * @return The label for this object.
     */
    String getLabel();
}
