/*
 * Declares hashCode and equals overrides whose bodies throw instead of returning a value.
 */
package o;

public final class ReflectedParcelable {
   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      throw null;
   }
}
