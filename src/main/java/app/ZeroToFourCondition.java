package app;

final class ZeroToFourCondition implements IntCondition {
   static final IntCondition INSTANCE = new ZeroToFourCondition();

   private ZeroToFourCondition() {
   }

   @Override
   public final boolean matches(int value) {
      boolean result;
      if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
