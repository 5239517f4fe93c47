/*
 * Builds a fixed lookup table at load time. It first touches the protobuf MethodToInvoke enum,
 * then fills a seven-slot int array.
 */
package o;

final class MultiplePermissionsListener {
   static final int[] CVM_TYPE_CASES;

   static {
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
      // Example: index 3 maps to 1, index 4 to 2 and index 0 to 6. The seven indexes receive
      // distinct case numbers 1 to 7.
      CVM_TYPE_CASES = new int[7];
      try {
         CVM_TYPE_CASES[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         CVM_TYPE_CASES[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         CVM_TYPE_CASES[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         CVM_TYPE_CASES[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         CVM_TYPE_CASES[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         CVM_TYPE_CASES[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         CVM_TYPE_CASES[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
