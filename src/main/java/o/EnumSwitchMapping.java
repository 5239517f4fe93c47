/*
 * Builds a lookup table from MethodToInvoke ordinals to case numbers 1 through 7 for use by a
 * switch statement.
 */
package o;

// Switch table over the ordinals of MethodToInvoke.
final class EnumSwitchMapping {
  /**
   * Seven slots; for example, slot 3 holds case 1 and slot 0 holds case 6, and any slot left unset
   * stays 0.
   */
  static final int[] CASE_INDEX;
  
  static {
    // Calling values() forces the enum to initialize before the table is filled.
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
    CASE_INDEX = new int[7];
    try {
      CASE_INDEX[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CASE_INDEX[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CASE_INDEX[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      CASE_INDEX[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      CASE_INDEX[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      CASE_INDEX[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      CASE_INDEX[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
