/*
 * Maps each ordinal of GeneratedMessageLite.MethodToInvoke to a case number from 1 to 7, filled
 * once when the class loads. A switch reads CASE_NUMBERS[constant.ordinal()] to pick its branch;
 * for example, ordinal 3 gives case 1.
 */
package app;

final class SecondaryMessageSwitchMap {
   // Case number for each constant ordinal, used when switching over the message runtime's MethodToInvoke.
   static final int[] CASE_NUMBERS;

   static {
      // Calling values() makes sure the enum class is initialised before the table is built.
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
      CASE_NUMBERS = new int[7];
      try {
         CASE_NUMBERS[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASE_NUMBERS[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASE_NUMBERS[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASE_NUMBERS[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASE_NUMBERS[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASE_NUMBERS[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         CASE_NUMBERS[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
