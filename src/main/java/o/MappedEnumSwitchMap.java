/*
 * Fills a table from ordinals of GeneratedMessageLite.MethodToInvoke constants to the case numbers
 * 1 through 7. Each entry is assigned in its own try block that ignores NoSuchFieldError.
 */
package o;

final class MappedEnumSwitchMap {
   // Case numbers indexed by the ordinals of the mapped enum's constants.
   static final int[] SWITCH_MAP;

   static {
      // Calling values() loads and initializes the enum before the table is built.
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
      // The table has seven slots, for ordinals 0 to 6. For example, ordinal 3 maps to case 1 and
      // ordinal 0 maps to case 6.
      SWITCH_MAP = new int[7];
      try {
         SWITCH_MAP[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         SWITCH_MAP[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         SWITCH_MAP[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         SWITCH_MAP[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         SWITCH_MAP[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         SWITCH_MAP[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         SWITCH_MAP[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
