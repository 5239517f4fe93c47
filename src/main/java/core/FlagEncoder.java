/*
 * Packs two booleans into an index from 0 to 3, low bit first, and returns FlagTable's entry for
 * it.
 */
package core;

public final class FlagEncoder {

   public static final int encode(boolean lowBit, boolean highBit) {
      return FlagTable.lookup((highBit ? 2 : 0) | (lowBit ? 1 : 0));
   }
}
