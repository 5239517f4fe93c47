/*
 * Inline class wrapping an int overflow mode with three named values: clip 1, ellipsis 2 and
 * visible 3. The static *Impl methods work on the raw int, and the instance equals, hashCode and
 * toString pass the boxed value to them; Companion returns the constants.
 */
package o;

@kotlin.jvm.JvmInline
public final class OverflowMode {
   private static final int clip;
   private static final int ellipsis;
   public static final Companion Companion = new Companion((byte)0);
   /**
    * visible is set in its field initializer and the other two in the static block, and all three
    * are set before any outside caller can reach a static method.
    */
   private static final int visible = constructorImpl(3);
   private int value;

   static {
      ellipsis = constructorImpl(2);
      clip = constructorImpl(1);
   }

   public static int constructorImpl(int mode) {
      return mode;
   }

   public static boolean equalsImpl(int mode, Object other) {
      // True only for a boxed OverflowMode with the same int; a plain Integer 2 is not equal to
      // ellipsis.
      return other instanceof OverflowMode && mode == ((OverflowMode)other).unboxImpl();
   }

   public static final boolean equalsImpl0(int first, int second) {
      boolean same;
      if(first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int hashCodeImpl(int mode) {
      return Integer.hashCode(mode);
   }

   /**
    * Any int outside 1 to 3, such as 0, prints as Invalid.
    */
   public static String toStringImpl(int mode) {
      String name;
      if(equalsImpl0(mode, clip)) {
         name = "Clip";
      } else if(equalsImpl0(mode, ellipsis)) {
         name = "Ellipsis";
      } else if(equalsImpl0(mode, visible)) {
         name = "Visible";
      } else {
         name = "Invalid";
      }

      return name;
   }

   @Override
   public boolean equals(Object other) {
      return equalsImpl(this.value, other);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.value);
   }

   @Override
   public String toString() {
      return toStringImpl(this.value);
   }

   public final int unboxImpl() {
      return this.value;
   }

   public static final int visibleValue() {
      return visible;
   }

   public static final int ellipsisValue() {
      return ellipsis;
   }

   public static final int clipValue() {
      return clip;
   }

   public static final class Companion {
      private Companion() {
      }

      public final int getClip() {
         return OverflowMode.clipValue();
      }

      public final int getEllipsis() {
         return OverflowMode.ellipsisValue();
      }

      public final int getVisible() {
         return OverflowMode.visibleValue();
      }

      /**
       * The byte-marked constructor only delegates to the private one and lets the outer class
       * create the single Companion.
       */
      public Companion(byte marker) {
         this();
      }
   }
}
