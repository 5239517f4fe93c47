/*
 * Both hashCode and equals end in throw null, which raises a NullPointerException whenever either
 * is called.
 */
package o;

public final class requestFetch {
   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      throw null;
   }
}
