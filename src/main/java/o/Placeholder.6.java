package o;

public final class Placeholder {

   // Not supported; always throws.
   @Override
   public final int hashCode() {
      throw null;
   }

   /**
    * Also throws a NullPointerException for any argument, so instances can't be compared or used
    * as map keys.
    */
   @Override
   public final boolean equals(Object other) {
      throw null;
   }
}
