/*
 * Both overrides throw NullPointerException on every call, so instances cannot be hashed or
 * compared.
 */
package app;

public final class PlaceholderValue {
   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      throw null;
   }
}
