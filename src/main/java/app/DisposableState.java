/*
 * Exposes, through a single query, whether an object has been disposed.
 */
package app;

public interface DisposableState {
  boolean isDisposed();
}
