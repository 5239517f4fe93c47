/*
 * A Closeable that exposes a long value, with close overridden as a no-op default.
 */
package o;

import java.io.Closeable;

public interface MovementType extends Closeable {
   long getValue();

   @Override
   default void close() {
   }
}
