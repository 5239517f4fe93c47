package o;

/**
 * Gives access to one held value.
 */
public interface ValueHolder {
    Object getValue();
}
