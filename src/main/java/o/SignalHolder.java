/*
 * Builds a fixed lookup table in a static array, filled once when the class first loads, that
 * gives each of seven enum slots a case number from 1 to 7.
 */
package o;

final class SignalHolder {
   static final int[] ordinalMap;
   static {
      // Calling values() makes the protobuf MethodToInvoke enum initialize before the table is
      // filled; the returned array is discarded.
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
      // Slot 3 gets 1, slot 4 gets 2, slot 2 gets 3, slot 5 gets 4, slot 6 gets 5, slot 0 gets 6
      // and slot 1 gets 7, so every slot ends nonzero.
      ordinalMap = new int[7];
      try {
         SignalHolder.ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalHolder.ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalHolder.ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalHolder.ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalHolder.ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalHolder.ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalHolder.ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }


}
