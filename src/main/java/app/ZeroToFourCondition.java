/*
 * Singleton VisaCvmVerifyingEntity that accepts only the integers 0 through 4.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class ZeroToFourCondition implements VisaCvmVerifyingEntity {
   static final VisaCvmVerifyingEntity INSTANCE = new ZeroToFourCondition();

   private ZeroToFourCondition() {
   }

   @Override
   public final boolean isInRange(int value) {
      boolean result;
      // Inclusive on both ends: 0 and 4 pass, while -1 and 5 fail.
      if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
