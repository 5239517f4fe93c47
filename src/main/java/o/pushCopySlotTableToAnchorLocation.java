/*
 * Value type around one long that packs two floats, with the high 32 bits and the low 32 bits each
 * holding a float bit pattern. The static helpers work on the raw long. The instance methods
 * toString, hashCode and equals route packedValue through describe, hash and equalsPacked.
 */
package o;

import kotlin.jvm.internal.FloatCompanionObject;

@remoteWarnings
public final class pushCopySlotTableToAnchorLocation {
   private long packedValue;

   public static final float unpackHigh(long value) {
      // The local is not used further.
      FloatCompanionObject visibility = FloatCompanionObject.INSTANCE;
      // Example: 0x3F80000040000000L gives 1.0f here.
      return Float.intBitsToFloat((int)(value >> 32));
   }

   public static final float unpackLow(long value) {
      // The local is not used further.
      FloatCompanionObject visibility = FloatCompanionObject.INSTANCE;
      // The cast keeps only the low 32 bits, so the same example gives 2.0f.
      return Float.intBitsToFloat((int)value);
   }

   public final long packedValue() {
      return this.packedValue;
   }

   @Override
   public String toString() {
      return describe(this.packedValue);
   }

   @Override
   public int hashCode() {
      return hash(this.packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return equalsPacked(this.packedValue, other);
   }

   public static String describe(long value) {
      // Prints the raw long, not the two floats.
      StringBuilder builder = (new StringBuilder("Motion(packedValue=")).append(value);
      return builder.append(')').toString();
   }

   public static int hash(long value) {
      // Long.hashCode folds the two halves together with XOR.
      return Long.hashCode(value);
   }

   public static boolean equalsPacked(long value, Object other) {
      boolean equal;
      // Equal only to another instance holding the same raw long; null or other types give false.
      if (other instanceof pushCopySlotTableToAnchorLocation && value == ((pushCopySlotTableToAnchorLocation)other).packedValue()) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Returns the long unchanged.
    */
   public static long pack(long value) {
      return value;
   }
}
