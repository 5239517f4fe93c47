/*
 * Saves a value in a saveable form within a SaverScope, and restores it.
 */
package o;

public interface StateConverter<Original, Saveable> {
  Original restore(Saveable saveable);

  Saveable save(androidx.compose.runtime.saveable.SaverScope scope, Original value);
}
