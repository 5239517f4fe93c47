package o;

/** The base of the validate contract; it declares nothing. */
public interface ValidationBase {
}
