/*
 * Base class whose final clone method always throws, so no subclass can enable cloning.
 */
package o;

public abstract class NonCloneable implements Cloneable {
   @Override
   public final Object clone() throws CloneNotSupportedException {
      // Cloning always fails.
      throw null;
   }
}
