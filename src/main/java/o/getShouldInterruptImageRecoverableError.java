package o;

/**
 * The variable that ImageTextBinding binds; the binding base reads no member of it.
 */
public interface getShouldInterruptImageRecoverableError {
}
