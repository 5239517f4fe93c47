/*
 * Holds four int positions, each starting at -1. Only the start and end positions can change, and
 * only to 0 through their reset methods; the min and max indices are only read.
 */
package domain;

public final class PositionIndices {
   private int endPosition = -1;
   private int startPosition = -1;
   private int minIndex = -1;
   private int maxIndex = -1;

   public final void resetStart() {
      this.startPosition = 0;
   }

   public final void resetEnd() {
      this.endPosition = 0;
   }

   public final int getMaxIndex() {
      return this.maxIndex;
   }

   public final int getMinIndex() {
      return this.minIndex;
   }

   public final int getStartPosition() {
      return this.startPosition;
   }

   public final int getEndPosition() {
      return this.endPosition;
   }
}
