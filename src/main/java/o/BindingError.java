/*
 * Unchecked error carrying a message and the throwable that caused it.
 */
package o;

public final class BindingError extends java.lang.Error {

  public BindingError(String message, Throwable throwable) {
    super(message, throwable);
  }
}
