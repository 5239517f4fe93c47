/*
 * Holds three shared references in static fields, read and written through the single INSTANCE;
 * each starts as null, and a later set replaces the earlier value.
 */
package domain;

// Process-wide holder for three shared references.
final class SharedObjectHolder {
   public static final SharedObjectHolder INSTANCE = new SharedObjectHolder();
   /**
    * Static, so every access through INSTANCE sees the same values.
    */
   private static PrimaryDependency first;
   private static SecondaryDependency second;
   private static TertiaryDependency third;

   private SharedObjectHolder() {
   }

   public final void setFirst(PrimaryDependency value) {
      first = value;
   }

   public final PrimaryDependency getFirst() {
      return first;
   }

   public final void setSecond(SecondaryDependency value) {
      second = value;
   }

   public final SecondaryDependency getSecond() {
      return second;
   }

   public final void setThird(TertiaryDependency value) {
      third = value;
   }

   public final TertiaryDependency getThird() {
      return third;
   }
}
