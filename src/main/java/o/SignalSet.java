/*
 * Holds the same seven-slot table as SignalHolder, filled in the same order when the class loads,
 * so each MethodToInvoke slot maps to a distinct case number from 1 to 7.
 */
package o;

final class SignalSet {
   static final int[] ordinalMap;
   static {
      // The values() call forces the enum to load first; its result is not kept.
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
      ordinalMap = new int[7];
      try {
         SignalSet.ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalSet.ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalSet.ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalSet.ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalSet.ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalSet.ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         SignalSet.ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }


}
