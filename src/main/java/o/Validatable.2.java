package o;

/**
 * A single check with no arguments, and each implementer decides what valid means.
 */
public interface Validatable {

    boolean isValid();
}
