package o;

// Switch map over the constants of MethodToInvoke.
final class EnumOrdinalMap {
  static final int[] ordinals;
  static {
    // Calling values() initializes MethodToInvoke before the table is filled.
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
    // One slot per ordinal 0 to 6; each holds a 1-based case label, and an unset slot stays 0.
    ordinals = new int[7];

    try {
      ordinals[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
